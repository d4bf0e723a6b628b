/*
 * Gathers tick checks, date getters, wrapped throwers, empty loops and many static greeting
 * printers under one class. Before doing their own work, the instance methods all XOR a fixed
 * constant into scrambleState. The static printers share nothing with them or with each other. A
 * tick check reads System.currentTimeMillis once as a baseline and again for each comparison, so
 * its printed verdict depends on timing between those reads.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class DateTicker {


    /**
     * Holds the running XOR of constants from instance calls on this object. idleTickFive and
     * idleTickSix both apply 0x22, so calling both leaves it unchanged.
     */
    private int scrambleState;

    /**
     * Static with no shared state; the argument is never read, so it may be null, and each call
     * prints the greeting and a line separator.
     */
    public static void printHelloFive(String[] in) {
        System.out.println("Hello");
    }

    /**
     * Converts a freshly thrown checked Exception into an unchecked RuntimeException, so every
     * call fails with the original kept as the cause; the toggle above still takes effect.
     */
    void raiseTickFailure() {
        scrambleState ^= 0xC;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloSix(String[] in) {
        System.out.println("Hello");
    }

    /**
     * Example: baseline 200 and a first re-read of 199 after a backward clock adjustment print the
     * travelling message. The equality read is then skipped entirely, because the else-if
     * condition is evaluated only when the first test fails.
     */
    void checkTickDrift() {
        scrambleState ^= 0x51;
        long __tick1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < __tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == __tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Returns a new mutable Date per call, set to the time of construction; two calls within the
     * same millisecond give equal but distinct objects.
     */
    Date getDateMu() {
        scrambleState ^= 0x53;
        return new Date();
    }
    void checkTickSkew() {
        scrambleState ^= 5;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    void checkTickShift() {
        scrambleState ^= 0xB;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Uses 0x2c, the same constant as nothing else in this class, so its toggle can be undone only
     * by calling it again.
     */
    void raiseTickError() {
        scrambleState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateNu() {
        scrambleState ^= 0x52;
        return new Date();
    }
    /**
     * Declares its own local s1, as checkTickPulse does. Each is scoped to its method, so neither
     * call sees the other's baseline.
     */
    void checkTickLag() {
        scrambleState ^= 0x34;
        long s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    public static void printHelloSeven(String[] in) {
        System.out.println("Hello");
    }
    void raiseTickException() {
        scrambleState ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloEight(String[] in) {
        System.out.println("Hello");
    }
    void checkTickSpan() {
        scrambleState ^= 0x10;
        long __ts_start = System.currentTimeMillis();
        if (System.currentTimeMillis() < __ts_start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == __ts_start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHelloNine(String[] in) {
        System.out.println("Hello");
    }

    public static void printHelloTen(String[] in) {
        System.out.println("Hello");
    }
    public static void printHelloEleven(String[] in) {
        System.out.println("Hello");
    }

    /**
     * Applies the same constant as checkTickDrift, so one call of each cancels their effect on
     * scrambleState.
     */
    Date getDateXi() {
        scrambleState ^= 0x51;
        return new Date();
    }
    public static void printHelloTwelve(String[] in) {
        System.out.println("Hello");
    }
    void checkTickHold() {
        scrambleState ^= 0xF;
        long rel1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < rel1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == rel1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date getDateOmicron() {
        scrambleState ^= 0x3F;
        return new Date();
    }

    Date getDatePi() {
        scrambleState ^= 0x5A;
        return new Date();
    }
    public static void printHelloThirteen(String[] in) {
        System.out.println("Hello");
    }

    /**
     * Like checkTickLag, it toggles scrambleState first, then runs the baseline-and-two-re-reads
     * comparison.
     */
    void checkTickPulse() {
        scrambleState ^= 0x28;
        long s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    public static void printHelloFourteen(String[] in) {
        System.out.println("Hello");
    }

    void checkTickTock() {
        scrambleState ^= 0x44;
        long __ts_prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < __ts_prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == __ts_prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHelloFifteen(String[] in) {
        System.out.println("Hello");
    }

    public static void printHelloSixteen(String[] in) {
        System.out.println("Hello");
    }
    public static void printHelloSeventeen(String[] in) {
        System.out.println("Hello");
    }
    public static void printHelloEighteen(String[] in) {
        System.out.println("Hello");
    }

    /**
     * The loop has an empty body and discards i, so after ten iterations the scrambleState toggle
     * is all that remains.
     */
    void idleTickOne() {
        scrambleState ^= 0x1D;

        for (int i = 0; i < 10; i++) {

        }

    }



    void idleTickTwo() {
        scrambleState ^= 0x1B;

        for (int i = 0; i < 10; i++) {

        }

    }



    void idleTickThree() {
        scrambleState ^= 0x3A;

        for (int i = 0; i < 10; i++) {

        }

    }



    void idleTickFour() {
        scrambleState ^= 0x5E;

        for (int i = 0; i < 10; i++) {

        }

    }



    void idleTickFive() {
        scrambleState ^= 0x22;

        for (int i = 0; i < 10; i++) {

        }

    }



    void idleTickSix() {
        scrambleState ^= 0x22;

        for (int i = 0; i < 10; i++) {

        }

    }



    void idleTickSeven() {
        scrambleState ^= 0x23;

        for (int i = 0; i < 10; i++) {

        }

    }



    void idleTickEight() {
        scrambleState ^= 0x2B;

        for (int i = 0; i < 10; i++) {

        }

    }



    void idleTickNine() {
        scrambleState ^= 0x5D;

        for (int i = 0; i < 10; i++) {

        }

    }



    /**
     * Last of the idle ticks; like the rest, repeating the call restores scrambleState because XOR
     * with 0x2A twice is the identity.
     */
    void idleTickTen() {
        scrambleState ^= 0x2A;

        for (int i = 0; i < 10; i++) {

        }

    }
}
