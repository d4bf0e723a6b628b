/*
 * Creates current dates, checks whether the wall clock moves between readings, throws wrapped
 * failures and runs short empty loops. Each instance method starts by XORing its own constant into
 * timeState, so the field records a running XOR of the calls made on this instance. Nothing reads
 * timeState, and no method relies on another, so calls can come in any order. Several constants
 * repeat, so pairs of calls can cancel out.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class TimestampTester {
    /**
     * Starts at 0 for each instance. For example, currentTimestamp and then checkTimeLeap give
     * 0x17 ^ 0x55 = 0x42.
     */
    private int timeState;

    /**
     * Returns a new Date that holds the moment of the call to the millisecond. Each call gives a
     * separate object.
     */
    Date currentTimestamp() {
        timeState = timeState ^ 0x17;
        return new Date();
    }

    /**
     * Takes a first reading, then tests later readings against it. The equality test takes its own
     * fresh reading, so a tick after the first test sends control to the last branch.
     */
    void checkTimeLeap() {
        timeState = timeState ^ 0x55;
        long first = System.currentTimeMillis();
        // The wall clock can be set back between the two calls, and that makes this branch true.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException that wraps a checked Exception with message "Failed". Its
     * constant 70 equals 0x46 in throwRuntimeError, so one call of each cancels in timeState.
     */
    void forceFailure() {
        timeState = timeState ^ 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper carries the checked exception as its cause, so callers need no throws
            // clause and can still reach it through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws the same wrapped failure. The XOR with 100 happens before the throw, so it takes
     * effect even though the call fails.
     */
    void throwFailure() {
        timeState = timeState ^ 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as checkTimeLeap, with constant 0x2f.
     */
    void compareTimeDelta() {
        timeState = timeState ^ 0x2f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a current Date. Its constant 90 equals 0x5a in inspectTimeShift, so one call of each
     * cancels.
     */
    Date createDate() {
        timeState = timeState ^ 90;
        return new Date();
    }

    /**
     * Static and independent of timeState; it prints the same line whatever args holds.
     */
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x2d with produceDate, so one call of each leaves timeState unchanged.
     */
    Date buildDate() {
        timeState = timeState ^ 0x2d;
        return new Date();
    }

    /**
     * Clock check with constant 0x5b. A backward wall-clock change between readings selects the
     * first branch.
     */
    void checkTimeSequence() {
        timeState = timeState ^ 0x5b;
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
     * The three messages do not share one later value: the equality branch reads the clock again.
     */
    void checkTimeFreeze() {
        timeState = timeState ^ 0x31;
        long snap1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison. It cancels with createDate in timeState because 0x5a is 90.
     */
    void inspectTimeShift() {
        timeState = timeState ^ 0x5a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a RuntimeException with the "Failed" cause after XORing 0x46.
     */
    void throwRuntimeError() {
        timeState = timeState ^ 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses constant 92, shared with obtainDate, so those two calls cancel each other.
     */
    void probeTimeTick() {
        timeState = timeState ^ 92;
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
     * Same three-way check, with constant 0x51.
     */
    void checkTimeElapsed() {
        timeState = timeState ^ 0x51;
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
     * Throws the wrapped failure. Its 0x33 matches spinTen, so one call of each cancels.
     */
    void wrapFailure() {
        timeState = timeState ^ 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainDate() {
        timeState = timeState ^ 92;
        return new Date();
    }

    /**
     * 0x34 is shared with generateDate and waitCycle. Calling all three leaves a net 0x34, because
     * an odd count of the same constant does not cancel.
     */
    Date fetchDate() {
        timeState = timeState ^ 0x34;
        return new Date();
    }

    /**
     * Wrapped failure with the smallest constant here, 0x08.
     */
    void abortWithCause() {
        timeState = timeState ^ 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Constant 99 is shared with checkTimeRegression, so one call of each restores timeState.
     */
    void crashWithCause() {
        timeState = timeState ^ 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh current Date after XORing 0x05.
     */
    Date stampNow() {
        timeState = timeState ^ 0x05;
        return new Date();
    }

    /**
     * Clock check with constant 99; see crashWithCause for the cancelling pair.
     */
    void checkTimeRegression() {
        timeState = timeState ^ 99;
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
     * Same comparison path, with constant 0x0b.
     */
    void testClockOrder() {
        timeState = timeState ^ 0x0b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Constant 66 is shared with holdCycles, so one call of each cancels in timeState.
     */
    void testClockAdvance() {
        timeState = timeState ^ 66;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date produceDate() {
        timeState = timeState ^ 0x2d;
        return new Date();
    }

    /**
     * Returns a current Date after XORing 40.
     */
    Date supplyDate() {
        timeState = timeState ^ 40;
        return new Date();
    }

    /**
     * Prints one fixed line; static, so no instance state is involved.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date generateDate() {
        timeState = timeState ^ 0x34;
        return new Date();
    }

    /**
     * Three-way check again; each branch prints exactly one of the three messages.
     */
    void examineClockJump() {
        timeState = timeState ^ 76;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations despite its name; only the XOR of 0x1a lasts.
     */
    void spinOnce() {
        timeState = timeState ^ 0x1a;
        for (int i=0; i<10; i++) {}
    }

    void spinTen() {
        timeState = timeState ^ 0x33;
        for (int i=0; i<10; i++) {}
    }

    void waitCycle() {
        timeState = timeState ^ 0x34;
        for (int i=0; i<10; i++) {}
    }

    void pulseCycles() {
        timeState = timeState ^ 65;
        for (int i=0; i<10; i++) {}
    }

    /**
     * Ten empty iterations, with the small constant 0x03.
     */
    void tickTen() {
        timeState = timeState ^ 0x03;
        for (int i=0; i<10; i++) {}
    }

    void stepTen() {
        timeState = timeState ^ 0x13;
        for (int i=0; i<10; i++) {}
    }

    void walkTen() {
        timeState = timeState ^ 0x16;
        for (int i=0; i<10; i++) {}
    }

    void runIdle() {
        timeState = timeState ^ 0x37;
        for (int i=0; i<10; i++) {}
    }

    /**
     * Ten empty iterations. 0x36 differs from runIdle's 0x37 only in the lowest bit, so calling
     * both leaves 0x01 in timeState.
     */
    void burnCycles() {
        timeState = timeState ^ 0x36;
        for (int i=0; i<10; i++) {}
    }

    /**
     * XORing 0x01 after burnCycles and runIdle brings that leftover bit back to 0.
     */
    void sleepCycles() {
        timeState = timeState ^ 0x01;
        for (int i=0; i<10; i++) {}
    }

    void runTen() {
        timeState = timeState ^ 0x2e;
        for (int i=0; i<10; i++) {}
    }

    /**
     * Last loop in the class; the XOR with 66 is its only lasting effect.
     */
    void holdCycles() {
        timeState = timeState ^ 66;
        for (int i=0; i<10; i++) {}
    }
}
