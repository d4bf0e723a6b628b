/*
 * Provides the same kinds of small operations on a private int: each instance method first XORs
 * state with its own constant, then reads the clock into a Date, runs a three-way check of how
 * System.currentTimeMillis moved, throws a wrapped exception, or spins through an empty loop,
 * while static methods print Hello. No method here calls another, so control goes from the caller
 * into one operation and back, or out through a RuntimeException. Because XOR is its own inverse,
 * state depends only on which constants were applied an odd number of times, not on their order.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockSampler8 {
    /**
     * Begins at 0; every constant used here is below 0x80, so state always lies between 0 and 127
     * and the XOR can never overflow.
     */
    private int state;

    /**
     * Static and independent of state, so no instance is needed; args is not read and Hello goes
     * to standard output.
     */
    public static void printGreetingAlpha(String[] args) {
        java.lang.System.out.println("Hello");
    }

    public static void printGreetingBeta(String[] args) {
        java.lang.System.out.println("Hello");
    }

    void checkTimeFlow() {
        state ^= 0x39;
        // Only this first sample is kept; the later conditions each take a fresh reading, so the
        // outcome is decided by up to three separate clock reads.
        long t1 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t1) {
            // Printed when the second read is below t1, which requires the system clock to be
            // adjusted backward between the calls.
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t1) {
            // Printed when the second read is not below t1 and a third read equals it, e.g. all
            // three at 5000; because the clock counts whole milliseconds, quick successive reads
            // can match.
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        // The XOR runs before the throw, so state changes even though the caller only sees an
        // exception.
        state ^= 0x02;
        try {
            // Wrapping turns the checked Exception into an unchecked one; a caller that catches
            // RuntimeException and calls getCause gets the Exception with message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingGamma(String[] args) {
        java.lang.System.out.println("Hello");
    }

    Date readDate() {
        state ^= 0x28;
        // Each call builds a new Date from the current time, so two calls in the same millisecond
        // return equal but separate objects.
        return new java.util.Date();
    }

    public static void printGreetingLambda(String[] args) {
        java.lang.System.out.println("Hello");
    }

    void checkTimeSpan() {
        state ^= 0x0e;
        long t1 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t1) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t1) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeGap() {
        // As in every check method, the XOR comes first, so state changes whichever of the three
        // messages is printed.
        state ^= 0x31;
        long t1 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t1) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t1) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeJump() {
        state ^= 0x53;
        long t1 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t1) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t1) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingEpsilon(String[] args) {
        java.lang.System.out.println("Hello");
    }

    void checkTimeSkew() {
        state ^= 0x20;
        long t1 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t1) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t1) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingZeta(String[] args) {
        java.lang.System.out.println("Hello");
    }

    public static void printGreetingEta(String[] args) {
        java.lang.System.out.println("Hello");
    }

    Date readSpare() {
        state ^= 0x1b;
        return new java.util.Date();
    }

    void raiseGlitch() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeLag() {
        // 0x3c matches waitTurn, so checkTimeLag followed by waitTurn leaves state unchanged: 0
        // becomes 0x3c, then 0 again.
        state ^= 0x3c;
        long t1 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t1) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t1) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeHold() {
        state ^= 0x60;
        long t1 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t1) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t1) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    Date readInstant() {
        state ^= 0x43;
        return new java.util.Date();
    }

    void checkTimeRoll() {
        state ^= 0x16;
        long t1 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t1) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t1) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStep() {
        state ^= 0x1a;
        long t1 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t1) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t1) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }


    void raiseCrash() {
        // 0x1d is also used by checkTimeBeat, so raiseCrash and checkTimeBeat cancel each other
        // out in state, even though raiseCrash exits by exception.
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingTheta(String[] args) {
        java.lang.System.out.println("Hello");
    }


    public static void printGreetingIota(String[] args) {
        java.lang.System.out.println("Hello");
    }

    void raiseAbort() {
        // Shares 0x24 with pauseShort; since XOR order does not matter, pauseShort then raiseAbort
        // also restores state.
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseTrap() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseJam() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeTick() {
        state ^= 0x22;
        long t1 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t1) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t1) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingKappa(String[] args) {
        java.lang.System.out.println("Hello");
    }

    void checkTimeWarp() {
        // Same constant as spinWait, so e.g. state 0x10 becomes 0x5a here and returns to 0x10
        // after spinWait.
        state ^= 0x4a;
        long t1 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t1) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t1) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingMu(String[] args) {
        java.lang.System.out.println("Hello");
    }

    public static void printGreetingNu(String[] args) {
        java.lang.System.out.println("Hello");
    }

    void checkTimeBeat() {
        state ^= 0x1d;
        long t1 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t1) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t1) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    Date readMoment() {
        state ^= 0x62;
        return new java.util.Date();
    }

    void spinWait() {
        state ^= 0x4a;
        // The loop body is empty and i is local, so the XOR is the only effect that outlasts the
        // call.
        for (int i = 0; i < 10; i++) {}
    }

    void pauseBrief() {
        // The loop methods take no parameters and return nothing, so a caller can observe them
        // only through state.
        state ^= 0x30;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++) {}
    }

    void waitTurn() {
        state ^= 0x3c;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseShort() {
        state ^= 0x24;
        for (int i = 0; i < 10; i++) {}
    }
}
