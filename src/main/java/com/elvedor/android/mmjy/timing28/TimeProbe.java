/*
 * Groups small instance routines that each first XOR a fixed constant into the private checksum
 * and then do one simple thing: read the wall clock and print how the readings compare, return a
 * new Date, throw a wrapped unchecked exception, or run an empty ten-pass loop. XOR is its own
 * inverse and does not depend on order, so the checksum after any run of calls depends only on
 * which constants were applied an odd number of times. The static Hello printers touch no instance
 * state, and no method needs another to have run first.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at 0 and only ever changes by XOR with a per-method constant: checkClockDrift (3)
     * then throwWrappedFailure (0x28) leave 0x2B, and a second checkClockDrift brings it back to
     * 0x28.
     */
    private int checksum;

    void throwWrappedFailure() {
        // The XOR runs before the throw, so the checksum change stays even though this method
        // never returns normally.
        checksum ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in a RuntimeException lets the method throw without a
            // throws clause; callers get a RuntimeException whose getCause() is the Exception with
            // message "Failed".
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        checksum ^= 3;
        // Up to three clock reads happen here: this baseline, one for the less-than test, and a
        // fresh one for the equality test that is taken only when the first test fails.
        long before = System.currentTimeMillis();
        // A later read can be smaller than the baseline only if the system wall clock was set back
        // between the reads, because currentTimeMillis follows wall time.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args, so it cannot read or change any instance's checksum; every call
     * prints the same line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        // Same three-way clock comparison as checkClockDrift, differing only in folding 0x18 into
        // the checksum.
        checksum ^= 0x18;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError() {
        // Behaves like throwWrappedFailure apart from the constant; 0x5f is also used by
        // getCurrentDate, so calling both leaves the checksum unchanged.
        checksum ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFault() {
        checksum ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison again; the printed line depends only on the clock reads, never on the
     * checksum.
     */
    void checkClockJitter() {
        checksum ^= 0x4e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the current time to the millisecond; each call makes a distinct
     * object, so changing one returned Date does not affect later results.
     */
    Date getCurrentDate() {
        checksum ^= 0x5f;
        return new Date();
    }

    void checkClockRate() {
        checksum ^= 0x4c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        checksum ^= 0x4d;
        return new Date();
    }

    Date nowDate() {
        // Shares 0x29 with burnCycles, so one call of each cancels out in the checksum.
        checksum ^= 0x29;
        return new Date();
    }

    Date readDate() {
        // XOR with 0xc flips only bits 2 and 3 of the checksum.
        checksum ^= 0xc;
        return new Date();
    }

    void throwWrappedTimeout() {
        checksum ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOffset() {
        // Shares 0x3a with snapshotDate; calling both once leaves the checksum where it started.
        checksum ^= 0x3a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLatency() {
        checksum ^= 0x5a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        // Shares 0x1f with throwWrappedBreak, so those two calls cancel in the checksum.
        checksum ^= 0x1f;
        return new Date();
    }

    void throwWrappedProblem() {
        checksum ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        checksum ^= 0x56;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStability() {
        checksum ^= 0x3b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        checksum ^= 0x52;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedCrash() {
        checksum ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        checksum ^= 0x31;
        return new Date();
    }

    void checkClockTrend() {
        // Shares 0x3d with throwWrappedFault; an odd total number of calls to the pair leaves 0x3d
        // applied.
        checksum ^= 0x3d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        checksum ^= 0x24;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        // XOR with 1 flips only the lowest bit, so repeated calls toggle the checksum between two
        // values.
        checksum ^= 1;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        checksum ^= 0x3a;
        return new Date();
    }

    void throwWrappedBreak() {
        checksum ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedStop() {
        // Shares 0x57 with spinDelay, so one call to each restores the checksum.
        checksum ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date clockDate() {
        checksum ^= 0x20;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedHalt() {
        checksum ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedCancel() {
        checksum ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and i is local, so the checksum update is the only lasting effect.
     */
    void spinIdle() {
        checksum ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        checksum ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        checksum ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        // Undoes one earlier throwWrappedStop in the checksum, because both XOR 0x57.
        checksum ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }
}
