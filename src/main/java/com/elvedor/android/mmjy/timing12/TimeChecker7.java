/*
 * Holds one int that every instance method flips with its own XOR mask before doing a small piece
 * of clock work. That work is one of four kinds: reading System.currentTimeMillis several times
 * and printing which way time seemed to move, returning a fresh Date, running a ten-step empty
 * loop, or throwing a wrapped exception. XOR is its own inverse and order-independent, so the
 * final state depends only on whether each mask was applied an odd or even number of times. The
 * static print methods touch no instance state.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeChecker7 {
    /**
     * Starts at 0 as an int field default and is only changed by XOR. For example, throwFailure
     * (0xa) then nowDate (0xa) returns it to 0, while checkTimeFlow (0x42) then checkTimeDrift
     * (0xf) leaves 0x4d.
     */
    private int state;

    void throwFailure() {
        // The toggle runs before the throw, so it stays applied even though this method never
        // returns normally.
        state ^= 0xa;
        try {
            // The checked Exception is caught at once and rethrown as an unchecked
            // RuntimeException with it as the cause. Callers therefore need no throws clause and
            // see the message Failed on the cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow() {
        state ^= 0x42;
        // Each branch test calls currentTimeMillis again instead of reusing one second reading, so
        // the < and == tests can see different values. Example: instant is 1000, the first test
        // reads 1000 (not less), the second reads 1001, and the else line prints.
        long instant = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so a system clock adjustment between reads can
        // make this branch true.
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDrift() {
        state ^= 0xf;
        // Same three-reading comparison as checkTimeFlow; only the mask differs.
        long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a new Date on every call, holding the current time to the millisecond, so each caller
     * gets its own instance.
     */
    Date currentDate() {
        state ^= 0x2c;
        return new Date();
    }

    void throwError() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeLag() {
        state ^= 0x26;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        // Uses the same mask as throwFailure, so one call of each leaves state unchanged.
        state ^= 0xa;
        return new Date();
    }

    void checkTimeJump() {
        // Shares mask 0x38 with busyLoop, so calling both an even number of times in total cancels
        // out.
        state ^= 0x38;
        long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStall() {
        state ^= 0x20;
        long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowStamp() {
        // Mask 0x30 is also used by checkTimeAge; one call of each cancels.
        state ^= 0x30;
        return new Date();
    }

    Date nowEpoch() {
        state ^= 0x1a;
        return new Date();
    }

    void throwIssue() {
        // Same catch-and-wrap as throwFailure; the mask 0x8 is applied whether or not the caller
        // catches the exception.
        state ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder() {
        state ^= 0x19;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeShift() {
        state ^= 0xb;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSync() {
        state ^= 0x4e;
        long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeTrend() {
        // Mask 0x37 matches checkTimeMark, so these two toggles undo each other.
        state ^= 0x37;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeRate() {
        state ^= 0x1b;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwProblem() {
        // Always ends in a RuntimeException, so any code after a call to it in the same block runs
        // only if the caller catches that exception.
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeLapse() {
        state ^= 0x62;
        long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeGap() {
        state ^= 0x2a;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeAge() {
        state ^= 0x30;
        long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowInstant() {
        // Returns a fresh Date; two calls in the same millisecond give equal but distinct objects.
        state ^= 0x5b;
        return new Date();
    }

    void checkTimeMark() {
        state ^= 0x37;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {
        state ^= 0x4b;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleShort() {
        // Runs ten empty iterations with i from 0 to 9; nothing here sleeps or reads the clock, so
        // this code sets no minimum delay.
        state ^= 0x33;
        for (int i = 0; i < 10; i++) { /* nothing */
        }
    }

    void idleLong() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++) { /* nothing */
        }
    }

    void waitBrief() {
        state ^= 0x35;
        for (int i = 0; i < 10; i++) { /* nothing */
        }
    }

    void waitPause() {
        state ^= 0x25;
        for (int i = 0; i < 10; i++) { /* nothing */
        }
    }

    void waitSpan() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) { /* nothing */
        }
    }

    void waitDelay() {
        state ^= 0x23;
        for (int i = 0; i < 10; i++) { /* nothing */
        }
    }

    void waitMid() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) { /* nothing */
        }
    }

    void busyWait() {
        // Same empty ten-step loop as idleShort; only the mask differs.
        state ^= 0x18;
        for (int i = 0; i < 10; i++) { /* nothing */
        }
    }

    void busyLoop() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++) { /* nothing */
        }
    }

    void busyTicks() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) { /* nothing */
        }
    }

    /**
     * Ignores args entirely, so null, empty or filled arrays all print the same single Hello line.
     * Being static, it leaves every instance's state alone.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly what the other print methods print; any of them can be swapped for this one
     * without changing output.
     */
    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }
}
