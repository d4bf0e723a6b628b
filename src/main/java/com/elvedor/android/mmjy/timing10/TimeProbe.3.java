/*
 * Keeps one int, mixState, which every instance method flips with its own XOR mask before doing
 * one of four fixed things. Those are: throwing a wrapped exception, returning a fresh Date for
 * the current moment, printing whether the wall clock moved between readings, or running an empty
 * ten-step loop. No method reads mixState or another method's result, so calls can come in any
 * order, and the value after a sequence depends only on which masks were applied an odd number of
 * times. The static greeting methods stand apart and touch no instance state.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at the int default 0 and changes only by XOR, so each mask is its own inverse:
     * reportFailure (0x04) followed by getCurrentTimestamp (0x04) leaves it unchanged, while
     * raiseWrappedError then raiseFailure gives 0 ^ 0x50 ^ 0x1c = 0x4c.
     */
    private int mixState;

    void raiseWrappedError() {
        // The toggle runs before the throw, so it sticks even though this method never returns
        // normally.
        mixState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in a RuntimeException lets the method throw without a
            // throws clause; the inner exception, with message "Failed", stays reachable through
            // getCause().
            throw new RuntimeException(e);
        }
    }

    void reportFailure() {
        mixState ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        mixState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentTimestamp() {
        mixState ^= 0x04;
        // Each call builds a new Date holding the current time in milliseconds, so every caller
        // gets its own object; the getters below work the same way and differ only in their mask.
        return new Date();
    }
    Date getCurrentDate() {
        mixState ^= 0x37;
        return new Date();
    }
    Date getSystemDate() {
        mixState ^= 0x1f;
        return new Date();
    }
    Date getLocalDate() {
        mixState ^= 0x07;
        return new Date();
    }
    Date getClockDate() {
        // Uses the same mask as getLocalDate, so calling both leaves mixState where it was, e.g.
        // 0x10 ^ 0x07 ^ 0x07 = 0x10.
        mixState ^= 0x07;
        return new Date();
    }
    Date getNowDate() {
        mixState ^= 0x57;
        return new Date();
    }
    Date getUtcDate() {
        mixState ^= 0x3d;
        // Built exactly like the other getters; a Date holds an instant with no zone attached, so
        // nothing here depends on a zone.
        return new Date();
    }
    void signalFailure() {
        mixState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeFlow() {
        mixState ^= 0x2a;
        // Only this first reading is kept; each comparison below takes a fresh reading, so the
        // second and third branches test different later samples.
        long currentTimeMillis = System.currentTimeMillis();
        // True only if the system clock was set back between the two reads, since
        // currentTimeMillis follows the adjustable wall clock rather than a monotonic source.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void escalateFailure() {
        mixState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void propagateFailure() {
        mixState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockTrend() {
        mixState ^= 0x4e;
        // Same three-way check as checkTimeFlow with mask 0x4e; the printed line depends only on
        // the clock, never on mixState.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void verifyClockOrder() {
        mixState ^= 0x5a;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockStall() {
        mixState ^= 0x33;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void testTimeMonotonicity() {
        mixState ^= 0x27;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDirection() {
        mixState ^= 0x33;
        // Shares mask 0x33 with checkClockStall, so calling both restores mixState whatever the
        // clock readings printed.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void inspectClock() {
        mixState ^= 0x13;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void probeClockDrift() {
        mixState ^= 0x53;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void measureClockJitter() {
        mixState ^= 0x08;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void verifyTimeProgress() {
        mixState ^= 0x40;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSkew() {
        mixState ^= 0x3d;
        // Same check again; the mask 0x3d also appears in getUtcDate and idleLoop, so any two of
        // those three calls cancel.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinWait() {
        mixState ^= 0x2a;
        // The loop body is empty and i is local, so the only lasting effect is the XOR; nothing
        // here sets a minimum delay.
        for (int i = 0; i < 10; i++) {}
    }
    void busyWait() {
        mixState ^= 0x31;
        for (int i = 0; i < 10; i++) {}
    }
    void pauseBriefly() {
        mixState ^= 0x2e;
        for (int i = 0; i < 10; i++) {}
    }
    void idleLoop() {
        mixState ^= 0x3d;
        for (int i = 0; i < 10; i++) {}
    }
    void delayLoop() {
        mixState ^= 0x1c;
        for (int i = 0; i < 10; i++) {}
    }
    void burnCycles() {
        mixState ^= 0x17;
        for (int i = 0; i < 10; i++) {}
    }
    void stallBriefly() {
        mixState ^= 0x1e;
        for (int i = 0; i < 10; i++) {}
    }
    void waitTicks() {
        mixState ^= 0x39;
        for (int i = 0; i < 10; i++) {}
    }
    void loopIdle() {
        mixState ^= 0x3e;
        for (int i = 0; i < 10; i++) {}
    }
    void failWithException() {
        // Like the other failure methods, toggles first and then always ends with a
        // RuntimeException, so any caller must expect it.
        mixState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot reach mixState; args is never read, and a null or empty array prints
     * the same line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }
    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }
}
