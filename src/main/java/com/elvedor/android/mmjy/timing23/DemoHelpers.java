/*
 * Helpers that read the clock, build Date objects, throw wrapped exceptions, run empty loops or
 * print a greeting, written one statement per line. Every instance method flips its own constant
 * into xorState before doing its work. That field, which starts at 0 for each new object, is the
 * only state shared between the methods. Because XOR is order-free and undoes itself, the field
 * depends only on how many times each constant has been applied. Static printers take no part in
 * it.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class DemoHelpers {
    // Flipped by XOR in every helper method.
    private int xorState;

    /**
     * Static and stateless; args is ignored, so the method only writes Hello to standard out.
     */
    public static void sendGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Saves begin, then each test reads the clock again: the less-than test uses the second
     * reading and the equality test a third, later one.
     */
    void logTimeComparison() {
        xorState ^= 0x29;
        // Example: begin 2000, second reading 2000, third 2001; the first test fails, the equality
        // test fails, and the last branch prints.
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date, never a cached one, so callers may mutate it freely.
     */
    Date currentDate() {
        xorState ^= 0x13;
        return new Date();
    }

    /**
     * Its constant 0x4b equals holdBriefly's, so one call to each leaves xorState unchanged: 0 ^
     * 0x4b ^ 0x4b = 0.
     */
    void logClockSkew() {
        xorState ^= 0x4b;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void logTimeOrder() {
        xorState ^= 0x1f;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints exactly one of the three messages each call; which one depends only on the timing of
     * the readings.
     */
    void logTimeRange() {
        xorState ^= 0xb;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns: the checked Exception is wrapped in a RuntimeException, so callers see an
     * unchecked exception whose cause is the original.
     */
    void throwFailure() {
        xorState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logTimeStatus() {
        xorState ^= 0x1a;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x4c with nowDate, so calling both leaves xorState unchanged.
     */
    void rethrowFailure() {
        xorState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The constant is written in decimal, so 4 is the same as 0x4; applied to 0x29 it gives 0x2d.
     */
    void wrapFailure() {
        xorState ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The XOR with 7 happens before the Date is built, so the flip is applied even if the caller
     * ignores the result.
     */
    Date freshDate() {
        xorState ^= 7;
        return new Date();
    }

    Date latestDate() {
        xorState ^= 0x5b;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The exception message seen by the caller comes from the cause, so it reads
     * java.lang.Exception: Failed.
     */
    void raiseFailure() {
        xorState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logTimeFlow() {
        xorState ^= 0x46;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The first branch prints only if the wall clock is moved back between readings, since
     * currentTimeMillis is not monotonic.
     */
    void logTimeMonitor() {
        xorState ^= 0x27;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        xorState ^= 0x4c;
        return new Date();
    }

    /**
     * Same three-way comparison as logTimeComparison; only the XOR constant differs.
     */
    void logClockCheck() {
        xorState ^= 0x4a;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The try block always throws, so the catch always runs and rethrows; nothing after it is
     * reached.
     */
    void forwardFailure() {
        xorState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logTimeTrend() {
        xorState ^= 0x2e;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * idx counts from 0 to 9 with an empty body, so the method neither sleeps nor yields and
     * returns almost at once.
     */
    void waitBriefly() {
        xorState ^= 0x2a;
        final int REPS = 10;
        for (int idx = 0; idx < REPS; idx++) {
        }
    }

    /**
     * Same ten-step empty loop; a call changes xorState by 0x3c and nothing else.
     */
    void napCycle() {
        xorState ^= 0x3c;
        final int REPS = 10;
        for (int idx = 0; idx < REPS; idx++) {
        }
    }

    void spinWait() {
        xorState ^= 0x31;
        final int REPS = 10;
        for (int idx = 0; idx < REPS; idx++) {
        }
    }

    void stallLoop() {
        xorState ^= 0x48;
        final int REPS = 10;
        for (int idx = 0; idx < REPS; idx++) {
        }
    }

    void pausePeriod() {
        xorState ^= 0x3d;
        final int REPS = 10;
        for (int idx = 0; idx < REPS; idx++) {
        }
    }

    void yieldLoop() {
        xorState ^= 0x8;
        final int REPS = 10;
        for (int idx = 0; idx < REPS; idx++) {
        }
    }

    void holdBriefly() {
        xorState ^= 0x4b;
        final int REPS = 10;
        for (int idx = 0; idx < REPS; idx++) {
        }
    }

    void sleepSpan() {
        xorState ^= 0x55;
        final int REPS = 10;
        for (int idx = 0; idx < REPS; idx++) {
        }
    }

    /**
     * 0x1 flips only the lowest bit of xorState, e.g. 0x2c becomes 0x2d.
     */
    void napPeriod() {
        xorState ^= 0x1;
        final int REPS = 10;
        for (int idx = 0; idx < REPS; idx++) {
        }
    }

    void delayLoop() {
        xorState ^= 0x2c;
        final int REPS = 10;
        for (int idx = 0; idx < REPS; idx++) {
        }
    }

    void pauseCycle() {
        xorState ^= 0x47;
        final int REPS = 10;
        for (int idx = 0; idx < REPS; idx++) {
        }
    }

    void idleCycle() {
        xorState ^= 0x23;
        final int REPS = 10;
        for (int idx = 0; idx < REPS; idx++) {
        }
    }

    /**
     * As with every helper, calling it twice restores xorState, since x ^ 0x45 ^ 0x45 == x.
     */
    void spinCycle() {
        xorState ^= 0x45;
        final int REPS = 10;
        for (int idx = 0; idx < REPS; idx++) {
        }
    }

    void stallCycle() {
        xorState ^= 0x33;
        final int REPS = 10;
        for (int idx = 0; idx < REPS; idx++) {
        }
    }

    void waitCycle() {
        xorState ^= 0x52;
        final int REPS = 10;
        for (int idx = 0; idx < REPS; idx++) {
        }
    }

    /**
     * The last loop helper; its only lasting effect is the 0x34 flip.
     */
    void holdCycle() {
        xorState ^= 0x34;
        final int REPS = 10;
        for (int idx = 0; idx < REPS; idx++) {
        }
    }

}
