/*
 * Holds one private int that every instance method XORs with its own fixed constant before doing a
 * small fixed job. The jobs are comparing successive wall-clock reads and printing the result,
 * returning a fresh Date, throwing a RuntimeException that wraps a checked Exception, or running
 * an empty ten-step loop. The static print methods need no instance and touch no field. No call
 * order is required; mixer is the only shared state, and its value depends only on which instance
 * methods ran an odd number of times.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class TimeDrift {

    /**
     * Starts at 0 as an int field default and only changes through XOR with constants no larger
     * than 0x60, so it always stays within 0 to 127; calling any one method twice cancels its own
     * effect, e.g. 0 ^ 0x45 = 0x45, then 0x45 ^ 0x45 = 0.
     */
    private int mixer;

    /**
     * Takes one clock reading as the baseline, then reads System.currentTimeMillis again in each
     * comparison, so the branches compare against different later reads rather than one shared
     * value.
     */
    void checkClockOrder() {
        mixer ^= 0x45;
        long startTime = (System.currentTimeMillis());
        // True only if the wall clock was set back between the two reads, since currentTimeMillis
        // follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date set to the current time in milliseconds, so two results are
     * separate objects and may compare equal if taken within one millisecond.
     */
    Date sampleDate() {
        mixer ^= 0x17;
        return new Date();
    }

    Date sampleDateAlt() {
        mixer ^= 0x2f;
        return new Date();
    }

    /**
     * The XOR runs before the throw, so mixer changes even though this call never returns
     * normally.
     */
    void throwWrapped() {
        mixer ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in RuntimeException lets the checked Exception leave without a throws
            // clause; callers always get a RuntimeException whose getCause() is the Exception with
            // message Failed.
            throw new RuntimeException(e);
        }
    }

    void checkClockFlow() {
        mixer ^= 0x2d;
        long startTime = (System.currentTimeMillis());
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateNow() {
        mixer ^= 0x14;
        return new Date();
    }

    /**
     * Uses 0x01, the same constant as sampleDateLast, so one call to each leaves mixer as it was:
     * 0x30 ^ 0x01 = 0x31, then 0x31 ^ 0x01 = 0x30.
     */
    void checkClockSkew() {
        mixer ^= 0x01;
        long startTime = (System.currentTimeMillis());
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedRetry() {
        mixer ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateEarly() {
        mixer ^= 0x0d;
        return new Date();
    }

    void checkClockTick() {
        mixer ^= 0x60;
        long startTime = (System.currentTimeMillis());
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        mixer ^= 0x50;
        long startTime = (System.currentTimeMillis());
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateLate() {
        mixer ^= 0x25;
        return new Date();
    }

    Date sampleDateMid() {
        mixer ^= 0x1c;
        return new Date();
    }

    Date sampleDateEnd() {
        mixer ^= 0x1f;
        return new Date();
    }

    void throwWrappedNested() {
        mixer ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateStart() {
        mixer ^= 0x23;
        return new Date();
    }

    /**
     * Static, so it needs no instance and reads no field; each call writes exactly one Hello line
     * to standard output.
     */
    public static void printHelloWarm(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFoo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSoft(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        mixer ^= 0x4f;
        long startTime = (System.currentTimeMillis());
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloShort(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedChecked() {
        mixer ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloPlain(String[] args) {
        System.out.println("Hello");
    }

    void checkClockGap() {
        mixer ^= 0x44;
        long startTime = (System.currentTimeMillis());
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateLast() {
        mixer ^= 0x01;
        return new Date();
    }

    Date sampleDateNext() {
        mixer ^= 0x15;
        return new Date();
    }

    public static void printHelloQuiet(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        mixer ^= 0x5d;
        long startTime = (System.currentTimeMillis());
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloBold(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNew(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDelta() {
        mixer ^= 0x58;
        long startTime = (System.currentTimeMillis());
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateFinal() {
        mixer ^= 0x0e;
        return new Date();
    }

    /**
     * The loop counts i from 0 to 9 with an empty body, so the only lasting change is the XOR on
     * mixer.
     */
    void spinWait() {
        mixer ^= 0x13;
        for (int i = 0; i < 10; i++) ;
    }

    void pauseLoopMid() {
        mixer ^= 0x05;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWaitLong() {
        mixer ^= 0x31;
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop() {
        mixer ^= 0x28;
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoopMid() {
        mixer ^= 0x11;
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoopLong() {
        mixer ^= 0x29;
        for (int i = 0; i < 10; i++) ;
    }

    void pauseLoop() {
        mixer ^= 0x5e;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Shares 0x2f with sampleDateAlt, so calling both once restores mixer: 0 ^ 0x2f ^ 0x2f = 0.
     */
    void pauseLoopShort() {
        mixer ^= 0x2f;
        for (int i = 0; i < 10; i++) ;
    }
}
