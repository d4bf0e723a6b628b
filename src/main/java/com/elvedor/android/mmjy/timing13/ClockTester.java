/*
 * Groups small instance probes that each fold a fixed constant into the private checksum by XOR
 * and then do one thing: return a fresh Date, compare successive System.currentTimeMillis readings
 * and print which way the clock seemed to move, run an empty ten-step loop, or throw a
 * RuntimeException wrapping a checked Exception. The static print methods ignore their arguments
 * and print Hello without touching any instance state. No method here reads checksum back or calls
 * another method, so calls can be made in any order. Because XOR is commutative and undoes itself,
 * the final checksum depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockTester {

    /**
     * Starts at 0 as an int field default and changes only through XOR assignments in the instance
     * methods; for example currentDate then currentMoment leaves 44 ^ 90 = 118, and a second
     * currentDate call would take its 44 back out.
     */
    private int checksum;

    void raiseAbort() {
        // The XOR runs before the throw, so the checksum change stays even though the method never
        // returns normally.
        checksum ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception lastError) {
            // Wrapping in RuntimeException lets the checked Exception escape without a throws
            // clause; callers get it back through getCause(), with its message Failed.
            throw new RuntimeException(lastError);
        }
    }

    /**
     * Static and independent of any instance; args may be null or empty because it is never read.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date holding the current time to the millisecond, so two results
     * can compare equal yet are distinct objects.
     */
    Date currentDate() {
        checksum ^= 44;
        return new Date();
    }

    void checkClockDirection() {
        checksum ^= 52;
        // Wall-clock time, which can step backwards if the system clock is adjusted; that is the
        // only way the first branch can be taken.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // Reached only if a third clock read equals t0: with t0 = 1000, a second read of 1000
            // fails the less-than test, but a third read of 1001 skips this branch and prints the
            // forward message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same wrap-and-throw path as raiseAbort with a different checksum constant; it always ends in
     * a RuntimeException.
     */
    void raiseFault() {
        checksum ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception lastError) {
            throw new RuntimeException(lastError);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date currentMoment() {
        checksum ^= 90;
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    Date todayDate() {
        checksum ^= 97;
        return new Date();
    }

    Date nowDate() {
        checksum ^= 23;
        return new Date();
    }

    void raiseSnag() {
        checksum ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception lastError) {
            throw new RuntimeException(lastError);
        }
    }

    Date systemDate() {
        checksum ^= 71;
        return new Date();
    }

    void raiseMishap() {
        checksum ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception lastError) {
            throw new RuntimeException(lastError);
        }
    }

    void raiseBreak() {
        checksum ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception lastError) {
            throw new RuntimeException(lastError);
        }
    }

    /**
     * Identical clock comparison to checkClockDirection; only the constant folded into checksum
     * differs.
     */
    void checkClockStall() {
        checksum ^= 69;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printAloha(String[] args) {
        System.out.println("Hello");
    }

    void raiseTrouble() {
        checksum ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception lastError) {
            throw new RuntimeException(lastError);
        }
    }

    void checkClockAdvance() {
        checksum ^= 42;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    void raiseIssue() {
        checksum ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception lastError) {
            throw new RuntimeException(lastError);
        }
    }

    void raiseProblem() {
        checksum ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception lastError) {
            throw new RuntimeException(lastError);
        }
    }

    void checkClockSkew() {
        checksum ^= 31;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseCrash() {
        checksum ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception lastError) {
            throw new RuntimeException(lastError);
        }
    }

    void checkClockOrder() {
        checksum ^= 40;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBonjour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    Date dateNow() {
        checksum ^= 59;
        return new Date();
    }

    Date currentTimestamp() {
        // 80 is also used by raiseCrash and stall, so any two of these three calls on one instance
        // cancel each other's effect on checksum.
        checksum ^= 80;
        return new Date();
    }

    public static void printCiao(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        checksum ^= 82;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        checksum ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception lastError) {
            throw new RuntimeException(lastError);
        }
    }

    public static void printNamaste(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The empty loop body does no work, so the checksum update is the only lasting effect of the
     * call.
     */
    void pause() {
        checksum ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle() {
        checksum ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delay() {
        checksum ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stall() {
        checksum ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }

    void hold() {
        checksum ^= 86;
        for (int i = 0; i < 10; i++) {
        }
    }
}
