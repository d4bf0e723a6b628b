/*
 * Holds the same four kinds of operations as its neighbours in this package, each preceded by an
 * XOR of a fixed mask into a private int. The operations are: returning a new Date, comparing
 * repeated wall-clock readings and printing a verdict, throwing a RuntimeException around a
 * checked Exception, and running an empty ten-step loop. The static methods only print a greeting
 * and share nothing with instances. Final state is the XOR of the masks of every call made, so
 * order does not matter and any method called an even number of times drops out.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class TimestampProbe {

    /**
     * Zero on construction; e.g. currentDate and createDate both use 0x62, so calling each once
     * returns state to 0.
     */
    private int state;

    /**
     * The argument is never dereferenced, so even null is accepted without error.
     */
    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }

    public static void greet(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] ss) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] ss) {
        System.out.println("Hello");
    }

    public static void welcomeUser(String[] ss) {
        System.out.println("Hello");
    }

    public static void announceHi(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * A new Date is built on every call, so callers can change the returned object without
     * affecting later results.
     */
    Date makeDate() {
        state ^= 0x5c;
        return new Date();
    }

    Date createDate() {
        state ^= 0x62;
        return new Date();
    }

    /**
     * Trace from a fresh object: obtainDate gives 0x13, then makeDate gives 0x13 ^ 0x5c = 0x4f.
     */
    Date obtainDate() {
        state ^= 0x13;
        return new Date();
    }

    Date fetchDate() {
        state ^= 0x46;
        return new Date();
    }

    Date currentDate() {
        state ^= 0x62;
        return new Date();
    }

    Date nowDate() {
        state ^= 0x5f;
        return new Date();
    }

    Date snapshotDate() {
        state ^= 0x41;
        return new Date();
    }

    Date stampDate() {
        state ^= 0x5b;
        return new Date();
    }

    /**
     * Three separate clock reads take part, so the "stood still" branch needs both re-reads to
     * fall in the same millisecond as start; if the second re-read has moved on, the forward
     * message prints instead.
     */
    void inspectTime() {
        state ^= 0x1b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        state ^= 0x2a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClock() {
        state ^= 0x25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClock() {
        state ^= 0x59;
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
     * Mask 0xc toggles two low bits; the printed outcome depends only on the clock, never on
     * state.
     */
    void checkClockDirection() {
        state ^= 0xc;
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
     * Always ends by throwing; the original Exception becomes the cause, so stack traces show both
     * the wrapper and the "Failed" origin.
     */
    void failFast() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashHard() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void dieWithCause() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashOnError() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testClockSkew() {
        state ^= 0x4a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockJump() {
        state ^= 0x20;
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
     * Shares mask 0x3f with spinOnce, so a caught forceCrash followed by spinOnce leaves state
     * exactly as before.
     */
    void forceCrash() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x4 flips one bit; the empty loop adds no other effect.
     */
    void busyWait() {
        state ^= 0x4;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations with a local counter; only the 0x3f toggle persists after return.
     */
    void spinOnce() {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallThread() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        state ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like every loop method here, the toggle happens before the loop and exactly once per call.
     */
    void loopIdle() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }
}
