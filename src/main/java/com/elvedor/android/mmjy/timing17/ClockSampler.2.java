/*
 * Gathers instance routines that flip bits of a private int with fixed XOR masks and then perform
 * one set action. The action is one of four: print a verdict from comparing reads of
 * System.currentTimeMillis, hand back a new Date, count through an empty ten-step loop, or throw a
 * RuntimeException that wraps a checked Exception. The routines are independent and can be called
 * in any order. Only the int records which masks were applied, with repeated masks cancelling. The
 * static routines print Hello and leave their String array unread.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockSampler {

    /**
     * An int field, so it begins at 0. It belongs to this class alone, so methods sharing a name
     * with routines in ClockProbe7 change only this field. Identical masks cancel: after
     * delayTicks and pauseTicks, both using 3, the value is back where it was.
     */
    private int samplerState;

    /**
     * Static, so it cannot reach samplerState. The array argument is never read, so passing null
     * still prints Hello.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes start from the clock, then tests a second read for being earlier, and only if that
     * fails takes a third read for equality.
     */
    void compareSampleTicks() {
        samplerState = samplerState ^ 20;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date from the current millisecond time, so consecutive results are
     * separate objects that may compare equal.
     */
    Date getSampleInstant() {
        samplerState = samplerState ^ 30;
        return new Date();
    }

    /**
     * Always throws. The mask, 58, is applied first, so samplerState changes even though the
     * caller only sees the exception.
     */
    void wrapSampleFailure() {
        samplerState = samplerState ^ 58;
        try {
            // Wrapping lets the checked Exception escape a method with no throws clause. Callers
            // can reach it and its Failed message through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeSampleDrift() {
        samplerState = samplerState ^ 29;
        final long start = System.currentTimeMillis();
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
     * Mask 50, otherwise the same as wrapSampleFailure.
     */
    void propagateSampleFailure() {
        samplerState = samplerState ^ 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getCaptureDate() {
        samplerState = samplerState ^ 13;
        return new Date();
    }

    Date getReadDate() {
        samplerState = samplerState ^ 26;
        return new Date();
    }

    /**
     * Mask 69, then the same up-to-three-read comparison as compareSampleTicks.
     */
    void checkSampleMonotonic() {
        samplerState = samplerState ^ 69;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureSampleSkew() {
        samplerState = samplerState ^ 62;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectSampleStep() {
        samplerState = samplerState ^ 89;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void traceSampleJump() {
        samplerState = samplerState ^ 46;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The same name as a method in ClockProbe7, but with mask 19 here against 94 there, and each
     * changes its own class's field.
     */
    void sampleClockDelta() {
        samplerState = samplerState ^ 19;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 37. Because System.currentTimeMillis tracks the adjustable wall clock, the first
     * message is reachable when the clock is set back between reads.
     */
    void testSampleRegression() {
        samplerState = samplerState ^ 37;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowSampleFailure() {
        samplerState = samplerState ^ 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSampleFailure() {
        // Mask 94 matches spinTicks, so one call of each leaves samplerState unchanged, even
        // though this one ends in an exception.
        samplerState = samplerState ^ 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 76, then a fresh Date for the current instant.
     */
    Date getSnapshotDate() {
        samplerState = samplerState ^ 76;
        return new Date();
    }

    Date getStampDate() {
        samplerState = samplerState ^ 16;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date getTickDate() {
        samplerState = samplerState ^ 38;
        return new Date();
    }

    public static void printStartup(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void detectSampleReversal() {
        samplerState = samplerState ^ 99;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSampleBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getElapsedDate() {
        samplerState = samplerState ^ 32;
        return new Date();
    }

    /**
     * An empty loop over a local counter, ten steps. Nothing outside the method sees it, so the
     * mask is the only lasting effect.
     */
    void pauseBriefly() {
        samplerState = samplerState ^ 1;
        for (int i = 0; i < 10; i++) { }
    }

    void spinWait() {
        samplerState = samplerState ^ 9;
        for (int i = 0; i < 10; i++) { }
    }

    void idleWait() {
        samplerState = samplerState ^ 63;
        for (int i = 0; i < 10; i++) { }
    }

    void yieldCycles() {
        samplerState = samplerState ^ 53;
        for (int i = 0; i < 10; i++) { }
    }

    void burnCycles() {
        samplerState = samplerState ^ 86;
        for (int i = 0; i < 10; i++) { }
    }

    void stallBriefly() {
        samplerState = samplerState ^ 87;
        for (int i = 0; i < 10; i++) { }
    }

    void delayTicks() {
        // Mask 3, the same as pauseTicks, so one call of each cancels: 0 ^ 3 ^ 3 = 0.
        samplerState = samplerState ^ 3;
        for (int i = 0; i < 10; i++) { }
    }

    void waitSampleCycles() {
        samplerState = samplerState ^ 64;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseTicks() {
        samplerState = samplerState ^ 3;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTicks() {
        // Mask 94, which cancels a raiseSampleFailure call on samplerState.
        samplerState = samplerState ^ 94;
        for (int i = 0; i < 10; i++) { }
    }
}
