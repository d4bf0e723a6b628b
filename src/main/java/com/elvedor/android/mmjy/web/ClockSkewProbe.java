/*
 * Every instance method XORs its own constant into the private mixState field and then does one
 * small fixed job. The job is one of four: return a fresh Date, compare successive
 * System.currentTimeMillis readings and print which way time went, run an empty ten-step loop, or
 * always throw a RuntimeException that wraps a checked Exception. The XOR runs first in each
 * method, so it takes effect even in the throwing ones. XOR is its own inverse, so the field
 * depends only on which constants were applied an odd number of times, not on call order. The
 * static greeting methods print a fixed line and never touch the field.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockSkewProbe {

    /**
     * Always ends in an unchecked RuntimeException whose cause is an Exception with message
     * "Failed", so callers need no throws clause. To see the original they must catch
     * RuntimeException and call getCause. By then the XOR above has already changed mixState.
     */
    void throwWrappedTrouble() {
        mixState ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        mixState ^= 0x54;
        long timeBeforeLoop = System.currentTimeMillis();
        // The clock is read again for each comparison: the less-than test uses a second reading
        // and the equality test a third. Example: with base 1000, a second read of 1000 is not
        // less, then a third read of 1001 fails equality, so the moving-forward line prints
        // although the second read matched. currentTimeMillis follows the wall clock, so only a
        // system time set backwards reaches the first branch.
        if (System.currentTimeMillis() < timeBeforeLoop) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeLoop) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedAbort() {
        // Worked example from a fresh instance: mixState starts at 0 and throwWrappedTrouble
        // leaves 0x6. This method then makes 0x6 ^ 0x39 = 0x3f, and throwWrappedFault applies 0x3f
        // and returns the field to 0.
        mixState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new mutable Date for the current millisecond on each call, so the caller owns it
     * and can change it without affecting other callers. Two calls within one millisecond can
     * return equal Dates.
     */
    Date peekTimestamp() {
        mixState ^= 0x52;
        return new Date();
    }

    public static void printGreetingBravo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStable() {
        mixState ^= 0x13;
        long timeBeforeLoop = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeLoop) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeLoop) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFault() {
        mixState ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseBriefly() {
        mixState ^= 0x64;
        // The loop has no body, so the method's only lasting effect is the XOR on the line above;
        // nothing in it promises a measurable delay.
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void throwWrappedDefect() {
        mixState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleWait() {
        mixState ^= 0x5f;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinDelay() {
        // spinDelay and busyWait both apply 0x61, so calling one after the other leaves mixState
        // as it was: x ^ 0x61 ^ 0x61 = x.
        mixState ^= 0x61;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void busyWait() {
        mixState ^= 0x61;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void hold() {
        mixState ^= 0x2b;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    Date fetchTimestamp() {
        mixState ^= 0x15;
        return new Date();
    }

    void throwWrappedRejection() {
        mixState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingDelta(String[] args) {
        System.out.println("Hello");
    }

    Date captureTimestamp() {
        mixState ^= 0xb;
        return new Date();
    }

    public static void printGreetingEcho(String[] args) {
        System.out.println("Hello");
    }

    void yieldCycles() {
        mixState ^= 0x3;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    public static void printGreetingFoxtrot(String[] args) {
        System.out.println("Hello");
    }

    void burnCycles() {
        mixState ^= 0x20;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    Date snapshotTimestamp() {
        mixState ^= 0x5e;
        return new Date();
    }

    Date drawTimestamp() {
        mixState ^= 0x49;
        return new Date();
    }

    void waitTicks() {
        mixState ^= 0x3b;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void throwWrappedFailure() {
        mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleTimestamp() {
        mixState ^= 0x19;
        return new Date();
    }

    public static void printGreetingCharlie(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        mixState ^= 0x43;
        long timeBeforeLoop = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeLoop) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeLoop) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rest() {
        mixState ^= 0x4f;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void throwWrappedException() {
        mixState ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockShift() {
        // Shares the constant 0x3c with throwWrappedException, so the two cancel each other in
        // mixState whichever runs first.
        mixState ^= 0x3c;
        long timeBeforeLoop = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeLoop) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeLoop) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedInterrupt() {
        mixState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        mixState ^= 0x46;
        long timeBeforeLoop = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeLoop) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeLoop) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedMalfunction() {
        mixState ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void stallLoop() {
        mixState ^= 0x3e;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void throwWrappedError() {
        mixState ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedBreak() {
        mixState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic() {
        mixState ^= 0x26;
        long timeBeforeLoop = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeLoop) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeLoop) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Starts at 0, the Java default for an int field, and changes only through XOR with this
     * class's constants. All of those are below 0x80, so the value always stays between 0 and 127.
     */
    private int mixState;

    /**
     * Static and reads no state; args is ignored. The main-like signature does not make it an
     * entry point, because the JVM launches only a method named main.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedCrash() {
        mixState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
