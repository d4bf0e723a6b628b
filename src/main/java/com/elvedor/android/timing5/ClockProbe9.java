/*
 * Holds stateless helpers and a per-instance XOR accumulator. Each instance method first XORs its
 * own small constant into mixState, then does one of four things: it returns a fresh Date,
 * compares successive System.currentTimeMillis() readings and prints a verdict, throws a wrapped
 * exception, or runs an empty ten-step loop. The static print methods take no part in that state
 * and only print "Hello". No method calls another, so methods may be called in any order.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockProbe9 {

    /**
     * Starts at the int default of 0 and changes only by XOR. Every constant used here is at most
     * 99, below 128, so only the low seven bits can ever be set and the value stays in 0..127. XOR
     * undoes itself: sampleTimestamp takes 0 to 57, and sampleDate, which also uses 57, brings it
     * back to 0.
     */
    private int mixState;

    /**
     * Prints "Hello" whatever args holds, so a null or empty array is fine because it is never
     * touched. Being static, it cannot reach mixState.
     */
    public static void printGreeting(String[] args) {
        String word = "Hello";
        System.out.println(word);
    }

    /**
     * XORs 57 into mixState before building the Date, which captures the current wall-clock time
     * in milliseconds. Each call returns a new object.
     */
    Date sampleTimestamp() {
        int p = 57;
        mixState ^= p;
        return new Date();
    }

    public static void printSalutation(String[] args) {
        String word = "Hello";
        System.out.println(word);
    }

    Date readTimestamp() {
        int p = 61;
        mixState ^= p;
        return new Date();
    }

    /**
     * Takes two clock readings: v1, and a second one used for both the "less than" test and the
     * equality test. Exactly one message is printed each call. Beforehand, 39 is XORed into
     * mixState.
     */
    void checkClockDrift() {
        int p = 39;
        mixState ^= p;
        // get two consecutive System.currentTimeMillis() and inspect difference
        long v1 = System.currentTimeMillis();
        // This can be true only if the system wall clock was set back between the two readings,
        // because currentTimeMillis follows clock adjustments.
        long v2 = System.currentTimeMillis();
        if (v2 < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (v2 == v1) {
            // The else-if reuses the second reading, so it is reached whenever the two
            // consecutive readings are equal.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the second reading is later than v1.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHallo(String[] args) {
        String word = "Hello";
        System.out.println(word);
    }

    void checkClockStall() {
        int p = 18;
        mixState ^= p;
        // get two consecutive System.currentTimeMillis() and inspect difference
        long v1 = System.currentTimeMillis();
        long v2 = System.currentTimeMillis();
        if (v2 < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (v2 == v1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchTimestamp() {
        int p = 55;
        mixState ^= p;
        return new Date();
    }

    /**
     * Uses 99, the same constant as checkClockSkew, so calling both in either order leaves
     * mixState unchanged.
     */
    Date nowTimestamp() {
        int p = 99;
        mixState ^= p;
        return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception "Failed" is caught at once and rethrown as
     * the cause of an unchecked RuntimeException, so callers need no throws clause. The XOR of 37
     * has already happened and stays in place after the throw.
     */
    void raiseFailure() {
        int p = 37;
        mixState ^= p;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHi(String[] args) {
        String word = "Hello";
        System.out.println(word);
    }

    /**
     * Behaves like raiseFailure except for its constant, 12. It throws rather than returning
     * quietly.
     */
    void failQuietly() {
        int p = 12;
        mixState ^= p;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockTick() {
        int p = 44;
        mixState ^= p;
        // get two consecutive System.currentTimeMillis() and inspect difference
        long v1 = System.currentTimeMillis();
        long v2 = System.currentTimeMillis();
        if (v2 < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (v2 == v1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeTimestamp() {
        int p = 94;
        mixState ^= p;
        return new Date();
    }

    public static void printHey(String[] args) {
        String word = "Hello";
        System.out.println(word);
    }

    void checkClockSkew() {
        int p = 99;
        mixState ^= p;
        // get two consecutive System.currentTimeMillis() and inspect difference
        long v1 = System.currentTimeMillis();
        long v2 = System.currentTimeMillis();
        if (v2 < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (v2 == v1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureTimestamp() {
        int p = 81;
        mixState ^= p;
        return new Date();
    }

    void throwFailure() {
        int p = 48;
        mixState ^= p;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHola(String[] args) {
        String word = "Hello";
        System.out.println(word);
    }

    Date getCurrentDate() {
        int p = 52;
        mixState ^= p;
        return new Date();
    }

    void checkClockRate() {
        int p = 19;
        mixState ^= p;
        // get two consecutive System.currentTimeMillis() and inspect difference
        long v1 = System.currentTimeMillis();
        long v2 = System.currentTimeMillis();
        if (v2 < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (v2 == v1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        int p = 57;
        mixState ^= p;
        return new Date();
    }

    void checkClockTrend() {
        int p = 88;
        mixState ^= p;
        // get two consecutive System.currentTimeMillis() and inspect difference
        long v1 = System.currentTimeMillis();
        long v2 = System.currentTimeMillis();
        if (v2 < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (v2 == v1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithError() {
        int p = 75;
        mixState ^= p;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockOffset() {
        int p = 52;
        mixState ^= p;
        // get two consecutive System.currentTimeMillis() and inspect difference
        long v1 = System.currentTimeMillis();
        long v2 = System.currentTimeMillis();
        if (v2 < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (v2 == v1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 37 with raiseFailure. If both are called, each one throws, but the two XORs cancel: 0
     * goes to 37 and back to 0.
     */
    void abortRun() {
        int p = 37;
        mixState ^= p;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockWindow() {
        int p = 67;
        mixState ^= p;
        // get two consecutive System.currentTimeMillis() and inspect difference
        long v1 = System.currentTimeMillis();
        long v2 = System.currentTimeMillis();
        if (v2 < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (v2 == v1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBonjour(String[] args) {
        String word = "Hello";
        System.out.println(word);
    }

    Date snapshotTimestamp() {
        int p = 36;
        mixState ^= p;
        return new Date();
    }

    Date stampTime() {
        int p = 30;
        mixState ^= p;
        return new Date();
    }

    void crashRun() {
        int p = 66;
        mixState ^= p;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void signalFailure() {
        int p = 27;
        mixState ^= p;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportFailure() {
        int p = 90;
        mixState ^= p;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Runs ten empty iterations, so the XOR of 92 is the only lasting effect.
     */
    void spinOnce() {
        int p = 92;
        mixState ^= p;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void idleLoop() {
        int p = 55;
        mixState ^= p;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void busyWait() {
        int p = 18;
        mixState ^= p;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void pauseBriefly() {
        int p = 45;
        mixState ^= p;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinLoop() {
        int p = 90;
        mixState ^= p;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void waitCycle() {
        int p = 25;
        mixState ^= p;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Uses 90, as do spinLoop and reportFailure. Starting from 0, any two of these three return
     * mixState to 0, and all three leave it at 90.
     */
    void burnCycles() {
        int p = 90;
        mixState ^= p;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

}
