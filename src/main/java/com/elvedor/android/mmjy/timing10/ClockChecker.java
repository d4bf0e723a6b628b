/*
 * Holds a private int that each instance method flips with its own XOR mask, and then does one of
 * four things. It compares successive System.currentTimeMillis readings and prints which way the
 * clock moved, returns a fresh Date for the current moment, throws a RuntimeException that wraps a
 * checked Exception, or runs an empty ten-step loop. The static print methods ignore their
 * argument array and only write Hello to standard output, so they never touch the field. No method
 * needs another to run first, and the XOR-accumulated field is the only state carried between
 * calls.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockChecker {
    /**
     * Starts at 0 and changes only by XOR with a fixed mask per method, so its value depends on
     * which methods ran an odd number of times, not on their order; for example checkClockTrend
     * (5) then checkClockStep (7) gives 5 ^ 7 = 2, the same as the reverse order, and running one
     * method twice restores the field.
     */
    private int state;

    /**
     * Takes one baseline reading and then a new reading for each comparison, so the less-than test
     * and the equality test can see different values; with start 1000, a first re-read of 1000
     * fails the less-than test and a second re-read of 1001 fails the equality test, so the
     * forward message prints.
     */
    void checkClockTrend() {
        state ^= 5;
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
     * Static and never reads args, so any array or null may be passed; it always prints exactly
     * one Hello line and leaves every instance's field unchanged.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStep() {
        state ^= 7;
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
     * Allocates a new Date holding the current time to the millisecond on every call, so each
     * caller gets its own object and changing it does not affect later results.
     */
    Date currentDate() {
        state ^= 47;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so callers need no throws clause, and getCause() on what they
     * catch returns the Exception with message Failed.
     */
    void raiseError() {
        // The toggle runs before the throw, so it stays applied even though the method never
        // returns normally.
        state ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception handlerEx) {
            throw new RuntimeException(handlerEx);
        }
    }

    void throwFailure() {
        state ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception handlerEx) {
            throw new RuntimeException(handlerEx);
        }
    }

    void wrapFailure() {
        state ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception handlerEx) {
            throw new RuntimeException(handlerEx);
        }
    }

    void rethrowFailure() {
        state ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception handlerEx) {
            throw new RuntimeException(handlerEx);
        }
    }

    void failWithCause() {
        state ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception handlerEx) {
            throw new RuntimeException(handlerEx);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        state ^= 28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date todayDate() {
        state ^= 61;
        return new Date();
    }

    void signalError() {
        state ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception handlerEx) {
            throw new RuntimeException(handlerEx);
        }
    }

    void escalateError() {
        state ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception handlerEx) {
            throw new RuntimeException(handlerEx);
        }
    }

    void propagateError() {
        state ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception handlerEx) {
            throw new RuntimeException(handlerEx);
        }
    }

    /**
     * Mask 33 is the same one waitTicks applies, so one call of each leaves the field where it
     * was, since 33 ^ 33 = 0.
     */
    void checkClockJump() {
        state ^= 33;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void forwardError() {
        state ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception handlerEx) {
            throw new RuntimeException(handlerEx);
        }
    }

    void reportError() {
        state ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception handlerEx) {
            throw new RuntimeException(handlerEx);
        }
    }

    void fatalError() {
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception handlerEx) {
            throw new RuntimeException(handlerEx);
        }
    }

    void abortRun() {
        state ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception handlerEx) {
            throw new RuntimeException(handlerEx);
        }
    }

    void crashError() {
        state ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception handlerEx) {
            throw new RuntimeException(handlerEx);
        }
    }

    /**
     * Each call reads the clock two or three times: the third read happens only when the second
     * was not earlier than start, so exactly one of the three message lines is printed per call.
     */
    void checkClockSkew() {
        state ^= 92;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void explodeError() {
        // Uses mask 31, the same as failWithCause, so if one call of each reaches its throw, their
        // effects on the field cancel.
        state ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception handlerEx) {
            throw new RuntimeException(handlerEx);
        }
    }

    void checkClockOrder() {
        state ^= 80;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    public static void printLogo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPulse() {
        state ^= 38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printPreface(String[] args) {
        System.out.println("Hello");
    }

    void bubbleError() {
        state ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception handlerEx) {
            throw new RuntimeException(handlerEx);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; it neither sleeps nor yields, so its only lasting
     * effect is the XOR on the field.
     */
    void spinWait() {
        state ^= 35;
        for (int i = 0; i < 10; i++) {}
    }

    void idleTicks() {
        state ^= 78;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseBriefly() {
        state ^= 18;
        for (int i = 0; i < 10; i++) {}
    }

    void waitTicks() {
        state ^= 33;
        for (int i = 0; i < 10; i++) {}
    }

    void burnCycles() {
        // Mask 11 also appears in DateSource.burnCycles, but each class has its own private field,
        // so the two never affect each other.
        state ^= 11;
        for (int i = 0; i < 10; i++) {}
    }
}
