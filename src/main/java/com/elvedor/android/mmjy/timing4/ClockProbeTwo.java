/*
 * Pairs one private int with a set of instance methods that each XOR a fixed constant into it and
 * then do one small job. The jobs are: building a new Date, reading the wall clock several times
 * and printing which way it seemed to move, throwing a RuntimeException around a checked one, or
 * looping ten times with an empty body. The static print methods stand apart and touch no state.
 * Since XOR commutes and cancels itself, only the parity of calls per method shapes the field.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockProbeTwo {
    /**
     * Int field starting at 0. All constants here are at most 0x60, so it stays in 0 to 127.
     * Example: throwWrappedFailureFirst then checkClockMonotonicFirst gives 0x09 ^ 0x2b = 0x22.
     * The first call throws, so a caller must catch its RuntimeException before it can make the
     * second.
     */
    private int xorStateTwo;
    /**
     * Shares 0x9 with getTimestampSecond, so one call of each returns the field to its earlier
     * value. The failing call still counts because the XOR comes before the throw.
     */
    void throwWrappedFailureFirst() {
        xorStateTwo ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the caught exception as the cause, so its message "Failed" is reachable
            // through getCause().
            throw new RuntimeException(e);
        }
    }
    /**
     * Static and independent of any instance. args is never read, so null or empty input makes no
     * difference.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Makes three separate currentTimeMillis calls. The branch taken depends on how each later
     * read compares with the first, not on a single measured interval.
     */
    void checkClockMonotonicFirst() {
        xorStateTwo ^= 0x2b;
        long start = System.currentTimeMillis();
        // True only if the wall clock is set back between the reads. At millisecond resolution,
        // reads taken this close together often match, which leads to the equality test.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockMonotonicSecond() {
        xorStateTwo ^= 0x17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockMonotonicThird() {
        xorStateTwo ^= 0x19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockMonotonicFourth() {
        xorStateTwo ^= 0x60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Returns a new Date on each call. The XOR runs first and cannot fail, so the field always
     * changes before the object is built.
     */
    Date getTimestampFirst() {
        xorStateTwo ^= 0x56;
        return new Date();
    }
    Date getTimestampSecond() {
        xorStateTwo ^= 0x9;
        return new Date();
    }
    Date getTimestampThird() {
        xorStateTwo ^= 0x6;
        return new Date();
    }
    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }
    Date getTimestampFourth() {
        xorStateTwo ^= 0x3a;
        return new Date();
    }
    Date getTimestampFifth() {
        xorStateTwo ^= 0x1b;
        return new Date();
    }
    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }
    void checkClockMonotonicFifth() {
        xorStateTwo ^= 0x4a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedFailureSecond() {
        xorStateTwo ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedFailureThird() {
        xorStateTwo ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockMonotonicSixth() {
        xorStateTwo ^= 0xf;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getTimestampSixth() {
        xorStateTwo ^= 0xb;
        return new Date();
    }
    void throwWrappedFailureFourth() {
        xorStateTwo ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloSeventh(String[] args) {
        System.out.println("Hello");
    }
    void checkClockMonotonicSeventh() {
        xorStateTwo ^= 0x1f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloEighth(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloNinth(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloTenth(String[] args) {
        System.out.println("Hello");
    }
    void checkClockMonotonicEighth() {
        // 0x5a is also used by throwWrappedFailureFifth and spinEmptyLoopFourth. Any two of the
        // three cancel, so only odd-count calls show in the field.
        xorStateTwo ^= 0x5a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedFailureFifth() {
        xorStateTwo ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloEleventh(String[] args) {
        System.out.println("Hello");
    }
    void checkClockMonotonicNinth() {
        // Shares 0x5b with spinEmptyLoopSecond; calling both flips no bits overall.
        xorStateTwo ^= 0x5b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedFailureSixth() {
        xorStateTwo ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedFailureSeventh() {
        // With 0x2 it toggles only bit 1, the smallest change any method in this class makes.
        xorStateTwo ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught exception never escapes unwrapped, so this method always fails with a
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }
    Date getTimestampSeventh() {
        xorStateTwo ^= 0x26;
        return new Date();
    }
    void checkClockMonotonicTenth() {
        xorStateTwo ^= 0x1d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinEmptyLoopFirst() {
        xorStateTwo ^= 0x58;
        // Ten empty passes with a local counter; nothing outside the method sees them.
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinEmptyLoopSecond() {
        xorStateTwo ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinEmptyLoopThird() {
        xorStateTwo ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinEmptyLoopFourth() {
        xorStateTwo ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinEmptyLoopFifth() {
        // 0x4f toggles bits 0 to 3 and bit 6. For example, from a field of 0x22 the result is
        // 0x6d.
        xorStateTwo ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }
}
