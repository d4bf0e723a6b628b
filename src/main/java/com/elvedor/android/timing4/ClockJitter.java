/*
 * Toggles bits of a private mixState with a per-method mask before each action. The actions are
 * clock checks that compare repeated currentTimeMillis reads and print one of three lines, methods
 * that always throw a RuntimeException wrapping a checked Exception, methods that return a new
 * Date, and empty ten-step loops; static methods print Hello. Calls may come in any order, since
 * only the parity of each method's calls shapes the field.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockJitter {
    /**
     * The field is per-instance and unsynchronized. Its masks are specific to this class, so
     * values cannot be compared with the same-named methods of ClockDrift or ClockSkew.
     */
    private int mixState;
    void throwFailure() {
        this.mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDrift() {
        // Example from zero: reportClockDrift gives 0xb, then logClockDrift (0x4) gives 0xb ^ 0x4
        // = 0xf. Calling either again removes its bits.
        this.mixState ^= 0xb;
        // This reads milliseconds from the wall clock, so unlike System.nanoTime the value can go
        // backwards if system time is changed.
        long firstTime = System.currentTimeMillis();

        // Two more reads follow, one per condition. With readings 1000, 1000 and 1001, the
        // equality test fails on the third and the forward message prints.
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new object every time. The toggle comes first, so it stays applied however the
     * caller uses the Date.
     */
    Date currentDate() {
        this.mixState ^= 0x4d;
        return new Date();
    }

    void rethrowFailure() {
        // The catch matches the Exception thrown just above, and nothing else in the try can
        // throw, so the method always ends by throwing the wrapper.
        this.mixState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentMarker() {
        this.mixState ^= 0x53;
        return new Date();
    }

    void logClockDrift() {
        this.mixState ^= 0x4;
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentInstant() {
        this.mixState ^= 0x7;
        return new Date();
    }

    void wrapFailure() {
        this.mixState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        this.mixState ^= 0x2b;
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        // Mask 0x63 equals pollClockDrift's, so a failing call here and a clock check there cancel
        // each other's toggle.
        this.mixState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pollClockDrift() {
        this.mixState ^= 0x63;
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static with no state, so it runs without an instance. It prints to System.out and never
     * reads args, so a null args does not matter.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void sampleClockTime() {
        this.mixState ^= 0x2f;
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateTime() {
        this.mixState ^= 0x46;
        return new Date();
    }

    void verifyClockOrder() {
        this.mixState ^= 0x20;
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentMoment() {
        // Mask 0x55 is shared with trackClockSkew, so one call of each restores the prior value.
        this.mixState ^= 0x55;
        return new Date();
    }

    Date currentTimeValue() {
        this.mixState ^= 0x36;
        return new Date();
    }

    void sampleClockDelta() {
        this.mixState ^= 0x50;
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithError() {
        // Uses mask 0x62 like signalFailure, so two failing calls, one of each, leave mixState
        // unchanged.
        this.mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        this.mixState ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        this.mixState ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        this.mixState ^= 0x41;
        return new Date();
    }

    void wrapFailureCause() {
        // The wrapper keeps the original Exception as its cause, so a handler can unwrap it with
        // getCause() to read the message Failed.
        this.mixState ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void monitorClockTime() {
        this.mixState ^= 0x5f;
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void trackClockSkew() {
        this.mixState ^= 0x55;
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentWallTime() {
        this.mixState ^= 0x1a;
        return new Date();
    }

    void wrapError() {
        this.mixState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateError() {
        // Mask 0x30 toggles only bits 4 and 5: from 0xf it yields 0x3f, and a second call returns
        // to 0xf.
        this.mixState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentSnapshot() {
        this.mixState ^= 0x59;
        return new Date();
    }

    Date currentSample() {
        this.mixState ^= 0x3a;
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        this.mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockOrder() {
        // Reads the clock up to three times per call, so the printed line reflects whichever reads
        // each condition saw.
        this.mixState ^= 0x64;
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void burnCycles() {
        this.mixState ^= 0x16;
        // An empty loop on a local counter changes nothing beyond the toggle. The JIT may optimize
        // it away, so it gives no reliable pause.
        for (int i = 0; i < 10; i++) { }
    }

    void idleLoop() {
        this.mixState ^= 0x1;
        for (int i = 0; i < 10; i++) { }
    }

    void spinWaitShort() {
        this.mixState ^= 0xc;
        for (int i = 0; i < 10; i++) { }
    }

    void delayLoop() {
        this.mixState ^= 0x56;
        for (int i = 0; i < 10; i++) { }
    }

    void stallCycle() {
        this.mixState ^= 0x33;
        for (int i = 0; i < 10; i++) { }
    }

    void countToTen() {
        // Like every loop method here, this finishes after exactly ten iterations, with i running
        // 0 to 9, and only the mask 0x5a sets it apart.
        this.mixState ^= 0x5a;
        for (int i = 0; i < 10; i++) { }
    }
}
