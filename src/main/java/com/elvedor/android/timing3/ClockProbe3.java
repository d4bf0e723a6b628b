/*
 * Exercises the system wall clock and the Date type through many near-identical instance methods.
 * Each one first XORs its own constant into the shared mixState field and then does one small job:
 * compare successive currentTimeMillis readings and print which way time moved, return a fresh
 * Date, run an empty ten-step loop, or throw a wrapped exception. The static printGreeting
 * variants print "Hello", ignore their array argument and, being static, cannot touch mixState. No
 * method calls another, so no call order is required; only the running XOR in mixState ties calls
 * on one instance together.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockProbe3 {
    /**
     * Takes a first reading t1 and compares it with a second reading; if that is not smaller, the
     * equality test takes a third reading of its own. Readings 1000, 1000, 1000 print the middle
     * line, while 1000, 1000, 1001 print the last one. The first line only prints when the wall
     * clock is set back between calls.
     */
    void verifyClockOrder() {
        // The toggle happens before any clock reading, so it is applied whichever of the three
        // lines is printed.
        mixState ^= 0x48;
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
     * The no-argument Date constructor stamps the object with the current wall-clock millisecond.
     * Two calls in the same millisecond give equal but separate objects, so a caller can mutate
     * its result without affecting any other call's.
     */
    Date newDateInstant() {
        mixState ^= 0x4a;
        return new Date();
    }
    /**
     * Uses the same three-reading comparison as verifyClockOrder; only the constant differs, so
     * the same readings print the same line.
     */
    void verifyClockStability() {
        mixState ^= 0x1b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockSkew() {
        mixState ^= 0x1f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockDrift() {
        mixState ^= 0x4c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateSnapshot() {
        mixState ^= 0x28;
        return new Date();
    }
    void verifyClockOffset() {
        mixState ^= 0xb;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockWarp() {
        mixState ^= 0x21;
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
     * This method and newDateReading both XOR 0x38, so calling each once on one instance leaves
     * mixState where it was, whichever runs first.
     */
    Date newDateSample() {
        mixState ^= 0x38;
        return new Date();
    }
    void verifyClockResolution() {
        mixState ^= 0x49;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockDelta() {
        mixState ^= 0x31;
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
     * Shares 0x0e with throwWrappedFailureC, and XOR commutes, so the two calls cancel in mixState
     * in either order.
     */
    void verifyClockTrend() {
        mixState ^= 0xe;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateValue() {
        mixState ^= 0x35;
        return new Date();
    }
    void verifyClockJitter() {
        mixState ^= 0x33;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateReading() {
        mixState ^= 0x38;
        return new Date();
    }
    void verifyClockRate() {
        mixState ^= 0x35;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateStamp() {
        mixState ^= 0x51;
        return new Date();
    }
    Date newDateMarker() {
        mixState ^= 9;
        return new Date();
    }

    /**
     * Prints a single line and returns. The args array is never read, so passing null or an empty
     * array makes no difference.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingAlt(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingBeta(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingEta(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingZeta(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingEpsilon(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingA(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Starts at 0 for each new instance and changes only by XOR with fixed constants. Its value
     * after any series of calls therefore depends only on which methods ran an odd number of
     * times. For example, spinLoopF then spinLoopA apply 0x20 twice: 0 goes to 32 and back to 0.
     */
    private int mixState;

    /**
     * The loop runs ten empty iterations and produces nothing, so the only lasting effect of a
     * call is the mixState toggle.
     */
    void spinLoopC() {
        mixState ^= 0x1f;
        for (int j = 0; j < 10; j++) { }
    }

    void spinLoopK() {
        mixState ^= 0x10;
        for (int k = 0; k < 10; k++) { }
    }

    void spinLoopG() {
        mixState ^= 9;
        for (int l = 0; l < 10; l++) { }
    }

    void spinLoopI() {
        mixState ^= 0x5b;
        for (int m = 0; m < 10; m++) { }
    }

    /**
     * Always exits by throwing. The checked Exception "Failed" is caught at once and rethrown as
     * the cause of an unchecked RuntimeException, so no throws clause is needed. Callers see the
     * message "java.lang.Exception: Failed", and getCause() returns the original exception.
     */
    void throwWrappedFailureE() {
        // The toggle is stored before the throw, so it persists even though the call never returns
        // normally.
        mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void spinLoopH() {
        mixState ^= 0x1a;
        for (int n = 0; n < 10; n++) { }
    }

    void throwWrappedFailureA() {
        mixState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwWrappedFailureB() {
        mixState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwWrappedFailureD() {
        mixState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void spinLoopB() {
        mixState ^= 0x46;
        for (int o = 0; o < 10; o++) { }
    }

    void spinLoopD() {
        mixState ^= 0xc;
        for (int p = 0; p < 10; p++) { }
    }

    void spinLoopF() {
        mixState ^= 0x20;
        for (int q = 0; q < 10; q++) { }
    }

    /**
     * Its 0x0e toggle cancels verifyClockTrend's, so a failing call here can undo that method's
     * earlier effect on mixState.
     */
    void throwWrappedFailureC() {
        mixState ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Shares 0x20 with spinLoopF; these are the pair used in the mixState example.
     */
    void spinLoopA() {
        mixState ^= 0x20;
        for (int r = 0; r < 10; r++) { }
    }
}
