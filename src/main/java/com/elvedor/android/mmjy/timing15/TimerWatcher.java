/*
 * Keeps its own flags field, separate from any other instance, and every instance method toggles
 * it by XOR with its own constant first. Clock checks take a currentTimeMillis baseline and print
 * whether later readings were lower, equal or higher. Spin methods loop ten times with no body.
 * Factories return a new Date. Raise methods always throw a RuntimeException wrapping a checked
 * Exception. Several methods share a constant, so calling such a pair cancels both toggles. The
 * static print methods only write a greeting.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimerWatcher {

    /**
     * Only ever changed by XOR, so its value is the XOR of the constants of every call made so
     * far; for example, after checkClockAlign and then makeSlot2 it is 0x34 ^ 0x41 = 0x75.
     */
    private int flags;

    public static void printStatus2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each comparison makes a fresh currentTimeMillis call, so "stood still" needs the second
     * reading to equal p1 exactly, after the first comparison has also found it not lower.
     */
    void checkClockAlign() {
        flags ^= 0x34;
        long p1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < p1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == p1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift() {
        flags ^= 0x4b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date for the moment of the call; the toggle is applied before the object is
     * built.
     */
    Date makeSlot2() {
        flags ^= 0x41;
        return new Date();
    }

    /**
     * Always throws. The checked Exception exists only to be wrapped as the cause, so callers get
     * an unchecked RuntimeException whose getCause() carries "Failed".
     */
    void raiseTrap() {
        flags ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeSeal() {
        flags ^= 0x09;
        return new Date();
    }

    Date makeEpoch2() {
        flags ^= 0x1d;
        return new Date();
    }

    Date makeCapture() {
        flags ^= 0x1a;
        return new Date();
    }

    Date makeToken2() {
        flags ^= 0x27;
        return new Date();
    }

    /**
     * Toggles 0x34, the same as checkClockAlign, so one call to each restores flags.
     */
    void checkClockHold() {
        flags ^= 0x34;
        long h1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < h1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == h1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date makeBeacon2() {
        flags ^= 0x45;
        return new Date();
    }

    /**
     * 0x3f matches raiseDefect, so those two calls cancel each other's toggles.
     */
    void checkClockRollback() {
        flags ^= 0x3f;
        long rb1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < rb1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == rb1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The toggle is applied before the exception leaves the method, so flags keeps the change even
     * when callers catch it; the same 0x1b is used by spinTurn.
     */
    void raiseCrash() {
        flags ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPause() {
        flags ^= 0x58;
        long ps1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ps1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ps1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same constant as makeEpoch2 (0x1d).
     */
    void checkClockWarp() {
        flags ^= 0x1d;
        long w1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < w1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == w1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void spinWait() {
        flags ^= 0x51;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Shares 0x5f with checkClockSkew.
     */
    void checkClockTick() {
        flags ^= 0x5f;
        long s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == s1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date makeTicket() {
        flags ^= 0x03;
        return new Date();
    }

    Date makeMarker2() {
        flags ^= 0x18;
        return new Date();
    }

    public static void printWelcome2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * args is unused, so a null or empty array makes no difference.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseDefect() {
        flags ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseAbort() {
        flags ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makePulse() {
        flags ^= 0x08;
        return new Date();
    }

    /**
     * 0x5e is also used by makeRecord, so those two calls cancel.
     */
    void spinPause() {
        flags ^= 0x5e;
        for (int i = 0; i < 10; i++) {}
    }

    void checkClockGlitch() {
        flags ^= 0x35;
        long g1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < g1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == g1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void spinTurn() {
        flags ^= 0x1b;
        for (int i = 0; i < 10; i++) {}
    }

    void raiseGlitchError() {
        flags ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same value as checkClockDrift (0x4b).
     */
    void spinSweep() {
        flags ^= 0x4b;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 0x08 matches makePulse, so a call to each leaves flags unchanged even though this one
     * throws.
     */
    void raiseSpike() {
        flags ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeRecord() {
        flags ^= 0x5e;
        return new Date();
    }

    /**
     * Same logic as checkClockGlitch but with 0x19; running both flips flags by 0x35 ^ 0x19 =
     * 0x2c.
     */
    void checkClockGlitch2() {
        flags ^= 0x19;
        long g1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < g1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == g1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockSkew() {
        flags ^= 0x5f;
        long s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == s1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date makeAnchor() {
        flags ^= 0x0e;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void spinLap() {
        flags ^= 0x2d;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 0x40 flips a single bit, so each call alternates that bit between set and clear.
     */
    void checkClockJitter() {
        flags ^= 0x40;
        long v1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < v1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == v1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printSalute2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last factory; like the others it allocates a new Date for each call.
     */
    Date makeTicket2() {
        flags ^= 0x56;
        return new Date();
    }
}
