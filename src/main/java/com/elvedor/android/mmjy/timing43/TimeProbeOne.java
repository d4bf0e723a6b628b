/*
 * Gathers static printers that each write Hello to standard output and instance methods that each
 * XOR one private int with a fixed mask before doing a small job of their own. That job is an
 * empty ten-step loop, a fresh Date, a comparison of wall-clock readings that prints its verdict,
 * or a thrown wrapped exception. The int is the only state the methods share, and no call needs
 * another to run first. Because XOR is commutative and undoes itself, the value left after any run
 * of calls depends only on which masks were applied an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

/**
 * With no declared constructor, a new instance starts with state at 0; the static printers need no
 * instance at all.
 */
public class TimeProbeOne {

    /**
     * params is never touched, so null, an empty array or any contents give the same single Hello
     * line; the other eight printers behave identically.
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
     * Holds the running XOR of every mask applied on this instance; applying one mask twice
     * restores the earlier value, for example 0 ^ 0x51 ^ 0x51 = 0.
     */
    private int state;

    /**
     * The XOR is the only lasting effect: the loop body is empty, so it just counts i from 0 to 9,
     * and from a fresh instance this leaves state at 0x51.
     */
    void idleOne() {
        state ^= 0x51;
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * state changes first and stays changed, because the method never returns normally: the
     * checked Exception with message Failed is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and can reach the original through
     * getCause().
     */
    void raiseErrorOne() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Following idleOne on a fresh instance, 0x51 ^ 0x0a gives 0x5b.
     */
    void idleTwo() {
        state ^= 0x0a;
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * The XOR with 0x4b runs before the clock is read, and each call builds a new Date holding the
     * current time in milliseconds, so returned objects are never shared between calls.
     */
    Date currentDateOne() {
        state ^= 0x4b;
        return new java.util.Date();
    }

    /**
     * Reads the wall clock up to three times: start, then a second reading for the less-than test,
     * then a third only if that test fails, so the two tests compare start against different
     * readings.
     */
    void checkClockTwo() {
        state ^= 0x45;
        long start = java.lang.System.currentTimeMillis();
        // currentTimeMillis follows wall time, so this holds only if the system clock is set back
        // between the first two reads.
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void idleThree() {
        state ^= 0x63;
        for (int i = 0; i < 10; ++i) {

        }
    }

    void checkClockOne() {
        state ^= 0x1e;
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
     * Uses the same mask as idleThree, so one call of each cancels out: 0x63 ^ 0x63 = 0.
     */
    Date currentDateTwo() {
        state ^= 0x63;
        return new java.util.Date();
    }

    void checkClockThree() {
        state ^= 0x05;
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
     * A caller that catches the RuntimeException still sees state flipped by 0x42, and a second
     * failed call flips it back.
     */
    void raiseErrorTwo() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFour() {
        state ^= 0x44;
        long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void idleFour() {
        state ^= 0x03;
        for (int i = 0; i < 10; ++i) {

        }
    }

    Date currentDateThree() {
        state ^= 0x13;
        return new java.util.Date();
    }

    void raiseErrorThree() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleFive() {
        state ^= 0x23;
        for (int i = 0; i < 10; ++i) {

        }
    }

    void checkClockFive() {
        state ^= 0x1c;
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
     * Shares mask 0x42 with raiseErrorTwo, so calling each once leaves state unchanged.
     */
    void idleSix() {
        state ^= 0x42;
        for (int i = 0; i < 10; ++i) {

        }
    }

    Date currentDateFour() {
        state ^= 0x29;
        return new java.util.Date();
    }

    void raiseErrorFour() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFive() {
        state ^= 0x09;
        return new java.util.Date();
    }

    void raiseErrorFive() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSix() {
        state ^= 0x59;
        long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSix() {
        state ^= 0x58;
        return new java.util.Date();
    }

    void checkClockSeven() {
        state ^= 0x53;
        long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSeven() {
        state ^= 0x35;
        return new java.util.Date();
    }

    void raiseErrorSix() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateEight() {
        state ^= 0x5a;
        return new java.util.Date();
    }

    void raiseErrorSeven() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseErrorEight() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseErrorNine() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * From a fresh instance, a failed call here still leaves state at 0x04, a single bit set.
     */
    void raiseErrorTen() {
        state ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
