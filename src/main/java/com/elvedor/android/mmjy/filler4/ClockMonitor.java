/*
 * Pairs an XOR toggle of a private int with one small action per method: judging wall-clock
 * direction from repeated millisecond readings, returning a new Date, looping ten times with no
 * body, or throwing an Exception wrapped as a RuntimeException. The static print methods only
 * write "Hello". Nothing reads the field back, so calls are independent and can happen in any
 * order.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ClockMonitor {
    /**
     * Defaults to 0. Methods with equal constants, such as readNow and currentStamp (both 0x1d),
     * undo each other when both are called.
     */
    private int state;

    /**
     * The XOR runs before the throw and stays applied. The caller always gets an unchecked
     * exception wrapping the checked one, with the message "java.lang.Exception: Failed".
     */
    void throwAsRuntime() {
        state ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * The loop does no work, so the 0x0e toggle is the only effect.
     */
    void waitTicks() {
        state ^= 0x0e;
        for (int i = 0; i < 10; i++) {
            // keep busy
        }
    }

    /**
     * Allocates a new Date each time, so the result is never shared with another caller.
     */
    Date clockDate() {
        state ^= 0x1f;
        return new Date();
    }

    /**
     * Takes a baseline and then reads the clock again for each test. For example, with baseline
     * 2000, reads of 2000 and then 2000 give the "stood still" message, and a first re-read of
     * 1999 gives the backward message.
     */
    void checkClockSpan() {
        state ^= 0x34;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Despite the name, each call throws exactly once. The catch block rethrows immediately, so
     * nothing after it runs.
     */
    void throwTwice() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date snapshotDate() {
        state ^= 0x16;
        return new Date();
    }

    /**
     * Ignores args entirely.
     */
    public static void printPulse(String[] args) {
        System.out.println("Hello");
    }

    Date dateProbe() {
        state ^= 0x3d;
        return new Date();
    }

    Date fetchDate() {
        state ^= 0x42;
        return new Date();
    }

    void checkClockBounds() {
        state ^= 0x50;
        long to1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < to1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == to1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwEscaped() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    void throwQuietly() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void stallTicks() {
        state ^= 0x5b;
        for (int i = 0; i < 10; i++) {
            // keep busy
        }
    }

    void throwOnce() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void checkClockShift() {
        state ^= 0x55;
        long u1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < u1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == u1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelp(String[] args) {
        System.out.println("Hello");
    }

    Date selectDate() {
        state ^= 0x52;
        return new Date();
    }

    public static void printRelease(String[] args) {
        System.out.println("Hello");
    }

    void idleTicks() {
        state ^= 0x2c;
        for (int i = 0; i < 10; i++) {
            // keep busy
        }
    }

    Date currentStamp() {
        state ^= 0x1d;
        return new Date();
    }

    void pauseTicks() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) {
            // keep busy
        }
    }

    void throwDeferred2() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void throwWrapper() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void idleHold() {
        state ^= 0x1b;
        for (int i = 0; i < 10; i++) {
            // keep busy
        }
    }

    /**
     * The 0x44 toggle matches throwDeferred2, so calling both leaves state unchanged.
     */
    void checkClockTrend() {
        state ^= 0x44;
        long g1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < g1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == g1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSample() {
        state ^= 0x5a;
        return new Date();
    }

    Date readNow() {
        state ^= 0x1d;
        return new Date();
    }

    Date lookupDate() {
        state ^= 0x03;
        return new Date();
    }

    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRange() {
        state ^= 0x19;
        long n1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < n1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == n1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x0c, and spinLoop then idleTicks gives 0x0c ^ 0x2c = 0x20 net.
     */
    void spinLoop() {
        state ^= 0x0c;
        for (int i = 0; i < 10; i++) {
            // keep busy
        }
    }

    Date pickDate() {
        state ^= 0x07;
        return new Date();
    }

    /**
     * Uses the same constant as ClockSampler.spinWait, but each class changes only its own field.
     */
    void spinWait() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++) {
            // keep busy
        }
    }

    Date recordDate() {
        state ^= 0x1e;
        return new Date();
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    Date clockNow() {
        state ^= 0x3b;
        return new Date();
    }

    Date sampleNow() {
        state ^= 0x13;
        return new Date();
    }

    /**
     * Prints a fixed line and never reads args or state.
     */
    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

}
