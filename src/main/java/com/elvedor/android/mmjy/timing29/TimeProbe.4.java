/*
 * Each instance method first flips bits of the shared probeState field with its own fixed XOR
 * mask, then does one small action. The actions are: return a new Date for the current instant,
 * run an empty ten-pass loop, compare successive wall-clock readings and print one of three lines,
 * or throw a wrapped exception. No method calls another, so they may be called in any order, and
 * probeState is the only thing linking them. The static greeting methods need no instance and
 * leave probeState untouched.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at 0, the int field default, and each instance has its own copy. Because XOR is its
     * own inverse, applying a mask twice cancels it: observeTimestamp gives 0x42, fetchTimestamp
     * then gives 0x42 ^ 0x2b = 0x69, and a second observeTimestamp gives 0x2b.
     */
    private int probeState;

    Date observeTimestamp() {
        probeState ^= 0x42;
        // Every call builds a separate Date holding the current time in milliseconds, so callers
        // never share one object even when two readings match.
        return new Date();
    }

    Date fetchTimestamp() {
        probeState ^= 0x2b;
        return new Date();
    }

    Date currentTimestamp() {
        probeState ^= 0x45;
        return new Date();
    }

    void idleCycles() {
        probeState ^= 0x3c;
        // i runs from 0 through 9 with an empty body, so the mask toggle above is the only lasting
        // change.
        for (int i = 0; i < 10; i++) {
        }
    }

    void triggerFailure() {
        probeState ^= 0x49;
        try {
            // The checked Exception is caught at once and rethrown as an unchecked
            // RuntimeException with it as the cause. Callers therefore need no throws clause, and
            // the method never returns normally. The mask has already been applied and stays
            // applied.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and touches no probeState; it writes one line to standard output on every call.
     */
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date queryTimestamp() {
        probeState ^= 0x43;
        return new Date();
    }

    void testClockDrift() {
        probeState ^= 0x59;
        // The clock is read once here and again inside each condition, so each test compares
        // against a newer reading. Example: this read gives 1000, the first test reads 1000 (not
        // less), the second test reads 1001 (not equal), and the forward message prints.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date peekTimestamp() {
        probeState ^= 0x28;
        return new Date();
    }

    Date measureTimestamp() {
        probeState ^= 0x2e;
        return new Date();
    }

    void delayCycles() {
        probeState ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockDrift() {
        probeState ^= 0x5f;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockDrift() {
        probeState ^= 0x41;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void busyWait() {
        probeState ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date readTimestamp() {
        probeState ^= 0x10;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        probeState ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date grabTimestamp() {
        probeState ^= 0x3d;
        return new Date();
    }

    void pauseBriefly() {
        probeState ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void forceFailure() {
        probeState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void holdWait() {
        probeState ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void spinWait() {
        // 0x5f is also checkClockDrift's mask, so calling both leaves probeState as it was.
        probeState ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date sampleInstant() {
        probeState ^= 0xb;
        return new Date();
    }

    Date captureTimestamp() {
        probeState ^= 0x4b;
        return new Date();
    }

    void measureClockDrift() {
        probeState ^= 0x29;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void waitCycles() {
        probeState ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date lookupTimestamp() {
        // Shares mask 0x43 with queryTimestamp, so one call of each cancels out.
        probeState ^= 0x43;
        return new Date();
    }

    void throwFailure() {
        probeState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        probeState ^= 0x2f;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        // 0x3d matches grabTimestamp's mask; this toggle happens before the throw and persists.
        probeState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockDrift() {
        // Uses 0x3a, the same mask as busyWait, so those two calls undo each other.
        probeState ^= 0x3a;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stallCycle() {
        probeState ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void auditClockDrift() {
        probeState ^= 0x37;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleWait() {
        probeState ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date pollTimestamp() {
        probeState ^= 0x1;
        return new Date();
    }

    Date readClock() {
        probeState ^= 0x1a;
        return new Date();
    }

    Date recordTimestamp() {
        // The last of the timestamp methods; like the others, it differs only in its mask, here
        // 0x36.
        probeState ^= 0x36;
        return new Date();
    }
}
