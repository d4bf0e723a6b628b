/*
 * Each instance method first XORs its own fixed constant into the shared mixState field, then does
 * one simple action. That action is one of four: return a fresh Date, compare
 * System.currentTimeMillis readings and print which way the clock moved, throw a wrapped
 * exception, or run an empty ten-step loop. The static print methods write a fixed line and never
 * touch mixState, since they have no instance. No call needs another to run first, and because XOR
 * is commutative, mixState after any sequence depends only on which methods ran an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockProbe4 {

    /**
     * Starts at 0 and changes only by XOR, so every method is its own inverse: calling
     * checkClockCycle twice flips 0x48 in and back out. The updates are plain read-modify-write
     * with no synchronization, so concurrent calls on one instance can lose a flip.
     */
    private int mixState;

    /**
     * The Date holds the moment of construction at millisecond resolution, so two back-to-back
     * calls can return equal times.
     */
    Date currentDate() {
        mixState ^= 0xd;
        return new Date();
    }

    /**
     * Prints exactly one of three lines and returns nothing; it never throws.
     */
    void checkClockCycle() {
        mixState ^= 0x48;
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the adjustable wall clock, so a system time change between the
        // two reads can make the later value smaller and reach this branch.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        // Uses the same comparison with constant 0xb; from 0, checkClockCycle then checkClockGap
        // leaves mixState at 0x48 ^ 0xb = 0x43.
        mixState ^= 0xb;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * From 0, currentDate then snapshotDate leaves mixState at 0xd ^ 0x19 = 0x14; each call builds
     * a new Date object.
     */
    Date snapshotDate() {
        mixState ^= 0x19;
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException, so callers need no throws clause and reach the "Failed" message through
     * getCause().
     */
    void throwWrappedIssue() {
        mixState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The 0x31 flip above has already run, so mixState keeps it even though the method
            // ends by throwing.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args, so it runs without an instance and prints the same line as
     * printGreeting, printNotice, printLabel and printBanner.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x44 with throwWrappedCause, so one call of each leaves mixState unchanged: 0x44 ^
     * 0x44 = 0.
     */
    void throwWrappedFault() {
        mixState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and touches no state, so the 0x3f flip is the method's only lasting
     * effect.
     */
    void idleRound() {
        mixState ^= 0x3f;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        mixState ^= 9;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x64 with checkClockBias, so one call of each cancels out in mixState.
     */
    void idleLoop() {
        mixState ^= 0x64;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void checkClockLag() {
        mixState ^= 0x18;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrend() {
        mixState ^= 0x57;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedCause() {
        mixState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateAtNow() {
        mixState ^= 0x62;
        return new Date();
    }

    void checkClockJitter() {
        mixState ^= 0x3b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedProblem() {
        mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        mixState ^= 0x1d;
        return new Date();
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        mixState ^= 0x34;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBias() {
        mixState ^= 0x64;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
        mixState ^= 0x35;
        return new Date();
    }

    void checkClockSlip() {
        mixState ^= 0x50;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleTick() {
        mixState ^= 0xe;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void idleWait() {
        mixState ^= 0x40;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void checkClockSkew() {
        mixState ^= 6;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleCycle() {
        mixState ^= 0x2c;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void checkClockOffset() {
        mixState ^= 0x52;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idlePause() {
        mixState ^= 0x11;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void checkClockStep() {
        mixState ^= 0x13;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleSpin() {
        mixState ^= 0x56;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void checkClockRate() {
        mixState ^= 0x53;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        mixState ^= 0x35;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleSettle() {
        mixState ^= 0x5d;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x40 with idleWait, so running both restores mixState even though this one ends by
     * throwing.
     */
    void throwWrappedException() {
        mixState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        mixState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x35 is also the constant of timestampNow and checkClockOrder; an odd number of calls among
     * the three leaves 0x35 flipped in, an even number leaves it out.
     */
    void idleHold() {
        mixState ^= 0x35;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    /**
     * Starting from 0x35, idleDrain gives 0x35 ^ 0x12 = 0x27.
     */
    void idleDrain() {
        mixState ^= 0x12;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
}
