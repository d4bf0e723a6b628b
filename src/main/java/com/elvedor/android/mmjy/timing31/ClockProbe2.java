/*
 * Holds instance helpers that each XOR a fixed constant into the private mask and then return the
 * current Date, report the direction of the system clock between reads, spin ten empty iterations,
 * or throw a wrapped exception. Static Hello printers sit alongside them and share no state.
 * Several methods use the same constant, so calling such a pair once each leaves mask unchanged.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class ClockProbe2 {
    /**
     * Defaults to 0. getDate and fetchDate both XOR 0x2c, so calling each once restores the prior
     * value, e.g. 0x13 ^ 0x2c ^ 0x2c = 0x13.
     */
    private int mask;

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws on every call, so code after it in the same block never runs unless the caller
     * catches RuntimeException. The 0x19 toggle has already been applied by then.
     */
    void raiseFailure() {
        mask ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        mask ^= 0x2e;
        long currentTimeMillis = System.currentTimeMillis();
        // An earlier time than the first read appears only if the system clock was moved back in
        // between, for example by a manual or network time adjustment.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDate() {
        mask ^= 0x2c;
        return new Date();
    }

    void checkClockJump() {
        mask ^= 0x5b;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        mask ^= 0x29;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes no input and checks the clock exactly like checkClockSkew. Only its mask constant,
     * 0x61, differs.
     */
    void verifyValue() {
        mask ^= 0x61;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void compareClock() {
        mask ^= 0x4c;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFault() {
        mask ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        mask ^= 0x52;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void fail() {
        mask ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        mask ^= 0xd;
        return new Date();
    }

    void verifyClock() {
        mask ^= 7;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x4c with compareClock, so one call to each cancels out in mask, while both still
     * print their own clock result.
     */
    void compareTimes() {
        mask ^= 0x4c;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortRun() {
        mask ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crash() {
        mask ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x19, the same constant as raiseFailure. Calling raiseFailure, catching its exception
     * and then calling timestampNow returns mask to where it began.
     */
    Date timestampNow() {
        mask ^= 0x19;
        return new Date();
    }

    Date fetchDate() {
        mask ^= 0x2c;
        return new Date();
    }

    void probeClock() {
        mask ^= 0x1f;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void testClock() {
        mask ^= 0x12;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        mask ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        mask ^= 0x44;
        return new Date();
    }

    /**
     * Its 0x44 matches snapshotDate. Starting from 0, calling countLoop and then pause gives 0x44
     * ^ 0x2b = 0x6f.
     */
    void countLoop() {
        mask ^= 0x44;
        for (int i = 0; i < 10; i++) { }
    }

    void idleCycle() {
        mask ^= 0x5e;
        for (int i = 0; i < 10; i++) { }
    }

    void busyWait() {
        mask ^= 0x54;
        for (int i = 0; i < 10; i++) { }
    }

    void pause() {
        mask ^= 0x2b;
        for (int i = 0; i < 10; i++) { }
    }

    void stall() {
        mask ^= 0x22;
        for (int i = 0; i < 10; i++) { }
    }

    void delayLoop() {
        mask ^= 0x3c;
        for (int i = 0; i < 10; i++) { }
    }

    void waitCycles() {
        mask ^= 0x60;
        for (int i = 0; i < 10; i++) { }
    }

    void pulseLoop() {
        mask ^= 9;
        for (int i = 0; i < 10; i++) { }
    }

    void idleSpin() {
        mask ^= 0x1a;
        for (int i = 0; i < 10; i++) { }
    }

    void loopDelay() {
        mask ^= 0x3e;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Ten empty iterations with a local counter, so the call's only lasting effect is flipping the
     * 0x30 bits of mask. For example, 0x3e left by loopDelay becomes 0x0e.
     */
    void holdFor() {
        mask ^= 0x30;
        for (int i = 0; i < 10; i++) { }
    }
}
