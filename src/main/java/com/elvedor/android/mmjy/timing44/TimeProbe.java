/*
 * Groups instance methods that each flip bits of one private int with a fixed XOR mask and then do
 * one small action: compare clock reads and print which way time moved, build a new Date, throw a
 * wrapped exception, or run a ten-step loop with an empty body. The only state they share is
 * timeProbeState. Because every change is an XOR, the order of calls does not change the final
 * value, only which masks were applied an odd number of times. No method calls another, and the
 * static print methods touch no state.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class TimeProbe {

    /**
     * Starts at 0 for each new instance, and every instance method flips bits in it with ^=. For
     * example, 0 ^ 0x43 = 0x43 and 0x43 ^ 0x43 = 0. Each ^= is a separate read and write, not an
     * atomic step.
     */
    private int timeProbeState;

    void checkTimeFlowOne() {
        timeProbeState ^= 0x43;
        // The baseline is read after the toggle. Each later branch calls currentTimeMillis again,
        // so the two tests compare two different fresh reads against this one value.
        long time = System.currentTimeMillis();
        // Wall-clock time can step back when the system clock is adjusted, which is the only way
        // this branch fires. With time = 1000, a first read of 1000 fails this test. A second read
        // of 1000 then prints the "stood still" line, while a second read of 1001 falls through to
        // "moving forward".
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException, so the method needs no throws clause, and getCause() hands callers the
     * original Exception with message "Failed".
     */
    void throwWrappedFailureOne() {
        // The toggle runs before the throw and is not undone, so the state changes even though the
        // call fails.
        timeProbeState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            // RuntimeException(Throwable) takes cause.toString() as its message, which here is
            // "java.lang.Exception: Failed".
            throw new RuntimeException(cause);
        }
    }

    void checkTimeFlowTwo() {
        timeProbeState ^= 0x2a;
        // Same three-way clock comparison as checkTimeFlowOne; only the mask differs.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeFlowThree() {
        timeProbeState ^= 0x4a;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeFlowFour() {
        timeProbeState ^= 0x3a;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Each call allocates a fresh Date set to the current time in milliseconds, so a caller may
     * change the returned object without affecting later calls.
     */
    Date getCurrentDateOne() {
        timeProbeState ^= 0x62;
        return new Date();
    }

    Date getCurrentDateTwo() {
        timeProbeState ^= 0x64;
        return new Date();
    }

    /**
     * Static, so it cannot reach timeProbeState; args is never read and may be null or empty.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureTwo() {
        timeProbeState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkTimeFlowFive() {
        timeProbeState ^= 0x1e;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureThree() {
        // 9 is binary 1001, so this toggle flips only bits 0 and 3.
        timeProbeState ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date getCurrentDateThree() {
        timeProbeState ^= 0x31;
        return new Date();
    }

    void checkTimeFlowSix() {
        timeProbeState ^= 0x4f;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureFour() {
        timeProbeState ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwWrappedFailureFive() {
        timeProbeState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureSix() {
        // 0x40 has a single bit set, bit 6, so only that bit changes.
        timeProbeState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkTimeFlowSeven() {
        timeProbeState ^= 0x31;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeFlowEight() {
        timeProbeState ^= 0x52;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureSeven() {
        timeProbeState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwWrappedFailureEight() {
        timeProbeState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureNine() {
        timeProbeState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date getCurrentDateFour() {
        timeProbeState ^= 0x1f;
        return new Date();
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlowNine() {
        timeProbeState ^= 0x57;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeFlowTen() {
        timeProbeState ^= 0x3d;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getCurrentDateFive() {
        timeProbeState ^= 0xc;
        return new Date();
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlowEleven() {
        timeProbeState ^= 0x53;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeFlowTwelve() {
        timeProbeState ^= 0xa;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * n counts from 0 to 9 with an empty statement as the body and leaves nothing behind, so the
     * toggle is the call's only lasting effect.
     */
    void runEmptyLoopOne() {
        timeProbeState ^= 0x2f;
        for (int n = 0; n < 10; n++) ;
    }

    void runEmptyLoopTwo() {
        timeProbeState ^= 0x31;
        for (int j = 0; j < 10; j++) ;
    }

    void runEmptyLoopThree() {
        timeProbeState ^= 0x4d;
        for (int i = 0; i < 10; i++) ;
    }

    void runEmptyLoopFour() {
        timeProbeState ^= 0x5f;
        for (int m = 0; m < 10; m++) ;
    }

    void runEmptyLoopFive() {
        timeProbeState ^= 0x59;
        for (int k = 0; k < 10; k++) ;
    }

    void runEmptyLoopSix() {
        timeProbeState ^= 0x11;
        for (int i = 0; i < 10; i++) ;
    }

    void runEmptyLoopSeven() {
        timeProbeState ^= 0x5e;
        for (int l = 0; l < 10; l++) ;
    }

    void runEmptyLoopEight() {
        timeProbeState ^= 0x1c;
        // 0x1c is binary 11100, which flips bits 2 through 4.
        for (int i = 0; i < 10; i++) ;
    }
}
