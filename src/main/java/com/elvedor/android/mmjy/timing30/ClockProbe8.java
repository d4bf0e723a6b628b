/*
 * Groups small instance routines that each first fold a fixed constant into a private checksum by
 * XOR and then do one small job: read the wall clock and print which way it moved, build a Date
 * for the current moment, throw a RuntimeException wrapping a checked Exception, or run an empty
 * ten-step loop. The static print methods stand apart, because they touch no instance state and
 * only write Hello. No method calls another, so calls may come in any order. Only the checksum
 * carries state from one call to the next.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockProbe8 {

    /**
     * Starts at 0 and changes only by XOR, so its value depends on which methods ran an odd number
     * of times, not on their order. XOR of an int cannot overflow. For example, nowDate and
     * snapshotDate both use 15, so calling each once gives 0 ^ 15 ^ 15 = 0 and leaves the field
     * where it began.
     */
    private int checksum;

    /**
     * Never returns normally. The XOR with 11 is applied before the throw and stays applied. The
     * caller gets a RuntimeException whose cause is a checked Exception with the message Failed.
     */
    void failAndRethrow() {
        checksum ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date set to the current time in milliseconds. Two calls made close
     * together may return equal or different times, and the caller owns the returned object.
     */
    Date currentDate() {
        checksum ^= 89;
        return new Date();
    }

    /**
     * Ignores args, so null or an empty array behaves the same, and prints Hello with a line
     * separator. Being static, it cannot read or change checksum.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        checksum ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        checksum ^= 15;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads System.currentTimeMillis up to three times: once for start, once for the less-than
     * test and, only if that test fails, once more for the equality test. Because the equality
     * test takes a fresh reading, start 1000, second read 1000 and third read 1001 print the
     * moving-forward message rather than stood still. The wall clock can step backwards when
     * system time is adjusted, and that case takes the first branch.
     */
    void checkClockMonotonic() {
        checksum ^= 35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection() {
        checksum ^= 49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithCause() {
        checksum ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same constant 15 as nowDate, so calling both once leaves checksum unchanged.
     */
    Date snapshotDate() {
        checksum ^= 15;
        return new Date();
    }

    /**
     * Shares constant 24 with pollTenTimes, so a call to each cancels out in checksum while the
     * printed message still depends on the clock readings.
     */
    void verifyClockOrder() {
        checksum ^= 24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    /**
     * As with the other throwing methods, the XOR with 86 is applied even though the method always
     * ends in an exception.
     */
    void rethrowFailure() {
        checksum ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        checksum ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date issueDate() {
        checksum ^= 79;
        return new Date();
    }

    void probeClockSkew() {
        checksum ^= 53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        checksum ^= 2;
        return new Date();
    }

    /**
     * Applies 77, the same constant idleTenTimes uses, so one call to each restores checksum.
     */
    void inspectClockFlow() {
        checksum ^= 77;
        long start = System.currentTimeMillis();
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

    public static void printGreeter(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntime() {
        checksum ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        checksum ^= 5;
        return new Date();
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        checksum ^= 34;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        checksum ^= 96;
        return new Date();
    }

    Date peekDate() {
        checksum ^= 21;
        return new Date();
    }

    Date cacheDate() {
        checksum ^= 81;
        return new Date();
    }

    /**
     * The loop body is empty, so the only lasting effect is the XOR with 77. The counter i is
     * local and is gone once the method ends.
     */
    void idleTenTimes() {
        checksum ^= 77;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseShort() {
        checksum ^= 78;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pollTenTimes() {
        checksum ^= 24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTenTimes() {
        checksum ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen() {
        checksum ^= 98;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        checksum ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepTenTimes() {
        checksum ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 31, the same as delayLoop, so calling both once cancels out: 0 ^ 31 ^ 31 = 0.
     */
    void stallBriefly() {
        checksum ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldLoop() {
        checksum ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        checksum ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }
}
