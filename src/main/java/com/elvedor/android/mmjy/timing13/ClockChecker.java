/*
 * Holds a private int that each instance method flips with its own XOR mask before doing one small
 * job. The jobs are comparing successive wall-clock reads and printing which way time seemed to
 * move, returning a new Date, throwing a RuntimeException that wraps a checked Exception, or
 * counting a local loop up to ten. The static greeting methods print one fixed line and never
 * touch the field. No method calls another, so any call order is accepted. Because XOR is
 * commutative, the field ends up depending only on how many times each mask was applied, not on
 * the order of calls.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockChecker {
    /**
     * Starts at 0 as an int field default. Each XOR flips only the bits set in the caller's mask,
     * so applying one mask twice restores the earlier value, e.g. 0 ^ 0x40 = 0x40 and then 0x40 ^
     * 0x40 = 0.
     */
    private int state;

    /**
     * Makes up to three clock reads: the first is saved, and the second is tested against it. Only
     * when the second is not earlier is a third read made for the equality test, so the three
     * messages come from different pairs of reads.
     */
    void checkClockOrder() {
        this.state ^= 0x40;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException, so no throws clause is needed. The state flip above has
     * already been applied when the exception leaves the method.
     */
    void throwWrappedFailure() {
        this.state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void probeClockSkew() {
        this.state ^= 0x41;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores its argument, so any array, including null or an empty one, prints the same single
     * line.
     */
    public static void printHello(String[] items) {
        System.out.println("Hello");
    }

    void failAndRethrow() {
        this.state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The mask 0x11 is also used by abortWithRuntime, so one call to each leaves the field as it
     * was.
     */
    void compareWallClock() {
        this.state ^= 0x11;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new mutable Date holding the current time in milliseconds. The caller
     * owns the result, and changing it does not affect later calls.
     */
    Date makeTimestamp() {
        this.state ^= 0x51;
        Date now = new Date();
        return now;
    }

    /**
     * The mask 0x1a is shared with failWithWrappedCause. Starting from state 0x05, this method
     * gives 0x1f, and that one then gives 0x05 again.
     */
    void testClockTicking() {
        this.state ^= 0x1a;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedError() {
        this.state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void propagateFailure() {
        this.state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapFailureInRuntime() {
        this.state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same fixed output as printHello; the array is never read.
     */
    public static void sayHello(String[] items) {
        System.out.println("Hello");
    }

    void compareClockTick() {
        this.state ^= 0xa;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        this.state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Mask 0x1 flips only the lowest bit, so this method alone toggles the field between even and
     * odd.
     */
    void verifyClockMonotonic() {
        this.state ^= 0x1;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void readClockDirection() {
        this.state ^= 0x61;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void causeWrappedFault() {
        this.state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayGreeting(String[] items) {
        System.out.println("Hello");
    }

    /**
     * The flip happens before the throw, so a caller that catches the RuntimeException still sees
     * the field changed.
     */
    void failWithWrappedCause() {
        this.state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Mask 0x10 flips just bit 4: 0x00 becomes 0x10, and a second call turns it back to 0x00.
     */
    void forceWrappedFailure() {
        this.state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSteady() {
        this.state ^= 0xf;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowAsRuntime() {
        this.state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void emitFailure() {
        this.state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a separate Date on every call. Two calls within the same millisecond give objects
     * that are equal by time but not the same instance.
     */
    Date makeCurrentDate() {
        this.state ^= 0x43;
        Date now = new Date();
        return now;
    }

    void watchClockAdvance() {
        this.state ^= 0x24;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void generateFailure() {
        this.state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void displayHello(String[] items) {
        System.out.println("Hello");
    }

    void provokeException() {
        this.state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * 0x51 is also the mask of makeTimestamp, so those two calls cancel each other on the field.
     */
    void checkClockTrend() {
        this.state ^= 0x51;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputGreeting(String[] items) {
        System.out.println("Hello");
    }

    void abortWithRuntime() {
        this.state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date makeDateSnapshot() {
        this.state ^= 0x30;
        Date now = new Date();
        return now;
    }

    void compareClockAgain() {
        this.state ^= 0x13;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceGreeting(String[] items) {
        System.out.println("Hello");
    }

    void throwAndWrap() {
        this.state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The loop body runs exactly ten times and produces no result apart from the state flip. The
     * local counter goes 0, 1, …, 10 and is then discarded.
     */
    void spinDelay() {
        this.state ^= 0x3c;
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    void waitBriefly() {
        this.state ^= 0x49;
        int ticks = 0;
        while (ticks < 10) {
            ticks++;
        }
    }

    void pauseLoop() {
        // Uses the same 0x40 mask as checkClockOrder, so one call to each restores the field.
        this.state ^= 0x40;
        int index = 0;
        while (index < 10) {
            index = index + 1;
        }
    }

    void burnCycles() {
        this.state ^= 0x58;
        int count = 0;
        while (count < 10) {
            count = count + 1;
        }
    }

    /**
     * Like the other counting loops, it ends with its local at 10 and has no output.
     */
    void stallLoop() {
        this.state ^= 0x34;
        int value = 0;
        while (value < 10) {
            value = value + 1;
        }
    }
}
