/*
 * Stores one int, xorState, that each instance method XORs with a fixed constant before doing one
 * job: comparing three currentTimeMillis readings and printing one of three messages, returning a
 * new Date, rethrowing a checked Exception as a RuntimeException, or looping ten times with an
 * empty body. The static methods print Hello and leave the field alone. Nothing in the class reads
 * xorState or calls another member, so the methods stand alone and can run in any order.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TickTester {
    /**
     * Shared by all instance methods. Several pairs use the same constant, such as spinRound and
     * busyTick with 0x38, so one call to each returns the field to its earlier value.
     */
    private int xorState;

    /**
     * Runs the clock comparison, not a loop: t0 is read once, and then each condition takes a new
     * reading.
     */
    void spinRound() {
        xorState ^= 0x38;
        long t0 = System.currentTimeMillis();
        // With t0 = 500, a second read of 499 prints the time-travelling line. A second read of
        // 500 and a third read of 500 print the stood-still line.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampNow() {
        // Returns a new Date on every call; 0x8 flips a single bit of xorState.
        xorState ^= 0x8;
        return new Date();
    }

    void checkTickGap() {
        xorState ^= 0x4c;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortTest() {
        xorState ^= 0x34;
        // The throw always lands in the catch, which wraps it, so this method never returns
        // normally and the XOR above is kept.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseIssue() {
        xorState ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args; it prints Hello and cannot reach xorState.
     */
    public static void greetTest(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void forceError() {
        // Shares 0x43 with captureDate, so calling both once leaves xorState where it started.
        xorState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateOf() {
        xorState ^= 0x24;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwFault() {
        xorState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void faultNow() {
        xorState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate() {
        // As with forceError, 0x43 ^ 0x43 = 0, so the pair cancels whichever order they run in.
        xorState ^= 0x43;
        return new Date();
    }

    public static void welcomeTest(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTrend() {
        xorState ^= 0x40;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date todayStamp() {
        xorState ^= 0x5;
        return new Date();
    }

    void checkClockBias() {
        xorState ^= 0x45;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void bannerShow(String[] args) {
        System.out.println("Hello");
    }

    public static void salutePeer(String[] args) {
        System.out.println("Hello");
    }

    public static void hailTester(String[] args) {
        System.out.println("Hello");
    }

    void signalError() {
        xorState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashTest() {
        xorState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkTickSpan() {
        // The outcome depends only on the three clock readings and never on xorState, which is
        // written here but not compared.
        xorState ^= 0x5b;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp() {
        xorState ^= 0x60;
        return new Date();
    }

    void checkClockBias2() {
        // 0x3c is also currentStamp's constant, so this clock check and that Date getter undo each
        // other's flip.
        xorState ^= 0x3c;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void errorOut() {
        xorState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetPeer(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        xorState ^= 0x3c;
        return new Date();
    }

    Date timeNow() {
        xorState ^= 0x49;
        return new Date();
    }

    void failTest() {
        // The fault methods differ only in their constant: the thrown RuntimeException has the
        // same cause type and the message Failed in every case.
        xorState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date todayStamp2() {
        xorState ^= 0x22;
        return new Date();
    }

    public static void announceTest(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop() {
        // The loop variable i runs 0 through 9 and is used for nothing, so the method returns
        // after the flip with no other effect.
        xorState ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTick() {
        xorState ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTick() {
        xorState ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallTick() {
        xorState ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyTick() {
        // 0x38 matches spinRound's constant, so after busyTick and spinRound each run once the
        // field is back to its prior value.
        xorState ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }
}
