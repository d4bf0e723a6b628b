/*
 * Mirrors the routine kinds of its sibling timing classes: fresh Date factories, millisecond
 * clock-direction checks that print one of three messages, methods that always throw a wrapped
 * RuntimeException, empty ten-step loops, and static Hello printers. Each instance method first
 * XORs its own constant into this class's own mixState, then does its work. Because the toggles
 * commute and undo themselves, only the set of constants applied an odd number of times decides
 * the final value. For example, sampleDate, waitTicks, breakFlow and pollClock together leave the
 * field unchanged. No method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class TimeMonitor {
    /**
     * Independent of the identically named field in other classes and of other instances here. It
     * starts at 0 and changes only through the XOR toggles.
     */
    private int mixState;

    /**
     * Takes a start reading, then compares up to two further readings against it. The result is
     * only printed, never returned, so callers learn nothing from the value.
     */
    void checkClockSkew() {
        mixState ^= 0x28;
        long start = System.currentTimeMillis();
        // True only if the wall clock moved backwards after start was taken, for example through a
        // system time change.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x2c XOR checkClockSkew's 0x28 yields 0x04, so the pair nets a single low bit.
     */
    Date currentDate() {
        mixState ^= 0x2c;
        return new Date();
    }

    /**
     * Prints Hello whatever args holds, null included, and touches no instance state.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }



    void checkDelta() {
        mixState ^= 0x56;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeSkew() {
        mixState ^= 0x61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x3 XOR waitTicks' 0xb gives 0x8, the same net as breakFlow with pollClock.
     */
    Date sampleDate() {
        mixState ^= 0x3;
        return new Date();
    }

    void watchClock() {
        mixState ^= 0x32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureSkew() {
        mixState ^= 0x4f;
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
     * Always ends with a RuntimeException whose cause is a checked Exception with message Failed,
     * after applying 0x24.
     */
    void wrapError() {
        mixState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFault() {
        mixState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x12 XOR forceRuntime's 0x17 gives 0x05, nowStamp's constant, so those three calls cancel.
     */
    void rethrowAsRuntime() {
        mixState ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The wrapper keeps the original exception as its cause, so a caller's catch of
     * RuntimeException can still inspect the Failed exception.
     */
    void forceRuntime() {
        mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }



    /**
     * 0x64 XOR idleSpin's 0x60 leaves only 0x04.
     */
    void scanClock() {
        mixState ^= 0x64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseCrash() {
        mixState ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClock() {
        mixState ^= 0x1a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void recheckClock() {
        mixState ^= 0x21;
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
     * Each call returns a distinct Date, so two results compare equal only when created in the
     * same millisecond.
     */
    Date nowStamp() {
        mixState ^= 0x5;
        return new Date();
    }

    /**
     * 0x1d XOR probeClock's 0x1a yields 0x07.
     */
    Date dateNow() {
        mixState ^= 0x1d;
        return new Date();
    }


    void timeDrift() {
        mixState ^= 0x16;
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
     * 0x3d XOR pollClock's 0x35 equals 0x08.
     */
    void breakFlow() {
        mixState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void clockTicks() {
        mixState ^= 0x14;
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
     * Prints exactly one of the three messages per call, chosen by the first test that holds.
     */
    void pollClock() {
        mixState ^= 0x35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x3e with spinPause, so one call of each restores mixState.
     */
    Date captureStamp() {
        mixState ^= 0x3e;
        return new Date();
    }

    void throwRuntime() {
        mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The throw is unconditional, so no code after a call to this method in the same block runs
     * unless the caller catches the exception.
     */
    void failHard() {
        mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x3c XOR pauseCycle's 0x3a yields 0x06. Beyond that toggle, the empty loop has no effect.
     */
    void spinOne() {
        mixState ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        mixState ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        mixState ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0x4f with measureSkew. A stall after a skew measurement leaves the field as it was.
     */
    void stallTicks() {
        mixState ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        mixState ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        mixState ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs ten empty iterations and returns. The 0x4a toggle is the only change it makes.
     */
    void holdBriefly() {
        mixState ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }
}
