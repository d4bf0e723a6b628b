/*
 * Holds package-private probe methods that print a message chosen by comparing wall-clock
 * readings, return fresh Date objects, always throw a wrapped exception, or run an empty ten-step
 * loop, plus static methods that print Hello. Every instance method shares the one mixState field
 * and toggles it with its own XOR mask before anything else, so the field reflects which masks
 * were applied an odd number of times. The static printers need no instance and leave that field
 * alone.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimeProbeHelper {
/**
 * Starts at 0 per instance; throwHalt and throwFault both use 0x22, so after one call of each the
 * field is back where it began even though both threw.
 */
private int mixState;

    /**
     * Each condition makes a fresh clock read: with t1 = 5000, a re-read of 4998 after a backwards
     * clock change prints the first message, while re-reads of 5001 then 5001 print the third.
     */
    void checkClockTick() {
        mixState ^= 0x35;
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
     * Same comparison with its own mask; a backwards step between reads is the only way to reach
     * the first message.
     */
    void checkClockStep() {
        mixState ^= 0x1d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        mixState ^= 0x5d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        mixState ^= 0xf;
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
     * Never returns normally; it throws a RuntimeException wrapping a checked Exception with
     * message Failed, and getCause on the caught exception yields that inner one.
     */
    void throwLeak() {
        mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwIssue() {
        mixState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwHalt() {
        mixState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBreak() {
        mixState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        mixState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares mask 0x40 with throwJam, so one call of each leaves mixState unchanged; the returned
     * Date is a new object set to the current millisecond.
     */
    Date getBaseDate() {
        mixState ^= 0x40;
        return new Date();
    }

    Date getStartDate() {
        mixState ^= 0x64;
        return new Date();
    }

    Date getProbeDate() {
        mixState ^= 0x57;
        return new Date();
    }

    Date getDateSource() {
        mixState ^= 0x12;
        return new Date();
    }

    Date getDateStamp() {
        mixState ^= 0x13;
        return new Date();
    }

    Date getAnchorDate() {
        mixState ^= 0x3a;
        return new Date();
    }

    Date getMomentDate() {
        mixState ^= 0x5d;
        return new Date();
    }

    /**
     * Same three-way clock comparison, with the mask applied before the first read.
     */
    void checkClockPulse() {
        mixState ^= 0x28;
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
     * Throws after the XOR, so a caller catching the RuntimeException still sees mixState changed.
     */
    void throwJam() {
        mixState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBias() {
        mixState ^= 0x13;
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
     * Ignores args, so null is accepted, and prints Hello on each call.
     */
    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Calls neither Thread.yield nor sleep; it returns after ten empty iterations with the XOR as
     * its only effect.
     */
    void yieldLoop() {
        mixState ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        mixState ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses mask 0x1, so two calls in a row restore mixState.
     */
    void sleepLoop() {
        mixState ^= 0x1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        mixState ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations regardless of any state; no work is measured or delayed in a controlled
     * way.
     */
    void burnCycles() {
        mixState ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        mixState ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void restLoop() {
        mixState ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        mixState ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        mixState ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        mixState ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        mixState ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printLog(String[] args) {
        System.out.println("Hello");
    }

    public static void printPong(String[] args) {
        System.out.println("Hello");
    }

    public static void printFlag(String[] args) {
        System.out.println("Hello");
    }

    public static void printEcho(String[] args) {
        System.out.println("Hello");
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printInfo(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    public static void printText(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like every static printer here, prints Hello regardless of args.
     */
    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }
}
