/*
 * Provides instance helpers that each XOR a fixed mask into the private mixState and then do one
 * small time- or exception-related action: throw a wrapped exception, compare successive
 * System.currentTimeMillis reads and print the outcome, return a new Date, or run an empty
 * ten-step loop. The static greet methods stand apart: they print "Hello", ignore their argument
 * and touch no state. No method calls another, so no call order is required. Since XOR undoes
 * itself, calling any instance method twice leaves mixState as it was.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimeProbe5 {

    /**
     * Starts at 0 and changes only by XOR, so its value depends on which masks have been applied
     * an odd number of times, not on their order; for example raiseFailure then
     * checkClockDirection gives 0 ^ 19 = 19, then 19 ^ 39 = 52.
     */
    private int mixState;

    /**
     * The XOR runs before the throw, so the state change survives even though every call ends in a
     * RuntimeException whose cause is a checked Exception with message "Failed"; callers need no
     * throws clause.
     */
    void raiseFailure() {
        mixState ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection() {
        mixState ^= 39;
        long now = System.currentTimeMillis();
        // Each comparison calls System.currentTimeMillis again, so the == test reads a later clock
        // than the < test; the first branch fires only if the wall clock was set back between
        // reads, and the second only if that third read still falls in the same millisecond as
        // now.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot reach mixState; the strings argument is never read, so null or an empty
     * array still prints "Hello".
     */
    public static void greetFirst(String[] strings) {
        System.out.println("Hello");
    }

    void raiseFault() {
        mixState ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetSecond(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Uses mask 77, the same as raiseTrap, so calling both in either order leaves mixState
     * unchanged even though each exits by throwing.
     */
    void raiseSnag() {
        mixState ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetThird(String[] strings) {
        System.out.println("Hello");
    }

    public static void greetFourth(String[] strings) {
        System.out.println("Hello");
    }

    public static void greetFifth(String[] strings) {
        System.out.println("Hello");
    }

    void checkClockMonotonic() {
        mixState ^= 80;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSixth(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds, so two results can
     * differ by the time that passed between calls.
     */
    Date getNowDate() {
        mixState ^= 54;
        return new Date();
    }

    void raiseTrap() {
        mixState ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        mixState ^= 10;
        return new Date();
    }

    void raiseCrash() {
        mixState ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFlaw() {
        mixState ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseGlitch() {
        mixState ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSpill() {
        mixState ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTodayDate() {
        mixState ^= 100;
        return new Date();
    }

    void raiseBreak() {
        mixState ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateValue() {
        mixState ^= 5;
        return new Date();
    }

    void raiseDrop() {
        mixState ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        mixState ^= 34;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        mixState ^= 75;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStampDate() {
        mixState ^= 38;
        return new Date();
    }

    Date getSnapshotDate() {
        mixState ^= 41;
        return new Date();
    }

    /**
     * The loop body is empty and i stays local, so the only lasting effect is the XOR with 8.
     */
    void spinShort() {
        mixState ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinMedium() {
        mixState ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLong() {
        mixState ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBrief() {
        mixState ^= 30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        mixState ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        mixState ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRetry() {
        mixState ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        mixState ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        mixState ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle() {
        mixState ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTick() {
        mixState ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHeat() {
        mixState ^= 64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinStall() {
        mixState ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares mask 87 with spinStall; calling one after the other cancels out, for example 0 ^ 87 ^
     * 87 = 0.
     */
    void spinBurn() {
        mixState ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }
}
