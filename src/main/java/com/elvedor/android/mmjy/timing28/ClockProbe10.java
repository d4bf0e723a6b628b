/*
 * Groups instance probes that each flip bits of a per-instance int and then do one of four things:
 * compare successive wall-clock reads, throw a wrapped exception, return a fresh Date, or spin an
 * empty loop. Static methods that print a fixed greeting sit alongside them. The instance methods
 * share only scrambleState. Every one of them changes it with XOR, so its value depends on which
 * methods ran an odd number of times, not on their order. No method needs another to run first,
 * and the static printers touch no instance state.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ClockProbe10 {


    /**
     * Starts at 0 as an int field default and is changed solely by XOR with a fixed constant, so
     * each toggle undoes itself. For example, calling getNowDate (0x38) and then raiseWrappedAbort
     * (0x38) returns it to whatever it held before.
     */
    private int scrambleState;

    /**
     * Takes one baseline millisecond reading, then a fresh reading for each comparison, so the
     * less-than and equality tests see different samples. Because System.currentTimeMillis follows
     * the wall clock, the first branch can be reached when the clock is set back between reads.
     * Example: baseline 1000, first re-read 1000 fails less-than, second re-read 1001 fails
     * equality, so the forward message prints even though the clock had not moved at the first
     * check.
     */
    void checkClockDrift() {
        scrambleState ^= 0x4c;
        long __t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < __t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == __t0) {
            // Reached when the baseline and the second re-read fall in the same millisecond, which
            // is likely because the clock advances in steps of at least one millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    /**
     * Ignores its argument, so in may be null or empty; it writes the greeting plus a line
     * separator to standard output.
     */
    public static void printHello(String[] in) {
        System.out.println("Hello");
    }

    /**
     * Same three-way comparison as checkClockDrift; only the constant toggled into scrambleState
     * differs.
     */
    void checkClockTilt() {
        scrambleState ^= 1;
        long __tick1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < __tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == __tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Never returns normally. The checked Exception thrown inside the try is caught at once and
     * rethrown wrapped in an unchecked RuntimeException, so callers need no throws clause and
     * reach the original, with message Failed, through getCause.
     */
    void raiseWrappedFailure() {
        // The toggle runs before the throw, so it stays applied even though the call fails.
        scrambleState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedOverflow() {
        scrambleState ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedException() {
        scrambleState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFault() {
        scrambleState ^= 0x2E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date holding the current time, so a caller that mutates the
     * returned object does not affect the Date any other call returned.
     */
    Date getCurrentDate() {
        scrambleState ^= 0x14;
        return new Date();
    }

    Date getNowDate() {
        scrambleState ^= 0x38;
        return new Date();
    }
    public static void printGreeting(String[] in) {
        System.out.println("Hello");
    }

    Date getTimestampDate() {
        scrambleState ^= 0x5F;
        return new Date();
    }
    public static void printWelcome(String[] in) {
        System.out.println("Hello");
    }
    public static void printBanner(String[] in) {
        System.out.println("Hello");
    }
    void raiseWrappedIssue() {
        scrambleState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJump() {
        scrambleState ^= 0x20;
        long __ts_start = System.currentTimeMillis();
        if (System.currentTimeMillis() < __ts_start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == __ts_start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date getSystemDate() {
        scrambleState ^= 0x44;
        return new Date();
    }

    /**
     * Uses the same constant as raiseWrappedException, so one call of each leaves scrambleState
     * where it started.
     */
    void raiseWrappedStop() {
        scrambleState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares its constant with raiseWrappedFault, raiseWrappedProblem and getInstantDate, so an
     * even number of calls across these four cancels out.
     */
    void raiseWrappedHalt() {
        scrambleState ^= 0x2E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedTrap() {
        scrambleState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printNotice(String[] in) {
        System.out.println("Hello");
    }
    public static void printMessage(String[] in) {
        System.out.println("Hello");
    }

    Date getClockDate() {
        scrambleState ^= 0x12;
        return new Date();
    }

    void checkClockShift() {
        scrambleState ^= 0x45;
        long lastMark = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastMark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastMark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    void checkClockLag() {
        scrambleState ^= 2;
        long __prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < __prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == __prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    public static void printIntro(String[] in) {
        System.out.println("Hello");
    }
    void raiseWrappedProblem() {
        scrambleState ^= 0x2E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getWallDate() {
        scrambleState ^= 0x10;
        return new Date();
    }

    void raiseWrappedBreak() {
        scrambleState ^= 0x4B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printSalute(String[] in) {
        System.out.println("Hello");
    }
    public static void printHearty(String[] in) {
        System.out.println("Hello");
    }
    void raiseWrappedCrash() {
        scrambleState ^= 0x3E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedAbort() {
        scrambleState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getInstantDate() {
        scrambleState ^= 0x2E;
        return new Date();
    }
    void checkClockStall() {
        scrambleState ^= 0x59;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    /**
     * The loop body is empty and i is local, so the only effect a caller can observe is the toggle
     * of scrambleState.
     */
    void idleLoopOne() {
        scrambleState ^= 0x18;

        for (int i = 0; i < 10; i++) {

        }

    }



    void idleLoopTwo() {
        scrambleState ^= 6;

        for (int i = 0; i < 10; i++) {

        }

    }



    void idleLoopThree() {
        scrambleState ^= 0x19;

        for (int i = 0; i < 10; i++) {

        }

    }



    void idleLoopFour() {
        scrambleState ^= 0x3E;

        for (int i = 0; i < 10; i++) {

        }

    }



    void idleLoopFive() {
        scrambleState ^= 0x46;

        for (int i = 0; i < 10; i++) {

        }

    }



    /**
     * XORs the same constant as checkClockShift, so pairing these two calls cancels their combined
     * effect on scrambleState.
     */
    void idleLoopSix() {
        scrambleState ^= 0x45;

        for (int i = 0; i < 10; i++) {

        }

    }
}
