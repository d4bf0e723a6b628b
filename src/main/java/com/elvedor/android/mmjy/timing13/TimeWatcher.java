/*
 * Offers the same set of independent probes over a private checksum: every instance method first
 * XORs a method-specific constant into it, then returns a new Date, runs a clock comparison that
 * prints one of three messages, throws a RuntimeException around a checked Exception, or spins an
 * empty ten-step loop. The static print methods print Hello and touch nothing else. Nothing reads
 * the checksum or chains the methods, so results do not depend on call order.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimeWatcher {

    /**
     * Starts at 0; since XOR undoes itself, pairs with equal constants cancel, e.g.
     * checkClockAdvance and dateNow (85), raiseFault and hold (84), raiseError and todayDate (58).
     */
    private int checksum;

    void checkClockDirection() {
        checksum ^= 82;
        // Sampled before the checks; each later branch condition reads the clock again.
        long initTime = System.currentTimeMillis();
        // Only a backward jump of the system clock can make this true, since the reading is
        // wall-clock milliseconds since the epoch.
        if (System.currentTimeMillis() < initTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initTime) {
            // Reached when a fresh third reading equals initTime; with reads of 2000, 2000, 2001
            // neither earlier message prints and the forward message does.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStall() {
        checksum ^= 66;
        long initTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockAdvance() {
        checksum ^= 85;
        long initTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        checksum ^= 47;
        long initTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        checksum ^= 65;
        // Returns a new Date on each call, so changing one result does not affect later results.
        return new Date();
    }

    /**
     * Ignores args, so null or any array gives the same single Hello line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printAloha(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        checksum ^= 46;
        long initTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date systemDate() {
        checksum ^= 57;
        return new Date();
    }

    void raiseError() {
        // Changed before the throw, so a caller that catches the exception still sees the XOR with
        // 58 applied.
        checksum ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper is unchecked, so callers need no throws clause; getCause() returns the
            // Exception with message Failed.
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        checksum ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison as checkClockDirection; the printed message depends only on the clock, never
     * on checksum.
     */
    void checkClockJitter() {
        checksum ^= 12;
        long initTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseCrash() {
        checksum ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBonjour(String[] args) {
        System.out.println("Hello");
    }

    Date todayDate() {
        checksum ^= 58;
        return new Date();
    }

    void raiseAbort() {
        checksum ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        checksum ^= 9;
        long initTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        checksum ^= 21;
        return new Date();
    }

    Date dateNow() {
        checksum ^= 85;
        return new Date();
    }

    void checkClockLag() {
        // Differs from the other clock checks only by XORing 86.
        checksum ^= 86;
        long initTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    public static void printCiao(String[] args) {
        System.out.println("Hello");
    }

    public static void printNamaste(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        checksum ^= 93;
        long initTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentMoment() {
        checksum ^= 29;
        return new Date();
    }

    void pause() {
        checksum ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle() {
        checksum ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delay() {
        checksum ^= 77;
        for (int i = 0; i < 10; i++) {
        }
    }

    void nap() {
        // The loop does nothing per step; calling nap twice leaves checksum where it was, since 71
        // ^ 71 = 0.
        checksum ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    void hold() {
        checksum ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }

    void linger() {
        checksum ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void rest() {
        checksum ^= 94;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleep() {
        // This instance method does not block: it only XORs 3 and loops ten times without work.
        checksum ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void snooze() {
        checksum ^= 22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin() {
        checksum ^= 98;
        for (int i = 0; i < 10; i++) {
        }
    }

    void doze() {
        // Like the other empty-loop probes, it cannot fail and returns nothing.
        checksum ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }
}
