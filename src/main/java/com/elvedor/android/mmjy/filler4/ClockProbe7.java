/*
 * Holds standalone instance routines and static printers that share nothing but the int state
 * field. The routines are clock checks that read System.currentTimeMillis more than once and print
 * which way time appeared to move, routines that throw a checked Exception and rethrow it wrapped
 * in a RuntimeException, Date factories, and empty ten-step loops. Each instance routine first
 * XORs its own constant into state and then does its work, so no routine needs another to run
 * first and any call order is allowed. The static printHello methods ignore their args array and
 * print a fixed line.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

/**
 * Each instance starts with state at 0 and keeps its own copy, so routines affect each other only
 * when called on the same object.
 */
public class ClockProbe7 {
    // Toggled by every method, never read.
    private int state;

    /**
     * The result is chosen from three separate clock reads: start, then a fresh read for the
     * less-than test, then another fresh read for the equality test.
     */
    void checkClockDirection() {
        // XOR with a fixed constant undoes itself: from 0, one call leaves 24 and a second call
        // restores 0, so state records only which routines ran an odd number of times.
        state ^= 24;
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which the system can set back, so this branch
        // can be taken even though the reads happen in order.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. Every call toggles state and then ends in a RuntimeException, so the
     * toggle stays in effect even though the caller sees only the exception.
     */
    void throwWrappedFailure() {
        state ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The method declares no throws clause, so the checked Exception can leave only inside
            // an unchecked one. The caught exception, with message "Failed", becomes the cause,
            // and the wrapper's message is taken from that cause's toString.
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as checkClockDirection. Only the constant XORed into state
     * differs, so the printed line depends only on whether the millisecond clock ticks between
     * reads.
     */
    void checkClockOrder() {
        state ^= 76;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and given no instance, it cannot touch state. args is never dereferenced, so a null
     * or empty array prints the same line.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    void compareClockTicks() {
        state ^= 22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError() {
        state ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStep() {
        state ^= 36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        state ^= 50;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        state ^= 96;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        state ^= 20;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        state ^= 15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedCause() {
        state ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date set to the time of construction, so two calls give distinct
     * objects that may hold equal times. This routine uses the same 84 as throwWrappedCause and
     * spinLoopE, so one call to it and one to either of those leaves state unchanged.
     */
    Date currentDate() {
        state ^= 84;
        return new Date();
    }

    void checkClockRate() {
        state ^= 13;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as currentDate but toggles 90, so calling both once leaves state at 84 ^ 90 = 14 if it
     * started at 0.
     */
    Date currentDateB() {
        state ^= 90;
        return new Date();
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like throwWrappedFailure, the XOR of 52 runs before the throw, so it is applied even though
     * the call always fails.
     */
    void throwWrappedIssue() {
        state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedProblem() {
        state ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFault() {
        state ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTrend() {
        state ^= 16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        state ^= 91;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedNotice() {
        state ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        state ^= 9;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        state ^= 99;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRun() {
        // 15 is also used by checkClockPhase, so calling both once returns state to its starting
        // value.
        state ^= 15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedAlert() {
        state ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedWarning() {
        state ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedReport() {
        state ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    void checkClockHold() {
        state ^= 64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop runs i from 0 to 9 with an empty body and produces nothing. Its only lasting effect
     * on the object is the XOR of 65.
     */
    void spinLoopA() {
        state ^= 65;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopB() {
        state ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopC() {
        state ^= 72;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopD() {
        // Toggling 1 flips only the lowest bit, so state's parity changes with each call.
        state ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopE() {
        state ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * As with the other loop routines, the ten passes leave no trace and i is gone when the method
     * returns, so only the XOR of 26 persists.
     */
    void spinLoopF() {
        state ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }
}
