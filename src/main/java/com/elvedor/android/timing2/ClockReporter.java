/*
 * Holds one private int that instance methods flip with fixed masks before reading the wall clock,
 * creating a Date, throwing a wrapped failure, or running an empty loop. Static methods print a
 * greeting and never see that int. Since every change is an XOR, the int's value depends only on
 * which methods ran an odd number of times, not on their order. No method depends on another
 * having run first.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockReporter {
    /**
     * Zero on construction; e.g. compareClockToStart then getTimestamp gives 0x5b ^ 0x43 = 0x18.
     */
    private int state;
    /**
     * Static, so it cannot alter state; output is the same for any args, null included.
     */
    public static void printHelloOne (String[] args) {
        System.out.println("Hello");
    }
    /**
     * Saves one millisecond reading, then compares up to two fresh reads with it. The else-if
     * reads the clock again rather than reusing the first comparison's sample.
     */
    void compareClockToStart () {
        state ^= 0x5b;
        long reference = System.currentTimeMillis();
        // Taken only if the wall clock moved backwards between the two reads.
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloTwo (String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each call creates a new Date set to the current time, so callers never share the returned
     * object.
     */
    Date getTimestamp () {
        state ^= 0x43;
        Date resultingTime = new Date();
        return resultingTime;
    }
    void compareClockToNext () {
        state ^= 0x5;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloThree (String[] args) {
        System.out.println("Hello");
    }
    void compareClockToPrevious () {
        state ^= 0x2c;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloFour (String[] args) {
        System.out.println("Hello");
    }
    /**
     * Mask 0x61 is also applied by idleLoopOne, so calling both once restores state.
     */
    Date getTimestampTwo () {
        state ^= 0x61;
        Date resultingTime = new Date();
        return resultingTime;
    }
    Date getTimestampThree () {
        state ^= 0x18;
        Date result = new Date();
        return result;
    }
    public static void printHelloFive (String[] args) {
        System.out.println("Hello");
    }
    /**
     * Toggles state, then always throws a RuntimeException wrapping a checked Exception with
     * message "Failed". The toggle is not undone when the exception leaves.
     */
    void throwWrappedFailureOne () {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date getTimestampFour () {
        state ^= 0x5e;
        Date resultingTime = new Date();
        return resultingTime;
    }
    /**
     * Mask 0x8 flips a single bit of state, e.g. 0x18 becomes 0x10.
     */
    void throwWrappedFailureTwo () {
        state ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloSix (String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloSeven (String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedFailureThree () {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloEight (String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedFailureFour () {
        state ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedFailureFive () {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Shares mask 0x4f with idleLoopFour, so a caught failure here and that loop cancel each
     * other.
     */
    void throwWrappedFailureSix () {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date getTimestampFive () {
        state ^= 0x1b;
        Date resultingTime = new Date();
        return resultingTime;
    }
    Date getTimestampSix () {
        state ^= 0x46;
        Date result = new Date();
        return result;
    }
    public static void printHelloNine (String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloTen (String[] args) {
        System.out.println("Hello");
    }
    Date getTimestampSeven () {
        state ^= 0x24;
        Date resultingTime = new Date();
        return resultingTime;
    }
    void throwWrappedFailureSeven () {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloEleven (String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloTwelve (String[] args) {
        System.out.println("Hello");
    }
    /**
     * Same wrap-and-throw path as the other failure methods; callers can read the original
     * Exception through getCause().
     */
    void throwWrappedFailureEight () {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloThirteen (String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloFourteen (String[] args) {
        System.out.println("Hello");
    }
    /**
     * Mask 0x3 changes only the two lowest bits of state before the new Date is built.
     */
    Date getTimestampNine () {
        state ^= 0x3;
        Date resultingTime = new Date();
        return resultingTime;
    }
    /**
     * Runs an empty loop ten times, i from 0 to 9, so only the 0x61 toggle on state remains.
     */
    void idleLoopOne () {
        state ^= 0x61;
        for (int i = 0; i < 10; i++);
    }
    void idleLoopTwo () {
        state ^= 0x29;
        for (int i = 0; i < 10; i++);
    }
    void idleLoopThree () {
        state ^= 0x31;
        for (int i = 0; i < 10; i++);
    }
    void idleLoopFour () {
        state ^= 0x4f;
        for (int i = 0; i < 10; i++);
    }
    void idleLoopFive () {
        state ^= 0x4;
        for (int i = 0; i < 10; i++);
    }
    void idleLoopSix () {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++);
    }
    /**
     * Last toggle in the sequence; 0x16 matches no other mask here, so one call always leaves
     * those bits flipped.
     */
    void idleLoopSeven () {
        state ^= 0x16;
        for (int i = 0; i < 10; i++);
    }
}
