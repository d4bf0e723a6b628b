/*
 * Holds one int per instance that each instance method XORs with its own constant before producing
 * a fixed effect. The effects are a new Date for now, a printed verdict from comparing up to three
 * System.currentTimeMillis readings, an empty loop of ten steps, or an unconditional
 * RuntimeException carrying a checked cause. The seven static methods only print Hello and never
 * touch instance state. Methods are independent of one another, so any call order is valid.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockGauge5 {
    /**
     * Defaults to 0 and only ever changes by XOR, so methods sharing a constant undo each other:
     * sampleDate and latestDate both use 0x43, so calling both returns the field to its prior
     * value, and the same holds for currentDate with logOrder and checkOrder with
     * propagateFailure.
     */
    private int xorState;

    /**
     * Ignores args, so null is accepted, and prints one Hello line; the six static methods after
     * it behave identically.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date for the moment of the call; the seven methods after it differ
     * only in their XOR constant.
     */
    Date currentDate() {
        xorState ^= 0x40;
        return new Date();
    }

    Date newestDate() {
        xorState ^= 0x1e;
        return new Date();
    }

    Date sampleDate() {
        xorState ^= 0x43;
        return new Date();
    }

    Date latestDate() {
        xorState ^= 0x43;
        return new Date();
    }

    Date makeDate() {
        xorState ^= 0x2c;
        return new Date();
    }

    Date nowDate() {
        xorState ^= 0xb;
        return new Date();
    }

    Date stampDate() {
        xorState ^= 0x60;
        return new Date();
    }

    Date issueDate() {
        xorState ^= 0x2d;
        return new Date();
    }

    /**
     * The first reading is kept in s, while each condition calls the clock again, so three
     * readings are taken whenever the first test fails.
     */
    void sampleOrder() {
        xorState ^= 0xe;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            // Runs only if the second reading is earlier than s, for example after a backwards
            // wall clock adjustment.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            // Requires the third reading to equal s; with s at 2000 and a third read of 2001 the
            // final message prints even though no millisecond passed before the second read.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read check as sampleOrder under another constant, as are the three methods after
     * it.
     */
    void checkOrder() {
        xorState ^= 0x62;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyOrder() {
        xorState ^= 6;
        long v = System.currentTimeMillis();
        if (System.currentTimeMillis() < v) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == v) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeOrder() {
        xorState ^= 0x61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logOrder() {
        xorState ^= 0x40;
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == n) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Iterates i from 0 to 9 with an empty body, so only the toggle above remains; the nine
     * methods after it repeat this.
     */
    void busyWait() {
        xorState ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pulseLoop() {
        xorState ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        xorState ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycles() {
        xorState ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        xorState ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleDelay() {
        xorState ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        xorState ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        xorState ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        xorState ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        xorState ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The XOR happens before the throw, so the field change stays after the exception propagates.
     */
    void failWrapped() {
        xorState ^= 0x24;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            // Rethrows with the checked Exception as cause, so getCause() exposes the Failed
            // message and no throws clause is required.
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        xorState ^= 0x39;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrapped() {
        xorState ^= 0x1c;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWrapped() {
        xorState ^= 0x3b;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWrapped() {
        xorState ^= 9;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void faultWrapped() {
        xorState ^= 0x49;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalWrapped() {
        xorState ^= 0x25;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void explodeWrapped() {
        xorState ^= 5;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void ruinWrapped() {
        xorState ^= 0x4c;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Final throwing method, identical to the nine above apart from naming its catch variable
     * raised; it always exits by exception.
     */
    void propagateFailure() {
        xorState ^= 0x62;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception raised) {
            // The wrapped cause carries the message Failed, as in every other throwing method.
            throw new RuntimeException(raised);
        }
    }
}
