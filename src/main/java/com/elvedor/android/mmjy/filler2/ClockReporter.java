/*
 * Each instance method first flips bits of one private int with XOR, then does one fixed task: it
 * prints which way the system clock moved between reads, returns a new Date for now, throws a
 * checked exception wrapped in a RuntimeException, or runs an empty ten-step loop. The static
 * print methods only write a greeting and never touch the field. No method calls another, so calls
 * may come in any order. The field ends up depending only on which methods ran an odd number of
 * times.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ClockReporter {

    /**
     * Starts at 0 and changes only by XOR with a fixed constant per method. Every constant is
     * below 0x80, so the value always stays between 0 and 127. A second call of the same method
     * undoes the first: 0 ^ 0x46 is 0x46, and 0x46 ^ 0x46 is 0 again.
     */
    private int mixKey;

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, so callers need no throws clause and can still reach the message Failed
     * through getCause.
     */
    void raiseWrappedFailure() {
        // Runs before the throw, so the field still changes even though the call ends in an
        // exception.
        mixKey ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three lines and returns nothing; only the first clock read is kept in
     * a variable.
     */
    void reportClockDrift() {
        mixKey ^= 0x19;
        // Wall-clock time can be set back while the program runs, which is the only way a later
        // read can be smaller than start.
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
     * Each call allocates a new mutable Date set to the current time in milliseconds, so a caller
     * may change its copy without affecting any other result.
     */
    Date currentDate() {
        mixKey ^= 0x57;
        return new Date();
    }

    /**
     * Returns the same kind of value as currentDate; only the constant differs. Starting from 0,
     * one call of each leaves 0x57 ^ 0x13, which is 0x44.
     */
    Date currentTimestamp() {
        mixKey ^= 0x13;
        return new Date();
    }

    /**
     * Uses 0x18, the same constant as reportClockDelta, so one call of each restores the field
     * whatever ran in between.
     */
    void raiseWrappedFault() {
        mixKey ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way check as reportClockDrift; only the constant 0x1b differs.
     */
    void reportClockSkew() {
        mixKey ^= 0x1b;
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
     * Static, so it never reads or writes the field. Because args is never dereferenced, a null or
     * empty array makes no difference.
     */
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void reportClockTicks() {
        mixKey ^= 0x36;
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
     * 0x5 flips bits 0 and 2 only: after reportClockDrift alone has set the field to 0x19, this
     * call turns it into 0x1c.
     */
    void reportClockFlow() {
        mixKey ^= 0x5;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printPostcard(String[] args) {
        System.out.println("Hello");
    }

    void reportClockStatus() {
        mixKey ^= 0x20;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        mixKey ^= 0x1f;
        return new Date();
    }

    /**
     * 0x29 is shared with raiseWrappedIssue and reportClockWindow, so any two calls among these
     * three cancel each other.
     */
    void reportClockPulse() {
        mixKey ^= 0x29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockAge() {
        mixKey ^= 0x57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printPreface(String[] args) {
        System.out.println("Hello");
    }

    void reportClockDelta() {
        mixKey ^= 0x18;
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

    void raiseWrappedError() {
        mixKey ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockPhase() {
        mixKey ^= 0x25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockMark() {
        mixKey ^= 0x2f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedIssue() {
        mixKey ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        mixKey ^= 0x8;
        return new Date();
    }

    void reportClockWindow() {
        mixKey ^= 0x29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedException() {
        mixKey ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x17 is also used by spinIdle, so one call of each leaves the field as it was.
     */
    void reportClockLapse() {
        mixKey ^= 0x17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readCurrentDate() {
        mixKey ^= 0xa;
        return new Date();
    }

    Date readTimeNow() {
        mixKey ^= 0x25;
        return new Date();
    }

    void reportClockShift() {
        mixKey ^= 0x5a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateStamp() {
        mixKey ^= 0x3c;
        return new Date();
    }

    Date readDateValue() {
        mixKey ^= 0x3;
        return new Date();
    }

    void raiseWrappedCause() {
        mixKey ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so the ten iterations leave no trace; the XOR with 0x17 is the
     * method's only visible effect.
     */
    void spinIdle() {
        mixKey ^= 0x17;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait() {
        mixKey ^= 0x61;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinCycle() {
        mixKey ^= 0x4;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinPass() {
        mixKey ^= 0x33;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinRound() {
        mixKey ^= 0x47;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Like the other spin methods, it changes nothing but the field, here by toggling 0x26.
     */
    void spinSettle() {
        mixKey ^= 0x26;
        for (int i = 0; i < 10; i++) {

        }
    }
}
