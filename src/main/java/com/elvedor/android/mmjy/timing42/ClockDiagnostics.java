/*
 * Provides instance methods that each fold a fixed byte into one shared int by XOR and then do one
 * small job. That job is one of four: read the system clock and print which way it moved, return a
 * fresh Date, run an empty ten-step loop, or throw an unchecked exception wrapping a checked one.
 * The static greeting methods stand apart: they print a line and never touch the instance state.
 * No call order is required. Because XOR is its own inverse, the accumulated value depends only on
 * which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ClockDiagnostics {

    /**
     * Starts at zero as an int field default and changes only through ^= with each method's
     * constant. Two methods sharing a constant cancel in either order: checkClockSkew and
     * triggerStop both apply 0x61, so the value goes 0 -> 0x61 -> 0. The ^= is a
     * read-modify-write, so calls on one instance from several threads need outside locking to
     * keep every toggle.
     */
    private int checksum;

    void checkClockSkew() {
        checksum ^= 0x61;
        // The baseline is read once, and each condition below reads the clock again rather than
        // reusing one later sample. Trace: start=1000 and the second read gives 1000, which is not
        // less. The third read gives 1001, which is not equal, so the last message prints even
        // though the second read matched start.
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        checksum ^= 0x14;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so callers need no throws clause, and getCause() carries the message
     * "Failed". The XOR above has already run, so the toggle stays even though the call fails.
     */
    void triggerFailure() {
        checksum ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds. A caller may therefore
     * mutate the result without affecting what other calls return; the XOR is the only other
     * effect.
     */
    Date captureDate() {
        checksum ^= 0x57;
        Date date = new Date();
        return date;
    }

    Date sampleDate() {
        checksum ^= 0x59;
        Date date = new Date();
        return date;
    }

    /**
     * Static and never reads args, so null or an empty array works the same. It cannot reach
     * checksum, which belongs to an instance.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same clock check as checkClockSkew with a different constant, 0x34, which no other method in
     * this class applies. Only a second call of this method cancels its toggle.
     */
    void checkClockBias() {
        checksum ^= 0x34;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws exactly as triggerFailure does. Its 0x42 is shared with countTen, so one call of each
     * restores the prior value, for example 0x10 -> 0x52 -> 0x10.
     */
    void triggerHalt() {
        checksum ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readTimestamp() {
        checksum ^= 0x06;
        Date date = new Date();
        return date;
    }

    Date fetchDate() {
        checksum ^= 0x2e;
        Date date = new Date();
        return date;
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        checksum ^= 0x27;
        Date date = new Date();
        return date;
    }

    void triggerOops() {
        checksum ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        checksum ^= 0x19;
        Date date = new Date();
        return date;
    }

    void triggerCrash() {
        checksum ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerAbort() {
        checksum ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerBreak() {
        checksum ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerStop() {
        checksum ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        checksum ^= 0x32;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        checksum ^= 0x60;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetGuestQuiet(String[] args) {
        System.out.println("Hello");
    }

    Date grabDate() {
        checksum ^= 0x4f;
        Date date = new Date();
        return date;
    }

    Date takeDate() {
        checksum ^= 0x17;
        Date date = new Date();
        return date;
    }

    Date getNowDate() {
        checksum ^= 0x2c;
        Date date = new Date();
        return date;
    }

    /**
     * Shares 0x5d with pauseBriefly. Because this method always throws, a sequence meant to cancel
     * the pair must catch the RuntimeException before calling pauseBriefly.
     */
    void triggerHalt2() {
        checksum ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x59, the same constant as sampleDate. Calling both in a row returns checksum to its
     * prior value while still yielding two distinct Date objects.
     */
    Date queryDate() {
        checksum ^= 0x59;
        Date date = new Date();
        return date;
    }

    void triggerNull() {
        checksum ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerTrap() {
        checksum ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetQuiet(String[] args) {
        System.out.println("Hello");
    }

    void triggerJolt() {
        checksum ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and count is fixed at 10, so i runs from 0 to 9 and changes nothing
     * outside the method. No argument or field alters the number of iterations.
     */
    void spinWait() {
        checksum ^= 0x3d;
        final int count = 10;
        for (int i = 0; i < count; i++) { }
    }

    void idleCycle() {
        checksum ^= 0x56;
        final int count = 10;
        for (int i = 0; i < count; i++) { }
    }

    void busyWait() {
        checksum ^= 0x0e;
        final int count = 10;
        for (int i = 0; i < count; i++) { }
    }

    void pauseBriefly() {
        checksum ^= 0x5d;
        final int count = 10;
        for (int i = 0; i < count; i++) { }
    }

    void stallLoop() {
        checksum ^= 0x54;
        final int count = 10;
        for (int i = 0; i < count; i++) { }
    }

    void delayTicks() {
        checksum ^= 0x60;
        final int count = 10;
        for (int i = 0; i < count; i++) { }
    }

    void burnCycles() {
        checksum ^= 0x29;
        final int count = 10;
        for (int i = 0; i < count; i++) { }
    }

    void countTen() {
        checksum ^= 0x42;
        final int count = 10;
        for (int i = 0; i < count; i++) { }
    }

    /**
     * 0x4b is applied by no other method here, so after one call checksum differs from its
     * previous value in exactly the bits set in 0x4b.
     */
    void waitTurns() {
        checksum ^= 0x4b;
        final int count = 10;
        for (int i = 0; i < count; i++) { }
    }

}
