/*
 * Holds the same kinds of helpers as TimeProbe7 and TimeSampler2, but keyed to a private int named
 * seed. Each instance method XORs its own constant into seed and then checks the clock, creates a
 * Date, throws, or runs an empty loop. seed's final value depends only on the set of constants
 * applied an odd number of times, so the order of calls never matters. Several constants repeat
 * here, for example 0x34, 0x12, 0x54, 0x39 and 0x31, so pairs of those methods cancel. The static
 * printers are separate from seed and only write "Hello" to standard output.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class TimeTracker2 {

    /**
     * Reads the clock once as start and then once per comparison. The middle message needs a third
     * reading still equal to start, so on a busy or slow thread the last message is the usual
     * result.
     */
    void checkClockOrder() {
        seed ^= 0x61;
        long start = System.currentTimeMillis();
        // System.currentTimeMillis is wall-clock time. A system time change can make a later
        // reading smaller, and only then does this branch run.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XORs 0x10 into seed, flipping just bit 4, then returns a fresh Date for the current instant.
     */
    Date getLagDate() {
        seed ^= 0x10;
        Date result = new Date();
        return result;
    }

    /**
     * 0x34 is also the constant in checkClockHold, so one call to each returns seed to its earlier
     * value. From 0, checkClockOrder followed by this method leaves 0x61 ^ 0x34 = 0x55.
     */
    void checkClockSkew() {
        seed ^= 0x34;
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
     * Static, so there is no seed to change. args is ignored.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        seed ^= 0x0c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        seed ^= 0x03;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockHold() {
        seed ^= 0x34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStampDate() {
        seed ^= 0x32;
        Date result = new Date();
        return result;
    }

    void checkClockPhase() {
        seed ^= 0x2e;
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
        seed ^= 0x23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        seed ^= 0x31;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTodayDate() {
        seed ^= 0x2a;
        Date result = new Date();
        return result;
    }

    public static void printHelloWave(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNext(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        seed ^= 0x40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSampleDate() {
        seed ^= 0x38;
        Date result = new Date();
        return result;
    }

    public static void printHelloSignal(String[] args) {
        System.out.println("Hello");
    }

    Date getMarkDate() {
        seed ^= 0x22;
        Date result = new Date();
        return result;
    }

    /**
     * seed is toggled with 0x1c before the throw, so the change persists when the RuntimeException
     * propagates. Its cause is the checked Exception with message "Failed".
     */
    void throwFailure() {
        seed ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x12 with checkClockSync. Calling both, in either order, leaves seed unchanged.
     */
    Date getFrameDate() {
        seed ^= 0x12;
        Date result = new Date();
        return result;
    }

    void checkClockGap() {
        seed ^= 0x2b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
        seed ^= 0x27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTrace(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x39 is also applied by pauseRound, so 0x07 ^ 0x39 ^ 0x39 = 0x07 after one call to each.
     */
    Date getEpochDate() {
        seed ^= 0x39;
        Date result = new Date();
        return result;
    }

    void throwWrapped() {
        seed ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSync() {
        seed ^= 0x12;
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
     * Uses 0x54 like throwAlert. Because throwAlert always throws, code that pairs the two must
     * catch its RuntimeException to continue.
     */
    Date getTickDate() {
        seed ^= 0x54;
        Date result = new Date();
        return result;
    }

    void throwAlert() {
        seed ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x01 flips only the lowest bit, e.g. 0x10 becomes 0x11 and a second call gives 0x10 again.
     * The empty loop leaves no other trace.
     */
    void pauseCycle() {
        seed ^= 0x01;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseBurst() {
        seed ^= 0x30;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseRound() {
        seed ^= 0x39;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseSpin() {
        seed ^= 0x18;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseWait() {
        seed ^= 0x5e;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 0x46 flips bits 1, 2 and 6. The ten-step loop body is empty, so no timing is guaranteed.
     */
    void pauseHold() {
        seed ^= 0x46;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseStall() {
        seed ^= 0x59;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLinger() {
        seed ^= 0x31;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseSettle() {
        seed ^= 0x3f;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * The last of the pause methods; 0x0f flips the low four bits, so from 0x30 seed becomes 0x3f.
     */
    void pauseRest() {
        seed ^= 0x0f;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Defaults to 0 and is changed only by the XOR that opens each instance method. Static methods
     * cannot reach it.
     */
    private int seed;
}
