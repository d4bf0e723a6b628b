/*
 * Keeps an int that each instance method changes by XOR with a fixed constant before doing its
 * work. The work is one of four kinds: returning a new Date for the current moment, reading the
 * wall clock and printing which way it seemed to move, throwing a RuntimeException that wraps a
 * checked one, or running an empty ten-step loop. The static print methods stand apart: they
 * ignore their argument, print a fixed line and touch no instance state. No method uses another's
 * result, so calls may come in any order, and only the running XOR value records which methods ran
 * and how often.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockDrift {
    /**
     * Starts at 0 and is only ever changed by XOR, so its value depends on how many times each
     * constant was applied, not on call order: getDate (0x21) then getNow (0x2e) gives 0x0f, and
     * calling either one again flips those bits back.
     */
    private int mixState;

    /**
     * Toggles mixState first, then returns a newly built Date holding the current time in
     * milliseconds, so each caller gets its own object.
     */
    Date getDate() {
        mixState ^= 0x21;
        return new Date();
    }

    /**
     * Reads System.currentTimeMillis up to three times: once into firstRead, once for the
     * less-than test, and once more for the equality test only when the first test fails, so the
     * two tests compare against different readings.
     */
    void checkClockOrder() {
        mixState ^= 0x2e;
        long firstRead = System.currentTimeMillis();
        // Trace: with firstRead 1000, a second read of 999 prints the travelling line; otherwise a
        // third read of 1000 prints the stood-still line and 1001 prints the forward line. The
        // wall clock can be set back, so the first branch is reachable.
        if (System.currentTimeMillis() < firstRead) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstRead) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Runs the same three-read comparison as checkClockOrder, and only the XOR constant differs,
     * so swapping one call for the other changes mixState but not what is printed.
     */
    void checkClockStability() {
        mixState ^= 0x30;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstRead) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The XOR runs before the throw, so the toggle persists even though this method never returns
     * normally. The checked Exception becomes the cause of the RuntimeException, so a caller can
     * reach the "Failed" message through getCause without declaring a checked exception.
     */
    void raiseFailure() {
        mixState ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Being static, it needs no instance and never touches mixState; args is not read, so a null
     * or empty array behaves the same.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection() {
        mixState ^= 0x3a;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstRead) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockTicks() {
        mixState ^= 0x53;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstRead) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void triggerFailure() {
        mixState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSync() {
        mixState ^= 0x4b;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstRead) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockDelta() {
        mixState ^= 0x51;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstRead) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Applies 0x3a, the same constant as checkTimeDirection, so one call of each leaves mixState
     * as it was while still printing two results.
     */
    void checkClockRange() {
        mixState ^= 0x3a;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstRead) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockJitter() {
        mixState ^= 0x4e;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstRead) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSkew() {
        mixState ^= 0x33;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstRead) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Shares 0x2e with checkClockOrder, so a call to each cancels out in mixState.
     */
    Date getNow() {
        mixState ^= 0x2e;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like raiseFailure, it always ends in a RuntimeException after its toggle has been applied.
     */
    void wrapFailure() {
        mixState ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentTime() {
        mixState ^= 0x17;
        return new Date();
    }

    void checkClockRate() {
        mixState ^= 0x4d;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstRead) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockWindow() {
        mixState ^= 0x2a;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstRead) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getInstant() {
        mixState ^= 0x5c;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        mixState ^= 0x28;
        return new Date();
    }

    void checkClockPhase() {
        mixState ^= 0x62;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstRead) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getWallClock() {
        mixState ^= 0x14;
        return new Date();
    }

    void checkClockEpoch() {
        mixState ^= 0x27;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstRead) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void propagateError() {
        mixState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        mixState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSnapshot() {
        mixState ^= 0x22;
        return new Date();
    }

    void rethrowFailure() {
        mixState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so the only lasting effect is the XOR with 0xd; the counter is local
     * and stops at 10.
     */
    void idleSpin() {
        mixState ^= 0xd;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinCycles() {
        mixState ^= 0x1b;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop() {
        mixState ^= 0x5b;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void stallLoop() {
        mixState ^= 0x2f;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void burnCycles() {
        mixState ^= 0x57;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelay() {
        mixState ^= 0x1e;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * 0x01 flips only the lowest bit, so each call switches mixState between odd and even.
     */
    void waitLoop() {
        mixState ^= 0x01;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Shares 0x1b with spinCycles, so one call of each restores mixState.
     */
    void pollDelay() {
        mixState ^= 0x1b;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void sleepSpin() {
        mixState ^= 0x60;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Shares 0x5b with idleLoop; like every matching pair of constants, the two calls cancel each
     * other out.
     */
    void delayLoop() {
        mixState ^= 0x5b;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
