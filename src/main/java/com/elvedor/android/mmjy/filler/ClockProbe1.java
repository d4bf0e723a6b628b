/*
 * Holds its own private XOR counter, which no other class touches, and applies it in the same four
 * patterns: clock comparison with printed messages, fresh Date results, exceptions wrapped in
 * RuntimeException, and empty loops. Static methods print a fixed greeting without touching any
 * state. Nothing here depends on call order. What a caller can observe is only console output,
 * returned Date objects and thrown exceptions; mixValue is never read back.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockProbe1 {
    /**
     * Changed only by XOR. getCurrentDate, checkClockRange and checkClockWindow all use 95, so
     * after calls to them it moves 0 → 95 → 0 → 95, ending wherever an odd or even count of those
     * calls leaves it.
     */
    private int mixValue;

    void checkClockDrift() {
        // 57 is shared with spinRest, so a call to each restores the previous value.
        mixValue ^= 57;
        long start = System.currentTimeMillis();
        // This reading and the one in the else-if are taken separately, so a clock that moves
        // between them can skip the equal case even if the first read matched start.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Printed whenever time has advanced past start on both fresh reads, or on the second
            // read after an equal first one.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        // Returns the current time as a new Date, so two quick calls can hold the same millisecond
        // yet are distinct objects.
        mixValue ^= 95;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date getStartDate() {
        mixValue ^= 59;
        return new Date();
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws. The inner Exception exists only to be caught and wrapped, so callers see a
     * RuntimeException whose getCause is an Exception with message Failed.
     */
    void raiseFailure() {
        // Runs before the throw, so the XOR with 14 sticks even though the method fails.
        mixValue ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same wrapping as raiseFailure with a different constant, 98.
     */
    void throwWrapped() {
        mixValue ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure() {
        mixValue ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockRange() {
        mixValue ^= 95;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getEndDate() {
        // getNowDate and checkClockTick also use 51, so after one call to each of the three,
        // mixValue has changed by 51 overall.
        mixValue ^= 51;
        return new Date();
    }

    Date getNowDate() {
        mixValue ^= 51;
        return new Date();
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Identical flow to checkClockDrift apart from the constant 83: XOR, one start reading, then
     * up to two fresh readings compared with it.
     */
    void checkClockFreq() {
        mixValue ^= 83;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelay() {
        mixValue ^= 24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        mixValue ^= 70;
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
     * Despite the name, this returns the time of the call, the same as every other Date method
     * here.
     */
    Date getBootDate() {
        mixValue ^= 29;
        return new Date();
    }

    Date getSampleDate() {
        mixValue ^= 18;
        return new Date();
    }

    void wrapFailure() {
        mixValue ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getTickDate() {
        mixValue ^= 6;
        return new Date();
    }

    /**
     * Static like the other print methods, so it can be called without an instance and leaves all
     * mixValue fields alone.
     */
    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        mixValue ^= 51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    /**
     * One of several methods that differ only in their XOR constant. All of them end in a
     * RuntimeException, so callers must catch it to continue.
     */
    void raiseError() {
        mixValue ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getMarkDate() {
        mixValue ^= 44;
        return new Date();
    }

    void checkClockStep() {
        mixValue ^= 72;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printMarker(String[] args) {
        System.out.println("Hello");
    }

    void throwError() {
        // 59 matches getStartDate, so one call of each restores the earlier value.
        mixValue ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    void wrapError() {
        mixValue ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowError() {
        mixValue ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockWindow() {
        mixValue ^= 95;
        long start = System.currentTimeMillis();
        // The first branch can fire only if the wall clock was set back between the start read and
        // this one.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLeadDate() {
        mixValue ^= 65;
        return new Date();
    }

    Date getRefDate() {
        mixValue ^= 41;
        return new Date();
    }

    /**
     * Ten empty iterations with no visible result; the XOR with 22 is the call's only lasting
     * change.
     */
    void spinIdle() {
        mixValue ^= 22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        mixValue ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        mixValue ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        mixValue ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRest() {
        // Shares the constant 57 with checkClockDrift in this class, so those two calls cancel
        // out.
        mixValue ^= 57;
        for (int i = 0; i < 10; i++) {
        }
    }
}
