/*
 * Package-private helpers that share one private field, clockBits. Every instance method first
 * XORs its own constant into it, then does one of four things: compares successive
 * System.currentTimeMillis readings and prints one of three messages, returns a new Date, throws a
 * RuntimeException wrapping a checked Exception, or counts a local variable to ten. The static
 * printHello variants only print a line and touch no field. Methods never call one another, so any
 * order works. Because XOR does not depend on order, clockBits ends up depending only on which
 * methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockWatcher {

    /**
     * Starts at 0. For example, checkClockFreeze (81) then checkClockBurst (42) gives 81 ^ 42 =
     * 123, and running checkClockFreeze again removes its bits, leaving 42.
     */
    private int clockBits = 0;

    void checkClockFreeze() {
        clockBits ^= 81;
        // previous is the baseline; each branch test below takes its own new reading instead of
        // sharing one.
        long previous = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back between reads, so this
        // branch can be reached.
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBurst() {
        clockBits ^= 42;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        clockBits ^= 23;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpike() {
        clockBits ^= 84;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSlip() {
        clockBits ^= 28;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR of 33 happens before the throw, so the field change stays even though the method
     * never completes normally. Callers get an unchecked RuntimeException whose cause is the
     * Exception with message Failed.
     */
    void raiseOuterFailure() {
        clockBits ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseInnerFailure() {
        clockBits ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Static, so it needs no instance and never touches clockBits; args is ignored, so null
     * changes nothing.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockWarp() {
        clockBits ^= 50;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Behaves like raiseOuterFailure, wrapping the caught Exception in a RuntimeException; only
     * the constant 75 differs.
     */
    void raiseUnwrappedFailure() {
        clockBits ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseCascadedFailure() {
        clockBits ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Returns a new Date for the current instant at millisecond precision. The method keeps no
     * reference, so the caller holds the only one.
     */
    Date captureAlphaDate() {
        clockBits ^= 19;
        return new Date();
    }

    void checkClockRollback() {
        clockBits ^= 9;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTrailing(String[] args) {
        System.out.println("Hello");
    }

    Date captureBetaDate() {
        // Same constant 28 as checkClockSlip, so one call of each leaves clockBits as it was.
        clockBits ^= 28;
        return new Date();
    }

    void checkClockRestart() {
        clockBits ^= 96;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureGammaDate() {
        clockBits ^= 80;
        return new Date();
    }

    Date captureDeltaDate() {
        clockBits ^= 22;
        return new Date();
    }

    public static void printHelloLoud(String[] args) {
        System.out.println("Hello");
    }

    Date captureEpsilonDate() {
        clockBits ^= 21;
        return new Date();
    }

    public static void printHelloQuiet(String[] args) {
        System.out.println("Hello");
    }

    void checkClockHalt() {
        clockBits ^= 68;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureZetaDate() {
        clockBits ^= 77;
        return new Date();
    }

    void raiseFinalFailure() {
        clockBits ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloEcho(String[] args) {
        System.out.println("Hello");
    }

    void raiseAbortFailure() {
        clockBits ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSimple(String[] args) {
        System.out.println("Hello");
    }

    void raiseFatalFailure() {
        clockBits ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockTwitch() {
        clockBits ^= 35;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLong(String[] args) {
        System.out.println("Hello");
    }

    Date captureEtaDate() {
        // Same constant 68 as checkClockHalt; one call of each cancels out.
        clockBits ^= 68;
        return new Date();
    }

    void checkClockJitter() {
        clockBits ^= 92;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockCreep() {
        clockBits ^= 26;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts from 0 to 10 in ten iterations and discards the count; the loop makes no sleep or
     * blocking call.
     */
    void spinOnce() {
        clockBits ^= 43;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void idleOnce() {
        // 75 matches raiseUnwrappedFailure, so running both cancels their effect on clockBits.
        clockBits ^= 75;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void waitOnce() {
        // 84 matches checkClockSpike, so a call to each restores the earlier value.
        clockBits ^= 84;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * Like the other counting helpers, this returns after ten increments, leaving only the XOR of
     * 32 behind.
     */
    void pauseOnce() {
        clockBits ^= 32;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
}
