/*
 * Each instance method XORs the private int mixSeed with a fixed mask and then either compares
 * clock readings and prints the result, returns a new Date, always throws a RuntimeException that
 * wraps a checked Exception, or runs an empty ten-step loop. The static greet methods ignore their
 * argument array and print Hello. Nothing here calls anything else, so calls can come in any
 * order, and mixSeed keeps only the parity of the masks applied so far.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimeTracer {
    /**
     * Changes only by XOR, so several methods that share a mask cancel each other: 0x2d is used by
     * abortWithFault, snapshotTime and breakWithFault, and any two of those calls restore the
     * earlier value.
     */
    private int mixSeed;

    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing: the checked Exception never leaves the try block itself but comes
     * out as the cause of a RuntimeException, whose getCause().getMessage() is "Failed".
     */
    void raiseFault() {
        mixSeed ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        mixSeed ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes t from the clock, then reads the clock once more per comparison, so the else-if can
     * print "Time stood still!" only when a third reading still equals t; with t = 500 and later
     * reads of 500 and 501 the forward message prints.
     */
    void checkTimerDrift() {
        mixSeed ^= 0xc;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    void forceFault() {
        mixSeed ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithFault() {
        mixSeed ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    void triggerFault() {
        mixSeed ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFault() {
        mixSeed ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date from the current time on every call, so results are distinct objects; the
     * 0x2d toggle is applied before the Date is made.
     */
    Date snapshotTime() {
        mixSeed ^= 0x2d;
        return new Date();
    }

    void checkTimerSkew() {
        mixSeed ^= 0x45;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date captureTime() {
        mixSeed ^= 0x24;
        return new Date();
    }

    void failTimed() {
        mixSeed ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashTimed() {
        // Uses the same mask 0xc as checkTimerDrift, so one call of each leaves mixSeed unchanged
        // even though this one throws.
        mixSeed ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void breakWithFault() {
        mixSeed ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimerOrder() {
        mixSeed ^= 0x3b;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void stopWithFault() {
        // Mask 0x20 is shared with triggerFault and idleCycles; each call flips only bit 5, for
        // example 0x20 becomes 0.
        mixSeed ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    void explodeWithFault() {
        mixSeed ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readTime() {
        mixSeed ^= 0x38;
        return new Date();
    }

    void throwRuntimeFault() {
        mixSeed ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    void raiseRuntimeFault() {
        mixSeed ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any instance; a null or empty args array prints the same Hello
     * because it is never read.
     */
    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    void faultNow() {
        mixSeed ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }

    Date stampTime() {
        mixSeed ^= 0x39;
        return new Date();
    }

    Date markTime() {
        // Shares mask 0x3f with explodeWithFault, so pairing these calls cancels out in mixSeed.
        mixSeed ^= 0x3f;
        return new Date();
    }

    void faultAgain() {
        // Uses the same mask 0x39 as stampTime, so a stampTime followed by a faultAgain restores
        // mixSeed, even though faultAgain then throws.
        mixSeed ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimerJump() {
        mixSeed ^= 0xe;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greetNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The ten-pass loop has an empty body and writes no field, so the 0x4c toggle is all this
     * method changes.
     */
    void tickLoop() {
        mixSeed ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTicks() {
        mixSeed ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdTicks() {
        mixSeed ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycle() {
        mixSeed ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopCycles() {
        mixSeed ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runCycles() {
        mixSeed ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0x20 flips bit 5 of mixSeed, for example 0x3f becomes 0x1f; the loop that follows has
     * no effect.
     */
    void idleCycles() {
        mixSeed ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }
}
