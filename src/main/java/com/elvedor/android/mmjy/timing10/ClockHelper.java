/*
 * Holds per-instance helpers that each XOR a shared int field with a fixed constant and then do
 * one small task, together with static methods that print a fixed word. The instance helpers
 * either return a new Date for the moment of the call, compare three System.currentTimeMillis
 * reads and print whether the clock went back, stood still or moved on, count a local variable to
 * ten, or throw a RuntimeException wrapping a checked Exception. No call depends on another, and
 * the running XOR in mixValue is the only state they share.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockHelper {
    /**
     * Starts at 0 per instance; getExpiryDate, getSyncDate and getAnchorDate all use 17, so after
     * one call of each it holds 0 ^ 17 ^ 17 ^ 17 = 17, and after any two of them it is back to 0.
     */
    private int mixValue;
    /**
     * The first read sets t1; a second read below t1 prints the backwards message, otherwise a
     * third read equal to t1 prints the standstill one, and anything else, including a third read
     * below t1, prints the forward one.
     */
    void gaugeClockSkew() {
        mixValue ^= 2;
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
     * Static and independent of TimingActivity's method of the same name; each prints its line
     * without any shared state.
     */
    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }
    public static void printSubtitle(String[] args) {
        System.out.println("Hello");
    }
    void sampleTickCount() {
        mixValue ^= 59;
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
        mixValue ^= 41;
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
     * Same constant as TimingActivity's getExpiryDate, but it changes only this ClockHelper's own
     * field.
     */
    Date getExpiryDate() {
        mixValue ^= 17;
        return new Date();
    }
    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The checked Exception is created and caught in the same method only to be wrapped, so every
     * call surfaces as an unchecked RuntimeException with the original as its cause.
     */
    void raiseDispatchError() {
        mixValue ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date getOriginDate() {
        mixValue ^= 39;
        return new Date();
    }
    public static void printBody(String[] args) {
        System.out.println("Hello");
    }
    void logClockOrder() {
        mixValue ^= 82;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printTag(String[] args) {
        System.out.println("Hello");
    }
    void traceClockStep() {
        mixValue ^= 50;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseBindError() {
        mixValue ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }
    Date getCutoffDate() {
        mixValue ^= 92;
        return new Date();
    }
    public static void printSignature(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Applies 92, the same value as getCutoffDate, so one call of each leaves mixValue as it was.
     */
    void probeClockOrder() {
        mixValue ^= 92;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseQueueError() {
        mixValue ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void printNote(String[] args) {
        System.out.println("Hello");
    }
    void raiseMapError() {
        mixValue ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Reads the clock three times and keeps nothing; the printed line is the whole result.
     */
    void pollClockState() {
        mixValue ^= 20;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void gaugeClockDelta() {
        mixValue ^= 12;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getWindowDate() {
        mixValue ^= 59;
        return new Date();
    }
    /**
     * The XOR with 99 lands before the exception, so mixValue differs after a caught failure just
     * as after a normal return of the other helpers.
     */
    void raiseParseError() {
        mixValue ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void raiseLookupError() {
        mixValue ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date getMarkerDate() {
        mixValue ^= 3;
        return new Date();
    }
    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }
    Date getSyncDate() {
        mixValue ^= 17;
        return new Date();
    }
    /**
     * Same clock comparison as gaugeClockSkew; despite the name, no delta is summed or returned.
     */
    void tallyClockDelta() {
        mixValue ^= 21;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getAnchorDate() {
        mixValue ^= 17;
        return new Date();
    }
    /**
     * Shares name and constant with TimingActivity's raiseFlushError but acts on a separate field,
     * so calling one leaves the other class's value untouched.
     */
    void raiseFlushError() {
        mixValue ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Ten increments of a local counter and nothing returned; only the XOR with 48 persists after
     * the call.
     */
    void spinHelperOne() {
        int counter = 0;
        mixValue ^= 48;
        while (counter < 10) {
            counter++;
        }
    }
    void spinHelperTwo() {
        int counter = 0;
        mixValue ^= 55;
        while (counter < 10) {
            counter++;
        }
    }
    void spinHelperThree() {
        int counter = 0;
        mixValue ^= 38;
        while (counter < 10) {
            counter++;
        }
    }
    void spinHelperFour() {
        int counter = 0;
        mixValue ^= 4;
        while (counter < 10) {
            counter++;
        }
    }
    void spinHelperFive() {
        int counter = 0;
        mixValue ^= 63;
        while (counter < 10) {
            counter++;
        }
    }
    void spinHelperSix() {
        int counter = 0;
        mixValue ^= 15;
        while (counter < 10) {
            counter++;
        }
    }
    /**
     * Final counting helper; like the others it runs a fixed ten iterations whatever the object's
     * state.
     */
    void spinHelperSeven() {
        int counter = 0;
        mixValue ^= 54;
        while (counter < 10) {
            counter++;
        }
    }
}
