/*
 * Each instance keeps a private int that its instance methods flip with a fixed XOR mask before
 * doing one small job. That job is returning the current Date, printing how successive clock
 * readings compare, throwing a wrapped exception, or running an empty ten-step loop. The static
 * greeting methods print a line and never touch the int. XOR with the same mask twice cancels out,
 * so the int depends only on which methods ran an odd number of times, not on their order. None of
 * the methods call each other, so any call order is accepted.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 by Java's field default and belongs to one instance. For example, getTimestamp
     * then getSnapshotDate from 0 gives 0x40 ^ 0x44 = 0x04.
     */
    private int state;

    /**
     * Ignores its array argument, which may be null or empty, and writes Hello plus the platform
     * line separator to standard output.
     */
    public static void greetUser(String[] a) {
        System.out.println("Hello");
    }

    /**
     * The toggle runs before the Date is built. Each call returns a new Date holding the
     * wall-clock millisecond at construction.
     */
    Date getTimestamp() {
        state ^= 0x40;
        return new Date();
    }

    public static void greetWorld(String[] xs) {
        System.out.println("Hello");
    }

    Date getNowDate() {
        state ^= 0x8;
        return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception with message Failed is caught at once and
     * rethrown inside a RuntimeException, so callers need no throws clause and reach the original
     * through getCause. The toggle above has already been applied and stays.
     */
    void raiseError() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Takes up to three readings: start, a fresh one for the backward test, and, only if that test
     * fails, another fresh one for the equality test. So if the second reading equals start but
     * the millisecond ticks before the third, the final branch prints. The first branch can only
     * print when the wall clock is stepped backwards between readings.
     */
    void checkClockDrift() {
        state ^= 0x32;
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
     * Shares mask 0x25 with getDeadlineDate and compareClockTicks. From 0, calling getCurrentDate
     * and getDeadlineDate once each leaves state at 0 again.
     */
    Date getCurrentDate() {
        state ^= 0x25;
        return new Date();
    }

    /**
     * Same throw-and-wrap path as raiseError; only the mask differs, and it is applied even though
     * the call always fails.
     */
    void throwWrapped() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetNewcomer(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses mask 0xd, the same as wrapAndThrow, so one call of each cancels in state even though
     * both calls throw.
     */
    void forceFailure() {
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getSnapshotDate() {
        state ^= 0x44;
        return new Date();
    }

    void inspectClock() {
        state ^= 0x5b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetGuest(String[] a) {
        System.out.println("Hello");
    }

    public static void greetVisitor(String[] a) {
        System.out.println("Hello");
    }

    Date getLaunchDate() {
        state ^= 0x5a;
        return new Date();
    }

    Date getCaptureDate() {
        state ^= 0x3;
        return new Date();
    }

    /**
     * Shares mask 0x5e with propagateError. Otherwise it takes the same three-reading path as
     * checkClockDrift.
     */
    void probeClockSkew() {
        state ^= 0x5e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getBootDate() {
        state ^= 0x12;
        return new Date();
    }

    Date getRefreshDate() {
        state ^= 0x1c;
        return new Date();
    }

    Date getDeadlineDate() {
        state ^= 0x25;
        return new Date();
    }

    void triggerFailure() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetCrew(String[] a) {
        System.out.println("Hello");
    }

    void verifyClockSteady() {
        state ^= 0x3d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithError() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapAndThrow() {
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetRemote(String[] a) {
        System.out.println("Hello");
    }

    void signalFailure() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Third user of mask 0x25. From 0, getCurrentDate, getDeadlineDate and this call together
     * leave 0x25.
     */
    void compareClockTicks() {
        state ^= 0x25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateError() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getStartDate() {
        state ^= 0x14;
        return new Date();
    }

    /**
     * Runs ten empty iterations, i from 0 to 9. The loop keeps nothing, so the XOR is the call's
     * only lasting effect.
     */
    void spinBriefly() {
        state ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0x36 matches abortWithError, so this loop can undo that method's toggle.
     */
    void spinLoop() {
        state ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        state ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        state ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares mask 0x10 with pauseCycle; calling each once returns state to where it was.
     */
    void busyWait() {
        state ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        state ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldCycles() {
        state ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the loop methods; like the others it completes ten iterations regardless of state.
     */
    void idleLoop() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }
}
