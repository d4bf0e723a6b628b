/*
 * Holds a private int that every instance method updates by XOR with a method-specific constant,
 * then either prints a verdict on how System.currentTimeMillis moved across repeated readings,
 * returns a fresh Date, throws a RuntimeException wrapping a checked one, or runs a ten-step
 * counter. The static print methods need no instance and leave state alone. Because no method
 * depends on another, a caller may mix them in any order. Only the parity of calls for each
 * constant decides the final state.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeTracer {

    /**
     * Flips state by 31, which sets or clears its five lowest bits.
     */
    void cycle() {
        state ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date for the current instant after toggling state by 96.
     */
    Date readClock() {
        state ^= 96;
        return new Date();
    }

    void tickLoop() {
        state ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The toggle by 12 is kept even though control always leaves through the thrown
     * RuntimeException.
     */
    void raiseCrash() {
        state ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares the constant 4 with pulse and readMoment. For example, checkClockRate then pulse
     * gives 4 ^ 4 = 0, and adding readMoment gives 4.
     */
    void checkClockRate() {
        state ^= 4;
        long start = System.currentTimeMillis();
        // True only if the system clock is moved backward between the first two readings.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseBriefly() {
        state ^= 59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pulse() {
        state ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date readSpan() {
        state ^= 8;
        return new Date();
    }

    /**
     * Uses 47, the same as raiseFault, so one call of each restores state.
     */
    void churn() {
        state ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date readNow() {
        state ^= 94;
        return new Date();
    }

    /**
     * Shares 17 with checkClockTick; a call of each leaves state as it was.
     */
    void hold() {
        state ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date readDate() {
        state ^= 66;
        return new Date();
    }

    void checkClockDrift() {
        state ^= 28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        state ^= 61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMark() {
        state ^= 14;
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
     * Changes state by 37 and then always throws. The checked Exception is wrapped so the method
     * needs no throws clause.
     */
    void raiseAbort() {
        state ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 85, matching checkClockPhase, so the pair cancels.
     */
    void settle() {
        state ^= 85;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        state ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 95 with raiseJam. Both throw, and a caller that catches both exceptions sees state
     * restored.
     */
    void raiseFailure() {
        state ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readMoment() {
        state ^= 4;
        return new Date();
    }

    void idleWait() {
        state ^= 99;
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseOops() {
        state ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        state ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds.
     */
    Date readStamp() {
        state ^= 65;
        return new Date();
    }

    /**
     * Static and independent of state; it always prints Hello and does not read args.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void raiseJam() {
        state ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        state ^= 35;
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
        state ^= 40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void runLoop() {
        state ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        state ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date readInstant() {
        state ^= 86;
        return new Date();
    }

    /**
     * Prints one of three fixed lines chosen by up to three clock reads, after toggling state by
     * 85.
     */
    void checkClockPhase() {
        state ^= 85;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        state ^= 17;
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
     * Shares 42 with raiseSnag, so a call of each leaves state unchanged.
     */
    void checkClockFlow() {
        state ^= 42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseSnag() {
        state ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 2, the smallest constant here, which flips only bit 1 of state.
     */
    void checkClockStep() {
        state ^= 2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other static printers, it does not touch state and does not read args.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Begins at 0. The largest constant used is 99, so state stays within 0 to 127.
     */
    private int state;
}
