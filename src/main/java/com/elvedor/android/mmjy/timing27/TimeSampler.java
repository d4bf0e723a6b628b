/*
 * Every instance method first flips a private int state with XOR. It then returns a new Date for
 * the current time, throws a RuntimeException wrapping an Exception named "Failed", compares
 * wall-clock readings and prints the outcome, or runs an empty ten-step loop. Twelve instance
 * methods take the failure path, so callers of names such as raiseFailure, forceAbort or
 * signalAbort must expect an unchecked exception every time. The static methods print "Hello" and
 * ignore their argument.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class TimeSampler {
    /**
     * Because XOR commutes and each mask undoes itself, the value depends only on which methods
     * ran an odd number of times. From 0, raiseFailure (0x42) and triggerFault (0x0d) give 0x4f in
     * either order.
     */
    private int state;

    void raiseFailure() {
        // The mask is applied before the throw, so a caller that catches the failure still sees
        // state changed.
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause chain is fixed: calling getCause() on what callers catch always yields the
            // Exception carrying "Failed".
            throw new RuntimeException(e);
        }
    }

    void triggerFault() {
        state ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchTimestamp() {
        // A new Date is built on each call, so the returned value does not change when this
        // instance's state changes later.
        state ^= 0x4d;
        return new Date();
    }

    /**
     * args is never read, so passing null prints the same line.
     */
    public static void shoutHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date captureTime() {
        state ^= 0x07;
        return new Date();
    }

    void forceCrash() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void abortRun() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readClock() {
        state ^= 0x58;
        return new Date();
    }

    public static void shoutAll(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void escalateError() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void tripFault() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date sampleNow() {
        state ^= 0x2e;
        return new Date();
    }

    void faultRun() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate() {
        state ^= 0x45;
        return new Date();
    }

    void checkClockDrift() {
        state ^= 0x16;
        long startMillis = System.currentTimeMillis();
        // This branch is reachable only if the system wall clock moves back between the first
        // reading and the second.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // This branch requires the third reading to equal startMillis. A tick between the
            // second and third readings sends control to the forward-moving message even when the
            // second reading matched.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseAlert() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerAlarm() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date queryDate() {
        state ^= 0x50;
        return new Date();
    }

    Date snapshotTime() {
        state ^= 0x56;
        return new Date();
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        state ^= 0x57;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sendGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    void forceAbort() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalAbort() {
        // Mask 0x01 toggles only the lowest bit, so the parity of state alternates on every call
        // before the exception is thrown.
        state ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop has an empty body, so the call's only effect is the XOR, and it always returns
     * normally.
     */
    void spinIdle() {
        state ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        state ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTicks() {
        state ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        // Mask 0x20 toggles a single bit, so state 0 becomes 0x20 and a second call returns it to
        // 0.
        state ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }
}
