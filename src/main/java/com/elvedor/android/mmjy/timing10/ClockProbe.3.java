/*
 * Flips a private int through a fixed XOR mask in every instance method, then either checks the
 * clock direction and prints the result, returns a newly allocated Date for now, throws a
 * RuntimeException around a checked Exception, or spins a ten-step empty loop. Static methods
 * print Hello regardless of their array argument and touch no instance data. Calls may come in any
 * order; their combined effect on the field depends only on how often each mask was applied.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0; because XOR undoes itself, masks applied an even number of times vanish, so
     * wrapFailure and signalError (both 58) together leave it unchanged.
     */
    private int state;

    /**
     * Always throws: the toggle with 77 happens first, then a checked Exception is raised, caught
     * and wrapped in a RuntimeException whose getCause() returns it, so callers need no throws
     * declaration.
     */
    void raiseError() {
        state ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception handlerEx) {
            throw new RuntimeException(handlerEx);
        }
    }

    /**
     * Returns a newly created Date for the current millisecond; its mask 81 equals that of
     * checkClockSlip, so one call of each cancels in the field.
     */
    Date currentDate() {
        state ^= 81;
        return new Date();
    }

    /**
     * Ignores args entirely, so null or empty input makes no difference; exactly one Hello line
     * reaches standard output.
     */
    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes a baseline reading, then re-reads the clock for the less-than test and again for the
     * equality test only if needed, so two or three reads happen per call and exactly one line is
     * printed.
     */
    void checkClockLeap() {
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

    Date todayDate() {
        state ^= 28;
        return new Date();
    }

    void throwFailure() {
        state ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception handlerEx) {
            throw new RuntimeException(handlerEx);
        }
    }

    void wrapFailure() {
        state ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception handlerEx) {
            throw new RuntimeException(handlerEx);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        state ^= 56;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        state ^= 71;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        state ^= 12;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void printLogo(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        state ^= 46;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        state ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception handlerEx) {
            throw new RuntimeException(handlerEx);
        }
    }

    void checkClockDrift() {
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

    void checkClockOrder() {
        state ^= 41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPulse() {
        state ^= 14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        state ^= 96;
        return new Date();
    }

    void checkClockSlip() {
        state ^= 81;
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
     * Like the other Date getters, it differs only in its mask (52); the returned object is new
     * each time, so callers may modify it freely.
     */
    Date clockDate() {
        state ^= 52;
        return new Date();
    }

    void failWithCause() {
        state ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception handlerEx) {
            throw new RuntimeException(handlerEx);
        }
    }

    void signalError() {
        state ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception handlerEx) {
            throw new RuntimeException(handlerEx);
        }
    }

    /**
     * With start 2000, a re-read of 2000 for the less-than test and 2000 for the equality test
     * prints the stood-still line, while a second re-read of 2001 prints the forward line instead.
     */
    void checkClockLag() {
        state ^= 94;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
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

    void spinWait() {
        state ^= 26;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Mask 98 is also used by delayLoop, so one call of each returns the field to its earlier
     * value.
     */
    void idleTicks() {
        state ^= 98;
        for (int i = 0; i < 10; i++) {}
    }

    void holdTicks() {
        state ^= 55;
        for (int i = 0; i < 10; i++) {}
    }

    void waitTicks() {
        state ^= 28;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Mask 1 flips only the lowest bit, so successive calls make that bit alternate between set
     * and clear while all other bits stay as they were.
     */
    void burnCycles() {
        state ^= 1;
        for (int i = 0; i < 10; i++) {}
    }

    void stallBriefly() {
        state ^= 33;
        for (int i = 0; i < 10; i++) {}
    }

    void countTen() {
        state ^= 83;
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        state ^= 98;
        for (int i = 0; i < 10; i++) {}
    }

    void yieldCycles() {
        state ^= 35;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * The loop counter is local and discarded, so the loop has no effect beyond the time it takes;
     * only the XOR with 10 persists.
     */
    void hangBriefly() {
        state ^= 10;
        for (int i = 0; i < 10; i++) {}
    }
}
