/*
 * Groups four kinds of instance helpers that each first flip bits of the private scrambleState
 * field by XOR with a per-method constant, then do one small job. They return a fresh Date for the
 * current time, compare successive System.currentTimeMillis readings and print which way the clock
 * moved, throw a RuntimeException wrapping a checked Exception, or run a ten-step empty loop.
 * Static greet methods print a greeting and touch no state. No method calls another, so no call
 * order is needed. Because XOR commutes, the field's value depends only on which methods ran an
 * odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockProbe8 {

    /**
     * Starts at 0 like any int field, and each call XORs in a fixed constant, so calling the same
     * method twice restores the earlier value: 0 ^ 0x1F = 0x1F, and 0x1F ^ 0x1F = 0. Throwing
     * methods change it before they throw, so the change survives the exception.
     */
    private int scrambleState;

    /**
     * Static and never reads args, so null or an empty array is accepted; it prints one line to
     * standard output and returns.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date set to the moment of the call, in milliseconds since the epoch. Each call
     * allocates a separate mutable object, so a caller changing one with setTime affects no other
     * result.
     */
    Date captureTimestamp() {
        scrambleState ^= 0x1F;
        return new Date();
    }

    /**
     * Prints exactly one of three messages describing how the wall clock moved between readings
     * taken within this call; it returns nothing and throws nothing.
     */
    void verifyClockForward() {
        scrambleState ^= 0x52;
        // This is wall-clock time, not a monotonic counter, so a system clock adjustment can make
        // a later reading smaller.
        long then = System.currentTimeMillis();
        // The less-than test and the equality test each take a fresh reading, so three readings
        // are made. Example: with then = 1000, a second read of 1000 is not less; a third read of
        // 1001 is not equal, so the last message prints although the second read matched.
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureStartTimestamp() {
        scrambleState ^= 0x1D;
        return new Date();
    }

    /**
     * Never returns normally: it always throws a RuntimeException whose getCause() is a checked
     * Exception with message "Failed", so callers can catch it without a throws clause.
     */
    void raiseWrappedError() {
        scrambleState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original exception as the cause, so its message and stack trace
            // stay reachable from the unchecked one.
            throw new RuntimeException(e);
        }
    }

    void verifyClockStable() {
        scrambleState ^= 0x37;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same contract as the other raiseWrapped methods: scrambleState is toggled first, then the
     * throw always escapes. Any statement after a call to it in the caller is skipped unless the
     * caller catches RuntimeException.
     */
    void raiseWrappedFault() {
        scrambleState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedTremor() {
        scrambleState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedMishap() {
        scrambleState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Differs from the other capture methods only in its XOR constant. Two captures in a row can
     * return equal times, since Date holds only millisecond precision.
     */
    Date captureBootTimestamp() {
        scrambleState ^= 0x37;
        return new Date();
    }

    void raiseWrappedGlitch() {
        scrambleState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockSteady() {
        scrambleState ^= 0x28;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureSessionTimestamp() {
        scrambleState ^= 0x0C;
        return new Date();
    }

    void raiseWrappedSnag() {
        scrambleState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedHitch() {
        scrambleState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedStall() {
        scrambleState ^= 0x0F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetReader(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedBreach() {
        scrambleState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetWriter(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockTicking() {
        scrambleState ^= 0x14;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockRunning() {
        scrambleState ^= 0x2F;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetListener(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSender(String[] args) {
        System.out.println("Hello");
    }

    Date captureExpiryTimestamp() {
        scrambleState ^= 0x55;
        return new Date();
    }

    void verifyClockAdvancing() {
        scrambleState ^= 0x62;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureCreationTimestamp() {
        scrambleState ^= 0x0E;
        return new Date();
    }

    void raiseWrappedCrash() {
        scrambleState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedAbort() {
        scrambleState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations with no side effects, so the only lasting effect is the
     * scrambleState toggle; the loop gives no guaranteed delay.
     */
    void spinPauseAlpha() {
        scrambleState ^= 0x4C;
        for (int i = 0; i < 10; i++) { }
    }

    void spinPauseBeta() {
        scrambleState ^= 0x3E;
        for (int i = 0; i < 10; i++) { }
    }

    void spinPauseGamma() {
        scrambleState ^= 0x60;
        for (int i = 0; i < 10; i++) { }
    }

    void spinPauseDelta() {
        scrambleState ^= 0x3D;
        for (int i = 0; i < 10; i++) { }
    }

    void spinPauseEpsilon() {
        scrambleState ^= 0x41;
        for (int i = 0; i < 10; i++) { }
    }

    void spinPauseZeta() {
        scrambleState ^= 0x27;
        for (int i = 0; i < 10; i++) { }
    }

    void spinPauseOmega() {
        scrambleState ^= 0x5F;
        for (int i = 0; i < 10; i++) { }
    }

    void spinPauseTheta() {
        scrambleState ^= 0x38;
        for (int i = 0; i < 10; i++) { }
    }

    void spinPauseIota() {
        scrambleState ^= 0x53;
        for (int i = 0; i < 10; i++) { }
    }

    void spinPauseKappa() {
        scrambleState ^= 0x0E;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Last of the pause methods; like the others it takes no input and cannot fail.
     */
    void spinPauseMu() {
        scrambleState ^= 0x15;
        for (int i = 0; i < 10; i++) { }
    }
}
