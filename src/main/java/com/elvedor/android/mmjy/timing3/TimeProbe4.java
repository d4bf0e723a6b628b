/*
 * Each instance method first XORs its own fixed constant into the private probeState and then does
 * one small job: it compares System.currentTimeMillis() readings and prints which way the clock
 * seemed to move, returns a new java.util.Date, throws a RuntimeException that wraps a checked
 * Exception, or runs a ten-step empty loop. The static sayHello methods only print a greeting and
 * never touch probeState. Every toggle is an XOR, so calling a method twice restores the value,
 * and methods that share a constant cancel each other. No call order is required.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class TimeProbe4 {
    /**
     * Running XOR of the constants of every instance method called so far, starting at 0. Call
     * order never changes the result; only which methods ran an odd number of times does.
     */
    private int probeState;

    /**
     * Takes one baseline reading and then reads the clock again inside each test, so each
     * comparison sees its own later reading. For example, with t1 = 1000, a second read of 1000
     * fails the less-than test, and a third read of 1001 also fails the equality test, so the
     * forward message prints.
     */
    void checkClockMonotonic() {
        // Starting from 0, probeState becomes 0x38, and a second call brings it back to 0.
        probeState ^= 0x38;
        long t1 = System.currentTimeMillis();
        // A lower reading is possible only if the wall clock was set back between reads, because
        // currentTimeMillis follows adjustable system time rather than a monotonic source.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        probeState ^= 0x4b;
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
     * Static and independent of any instance; args is never read, so null or an empty array both
     * just print the greeting.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        probeState ^= 0x05;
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
     * Never returns normally. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException with it as the cause, so callers need no throws clause, and
     * getCause().getMessage() yields "Failed".
     */
    void raiseWrappedFailureOne() {
        // The toggle runs before the throw and is not undone, so probeState changes even though
        // the call fails.
        probeState ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date on each call that holds the current time in epoch milliseconds, so a
     * caller that mutates it cannot affect later results.
     */
    Date currentDate() {
        probeState ^= 0x40;
        return new Date();
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedFailureTwo() {
        probeState ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        probeState ^= 0x07;
        return new Date();
    }

    Date snapshotDate() {
        probeState ^= 0x11;
        return new Date();
    }

    /**
     * Uses the same constant as raiseWrappedFailureFive, so one call of each leaves probeState
     * unchanged: 0x18 ^ 0x18 = 0.
     */
    void checkClockDirection() {
        probeState ^= 0x18;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedFailureFour() {
        probeState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStall() {
        probeState ^= 0x41;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedFailureThree() {
        probeState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedFailureFive() {
        probeState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        probeState ^= 0x42;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        probeState ^= 0x1a;
        return new Date();
    }

    void raiseWrappedFailureSix() {
        probeState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        probeState ^= 0x09;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedFailureSeven() {
        probeState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFailureEight() {
        // raiseWrappedFailureNine also uses 0x22, so one call of each cancels the other.
        probeState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        probeState ^= 0x31;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOffset() {
        probeState ^= 0x0c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeDate() {
        probeState ^= 0x01;
        return new Date();
    }

    Date timestampNow() {
        probeState ^= 0x59;
        return new Date();
    }

    void checkClockWindow() {
        probeState ^= 0x0f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        probeState ^= 0x50;
        return new Date();
    }

    void raiseWrappedFailureNine() {
        probeState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations and nothing else. Its 0x07 matches peekDate, so spinWaitOne plus
     * peekDate leaves probeState as it was.
     */
    void spinWaitOne() {
        probeState ^= 0x07;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinWaitTwo() {
        probeState ^= 0x56;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinWaitThree() {
        probeState ^= 0x4c;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinWaitSix() {
        probeState ^= 0x3b;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinWaitFive() {
        probeState ^= 0x63;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinWaitFour() {
        probeState ^= 0x58;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinWaitSeven() {
        // Repeats spinWaitThree's 0x4c, so one call of each together toggles nothing.
        probeState ^= 0x4c;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
