/*
 * Collects self-contained instance methods that share only the private accumulator: each XORs its
 * own constant into it, then either throws a RuntimeException wrapping a checked exception,
 * compares fresh System.currentTimeMillis readings against a snapshot and prints one of three
 * lines, returns a new Date, or runs a ten-step counter. No method reads the accumulator or calls
 * another, so only how many times each runs affects its value. The static print methods ignore
 * their arguments.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockProbe9 {
    /**
     * Changes survive failing calls because every throwing method XORs before it throws; from 0,
     * failHard leaves 0x63 even though it returns nothing.
     */
    private int accumulator;

    /**
     * The catch turns the checked Exception into an unchecked RuntimeException with the original
     * as getCause(), so the method needs no throws clause and never returns normally.
     */
    void throwFailureWrapped() {
        this.accumulator ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception wrap) {
            throw new RuntimeException(wrap);
        }
    }

    /**
     * Same throw as throwFailureWrapped; failHard then failAlt leaves 0x63 ^ 0x42 = 0x21.
     */
    void failHard() {
        this.accumulator ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception wrap) {
            throw new RuntimeException(wrap);
        }
    }

    void failAlt() {
        this.accumulator ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception wrap) {
            throw new RuntimeException(wrap);
        }
    }

    /**
     * The less-than and equality tests each take a new reading, so the output reflects two
     * separate moments: with snap 2000, reads of 2000 then 2000 print the stood-still line, and
     * 2000 then 2001 the forward line.
     */
    void checkClockDrift() {
        this.accumulator ^= 0x1d;
        long snap = System.currentTimeMillis();
        // Taken only when the wall clock moved backwards, such as after a system time change,
        // since currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the time of the call, not an earlier date.
     */
    Date makeOldDate() {
        this.accumulator ^= 0x41;
        Date result = new Date();
        return result;
    }

    Date makeStamp() {
        this.accumulator ^= 0x50;
        Date result = new Date();
        return result;
    }

    Date makeInstant() {
        this.accumulator ^= 0x53;
        Date result = new Date();
        return result;
    }

    void checkClockSkew() {
        this.accumulator ^= 0x2c;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        this.accumulator ^= 0x57;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeMoment() {
        this.accumulator ^= 0x5;
        Date result = new Date();
        return result;
    }

    /**
     * args is never read; any array or null is accepted and the line always goes to standard
     * output.
     */
    public static void printHello(String[] args){
        System.out.println("Hello");
    }

    /**
     * 0x1c is shared with settleLoop, so one call of each restores the accumulator.
     */
    void checkClockRate() {
        this.accumulator ^= 0x1c;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHowdyAgain(String[] args){
        System.out.println("Hello");
    }

    void checkClockSync() {
        this.accumulator ^= 0x49;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        this.accumulator ^= 0x8;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        this.accumulator ^= 0x11;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The cause chain is one level deep: a RuntimeException wrapping the Exception with message
     * "Failed".
     */
    void failChained() {
        this.accumulator ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception wrap) {
            throw new RuntimeException(wrap);
        }
    }

    public static void printHiAgain(String[] args){
        System.out.println("Hello");
    }

    /**
     * Uses 0x43, the same constant as throwFailureWrapped, so those two calls cancel each other's
     * XOR while both still throw.
     */
    void failBrief() {
        this.accumulator ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception wrap) {
            throw new RuntimeException(wrap);
        }
    }

    void failDelayed() {
        this.accumulator ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception wrap) {
            throw new RuntimeException(wrap);
        }
    }

    /**
     * new Date() gives the current time, not the epoch; each call returns a separate mutable
     * object.
     */
    Date makeEpochDate() {
        this.accumulator ^= 0x16;
        Date result = new Date();
        return result;
    }

    Date makeNowDate() {
        this.accumulator ^= 0x25;
        Date result = new Date();
        return result;
    }

    public static void printHeyThere(String[] args){
        System.out.println("Hello");
    }

    void failOnce() {
        this.accumulator ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception wrap) {
            throw new RuntimeException(wrap);
        }
    }

    void failPlain() {
        this.accumulator ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception wrap) {
            throw new RuntimeException(wrap);
        }
    }

    /**
     * Same branching as checkClockTick; only the constant differs, 0x3b versus 0x11.
     */
    void checkClockTickAlt() {
        this.accumulator ^= 0x3b;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The failure is not suppressed: the RuntimeException propagates to the caller.
     */
    void failQuiet() {
        this.accumulator ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception wrap) {
            throw new RuntimeException(wrap);
        }
    }

    public static void printHola(String[] args){
        System.out.println("Hello");
    }

    void failSoft() {
        this.accumulator ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception wrap) {
            throw new RuntimeException(wrap);
        }
    }

    /**
     * Each Date is independent, so changing one with setTime leaves later results unaffected.
     */
    Date makeTodayDate() {
        this.accumulator ^= 0x61;
        Date result = new Date();
        return result;
    }

    /**
     * Counts j from 0 to 10 and discards it; the XOR is the only effect that outlives the call.
     */
    void spinWait() {
        this.accumulator ^= 0x36;
        int j = 0;
        while (j < 10) { j++; }
    }

    void busyWait() {
        this.accumulator ^= 0x3;
        int j = 0;
        while (j < 10) { j++; }
    }

    void sleepLoop() {
        this.accumulator ^= 0xa;
        int j = 0;
        while (j < 10) { j++; }
    }

    void pauseLoop() {
        this.accumulator ^= 0x2d;
        int j = 0;
        while (j < 10) { j++; }
    }

    void stallLoop() {
        this.accumulator ^= 0x5c;
        int j = 0;
        while (j < 10) { j++; }
    }

    void waitLoop() {
        this.accumulator ^= 0xf;
        int j = 0;
        while (j < 10) { j++; }
    }

    void delayLoop() {
        this.accumulator ^= 0x45;
        int j = 0;
        while (j < 10) { j++; }
    }

    void dwellLoop() {
        this.accumulator ^= 0x14;
        int j = 0;
        while (j < 10) { j++; }
    }

    /**
     * 0x1c here cancels checkClockRate's XOR.
     */
    void settleLoop() {
        this.accumulator ^= 0x1c;
        int j = 0;
        while (j < 10) { j++; }
    }

    /**
     * Last of the counting methods; 0x34 appears nowhere else in this class.
     */
    void holdLoop() {
        this.accumulator ^= 0x34;
        int j = 0;
        while (j < 10) { j++; }
    }
}
