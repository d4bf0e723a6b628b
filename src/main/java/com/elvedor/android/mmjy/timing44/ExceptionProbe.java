/*
 * Groups instance methods that each XOR one private int with a fixed mask before a small action: a
 * three-way clock comparison printed to standard output, a new Date, a RuntimeException wrapping a
 * checked Exception, or a ten-step empty loop. exceptionProbeState is the only state they share.
 * Several methods use the same mask, so one call of each pair returns the field to the value it
 * had before. No method depends on another, so calls may come in any order, and the static print
 * methods leave the field alone.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ExceptionProbe {

    /**
     * Starts at 0 for each instance and only ever changes by XOR, so its value is the XOR of every
     * mask applied an odd number of times.
     */
    private int exceptionProbeState;

    /**
     * Always ends by throwing. The checked Exception is caught right away and rethrown as a
     * RuntimeException whose getCause() is that Exception with message "Failed".
     */
    void throwWrappedFailureOne() {
        exceptionProbeState ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            // The cause is kept, so a stack trace shows both exceptions, the outer one with the
            // message "java.lang.Exception: Failed".
            throw new RuntimeException(cause);
        }
    }

    /**
     * Static and independent of any instance; it prints one line each call and never reads args.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlowOne() {
        // Mask 4 flips bit 2 only, so 0 becomes 4 and 4 becomes 0.
        exceptionProbeState ^= 4;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlowTwo() {
        exceptionProbeState ^= 0x1a;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureTwo() {
        exceptionProbeState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkTimeFlowThree() {
        // Shares mask 8 with checkTimeFlowTen, so calling both leaves the value unchanged: x ^ 8 ^
        // 8 = x.
        exceptionProbeState ^= 8;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureThree() {
        // 0x19 is also the mask of runEmptyLoopThree and runEmptyLoopSix, so any two of these
        // three calls cancel, since 0x19 ^ 0x19 = 0.
        exceptionProbeState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureFour() {
        exceptionProbeState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Returns a newly allocated Date on every call, so two results are separate objects even when
     * they hold the same millisecond.
     */
    Date getCurrentDateOne() {
        exceptionProbeState ^= 0x13;
        return new Date();
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlowFour() {
        exceptionProbeState ^= 0x2b;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getCurrentDateTwo() {
        exceptionProbeState ^= 0x37;
        return new Date();
    }

    void checkTimeFlowFive() {
        exceptionProbeState ^= 0x21;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureFive() {
        exceptionProbeState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkTimeFlowSix() {
        exceptionProbeState ^= 0x3b;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeFlowSeven() {
        exceptionProbeState ^= 9;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeFlowEight() {
        exceptionProbeState ^= 0xf;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureSix() {
        exceptionProbeState ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date getCurrentDateThree() {
        exceptionProbeState ^= 0x4b;
        return new Date();
    }

    void throwWrappedFailureSeven() {
        exceptionProbeState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date getCurrentDateFour() {
        // Uses the same 0x3f as throwWrappedFailureOne. After that failed call, one call here
        // restores the field to its value before both.
        exceptionProbeState ^= 0x3f;
        return new Date();
    }

    void checkTimeFlowTen() {
        exceptionProbeState ^= 8;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeFlowNine() {
        // 0x31 matches runEmptyLoopFive, so that pair cancels in the same way.
        exceptionProbeState ^= 0x31;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDateFive() {
        exceptionProbeState ^= 0x22;
        return new Date();
    }

    Date getCurrentDateSix() {
        exceptionProbeState ^= 0x58;
        return new Date();
    }

    void throwWrappedFailureEight() {
        exceptionProbeState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkTimeFlowEleven() {
        exceptionProbeState ^= 0x3d;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The counter runs 0 through 9 over an empty statement and keeps no result, so only the toggle
     * lasts after the call.
     */
    void runEmptyLoopOne() {
        exceptionProbeState ^= 0x3c;
        for (int i = 0; i < 10; i++) ;
    }

    void runEmptyLoopTwo() {
        exceptionProbeState ^= 9;
        for (int i = 0; i < 10; i++) ;
    }

    void runEmptyLoopThree() {
        exceptionProbeState ^= 0x19;
        for (int i = 0; i < 10; i++) ;
    }

    void runEmptyLoopFour() {
        exceptionProbeState ^= 0x48;
        for (int i = 0; i < 10; i++) ;
    }

    void runEmptyLoopFive() {
        exceptionProbeState ^= 0x31;
        for (int i = 0; i < 10; i++) ;
    }

    void runEmptyLoopSix() {
        exceptionProbeState ^= 0x19;
        for (int i = 0; i < 10; i++) ;
    }

    void runEmptyLoopSeven() {
        exceptionProbeState ^= 0x2f;
        for (int i = 0; i < 10; i++) ;
    }

    void runEmptyLoopEight() {
        // 0x2b is shared with checkTimeFlowFour, so those two calls together leave the field as it
        // was.
        exceptionProbeState ^= 0x2b;
        for (int i = 0; i < 10; i++) ;
    }

    void runEmptyLoopNine() {
        exceptionProbeState ^= 0x61;
        for (int i = 0; i < 10; i++) ;
    }

    void runEmptyLoopTen() {
        // 0x54 is binary 1010100, which flips bits 2, 4 and 6.
        exceptionProbeState ^= 0x54;
        for (int i = 0; i < 10; i++) ;
    }
}
