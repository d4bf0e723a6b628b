/*
 * Gathers standalone helpers that have no Android dependency: clock comparisons that print one of
 * three lines, Date factories, methods that always end by throwing an unchecked wrapper, and empty
 * ten-step loops, plus static methods that print a fixed greeting. The instance methods share one
 * int field, and each XORs its own constant into it before anything else. Static methods touch
 * nothing. No method calls another, so the order of calls matters only to the value of that field.
 */
package com.elvedor.android.timing4;

import java.util.Date;

/**
 * A new instance starts the field at 0, and instances share nothing, so work on one never shows in
 * another.
 */
public class TimeProbe3 {
    // Scratch value flipped by each method; never read.
    private int mixState;
    /**
     * The clock is read three times, and each branch tests a fresh sample against started. With
     * started=500, reads of 500 and then 501 reach the final else and print the forward message.
     */
    void checkClockShift() {
        mixState ^= 31;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is ignored, and every call prints Hello on its own line to System.out.
     */
    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly created Date for the current time, so two calls give two distinct objects
     * even within the same millisecond.
     */
    Date nowDate() {
        mixState ^= 10;
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException that wraps a checked "Failed" Exception, so the method
     * never reaches a normal return.
     */
    void throwRuntimeError() {
        mixState ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockOrder() {
        mixState ^= 73;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date todayDate() {
        mixState ^= 88;
        return new Date();
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    Date newDate() {
        mixState ^= 94;
        return new Date();
    }

    /**
     * Uses the constant 20, the same one readTimestamp uses, so the two calls cancel: 0 ^ 20 ^ 20
     * = 0.
     */
    void compareTicks() {
        mixState ^= 20;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date generateDate() {
        mixState ^= 26;
        return new Date();
    }

    Date currentInstant() {
        mixState ^= 3;
        return new Date();
    }

    Date sampleDate() {
        mixState ^= 90;
        return new Date();
    }

    /**
     * Uses the same wrap-and-throw pattern as throwRuntimeError; getCause() on the thrown object
     * returns the inner Exception.
     */
    void wrapAndThrow() {
        mixState ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printOpening(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        mixState ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date. Its constant 20 matches compareTicks, so one call of each restores the
     * field.
     */
    Date readTimestamp() {
        mixState ^= 20;
        return new Date();
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrapped() {
        mixState ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCredits(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs the same three-read comparison as checkClockShift with the constant 41.
     */
    void inspectWallTime() {
        mixState ^= 41;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFailure() {
        mixState ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshot() {
        mixState ^= 19;
        return new Date();
    }

    public static void printNotes(String[] args) {
        System.out.println("Hello");
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    void escalateFailure() {
        mixState ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * i runs from 0 through 9 with an empty body; the XOR is the only state change.
     */
    void waitBriefly() {
        mixState ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses the constant 44, the same as tickWait, so calling both leaves the field where it was.
     */
    void pauseCycle() {
        mixState ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        mixState ^= 93;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        mixState ^= 11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        mixState ^= 19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycle() {
        mixState ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        mixState ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses the constant 3, the same as currentInstant, so one call of each cancels out.
     */
    void burnCycles() {
        mixState ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopIdle() {
        mixState ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countWait() {
        mixState ^= 91;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        mixState ^= 83;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepCycle() {
        mixState ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Its XOR undoes pauseCycle's, since both apply 44.
     */
    void tickWait() {
        mixState ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }
}
