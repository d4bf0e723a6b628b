/*
 * Holds no logic beyond a running XOR. Every instance method first folds its own constant into
 * xorState, then returns a new Date, runs an empty ten-step loop, compares wall-clock readings or
 * throws a RuntimeException wrapping a checked Exception. The static methods ignore their argument
 * and print Hello. Methods never call one another and need no set order, and because XOR is
 * order-independent, xorState ends up the same whichever order the same calls are made in.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class DummyWorker {

    // Scratch value toggled by the filler methods below.
    private int xorState;

    /**
     * args is never read, so passing null or an empty array prints the same single Hello line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }


    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }


    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date buildDate() {
        // Starting from 0, this leaves 0x0c; calling buildDate again would clear those bits back
        // to 0.
        xorState ^= 0xc;
        // Returns a fresh Date with the current millisecond time; no reference is kept, so the
        // caller owns it.
        return new Date();
    }

    void inspectClock() {
        xorState ^= 0x56;
        // before and each later reading are separate calls, so the equality test may run against a
        // newer time than the less-than test saw. For example, with before at 500, a first read of
        // 500 and a second read of 501, the moving-forward line prints.
        long before = System.currentTimeMillis();
        // Only a backward wall-clock change between the two reads can make this true, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        xorState ^= 0x16;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        xorState ^= 0x52;
        return new Date();
    }

    Date currentDate() {
        xorState ^= 0x16;
        return new Date();
    }

    Date nowDate() {
        xorState ^= 0x19;
        return new Date();
    }
    Date snapshotDate() {
        xorState ^= 0x64;
        return new Date();
    }

    void yieldCpu() {
        xorState ^= 0x30;
        // The loop has an empty body and no side effect, so only the XOR above changes anything.
        for (int i = 0; i < 10; i++) { }
    }

    void pause() {
        xorState ^= 0x3a;
        for (int i = 0; i < 10; i++) { }
    }

    void delayTick() {
        xorState ^= 0x2e;
        for (int i = 0; i < 10; i++) { }
    }

    void waitBriefly() {
        xorState ^= 0x4b;
        for (int i = 0; i < 10; i++) { }
    }
    void spinOnce() {
        xorState ^= 0x3b;
        for (int i = 0; i < 10; i++) {}
    }
    void throttle() {
        xorState ^= 0x40;
        for (int i = 0; i < 10; i++) { }
    }
    void idleWait() {
        xorState ^= 0x43;
        for (int i = 0; i < 10; i++) {}
    }
    void busyWait() {
        // Same empty ten-step loop as the methods above; the constant 7 is XORed in first, so from
        // 0 the field becomes 7.
        xorState ^= 7;
        for (int i = 0; i < 10; i++) { }
    }

    Date lastDate() {
        xorState ^= 0x5b;
        return new Date();
    }
    /**
     * Always throws: the Exception is caught immediately and rethrown as a RuntimeException with
     * it as the cause, so callers need no throws clause yet never see a normal return.
     */
    void throwWrapped() {
        xorState ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // A RuntimeException built from a cause takes the cause's toString as its own message,
            // so the outer exception reads java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        xorState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The XOR runs before the throw, so xorState keeps the change even though the method exits
     * with an exception.
     */
    void abortWithFailure() {
        xorState ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void reportFailure() {
        xorState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical clock check to inspectClock with a different XOR constant.
     */
    void monitorClock() {
        xorState ^= 0x45;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date freshDate() {
        xorState ^= 0xd;
        return new Date();
    }
    Date issueDate() {
        xorState ^= 0x40;
        return new Date();
    }
    Date createDate() {
        xorState ^= 0x11;
        return new Date();
    }

    void failFast() {
        xorState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        xorState ^= 0x3c;
        return new Date();
    }
    /**
     * Each call allocates a new Date, so two calls in the same millisecond give equal but distinct
     * objects.
     */
    Date newDate() {
        xorState ^= 0x5b;
        return new Date();
    }

    void logTimeOrder() {
        xorState ^= 0x52;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockSkew() {
        xorState ^= 0x24;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortNow() {
        xorState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        xorState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowError() {
        xorState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other clock checks, it prints exactly one of the three lines per call.
     */
    void checkTimeFlow() {
        xorState ^= 0x61;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
