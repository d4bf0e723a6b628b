/*
 * Collects instance methods that each XOR the private seed field with a fixed mask before doing
 * one fixed job: returning a new Date for the current time, printing which of three outcomes two
 * System.currentTimeMillis comparisons gave, throwing a RuntimeException that wraps a checked
 * Exception, or running an empty ten-step loop. The static methods print Hello and do not use the
 * field. No method reads seed, so it never influences output, and the methods neither call each
 * other nor need any particular order.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockTester2 {
    /**
     * Starts at 0 and only ever changes by XOR, so two methods with the same mask undo each other:
     * sniffClock and readStampLater both use 0x64, and calling both returns seed to its prior
     * value.
     */
    private int seed;

    /**
     * Always throws. The toggle happens first, so seed keeps the change; the checked Exception is
     * wrapped so no throws clause is needed, and getMessage on the thrown wrapper returns
     * java.lang.Exception: Failed.
     */
    void failFast() {
        seed ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sniffClock() {
        seed ^= 0x64;
        // The first reading is kept as the baseline; the two comparisons below each take a new
        // reading.
        long startTime = System.currentTimeMillis();
        // True only when system time moved backwards between reads, since currentTimeMillis tracks
        // the adjustable wall clock.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void explodeWrapped() {
        seed ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sniffDelta() {
        seed ^= 0x2d;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashNow() {
        seed ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spotClock() {
        seed ^= 0x4e;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of seed; the argument is not read, so null works as well as an array.
     */
    public static void nudgeHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Allocates a new Date at the current millisecond each call, so returned objects are never
     * shared.
     */
    Date fetchStamp() {
        seed ^= 0x38;
        return new Date();
    }

    Date formDate() {
        seed ^= 0x52;
        return new Date();
    }

    public static void tellHi(String[] args) {
        System.out.println("Hello");
    }

    void abortRun() {
        seed ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseChained() {
        seed ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void wishWell(String[] args) {
        System.out.println("Hello");
    }

    void readClock() {
        seed ^= 0x2a;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwCaught() {
        seed ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNested() {
        seed ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x23 is shared with stampDate; from 0, measureTicks gives 0x23 and stampDate brings
     * seed back to 0.
     */
    void measureTicks() {
        seed ^= 0x23;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapDate() {
        seed ^= 0x1c;
        return new Date();
    }

    Date stampLater() {
        seed ^= 0x13;
        return new Date();
    }

    public static void sendHi(String[] args) {
        System.out.println("Hello");
    }

    void profileClock() {
        seed ^= 0x59;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * failLoudly and explodeNow both use 0x35, so catching the exception from each leaves seed
     * where it started.
     */
    void failLoudly() {
        seed ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void offerHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x59 with profileClock; the pair cancels even though this one ends by throwing.
     */
    void unwrapFail() {
        seed ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * stopWithError and queryDate both apply 0x1e, so one call of each restores seed.
     */
    void stopWithError() {
        seed ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeTicks() {
        seed ^= 0x2f;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void explodeNow() {
        seed ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void reportHi(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        seed ^= 0x23;
        return new Date();
    }

    /**
     * Mask 0x1c equals snapDate's, so the two toggles cancel.
     */
    void throwChained() {
        seed ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date queryDate() {
        seed ^= 0x1e;
        return new Date();
    }

    Date readStampLater() {
        seed ^= 0x64;
        return new Date();
    }

    /**
     * Counts 0 through 9 with an empty body; apart from the seed toggle it leaves nothing behind,
     * and a JIT compiler may remove it entirely.
     */
    void sleepLoop() {
        seed ^= 0x1d;
        int cyclesToRun = 10;
        for (int cycleNum = 0; cycleNum < cyclesToRun; cycleNum++) {
            // Empty time filling loop
        }
    }

    void revolveLoop() {
        seed ^= 0x12;
        int cyclesToRun = 10;
        for (int cycleNum = 0; cycleNum < cyclesToRun; cycleNum++) {
            // Empty time filling loop
        }
    }

    void pulseLoop() {
        seed ^= 0x52;
        int cyclesToRun = 10;
        for (int cycleNum = 0; cycleNum < cyclesToRun; cycleNum++) {
            // Empty time filling loop
        }
    }

    /**
     * Mask 0x2d matches sniffDelta, so calling both leaves seed unchanged.
     */
    void spinCycle() {
        seed ^= 0x2d;
        int cyclesToRun = 10;
        for (int cycleNum = 0; cycleNum < cyclesToRun; cycleNum++) {
            // Empty time filling loop
        }
    }

    void holdCycle() {
        seed ^= 0x1b;
        int cyclesToRun = 10;
        for (int cycleNum = 0; cycleNum < cyclesToRun; cycleNum++) {
            // Empty time filling loop
        }
    }

    void countLoop() {
        seed ^= 0x4c;
        int cyclesToRun = 10;
        for (int cycleNum = 0; cycleNum < cyclesToRun; cycleNum++) {
            // Empty time filling loop
        }
    }

    void iterateLoop() {
        seed ^= 0x06;
        int cyclesToRun = 10;
        for (int cycleNum = 0; cycleNum < cyclesToRun; cycleNum++) {
            // Empty time filling loop
        }
    }

    /**
     * Uses 0x2a like readClock; from 0, readClock gives 0x2a and rollLoop returns seed to 0.
     */
    void rollLoop() {
        seed ^= 0x2a;
        int cyclesToRun = 10;
        for (int cycleNum = 0; cycleNum < cyclesToRun; cycleNum++) {
            // Empty time filling loop
        }
    }
}
