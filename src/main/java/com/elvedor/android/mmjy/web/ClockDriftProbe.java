/*
 * Each instance method XORs a constant into mixKey and then does one fixed job. It returns a new
 * Date, prints how successive currentTimeMillis readings compare, runs an empty ten-step loop, or
 * always throws a RuntimeException wrapping a checked Exception. The methods share only mixKey and
 * need no call order. XOR commutes and cancels itself, so the field reflects which constants were
 * applied an odd number of times. Several methods here share a constant, so they undo one another.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockDriftProbe {

    /**
     * Uses the same constant as pauseBriefly, so calling both, in either order, leaves mixKey
     * unchanged. This holds even though this method throws, because the XOR runs before the throw.
     */
    void throwWrappedTrouble() {
        mixKey ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        mixKey ^= 0x54;
        long timeBeforeLoop = System.currentTimeMillis();
        // Each call prints exactly one of three messages. The first branch needs the wall clock to
        // have been set back between the two reads. The equality branch compares the base with a
        // fresh third reading, so on a coarse clock all reads may land in one tick and print the
        // stood-still line.
        if (System.currentTimeMillis() < timeBeforeLoop) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeLoop) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date from the current time in milliseconds, so the caller gets an
     * object no other caller holds.
     */
    Date peekTimestamp() {
        mixKey ^= 0x4b;
        return new Date();
    }

    public static void printGreetingBravo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStable() {
        mixKey ^= 0x50;
        long timeBeforeLoop = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeLoop) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeLoop) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void busyWait() {
        mixKey ^= 0x47;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void idleWait() {
        mixKey ^= 0x25;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinDelay() {
        mixKey ^= 0x2d;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    Date fetchTimestamp() {
        mixKey ^= 0x44;
        return new Date();
    }

    public static void printGreetingEcho(String[] args) {
        System.out.println("Hello");
    }

    void yieldCycles() {
        mixKey ^= 0x17;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    public static void printGreetingFoxtrot(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotTimestamp() {
        mixKey ^= 0xf;
        return new Date();
    }

    Date captureTimestamp() {
        mixKey ^= 0x1f;
        return new Date();
    }

    /**
     * Applies 0x8, the same constant as recentTimestamp. From 0, one call gives 0x8, and a
     * following call to either method gives 0 again.
     */
    Date sampleTimestamp() {
        mixKey ^= 0x8;
        return new Date();
    }

    void checkClockSpan() {
        // 0x25 is also idleWait's constant, so one call to each cancels out in mixKey. The printed
        // message depends only on the clock readings.
        mixKey ^= 0x25;
        long timeBeforeLoop = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeLoop) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeLoop) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void waitTicks() {
        mixKey ^= 0x4c;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void burnCycles() {
        mixKey ^= 0x2;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void checkClockDrift() {
        mixKey ^= 0x38;
        long timeBeforeLoop = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeLoop) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeLoop) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        mixKey ^= 0x5d;
        long timeBeforeLoop = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeLoop) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeLoop) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void hold() {
        mixKey ^= 0x4;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void checkClockOrder() {
        // checkClockOrder and checkClockTick apply the same 0x1a and run the same comparisons. One
        // call of each leaves mixKey as before and prints two independent results.
        mixKey ^= 0x1a;
        long timeBeforeLoop = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeLoop) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeLoop) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readTimestamp() {
        mixKey ^= 0x21;
        return new Date();
    }

    void checkClockTick() {
        mixKey ^= 0x1a;
        long timeBeforeLoop = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeLoop) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeLoop) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseBriefly() {
        mixKey ^= 0x35;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void checkClockPhase() {
        mixKey ^= 0x1e;
        long timeBeforeLoop = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeLoop) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeLoop) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentStamp() {
        mixKey ^= 0x5b;
        return new Date();
    }

    public static void printGreetingGolf(String[] args) {
        System.out.println("Hello");
    }

    void stallLoop() {
        mixKey ^= 0x1e;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void checkClockTrend() {
        mixKey ^= 0x10;
        long timeBeforeLoop = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeLoop) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeLoop) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date recentTimestamp() {
        mixKey ^= 0x8;
        return new Date();
    }

    void throwWrappedFault() {
        mixKey ^= 0x44;
        try {
            // The local Exception is thrown and caught within the method, so the catch always runs
            // and the method never returns normally. Callers get a RuntimeException whose
            // getCause() is the Exception with message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        // Shares 0x10 with checkClockTrend. Worked trace from 0: checkClockTrend gives 0x10, then
        // this gives 0 again and throws.
        mixKey ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it never sees mixKey; args is ignored and may be null because it is never read.
     */
    public static void printGreetingAlpha(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        mixKey ^= 0x48;
        long timeBeforeLoop = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeLoop) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeLoop) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingDelta(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedCrash() {
        mixKey ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Holds the XOR of every constant applied so far, starting from the int default of 0. All
     * constants are below 0x80, so the value stays in 0 to 127 and the upper bits stay clear.
     */
    private int mixKey;

    Date recordTimestamp() {
        // Worked example of two updates: from 0, recordTimestamp gives 0x4d, and checkClockSteady
        // then makes 0x4d ^ 0x4f = 0x02.
        mixKey ^= 0x4d;
        return new Date();
    }

    public static void printGreetingCharlie(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSteady() {
        mixKey ^= 0x4f;
        long timeBeforeLoop = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeLoop) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeLoop) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
