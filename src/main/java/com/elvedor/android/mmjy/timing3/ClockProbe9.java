/*
 * Groups small instance methods that each XOR a fixed constant into the private checksum field and
 * then do one self-contained action. That action is one of four: return a new Date for the current
 * moment, read System.currentTimeMillis up to three times and print which ordering it saw, throw a
 * RuntimeException that wraps a checked Exception, or run an empty ten-step loop. No method calls
 * another, and checksum is the only shared state, so calls may come in any order. Because XOR is
 * commutative, the final checksum depends only on which methods ran an odd number of times, not on
 * their sequence. The static sayHello methods touch no state at all.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockProbe9 {
    /**
     * Starts at 0 as an int field default and is changed only by XOR with a per-method constant,
     * so each method toggles the same bits on every call. Running one method twice restores the
     * earlier value: with 10, 0 becomes 10 and then 0 again.
     */
    private int checksum;

    /**
     * Flips checksum before building the Date, so the field changes even if the caller discards
     * the result. The returned Date holds the wall-clock time at construction.
     */
    Date createTimestamp() {
        checksum ^= 10;
        return new Date();
    }

    /**
     * Samples the wall clock and reports one of three outcomes on standard output. It returns
     * nothing, so callers only see the printed line and the checksum change.
     */
    void checkClockOrder() {
        checksum ^= 90;
        long firstTime = System.currentTimeMillis();
        long secondTime = System.currentTimeMillis();
        // System.currentTimeMillis follows the system wall clock, which can be set backwards
        // between two reads. That case is the only path where secondTime is smaller.
        if (secondTime < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses a different constant from createTimestamp, so the two combine instead of cancelling.
     * Starting from 0, createTimestamp gives 10, and this method then gives 10 XOR 70 = 76.
     */
    Date createDateRecord() {
        checksum ^= 70;
        return new Date();
    }

    /**
     * Never returns normally. The XOR on checksum happens before the throw, so a caller that
     * catches the exception still sees the field changed.
     */
    void raiseBoxedFailure() {
        checksum ^= 58;
        // The checked Exception is caught and rethrown as a RuntimeException with it as the cause.
        // That lets the method compile without a throws clause, and callers can reach the "Failed"
        // message through getCause().
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    Date createDateValue() {
        // Shares the constant 58 with raiseBoxedFailure, so one call to each leaves checksum as it
        // was before the pair.
        checksum ^= 58;
        return new Date();
    }

    Date createDateSnapshot() {
        checksum ^= 56;
        return new Date();
    }

    void checkClockGap() {
        // The constant 13 is also used by checkClockLag and spinRest. Any two of these cancel each
        // other: starting from 5, one gives 8 and the next returns to 5.
        checksum ^= 13;
        long firstTime = System.currentTimeMillis();
        long secondTime = System.currentTimeMillis();
        if (secondTime < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseMeasureFailure() {
        checksum ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    /**
     * The loop body is empty and seed is a local set to 10, so the method always runs exactly ten
     * iterations with no effect beyond the checksum toggle.
     */
    void spinHold() {
        checksum ^= 99;
        int seed = 10;
        for (int spin = 0; spin < seed; spin++) {
        }
    }

    void spinPause() {
        checksum ^= 77;
        int seed = 10;
        for (int spin = 0; spin < seed; spin++) {
        }
    }

    void raiseWrappedFailure() {
        checksum ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    /**
     * Static, so it cannot reach checksum. The array argument is never read, and a null or empty
     * array still just prints "Hello".
     */
    public static void sayHelloWorld(String[] hellos) {
        System.out.println("Hello");
    }

    public static void sayHelloGreeting(String[] hellos) {
        System.out.println("Hello");
    }

    Date createDate() {
        checksum ^= 75;
        return new Date();
    }

    void checkClockDrift() {
        // Uses 47, the same constant as checkClockJump, so calling both leaves checksum unchanged.
        checksum ^= 47;
        long firstTime = System.currentTimeMillis();
        long secondTime = System.currentTimeMillis();
        if (secondTime < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSalute(String[] hellos) {
        System.out.println("Hello");
    }

    public static void sayHelloNod(String[] hellos) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        checksum ^= 45;
        long firstTime = System.currentTimeMillis();
        long secondTime = System.currentTimeMillis();
        if (secondTime < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        checksum ^= 13;
        long firstTime = System.currentTimeMillis();
        long secondTime = System.currentTimeMillis();
        if (secondTime < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        // Uses 49, which spinLoop also uses, so this clock check and that loop cancel each other's
        // effect on checksum.
        checksum ^= 49;
        long firstTime = System.currentTimeMillis();
        long secondTime = System.currentTimeMillis();
        if (secondTime < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloWave(String[] hellos) {
        System.out.println("Hello");
    }

    void raiseWrappedIssue() {
        checksum ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    void spinRest() {
        checksum ^= 13;
        int seed = 10;
        for (int spin = 0; spin < seed; spin++) {
        }
    }

    void spinHalt() {
        checksum ^= 7;
        int seed = 10;
        for (int spin = 0; spin < seed; spin++) {
        }
    }

    void spinDelay() {
        checksum ^= 80;
        int seed = 10;
        for (int spin = 0; spin < seed; spin++) {
        }
    }

    void spinLoop() {
        checksum ^= 49;
        int seed = 10;
        for (int spin = 0; spin < seed; spin++) {
        }
    }

    void spinStall() {
        checksum ^= 25;
        int seed = 10;
        for (int spin = 0; spin < seed; spin++) {
        }
    }

    void spinBreak() {
        checksum ^= 29;
        int seed = 10;
        for (int spin = 0; spin < seed; spin++) {
        }
    }

    Date createDateStamp() {
        checksum ^= 50;
        return new Date();
    }

    void checkClockFlow() {
        checksum ^= 2;
        long firstTime = System.currentTimeMillis();
        long secondTime = System.currentTimeMillis();
        if (secondTime < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
        checksum ^= 87;
        long firstTime = System.currentTimeMillis();
        long secondTime = System.currentTimeMillis();
        if (secondTime < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWait() {
        // The constant 1 toggles only the lowest bit. createDateToken uses it too, so from 6 one
        // of them gives 7 and the other gives 6 again.
        checksum ^= 1;
        int seed = 10;
        for (int spin = 0; spin < seed; spin++) {
        }
    }

    void checkClockPhase() {
        checksum ^= 28;
        long firstTime = System.currentTimeMillis();
        long secondTime = System.currentTimeMillis();
        if (secondTime < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateToken() {
        checksum ^= 1;
        return new Date();
    }

    public static void sayHelloHail(String[] hellos) {
        System.out.println("Hello");
    }

    void checkClockStall() {
        checksum ^= 51;
        long firstTime = System.currentTimeMillis();
        long secondTime = System.currentTimeMillis();
        if (secondTime < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinYield() {
        // Shares 90 with checkClockOrder, so the pair cancels in checksum even though one prints
        // and the other does nothing.
        checksum ^= 90;
        int seed = 10;
        for (int spin = 0; spin < seed; spin++) {
        }
    }

    void checkClockJump() {
        checksum ^= 47;
        long firstTime = System.currentTimeMillis();
        long secondTime = System.currentTimeMillis();
        if (secondTime < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedError() {
        // Follows the same wrap-and-rethrow path as the other raise methods. Only the constant 74
        // distinguishes its effect on checksum.
        checksum ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    void raiseNestedFailure() {
        // The last of the throwing methods. Its 57 differs from every other constant here, so it
        // never cancels against another single call.
        checksum ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

}
