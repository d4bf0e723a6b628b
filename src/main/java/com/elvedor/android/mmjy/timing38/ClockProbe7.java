/*
 * Collects small routines that read the system clock, create Date objects, rethrow a checked
 * exception as an unchecked one, print a fixed line, or run an empty ten-step loop. Every instance
 * method first XORs a fixed mask into the private flags field, and that toggle is the only state
 * the routines share; the static print methods cannot touch it. No method calls another and none
 * needs a particular order. Every throw method ends by throwing, so code after such a call in the
 * same block is skipped.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockProbe7 {
    /**
     * Starts at 0 and changes only by XOR with masks below 0x80, so it always stays in 0 to 0x7f.
     * For example, checkClockOrder then currentDate leaves 0xe ^ 0x62 = 0x6c, and repeating a call
     * undoes its own change.
     */
    private int flags;

    /**
     * Stores one reading in t1, then reads the clock anew for each test, so the equality check
     * uses a third reading. With t1 = 1000, a second read of 1000 skips the first branch, and a
     * third read of 1001 prints the forward message even though the clock briefly read equal.
     */
    void checkClockOrder() {
        flags ^= 0xe;
        long t1 = System.currentTimeMillis();
        // Only a backward step of the wall clock between the two reads, such as a system time
        // adjustment, makes this true, since currentTimeMillis follows the wall clock.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores values entirely, so null or empty arrays behave the same, and prints one fixed line
     * per call.
     */
    public static void printSaying(String[] values) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: it always throws a RuntimeException whose cause is an Exception with
     * message "Failed". Because the flags toggle runs first, a caller that catches the exception
     * still finds flags changed.
     */
    void throwWrapped() {
        flags ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception wrapper) {
            // Wrapping the checked exception in an unchecked one lets the method omit a throws
            // clause; getCause() on what the caller catches yields the "Failed" exception.
            throw new RuntimeException(wrapper);
        }
    }

    /**
     * Returns a newly built Date set to the current time to the millisecond, so each caller gets
     * its own object.
     */
    Date currentDate() {
        flags ^= 0x62;
        return new Date();
    }

    /**
     * Runs the same three-read clock test as checkClockOrder; only the flags mask, 0x2b, differs.
     */
    void checkClockTick() {
        flags ^= 0x2b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] values) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] values) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] values) {
        System.out.println("Hello");
    }

    Date currentDateStamp() {
        flags ^= 0x16;
        return new Date();
    }

    Date currentDateNow() {
        flags ^= 0x4b;
        return new Date();
    }

    void throwRuntimeFailure() {
        flags ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void checkClockSkew() {
        flags ^= 0x63;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] values) {
        System.out.println("Hello");
    }

    Date currentDateValue() {
        flags ^= 0x13;
        return new Date();
    }

    void checkClockDelta() {
        flags ^= 0x24;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] values) {
        System.out.println("Hello");
    }

    void checkClockRace() {
        // Mask 2 flips just bit 1, so a flags value of 0x0e becomes 0x0c and the next call
        // restores 0x0e.
        flags ^= 2;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printMessage(String[] values) {
        System.out.println("Hello");
    }

    void throwDeferred() {
        flags ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception deferred) {
            throw new RuntimeException(deferred);
        }
    }

    Date currentDateSnapshot() {
        flags ^= 0x60;
        return new Date();
    }

    Date currentDateLater() {
        flags ^= 0xf;
        return new Date();
    }

    void throwChainedError() {
        flags ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception chained) {
            throw new RuntimeException(chained);
        }
    }

    void throwNested() {
        flags ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception nested) {
            throw new RuntimeException(nested);
        }
    }

    public static void printSalutation(String[] values) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        flags ^= 0x44;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAbort() {
        flags ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception abort) {
            throw new RuntimeException(abort);
        }
    }

    void checkClockJump() {
        flags ^= 0x1f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        flags ^= 0x2d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateMark() {
        flags ^= 0x34;
        return new Date();
    }

    public static void printHi(String[] values) {
        System.out.println("Hello");
    }

    void checkClockHold() {
        // Uses the same mask 0xc as throwNested, so one call of each, in any order, leaves flags
        // as it was.
        flags ^= 0xc;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        flags ^= 0x3c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPace() {
        flags ^= 0x12;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        flags ^= 0x56;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations leave no result; the flags toggle by 0x5f is the method's only lasting
     * effect.
     */
    void spinIdle() {
        flags ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares mask 0x2f with throwDeferred, so one call of each cancels out in flags.
     */
    void spinPause() {
        flags ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        flags ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        flags ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0x63 equals the one checkClockSkew uses, so the two cancel in flags in the same way.
     */
    void spinRound() {
        flags ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTurn() {
        flags ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }
}
