/*
 * Pairs a private checksum flip with one fixed job in every instance method. Each method checks
 * three clock readings and prints, returns a new Date, throws a RuntimeException wrapping a
 * checked Exception, or counts through an empty loop. The static methods print Hello and use no
 * instance state. No method calls another, so callers can invoke them in any order. The checksum
 * ends up determined only by which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class TickProbe {

    /**
     * Default 0. Constants go up to 0x64, so the value stays within 0 to 127. checkClockRatio and
     * checkClockNudge both use 0x4b and cancel each other. checkClockBounce (0x5d) then
     * checkClockDelta (0x61) from 0 gives 0x3c. Updates are unsynchronized read-modify-writes, so
     * calls are assumed to come from one thread at a time.
     */
    private int checksum;

    /**
     * Compares the baseline with two further readings, one per branch test, and prints exactly one
     * message.
     */
    void checkClockBounce() {
        checksum ^= 0x5d;

        long before = System.currentTimeMillis();
        // Only the second reading is tested for running backwards; the third reading below gets no
        // such check.
        if (System.currentTimeMillis() < before) {
            // Time appears to go backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // E.g. baseline 3000, second reading 3000, third reading 3000 prints this.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        checksum ^= 0x61;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Time appears to go backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, ignores args, prints a fixed line.
     */
    public static void printCredit(String[] args) {
        System.out.println("Hello");
    }

    public static void printVersion(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never completes normally; the checksum keeps the 0x42 flip made before the throw.
     */
    void throwPendingFailure() {
        checksum ^= 0x42;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps rather than rethrows, so the method needs no throws clause and the cause keeps
            // the message Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date each call, so repeated calls never share an object.
     */
    Date currentMoment() {
        checksum ^= 0x57;

        Date now = new Date();
        return now;
    }

    void checkClockPulse() {
        checksum ^= 0x64;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Time appears to go backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
        checksum ^= 0x12;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Time appears to go backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printDisclaimer(String[] args) {
        System.out.println("Hello");
    }

    Date readMoment() {
        checksum ^= 5;

        Date now = new Date();
        return now;
    }

    void throwStagedFailure() {
        checksum ^= 0x57;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFooterNote(String[] args) {
        System.out.println("Hello");
    }

    Date makeMoment() {
        checksum ^= 0x2b;

        Date now = new Date();
        return now;
    }

    Date obtainMoment() {
        checksum ^= 0x22;

        Date now = new Date();
        return now;
    }

    void raiseStagedError() {
        checksum ^= 0xb;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwQueuedError() {
        checksum ^= 0x13;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Flips 0x59, as does stampMoment, so one call of each cancels.
     */
    Date sampleMoment() {
        checksum ^= 0x59;

        Date now = new Date();
        return now;
    }

    void checkClockTilt() {
        checksum ^= 0x53;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Time appears to go backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Flips 0x12, the same as checkClockShift.
     */
    Date fetchMoment() {
        checksum ^= 0x12;

        Date now = new Date();
        return now;
    }

    void checkClockOffset() {
        checksum ^= 0x16;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Time appears to go backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekMoment() {
        checksum ^= 3;

        Date now = new Date();
        return now;
    }

    Date provideMoment() {
        checksum ^= 0x23;

        Date now = new Date();
        return now;
    }

    void checkClockRatio() {
        checksum ^= 0x4b;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Time appears to go backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Flips 0x11, then always throws.
     */
    void throwQueuedFailure() {
        checksum ^= 0x11;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date generateMoment() {
        checksum ^= 9;

        Date now = new Date();
        return now;
    }

    void throwRecoveredFailure() {
        checksum ^= 0x46;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampMoment() {
        checksum ^= 0x59;

        Date now = new Date();
        return now;
    }

    Date takeMoment() {
        checksum ^= 0xa;

        Date now = new Date();
        return now;
    }

    void checkClockNudge() {
        checksum ^= 0x4b;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Time appears to go backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date deriveMoment() {
        checksum ^= 0x2b;

        Date now = new Date();
        return now;
    }

    Date recordMoment() {
        checksum ^= 0x5a;

        Date now = new Date();
        return now;
    }

    void throwTrailingFailure() {
        checksum ^= 0x15;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date issueMoment() {
        checksum ^= 0x36;

        Date now = new Date();
        return now;
    }

    /**
     * Counts i from 0 to 9 with an empty body; the 0x32 flip is the only lasting effect.
     */
    void idleTick() {
        checksum ^= 0x32;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTick() {
        checksum ^= 2;

        for (int i = 0; i < 10; i++) {
        }
    }

    void busyTick() {
        checksum ^= 0x1c;

        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTick() {
        checksum ^= 0x53;

        for (int i = 0; i < 10; i++) {
        }
    }

    void stallTick() {
        checksum ^= 0x13;

        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTick() {
        checksum ^= 0x3e;

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Flips 0x60 and then runs the same ten empty iterations.
     */
    void yieldTick() {
        checksum ^= 0x60;

        for (int i = 0; i < 10; i++) {
        }
    }
}
