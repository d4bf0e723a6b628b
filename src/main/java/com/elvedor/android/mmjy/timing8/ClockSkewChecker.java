/*
 * Keeps a single int that instance methods toggle by XOR with fixed constants while they take time
 * samples, compare clock readings, or throw a wrapped exception. Several methods share a constant,
 * so a call to one is undone by a call to its partner, and the order of calls never changes the
 * final value. The static print methods stand apart from that state.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockSkewChecker {
    /**
     * Only ever changed by XOR; with all constants under 128 and a default start of 0, it never
     * leaves the range 0..127.
     */
    private int state;

    Date sampleTimeA() {
        // Uses the same constant as sampleTimeG, so calling both from 0 gives 29 then 29 ^ 29 = 0.
        this.state ^= 29;
        // A fresh Date holding the current time at millisecond resolution; callers may change it
        // without affecting later calls.
        return new Date();
    }

    /**
     * The XOR with 68 is shared with throwWrappedC, so one call of each cancels out.
     */
    void checkClockA() {
        this.state ^= 68;
        long t1 = System.currentTimeMillis();
        // Each comparison calls the clock again, so the stored t1 is checked against a later
        // reading; this branch fires only when system time has been moved backwards.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedA() {
        this.state ^= 96;
        try {
            // The Exception is thrown and caught within the same method, so it never reaches the
            // caller in checked form.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always ends the method here; callers see a RuntimeException whose cause carries the
            // message Failed.
            throw new RuntimeException(e);
        }
    }

    void throwWrappedB() {
        this.state ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless; the args array is never read, so null or empty input makes no
     * difference.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 50 with sampleTimeH: from 0, sampleTimeB gives 50 and sampleTimeH brings it back to
     * 0.
     */
    Date sampleTimeB() {
        this.state ^= 50;
        return new Date();
    }

    Date sampleTimeC() {
        this.state ^= 89;
        return new Date();
    }

    void throwWrappedC() {
        this.state ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockB() {
        this.state ^= 38;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedD() {
        this.state ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleTimeD() {
        this.state ^= 69;
        return new Date();
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedE() {
        // Pairs with sampleTimeF, which also XORs 16, so one call of each leaves state as before.
        this.state ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    Date sampleTimeE() {
        this.state ^= 94;
        return new Date();
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    void checkClockC() {
        this.state ^= 51;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockD() {
        this.state ^= 100;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleTimeF() {
        this.state ^= 16;
        return new Date();
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedF() {
        this.state ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    Date sampleTimeG() {
        this.state ^= 29;
        return new Date();
    }

    Date sampleTimeH() {
        this.state ^= 50;
        return new Date();
    }

    Date sampleTimeI() {
        this.state ^= 32;
        return new Date();
    }

    void checkClockE() {
        this.state ^= 8;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockF() {
        this.state ^= 19;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedG() {
        this.state ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockG() {
        this.state ^= 53;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same constant as checkClockC; the loop does no work, so the XOR is all that persists.
     */
    void spinA() {
        this.state ^= 51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinB() {
        this.state ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinC() {
        this.state ^= 32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinD() {
        this.state ^= 11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinE() {
        // Uses 82 like spinF, so spinE followed by spinF, in either order, restores state.
        this.state ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinF() {
        this.state ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinG() {
        this.state ^= 78;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinH() {
        this.state ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinI() {
        this.state ^= 57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinJ() {
        this.state ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }
}
