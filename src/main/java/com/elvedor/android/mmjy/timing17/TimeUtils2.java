/*
 * Groups small helpers that each XOR a constant into the shared seed field and then return a fresh
 * Date, compare successive wall-clock reads and print one of three lines, throw a RuntimeException
 * wrapping a checked Exception, or run an empty ten-step loop. The static methods print a fixed
 * greeting and never touch seed. Seed ends up holding the XOR of the constants of every instance
 * method that ran an odd number of times. No method calls another, so callers may invoke them in
 * any order.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

/**
 * Has no explicit constructor, so the default one takes no arguments and leaves seed at 0.
 */
public class TimeUtils2 {
    /**
     * Each object keeps its own seed; only instance methods change it, always by XOR.
     */
    private int seed;

    /**
     * Starting from 0, one call leaves seed at 0x24; the returned Date is new each time and holds
     * the moment it was created.
     */
    Date getTimestampOne() {
seed ^= 0x24;
        return new Date();
    }
    /**
     * Worked case for the backwards branch: then = 500 and the clock is set back so the next read
     * is 499, which prints the time-travelling line; any later read of 500 or more falls through
     * to the other two tests.
     */
    void checkClockOne() {
seed ^= 0x25;
        long then = System.currentTimeMillis();

        if (System.currentTimeMillis() < then) {
            // Time gone backwards. This should never happen.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            // Time passed ok
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Always throws, so nothing after a call to it runs; the XOR above is still applied, taking
     * seed from 0 to 0x52.
     */
    void throwWrappedFailure2() {
seed ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Static and independent of any instance; args is never read, so null or an empty array
     * behaves the same.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }
    Date getTimestampTwo() {
seed ^= 0x44;
        return new Date();
    }
    Date getTimestampThree() {
seed ^= 0x15;
        return new Date();
    }
    /**
     * Differs from getTimestampFive's constant only in its lowest bit, so one call to each changes
     * seed by 0x4d ^ 0x4c = 0x01.
     */
    Date getTimestampFour() {
seed ^= 0x4d;
        return new Date();
    }
    void checkClockTwo() {
seed ^= 0xc;
        long then = System.currentTimeMillis();

        if (System.currentTimeMillis() < then) {
            // Time gone backwards. This should never happen.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            // Time passed ok
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getTimestampFive() {
seed ^= 0x4c;
        return new Date();
    }
    void checkClockThree() {
// Shares 0x4c with getTimestampFive, so one call to each leaves seed unchanged.
seed ^= 0x4c;
        long then = System.currentTimeMillis();

        if (System.currentTimeMillis() < then) {
            // Time gone backwards. This should never happen.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            // Time passed ok
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The equal branch needs a third read that still matches then, which becomes more likely when
     * calls run inside one millisecond.
     */
    void checkClockFour() {
seed ^= 0x5f;
        long then = System.currentTimeMillis();

        if (System.currentTimeMillis() < then) {
            // Time gone backwards. This should never happen.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            // Time passed ok
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }
    Date getTimestampSix() {
seed ^= 0xe;
        return new Date();
    }
    /**
     * Prints one line per call and returns nothing; the branch taken depends only on the clock,
     * never on seed.
     */
    void checkClockFive() {
seed ^= 0x4b;
        long then = System.currentTimeMillis();

        if (System.currentTimeMillis() < then) {
            // Time gone backwards. This should never happen.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            // Time passed ok
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSix() {
seed ^= 0x4e;
        long then = System.currentTimeMillis();

        if (System.currentTimeMillis() < then) {
            // Time gone backwards. This should never happen.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            // Time passed ok
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getTimestampSeven() {
seed ^= 0x26;
        return new Date();
    }
    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }
    Date getTimestampEight() {
seed ^= 0x3b;
        return new Date();
    }
    /**
     * The checked Exception never leaves this method; callers only ever see the RuntimeException
     * that wraps it.
     */
    void throwWrappedFailure1() {
seed ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date getTimestampNine() {
seed ^= 0x59;
        return new Date();
    }
    /**
     * Shares 0x13 with throwWrappedFailure1, so calling both leaves seed unchanged even though
     * that method throws.
     */
    void checkClockSeven() {
seed ^= 0x13;
        long then = System.currentTimeMillis();

        if (System.currentTimeMillis() < then) {
            // Time gone backwards. This should never happen.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            // Time passed ok
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedFailure3() {
seed ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date getTimestampTen() {
seed ^= 0x5a;
        return new Date();
    }
    /**
     * From 0, one call sets seed to 0x20; a second call returns it to 0.
     */
    void checkClockEight() {
seed ^= 0x20;
        long then = System.currentTimeMillis();

        if (System.currentTimeMillis() < then) {
            // Time gone backwards. This should never happen.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            // Time passed ok
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }
    Date getTimestampEleven() {
seed ^= 0x42;
        return new Date();
    }
    /**
     * Shares 0x32 with spinIdleEight, so one call to each cancels out in seed.
     */
    void checkClockNine() {
seed ^= 0x32;
        long then = System.currentTimeMillis();

        if (System.currentTimeMillis() < then) {
            // Time gone backwards. This should never happen.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            // Time passed ok
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getTimestampTwelve() {
seed ^= 0x19;
        return new Date();
    }
    /**
     * The semicolon after the loop header is its entire body, so i simply runs from 0 to 9; the
     * XOR is the only effect that lasts.
     */
    void spinIdleOne() {
seed ^= 0x2;
        for (int i = 0; i < 10; i++);
    }
    void spinIdleTwo() {
seed ^= 0x3c;
        for (int i = 0; i < 10; i++);
    }
    void spinIdleThree() {
seed ^= 0x7;
        for (int i = 0; i < 10; i++);
    }
    void spinIdleFour() {
seed ^= 0x54;
        for (int i = 0; i < 10; i++);
    }
    void spinIdleFive() {
seed ^= 0x22;
        for (int i = 0; i < 10; i++);
    }
    void spinIdleSix() {
seed ^= 0x14;
        for (int i = 0; i < 10; i++);
    }
    void spinIdleSeven() {
seed ^= 0x8;
        for (int i = 0; i < 10; i++);
    }
    /**
     * Same empty loop as spinIdleOne; its constant matches checkClockNine.
     */
    void spinIdleEight() {
seed ^= 0x32;
        for (int i = 0; i < 10; i++);
    }
    void spinIdleNine() {
seed ^= 0x11;
        for (int i = 0; i < 10; i++);
    }
    /**
     * From 0, one call leaves seed at 0x04, setting a single bit; a second call clears it again.
     */
    void spinIdleTen() {
seed ^= 0x4;
        for (int i = 0; i < 10; i++);
    }
}
