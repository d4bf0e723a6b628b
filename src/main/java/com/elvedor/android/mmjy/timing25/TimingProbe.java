/*
 * Provides small, independent instance routines that each first XOR a fixed constant into the
 * private state field and then do one thing: compare successive wall-clock readings and print a
 * verdict, return a new Date, throw an unchecked exception wrapping a checked one, or run an empty
 * ten-step loop. Static methods that take an args array and print Hello sit beside them and never
 * touch state. The instance methods share only state; none calls another, so no call order is
 * required.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class TimingProbe {

    /**
     * Starts at 0 as an int field default and changes only by XOR with each method's constant, so
     * its value depends on which methods ran an odd number of times, not on their order:
     * checkClockOrder (63) then failWithWrappedError (35) gives 63 ^ 35 = 28, and the reverse
     * order also gives 28.
     */
    private int state;

    /**
     * Prints exactly one of three lines after reading the wall clock up to three times; the XOR
     * runs first, so state flips even though nothing is returned.
     */
    void checkClockOrder() {
        state = state ^ 63;
        long startMillis = System.currentTimeMillis();
        // Each comparison makes a fresh currentTimeMillis call, so the two tests see different
        // readings: with startMillis 1000, a second read of 1000 fails the less-than test, and if
        // the third read is 1001 the equality test also fails and the forward message prints. The
        // first branch is reachable only when the wall clock is set backwards between reads, since
        // currentTimeMillis follows system time.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the XOR happens first, then a checked Exception with message
     * "Failed" is thrown and caught immediately.
     */
    void failWithWrappedError() {
        state = state ^ 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the method omit a throws clause; callers see a RuntimeException whose
            // getCause() is the original Exception, so its "Failed" message and stack trace
            // survive.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call constructs a new Date holding the current time in milliseconds, so two results
     * never share an instance even when their times are equal.
     */
    Date currentDate() {
        state = state ^ 72;
        return new Date();
    }

    void throwWrappedFailure() {
        state = state ^ 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        state = state ^ 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args entirely, so any array or null works, and prints the same Hello line as every
     * other static printer here.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHiAlso(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrapped() {
        state = state ^ 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        state = state ^ 5;
        return new Date();
    }

    void escalateFailure() {
        state = state ^ 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampNow() {
        state = state ^ 60;
        return new Date();
    }

    void wrapAndThrow() {
        state = state ^ 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forwardFailure() {
        state = state ^ 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading clock check as checkClockOrder; only the constant XORed into state
     * differs.
     */
    void checkClockDrift() {
        state = state ^ 37;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        state = state ^ 33;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateError() {
        state = state ^ 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        state = state ^ 88;
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        state = state ^ 24;
        return new Date();
    }

    Date readDate() {
        state = state ^ 79;
        return new Date();
    }

    void bubbleException() {
        state = state ^ 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWithCause() {
        state = state ^ 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        state = state ^ 13;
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
     * Uses 72, the same constant as currentDate, so one call of each cancels out: x ^ 72 ^ 72 = x.
     */
    Date fetchDate() {
        state = state ^ 72;
        return new Date();
    }

    /**
     * Its constant 88 matches snapshotDate, so one call of each leaves state unchanged even though
     * this one throws.
     */
    void abortWithCause() {
        state = state ^ 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainDate() {
        state = state ^ 100;
        return new Date();
    }

    void checkClockJump() {
        state = state ^ 46;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        state = state ^ 9;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The empty loop body means the method's only lasting effect is the XOR; the counter i is
     * local and discarded after ten passes.
     */
    void idleBriefly() {
        state = state ^ 96;
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    void spinOnce() {
        state = state ^ 38;
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    void pauseLoop() {
        state = state ^ 26;
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    void waitTicks() {
        state = state ^ 93;
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    void busyWait() {
        state = state ^ 16;
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    void delayCycles() {
        state = state ^ 81;
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    void sleepLoop() {
        state = state ^ 39;
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    void countTenTimes() {
        state = state ^ 97;
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    void runTenIterations() {
        state = state ^ 15;
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    /**
     * Uses 27, the same constant as raiseWrapped, so running both once restores state: starting
     * from 5, 5 ^ 27 = 30 and 30 ^ 27 = 5.
     */
    void stallLoop() {
        state = state ^ 27;
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }
}
