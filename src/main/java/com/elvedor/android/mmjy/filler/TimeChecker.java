/*
 * Each instance method first flips bits of one private int with XOR and then does one of four
 * things: reads the wall clock and prints how later readings compare with a first one, returns a
 * new Date, throws a wrapped exception, or runs an empty ten-step loop. The static methods only
 * print a fixed greeting. No method calls another, and no call order is required. The only state
 * the instance methods share is mixValue, and each of them changes it before doing anything else.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimeChecker {
    /**
     * Starts at 0 and is only ever changed by XOR, so applying the same constant twice restores
     * it. checkClockDrift and getProbeDate both use 31, so calling each once gives 0 ^ 31 = 31 and
     * then 31 ^ 31 = 0. Each instance holds its own copy.
     */
    private int mixValue;

    /**
     * Never reads args, so null or an empty array makes no difference. Prints the same line on
     * every call and needs no instance.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        // The XOR runs before the clock is read, so mixValue changes whichever message is printed.
        mixValue ^= 31;
        // System.currentTimeMillis follows the wall clock, which can be set backwards, so a later
        // reading can be smaller than start.
        long start = System.currentTimeMillis();
        // Each condition takes its own fresh reading, so the else-if compares a third value, not
        // the one tested here. For example, with start 1000, a first re-read of 1000 and a second
        // of 1001, the forward message prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever neither fresh reading fell below start nor equalled it, which is
            // the usual case once a millisecond has passed between reads.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        // Same steps as checkClockDrift except for the constant 42, so the printed outcome depends
        // only on the clock.
        mixValue ^= 42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate() {
        // The returned Date holds the moment of this call to the millisecond. Each call builds a
        // separate object, so a caller can modify it without affecting later results.
        mixValue ^= 3;
        return new Date();
    }

    void checkClockJitter() {
        mixValue ^= 94;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStartDate() {
        mixValue ^= 27;
        return new Date();
    }

    Date getEndDate() {
        mixValue ^= 28;
        return new Date();
    }

    void checkClockDelay() {
        // 90 is also the constant in checkClockRate, so one call of each leaves mixValue where it
        // started.
        mixValue ^= 90;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDate() {
        mixValue ^= 62;
        return new Date();
    }

    void checkClockOffset() {
        mixValue ^= 70;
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
     * Gives the same output as printBanner, and its array parameter is never read.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        // 44 matches spinIdle, so one call of each cancels the other's effect on mixValue.
        mixValue ^= 44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStep() {
        mixValue ^= 46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    Date getBootDate() {
        mixValue ^= 1;
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException whose cause is that Exception with message Failed. Callers need no throws
     * clause, but every call fails.
     */
    void raiseFailure() {
        // Applied before the throw, so mixValue stays changed even though the call ends in an
        // exception.
        mixValue ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getSampleDate() {
        mixValue ^= 91;
        return new Date();
    }

    Date getTickDate() {
        mixValue ^= 65;
        return new Date();
    }

    void checkClockWindow() {
        mixValue ^= 7;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getMarkDate() {
        mixValue ^= 24;
        return new Date();
    }

    void throwWrapped() {
        // Apart from the constant 88, this behaves exactly like raiseFailure and also always
        // throws.
        mixValue ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        // Like the other wrap-and-throw methods, the only lasting effect besides the exception is
        // this XOR with 9.
        mixValue ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapFailure() {
        mixValue ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockPhase() {
        mixValue ^= 87;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getProbeDate() {
        mixValue ^= 31;
        return new Date();
    }

    void checkClockRate() {
        mixValue ^= 90;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten iterations with an empty body. The loop changes nothing outside itself, so the XOR
     * is the call's only lasting effect.
     */
    void spinIdle() {
        mixValue ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        mixValue ^= 25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        mixValue ^= 99;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        mixValue ^= 77;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRest() {
        // 50 also appears in spinStill, so calling both leaves mixValue unchanged.
        mixValue ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBlock() {
        mixValue ^= 41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        mixValue ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinYield() {
        mixValue ^= 94;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinStall() {
        mixValue ^= 92;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinStill() {
        mixValue ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }
}
