/*
 * Groups small probes that each flip bits of one shared int and then do one fixed thing: compare
 * clock readings and print which way time moved, throw a wrapped exception, return a fresh Date,
 * or run a ten-step empty loop. The static methods print a fixed greeting and touch no instance
 * state. No method calls another, so callers may use them in any order. The only shared state is
 * mixState, and each instance method changes it with XOR before doing anything else, so that
 * change stands even when the method then throws.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class TimeProbe6 {
    /**
     * Changed only by XOR with a per-method constant, so the value depends on which methods ran an
     * odd number of times, not on their order: reportClockDirection twice gives 0 ^ 0x48 ^ 0x48 =
     * 0, while reportClockDirection and checkClockDrift in either order give 0x48 ^ 0x5c = 0x14.
     * Starts at 0, the int field default.
     */
    private int mixState;

    /**
     * Writes "Hello" and a line break to standard output. The signature matches a Java entry
     * point, but the name is not main, so the runtime never starts here on its own.
     */
    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void greet(String[] ss) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }

    public static void announce(String[] ss) {
        System.out.println("Hello");
    }

    void reportClockDirection() {
        mixState ^= 0x48;
        // This is wall-clock time in milliseconds, not a monotonic counter, so a system clock
        // adjustment between this read and the next can make the later value smaller and reach the
        // first branch.
        long start = System.currentTimeMillis();
        // One second reading is taken and reused, so every branch test sees the same instant.
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock check as reportClockDirection. Only the XOR constant 0x5c differs, so
     * its effect on mixState is separate.
     */
    void checkClockDrift() {
        mixState ^= 0x5c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logTimeDirection() {
        mixState ^= 0x26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockOrder() {
        mixState ^= 0x33;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClocks() {
        mixState ^= 0x51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectTimeShift() {
        mixState ^= 0x22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockOrder() {
        mixState ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTimeFlow() {
        mixState ^= 8;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0xb, the same constant as throwAndWrap, so one call of each leaves mixState as it was
     * before both.
     */
    void verifyClock() {
        mixState ^= 0xb;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception with message "Failed" is caught at once and
     * rethrown inside a RuntimeException, so callers need no throws clause and can reach the
     * original through getCause(). The XOR on mixState has already happened when the exception
     * leaves.
     */
    void throwLoggedFailure() {
        mixState ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause-taking constructor keeps the original exception, with its stack trace, as
            // the cause. The new exception's own message becomes the cause's toString,
            // "java.lang.Exception: Failed".
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void triggerFailure() {
        mixState ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void failWithWrapper() {
        mixState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void wrapFailure() {
        mixState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void failAndWrap() {
        mixState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void throwAndWrap() {
        mixState ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void raiseFailure() {
        mixState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void throwWrapped() {
        mixState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void forceError() {
        mixState ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    /**
     * Each call allocates a new Date set to the current wall-clock time, to the millisecond, so
     * two results can be compared or changed without affecting each other.
     */
    Date currentDate() {
        mixState ^= 0x3a;
        return new Date();
    }

    Date sampleDate() {
        mixState ^= 0x33;
        return new Date();
    }

    Date captureDate() {
        mixState ^= 0x21;
        return new Date();
    }

    Date peekDate() {
        mixState ^= 0x29;
        return new Date();
    }

    Date takeDate() {
        mixState ^= 0x17;
        return new Date();
    }

    Date snapshotDate() {
        mixState ^= 0x27;
        return new Date();
    }

    /**
     * Shares 0x3a with currentDate, so calling both restores the earlier mixState even though two
     * Dates were made.
     */
    Date lookupDate() {
        mixState ^= 0x3a;
        return new Date();
    }

    Date queryDate() {
        mixState ^= 0x34;
        return new Date();
    }

    Date recordDate() {
        mixState ^= 0x47;
        return new Date();
    }

    Date readDate() {
        mixState ^= 0x11;
        return new Date();
    }

    Date readTimestamp() {
        mixState ^= 0x3c;
        return new Date();
    }

    Date fetchTimestamp() {
        mixState ^= 0x56;
        return new Date();
    }

    /**
     * Runs ten empty iterations with no sleep, yield or side effect, so the delay is negligible
     * and depends on the runtime. Only the XOR before the loop leaves a visible change.
     */
    void busyWait() {
        mixState ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallThread() {
        mixState ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        mixState ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        mixState ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        mixState ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty ten-step loop as busyWait, with its own constant 0x1c.
     */
    void waitTick() {
        mixState ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }
}
