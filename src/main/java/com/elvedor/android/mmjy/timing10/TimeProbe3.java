/*
 * Keeps one int, mixState, which every instance method changes by XOR with its own constant before
 * doing one of four things: return a new Date for the current moment, compare
 * System.currentTimeMillis readings and print which way the clock moved, run an empty ten-step
 * loop, or throw a RuntimeException wrapping a checked Exception. The static methods ignore their
 * argument array, print Hello and never touch mixState. No method calls another, so they may be
 * called in any order.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class TimeProbe3 {
    /**
     * Starts at 0 and changes only through XOR, which undoes itself: calling the same method twice
     * restores the earlier value, e.g. 0 ^ 0x1f = 0x1f, then 0x1f ^ 0x1f = 0.
     */
    private int mixState;

    void recordFault() {
        // The XOR runs before the throw, so the change to mixState stays even though this method
        // never returns normally.
        mixState ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception means callers need no throws clause; getCause() on
            // what they catch is the Exception with message Failed.
            throw new RuntimeException(e);
        }
    }

    void crashWithError() {
        mixState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        mixState ^= 0x3a;
        // Each call builds a new Date holding the current time to the millisecond, so two calls
        // can return equal or different values.
        return new Date();
    }

    void busyWait() {
        mixState ^= 0x5a;
        // Counts i from 0 to 9 with an empty body, so the XOR above is the method's only lasting
        // effect.
        for (int i = 0; i < 10; i++) {

        }
    }

    public static void greetWorld(String[] args) {
        // The args array is never read, so null or empty input prints the same line.
        System.out.println("Hello");
    }

    void explodeRuntime() {
        mixState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sendGreeting(String[] args) {
        System.out.println("Hello");
    }

    void failFast() {
        mixState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void publishHello(String[] args) {
        System.out.println("Hello");
    }

    void testClockMonotonic() {
        mixState ^= 0x46;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the third reading differs from before, which includes a third
            // reading below before once the first test has failed.
            System.out.println("Ok, time still moving forward");
        }
    }

    void waitTicks() {
        mixState ^= 0x49;
        for (int i = 0; i < 10; i++) {

        }
    }

    void inspectTimeFlow() {
        mixState ^= 0x13;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stallBriefly() {
        // delayLoop uses the same 0x56, so calling stallBriefly then delayLoop leaves mixState as
        // it was, e.g. 5 ^ 0x56 ^ 0x56 = 5.
        mixState ^= 0x56;
        for (int i = 0; i < 10; i++) {

        }
    }

    Date snapshotDate() {
        mixState ^= 0x5e;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        mixState ^= 0x26;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeWallClock() {
        mixState ^= 0x27;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void burnCycles() {
        mixState ^= 0x63;
        for (int i = 0; i < 10; i++) {

        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void loopIdle() {
        mixState ^= 0x29;
        for (int i = 0; i < 10; i++) {

        }
    }

    Date captureTime() {
        mixState ^= 0x5b;
        return new Date();
    }

    void forceError() {
        mixState ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void delayLoop() {
        mixState ^= 0x56;
        for (int i = 0; i < 10; i++) {

        }
    }

    void verifyClockOrder() {
        mixState ^= 0x23;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sleepSpin() {
        mixState ^= 0x3e;
        for (int i = 0; i < 10; i++) {

        }
    }

    void compareClockTicks() {
        mixState ^= 0x62;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleSpin() {
        mixState ^= 0x62;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdle() {
        mixState ^= 0x50;
        for (int i = 0; i < 10; i++) {

        }
    }

    void abortRun() {
        // inspectTimeFlow also uses 0x13, so the pair cancels even though this call ends by
        // throwing.
        mixState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void waitBriefly() {
        mixState ^= 0x2a;
        for (int i = 0; i < 10; i++) {

        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void idleCycle() {
        mixState ^= 0x3d;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseBriefly() {
        mixState ^= 0xa;
        for (int i = 0; i < 10; i++) {

        }
    }

    void raiseFault() {
        mixState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinDelay() {
        mixState ^= 0x55;
        for (int i = 0; i < 10; i++) {

        }
    }

    public static void showHello(String[] args) {
        // Static like the other greeting methods, so it can run without an instance.
        System.out.println("Hello");
    }

}
