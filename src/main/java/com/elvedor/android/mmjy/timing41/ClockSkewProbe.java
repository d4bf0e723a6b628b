/*
 * Groups small instance and static methods that each do one thing: return a fresh Date, compare
 * successive System.currentTimeMillis readings and print which way the clock moved, throw a
 * checked Exception wrapped in a RuntimeException, run an empty ten-pass loop, or print Hello.
 * Every instance method first XORs its own constant into the shared state field, so state depends
 * on which methods ran and how many times each, and a second call of the same method cancels its
 * own change. The methods take no arguments and call none of the others, so any call order works.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockSkewProbe {
    /**
     * Starts at 0 and changes only by XOR with per-method constants; for example fetchNow then
     * fetchTimestamp gives 0x2c ^ 0x3b = 0x17, and a second fetchNow then leaves 0x3b.
     */
    private int state;

    /** Returns the current date. */
    Date fetchNow() {
        state ^= 0x2c;
        // Each call builds a new Date holding the current time in milliseconds, so a caller can
        // change the returned object without touching another call's result.
        return new Date();
    }

    /** Returns the current date. */
    Date fetchTimestamp() {
        state ^= 0x3b;
        return new Date();
    }

    /** Reads the clock again and reports whether time moved backwards, stood still or moved forward. */
    void checkClockDirection() {
        state ^= 0x3a;
        // Only this first reading is kept; each test below reads the clock again, so the less-than
        // and equality tests compare first against two different later readings.
        long first = System.currentTimeMillis();
        // Worked case: first = 1000 and the second reading is 1000, so this test fails; the third
        // reading is 1001, so the equality test fails too and the forward message prints. The
        // backwards message needs a later reading below first, which happens only if the wall
        // clock is set back between reads.
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /** Returns the current date. */
    Date fetchClockInstant() {
        state ^= 0x55;
        return new Date();
    }

    /** Always fails with a wrapped exception. */
    void throwWrappedFailure() {
        state ^= 0x2a;
        try {
            // The checked Exception is created and caught inside this method, so no throws clause
            // is needed; the state update above has already happened when the exception leaves.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException carries the Exception as its cause, so a caller can reach the
            // "Failed" message through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock report as checkClockDirection, differing only in the constant XORed
     * into state.
     */
    void compareClockTicks() {
        state ^= 0x07;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date fetchInstant() {
        state ^= 0x17;
        return new Date();
    }

    void monitorTimeFlow() {
        state ^= 0x59;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /** Prints a greeting message to standard output. */
    public static void printHello(String[] args) {
        // Ignores args and writes one line to System.out; being static and not named main, it runs
        // only when other code calls it directly.
        System.out.println("Hello");
    }

    Date fetchMoment() {
        state ^= 0x26;
        return new Date();
    }

    void inspectTimeFlow() {
        state ^= 0x63;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date fetchCurrentDate() {
        state ^= 0x3d;
        return new Date();
    }

    /**
     * Like throwWrappedFailure, this never returns normally; every call ends in an unchecked
     * RuntimeException.
     */
    void rethrowAsRuntime() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeTimeFlow() {
        state ^= 0x5d;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date fetchDateValue() {
        // 0x2a is also the constant in throwWrappedFailure, so one call of each returns state to
        // its earlier value.
        state ^= 0x2a;
        return new Date();
    }

    void failAndWrap() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void judgeClockFlow() {
        state ^= 0x03;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void wrapFailure() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchClockDate() {
        // fetchClockDate and monitorTimeFlow both use 0x59, so one call of each cancels out in
        // state.
        state ^= 0x59;
        return new Date();
    }

    Date fetchSnapshotDate() {
        state ^= 0x39;
        return new Date();
    }

    Date fetchDateStamp() {
        state ^= 0x25;
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void wrapAndThrow() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logTimeOrder() {
        state ^= 0x0e;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseWrappedError() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchCalendarDate() {
        state ^= 0x5c;
        return new Date();
    }

    public static void printGreetingText(String[] args) {
        System.out.println("Hello");
    }

    void triggerWrappedError() {
        // Shares 0x3a with checkClockDirection, so calling both once leaves state unchanged.
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwNestedException() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSequence() {
        state ^= 0x13;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void scanTimeFlow() {
        state ^= 0x0f;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    /** Runs an empty loop ten times. */
    void idleLoop() {
        state ^= 0x2b;
        // The loop body is empty and i is local, so after the ten passes the only lasting effect
        // is the XOR on state.
        for (int i = 0; i < 10; i++) { }
    }

    void busyWait() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTenTimes() {
        state ^= 0x0a;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseBriefly() {
        state ^= 0x10;
        // Counts i from 0 to 9 and exits when i reaches 10; nothing is returned or printed.
        for (int i = 0; i < 10; i++) { }
    }
}
