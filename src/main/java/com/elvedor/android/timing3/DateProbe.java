/*
 * Holds the same kinds of probes as the clock class, each working on its own int mixState. There
 * are clock-order checks that print one of three lines, factories that return fresh Date objects,
 * empty ten-step loops, and methods that always throw a RuntimeException wrapping a checked one.
 * Every instance method XORs its constant into mixState before doing its work; the static
 * printGreeting variants print "Hello" and leave state alone. The methods are independent and can
 * be called in any order, and because XOR commutes the final mixState does not depend on order
 * either.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class DateProbe {
    /**
     * Compares v1 with up to two later readings. With v1 = 5000 and a second reading of 5001, the
     * first branch is skipped; a third reading of 5001 is not equal to 5000, so the forward line
     * prints.
     */
    void verifyClockSpan() {
        mixState ^= 0x10;
        long v1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == v1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * verifyClockLatency and spinLoopJ both XOR 0x5c, so one call of each restores mixState.
     */
    void verifyClockLatency() {
        mixState ^= 0x5c;
        long v1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == v1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockFrame() {
        mixState ^= 0x60;
        long v1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == v1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockBias() {
        mixState ^= 0x2d;
        long v1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == v1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockNoise() {
        mixState ^= 0x3e;
        long v1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == v1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockWindow() {
        mixState ^= 0x19;
        long v1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == v1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Applies 0x0f to the same int: starting from 0, one call gives 15 and a second call gives 0
     * again.
     */
    void verifyClockGrain() {
        mixState ^= 0xf;
        long v1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == v1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockPhase() {
        mixState ^= 0x57;
        long v1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == v1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockSync() {
        mixState ^= 0x13;
        long v1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == v1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a new Date on every call; nothing is cached, so repeated calls never share an
     * instance.
     */
    Date newDateReadingB() {
        mixState ^= 0x2c;
        return new Date();
    }

    Date newDateStamp() {
        mixState ^= 4;
        return new Date();
    }
    Date newTimestampB() {
        mixState ^= 0x3d;
        return new Date();
    }

    Date newDateStampC() {
        mixState ^= 0x54;
        return new Date();
    }

    Date newDateMarker() {
        mixState ^= 3;
        return new Date();
    }

    Date newDateInstant() {
        mixState ^= 0x24;
        return new Date();
    }

    /**
     * Static, so it cannot reach mixState, and its output does not depend on any instance or on
     * the argument.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Per-instance int that starts at 0. verifyClockBase and verifyTimeOrder both apply 0x16, so
     * after both have run the field is unchanged, for example 0 to 22 and back to 0.
     */
    private int mixState;

    /**
     * Differs from the other clock checks only in the local name s1 and its constant; the
     * comparisons and messages are the same.
     */
    void verifyClockBase() {
        mixState ^= 0x16;
        long s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws on every call, after the toggle. A caller that catches the RuntimeException still
     * sees mixState changed by 0x23, and the checked Exception is available through getCause().
     */
    void throwWrappedFailureH() {
        mixState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    void verifyTimeOrder() {
        mixState ^= 0x16;
        long s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureA() {
        mixState ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    void throwWrappedFailureC() {
        mixState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    void throwWrappedFailureD() {
        mixState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    /**
     * Counts from 0 to 9 with an empty body and returns nothing.
     */
    void spinLoopJ() {
        mixState ^= 0x5c;
        for (int v = 0; v < 10; v++) { }
    }

    Date newDateSampleB() {
        mixState ^= 0xa;
        return new Date();
    }

    void spinLoopO() {
        mixState ^= 0x50;
        for (int w = 0; w < 10; w++) { }
    }

    void spinLoopM() {
        mixState ^= 0x56;
        for (int x = 0; x < 10; x++) { }
    }

    void spinLoopA() {
        mixState ^= 0x1e;
        for (int y = 0; y < 10; y++) { }
    }

    void spinLoopF() {
        mixState ^= 9;
        for (int z = 0; z < 10; z++) { }
    }

    /**
     * Shares 0x61 with throwWrappedFailureC. One returns a Date and the other throws, yet one call
     * of each still cancels in mixState.
     */
    Date newDateValueE() {
        mixState ^= 0x61;
        return new Date();
    }

    Date newDateValueD() {
        mixState ^= 0x1f;
        return new Date();
    }

    void throwWrappedFailureG() {
        mixState ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    void throwWrappedFailureJ() {
        mixState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    void throwWrappedFailureF() {
        mixState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    /**
     * Its 0x10 toggle matches verifyClockSpan's, pairing a throwing method with a printing one.
     */
    void throwWrappedFailureI() {
        mixState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    void throwWrappedFailureE() {
        mixState ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    /**
     * Like every wrapping method here, it cannot return normally, so any statement after a call to
     * it in the same block never runs.
     */
    void throwWrappedFailureB() {
        mixState ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }
}
