/*
 * Exercises the system clock through repeated three-reading comparisons that print whether time
 * went backward, stood still or moved forward. It also creates fresh Date objects, raises wrapped
 * exceptions and runs short empty loops. Each instance method first XORs its own constant into
 * stressEntropy, the only state shared among them, so that field records which methods ran an odd
 * number of times. The many static greeting methods print a fixed line and touch no state. Calls
 * can come in any order.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class ClockStressTest {
    /**
     * Begins at 0. From there, fetchTimestamp (0x57) then timeValue (0x0e) leaves 0x59, and
     * calling either again removes its bits.
     */
    private int stressEntropy;

    Date fetchTimestamp() {
        stressEntropy ^= 0x57;
        return new Date();
    }

    /**
     * Takes three clock readings: the baseline, one for the backward test and a separate one for
     * the equality test.
     */
    void checkTimeMonotonic() {
        stressEntropy ^= 0x3b;

        long checkpoint = System.currentTimeMillis();
        // True only if the wall clock was set back between the first two readings.
        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends in a RuntimeException whose cause is the checked Exception "Failed"; callers
     * never get a normal return.
     */
    void throwStressFailure() {
        stressEntropy ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any instance, it ignores args and prints one line.
     */
    public static void greetStart(String[] args) {
        System.out.println("Hello");
    }

    /**
     * No difference between readings is computed or kept; the only output is the printed message.
     */
    void compareClockJitter() {
        stressEntropy ^= 0x58;

        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x3a, as checkTimeDrift does, so running both once leaves stressEntropy unchanged.
     */
    void measureClockDelta() {
        stressEntropy ^= 0x3a;

        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        stressEntropy ^= 0x4a;

        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a distinct Date, so changing one returned object does not affect others.
     */
    Date timeValue() {
        stressEntropy ^= 0x0e;
        return new Date();
    }

    void verifyTimeOrder() {
        stressEntropy ^= 0x5c;

        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetLoop(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR happens before the throw, so stressEntropy changes even though the method never
     * returns.
     */
    void failStress() {
        stressEntropy ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to the other greet methods: println writes "Hello" followed by the line separator.
     */
    public static void greetBatch(String[] args) {
        System.out.println("Hello");
    }

    public static void greetQueue(String[] args) {
        System.out.println("Hello");
    }

    void verifyTimeFlow() {
        stressEntropy ^= 0x32;

        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetPass(String[] args) {
        System.out.println("Hello");
    }

    public static void greetCycle(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSession(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs the same backward, still or forward decision as checkTimeMonotonic, with its own
     * entropy constant.
     */
    void clockTrend() {
        stressEntropy ^= 0x25;

        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps and rethrows at once, so the stack trace of the RuntimeException points into this
     * method, with the original Exception as its cause.
     */
    void wrapStressFailure() {
        stressEntropy ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetStage(String[] args) {
        System.out.println("Hello");
    }

    public static void greetStep(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDrift() {
        stressEntropy ^= 0x3a;

        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTurn(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Applies 0x29 before throwing; a caller that catches the RuntimeException sees that change in
     * stressEntropy.
     */
    void rethrowStressError() {
        stressEntropy ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current millisecond.
     */
    Date stampDate() {
        stressEntropy ^= 0x1b;
        return new Date();
    }

    Date provideDate() {
        stressEntropy ^= 0x3e;
        return new Date();
    }

    Date currentStamp() {
        stressEntropy ^= 0x17;
        return new Date();
    }

    public static void greetEnd(String[] args) {
        System.out.println("Hello");
    }

    /**
     * If the clock does not advance between readings, the last branch is skipped and "Time stood
     * still!" prints.
     */
    void checkTimeStep() {
        stressEntropy ^= 0x51;

        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateValue() {
        stressEntropy ^= 0x4e;
        return new Date();
    }

    /**
     * Shares 0x46 with pulseLoop; one call of each cancels out.
     */
    void spinRound() {
        stressEntropy ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleStress() {
        stressEntropy ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        stressEntropy ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        stressEntropy ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        stressEntropy ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldLoop() {
        stressEntropy ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        stressEntropy ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        stressEntropy ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Despite the name, it reads no clock: it runs an empty ten-pass loop after XORing 0x3b, the
     * same constant as checkTimeMonotonic.
     */
    void verifyTimeFlowSpin() {
        stressEntropy ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations; its only lasting effect is the XOR with 0x46.
     */
    void pulseLoop() {
        stressEntropy ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }
}
