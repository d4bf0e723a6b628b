/*
 * Each instance method XORs its own fixed constant into a per-object checksum and then does one
 * simple thing: it returns the current Date, compares later System.currentTimeMillis() reads with
 * a first read and prints which way the clock moved, throws a RuntimeException wrapping a checked
 * Exception, or counts through an empty ten-step loop. The static methods only print "Hello" and
 * never touch the checksum. No method calls another, so the checksum is the only state they share.
 * Its value depends on which methods ran and how often, but not on their order, because XOR is
 * commutative.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class TimeTracer {
    /**
     * Starts at 0, the default for an int field. XOR is its own inverse, so calling the same
     * method twice restores the earlier value. Methods that share a constant also cancel each
     * other: throwWrappedFailure and compareSystemTime both use 84, so one call of each leaves the
     * checksum unchanged.
     */
    private int checksum;

    /**
     * Updates the checksum before it builds the Date, so the update holds even if the caller
     * discards the result. Each call returns a new Date set to the current time in milliseconds.
     * Starting from 0, readDate followed by getTimestamp gives 17 ^ 57 = 40.
     */
    Date readDate() {
        final int x = 17;
        checksum ^= x;
        return new Date();
    }

    /**
     * The checksum is written before the throw, so that change stays after the exception leaves.
     * RuntimeException is unchecked, so no throws clause is needed. getCause() returns the inner
     * Exception, and the outer message becomes the cause's toString(), "java.lang.Exception:
     * Failed".
     */
    void throwWrappedFailure() {
        final int x = 84;
        checksum ^= x;
        throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * Static, so it cannot reach checksum, and args is ignored. It has main's signature but not
     * main's name, so the JVM will not launch it.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        final int x = 57;
        checksum ^= x;
        return new Date();
    }

    /**
     * Reads the clock up to three times. The first read is the baseline. A second, fresh read is
     * compared with <, and a third fresh read with ==, so the two tests look at different samples.
     * Example: baseline 1000, second read 1000 (not less), third read 1001 (not equal) prints the
     * forward message, even though the second read showed no change.
     */
    void checkClockMovement() {
        final int x = 91;
        checksum ^= x;
        long start = System.currentTimeMillis();
        // This is true only if the wall clock was set back between the reads, since
        // currentTimeMillis follows system time and is not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read comparison as checkClockMovement. Its constant 79 is shared with
     * rethrowAsRuntime and validateClockOrder, so any two of those calls cancel in the checksum.
     */
    void verifyClockMonotonic() {
        final int x = 79;
        checksum ^= x;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareSystemTime() {
        final int x = 84;
        checksum ^= x;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Constant 6: from 0, one call leaves 6, and a following assessTimeProgress call (3) gives 6 ^
     * 3 = 5.
     */
    void probeClockDrift() {
        final int x = 6;
        checksum ^= x;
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
     * The throw is unconditional, so a caller gets past this call only by catching
     * RuntimeException. The XOR with 71 made just before stays in place.
     */
    void raiseWrappedError() {
        final int x = 71;
        checksum ^= x;
        throw new RuntimeException(new Exception("Failed"));
    }

    void throwRuntimeFault() {
        final int x = 89;
        checksum ^= x;
        throw new RuntimeException(new Exception("Failed"));
    }

    void failAndWrap() {
        final int x = 39;
        checksum ^= x;
        throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * x is not final here, unlike most sibling methods, but it is never reassigned, so the
     * behaviour is the same.
     */
    void rethrowAsRuntime() {
        int x = 79;
        checksum ^= x;
        throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * Each returned Date is a separate mutable object, so changing one does not affect values from
     * later calls.
     */
    Date getSystemDate() {
        final int x = 75;
        checksum ^= x;
        return new Date();
    }

    void inspectTimeFlow() {
        final int x = 27;
        checksum ^= x;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentInstant() {
        final int x = 93;
        checksum ^= x;
        return new Date();
    }

    /**
     * 86 differs from checkTimeDirection's 87 only in the lowest bit, so one call of each flips
     * just that bit: 86 ^ 87 = 1.
     */
    void testTimeOrder() {
        int x = 86;
        checksum ^= x;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection() {
        int x = 87;
        checksum ^= x;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClockState() {
        final int x = 99;
        checksum ^= x;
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
     * From 0, this call gives 94, and a later getInstantDate call (92) brings it to 94 ^ 92 = 2.
     */
    void triggerWrappedFault() {
        final int x = 94;
        checksum ^= x;
        throw new RuntimeException(new Exception("Failed"));
    }

    void measureTimeShift() {
        final int x = 65;
        checksum ^= x;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void assessTimeProgress() {
        final int x = 3;
        checksum ^= x;
        long old = System.currentTimeMillis();
        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == old) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other static greetings, this only writes "Hello" plus a line separator to
     * System.out.
     */
    public static void announceStart(String[] args) {
        System.out.println("Hello");
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    void throwNestedError() {
        final int x = 31;
        checksum ^= x;
        throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * Returns the current time like the other Date getters; only its constant 21 differs.
     */
    Date getSnapshotDate() {
        int x = 21;
        checksum ^= x;
        return new Date();
    }

    void examineClockJump() {
        final int x = 23;
        checksum ^= x;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getTodayDate() {
        final int x = 12;
        checksum ^= x;
        return new Date();
    }

    void validateClockOrder() {
        final int x = 79;
        checksum ^= x;
        long it0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < it0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == it0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getInstantDate() {
        final int x = 92;
        checksum ^= x;
        return new Date();
    }

    Date getCurrentMoment() {
        final int x = 81;
        checksum ^= x;
        return new Date();
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local, so the only lasting effect is the XOR with 45. i runs
     * from 0 to 9 and the loop exits when i reaches 10.
     */
    void busyWait() {
        final int x = 45;
        checksum ^= x;
        for (int i = 0; i < 10; i++) { }
    }

    void stallCycles() {
        final int x = 50;
        checksum ^= x;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseCycles() {
        final int x = 62;
        checksum ^= x;
        for (int i = 0; i < 10; i++) { }
    }

    void delayCycles() {
        final int x = 26;
        checksum ^= x;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * With 42, this call followed by busyWait (45) changes the checksum by 42 ^ 45 = 7.
     */
    void idleLoop() {
        final int x = 42;
        checksum ^= x;
        for (int i = 0; i < 10; i++) { }
    }
}
