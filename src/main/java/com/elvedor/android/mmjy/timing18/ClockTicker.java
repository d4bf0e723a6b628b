/*
 * Gives instance methods that each flip bits of one private int with a fixed XOR constant, then
 * either return a new Date for the current moment, compare fresh clock readings and print the
 * result, throw an unchecked exception wrapping a checked one, or count through an empty loop.
 * Static print methods write a constant line and ignore their argument. The flags field is the
 * only state they share, and no call sequence is required.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockTicker {
    /**
     * The final value depends only on which toggles ran an odd number of times. Starting from 0,
     * getWallDate then getClockTime gives 31 ^ 94 = 65.
     */
    private int flags;

    /**
     * Builds a new Date from the current time on every call, after the XOR with 31.
     */
    Date getWallDate() {
        flags ^= 31;
        return new Date();
    }

    /**
     * Static, so callers need no instance, and flags is not touched.
     */
    public static void printGreeting(String[] cmd_args) {
        System.out.println("Hello");
    }

    /**
     * Compares a first clock reading against two later ones, each taken inside its own condition.
     */
    void checkClockDrift() {
        flags ^= 93;
        long left = System.currentTimeMillis();
        // Reached when a later reading is smaller. For example, left = 5000 and a re-read of 4999
        // after the system clock is set back prints the time-travel line.
        if (System.currentTimeMillis() < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == left) {
            // Reached when the first re-read is not below left and the second re-read equals it
            // exactly.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getClockTime() {
        flags ^= 94;
        return new Date();
    }

    public static void printSalutation(String[] cmd_args) {
        System.out.println("Hello");
    }

    void checkClockBias() {
        flags ^= 88;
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
     * Returns a new Date after toggling by 39; no cached instance is reused.
     */
    Date getStamp() {
        flags ^= 39;
        return new Date();
    }

    Date getClockDate() {
        flags ^= 63;
        return new Date();
    }

    void checkClockTicks() {
        flags ^= 34;
        long left = System.currentTimeMillis();
        if (System.currentTimeMillis() < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimeValue() {
        flags ^= 5;
        return new Date();
    }

    void checkClockPeriod() {
        flags ^= 9;
        long left = System.currentTimeMillis();
        if (System.currentTimeMillis() < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] cmd_args) {
        System.out.println("Hello");
    }

    /**
     * Always ends in a RuntimeException whose cause is the Exception with message Failed; the XOR
     * with 78 has already happened.
     */
    void raiseWrappedIssue() {
        flags ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockAlign() {
        flags ^= 58;
        long left = System.currentTimeMillis();
        if (System.currentTimeMillis() < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTempo() {
        flags ^= 83;
        long left = System.currentTimeMillis();
        if (System.currentTimeMillis() < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] cmd_args) {
        System.out.println("Hello");
    }

    /**
     * Shares constant 44 with idleLoop, so calling one after the other returns flags to its prior
     * value.
     */
    void throwWrappedError() {
        flags ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses constant 48 and then throws; callers that must keep running need to catch
     * RuntimeException.
     */
    void abortWrappedError() {
        flags ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWrappedIssue() {
        flags ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStep() {
        flags ^= 19;
        long left = System.currentTimeMillis();
        if (System.currentTimeMillis() < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        flags ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the same fixed line as printGreeting and the other static printers.
     */
    public static void printNotice(String[] cmd_args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] cmd_args) {
        System.out.println("Hello");
    }

    void abortWrappedFailure() {
        flags ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFooter(String[] cmd_args) {
        System.out.println("Hello");
    }

    void raiseWrappedFault() {
        flags ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the same three-way comparison as checkClockDrift; only the XOR constant 17 differs.
     */
    void checkClockSync() {
        flags ^= 17;
        long left = System.currentTimeMillis();
        if (System.currentTimeMillis() < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        flags ^= 16;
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
     * Constant 3 matches busyLoop, so those two calls cancel; this one also returns a new
     * current-time Date.
     */
    Date getMomentValue() {
        flags ^= 3;
        return new Date();
    }

    /**
     * The empty loop over i = 0..9 adds no work beyond the XOR with 29.
     */
    void pauseBriefly() {
        flags ^= 29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        flags ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        flags ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        flags ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLonger() {
        flags ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleShort() {
        flags ^= 78;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        flags ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        flags ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Constant 10 is binary 1010, so this flips only bits 1 and 3 of flags.
     */
    void pauseShort() {
        flags ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinShort() {
        flags ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs the same empty ten-step loop after XOR with 52; it also shares 52 with spinWait, so the
     * two cancel.
     */
    void pauseBrief() {
        flags ^= 52;
        for (int i = 0; i < 10; i++) {
        }
    }
}
