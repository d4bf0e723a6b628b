/*
 * Keeps one int, state, that every instance method XORs with its own fixed constant before doing
 * anything else, so its value depends only on which constants were applied an odd number of times,
 * not on call order. Around that shared field the methods fall into four kinds. Some return a
 * fresh Date of the current time. Some compare repeated System.currentTimeMillis readings and
 * print a verdict. Some always throw a wrapped exception, and some count through an empty ten-step
 * loop. The static greeting methods touch no instance state.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockProbe13 {
    /**
     * Defaults to 0. XOR by a constant undoes itself and commutes, so getCurrentDate and peekDate,
     * which both apply 0x25, cancel each other, and any set of calls yields the same value in any
     * order.
     */
    private int state;

    /**
     * Builds a new Date on each call holding the time at construction. The XOR runs first, so
     * state changes even if the caller discards the result.
     */
    Date getCurrentDate() {
        state ^= 0x25;
        return new Date();
    }

    void checkClockDrift() {
        state ^= 0x44;
        // Only this first reading is stored, and each following condition makes its own fresh
        // call, so the branches may test different clock values. The wall clock can be set back,
        // so a later reading below startMillis is possible and picks the first message.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // Printed only when the third reading equals startMillis. With startMillis 1000 and a
            // second reading of 1000, a third reading of 1001 skips this line and falls through to
            // the forward message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDate() {
        state ^= 0x1b;
        return new Date();
    }

    void checkClockSkew() {
        state ^= 0x03;
        // Same three-reading test as checkClockDrift; the check methods differ only in the
        // constant XORed into state.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        state ^= 0x3f;
        return new Date();
    }

    void checkClockJitter() {
        state ^= 0x22;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
        state ^= 0x37;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        // Applies 0x44 like checkClockDrift, so calling both once leaves state as it was.
        state ^= 0x44;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        state ^= 0x04;
        return new Date();
    }

    void checkClockLag() {
        state ^= 0x0b;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        state ^= 0x1d;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args, reads no instance state and prints the same line every time; greetWorld and
     * printGreeting behave the same.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        state ^= 0x4f;
        // The checked Exception is caught straight away and wrapped, so the method declares no
        // throws clause and always exits by throwing a RuntimeException whose cause carries the
        // message Failed. The XOR above has already run, so state changes even though the call
        // fails.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readStamp() {
        state ^= 0x4c;
        return new Date();
    }

    Date queryDate() {
        state ^= 0x23;
        return new Date();
    }

    void raiseFailure() {
        // Same throw-and-wrap path as throwFailure; no call returns normally.
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        state ^= 0x33;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekDate() {
        state ^= 0x25;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void triggerFailure() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError() {
        // Applies 0x03, the constant used by checkClockSkew, so the two calls cancel in state.
        state ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDelta() {
        state ^= 0x27;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        state ^= 0x38;
        return new Date();
    }

    void checkClockTrend() {
        state ^= 0x50;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateValue() {
        state ^= 0x09;
        return new Date();
    }

    void spinCycle() {
        state ^= 0x15;
        // Counts i from 0 to 9 with an empty body, so the XOR above is the only lasting effect;
        // every loop method below follows this pattern.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        // 0x23 matches queryDate, so one call of each leaves state unchanged.
        state ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        // 0x27 matches checkClockDelta, and the 0x1d in delayLoop matches checkClockOffset; each
        // such pair cancels.
        state ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        state ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        // 0x04 matches readDate, so these two cancel.
        state ^= 0x04;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pollWait() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnce() {
        state ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleWait() {
        state ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        state ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        state ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        // Like the other loop methods it takes no arguments, returns nothing and only flips bits
        // of state.
        state ^= 0x0d;
        for (int i = 0; i < 10; i++) {
        }
    }

}
