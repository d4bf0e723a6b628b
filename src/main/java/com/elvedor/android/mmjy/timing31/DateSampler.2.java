/*
 * Groups helpers on a per-instance int, xorState, that each instance method flips with its own
 * constant on entry, while the static methods print "Hello" and leave it alone. Clock-check
 * methods save one reading of the system clock, take up to two more, and print one line saying
 * whether time went backward, stood still or moved on. Date methods return a fresh Date for now,
 * the failure methods always throw a RuntimeException wrapping a checked Exception, and the loop
 * methods count ten empty iterations. Calls can run in any order; only the accumulated XOR of
 * their constants changes.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class DateSampler {
    /**
     * Each DateSampler object holds its own copy, so toggles in one instance never show in
     * another. Since XOR is its own inverse, a value depends only on which constants were applied
     * an odd number of times.
     */
    private int xorState;

    /**
     * Example of the first branch: start 5000, then the system clock is adjusted back and the
     * first re-read returns 4990, so "Time travelling" prints and the other comparisons are
     * skipped.
     */
    void checkClockTilt() {
        xorState ^= 0x32;
        // start is the only reading kept; the equality test below takes its own new reading
        // instead of reusing the one from the less-than test.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        // 0x53 is also churnLoop's constant, so readDate then churnLoop leaves xorState unchanged.
        xorState ^= 0x53;
        return new Date();
    }

    void throwFailure() {
        // Shares 0x40 with stampDate; one call of each cancels.
        xorState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException is unchecked, so callers compile without catching it, but any
            // caller that does not catch it is cut short; the checked cause is reachable through
            // getCause().
            throw new RuntimeException(e);
        }
    }

    void failTask() {
        xorState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes exactly one line to System.out per call, picking the message from whichever
     * comparison first succeeds.
     */
    void checkClockPhase() {
        xorState ^= 0x43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        xorState ^= 0x40;
        return new Date();
    }

    void checkClockOffset() {
        xorState ^= 0x36;
        // If both re-reads fall in the same millisecond as start, the middle branch prints; if a
        // millisecond boundary falls between them, control reaches the else branch.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        xorState ^= 0x18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate() {
        xorState ^= 0x5b;
        return new Date();
    }

    void raiseError() {
        xorState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Example: start 7000, first re-read 7000, second re-read 7000, so "Time stood still!" prints.
     */
    void checkClockBias() {
        xorState ^= 0x57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFold() {
        xorState ^= 0x1e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        xorState ^= 0x1b;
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
     * Static and independent of any instance; args is not read, so null is accepted.
     */
    public static void sayHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void checkClockWarp() {
        xorState ^= 0x60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBeat() {
        xorState ^= 0x37;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRun() {
        xorState ^= 0x9;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void failOnPurpose() {
        // 0x60 matches checkClockWarp, so calling both returns xorState to its earlier value.
        xorState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    Date snapshotDate() {
        xorState ^= 0x1c;
        return new Date();
    }

    /**
     * Each Date returned here is a new object holding the current time in milliseconds since the
     * epoch; two calls in the same millisecond give equal but distinct objects.
     */
    Date fetchDate() {
        xorState ^= 0x3c;
        return new Date();
    }

    Date timestampNow() {
        xorState ^= 0x4d;
        return new Date();
    }

    void checkClockSkip() {
        xorState ^= 0x3f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        xorState ^= 0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void showHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Nothing else is stopped: the method only toggles xorState and then throws, so any state
     * change outside this object is left to the caller's handler.
     */
    void abortRun() {
        xorState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    Date lastStamp() {
        // 0x10 is also countLoop's constant.
        xorState ^= 0x10;
        return new Date();
    }

    void checkClockTrim() {
        // Example of the toggles stacking: from 0, checkClockTrim gives 0x4b, then idleLoop (0xd)
        // gives 0x46.
        xorState ^= 0x4b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop() {
        xorState ^= 0xd;
        // Ten iterations of an empty statement: i goes 0 to 9 and is discarded when the method
        // returns.
        for (int i = 0; i < 10; i++)
            ;
    }

    void spinWait() {
        xorState ^= 0x13;
        for (int i = 0; i < 10; i++)
            ;
    }

    void pauseLoop() {
        xorState ^= 0xe;
        for (int i = 0; i < 10; i++)
            ;
    }

    void hushLoop() {
        xorState ^= 0xf;
        for (int i = 0; i < 10; i++)
            ;
    }

    void churnLoop() {
        xorState ^= 0x53;
        for (int i = 0; i < 10; i++)
            ;
    }

    void tickLoop() {
        xorState ^= 0x5f;
        for (int i = 0; i < 10; i++)
            ;
    }

    void burnLoop() {
        xorState ^= 0x5a;
        for (int i = 0; i < 10; i++)
            ;
    }

    void countLoop() {
        xorState ^= 0x10;
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Makes no Thread.sleep or clock call; after its 0x23 toggle the method returns once the
     * counter reaches 10.
     */
    void sleepLoop() {
        xorState ^= 0x23;
        for (int i = 0; i < 10; i++)
            ;
    }

}
