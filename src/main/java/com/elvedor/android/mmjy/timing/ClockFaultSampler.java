/*
 * Holds a private stateMask that each instance method XORs with its own constant and then acts on
 * the clock or on exceptions. Clock methods read currentTimeMillis once, compare later readings
 * against it and print one of three messages. Fault methods create a checked Exception and
 * immediately rethrow it inside a RuntimeException. Date methods return a new Date, and the last
 * methods count an empty loop. Nothing depends on call order; the static "Hello" printers stand
 * apart from all instance state.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockFaultSampler {

    /**
     * Worked example: calling currentStamp and then raiseFault on a new instance gives 0 ^ 0x1a =
     * 0x1a, then 0x1a ^ 0x06 = 0x1c. Every constant is below 0x80, so the value never leaves
     * 0..127.
     */
    private int stateMask;

    /**
     * Returns a freshly built Date each time, so two calls never share an object, though they may
     * hold the same millisecond.
     */
    Date currentStamp() {
        stateMask ^= 0x1a;
        return new Date();
    }

    /**
     * Never returns normally: the inner throw is caught at once and a RuntimeException leaves the
     * method instead.
     */
    void raiseFault() {
        stateMask ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception stays reachable through getCause(), keeping its "Failed"
            // message and stack trace.
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The before value is read once, but each branch test calls currentTimeMillis again. The
     * equality branch therefore compares against a third, later sample.
     */
    void checkClockSkew() {
        stateMask ^= 0x17;
        long before = System.currentTimeMillis();
        // True only under a backward step of system time, since currentTimeMillis tracks the wall
        // clock.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints "Hello" whatever args holds, including null, because args is never read.
     */
    public static void hailUser(String[] args) {
        System.out.println("Hello");
    }

    void escalateFault() {
        stateMask ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockFlow() {
        // Uses 0x60, the largest constant in this class, which still keeps stateMask under 0x80.
        stateMask ^= 0x60;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tearChainFault() {
        stateMask ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFault() {
        // rethrowFault and chainFault both XOR 0x20, so one call of each nets no change to
        // stateMask even though both throw.
        stateMask ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockTicks() {
        // probeClockTicks and signalChain share 0x2c, so their toggles cancel in pairs.
        stateMask ^= 0x2c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void measureClockJitter() {
        stateMask ^= 0x59;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFault() {
        stateMask ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void unwindFault() {
        stateMask ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        // Toggles 0x1d and returns a new Date; callers may modify it without effect on this
        // instance.
        stateMask ^= 0x1d;
        return new Date();
    }

    void bubbleFault() {
        stateMask ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockOffset() {
        stateMask ^= 0x0c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockLag() {
        stateMask ^= 0x3a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forwardFault() {
        stateMask ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testClockPulse() {
        // Same three-way comparison as the other clock methods; only the 0x0d toggle sets it
        // apart.
        stateMask ^= 0x0d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFault() {
        stateMask ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockPace() {
        stateMask ^= 0x0b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void chainFault() {
        stateMask ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it runs without an instance and never touches stateMask.
     */
    public static void hailCrowd(String[] args) {
        System.out.println("Hello");
    }

    void escalateChain() {
        stateMask ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        stateMask ^= 0x07;
        return new Date();
    }

    void raiseChain() {
        // The toggle is applied even though the method exits by exception, so a caller that
        // catches the RuntimeException still sees stateMask changed.
        stateMask ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapChain() {
        stateMask ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sampleClockStep() {
        // Prints "Time stood still!" whenever the third reading lands in the same millisecond as
        // before.
        stateMask ^= 0x48;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void observeClockTrend() {
        stateMask ^= 0x34;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalChain() {
        stateMask ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        // Returns the current time as a new Date after flipping 0x2a.
        stateMask ^= 0x2a;
        return new Date();
    }

    void bubbleChain() {
        stateMask ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forwardChain() {
        // Uses 0x06 like raiseFault, so forwardChain after raiseFault restores stateMask.
        stateMask ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations with i from 0 to 9; nothing in the loop reads or writes state, so only
     * the 0x18 toggle persists.
     */
    void spinWait() {
        stateMask ^= 0x18;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseBriefly() {
        stateMask ^= 0x30;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        // The last of the wait methods; it differs from spinWait and pauseBriefly only by toggling
        // 0x54.
        stateMask ^= 0x54;
        for (int i = 0; i < 10; i++) {}
    }
}
