/*
 * Every instance method first flips bits of one int field by XOR with its own constant, then does
 * one small fixed task. The task is one of four: read the system clock and print whether later
 * readings went back, matched or moved on; return a new Date; throw a checked Exception that is
 * wrapped at once in a RuntimeException; or spin an empty ten-step loop. The static methods print
 * Hello and, being static, cannot reach that field. The field is the only shared state, and the
 * methods need no call order.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockChecker3 {

    /**
     * Starts at 0 as an int field default and is changed only by XOR, so each call flips the bits
     * set in its method's constant and two calls with the same constant cancel. Example: 0 ^ 61 =
     * 61 after checkClockDirection, then evaluateTicks applies ^ 11 to give 54, and calling
     * evaluateTicks again returns it to 61.
     */
    private int mask;

    /**
     * The args array is never read, so any value, including null or an empty array, prints the
     * same Hello.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection() {
        // The XOR comes before the clock is read, so mask changes on every call even though the
        // method's visible output is one printed line.
        mask ^= 61;
        // Each condition below calls currentTimeMillis afresh, so the less-than test compares a
        // second reading and the equality test a third one against time1. With millisecond
        // resolution, readings taken this close together are often equal.
        long time1 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch is
        // reached when the clock is moved backwards between the first and second reading.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        mask ^= 11;
        try {
            // The checked Exception is built and caught in the same method, so callers receive an
            // unchecked RuntimeException whose cause holds the message Failed, and the method
            // never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockMonotonic() {
        mask ^= 38;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate() {
        mask ^= 65;
        // Each call builds a new Date holding the current time in milliseconds, so callers get
        // their own object and changing it does not affect dates returned by other calls.
        return new Date();
    }

    void testClockSkew() {
        mask ^= 92;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        // Because the XOR sits before the try, the change to mask stays in place even though the
        // method always ends by throwing.
        mask ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow() {
        mask ^= 97;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        mask ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClock() {
        mask ^= 36;
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTimeOrder() {
        mask ^= 53;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSystemDate() {
        mask ^= 58;
        return new Date();
    }

    void wrapAndThrow() {
        mask ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        mask ^= 6;
        return new Date();
    }

    void propagateFailure() {
        mask ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void logWelcome(String[] args) {
        System.out.println("Hello");
    }

    void measureClockDrift() {
        mask ^= 44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        mask ^= 100;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date queryDate() {
        mask ^= 90;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date obtainDate() {
        mask ^= 17;
        return new Date();
    }

    Date createDate() {
        mask ^= 31;
        return new Date();
    }

    Date makeDate() {
        mask ^= 98;
        return new Date();
    }

    void failWithWrapped() {
        mask ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void evaluateTicks() {
        // Uses 11, the same constant as throwWrappedFailure, so one call of each leaves mask as it
        // was.
        mask ^= 11;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeOrder() {
        // Uses 61 like checkClockDirection, so the two calls undo each other on mask; e.g. 54 ^ 61
        // = 11 and 11 ^ 61 = 54.
        mask ^= 61;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date buildDate() {
        mask ^= 75;
        return new Date();
    }

    void spinIdle() {
        // The constant 75 matches buildDate, so a spinIdle and a buildDate call together leave
        // mask unchanged.
        mask ^= 75;
        // The loop body is empty and i runs 0 to 9 before stopping, so apart from the mask change
        // the method gives no guaranteed delay and no output.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        mask ^= 91;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        mask ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        mask ^= 20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        mask ^= 22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        // Applying ^ 88 twice restores the starting value; e.g. 5 ^ 88 = 93 and 93 ^ 88 = 5.
        mask ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }
}
