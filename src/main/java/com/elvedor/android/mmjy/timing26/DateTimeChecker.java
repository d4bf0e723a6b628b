/*
 * Groups helpers that each XOR a fixed constant into the private mixState and then do one thing:
 * check whether the wall clock advanced between reads and print the outcome, return a new Date,
 * throw a RuntimeException wrapping a checked Exception, or run through an empty ten-pass loop.
 * The static print methods do not touch that state and only write "Hello". No call order is
 * required, and each instance keeps its own mixState, so two instances never affect each other.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class DateTimeChecker {
    /**
     * Changes only by XOR, which is its own inverse: calling checkClockSkew twice (0x56 each time)
     * returns it to its starting value.
     */
    private int mixState;

    /**
     * The first read is the baseline. The less-than and equality tests each take a new reading, so
     * the three outcomes reflect up to three different moments. Reads of 500, 499 print the
     * backwards message, because the wall clock can be set back.
     */
    void checkClockSkew() {
        mixState ^= 0x56;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores strArr entirely, so null or empty arrays print the same line.
     */
    public static void printAlpha(String[] strArr) {
        System.out.println("Hello");
    }

    /**
     * Always ends in a RuntimeException whose cause is an Exception with message "Failed"; the XOR
     * has already been applied when it propagates.
     */
    void raiseErrorState() {
        mixState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date for the current moment, so two calls return distinct objects
     * even if they happen in the same millisecond.
     */
    Date dateMarker() {
        mixState ^= 0x55;
        return new Date();
    }

    Date dateNow() {
        mixState ^= 0x62;
        return new Date();
    }

    public static void printBeta(String[] strArr) {
        System.out.println("Hello");
    }

    /**
     * Like raiseErrorState, it can never return normally, so any caller must expect the unchecked
     * exception.
     */
    void raiseAlarm() {
        mixState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Follows the same three-read logic as checkClockSkew; only the XOR constant differs.
     */
    void checkClockFlow() {
        mixState ^= 0x20;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGamma(String[] strArr) {
        System.out.println("Hello");
    }

    Date dateSpan() {
        mixState ^= 0x18;
        return new Date();
    }

    /**
     * XOR with 8 flips a single bit: starting from 0 it gives 8, and a second call gives 0 again.
     */
    Date dateLog() {
        mixState ^= 8;
        return new Date();
    }

    Date dateHold() {
        mixState ^= 0x16;
        return new Date();
    }

    Date dateCache() {
        mixState ^= 0x43;
        return new Date();
    }

    public static void printEpsilon(String[] strArr) {
        System.out.println("Hello");
    }

    /**
     * checkClockRate and raiseWarning both XOR 0x57, so calling each once cancels out on mixState.
     */
    void checkClockRate() {
        mixState ^= 0x57;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWarning() {
        mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSource() {
        mixState ^= 0x10;
        return new Date();
    }

    public static void printZeta(String[] strArr) {
        System.out.println("Hello");
    }

    /**
     * The message is fixed as "Failed" for every raise method here, so only the stack trace tells
     * them apart.
     */
    void raiseTrouble() {
        mixState ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printDelta(String[] strArr) {
        System.out.println("Hello");
    }

    Date dateSink() {
        mixState ^= 0x22;
        return new Date();
    }

    void raiseGlitch() {
        mixState ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseDefect() {
        mixState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same comparison as checkClockSkew; each branch prints exactly one line per call.
     */
    void checkClockGap() {
        mixState ^= 0x44;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateBuffer() {
        mixState ^= 0x52;
        return new Date();
    }

    public static void printEta(String[] strArr) {
        System.out.println("Hello");
    }

    void raiseOutage() {
        mixState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseStall() {
        mixState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTheta(String[] strArr) {
        System.out.println("Hello");
    }

    /**
     * Equal readings only mean that both fresh reads fell in the same millisecond as the baseline,
     * not that the clock is frozen.
     */
    void checkClockJump() {
        mixState ^= 0x1e;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty ten-pass loop changes nothing, so the XOR is the method's only effect.
     */
    void spinWait() {
        mixState ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        mixState ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseWait() {
        mixState ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdWait() {
        mixState ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * XOR with 1 toggles only the lowest bit, so an even number of calls leaves mixState
     * unchanged.
     */
    void stallWait() {
        mixState ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayWait() {
        mixState ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepWait() {
        mixState ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void napWait() {
        mixState ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void restWait() {
        mixState ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ends the wait helpers with the same pattern: an XOR followed by an empty loop.
     */
    void blockWait() {
        mixState ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }
}
