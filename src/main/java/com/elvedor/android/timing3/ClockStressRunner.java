/*
 * Bundles instance methods that probe the wall clock, build Dates, throw, or loop, plus static
 * methods that print Hello. Every instance method first flips the private state field with its own
 * XOR mask. It then either compares clock readings and prints the result, returns a new Date,
 * throws a RuntimeException wrapping a checked Exception, or counts to ten with an empty body.
 * Nothing reads state, so the methods may run in any order and none depends on another.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockStressRunner {

    /**
     * Every instance method writes this through XOR. Several methods reuse a mask, such as 0x5d in
     * nowDate and holdCycle, so calling both leaves state unchanged.
     */
    private int state;
    /**
     * Static, so it runs without an instance and never touches state; args is not read.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Any of the three messages may print. A backward reading needs the system clock to be set
     * back between calls, since currentTimeMillis follows wall time rather than a monotonic
     * source.
     */
    void checkClockDrift() {
        state ^= 0x2c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date makeTimestamp() {
        state ^= 0x56;
        return new Date();
    }
    /**
     * Prints nothing: it flips 0x40 and then always throws. The wrapper gets the message
     * java.lang.Exception: Failed, because RuntimeException(Throwable) uses the cause's
     * toString().
     */
    void writeHello() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeMonotonic() {
        state ^= 0x48;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSkew() {
        state ^= 0x1b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date createDate() {
        state ^= 0x29;
        return new Date();
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    void probeClockJump() {
        state ^= 0x61;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Shares 0x48 with checkTimeMonotonic, so a failed forceFailure followed by checkTimeMonotonic
     * restores state: 0 ^ 0x48 = 72, then 72 ^ 72 = 0. The flip happens before the throw, so a
     * caught failure still counts.
     */
    void forceFailure() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a fresh Date on each call; two calls in the same millisecond give equal but distinct
     * objects. 0x4b is also the mask of spinPause.
     */
    Date buildDate() {
        state ^= 0x4b;
        return new Date();
    }
    Date nowDate() {
        state ^= 0x5d;
        return new Date();
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * 0x5e matches busyWait, so signalFailure followed by busyWait cancels out even though the
     * first call throws.
     */
    void signalFailure() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void testTimeDirection() {
        state ^= 0x4f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void abortWithCause() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }
    public static void writeHelloOnce(String[] args) {
        System.out.println("Hello");
    }
    void inspectClock() {
        state ^= 0x38;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void fireFailure() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Runs ten empty iterations; with no body and no use of i, the only lasting effect is the 0x63
     * flip.
     */
    void spinWait() {
        state ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop() {
        state ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }
    void busyWait() {
        state ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleSpin() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }
    void burnCycles() {
        state ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * 0x4 is a single bit, so this toggles bit 2 alone: state 0 becomes 4, and 4 becomes 0.
     */
    void stallLoop() {
        state ^= 0x4;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitBriefly() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }
    void holdCycle() {
        state ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }
    void yieldLoop() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinPause() {
        state ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }
    void tickLoop() {
        state ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * The 0x2 mask flips only bit 1. Combined with the 0x4 of stallLoop, starting from 0, the
     * state is 6 in either order.
     */
    void countIterations() {
        state ^= 0x2;
        for (int i = 0; i < 10; i++) {
        }
    }
    void cycleLoop() {
        state ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopDelay() {
        state ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }
    void runLoop() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Its 0x5 mask overlaps the 0x4 of stallLoop on bit 2, so after stallLoop from 0, repeatLoop
     * gives 4 ^ 5 = 1.
     */
    void repeatLoop() {
        state ^= 0x5;
        for (int i = 0; i < 10; i++) {
        }
    }
}
