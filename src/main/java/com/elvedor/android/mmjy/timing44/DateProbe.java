/*
 * Groups instance methods that flip bits of one private int with fixed XOR masks, then return a
 * new Date, print the result of a clock comparison, throw a wrapped exception, or run an empty
 * ten-step loop. Many static methods only print a greeting and touch no state. dateProbeState is
 * the only shared state, and XOR makes the order of calls irrelevant to its final value. Repeated
 * masks let pairs of calls cancel each other out.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class DateProbe {

    /**
     * Starts at 0 and changes only by XOR, so a mask applied twice leaves no trace.
     */
    private int dateProbeState;

    /**
     * Shares 0x46 with throwWrappedFailureSix. Getting a date and then calling that method returns
     * the field to its earlier value, even though the second call throws.
     */
    Date getCurrentDateOne() {
        dateProbeState ^= 0x46;
        return new Date();
    }

    /**
     * Static and stateless; args is never read, so null is accepted.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDateTwo() {
        dateProbeState ^= 0x39;
        return new Date();
    }

    void checkTimeFlowOne() {
        dateProbeState ^= 0x3c;
        long time = System.currentTimeMillis();
        // time is taken once, but each branch test makes its own new currentTimeMillis call. The
        // printed line depends on the first later read that is below, equal to, or above this
        // value.
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlowTwo() {
        dateProbeState ^= 0xb;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The try exists only so its checked Exception can be caught and rethrown unchecked. Every
     * call ends in a RuntimeException whose cause carries the message "Failed".
     */
    void throwWrappedFailureOne() {
        dateProbeState ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwWrappedFailureTwo() {
        // Uses the same 0x2f as throwWrappedFailureFive, so one failed call of each cancels: 0x2f
        // ^ 0x2f = 0.
        dateProbeState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwWrappedFailureThree() {
        dateProbeState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date getCurrentDateThree() {
        dateProbeState ^= 9;
        return new Date();
    }

    void checkTimeFlowThree() {
        dateProbeState ^= 0x43;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Like the other date methods, it returns a fresh Date after the toggle.
     */
    Date getCurrentDateSeven() {
        dateProbeState ^= 0x5a;
        return new Date();
    }

    void checkTimeFlowFour() {
        dateProbeState ^= 0x64;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureFour() {
        dateProbeState ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureFive() {
        dateProbeState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlowFive() {
        dateProbeState ^= 0x20;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getCurrentDateFive() {
        dateProbeState ^= 0x4d;
        return new Date();
    }

    void checkTimeFlowSix() {
        dateProbeState ^= 0x10;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getCurrentDateSix() {
        dateProbeState ^= 0x5c;
        return new Date();
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDateFour() {
        dateProbeState ^= 0x59;
        return new Date();
    }

    void throwWrappedFailureSix() {
        dateProbeState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Like every print method here, it writes "Hello" and a line break to standard output on each
     * call.
     */
    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureSeven() {
        // Mask 2 flips bit 1 only, for example 0 to 2 and 2 back to 0.
        dateProbeState ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations keep no result, so the toggle is the call's only lasting effect.
     */
    void runEmptyLoopOne() {
        dateProbeState ^= 0x34;
        for (int i = 0; i < 10; i++) ;
    }

    void runEmptyLoopTwo() {
        dateProbeState ^= 0xf;
        for (int i = 0; i < 10; i++) ;
    }

    void runEmptyLoopThree() {
        dateProbeState ^= 0x24;
        for (int i = 0; i < 10; i++) ;
    }

    void runEmptyLoopFour() {
        dateProbeState ^= 0xc;
        for (int i = 0; i < 10; i++) ;
    }

    void runEmptyLoopFive() {
        dateProbeState ^= 0x54;
        for (int i = 0; i < 10; i++) ;
    }

    void runEmptyLoopSix() {
        dateProbeState ^= 0x61;
        for (int i = 0; i < 10; i++) ;
    }

    void runEmptyLoopSeven() {
        dateProbeState ^= 0x31;
        for (int i = 0; i < 10; i++) ;
    }

    void runEmptyLoopEight() {
        dateProbeState ^= 0x50;
        for (int i = 0; i < 10; i++) ;
    }

    void runEmptyLoopNine() {
        // 0x19 is binary 11001, which flips bits 0, 3 and 4.
        dateProbeState ^= 0x19;
        for (int i = 0; i < 10; i++) ;
    }
}
