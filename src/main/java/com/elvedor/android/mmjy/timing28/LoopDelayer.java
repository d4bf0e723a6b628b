/*
 * Mirrors the other timing classes with its own int state. Each instance method XORs a fixed
 * constant into state and then does one of four things: compares repeated System.currentTimeMillis
 * readings and prints the direction the clock moved, returns a new Date for the current time,
 * wraps a thrown checked Exception in RuntimeException, or runs an empty ten-step loop. Static
 * print methods leave state untouched and write Hello. What callers see are the printed lines, the
 * Date objects and the thrown exceptions.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class LoopDelayer {

    /**
     * An int field starting at 0. Since XOR is order-independent, state after rethrowSlip,
     * captureStamp and makeStamp in any order is 65 ^ 65 ^ 14 = 14.
     */
    private int state;

    /**
     * Static and needs no instance; the output is always the single line Hello.
     */
    public static void printDisplay(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Exactly one of the three messages prints per call. The branches are tried in order, each
     * with a new clock reading, so a backward jump wins over equality and equality wins over
     * forward movement.
     */
    void checkWallClock() {
        // Constant 7 sets the three low bits, so 0 becomes 7; a second call clears them again.
        state = state ^ 7;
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
     * Returns a new Date at the current time; two calls in the same millisecond give equal but
     * distinct objects.
     */
    Date readStamp() {
        state = state ^ 60;
        return new Date();
    }
    /**
     * Never completes normally. The exception thrown in try is caught by the handler just below
     * and rethrown as the cause of a RuntimeException, which reaches the caller after state has
     * been XORed with 28.
     */
    void rethrowSnap() {
        state = state ^ 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowSlip() {
        state = state ^ 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkWallDrift() {
        state = state ^ 59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeStamp() {
        state = state ^ 44;
        return new Date();
    }
    void rethrowSpill() {
        state = state ^ 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void rethrowTumble() {
        state = state ^ 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Behaves like checkWallClock except for XOR 52; if the system clock is set back between the
     * first two reads, the time-travelling message is chosen.
     */
    void checkWallJump() {
        state = state ^ 52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printFlyer(String[] args) {
        System.out.println("Hello");
    }

    void checkWallStep() {
        state = state ^ 2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeStamp() {
        state = state ^ 14;
        return new Date();
    }

    public static void printPoster(String[] args) {
        System.out.println("Hello");
    }

    Date issueStamp() {
        state = state ^ 57;
        return new Date();
    }

    void rethrowChoke() {
        state = state ^ 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With 27, state 0 becomes 27; the printed message is chosen only by the clock readings.
     */
    void checkWallLag() {
        state = state ^ 27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printBill(String[] args) {
        System.out.println("Hello");
    }
    void checkWallGap() {
        state = state ^ 82;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date deriveStamp() {
        state = state ^ 90;
        return new Date();
    }
    /**
     * 96 sets bits 5 and 6, so from 0 state becomes 96, and after the 82 from checkWallGap it
     * would be 96 ^ 82 = 50.
     */
    void rethrowClash() {
        state = state ^ 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printPlacard(String[] args) {
        System.out.println("Hello");
    }

    public static void printBadge(String[] args) {
        System.out.println("Hello");
    }

    Date captureStamp() {
        state = state ^ 65;
        return new Date();
    }
    /**
     * Shares 8 with burnDelay, so calling both, in either order, restores state even though this
     * one throws.
     */
    void rethrowJitter() {
        state = state ^ 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 82 like checkWallGap; the two cancel, leaving state as it was before both calls.
     */
    Date sampleStamp() {
        state = state ^ 82;
        return new Date();
    }
    void checkWallBias() {
        state = state ^ 37;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkWallRate() {
        state = state ^ 3;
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
     * Last clock check: XOR 24, then the same three-way comparison of start against fresh
     * readings.
     */
    void checkWallPhase() {
        state = state ^ 24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowStall() {
        state = state ^ 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static like the other print methods, so calling it through the class never changes any state
     * field.
     */
    public static void printTicket(String[] args) {
        System.out.println("Hello");
    }

    public static void printStub(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Empty loop of ten steps; from 0, the XOR with 12 leaves state at 12.
     */
    void idleLoop(){ state = state ^ 12; for(int i=0;i<10;i++){} }
    void waitLoop(){ state = state ^ 11; for(int i=0;i<10;i++){} }
    void pauseLoop(){ state = state ^ 63; for(int i=0;i<10;i++){} }
    void stallSpin(){ state = state ^ 87; for(int i=0;i<10;i++){} }
    void holdDelay(){ state = state ^ 99; for(int i=0;i<10;i++){} }
    void spinDelay(){ state = state ^ 80; for(int i=0;i<10;i++){} }
    /**
     * Shares constant 8 with rethrowJitter; here the loop simply counts to ten and the method
     * returns normally.
     */
    void burnDelay(){ state = state ^ 8; for(int i=0;i<10;i++){} }
}
