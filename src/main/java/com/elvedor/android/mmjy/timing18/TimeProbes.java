/*
 * Each instance method XORs a fixed constant into the shared mixState and then does one small job:
 * it checks the ordering of back-to-back wall-clock reads and prints a verdict, returns a new
 * Date, throws an unchecked wrapper around a checked Exception, or spins a ten-step counter. The
 * static print methods only write a greeting and leave mixState alone. No method depends on
 * another having run first, and mixState is the only state that survives between calls.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class TimeProbes {
    /**
     * Defaults to 0; because XOR is its own inverse, the value at any moment depends only on which
     * methods have run an odd number of times, not on the order they ran in.
     */
    private int mixState;

    /**
     * Always throws a RuntimeException whose cause is the Exception with message Failed; the XOR
     * with 0x40 has already taken effect when the exception leaves.
     */
    void raiseCheckedFailure() {
        mixState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        mixState ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes Hello plus a line separator to System.out; args may be null or empty with the same
     * result.
     */
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * baseStamp is taken first, and each later comparison reads the clock again, so up to three
     * separate readings decide which message is printed.
     */
    void checkClockSkew() {
        long baseStamp;
        mixState ^= 0x0f;
        baseStamp = System.currentTimeMillis();
        // Only a wall-clock adjustment backward can make this hold, because a later read of
        // currentTimeMillis is otherwise never smaller.
        if (System.currentTimeMillis() < baseStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndWrap() {
        mixState ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical output to announceHello; the string array is not read.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    void throwNestedError() {
        mixState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowNested() {
        mixState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void failUnchecked() {
        mixState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseRuntimeError() {
        mixState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapAndThrow() {
        mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Worked case: start = 500, the < test reads 500, and the == test reads 500 again, so Time
     * stood still is printed.
     */
    void compareTimeOrder() {
        long start;
        mixState ^= 0x03;
        start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x2e with throwAsRuntime, so calling each once returns mixState to its previous
     * value.
     */
    Date stampCurrentDate() {
        mixState ^= 0x2e;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void examineClockFlow() {
        long snapshot;
        mixState ^= 0x1f;
        snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockFlow() {
        long marker;
        mixState ^= 0x31;
        marker = System.currentTimeMillis();
        // The == test only runs when this read is not earlier than marker.
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAsRuntime() {
        mixState ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a freshly allocated Date for the current instant at millisecond precision; two calls
     * in the same millisecond compare equal.
     */
    Date produceDate() {
        mixState ^= 0x49;
        return new Date();
    }

    Date supplyDate() {
        mixState ^= 0x34;
        return new Date();
    }

    void propagateError() {
        mixState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void detectClockChange() {
        long ref;
        mixState ^= 0x2a;
        ref = System.currentTimeMillis();
        // Example: ref = 2000, this read gives 2001 and fails, the == test reads 2002 and fails,
        // so moving forward is printed.
        if (System.currentTimeMillis() < ref) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ref) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchTimestamp() {
        mixState ^= 0x3d;
        return new Date();
    }

    /**
     * The try block exists only to turn the checked Exception into an unchecked one, so the method
     * signature needs no throws clause.
     */
    void throwCause() {
        mixState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    Date buildTimestamp() {
        mixState ^= 0x5d;
        return new Date();
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void watchClockOrder() {
        long watermark;
        mixState ^= 0x62;
        watermark = System.currentTimeMillis();
        if (System.currentTimeMillis() < watermark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == watermark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Despite the single toggle, the loop body runs ten times, with i ending at 10 inside the
     * method.
     */
    void spinOnce() {
        mixState ^= 0x45;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void countUpRound() {
        mixState ^= 0x57;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idleSpin() {
        mixState ^= 0x63;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitRound() {
        mixState ^= 0x10;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinDuo() {
        mixState ^= 0x0e;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseCycles() {
        mixState ^= 0x09;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Ten increments of a local counter with no side effect other than the 0x1a toggle on
     * mixState.
     */
    void burnCycles() {
        mixState ^= 0x1a;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void silentLoop() {
        mixState ^= 0x4c;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Loop ends after exactly ten passes because the bound is a fixed constant and i only
     * increases.
     */
    void emptyCycles() {
        mixState ^= 0x48;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
