/*
 * Keeps one private int that each instance method changes by XOR with a fixed constant, then does
 * one action. The action is returning a fresh Date, comparing successive wall-clock readings and
 * printing the outcome, running an empty ten-step loop, or throwing a RuntimeException that wraps
 * an Exception. Several constants repeat, so some pairs of methods cancel each other's effect on
 * the int. The static methods only print Hello and need no instance. No method depends on another
 * having been called first.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimeMonitor {
    /**
     * Starts at 0 and stays within 0 to 127, because the largest constant used, 0x64, is below
     * 0x80.
     */
    private int state;
    Date selectDate() {
        // waitCycle also applies 0x63, so one call to each returns state to its prior value.
        state ^= 0x63;
        // A fresh Date per call, stamped with the current time to the millisecond.
        return new Date();
    }

    void watchClockJump() {
        // watchTimeDrift applies the same 0x50, so running both once leaves state unchanged.
        state ^= 0x50;
        long timeOne = System.currentTimeMillis();
        // Compares a new clock reading, not a stored one, against the baseline. A smaller value
        // appears only if the wall clock was set back.
        if (System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void observeClockShift() {
        // From 0 this sets bits 0 and 2, giving 5.
        state ^= 5;
        long stampA = System.currentTimeMillis();
        if (System.currentTimeMillis() < stampA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stampA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleSpan() {
        state ^= 0x57;
        // Ten iterations with an empty body, so only the XOR above has a lasting effect.
        for(int i = 0; i < 10; i++) {

        }
    }

    void pauseTick() {
        state ^= 0x34;
        for(int i = 0; i < 10; i++) {

        }
    }

    void scanClockDelta() {
        state ^= 0x4c;
        long earlier = System.currentTimeMillis();
        // The comparisons each read the clock again, so at most three samples are taken and only
        // the first is kept.
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pollTimestamp() {
        state ^= 0x19;
        return new Date();
    }

    void blockSpan() {
        state ^= 0x12;
        for(int i = 0; i < 10; i++) {

        }
    }

    void crashRun() {
        // stallCycle also applies 0x3c, so calling both once cancels the change even though this
        // method always throws.
        state ^= 0x3c;
        try {
            // The checked Exception is wrapped so the method can throw it without a throws clause.
            // The RuntimeException's cause carries Failed.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void pauseSpan() {
        state ^= 0x2d;
        for(int i = 0; i < 10; i++) {

        }
    }

    Date supplyDate() {
        state ^= 0x27;
        return new Date();
    }

    void watchTimeDrift() {
        state ^= 0x50;
        long ta = System.currentTimeMillis();
        if (System.currentTimeMillis() < ta) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ta) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stallSpan() {
        // From 0x12, after blockSpan, this gives 0x12 ^ 0x16 = 0x04.
        state ^= 0x16;
        for(int i = 0; i < 10; i++) {

        }
    }

    void holdSpan() {
        state ^= 0x33;
        for(int i = 0; i < 10; i++) {

        }
    }

    Date acquireDate() {
        // Runs before the Date is made, so the toggle applies even if the result is ignored.
        state ^= 0x28;
        return new Date();
    }

    void checkClockSkew() {
        state ^= 0x47;
        // Baseline reading; the branches below compare later readings against it.
        long baselineMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < baselineMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baselineMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stallCycle() {
        state ^= 0x3c;
        for(int i = 0; i < 10; i++) {

        }
    }

    void faultOperation() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void idleCycle() {
        state ^= 0x45;
        for(int i = 0; i < 10; i++) {

        }
    }

    void waitCycle() {
        state ^= 0x63;
        for(int i = 0; i < 10; i++) {

        }
    }

    void probeClockMove() {
        state ^= 0x39;
        long msStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortOperation() {
        // Flips only bit 1: from 0 it gives 2, and from 2 it gives 0.
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwRuntime() {
        // Applied before the throw, so the change persists although the method never returns.
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readTimeStamp() {
        state ^= 0x22;
        return new Date();
    }

    Date currentDateStamp() {
        // pauseSpan also applies 0x2d, so one call of each restores state.
        state ^= 0x2d;
        return new Date();
    }

    void emitFailure() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void delaySpan() {
        state ^= 0x1a;
        for(int i = 0; i < 10; i++) {

        }
    }

    void throwProblem() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failHard() {
        // The largest constant in this class; from 0 it sets bits 2, 5 and 6, giving 0x64.
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void verifyClockFlow() {
        // idleSpan applies the same 0x57, so these two calls cancel each other's effect.
        state ^= 0x57;
        long aa = System.currentTimeMillis();
        if (System.currentTimeMillis() < aa) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == aa) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void breakExecution() {
        // From 0 this gives 0x4a. The exception below does not undo it.
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void waitSpan() {
        // From 0 this yields 0x5b, after which the ten empty iterations leave state unchanged.
        state ^= 0x5b;
        for(int i = 0; i < 10; i++) {

        }
    }

    void compareTickOrder() {
        state ^= 0x20;
        // First of up to three readings; the equality test below takes a new sample, so it can
        // miss a match the first test would have seen.
        long step1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < step1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == step1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void assessClockDelta() {
        state ^= 0x17;
        long clockMarkA = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockMarkA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockMarkA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and argument-free in effect: it prints Hello and leaves state alone.
     */
    public static void printFarewellNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignOff(String[] args) {
        System.out.println("Hello");
    }

    void gaugeClockSpan() {
        // From 0 this gives 0x4d; calling the method again brings state back to 0.
        state ^= 0x4d;
        long spanA = System.currentTimeMillis();
        if (System.currentTimeMillis() < spanA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == spanA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGoodDay(String[] args) {
        // Prints Hello like every other static printer in this class; args is never read.
        System.out.println("Hello");
    }

    void inspectClockRate() {
        // From 0x20, after compareTickOrder, this gives 0x20 ^ 0x26 = 0x06.
        state ^= 0x26;
        long timeV1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeV1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeV1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same Hello output as the other printers; it can run before any instance exists.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
}
