/*
 * Keeps one private int field that every instance method XORs with its own constant before doing
 * its work. The Date methods return the current moment, and the clock checks compare three
 * System.currentTimeMillis readings and print the outcome. The throwWrapped methods always rethrow
 * a checked Exception as a RuntimeException, and the spin methods count ten empty passes. The
 * field's value thus depends on which instance methods ran and how many times. The static greeting
 * methods print one fixed line and neither read nor change it.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class TimestampUtil {

    /**
     * Starts at 0 and changes only by XOR with constants from 4 to 92, so it stays within 0..127.
     * The order of calls does not affect the result, only how often each constant is applied. For
     * example, currentInstant then instantNow gives 0 ^ 12 = 12, then 12 ^ 35 = 47, and the
     * reverse order also ends at 47.
     */
    private int xorState;

    Date currentInstant() {
        final int localKey = xorState;
        xorState = localKey ^ 12;
        // A new Date is built on every call, holding the time to the millisecond at that moment.
        return new Date();
    }

    Date instantNow() {
        final int localKey = xorState;
        xorState = localKey ^ 35;
        return new Date();
    }

    Date instantValue() {
        final int localKey = xorState;
        xorState = localKey ^ 27;
        return new Date();
    }

    /**
     * Control always leaves through the rethrow: the local throw is caught at once and wrapped, so
     * callers never see a normal return or a checked exception.
     */
    void throwWrappedNest() {
        final int localKey = xorState;
        xorState = localKey ^ 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSource() {
        final int localKey = xorState;
        // Shares 77 with checkClockSpan; one call of each cancels out.
        xorState = localKey ^ 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it needs no instance and leaves xorState untouched; args is never read.
     */
    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedCause() {
        final int localKey = xorState;
        xorState = localKey ^ 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date instantSnap() {
        final int localKey = xorState;
        xorState = localKey ^ 25;
        return new Date();
    }

    void throwWrappedTrapTwo() {
        final int localKey = xorState;
        xorState = localKey ^ 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares the start reading with a second reading for the backwards case and with a third for
     * the equal case. Start 2000, reads 2000 then 2001 prints the forward message.
     */
    void checkClockRange() {
        final int localKey = xorState;
        // 63 flips the low six bits: state 10 becomes 53, and state 0 becomes 63.
        xorState = localKey ^ 63;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedEdge() {
        final int localKey = xorState;
        xorState = localKey ^ 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedNode() {
        final int localKey = xorState;
        xorState = localKey ^ 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each comparison makes its own fresh read, so the outcome depends on exactly when the clock
     * ticks between the three reads.
     */
    void checkClockNudge() {
        final int localKey = xorState;
        xorState = localKey ^ 92;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkClockWobbleTwo() {
        final int localKey = xorState;
        xorState = localKey ^ 57;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        final int localKey = xorState;
        xorState = localKey ^ 77;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwist() {
        final int localKey = xorState;
        // Shares 84 with throwWrappedHook, so one of each restores the earlier state.
        xorState = localKey ^ 84;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
        final int localKey = xorState;
        xorState = localKey ^ 81;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTilt() {
        final int localKey = xorState;
        xorState = localKey ^ 67;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints one line no matter what args holds.
     */
    public static void printHall(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDelta() {
        final int localKey = xorState;
        xorState = localKey ^ 24;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like every clock check here, it reports only through standard output and returns nothing.
     */
    void checkClockBias() {
        final int localKey = xorState;
        xorState = localKey ^ 46;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printCheer(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedChain() {
        final int localKey = xorState;
        xorState = localKey ^ 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWave(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 4, as do throwWrappedRoot and waitSpin, so any two of these three cancel: s ^ 4 ^ 4 =
     * s.
     */
    void throwWrappedLink() {
        final int localKey = xorState;
        xorState = localKey ^ 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * An unchanged third reading leads to the standing-still message; start 3000, reads 3000 and
     * 3000 prints it.
     */
    void checkClockFreezeTwo() {
        final int localKey = xorState;
        xorState = localKey ^ 86;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedRoot() {
        final int localKey = xorState;
        xorState = localKey ^ 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockWobble() {
        final int localKey = xorState;
        xorState = localKey ^ 42;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printChime(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSlip() {
        final int localKey = xorState;
        xorState = localKey ^ 8;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The state update happens before the throw, so it stays even though the call ends in an
     * exception.
     */
    void throwWrappedHook() {
        final int localKey = xorState;
        xorState = localKey ^ 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The counter i is local and the body is empty, so the XOR step is the only lasting effect.
     */
    void idleSpin() {
        final int localKey = xorState;
        xorState = localKey ^ 80;
        for (int i = 0; i < 10; i++) {}
    }
    void waitSpin() {
        final int localKey = xorState;
        xorState = localKey ^ 4;
        for (int i = 0; i < 10; i++) {}
    }
    void restSpin() {
        final int localKey = xorState;
        xorState = localKey ^ 54;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * 53 is 32 + 16 + 4 + 1: from state 0 this gives 53, and restSpin after it gives 53 ^ 54 = 3.
     */
    void napSpin() {
        final int localKey = xorState;
        xorState = localKey ^ 53;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * Returns right after ten empty passes, without blocking or sleeping.
     */
    void dozeSpin() {
        final int localKey = xorState;
        xorState = localKey ^ 72;
        for (int i = 0; i < 10; i++) {}
    }
}
