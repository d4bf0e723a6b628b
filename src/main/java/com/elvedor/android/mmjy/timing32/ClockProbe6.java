/*
 * Keeps one private int that almost every instance method toggles by XOR with its own constant
 * before doing one thing. That thing is one of four: printing which way the wall clock seemed to
 * move between reads, returning a new Date for now, throwing a RuntimeException that wraps a
 * checked Exception, or running an empty ten-step loop. The static methods share no state and only
 * print Hello. No method calls another, so any call order works. Because XOR is commutative, the
 * final flags value depends only on how often each method ran, not on the order.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockProbe6 {
    /**
     * Starts at 0 and changes only by XOR. For example, checkClockSkew (0x02) then getTimestamp
     * (0x4C) leaves 0x4E, and a second checkClockSkew brings it back to 0x4C, since toggling the
     * same bits twice cancels.
     */
    private int flags;

    void throwWrapped() {
        // The toggle runs before the throw, so it sticks even though this method never returns
        // normally.
        flags ^= 0x2C;
        // The checked Exception is caught at once and rethrown as the cause of an unchecked
        // RuntimeException, so callers need no throws clause and can reach the "Failed" message
        // through getCause().
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Never reads args, so a null or empty array is accepted.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        flags ^= 0x4C;
        return new Date();
    }

    void raiseFailure() {
        flags ^= 0x1F;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void abortWithFailure() {
        flags ^= 0x20;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void signalFailure() {
        flags ^= 0x38;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares one saved reading t with fresh readings. A lower second reading prints the
     * backwards message, a third reading equal to t prints the still message, and any other result
     * prints the forward message.
     */
    void checkClockSkew() {
        flags ^= 0x02;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            // Printed only when the third reading, not the second, equals t. With t = 1000, a
            // second read of 1000 and a third read of 1001, control skips this line and prints the
            // forward message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock test as checkClockSkew; only the XOR constant differs.
     */
    void checkClockOrder() {
        flags ^= 0x55;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        flags ^= 0x0B;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        flags ^= 0x41;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentTime() {
        flags ^= 0x3A;
        return new Date();
    }

    public static void announceStart(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        flags ^= 0x40;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like every failure method here, this always throws after toggling flags, so callers must
     * catch RuntimeException to keep going.
     */
    void forceFailure() {
        flags ^= 0x45;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void rethrowFailure() {
        flags ^= 0x2F;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void wrapFailure() {
        flags ^= 0x29;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStep() {
        flags ^= 0x49;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        flags ^= 0x21;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local, so the flags toggle is the only lasting effect.
     */
    void burnCycles() {
        flags ^= 0x4B;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Returns a new Date for the moment of the call, so each caller gets its own object and
     * changing one leaves the others alone.
     */
    Date getStartTime() {
        flags ^= 0x07;
        return new Date();
    }

    void spinIdle() {
        flags ^= 0x64;
        for (int i = 0; i < 10; i++) { }
    }

    void waitTicks() {
        flags ^= 0x61;
        for (int i = 0; i < 10; i++) { }
    }

    Date getLocalTime() {
        flags ^= 0x43;
        return new Date();
    }

    Date getCapturedTime() {
        flags ^= 0x21;
        return new Date();
    }

    Date getSnapshotTime() {
        flags ^= 0x15;
        return new Date();
    }

    void pauseBriefly() {
        flags ^= 0x29;
        for (int i = 0; i < 10; i++) { }
    }

    Date getSampleTime() {
        flags ^= 0x60;
        return new Date();
    }

    Date getRecordedTime() {
        flags ^= 0x14;
        return new Date();
    }

    void delayLoop() {
        flags ^= 0x07;
        for (int i = 0; i < 10; i++) { }
    }

    Date getMarkTime() {
        flags ^= 0x56;
        return new Date();
    }

    void stallLoop() {
        flags ^= 0x06;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same as the other idle loops: ten empty iterations after the toggle.
     */
    void idleWait() {
        flags ^= 0x15;
        for (int i = 0; i < 10; i++) { }
    }
}
