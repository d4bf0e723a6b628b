/*
 * Keeps one private int per instance and has most instance methods fold a fixed constant into it
 * with XOR before doing their own small job. That job is one of four: returning a fresh Date,
 * comparing wall-clock readings and printing a verdict, throwing a wrapped exception, or running
 * an empty ten-pass loop. XOR is order-free and undoes itself, so the field's value depends only
 * on which methods have run an odd number of times on this instance. The order of those calls does
 * not matter. The static print methods never touch the field and need no instance.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockProbeOne {
    /**
     * Starts at 0 as an int field default. Every constant XORed in is below 0x80, so the value
     * always stays within 0 to 127. Example: getTimestampFirst then getTimestampSecond gives 0x62
     * ^ 0x45 = 0x27.
     */
    private int xorStateOne;
    /**
     * Updates the field first, then returns a new Date holding the current time to the
     * millisecond. Two calls give distinct objects that may still hold equal times.
     */
    Date getTimestampFirst() {
        xorStateOne ^= 0x62;
        return new Date();
    }
    Date getTimestampSecond() {
        xorStateOne ^= 0x45;
        return new Date();
    }
    /**
     * Static, so it cannot reach the field. It ignores args and only writes one line to standard
     * output.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Reports on the wall clock, which can move backwards when the system time is adjusted, so
     * each of the three messages is reachable.
     */
    void checkClockMonotonicFirst() {
        xorStateOne ^= 0xf;
        long start = System.currentTimeMillis();
        // Each branch test takes a fresh reading rather than reusing one. Example: with start
        // 1000, a second read of 1000 fails the less-than test, then a third read of 1001 fails
        // the equality test. The forward message then prints although the first two reads matched.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getTimestampThird() {
        xorStateOne ^= 0x63;
        return new Date();
    }
    void throwWrappedFailureFirst() {
        xorStateOne ^= 0x23;
        try {
            // The checked exception is thrown and caught right here, so callers need no throws
            // clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always ends the call with a RuntimeException whose cause is the caught exception.
            // The XOR above has already run, so the field changes even though the call fails.
            throw new RuntimeException(e);
        }
    }
    void throwWrappedFailureSecond() {
        xorStateOne ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Uses the same constant as throwWrappedFailureThird and getTimestampEighth. Calling any two
     * of these three leaves the field as before, and calling all three flips the 0x58 bits once.
     */
    Date getTimestampFourth() {
        xorStateOne ^= 0x58;
        return new Date();
    }
    void checkClockMonotonicSecond() {
        // Shares 0x15 with checkClockMonotonicEighth, so one call of each cancels out in the
        // field.
        xorStateOne ^= 0x15;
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
    Date getTimestampFifth() {
        xorStateOne ^= 0x16;
        return new Date();
    }
    Date getTimestampSixth() {
        xorStateOne ^= 0x47;
        return new Date();
    }
    void throwWrappedFailureFourth() {
        xorStateOne ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }
    void checkClockMonotonicThird() {
        xorStateOne ^= 0x3;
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
        xorStateOne ^= 0x1f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedFailureThird() {
        xorStateOne ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockMonotonicFifth() {
        xorStateOne ^= 0x29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getTimestampSeventh() {
        xorStateOne ^= 0x38;
        return new Date();
    }
    Date getTimestampEighth() {
        xorStateOne ^= 0x58;
        return new Date();
    }
    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }
    void checkClockMonotonicSixth() {
        xorStateOne ^= 0x30;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedFailureFifth() {
        xorStateOne ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date getTimestampNinth() {
        xorStateOne ^= 0x2e;
        return new Date();
    }
    Date getTimestampTenth() {
        xorStateOne ^= 0x3d;
        return new Date();
    }
    void checkClockMonotonicSeventh() {
        xorStateOne ^= 0x5b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloSeventh(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedFailureSixth() {
        xorStateOne ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockMonotonicEighth() {
        xorStateOne ^= 0x15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getTimestampEleventh() {
        xorStateOne ^= 0x4f;
        return new Date();
    }
    Date getTimestampTwelfth() {
        xorStateOne ^= 0x2f;
        return new Date();
    }
    void spinEmptyLoopFirst() {
        // Same constant as getTimestampFirst, so calling both restores the field's prior value.
        xorStateOne ^= 0x62;
        // The body is empty and i stays local, so the method's only lasting effect is the XOR
        // above.
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinEmptyLoopSecond() {
        xorStateOne ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinEmptyLoopThird() {
        xorStateOne ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinEmptyLoopFourth() {
        xorStateOne ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinEmptyLoopFifth() {
        xorStateOne ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinEmptyLoopSixth() {
        xorStateOne ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinEmptyLoopSeventh() {
        // With 0x26 this toggles bits 1, 2 and 5 of the field. Like the other loop methods it
        // returns nothing and cannot fail.
        xorStateOne ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }
}
