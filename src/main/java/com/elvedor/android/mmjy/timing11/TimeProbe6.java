/*
 * Holds another set of independent helpers with the same five shapes: XOR a fixed constant into
 * seed, then print a clock verdict, return a new Date, throw a wrapped exception, run an empty
 * loop, or (static) print "Hello". The methods share only seed, and nothing here calls anything
 * else, so callers may invoke them in any order and any number of times. Several methods reuse one
 * constant, so their seed effects cancel in pairs.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimeProbe6 {
    /**
     * Per-instance and initially 0. It changes only through XOR, so the current value is the XOR
     * of every constant applied an odd number of times.
     */
    private int seed;

    /**
     * Static and independent of any instance. The array argument is never read, so null is
     * accepted.
     */
    public static void printSalute(String[] strArr) {
        System.out.println("Hello");
    }

    /**
     * On a fresh instance, seed becomes 47 before the throw. The RuntimeException carries the
     * original Exception as its cause, so a printed stack trace shows both under "Caused by".
     */
    void raiseWrappedTrouble() {
        seed ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock up to three times: once for startTime, once for the < test and, only if that
     * fails, once more for the == test. The equal message needs the third read to land in the same
     * millisecond as the first. For example, readings 2000, 2000, 2000 print "Time stood still!",
     * while 2000, 2000, 2001 fall through to the forward message.
     */
    void checkClockTrend() {
        seed ^= 66;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its constant 41 is also used by checkClockLag and spinSpan. Calling all three once leaves a
     * net 41, and calling any two leaves seed unchanged.
     */
    void checkClockWander() {
        seed ^= 41;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 45 with checkClockDrift, so pairing them cancels their seed effect. Each call still
     * returns its own new Date.
     */
    Date currentEpoch() {
        seed ^= 45;
        return new Date();
    }

    /**
     * Shares 58 with spinDrift. From zero, calling currentDayStamp and then currentWallTime gives
     * 58 ^ 39 = 29.
     */
    Date currentDayStamp() {
        seed ^= 58;
        return new Date();
    }

    void raiseWrappedMishap() {
        seed ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentWallTime() {
        seed ^= 39;
        return new Date();
    }

    void raiseWrappedBreak() {
        seed ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 48 with spinHalt, so the two together leave seed where it started.
     */
    Date currentNow() {
        seed ^= 48;
        return new Date();
    }

    void checkClockDrag() {
        seed ^= 43;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedDefect() {
        seed ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentTickCount() {
        seed ^= 98;
        return new Date();
    }

    void raiseWrappedGlitch() {
        seed ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like every raiseWrapped method here, the catch block is the only exit. No call ever returns
     * normally, and each call throws a distinct RuntimeException object.
     */
    void raiseWrappedFailure() {
        seed ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        seed ^= 29;
        return new Date();
    }

    public static void printBlessing(String[] strArr) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison as checkClockTrend. The message depends only on the readings,
     * never on seed.
     */
    void checkClockLag() {
        seed ^= 41;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        seed ^= 92;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        seed ^= 15;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFarewell(String[] strArr) {
        System.out.println("Hello");
    }

    void checkClockHold() {
        seed ^= 97;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedOops() {
        seed ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 95 with spinTurn. From zero, checkClockSlip followed by checkClockPhase gives 95 ^ 61
     * = 98.
     */
    void checkClockSlip() {
        seed ^= 95;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        seed ^= 45;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedHalt() {
        seed ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPhase() {
        seed ^= 61;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints exactly one line per call, whatever array is passed.
     */
    public static void printGreetings(String[] strArr) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations with no side effect. The XOR with 83 above is all that persists.
     */
    void spinFlow() {
        seed ^= 83;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSettle() {
        seed ^= 85;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHalt() {
        seed ^= 48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWarm() {
        seed ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinGuard() {
        seed ^= 72;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDwell() {
        seed ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRelax() {
        seed ^= 96;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTurn() {
        seed ^= 95;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDrift() {
        seed ^= 58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSweep() {
        seed ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBurn() {
        seed ^= 99;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The third user of constant 41 in this class, alongside checkClockWander and checkClockLag.
     */
    void spinSpan() {
        seed ^= 41;
        for (int i = 0; i < 10; i++) {
        }
    }
}
