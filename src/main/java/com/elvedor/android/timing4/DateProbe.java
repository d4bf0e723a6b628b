/*
 * Collects instance helpers of four shapes: clock comparisons that print one of three lines, Date
 * factories, methods that always throw an unchecked wrapper, and empty ten-step loops, along with
 * static methods that print a fixed greeting. The instance methods share a single int field; each
 * XORs a method-specific constant into it before doing its work, so the field's value depends only
 * on which methods ran, counted by parity. The static methods use no state, and no method depends
 * on another having run first.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class DateProbe {
    // Scratch value flipped by each method; never read.
    private int mixState;
    /**
     * args is never read, and each call prints Hello followed by a line separator to System.out.
     */
    public static void printSignature(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares started with two later, separate clock reads. With started=2000, a second read of
     * 1999 after a backward clock change prints the first message. Otherwise a third read decides
     * between the equal and forward messages.
     */
    void compareClockSamples() {
        mixState ^= 51;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a new Date at call time, so later changes to the returned object never reach other
     * callers.
     */
    Date fetchStamp() {
        mixState ^= 39;
        return new Date();
    }

    void checkClockTrend() {
        mixState ^= 57;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate() {
        mixState ^= 43;
        return new Date();
    }

    /**
     * Ends by throwing a RuntimeException whose cause is a checked "Failed" Exception. The catch
     * exists only to convert the checked type, so no throws clause is required.
     */
    void throwIllegal() {
        mixState ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printDisplay(String[] args) {
        System.out.println("Hello");
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        mixState ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the same three-read comparison as compareClockSamples with the constant 50.
     */
    void inspectClockRate() {
        mixState ^= 50;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithWrap() {
        mixState ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMotto(String[] args) {
        System.out.println("Hello");
    }

    Date recordDate() {
        mixState ^= 12;
        return new Date();
    }

    public static void printTagline(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its constant 71 matches waitCycle, so calling the pair in either order leaves the field
     * unchanged.
     */
    void raiseWrapper() {
        mixState ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        mixState ^= 55;
        return new Date();
    }

    public static void printPreface(String[] args) {
        System.out.println("Hello");
    }

    Date stampNow() {
        mixState ^= 95;
        return new Date();
    }

    Date dateOfDay() {
        mixState ^= 83;
        return new Date();
    }

    /**
     * Uses the same comparison shape as the other clock methods. Equality is tested against a
     * third read, not the one used for the less-than test.
     */
    void probeClock() {
        mixState ^= 20;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowWrapped() {
        mixState ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printEpilogue(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        mixState ^= 10;
        return new Date();
    }

    /**
     * Uses the constant 61. Starting from 0, one call gives 61, and a repeat call brings the field
     * back to 0.
     */
    void judgeClock() {
        mixState ^= 61;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapError() {
        mixState ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void compareMoments() {
        mixState ^= 56;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same clock comparison with the constant 67; each branch prints exactly one line.
     */
    void verifyTicks() {
        mixState ^= 67;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date and XORs 59 into the field.
     */
    Date makeDate() {
        mixState ^= 59;
        return new Date();
    }

    public static void printPostscript(String[] args) {
        System.out.println("Hello");
    }

    void waitCycle() {
        mixState ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses the constant 1, the same as holdIdle, so the pair cancels: x ^ 1 ^ 1 = x.
     */
    void idleCycle() {
        mixState ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        mixState ^= 19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdIdle() {
        mixState ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Applies 49, the same as stallCycle, so one call of each restores the field.
     */
    void delayCycle() {
        mixState ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseSpin() {
        mixState ^= 93;
        for (int i = 0; i < 10; i++) {
        }
    }

    void restLoop() {
        mixState ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        mixState ^= 51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepSpin() {
        mixState ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Loops ten times with an empty body. Its 49 undoes delayCycle's change to the field.
     */
    void stallCycle() {
        mixState ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }
}
