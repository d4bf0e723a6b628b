/*
 * A plain class with no Android dependency, whose instance methods repeat four shapes: returning a
 * new Date, reading the system clock three times and printing a verdict on its direction, throwing
 * a RuntimeException that wraps a checked Exception, and running an empty ten-step loop. Each
 * instance method XORs its own constant into mixState before doing anything else. Because XOR is
 * commutative, the field's final value depends on which methods ran and how many times, not on
 * their order. Two static methods only print a greeting. The methods keep no other state and never
 * call each other.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockProbe6 {
    // Toggled by most methods, never read.
    private int mixState;
    /**
     * Always throws. The checked Exception is created and caught at once, then wrapped, so callers
     * need no throws clause and receive a RuntimeException whose getCause is the Exception with
     * the message Failed.
     */
    void raiseFault() {
        mixState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Each call returns a new Date set to the current time; nothing is cached.
     */
    Date stampNow() {
        mixState ^= 0x38;
        return new Date();
    }
    void throwAlert() {
        mixState ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Works like the other clock methods: the first comparison and the equality test each read the
     * clock afresh. If the first test reads start and the second reads start plus one, the forward
     * message prints.
     */
    void checkClockFlow() {
        mixState ^= 0x4b;
        long start = System.currentTimeMillis();
        // Can be true only when system time is moved back between the reads, because
        // currentTimeMillis follows the wall clock.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentInstant() {
        mixState ^= 0x62;
        return new Date();
    }
    void crashRun() {
        mixState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void signalFailure() {
        mixState ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void compareClockTicks() {
        mixState ^= 0x39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void inspectClockDrift() {
        mixState ^= 0x55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Shares 0x4a with assessClockTrend and churnLoop. Starting from zero, calling all three
     * leaves 0x4a, because two of the equal XORs cancel each other.
     */
    void verifyClockOrder() {
        mixState ^= 0x4a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void judgeClockSkew() {
        mixState ^= 0x50;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateSnapshot() {
        mixState ^= 0x15;
        return new Date();
    }
    /**
     * Ignores args entirely, so null is accepted, and prints one line without touching mixState.
     */
    public static void tellHello(String[] args) {
        System.out.println("Hello");
    }
    void explodeTask() {
        mixState ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void scanClockState() {
        mixState ^= 0x36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void signalHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Prints exactly one of three messages per call. The stood-still message appears whenever all
     * three reads land in the same millisecond.
     */
    void monitorClockRate() {
        mixState ^= 0x64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void faultPath() {
        mixState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }
    void abortOperation() {
        mixState ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Its constant 0x2b equals pulseLoop's, so one call to each returns mixState to its prior
     * value: for example, 0x10 becomes 0x3b and then 0x10 again.
     */
    Date readClockDate() {
        mixState ^= 0x2b;
        return new Date();
    }
    /**
     * Its constant 0x44 matches bideTicks's. Like the other throwing methods, it never returns
     * normally.
     */
    void faultPathB() {
        mixState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void examineClockJump() {
        mixState ^= 0x51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date readStamp() {
        mixState ^= 0x0b;
        return new Date();
    }
    void assessClockSpan() {
        mixState ^= 0x25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date sampleTimestamp() {
        mixState ^= 0x48;
        return new Date();
    }
    void assessClockTrend() {
        mixState ^= 0x4a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void errorCascade() {
        mixState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Runs ten empty iterations and returns nothing. pauseTicks, stallTicks and idleFrames all use
     * 0x1a, so an even number of calls among them cancels out, and an odd number leaves 0x1a
     * toggled.
     */
    void pauseTicks() {
        mixState ^= 0x1a;
        for (int k = 0; k < 10; k++) { }
    }
    void burnCycles() {
        mixState ^= 0x41;
        for (int k = 0; k < 10; k++) { }
    }
    void stallTicks() {
        mixState ^= 0x1a;
        for (int k = 0; k < 10; k++) { }
    }
    void waitSlots() {
        mixState ^= 0x45;
        for (int k = 0; k < 10; k++) { }
    }
    void churnLoop() {
        mixState ^= 0x4a;
        for (int k = 0; k < 10; k++) { }
    }
    void spinFrames() {
        mixState ^= 0x5a;
        for (int k = 0; k < 10; k++) { }
    }
    void idleFrames() {
        mixState ^= 0x1a;
        for (int k = 0; k < 10; k++) { }
    }
    /**
     * Shares 0x51 with examineClockJump, so one call to each leaves mixState unchanged.
     */
    void delayCycles() {
        mixState ^= 0x51;
        for (int k = 0; k < 10; k++) { }
    }
    void pulseLoop() {
        mixState ^= 0x2b;
        for (int k = 0; k < 10; k++) { }
    }
    void holdLoop() {
        mixState ^= 0x29;
        for (int k = 0; k < 10; k++) { }
    }
    void skipCycles() {
        mixState ^= 0x1b;
        for (int k = 0; k < 10; k++) { }
    }
    /**
     * The loop counter k is local, so only the XOR on mixState outlasts the call.
     */
    void bideTicks() {
        mixState ^= 0x44;
        for (int k = 0; k < 10; k++) { }
    }
 }
