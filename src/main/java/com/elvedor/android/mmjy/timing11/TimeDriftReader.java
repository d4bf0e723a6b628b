/*
 * Offers the same set of members as its sibling classes, again built on a private int that each
 * instance method XORs with its own constant before acting. The getters return a fresh Date for
 * the current time. The clock checks print one message after comparing three separate readings.
 * The throwing methods always wrap a checked Exception in a RuntimeException. The loops only
 * iterate. Eleven static methods just print Hello and need no instance.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimeDriftReader {

    /**
     * Holds only XOR results; getTimestamp, checkClockSkewTwo and throwWrappedFour all use 0x46,
     * so calling any two of them once returns the field to its prior value and all three leave
     * 0x46 applied.
     */
    private int scrambleState;

    /**
     * Static, so it prints without touching any instance field; args is ignored.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR with 0x46 happens before the Date is created, so the field changes even when the
     * result is thrown away.
     */
    Date getTimestamp() {
        scrambleState ^= 0x46;
        final Date result = new Date();
        return result;
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    Date getNowDate() {
        scrambleState ^= 0x45;
        final Date result = new Date();
        return result;
    }

    /**
     * Always throws: the inner Exception is caught and rethrown as a RuntimeException with that
     * Exception as its cause.
     */
    void throwWrapped() {
        scrambleState ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void throwWrappedTwo() {
        scrambleState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    Date getWallDate() {
        scrambleState ^= 0x36;
        final Date result = new Date();
        return result;
    }

    Date getClockDate() {
        scrambleState ^= 0x28;
        final Date result = new Date();
        return result;
    }

    /**
     * Example: reads of 500, 499 and 500 give "Time travelling", since the second read is lower
     * than startMs, and the equality test is never reached.
     */
    void checkClockSkew() {
        scrambleState ^= 0x2b;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkewTwo() {
        scrambleState ^= 0x46;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }

    Date getSampleDate() {
        scrambleState ^= 0x35;
        final Date result = new Date();
        return result;
    }

    /**
     * Applies the small constant 0x3, then returns the current time.
     */
    Date getCurrentDate() {
        scrambleState ^= 0x3;
        final Date result = new Date();
        return result;
    }

    void throwWrappedThree() {
        scrambleState ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void checkClockSkewThree() {
        scrambleState ^= 0xf;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The field keeps its 0x46 change even though the call ends with an exception.
     */
    void throwWrappedFour() {
        scrambleState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void checkClockSkewFour() {
        scrambleState ^= 0x5c;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getWallDateTwo() {
        scrambleState ^= 0x56;
        final Date result = new Date();
        return result;
    }

    void throwWrappedFive() {
        scrambleState ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void throwWrappedSix() {
        scrambleState ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void throwWrappedSeven() {
        scrambleState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * One of eleven static greeting methods that do the same thing.
     */
    public static void printGreetingTen(String[] args) {
        System.out.println("Hello");
    }

    Date getClockDateTwo() {
        scrambleState ^= 0x7;
        final Date result = new Date();
        return result;
    }

    void checkClockSkewFive() {
        scrambleState ^= 0x22;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingEleven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Only the XOR with 0x4a has an effect; the ten-pass loop leaves nothing behind.
     */
    void spinIdle() {
        scrambleState ^= 0x4a;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinIdleTwo() {
        scrambleState ^= 0x38;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinIdleThree() {
        scrambleState ^= 0x3b;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinIdleFour() {
        scrambleState ^= 0x4b;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinIdleFive() {
        scrambleState ^= 0x4e;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinIdleSix() {
        scrambleState ^= 0x16;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinIdleSeven() {
        scrambleState ^= 0x3e;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Shares 0x7 with getClockDateTwo, so one call of each cancels the change to the field.
     */
    void spinIdleEight() {
        scrambleState ^= 0x7;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Applies 0x59, then loops ten times and returns.
     */
    void spinIdleNine() {
        scrambleState ^= 0x59;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
