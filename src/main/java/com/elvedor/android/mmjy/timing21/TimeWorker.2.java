/*
 * Each method folds a fixed XOR mask into a private per-instance int and then does one fixed job.
 * It hands back a new Date, throws a RuntimeException wrapping a checked Exception, prints which
 * of three clock relations it saw across repeated reads, or loops ten times with no body. The
 * static greeting methods stand apart and share no state. No call depends on an earlier one. The
 * int's value after any sequence of calls depends only on how many times each mask was applied,
 * and masks shared by several methods cancel in pairs.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class TimeWorker {
    /**
     * Starts at 0 and is written only by XOR. Several methods here use mask 0x39 (checkClockLag,
     * raiseBump, raiseSlip, checkClockRun), so any two of those calls cancel: 0 ^ 0x39 ^ 0x39 = 0.
     */
    private int state;

    /**
     * Applies 0x2d, then returns a new Date set to the current time in milliseconds. Because each
     * call allocates a new object, changing one result never affects another.
     */
    Date fetchDate() {
        state ^= 0x2d;
        return new Date();
    }

    /**
     * Static and independent of any instance; args is ignored, so null is accepted.
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Always ends by throwing. The checked Exception is wrapped in an unchecked RuntimeException,
     * so callers are not forced to catch it, and the original stays available as the cause.
     */
    void raiseFault() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The mask is applied before the throw, so a caller that catches the RuntimeException still
     * sees the changed state.
     */
    void raiseStall() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads System.currentTimeMillis up to three times. The first read is kept in beta, and each
     * branch test reads the clock again. With reads of 500, 500 and 500, the less-than test fails
     * and equality holds, so the standing-still message prints. If the third read is 501, the
     * forward message prints instead.
     */
    void checkClockSkew() {
        state ^= 0x29;
        long beta = System.currentTimeMillis();
        if (System.currentTimeMillis() < beta) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beta) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Throws on every call, like the other raise methods, with its own mask.
     */
    void raiseSnag() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Gives a fresh, independently mutable Date, the same as fetchDate.
     */
    Date lookupDate() {
        state ^= 0x54;
        return new Date();
    }

    Date lookupTime() {
        state ^= 0x44;
        return new Date();
    }
    /**
     * Mask 0xd; the comparison logic is the same as in checkClockSkew.
     */
    void checkClockFlow() {
        state ^= 0xd;
        long beta = System.currentTimeMillis();
        if (System.currentTimeMillis() < beta) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beta) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Mask 0x1b equals spinAlpha's, so raiseHitch followed by spinAlpha leaves state where it
     * started, even though raiseHitch throws.
     */
    void raiseHitch() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseJam() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares mask 0x5a with spinBeta, so the two calls cancel in state.
     */
    void raiseSnap() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseTangle() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The less-than branch is reached only when the wall clock moves backwards between the first
     * two reads, for example after a system time adjustment.
     */
    void checkClockJump() {
        state ^= 0x30;
        long beta = System.currentTimeMillis();
        if (System.currentTimeMillis() < beta) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beta) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Mask 0x39 is shared with checkClockRun, raiseBump and raiseSlip.
     */
    void checkClockLag() {
        state ^= 0x39;
        long beta = System.currentTimeMillis();
        if (System.currentTimeMillis() < beta) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beta) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseHiccup() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a new Date for the current moment after applying mask 0x11.
     */
    Date captureDate() {
        state ^= 0x11;
        return new Date();
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }
    void raiseBlip() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws after applying 0x39, which can cancel an earlier checkClockLag or checkClockRun.
     */
    void raiseBump() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same three-way clock check; the readings are taken after the XOR.
     */
    void checkClockDrop() {
        state ^= 0x61;
        long beta = System.currentTimeMillis();
        if (System.currentTimeMillis() < beta) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beta) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHelloEighth(String[] args) {
        System.out.println("Hello");
    }
    void checkClockHold() {
        state ^= 0x52;
        long beta = System.currentTimeMillis();
        if (System.currentTimeMillis() < beta) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beta) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Mask 0x6 is applied before the wrapped exception is thrown.
     */
    void raiseKink() {
        state ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSlip() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Mask 0x39; one call of this and one of checkClockLag bring state back to its starting value.
     */
    void checkClockRun() {
        state ^= 0x39;
        long beta = System.currentTimeMillis();
        if (System.currentTimeMillis() < beta) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beta) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Creates the Date at the moment of the call, so two calls in the same millisecond can return
     * equal Dates that are distinct objects.
     */
    Date captureTime() {
        state ^= 0x20;
        return new Date();
    }
    void checkClockPace() {
        state ^= 0x5f;
        long beta = System.currentTimeMillis();
        if (System.currentTimeMillis() < beta) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beta) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHelloNinth(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Mask 0x43, then a new Date.
     */
    Date captureMoment() {
        state ^= 0x43;
        return new Date();
    }

    /**
     * Prints exactly one of the three messages on each call.
     */
    void checkClockBeat() {
        state ^= 0x64;
        long beta = System.currentTimeMillis();
        if (System.currentTimeMillis() < beta) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beta) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations, so nothing outlasts the call except the XOR with 0x1b.
     */
    void spinAlpha() {
        state ^= 0x1b;
        for (int i = 0; i < 10; i++) {


        }
    }

    void spinBeta() {
        state ^= 0x5a;
        for (int i = 0; i < 10; i++) {


        }
    }

    void spinGamma() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) {


        }
    }

    /**
     * Like the other spin methods, its only lasting effect is folding 0x15 into state.
     */
    void spinDelta() {
        state ^= 0x15;
        for (int i = 0; i < 10; i++) {


        }
    }

}
