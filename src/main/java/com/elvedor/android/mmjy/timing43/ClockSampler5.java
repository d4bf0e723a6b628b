/*
 * Provides small routines that read the system wall clock, hand out current Date instants, throw
 * wrapped exceptions, spin through empty loops or print a fixed greeting. Every instance method
 * starts by XORing a constant into the one int field, which acts as a running record of which
 * methods ran an odd number of times. No method reads that field to decide anything, and no method
 * calls another, so any call order is allowed. The static print methods are separate from the
 * field and ignore their arguments.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockSampler5 {

    /**
     * Default 0 and only changed by XOR with constants below 0x80, so it stays within 0 to 127.
     * Example: checkClockMonotonic's 0x22 then countTicks' 0x63 leaves 0x41.
     */
    private int mixLevel;

    void checkClockMonotonic() {
        mixLevel = mixLevel ^ 0x22;

        // The baseline millisecond reading; each test below calls the clock again instead of
        // reusing a second saved value.
        long currentTimeMillis = System.currentTimeMillis();

        // A smaller fresh reading can occur when the system time is adjusted backwards, because
        // currentTimeMillis is wall-clock time.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Printed only if the third reading equals the baseline. If the baseline is 200 and
            // the readings are 200 then 201, the last branch runs instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDrift() {
        mixLevel = mixLevel ^ 0x17;

        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static; args is never read, so an empty or null array behaves the same.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each call returns a distinct Date for the current instant, to the millisecond.
     */
    Date sampleClock() {
        mixLevel = mixLevel ^ 0x4f;
        return new Date();
    }

    /**
     * Throwing and catching the checked Exception turns it into an unchecked RuntimeException
     * carrying it as the cause. 0x50 is also used by busyWait, so one call of each restores the
     * field.
     */
    void raiseFailure() {
        mixLevel = mixLevel ^ 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x26 matches idleSpin's constant, so the two calls cancel on the field.
     */
    void raiseJam() {
        mixLevel = mixLevel ^ 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * 0x16 is shared with waitTicks; against checkClockDrift's 0x17 it differs by only 0x1.
     */
    Date sampleTime() {
        mixLevel = mixLevel ^ 0x16;
        return new Date();
    }

    /**
     * Results of rapid calls can hold equal times because of millisecond resolution.
     */
    Date sampleStamp() {
        mixLevel = mixLevel ^ 0x5a;
        return new Date();
    }
    Date sampleNow() {
        mixLevel = mixLevel ^ 0x42;
        return new Date();
    }

    /**
     * The XOR of 0x29 persists although the method always throws.
     */
    void raiseFault() {
        mixLevel = mixLevel ^ 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0xc is also applied by raiseCrash, so one call of each leaves the field unchanged.
     */
    void checkClockJitter() {
        mixLevel = mixLevel ^ 0xc;

        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call raises; no path returns to the caller normally.
     */
    void raiseException() {
        mixLevel = mixLevel ^ 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x20, flipping bit 5 only, the same change spinIdle makes.
     */
    void checkClockSkew() {
        mixLevel = mixLevel ^ 0x20;

        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    /**
     * At most three clock reads; only two happen when the first test is true.
     */
    void checkClockStall() {
        mixLevel = mixLevel ^ 0x2d;

        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Wraps a fresh Exception each time, so the cause's stack trace names this method.
     */
    void raiseBreakdown() {
        mixLevel = mixLevel ^ 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Date holds an instant as milliseconds since the epoch, independent of any time zone.
     */
    Date sampleInstant() {
        mixLevel = mixLevel ^ 0x37;
        return new Date();
    }

    /**
     * The printed outcome depends only on the readings; the 0x46 update never influences it.
     */
    void checkClockRewind() {
        mixLevel = mixLevel ^ 0x46;

        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date sampleMoment() {
        mixLevel = mixLevel ^ 0x49;
        return new Date();
    }

    /**
     * Shares 0x17 with checkClockDrift, so the pair leaves the field unchanged.
     */
    void raiseMishap() {
        mixLevel = mixLevel ^ 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x5e matches raiseUpset, so one call of each cancels on the field.
     */
    Date sampleWallClock() {
        mixLevel = mixLevel ^ 0x5e;
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The exception always escapes; any caller continuing afterwards must catch it.
     */
    void raiseCrash() {
        mixLevel = mixLevel ^ 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * XOR with 0x11 flips bits 0 and 4 before the throw.
     */
    void raiseGlitch() {
        mixLevel = mixLevel ^ 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * 0x40 flips bit 6 alone, the highest bit these constants reach, so the field stays below
     * 0x80.
     */
    void checkClockTick() {
        mixLevel = mixLevel ^ 0x40;

        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException with cause message Failed.
     */
    void raiseUpset() {
        mixLevel = mixLevel ^ 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The empty ten-pass loop yields nothing, so only the XOR of 0x21 remains afterwards.
     */
    void spinDelay() {
        mixLevel = mixLevel ^ 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        mixLevel = mixLevel ^ 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        mixLevel = mixLevel ^ 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        mixLevel = mixLevel ^ 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        mixLevel = mixLevel ^ 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x51 against busyWait's 0x50 differs by 0x1, so calling both flips bit 0 only.
     */
    void stallCycles() {
        mixLevel = mixLevel ^ 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle() {
        mixLevel = mixLevel ^ 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0x50 with raiseFailure; one of each cancels out on the field.
     */
    void busyWait() {
        mixLevel = mixLevel ^ 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x63 flips bits 0, 1, 5 and 6; like the other loops, the method's only lasting effect is
     * that XOR.
     */
    void countTicks() {
        mixLevel = mixLevel ^ 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }
}
