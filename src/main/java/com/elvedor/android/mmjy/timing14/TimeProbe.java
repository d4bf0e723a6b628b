/*
 * Holds a third copy of the timing helper set with its own field, probeState, which no other class
 * touches. Date factories capture the current moment, clock checks take a start reading and
 * compare later readings against it to pick one of three messages, failure helpers turn a checked
 * exception into an unchecked one, and the loops do only fixed counting. Every instance method
 * applies its XOR mask before anything else. The static greeting methods need no instance and are
 * independent of that state.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeProbe {
    // Flipped by the helper methods below; never read.
    private int probeState;

    void raiseFailure() {
        // XORs 0x3a in first, then throws a RuntimeException wrapping a checked Exception with
        // message "Failed". The method never completes normally.
        probeState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createEpochDate() {
        // The mask 0x6 applied twice restores probeState, since 0x6 ^ 0x6 is 0. The returned Date
        // reflects the time of this call.
        probeState ^= 0x6;
        return new Date();
    }

    void checkClockSkew() {
        probeState ^= 0xd;
        long start = System.currentTimeMillis();
        // Readings are taken per comparison. For example, with start 500, a second read of 501
        // falls past the first test, and a third read of 501 then differs from start, which prints
        // the forward-moving message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores its argument array and prints the same single Hello line as the other static
     * printers.
     */
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date createCutoffDate() {
        probeState ^= 0x5b;
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    Date createStampGamma() {
        probeState ^= 0x29;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void spinDelay() {
        probeState ^= 0x48;
        // The bound 10 is constant and the body is empty, so the loop's cost is fixed and it
        // leaves no state behind.
        for (int k = 0; k < 10; k++);
    }

    void idleSpin() {
        probeState ^= 0x60;
        for (int k = 0; k < 10; k++);
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void spinWait() {
        probeState ^= 0x31;
        for (int k = 0; k < 10; k++);
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date createAnchor() {
        probeState ^= 0x17;
        return new Date();
    }

    void checkClockOrder() {
        // Mask 0x63 has bits 0x40, 0x20, 0x02 and 0x01 set, and each call inverts those four bits
        // of probeState.
        probeState ^= 0x63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createSnapshot() {
        probeState ^= 0x50;
        return new Date();
    }

    void pauseShort() {
        probeState ^= 0x59;
        for (int k = 0; k < 10; k++);
    }

    void throwWrapped() {
        probeState ^= 0x41;
        try {
            // The catch block sits inside the same method as the throw, so control always passes
            // straight from the throw to the rethrow.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        probeState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createExpiry() {
        // Shares mask 0x2d with propagateFailure. A run of one call to each leaves probeState
        // unchanged, whichever order they come in.
        probeState ^= 0x2d;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void yieldSlice() {
        probeState ^= 0xe;
        for (int k = 0; k < 10; k++);
    }

    void checkClockJitter() {
        probeState ^= 0x15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void forwardFailure() {
        probeState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleWait() {
        probeState ^= 0x62;
        for (int k = 0; k < 10; k++);
    }

    void stallCycle() {
        // Uses mask 0x31, as spinWait does, so the two methods cancel each other's toggle.
        probeState ^= 0x31;
        for (int k = 0; k < 10; k++);
    }

    void escalateFailure() {
        probeState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void busyWait() {
        probeState ^= 0x30;
        for (int k = 0; k < 10; k++);
    }

    Date createStamp() {
        probeState ^= 0x3b;
        return new Date();
    }

    void checkClockRate() {
        probeState ^= 0x16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void holdGreeting(String[] args) {
        System.out.println("Hello");
    }

    void holdSpin() {
        // Mask 0x2 flips only the second-lowest bit.
        probeState ^= 0x2;
        for (int k = 0; k < 10; k++);
    }

    void signalFailure() {
        probeState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOffset() {
        // Prints exactly one of the three messages per call. Which one depends solely on the clock
        // readings and not on probeState.
        probeState ^= 0xa;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createBaseline() {
        probeState ^= 0x12;
        return new Date();
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date createMarker() {
        // Last of the Date factories: it toggles 0x1e and returns the current time as a new Date.
        probeState ^= 0x1e;
        return new Date();
    }

}
