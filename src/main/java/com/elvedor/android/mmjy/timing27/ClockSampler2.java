/*
 * Keeps one int field that each instance method flips with its own fixed XOR mask before doing one
 * small job: reading the system clock and printing how the readings compare, returning a fresh
 * Date, raising a checked exception and rethrowing it unchecked, or running an empty ten-step
 * loop. The static methods print a fixed greeting and never touch the field. No method depends on
 * another, so calls may come in any order.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

/**
 * ClockSampler - 时钟采样
 */
public class ClockSampler2{

    /**
     * Starts at 0. XOR is its own inverse and its order does not matter, so the value shows only
     * whether each mask was applied an odd or even number of times; checkClockSkew and
     * checkClockSync both apply 0x4A, so calling the pair leaves it unchanged.
     */
    private int state;

    /**
     * Takes a baseline m1 from the wall clock, compares later readings with it and prints exactly
     * one of three lines; the wall clock can be set back, which is what makes the first branch
     * reachable.
     */
    void checkClockDrift() {
        state ^= 0x2A;
        long m1 = System.currentTimeMillis();
        // Takes a second reading; for example, m1 = 1000 and a reading of 998 after the clock
        // steps backward selects this branch.
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            // Reached when a third reading equals m1; at millisecond resolution back-to-back calls
            // often land on the same tick, so this line is common.
            System.out.println("Time stood still!");
        } else {
            // Reached when the second reading was not below m1 and the third differs from it, for
            // example m1 = 1000, second 1000, third 1001.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints Hello once and returns; args is never read, so a null, empty or filled array gives
     * the same output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the Exception made in the try is caught at once and rethrown as a
     * RuntimeException whose cause carries the message Failed, so callers need no throws clause
     * but always get the unchecked exception.
     */
    void throwAndWrap() {
        // The mask is applied before the throw, so each call still flips bits of state even though
        // the method always fails.
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        state ^= 0x2B;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwQuietly() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTicks() {
        state ^= 0x4C;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date set to the current time in milliseconds; each call allocates its own
     * object, so two results are distinct even when their times are equal.
     */
    Date currentDate() {
        state ^= 0x40;
        return new Date();
    }

    Date nowTimestamp() {
        state ^= 0x07;
        return new Date();
    }

    void checkClockSkew() {
        state ^= 0x4A;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseRuntime() {
        state ^= 0x1D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSync() {
        state ^= 0x4A;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        state ^= 0x1B;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        state ^= 0x10;
        return new Date();
    }

    Date createDate() {
        state ^= 0x27;
        return new Date();
    }

    void failFast() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateValue() {
        state ^= 0x55;
        return new Date();
    }

    void checkClockJitter() {
        state ^= 0x37;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date issueDate() {
        state ^= 0x23;
        return new Date();
    }

    void throwError() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwIllegal() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        state ^= 0x40;
        return new Date();
    }

    /**
     * The loop body is empty and i is local, so the method's only lasting effect is the XOR on
     * state.
     */
    void spinWait() {
        state ^= 0x3D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 0x08;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        state ^= 0x1D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen() {
        state ^= 0x1A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runIterations() {
        state ^= 0x04;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimes() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        state ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void dwellLoop() {
        state ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The bound is 10, so i runs from 0 through 9, as in the other loop methods.
     */
    void loopFive() {
        state ^= 0x06;
        for (int i = 0; i < 10; i++) {
        }
    }

}
