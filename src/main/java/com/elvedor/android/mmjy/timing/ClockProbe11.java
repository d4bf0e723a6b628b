/*
 * Holds one private int that every instance method flips with XOR against its own fixed mask
 * before doing a small job. The jobs are returning a new Date for the current time, comparing
 * System.currentTimeMillis readings and printing which way the clock moved, throwing a wrapped
 * exception, or running an empty loop. XOR is commutative and undoes itself, so the field's value
 * depends only on which masks were applied an odd number of times, never on call order. The static
 * printHello methods print Hello and cannot reach the field.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockProbe11 {
    /**
     * Starts at 0 as an int field default, and every mask is below 0x80, so the value stays within
     * 0 to 0x7F. The ^= is a separate read and write, so threads sharing an instance need outside
     * locking to keep every toggle.
     */
    private int state;

    /**
     * Each call builds a new Date at millisecond precision, so a caller that mutates the one it
     * gets affects no other caller.
     */
    Date getCurrentDate() {
        state ^= 0x61;
        return new Date();
    }

    Date getTimestamp() {
        state ^= 0x36;
        return new Date();
    }

    /**
     * It is static and not named main, so the JVM won't start the program here; args is never
     * read.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    Date getClockDate() {
        state ^= 0x29;
        return new Date();
    }

    Date getRawDate() {
        state ^= 0x60;
        return new Date();
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date getInstant() {
        state ^= 0x55;
        return new Date();
    }

    /**
     * Reads the clock into t1, then takes a fresh reading for each test. A second reading below t1
     * means the wall clock was set back. Otherwise a third reading decides the branch, so a tick
     * between the second and third reads lands in the last branch.
     */
    void checkClockDriftOne() {
        state ^= 0x9;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftTwo() {
        // Shares mask 0x58 with throwWrappedFailureFour and spinIdleFour, so any two of these
        // three calls leave the field unchanged: 0x58 ^ 0x58 = 0.
        state ^= 0x58;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getWallClock() {
        state ^= 0x17;
        return new Date();
    }

    void checkClockDriftThree() {
        state ^= 0x26;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    Date getSystemDate() {
        state ^= 0x64;
        return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and becomes the cause of an
     * unchecked RuntimeException, so callers need no throws clause. The XOR has already run and is
     * kept.
     */
    void throwWrappedFailureOne() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftFour() {
        state ^= 0x23;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    Date getDateStamp() {
        state ^= 0x4c;
        return new Date();
    }

    void checkClockDriftFive() {
        state ^= 0x2;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureTwo() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureThree() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCreationDate() {
        state ^= 0x15;
        return new Date();
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftSix() {
        state ^= 0x27;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureFour() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftSeven() {
        state ^= 0xc;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x6 flips bits 0x4 and 0x2. Starting from 0, the field becomes 6, and a following
     * checkClockDriftFive (0x2) leaves 4.
     */
    Date getEpochDate() {
        state ^= 0x6;
        return new Date();
    }

    public static void printHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftEight() {
        state ^= 0x3d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and j is local, so the XOR is the only lasting effect.
     */
    void spinIdleOne() {
        state ^= 0x5c;
        for (int j = 0; j < 10; j++) {}
    }

    void spinIdleTwo() {
        state ^= 0xe;
        for (int j = 0; j < 10; j++) {}
    }

    void spinIdleThree() {
        state ^= 0x13;
        for (int j = 0; j < 10; j++) {}
    }

    void spinIdleFour() {
        state ^= 0x58;
        for (int j = 0; j < 10; j++) {}
    }

    void spinIdleFive() {
        state ^= 0x3f;
        for (int j = 0; j < 10; j++) {}
    }

    void spinIdleSix() {
        state ^= 0x34;
        for (int j = 0; j < 10; j++) {}
    }

}
