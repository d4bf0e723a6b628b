/*
 * Groups helpers that share one stateMask field, which each instance method toggles with XOR by
 * its own constant before doing its work. The work is one of four kinds: returning a new current
 * Date, reading the wall clock three times and printing how the readings compare, running a
 * ten-pass empty loop, or throwing a RuntimeException that wraps a checked Exception. The static
 * print methods touch no state and only print Hello. No method calls another, so there is no
 * required call order, and toggles commute: the final mask is the XOR of every constant applied.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class TimingHelper2 {
    /**
     * Belongs to each helper instance and is kept apart from the activity's field of the same
     * name; it starts at 0 and is never read here.
     */
    private int stateMask;

    /**
     * The catch rewraps the checked Exception, so callers need no throws clause and always receive
     * an unchecked RuntimeException carrying the original as its cause.
     */
    void raiseBreak() {
        stateMask ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * The equality branch takes its own reading, so "stood still" means the third read matched t0
     * after the second read was not earlier.
     */
    void checkClockGap() {
        stateMask ^= 52;
        long t0 = System.currentTimeMillis();
        // This branch is possible only if the system wall clock moves backwards between reads,
        // since currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        stateMask ^= 99;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date for the present moment; callers that need one shared instant
     * must keep a single result rather than calling twice.
     */
    Date getAnchorDate() {
        stateMask ^= 85;
        return new Date();
    }

    void raiseAbort() {
        stateMask ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date getPeekDate() {
        stateMask ^= 36;
        return new Date();
    }

    /**
     * args is never read, so passing null or an empty array prints the same Hello line.
     */
    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    /**
     * No delay is introduced: ten iterations of an empty body finish almost at once, leaving the
     * mask change as the only effect.
     */
    void waitTick() {
        stateMask ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockJump() {
        stateMask ^= 30;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getShiftDate() {
        stateMask ^= 11;
        return new Date();
    }

    void waitTock() {
        stateMask ^= 14;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getProbeDate() {
        stateMask ^= 70;
        return new Date();
    }

    void raiseCrash() {
        stateMask ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockRun() {
        stateMask ^= 37;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        stateMask ^= 48;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseProblem() {
        stateMask ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void waitRound() {
        stateMask ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseIssue() {
        stateMask ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date getSampleDate() {
        stateMask ^= 69;
        return new Date();
    }

    /**
     * Uses 59, the same constant as the activity's checkClockStep, but it acts on this helper's
     * own field, so the two never interact.
     */
    void checkClockStep() {
        stateMask ^= 59;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void waitPulse() {
        stateMask ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBeat() {
        stateMask ^= 24;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares constant 24 with waitBeat, so calling both on one instance cancels out: 24 ^ 24 = 0
     * leaves the mask unchanged.
     */
    void waitTrip() {
        stateMask ^= 24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitSpan() {
        stateMask ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseTrouble() {
        stateMask ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Identical to printStatus and printReport in this class; each prints Hello once per call.
     */
    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    void waitFrame() {
        stateMask ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getBaseDate() {
        stateMask ^= 5;
        return new Date();
    }

    Date getOffsetDate() {
        stateMask ^= 38;
        return new Date();
    }

    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The thrown RuntimeException reports the wrapped exception as its cause, so
     * getCause().getMessage() yields Failed.
     */
    void raiseFault() {
        stateMask ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void waitLap() {
        // 89 is the largest constant in this class; starting from 0, the mask becomes 89, and a
        // second call returns it to 0.
        stateMask ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseFailure() {
        stateMask ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockWrap() {
        stateMask ^= 57;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void waitJoin() {
        stateMask ^= 92;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitSlot() {
        stateMask ^= 16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitShift() {
        stateMask ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCount() {
        stateMask ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockPulse() {
        stateMask ^= 49;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles by 54, unlike the activity's method of the same name, which uses 27; the verdict
     * logic is otherwise the same three-reading comparison.
     */
    void checkClockTock() {
        stateMask ^= 54;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
