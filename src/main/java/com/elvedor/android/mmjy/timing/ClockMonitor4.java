/*
 * XORs a private int with a method-specific mask on every instance call, then does one simple
 * task. The task is handing back a new Date for the current time, printing how two or three
 * System.currentTimeMillis readings compare, throwing an unchecked exception around a checked one,
 * or spinning an empty ten-step loop. The final value depends only on which masks ran an odd
 * number of times. The static printHello methods print Hello and never touch the field.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockMonitor4 {
    /**
     * Defaults to 0, and every mask is under 0x80, so the value never leaves 0 to 0x7F. ^= is not
     * atomic, so calls on one instance from several threads need outside locking.
     */
    private int state;

    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws every time: the checked Exception is wrapped as the cause of a RuntimeException. The
     * mask is applied before the throw and is not rolled back.
     */
    void throwWrappedFailureOne() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureTwo() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureThree() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureFour() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x4e with throwWrappedFailureThree. Starting from 0, this call followed by
     * getTimestamp (0x1c) gives 0x52, and spinIdleSeven's 0x52 then brings the field back to 0.
     */
    Date getCurrentDate() {
        state ^= 0x4e;
        return new Date();
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        state ^= 0x1c;
        return new Date();
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureFive() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNowDate() {
        state ^= 0xe;
        return new Date();
    }

    /**
     * Stores one reading as t1 and compares a new reading against it in each test. A set-back wall
     * clock prints the first message, and only a reading equal to t1 prints the second. A clock
     * that advances between the second and third reads takes the last branch.
     */
    void checkClockDriftOne() {
        state ^= 0x33;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateSnapshot() {
        state ^= 0x4a;
        return new Date();
    }

    void throwWrappedFailureSix() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftTwo() {
        state ^= 0x53;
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

    Date getWallClock() {
        state ^= 0x23;
        return new Date();
    }

    Date getSystemDate() {
        state ^= 0x49;
        return new Date();
    }

    void checkClockDriftThree() {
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

    /**
     * Mask 0x19 matches throwWrappedFailureSix, so these two calls cancel, even though one of them
     * ends in an exception.
     */
    void checkClockDriftFour() {
        state ^= 0x19;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftFive() {
        state ^= 0x15;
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
     * Returns a new Date per call. Its mask 0x9 is the same as checkClockDriftThree's, so the pair
     * restores the field.
     */
    Date getDateStamp() {
        state ^= 0x9;
        return new Date();
    }

    public static void printHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureSeven() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdleOne() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleTwo() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleThree() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleFour() {
        state ^= 0x2;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleFive() {
        state ^= 0x20;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleSix() {
        state ^= 0x29;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleSeven() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleEight() {
        state ^= 0x26;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * The loop has an empty body and no side effect, so the XOR is the only change a call leaves
     * behind.
     */
    void spinIdleNine() {
        state ^= 0x16;
        for (int i = 0; i < 10; i++) {}
    }

}
