/*
 * Repeats one pattern across many instance methods: each XORs its own constant into a private int,
 * then returns a new current-time Date, prints a verdict from comparing clock readings, throws a
 * wrapped RuntimeException, or runs an empty loop. The static methods only print a fixed line.
 * Nothing is passed between methods except the flags value they all mutate.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockSampler2 {
    /**
     * XOR makes the order of toggles irrelevant to the final value. Starting from 0, getStamp then
     * getNow yields 29 ^ 66 = 95, which is also the result if getNow runs first.
     */
    private int flags;

    /**
     * Static and stateless; cmd_args is never read.
     */
    public static void printGreeting(String[] cmd_args) {
        System.out.println("Hello");
    }

    /**
     * Returns a freshly built Date holding the current time after toggling flags by 29.
     */
    Date getStamp() {
        flags ^= 29;
        return new Date();
    }

    /**
     * Always throws; the flags change made just before the throw is not undone.
     */
    void failWrappedError() {
        flags ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked Exception so the method needs no throws clause; callers can read
            // the original through getCause().
            throw new RuntimeException(e);
        }
    }

    Date getNow() {
        flags ^= 66;
        return new Date();
    }

    void raiseWrappedError() {
        flags ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses constant 94, the same as raiseWrappedFault, so one call to each restores flags.
     */
    void failWrappedIssue() {
        flags ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalutation(String[] cmd_args) {
        System.out.println("Hello");
    }

    Date getMoment() {
        flags ^= 13;
        return new Date();
    }

    public static void printWelcome(String[] cmd_args) {
        System.out.println("Hello");
    }

    void throwWrappedFault() {
        flags ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFault() {
        flags ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFarewell(String[] cmd_args) {
        System.out.println("Hello");
    }

    void abortWrappedFault() {
        flags ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Constant 7 flips the three lowest bits, for example 0 becomes 7 and 7 becomes 0.
     */
    Date getTodayDate() {
        flags ^= 7;
        return new Date();
    }

    void failWrappedFault() {
        flags ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one reading into left, then re-reads the clock in each condition, so the branch taken
     * depends on two further reads.
     */
    void checkClockOrder() {
        flags ^= 8;
        long left = System.currentTimeMillis();
        // For example, with left = 2000 and re-reads of 2000 and then 2000, the first test fails
        // and the equality holds, so the stood-still line prints. A later re-read of 2001 would
        // print the forward line instead.
        if (System.currentTimeMillis() < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] cmd_args) {
        System.out.println("Hello");
    }

    void throwWrappedIssue() {
        flags ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWrappedError() {
        flags ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getInstant() {
        flags ^= 62;
        return new Date();
    }

    void checkClockSkew() {
        flags ^= 95;
        long left = System.currentTimeMillis();
        if (System.currentTimeMillis() < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentTime() {
        flags ^= 59;
        return new Date();
    }

    /**
     * Shares constant 91 with checkClockLag, so calling both leaves flags unchanged, whatever the
     * clock comparison printed.
     */
    void checkClockPhase() {
        flags ^= 91;
        long left = System.currentTimeMillis();
        if (System.currentTimeMillis() < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        flags ^= 91;
        long left = System.currentTimeMillis();
        if (System.currentTimeMillis() < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date, so callers may keep or modify the returned object without
     * affecting later calls.
     */
    Date getMomentStamp() {
        flags ^= 61;
        return new Date();
    }

    void raiseWrappedFailure() {
        flags ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure() {
        flags ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockGap() {
        flags ^= 85;
        long left = System.currentTimeMillis();
        if (System.currentTimeMillis() < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Applies the toggle-then-throw steps with constant 72; it cannot complete normally.
     */
    void abortWrappedFailure() {
        flags ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop has an empty body over i = 0..9, so only the XOR of 73 has an effect.
     */
    void spinShort() {
        flags ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        flags ^= 86;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        flags ^= 35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        flags ^= 22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        flags ^= 52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLonger() {
        flags ^= 83;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleShort() {
        flags ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        // Uses constant 48, like stallLong and failWrappedError; any two of them together cancel
        // out.
        flags ^= 48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallShort() {
        flags ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLong() {
        flags ^= 48;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs the same empty ten-step loop after XOR with 79.
     */
    void pauseBrief() {
        flags ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }
}
