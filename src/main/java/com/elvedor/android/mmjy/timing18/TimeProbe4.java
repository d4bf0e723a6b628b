/*
 * Keeps a private int that every instance method updates by XOR with its own constant before doing
 * one of four things: reading the wall clock three times and printing how the readings compare,
 * returning a new Date, throwing a RuntimeException that wraps a checked Exception, or running an
 * empty ten-step loop. The static methods print one fixed line and touch no state. No call order
 * is required. XOR is its own inverse and order-independent, so the final value of state depends
 * only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class TimeProbe4 {

    /**
     * Starts at 0 and changes only through XOR with constants between 1 and 90. All of these are
     * below 128, so state always stays in 0..127. For example, failWrapped then verifyClockOrder
     * gives 0 ^ 53 = 53, then 53 ^ 5 = 48.
     */
    private int state;

    /**
     * The XOR runs before the throw, so state has changed even though this method never returns
     * normally. The caller receives a RuntimeException whose getCause() is the checked Exception
     * with message "Failed".
     */
    void failWrapped() {
        state ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the checked Exception leave a method that has no throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args, so null or an empty array behaves the same; being static, it cannot touch
     * state.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each branch test makes its own clock call. The first reading is compared with a second one,
     * and if they differ in the wrong way, the equality test takes a third, so no two tests see
     * the same sample.
     */
    void verifyClockOrder() {
        state ^= 5;
        long time = System.currentTimeMillis();
        // System.currentTimeMillis follows wall-clock time and is not monotonic, so this branch is
        // taken only if the system clock is set back between the two reads.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a separate Date holding the current time in milliseconds since the
     * epoch.
     */
    Date currentDate() {
        state ^= 61;
        return new Date();
    }

    /**
     * Runs the same three-reading comparison as verifyClockOrder; only the XOR constant, 75,
     * differs.
     */
    void checkClockSteady() {
        state ^= 75;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedError() {
        state ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        state ^= 6;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockSkew() {
        state ^= 43;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same constant 53 as failWrapped, so calling both leaves state unchanged: 53 ^ 53 =
     * 0.
     */
    void throwRuntimeFailure() {
        state ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockTicks() {
        state ^= 65;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void compareClockTimes() {
        state ^= 58;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void readClockStamp() {
        state ^= 1;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClockFlow() {
        state ^= 70;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void traceClockSpan() {
        state ^= 72;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares constant 43 with probeClockSkew, so one call of each cancels out in state.
     */
    Date snapshotDate() {
        state ^= 43;
        return new Date();
    }

    void forceWrappedFault() {
        state ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampNow() {
        state ^= 58;
        return new Date();
    }

    void escalateFailure() {
        state ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sampleClockMoves() {
        state ^= 11;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectClockJump() {
        state ^= 61;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Behaves exactly like printHello; the output does not depend on args.
     */
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void gaugeClockNoise() {
        state ^= 14;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapPendingError() {
        state ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares constant 5 with verifyClockOrder; calling both restores state to its earlier value.
     */
    Date captureDate() {
        state ^= 5;
        return new Date();
    }

    Date readDate() {
        state ^= 44;
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void tripRuntimeError() {
        state ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseChainedError() {
        state ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and i is local, so the only lasting effect of this method is the XOR
     * with 34.
     */
    void spinWaitAlpha() {
        state ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitBeta() {
        state ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitGamma() {
        state ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitDelta() {
        state ^= 65;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitEpsilon() {
        state ^= 90;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitZeta() {
        state ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitEta() {
        state ^= 28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitTheta() {
        state ^= 85;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other spin methods, this applies its XOR once, whatever the loop does; here state
     * ^= 20 turns 48 into 36.
     */
    void spinWaitIota() {
        state ^= 20;
        for (int i = 0; i < 10; i++) {
        }
    }
}
