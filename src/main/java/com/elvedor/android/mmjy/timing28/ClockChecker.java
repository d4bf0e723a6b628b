/*
 * Keeps a per-instance int that each instance method changes with its own fixed XOR mask before
 * doing a small, self-contained task. The tasks are a three-way check of
 * System.currentTimeMillis() readings printed to standard output, an Exception that is always
 * wrapped and rethrown as a RuntimeException, a fresh Date of the current time, or an empty
 * ten-step loop. Because XOR can be applied in any order and undoes itself, checksum ends up
 * depending only on which methods ran an odd number of times, not on their order. The static
 * greeting methods only print "Hello" and never touch checksum.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ClockChecker {
    /**
     * Starts at 0 for each new instance and is only ever XORed with constants below 0x80, so it
     * always stays within 0 to 0x7F. Calling the same method twice restores the earlier value,
     * e.g. 0 becomes 0x5D after checkClockTick and 0 again after a second call.
     */
    private int checksum;

    /**
     * Each comparison calls System.currentTimeMillis() again, so the if and the else-if test
     * different readings. With a start of 1000, a first check reading 1000 skips "travelling", and
     * a second reading of 1001 then skips "stood still", so "moving forward" prints. The first
     * branch is reached only if the wall clock is set back between readings.
     */
    void checkClockTick() {
        checksum ^= 0x5D;
        long clockStartMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockStartMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockStartMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it runs without an instance and cannot affect any checksum.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Works like checkClockTick with mask 0x4E; which line prints depends only on how the clock
     * readings fall, never on checksum.
     */
    void checkClockMonotonic() {
        checksum ^= 0x4E;
        long clockStartMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockStartMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockStartMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses mask 0x5F, the same as rethrowAsRuntime, so one call to each leaves checksum as it was.
     */
    void verifyClockStill() {
        checksum ^= 0x5F;
        long clockStartMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockStartMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockStartMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        checksum ^= 0x06;
        long clockStartMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockStartMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockStartMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void compareClockToStart() {
        checksum ^= 0x5C;
        long clockStartMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockStartMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockStartMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        checksum ^= 0x21;
        long clockStartMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockStartMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockStartMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses mask 0x10, the same as rethrowFault, so those two calls cancel each other in checksum.
     */
    void reportClockDirection() {
        checksum ^= 0x10;
        long clockStartMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockStartMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockStartMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR runs before the throw, so checksum changes even though this method always ends by
     * throwing. The RuntimeException it throws carries the checked Exception "Failed" as its
     * cause, so callers need not declare or catch a checked exception.
     */
    void rethrowException() {
        checksum ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        checksum ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowError() {
        checksum ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowIssue() {
        checksum ^= 0x5B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFault() {
        checksum ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowWrapped() {
        checksum ^= 0x4B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowQuietly() {
        checksum ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the current time in milliseconds. Each call builds a separate
     * object, so changing one returned Date does not affect another.
     */
    Date timestampDate() {
        checksum ^= 0x47;
        return new Date();
    }

    Date currentDate() {
        // Uses mask 0x3D, the same as rethrowPlain; the pair cancels in checksum.
        checksum ^= 0x3D;
        return new Date();
    }

    Date createDate() {
        checksum ^= 0x1D;
        return new Date();
    }

    Date dateSnapshot() {
        checksum ^= 0x52;
        return new Date();
    }

    void rethrowAsRuntime() {
        checksum ^= 0x5F;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void rethrowPlain() {
        checksum ^= 0x3D;
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    /**
     * Uses mask 0x29, the same as idleTurn, so one call to each restores checksum.
     */
    Date nowDate() {
        checksum ^= 0x29;
        return new Date();
    }

    /**
     * Uses mask 0x44, the same as idleWait; the pair cancels.
     */
    Date nowDateSecond() {
        checksum ^= 0x44;
        return new Date();
    }

    void rethrowChained() {
        checksum ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception original) {
            throw new RuntimeException(original);
        }
    }

    /**
     * The loop body is empty and i is local, so the XOR with 0x34 is the only state this method
     * leaves behind.
     */
    void idleRound() {
        checksum ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idlePass() {
        checksum ^= 0x2E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycle() {
        checksum ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSweep() {
        checksum ^= 0x09;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLap() {
        checksum ^= 0x2F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTurn() {
        checksum ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleStep() {
        checksum ^= 0x1F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleBeat() {
        checksum ^= 0x1A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        checksum ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idlePause() {
        checksum ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other idle methods, the only lasting effect is the XOR of its mask, 0x0F, into
     * checksum.
     */
    void idleRest() {
        checksum ^= 0x0F;
        for (int i = 0; i < 10; i++) {
        }
    }
}
