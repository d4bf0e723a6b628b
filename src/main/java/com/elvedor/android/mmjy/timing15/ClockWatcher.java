/*
 * Holds one int field that every instance method changes by XOR with its own constant before doing
 * anything else. The methods fall into four kinds. Clock checks compare a baseline
 * System.currentTimeMillis reading with later readings and print one of three messages. Spin
 * methods run an empty ten-pass loop. Factories return a new Date. Raise methods always throw an
 * unchecked exception that wraps a checked one. Because XOR commutes, the final flags value
 * depends only on how many times each method ran, not on the order. The static print methods touch
 * no state.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ClockWatcher {

    /**
     * Starts at 0 and is only ever XOR-toggled, so calling any one method twice cancels its own
     * change; for example 0 ^ 0x4d ^ 0x4d is 0 again.
     */
    private int flags;

    /**
     * The baseline is read once, but each branch test calls currentTimeMillis again, so the ==
     * test compares against a newer sample than the < test did.
     */
    void checkClockTick() {
        flags ^= 0x4d;
        long start = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so this branch can only print after the system
        // clock is set back. Example: with start 1000, a read of 1000 here is not less, but if the
        // next read gives 1001 the output is "moving forward" even though time had held at this
        // first check.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The loop counter is local and the body is empty, so the only lasting effect is the 0x3c
     * toggle.
     */
    void spinRest() {
        flags ^= 0x3c;
        // busy delay
        for (int j = 0; j < 10; j++) {}
    }

    /**
     * Each call allocates a separate Date set to the current time in milliseconds, so two markers
     * are never the same object, though they may hold equal times.
     */
    Date makeMarker() {
        flags ^= 0x52;
        return new Date();
    }

    /**
     * args is never read, so a null or empty array prints the same greeting.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void spinBurn() {
        flags ^= 0x2d;
        for (int empty = 0; empty < 10; empty++) {}
    }

    /**
     * Every call ends in a throw. The checked Exception is caught at once and rethrown as its
     * RuntimeException cause, so callers need no throws clause and can reach "Failed" through
     * getCause().
     */
    void raiseNested() {
        flags ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception nested) {
            throw new RuntimeException(nested);
        }
    }

    /**
     * Same three-way report as checkClockTick, but it toggles with 0x19.
     */
    void checkClockSkew() {
        flags ^= 0x19;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        flags ^= 0x41;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date makeToken() {
        flags ^= 0x23;
        return new Date();
    }

    void checkClockDrift() {
        flags ^= 0x57;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The toggle runs before the throw, so a caller that catches the exception still sees flags
     * changed by 0x08.
     */
    void raiseAlert() {
        flags ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    /**
     * Uses 0x57, the same value as checkClockDrift, so one call to each leaves flags unchanged.
     */
    void raiseSignal() {
        flags ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    void spinStall() {
        flags ^= 0x4c;
        for (int q = 0; q < 10; q++) {}
    }

    void spinIdle() {
        flags ^= 0x0a;
        for (int i0 = 0; i0 < 10; i0++) {}
    }

    /**
     * 0x2b matches spinLap, so those two calls cancel each other.
     */
    void checkClockPoll() {
        flags ^= 0x2b;
        long p1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < p1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == p1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    Date makeBeacon() {
        flags ^= 0x0c;
        return new Date();
    }

    void checkClockRead() {
        flags ^= 0x13;
        long q1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < q1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == q1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void spinRound() {
        flags ^= 0x3f;
        for (int round = 0; round < 10; round++) {}
    }

    /**
     * Shares 0x3c with spinRest; calling both restores flags.
     */
    void checkClockAlign() {
        flags ^= 0x3c;
        long r1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < r1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == r1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockSync() {
        flags ^= 0x64;
        long s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == s1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void spinLap() {
        flags ^= 0x2b;
        for (int lap = 0; lap < 10; lap++) {}
    }

    Date makeSlot() {
        flags ^= 0x60;
        return new Date();
    }

    void spinDelay() {
        flags ^= 0x1f;
        for (int d = 0; d < 10; d++) {}
    }

    Date makeSnapshot() {
        flags ^= 0x03;
        return new Date();
    }

    void spinHold() {
        flags ^= 0x50;
        for (int h = 0; h < 10; h++) {}
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Behaves like the other clock checks; 0x20 flips a single bit.
     */
    void checkClockBackward() {
        flags ^= 0x20;
        long e1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < e1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == e1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void raiseFault() {
        flags ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception f) {
            throw new RuntimeException(f);
        }
    }

    void checkClockStall() {
        flags ^= 0x40;
        long a1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < a1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == a1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * 0x08 matches raiseAlert, so a makeEpoch call can be undone by a raiseAlert call, even though
     * the latter ends by throwing.
     */
    Date makeEpoch() {
        flags ^= 0x08;
        return new Date();
    }

    void raiseBreak() {
        flags ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception broke) {
            throw new RuntimeException(broke);
        }
    }

    /**
     * Same value as raiseFault (0x27), so running both leaves flags as before.
     */
    void raiseChained() {
        flags ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception chained) {
            throw new RuntimeException(chained);
        }
    }

    /**
     * 0x01 flips only the lowest bit, so each call alternates that bit between set and clear.
     */
    void raiseFailure() {
        flags ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseIssue() {
        flags ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseAbort() {
        flags ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseCrash() {
        flags ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other print methods, it writes one line to standard output and uses no instance
     * state.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
}
