/*
 * Gathers small probes that read the wall clock, create Date snapshots, throw wrapped exceptions,
 * print a fixed greeting or run empty counting loops. Each instance method first XORs the shared
 * mixState field with its own constant. After any sequence of calls, the field therefore records
 * which methods ran an odd number of times. The static print methods touch no state and ignore
 * their argument. No method calls another, so calls may come in any order, but the wrapper methods
 * always end by throwing.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class TimeWarpProbe {
    /**
     * Starts at 0 and changes only by XOR, and each constant undoes itself. Calling
     * checkClockTrend twice takes the field from 0 to 0x23 and back to 0, and stampTime then
     * readTimestamp leaves 0x48 ^ 0x49 = 0x01.
     */
    private int mixState = 0;

    void checkClockTrend() {
        mixState ^= 0x23;
        // Takes three separate wall-clock readings: t1 here, then one inside each condition below.
        // Each branch therefore compares t1 with a different later value.
        long t1 = System.currentTimeMillis();
        // Reached only if the wall clock was set back between the first two reads, since
        // System.currentTimeMillis follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as the cause
     * of an unchecked RuntimeException, so callers need no throws clause, and the XOR above has
     * already happened when it escapes.
     */
    void throwWrappedFailure() {
        mixState ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as checkClockTrend, differing only in the constant XORed into
     * mixState.
     */
    void checkClockPulse() {
        mixState ^= 0xd;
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
     * Ignores args and prints a fixed line. It has main's parameter list but not its name, so the
     * JVM will not use it as an entry point.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedError() {
        mixState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date built from the current time on each call, so two results are separate
     * objects even when they hold the same millisecond.
     */
    Date currentDate() {
        mixState ^= 0x21;
        return new Date();
    }

    void checkClockSkew() {
        mixState ^= 3;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date stampTime() {
        mixState ^= 0x48;
        return new Date();
    }

    void probeClockDrift() {
        mixState ^= 0x2d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date readTimestamp() {
        mixState ^= 0x49;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void forceWrappedException() {
        mixState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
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

    Date fetchNow() {
        mixState ^= 0x35;
        return new Date();
    }

    public static void printFlyer(String[] args) {
        System.out.println("Hello");
    }

    Date captureInstant() {
        mixState ^= 0x39;
        return new Date();
    }

    Date sampleDate() {
        mixState ^= 0x11;
        return new Date();
    }

    void checkClockOrder() {
        mixState ^= 0x4b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowWrapped() {
        mixState ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainDate() {
        mixState ^= 0x53;
        return new Date();
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeaderAlias(String[] args) {
        System.out.println("Hello");
    }

    void triggerRuntimeFailure() {
        mixState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithWrapper() {
        mixState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMarquee(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate() {
        mixState ^= 0x2b;
        return new Date();
    }

    void measureClockDelta() {
        mixState ^= 0x13;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeDateStamp() {
        mixState ^= 0x22;
        return new Date();
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        mixState ^= 0x4e;
        return new Date();
    }

    void checkClockSync() {
        mixState ^= 0x10;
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
     * The loop body is empty and counts i from 0 to 9, so the only lasting effect is the XOR on
     * mixState.
     */
    void idleSpin() {
        mixState ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitShort() {
        mixState ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        mixState ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        mixState ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnce() {
        mixState ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        mixState ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Its constant 0x3e differs from every other constant in this class, so no other single method
     * can undo its effect on mixState.
     */
    void yieldCycles() {
        mixState ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }
}
