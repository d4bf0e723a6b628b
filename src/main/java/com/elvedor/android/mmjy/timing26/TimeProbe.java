/*
 * Groups small instance helpers that each first XOR a fixed constant into the shared checksumState
 * field and then do one simple thing: return a new Date for the current time, compare successive
 * System.currentTimeMillis readings and print a message, run an empty ten-step loop, or throw a
 * RuntimeException wrapping a checked Exception. No method calls another, so no call order is
 * required. Their only link is checksumState, whose value depends on which methods ran and how
 * often each ran, since XOR with the same constant twice cancels out. The static greet methods
 * touch no state and only print a greeting.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at 0 and is changed only by XOR with small constants, so the order of calls never
     * matters, only how many times each method has run. For example, from 0, dateSample (44) then
     * newDate (6) leaves 44 ^ 6 = 42, and a second dateSample gives 42 ^ 44 = 6.
     */
    private int checksumState;

    /**
     * Never returns normally. The XOR with 19 is applied first and stays in effect. The checked
     * Exception thrown in the try is then caught and rethrown as an unchecked RuntimeException
     * with it as the cause, so callers need no throws clause but must catch RuntimeException to
     * carry on.
     */
    void raiseWrappedFailure() {
        checksumState ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the current wall-clock time at millisecond precision. Each call
     * builds a separate object, so changing one result does not affect another.
     */
    Date dateSample() {
        checksumState ^= 44;
        return new Date();
    }

    /**
     * Same wrap-and-rethrow as raiseWrappedFailure, with 9 XORed in before the throw.
     */
    void raiseWrappedError() {
        checksumState ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFault() {
        checksumState ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedCrash() {
        checksumState ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate() {
        checksumState ^= 6;
        return new Date();
    }

    /**
     * Reads System.currentTimeMillis three times: the start value, a second reading for the
     * backwards test, and a third reading for the equality test. So "Time stood still!" prints
     * only when the third reading still equals the start, and the forward message covers every
     * other non-backward case. A backward result is possible because this is wall-clock time,
     * which can be adjusted, not a monotonic timer.
     */
    void checkClockDirection() {
        checksumState ^= 14;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
        checksumState ^= 2;
        return new Date();
    }

    Date snapshotDate() {
        checksumState ^= 27;
        return new Date();
    }

    /**
     * Same three-reading comparison as checkClockDirection, with 39 XORed in. checkClockPace also
     * uses 39, so calling both leaves checksumState as it was.
     */
    void checkClockOrder() {
        checksumState ^= 39;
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
        checksumState ^= 55;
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
     * Static and independent of any instance or of checksumState: args is ignored and "Hello" is
     * printed on every call. Because it is not named main, the JVM does not treat it as an entry
     * point.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPace() {
        checksumState ^= 39;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        checksumState ^= 67;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        checksumState ^= 37;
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
     * Same wrap-and-rethrow as raiseWrappedFailure, with 59 XORed in. Because the XOR precedes the
     * throw, the state changes even though the caller sees only the exception.
     */
    void raiseWrappedIssue() {
        checksumState ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedProblem() {
        checksumState ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedTrouble() {
        checksumState ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        checksumState ^= 3;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp() {
        checksumState ^= 88;
        return new Date();
    }

    void raiseWrappedBreak() {
        checksumState ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 14, the same constant as checkClockDirection, so calling both cancels their effect on
     * checksumState.
     */
    void checkClockSkew() {
        checksumState ^= 14;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRun() {
        checksumState ^= 57;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLapse() {
        checksumState ^= 44;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSixth(String[] args) {
        System.out.println("Hello");
    }

    Date dateNow() {
        checksumState ^= 4;
        return new Date();
    }

    /**
     * The loop body is empty, so apart from the XOR with 69 the method has no observable effect
     * and returns after ten iterations.
     */
    void idleCycles() {
        checksumState ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleRounds() {
        checksumState ^= 56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idlePasses() {
        checksumState ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpins() {
        checksumState ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTurns() {
        checksumState ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleBeats() {
        checksumState ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleHolds() {
        checksumState ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWaits() {
        checksumState ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * XORs 75, the same value as idleHolds, so one call of each restores checksumState.
     */
    void idleSleeps() {
        checksumState ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idlePauses() {
        checksumState ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }
}
