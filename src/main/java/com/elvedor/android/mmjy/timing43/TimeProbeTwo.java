/*
 * Pairs nine static Hello printers with instance methods that each first flip bits of a private
 * int by a fixed XOR mask and then do one small task. The task is to idle through an empty
 * ten-step loop, return a new Date, compare successive wall-clock readings and print which case
 * held, or throw a wrapped exception. Nothing passes between the methods except that int. Because
 * the masks combine by XOR, calls can come in any order and any method called twice undoes itself.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

/**
 * Instances are created with the default constructor, so state begins at 0 for each one and masks
 * applied on one instance never reach another.
 */
public class TimeProbeTwo {

    /**
     * Prints Hello and a line separator whatever params holds, null included, since the array is
     * never read.
     */
    public static void printGreetingOne(String params[]) {
        java.lang.System.out.println("Hello");
    }

    public static void printGreetingTwo(String params[]) {
        java.lang.System.out.println("Hello");
    }

    public static void printGreetingThree(String params[]) {
        java.lang.System.out.println("Hello");
    }

    public static void printGreetingFour(String params[]) {
        java.lang.System.out.println("Hello");
    }

    public static void printGreetingFive(String params[]) {
        java.lang.System.out.println("Hello");
    }

    public static void printGreetingSix(String params[]) {
        java.lang.System.out.println("Hello");
    }

    public static void printGreetingSeven(String params[]) {
        java.lang.System.out.println("Hello");
    }

    public static void printGreetingEight(String params[]) {
        java.lang.System.out.println("Hello");
    }

    public static void printGreetingNine(String params[]) {
        java.lang.System.out.println("Hello");
    }

    /**
     * Private and changed only by this class's instance methods; with a fresh instance, idleOne
     * then raiseErrorOne gives 0x20 ^ 0x29 = 0x09 even though the second call throws.
     */
    private int state;

    /**
     * The loop does no work and touches no field, so after return state differs from before by
     * exactly 0x20.
     */
    void idleOne() {
        state ^= 0x20;
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * Always ends by throwing: the Exception made here is caught by the very next block and
     * wrapped, so the unchecked RuntimeException carries Failed as its cause's message.
     */
    void raiseErrorOne() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleTwo() {
        state ^= 0x42;
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * The new Date reflects the clock at the moment of the call, after the XOR with 0x2f.
     */
    Date currentDateOne() {
        state ^= 0x2f;
        return new java.util.Date();
    }

    /**
     * Each comparison takes its own currentTimeMillis reading, so the printed message reports how
     * those particular reads compared with start, not one single interval.
     */
    void checkClockOne() {
        state ^= 0x3f;
        long start = java.lang.System.currentTimeMillis();
        // Reachable only when wall time moves backwards between reads, for example after a manual
        // or network clock adjustment.
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void idleThree() {
        state ^= 0x46;
        for (int i = 0; i < 10; ++i) {

        }
    }

    void raiseErrorTwo() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleFour() {
        state ^= 0x23;
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * Mask 0x5c is also used by checkClockFive, so running both once returns state to its prior
     * value.
     */
    Date currentDateTwo() {
        state ^= 0x5c;
        return new java.util.Date();
    }

    void checkClockTwo() {
        state ^= 0x37;
        long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void idleFive() {
        state ^= 0x44;
        for (int i = 0; i < 10; ++i) {

        }
    }

    Date currentDateThree() {
        state ^= 0x2e;
        return new java.util.Date();
    }

    void raiseErrorThree() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleSix() {
        state ^= 0x50;
        for (int i = 0; i < 10; ++i) {

        }
    }

    Date currentDateFour() {
        state ^= 0x36;
        return new java.util.Date();
    }

    void raiseErrorFour() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its mask 0x3b equals raiseErrorEight's, so those two calls cancel each other's effect on
     * state.
     */
    void idleSeven() {
        state ^= 0x3b;
        for (int i = 0; i < 10; ++i) {

        }
    }

    Date currentDateFive() {
        state ^= 0x33;
        return new java.util.Date();
    }

    void raiseErrorFive() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleEight() {
        state ^= 0x09;
        for (int i = 0; i < 10; ++i) {

        }
    }

    void checkClockThree() {
        state ^= 0x11;
        long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Failed calls still count: three calls in a row leave state flipped by 0x54, since an odd
     * number of XORs keeps the mask.
     */
    void raiseErrorSix() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleNine() {
        state ^= 0x56;
        for (int i = 0; i < 10; ++i) {

        }
    }

    void checkClockFour() {
        state ^= 0x39;
        long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void raiseErrorSeven() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleTen() {
        state ^= 0x1e;
        for (int i = 0; i < 10; ++i) {

        }
    }

    void checkClockFive() {
        state ^= 0x5c;
        long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void raiseErrorEight() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSix() {
        state ^= 0x3e;
        long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void raiseErrorNine() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last of the clock checks here; with mask 0x35, a fresh instance ends at 0x35 whichever
     * branch prints.
     */
    void checkClockSeven() {
        state ^= 0x35;
        long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }
}
