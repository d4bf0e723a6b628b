/*
 * Groups small instance routines that sample the wall clock, stamp dates, raise wrapped exceptions
 * or count through short loops, plus static methods that print a greeting. Every instance method
 * first XORs its own constant into the shared mixState field. The field's value therefore depends
 * on which methods ran and how often, but not on their order. The clock routines read
 * System.currentTimeMillis up to three times and print one of three messages, while the failure
 * routines always end by throwing an unchecked RuntimeException. No method depends on another
 * having been called first.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockProbe6 {
    /**
     * Starts at 0 and changes only through XOR: each instance method flips the bits of its own
     * mask, so two calls of the same method cancel out, e.g. checkMonotonicTime twice gives 0 ^
     * 0x42 ^ 0x42 = 0.
     */
    private int mixState;

    void checkMonotonicTime() {
        mixState ^= 0x42;
        // First of up to three clock reads; the later reads are each compared with this one rather
        // than with each other.
        long taste = System.currentTimeMillis();
        // System.currentTimeMillis is wall-clock time, so this branch is taken only if the system
        // clock is set back between the first two reads.
        if (System.currentTimeMillis() < taste) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == taste) {
            // Reached only when a fresh third reading equals the stored one, so the second and
            // third reads can disagree: with a stored 1000, a second read of 1000 skips the first
            // branch, and a third read of 1001 fails the equality test and falls to the last
            // message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockMotion() {
        mixState ^= 0x5f;
        long sadly = System.currentTimeMillis();
        if (System.currentTimeMillis() < sadly) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sadly) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints Hello whatever the array holds; the array is never dereferenced, so null is accepted
     * too.
     */
    public static void printHello(String[] array) {
        System.out.println("Hello");
    }

    void verifyClockAdvance() {
        mixState ^= 0x2e;
        long still = System.currentTimeMillis();
        if (System.currentTimeMillis() < still) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == still) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockTicks() {
        mixState ^= 0x5f;
        long way = System.currentTimeMillis();
        if (System.currentTimeMillis() < way) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == way) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown wrapped, so callers get
     * a RuntimeException whose cause carries the message Failed and need no throws clause.
     */
    void throwWrappedFailure() {
        // The XOR runs before the throw, so mixState changes even though the call fails.
        mixState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwCaughtFailure() {
        // Uses the same mask 0x4 as propagateFailure, so their effects on mixState are
        // interchangeable and one call of each cancels out.
        mixState ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void triggerFailure() {
        mixState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date holding the current time to the millisecond; each call yields a distinct
     * object.
     */
    Date createTimestamp() {
        mixState ^= 0x12;
        return new Date();
    }

    /**
     * Same output as printHello, one Hello line per call.
     */
    public static void printGreeting(String[] array) {
        System.out.println("Hello");
    }

    Date buildDate() {
        mixState ^= 0x2c;
        return new Date();
    }

    public static void showGreeting(String[] array) {
        System.out.println("Hello");
    }

    public static void printHelloTen(String[] array) {
        System.out.println("Hello");
    }

    void probeClockSkew() {
        mixState ^= 0x20;
        long mine = System.currentTimeMillis();
        if (System.currentTimeMillis() < mine) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mine) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        mixState ^= 0x1a;
        long red = System.currentTimeMillis();
        if (System.currentTimeMillis() < red) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == red) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateStamp() {
        mixState ^= 0x2e;
        return new Date();
    }

    void throwGuardedFailure() {
        mixState ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void examineClockFlow() {
        mixState ^= 0x45;
        long from = System.currentTimeMillis();
        if (System.currentTimeMillis() < from) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == from) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void assessClockPace() {
        mixState ^= 0x34;
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] array) {
        System.out.println("Hello");
    }

    public static void printHelloTwelve(String[] array) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] array) {
        System.out.println("Hello");
    }

    Date obtainCurrentDate() {
        mixState ^= 0x3b;
        return new Date();
    }

    void raiseRuntimeError() {
        mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // RuntimeException(Throwable) takes its message from the cause, so getMessage() on
            // what escapes here reads java.lang.Exception: Failed.
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloWorldLine(String[] array) {
        System.out.println("Hello");
    }

    Date snapshotInstant() {
        mixState ^= 0x5a;
        return new Date();
    }

    void compareTicks() {
        mixState ^= 0x10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwIllegalState() {
        mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void displayHello(String[] array) {
        System.out.println("Hello");
    }

    void causeFailure() {
        mixState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeLapse() {
        mixState ^= 0xa;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFailure() {
        mixState ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockFlow() {
        mixState ^= 0x53;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWait() {
        // Counts spin from 0 to 10, ten increments with nothing else done, so the pause is a fixed
        // amount of work rather than a measured time.
        mixState ^= 0x22;
        int spin = 0;
        while (spin < 10) {
            spin++;
        }
    }

    void busyWait() {
        // 0x53 is also checkClockFlow's mask, so one call of each leaves mixState as it was.
        mixState ^= 0x53;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseBriefly() {
        mixState ^= 0x33;
        int k = 0;
        while (k < 10) {
            k++;
        }
    }

    void waitTenCycles() {
        mixState ^= 0x4d;
        int j = 0;
        while (j < 10) {
            j++;
        }
    }

    void stall() {
        mixState ^= 0x10;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }

    void delayLoop() {
        mixState ^= 0x63;
        int m = 0;
        while (m < 10) {
            m++;
        }
    }

    void idleSpin() {
        // After ten passes the counter is 10 and is discarded; only the XOR with 0xe outlives the
        // call.
        mixState ^= 0xe;
        int l = 0;
        while (l < 10) {
            l++;
        }
    }
}
