/*
 * Holds a private int that every instance method flips with XOR before doing one fixed job. The
 * jobs are returning a new Date, throwing an unchecked exception, comparing clock readings and
 * printing the result, or running an empty ten-step loop. The static greeting methods only print a
 * line and touch no instance state. XOR is its own inverse and order-free, so the final value of
 * state depends only on which methods ran an odd number of times, never on call order.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockProbe {

    /**
     * Starts at 0 and changes only by XOR with a per-method constant; for example getCurrentDate
     * then getNowDate gives 0^9 = 9, then 9^19 = 26.
     */
    private int state;

    /**
     * Returns a Date holding the clock reading at the moment of the call, to the millisecond; each
     * call allocates a separate object, so changing one caller's Date never affects another's.
     */
    Date getCurrentDate() {
        state ^= 9;
        return new Date();
    }

    /**
     * Ignores args completely, so a null or empty array makes no difference; the output is always
     * the single line Hello.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and reach the message Failed through
     * getCause. The XOR runs before the throw, so state stays changed even though the call fails.
     */
    void throwFailure() {
        state ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwError() {
        state ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes three separate clock readings: t1, one for the less-than test, and only if that test
     * fails, a third for the equality test. With readings of 1000, 1000, 1001, neither test
     * matches and it prints that time moved forward; with 1000, 1000, 1000 it prints that time
     * stood still.
     */
    void checkTimeDirection() {
        state ^= 16;
        long t1 = System.currentTimeMillis();
        // True only if currentTimeMillis went backwards between reads, which the wall clock can do
        // when the system time is set back.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDate() {
        state ^= 19;
        return new Date();
    }

    Date getTodayDate() {
        state ^= 63;
        return new Date();
    }

    Date getSystemDate() {
        state ^= 69;
        return new Date();
    }

    Date getLiveDate() {
        state ^= 78;
        return new Date();
    }

    Date getUtcDate() {
        state ^= 90;
        return new Date();
    }

    void throwException() {
        state ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date getRuntimeDate() {
        state ^= 10;
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same three-reading comparison as checkTimeDirection; only the XOR constant, 76,
     * differs.
     */
    void checkClockSkew() {
        state ^= 76;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        state ^= 86;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getBootDate() {
        state ^= 65;
        return new Date();
    }

    Date getEpochDate() {
        state ^= 44;
        return new Date();
    }

    void throwCrash() {
        state ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDelta() {
        state ^= 73;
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
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate() {
        state ^= 26;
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
     * Uses 73, the same constant as checkClockDelta, so one call to each leaves state as it was:
     * 0^73^73 = 0.
     */
    Date getRecordDate() {
        state ^= 73;
        return new Date();
    }

    void checkClockStall() {
        state ^= 46;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFault() {
        state ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStampDate() {
        state ^= 31;
        return new Date();
    }

    /**
     * The loop counts i from 0 to 9 with an empty body; the only lasting effect of the call is the
     * XOR on state.
     */
    void spinOnce() {
        state ^= 52;
        for (int i = 0; i < 10; i++) ;
    }

    void waitBriefly() {
        state ^= 57;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop() {
        state ^= 75;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Shares the constant 10 with getRuntimeDate and stallCycle, so any two of these three calls
     * cancel out.
     */
    void idleLoop() {
        state ^= 10;
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait() {
        state ^= 44;
        for (int i = 0; i < 10; i++) ;
    }

    void sleepTick() {
        state ^= 14;
        for (int i = 0; i < 10; i++) ;
    }

    void yieldCycle() {
        state ^= 96;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait() {
        state ^= 77;
        for (int i = 0; i < 10; i++) ;
    }

    void spinCycle() {
        state ^= 90;
        for (int i = 0; i < 10; i++) ;
    }

    void stallCycle() {
        state ^= 10;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Flips state by 93; like the other loop methods it has no result and cannot fail.
     */
    void waitCycle() {
        state ^= 93;
        for (int i = 0; i < 10; i++) ;
    }
}
