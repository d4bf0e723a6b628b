/*
 * Collects package-private probe methods that compare wall-clock readings and print one of three
 * messages, return fresh Date objects, always throw a wrapped exception, or run an empty ten-step
 * loop, plus static methods that print Hello. All instance methods share mixState and toggle it
 * with an XOR mask before doing their work, so the field's bits reflect which masks have been
 * applied an odd number of times. Several masks repeat across methods, so different call sequences
 * can leave the same value. The throwing methods change mixState before throwing, and that change
 * survives the exception.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimeProbeTask {
/**
 * Starts at 0 per instance; since XOR is its own inverse, getStampDate and throwTimeout, both
 * using 0x5, cancel each other when each runs once.
 */
private int mixState;

    /**
     * Reads the clock into t1, then reads it again in each test, so with t1 = 2000 a first re-read
     * of 2000 and a second of 2001 print the third message rather than the second.
     */
    void checkClockJump() {
        mixState ^= 0x47;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrend() {
        mixState ^= 0x41;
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
     * Reaching the first message requires the system clock to be set backwards between reads; the
     * equality case needs two reads within the same millisecond.
     */
    void checkClockFreeze() {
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

    void checkClockSkewed() {
        mixState ^= 0x38;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpike() {
        mixState ^= 0x5;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBeat() {
        mixState ^= 0x1a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRun() {
        mixState ^= 0xa;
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
     * Same comparison, with the mask applied before the first clock read.
     */
    void checkClockFlow() {
        mixState ^= 0x4a;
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
     * Always throws a RuntimeException whose cause is a checked Exception with message Failed;
     * wrapping lets the method omit a throws clause.
     */
    void throwAbort() {
        mixState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwError() {
        mixState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares mask 0x46 with throwGlitch, so one call of each restores mixState even though each
     * call throws.
     */
    void throwDenial() {
        mixState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwOverflow() {
        mixState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTimeout() {
        mixState ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwDelay() {
        mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the current millisecond; separate calls give separate objects, so
     * mutating one leaves others untouched.
     */
    Date getSampleDate() {
        mixState ^= 0x1a;
        return new Date();
    }

    Date getStampDate() {
        mixState ^= 0x5;
        return new Date();
    }

    Date getDateSource() {
        mixState ^= 0x16;
        return new Date();
    }

    Date getDateStamp() {
        mixState ^= 0x42;
        return new Date();
    }

    Date getDateRecord() {
        mixState ^= 0x56;
        return new Date();
    }

    Date getTickDate() {
        // Mask 0x64 is applied before the Date is built, and the Date does not depend on it.
        mixState ^= 0x64;
        return new Date();
    }

    Date getProbeDate() {
        mixState ^= 0x3d;
        return new Date();
    }

    Date getSnapDate() {
        mixState ^= 0x5c;
        return new Date();
    }

    /**
     * Throws after the XOR, so a caller catching the RuntimeException finds mixState already
     * toggled.
     */
    void throwGlitch() {
        mixState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBlock() {
        mixState ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRefusal() {
        mixState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwReject() {
        mixState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwStall() {
        mixState ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args, so null or empty input prints the same Hello line to standard output.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same pattern as the other getters: toggle the mask, then return a fresh current Date; its
     * mask 0xe matches sleepLoop, so one call of each cancels.
     */
    Date getCaptureDate() { mixState ^= 0xe;
        return new Date();
    }

    /**
     * Runs ten empty iterations without sleeping or blocking, so the XOR is its only effect.
     */
    void sleepLoop() {
        mixState ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        mixState ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        mixState ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty loop with its own mask; the loop bound is fixed at 10 and depends on no input.
     */
    void restLoop() {
        mixState ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static and instance-free, so it can run without constructing this class.
     */
    public static void printStart(String[] args) {
        System.out.println("Hello");
    }

    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    public static void printResult(String[] args) {
        System.out.println("Hello");
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    public static void printSample(String[] args) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last of the static printers; like the others it prints Hello on every call whatever args
     * holds.
     */
    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }
}
