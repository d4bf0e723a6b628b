/*
 * Each instance method first flips bits of the private xorState field by XOR with its own fixed
 * constant, then does one small task. The task is one of four: compare successive
 * System.currentTimeMillis readings and print a message, return a new Date for the current time,
 * throw a RuntimeException wrapping a checked Exception, or run an empty ten-step loop. The static
 * greet methods only print Hello and touch no state. No method calls another and no call order is
 * required. Because XOR is commutative and self-inverse, xorState depends only on which methods
 * have run an odd number of times, never on their order.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TimeTracker3 {

    /**
     * Starts at the Java default of 0. Every constant XORed into it here is below 128, so it
     * always stays within 0..127. Each ^= is an unsynchronized read-modify-write, so the result is
     * only predictable when calls on one instance come from one thread.
     */
    private int xorState;

    void checkTimeFirst() {
        // Worked example from a fresh instance: 0 ^ 39 = 39. A later readDateFirst gives 39 ^ 67 =
        // 100, and calling this method again gives 100 ^ 39 = 67.
        this.xorState ^= 39;
        // The clock is read three times: once here, and once more in each of the two comparisons
        // below, so each branch compares a different fresh reading against beginTime.
        long beginTime = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time and can move backwards if the system clock is set
        // back, which is the only way this first branch can be taken.
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The args parameter is ignored. The method has the shape of main but not its name, so the JVM
     * will not use it as an entry point.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    Date readDateFirst() {
        this.xorState ^= 67;
        // Each call allocates a new Date holding the current time in milliseconds, so the caller
        // owns the result and separate calls never share an object.
        return new Date();
    }

    Date readDateSecond() {
        this.xorState ^= 34;
        return new Date();
    }

    Date readDateThird() {
        this.xorState ^= 48;
        return new Date();
    }

    Date readDateFourth() {
        this.xorState ^= 11;
        return new Date();
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    Date readDateFifth() {
        this.xorState ^= 14;
        return new Date();
    }

    void failWrappedFirst() {
        this.xorState ^= 23;
        try {
            // The checked Exception is thrown and caught right here, so control always reaches the
            // catch block.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping as the cause lets the method fail without a throws clause, and callers can
            // reach the "Failed" exception through getCause. The XOR above has already happened,
            // so xorState keeps its change even though the call fails.
            throw new RuntimeException(e);
        }
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    void failWrappedSecond() {
        this.xorState ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSecond() {
        this.xorState ^= 28;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrappedThird() {
        this.xorState ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateSixth() {
        this.xorState ^= 62;
        return new Date();
    }

    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeThird() {
        this.xorState ^= 80;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateSeventh() {
        this.xorState ^= 18;
        return new Date();
    }

    void checkTimeFourth() {
        this.xorState ^= 41;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrappedFourth() {
        this.xorState ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedFifth() {
        this.xorState ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFifth(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFifth() {
        this.xorState ^= 99;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrappedSixth() {
        this.xorState ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateEighth() {
        this.xorState ^= 61;
        return new Date();
    }

    Date readDateNinth() {
        // Uses the same constant, 39, as checkTimeFirst, so running both once leaves xorState
        // exactly as it was.
        this.xorState ^= 39;
        return new Date();
    }

    void checkTimeSixth() {
        // Cancels failWrappedFifth, which also XORs 32. For example, 5 ^ 32 = 37 and 37 ^ 32 = 5.
        this.xorState ^= 32;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrappedSeventh() {
        this.xorState ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetSixth(String[] args) {
        System.out.println("Hello");
    }

    Date readDateTenth() {
        this.xorState ^= 10;
        return new Date();
    }

    void failWrappedEighth() {
        this.xorState ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedNinth() {
        this.xorState ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSeventh() {
        this.xorState ^= 49;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrappedTenth() {
        this.xorState ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinDelayFirst() {
        this.xorState ^= 48;
        // The body is empty and i is not used afterwards, so the loop has no result beyond elapsed
        // time, which a JIT compiler may reduce to nothing.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelaySecond() {
        this.xorState ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelayThird() {
        this.xorState ^= 30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelayFourth() {
        this.xorState ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelayFifth() {
        this.xorState ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelaySixth() {
        // Same constant as checkTimeThird (80), so one call of each restores xorState.
        this.xorState ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelaySeventh() {
        // Pairs with spinDelayThird, which also uses 30. Two spin calls in any order therefore
        // cancel out.
        this.xorState ^= 30;
        for (int i = 0; i < 10; i++) {
        }
    }
}
