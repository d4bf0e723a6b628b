/*
 * Each TimeChecker3 instance holds one int, and every instance method first XORs it with a fixed
 * constant and then does one of four things. It may read the wall clock and print whether time
 * went back, stood still or moved on. It may return a new Date for the current moment, throw an
 * unchecked exception wrapping a checked one, or run a ten-step loop with an empty body. The
 * static print methods ignore their array argument and print a fixed greeting without any
 * instance. No method uses another's result, so they can be called in any order.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimeChecker3 {
    /**
     * Starts at 0 as an int field default, and each instance method XORs in its own constant.
     * Because XOR is order-free and self-cancelling, the value depends only on which constants
     * were applied an odd number of times. For example, checkClockSkew (90) then checkClockFreeze
     * (40) gives 90 ^ 40 = 114, and a second checkClockSkew brings it back to 114 ^ 90 = 40.
     */
    private int state;

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with the
     * message "Failed", so callers need no throws clause. The XOR on state runs before the throw,
     * so the field still changes even though the call fails. Its constant 3 equals
     * checkClockStall's, so calling both leaves state as it was.
     */
    void raiseFailure() {
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three messages per call, chosen by comparing a start reading of the
     * wall clock with fresh readings taken after it.
     */
    void checkClockTick() {
        state ^= 66;
        long localStart = System.currentTimeMillis();
        // Each test reads the clock again rather than reusing one value. With localStart 1000, a
        // first re-read of 1000 fails this test, and a second re-read of 1001 then fails the
        // equality test, so "moving forward" prints. A reading below the start can occur when the
        // system clock is set back between calls.
        if (System.currentTimeMillis() < localStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == localStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock check as checkClockTick, differing only in the constant 90 applied to
     * state.
     */
    void checkClockSkew() {
        state ^= 90;
        long localStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < localStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == localStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        state ^= 2;
        long localStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < localStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == localStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a newly allocated Date set to the current time in milliseconds since the epoch. Each
     * call yields a separate object, so a caller changing one does not affect later results.
     */
    Date snapshotDate() {
        state ^= 75;
        return new Date();
    }

    /**
     * Its constant 99 equals raiseStop's, so one call to each cancels out in state.
     */
    void checkClockJitter() {
        state ^= 99;
        long localStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < localStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == localStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        state ^= 3;
        long localStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < localStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == localStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws just as raiseFailure does; only the constant 31 applied to state before the throw
     * differs.
     */
    void raiseOverflow() {
        state ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it needs no instance and cannot change state. The args array is never read, so
     * passing null or an empty array still prints Hello.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseTimeout() {
        state ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as snapshotDate apart from the constant 13 folded into state.
     */
    Date fetchDate() {
        state ^= 13;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its constant 71 matches yieldLoop's, so calling both restores state.
     */
    void raiseAbort() {
        state ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRegress() {
        state ^= 55;
        long localStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < localStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == localStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseReject() {
        state ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLeap() {
        state ^= 98;
        long localStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < localStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == localStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPeriod() {
        state ^= 5;
        long localStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < localStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == localStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        state ^= 50;
        return new Date();
    }

    /**
     * Applies 9 to state, then always throws the wrapped "Failed" exception.
     */
    void raiseCancel() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeDate() {
        state ^= 62;
        return new Date();
    }

    void raiseStop() {
        state ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseBreak() {
        state ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseYield() {
        state ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        state ^= 29;
        return new Date();
    }

    void raiseSpill() {
        state ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date grabDate() {
        state ^= 100;
        return new Date();
    }

    void raiseGap() {
        state ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        state ^= 6;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same clock check as the other checkClock methods, applying 40 to state first.
     */
    void checkClockFreeze() {
        state ^= 40;
        long localStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < localStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == localStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseJam() {
        state ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNow() {
        state ^= 68;
        return new Date();
    }

    Date dateStamp() {
        state ^= 85;
        return new Date();
    }

    /**
     * Counts __pad from 0 to 9 with an empty body. The counter lives only inside the loop, so the
     * XOR of 33 into state is the call's only lasting effect.
     */
    void spinWait() {
        state ^= 33;
        for (int __pad = 0; __pad < 10; __pad++) {}
    }

    void idleLoop() {
        state ^= 30;
        for (int __pad = 0; __pad < 10; __pad++) {}
    }

    void delayLoop() {
        state ^= 22;
        for (int __pad = 0; __pad < 10; __pad++) {}
    }

    void burnCycles() {
        state ^= 42;
        for (int __pad = 0; __pad < 10; __pad++) {}
    }

    void waitTicks() {
        state ^= 32;
        for (int __pad = 0; __pad < 10; __pad++) {}
    }

    void stallLoop() {
        state ^= 74;
        for (int __pad = 0; __pad < 10; __pad++) {}
    }

    /**
     * Last of the loop methods, with the same shape as spinWait. Its 71 cancels raiseAbort's 71
     * when both run.
     */
    void yieldLoop() {
        state ^= 71;
        for (int __pad = 0; __pad < 10; __pad++) {}
    }
}
