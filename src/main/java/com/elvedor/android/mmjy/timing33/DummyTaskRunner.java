/*
 * Gives a set of small instance helpers, each of which first flips bits of the private state field
 * with XOR and then does one job: throws a wrapped failure, returns the current Date, compares
 * successive clock readings or runs an empty ten-step loop. Static methods just print Hello. Calls
 * share nothing but state and may run in any order. Because XOR undoes itself, calling the same
 * method twice restores state.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class DummyTaskRunner {
    /**
     * Defaults to 0 and holds the XOR of the constants of every call so far, e.g. raiseFailure
     * then currentStamp leaves 0x3b ^ 0x4c = 0x77.
     */
    private int state;


    /**
     * Always throws; the XOR runs first, so state changes even though the call never returns
     * normally.
     */
    void raiseFailure() {
        state ^= 0x3b;
        try {
            // Wrapping the checked Exception in a RuntimeException avoids a throws clause, and
            // callers reach the Failed exception through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args; prints Hello plus a line separator and leaves state alone, like
     * every print method here.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date for the current time, to the millisecond.
     */
    Date currentStamp() {
        state ^= 0x4c;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same wrapped throw as raiseFailure but with constant 0x56; code after a call is reached only
     * through a catch.
     */
    void forceFailure() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Reads the clock three times, so each test compares startTick with a different later reading.
     * Example: startTick 1000 and a second read of 1000 fail the less-than test, then a third read
     * of 1001 is not equal, so the forward message prints.
     */
    void compareClockSteps() {
        state ^= 0x61;
        long startTick = System.currentTimeMillis();

        // True only if system time was set back between reads, since currentTimeMillis follows the
        // wall clock.
        if (System.currentTimeMillis() < startTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortRun() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashTask() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        state ^= 0x53;
        return new Date();
    }

    void stopRun() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    void propagateError() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowTimestamp() {
        state ^= 0x1a;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read check as compareClockSteps with another XOR constant; which message prints
     * depends on timing.
     */
    void verifyClockOrder() {
        state ^= 0x2a;
        long startTick = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        state ^= 0x4d;
        return new Date();
    }

    /**
     * Throws like the other failure helpers; state keeps the 0x0e flip even though the exception
     * propagates.
     */
    void signalBreakdown() {
        state ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void compareTicks() {
        state ^= 0x60;
        long startTick = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void failLoudly() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        state ^= 0x0d;
        long startTick = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        state ^= 0x38;
        return new Date();
    }

    void bubbleException() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printPreamble(String[] args) {
        System.out.println("Hello");
    }

    void ruinRun() {
        state ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations; the XOR is the only lasting effect and no timed wait is made.
     */
    void pauseBriefly() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenTimes() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinWait() {
        state ^= 0x07;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        state ^= 0x06;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitQuietly() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Works like the other loop helpers: from state 0 one call leaves 0x43 and a second returns it
     * to 0.
     */
    void loopNoop() {
        state ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }
}
