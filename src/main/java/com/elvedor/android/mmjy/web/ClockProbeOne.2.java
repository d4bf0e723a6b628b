/*
 * Keeps a per-instance int, flags, which every instance method changes with XOR before doing one
 * fixed job. The jobs are: compare fresh System.currentTimeMillis reads against a first reading
 * and print a message, return a new Date, run an empty ten-step loop, or throw a RuntimeException
 * wrapping a checked Exception. The static sayHello methods print "Hello" and cannot touch flags,
 * since they have no instance. No method reads flags or needs another to run first. Because XOR is
 * commutative and self-inverse, flags depends only on which constants were applied an odd number
 * of times, never on call order.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockProbeOne {
    /**
     * Java sets it to 0 for each new instance, and each instance keeps its own value, changed only
     * by the ^= steps below.
     */
    private int flags;

    /**
     * Takes one reading as the anchor, then makes a separate fresh read for each test, so up to
     * three readings decide the branch. Example: anchor 1000, second read 1000 fails the less-than
     * test, third read 1001 fails the equality test, so it prints the forward message although the
     * clock had not moved at the second read.
     */
    void checkClockSkew() {
        // Flips bits 1 and 3: from 0, flags becomes 0xa, and a second call returns it to 0.
        flags ^= 0xa;
        final long anchor = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so a later read falls below anchor only if
        // system time is set back between reads.
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The array is never read, so null is accepted.
     */
    public static void sayHelloFirst(String[] name) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        flags ^= 0xd;
        final long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        flags ^= 0x33;
        final long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown inside an
     * unchecked one, so callers need no throws clause and reach the original, message "Failed",
     * through getCause(). The toggle runs first, so flags stays changed even though the method
     * never returns.
     */
    void failWithRuntime() {
        flags ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloSecond(String[] name) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] name) {
        System.out.println("Hello");
    }

    void failWithWrapped() {
        flags ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call allocates a separate mutable Date holding the current time in milliseconds, so
     * callers can modify it without affecting other results.
     */
    Date currentDate() {
        flags ^= 0x3c;
        return new Date();
    }

    void throwWrappedFailure() {
        flags ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSync() {
        flags ^= 0x16;
        final long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        flags ^= 0x49;
        final long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedError() {
        flags ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Shares 0x4f with currentTimestamp, so one call to each leaves flags as it was.
     */
    void rethrowAsRuntime() {
        flags ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloFourth(String[] name) {
        System.out.println("Hello");
    }

    void checkClockShift() {
        flags ^= 0x3;
        final long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x3f is also applied by failWithCause, throwFailureNow and checkClockPhase. Any two of these
     * calls together cancel, since 0x3f ^ 0x3f = 0.
     */
    Date nowDate() {
        flags ^= 0x3f;
        return new Date();
    }

    public static void sayHelloFifth(String[] name) {
        System.out.println("Hello");
    }

    void checkClockOffset() {
        flags ^= 0x35;
        final long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSixth(String[] name) {
        System.out.println("Hello");
    }

    public static void sayHelloSeventh(String[] name) {
        System.out.println("Hello");
    }

    void failWithCause() {
        flags ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure() {
        flags ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloEighth(String[] name) {
        System.out.println("Hello");
    }

    void throwFailureNow() {
        flags ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapFailure() {
        flags ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockLag() {
        flags ^= 0x5c;
        final long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
        flags ^= 0x13;
        return new Date();
    }

    void checkClockTick() {
        flags ^= 0x54;
        final long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        flags ^= 0x3f;
        final long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimestamp() {
        flags ^= 0x4f;
        return new Date();
    }

    void throwWrapped() {
        flags ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The body is empty and j exists only inside the loop, so the ten passes, j from 0 to 9, leave
     * nothing behind. The toggle is the only lasting effect.
     */
    void spinTenTimes() {
        flags ^= 0x2f;
        for (int j = 0; j < 10; j++) {
        }
    }

    void idleTenTimes() {
        flags ^= 0x1f;
        for (int j = 0; j < 10; j++) {
        }
    }

    void pauseTenTimes() {
        flags ^= 0x3e;
        for (int j = 0; j < 10; j++) {
        }
    }

    void delayTenTimes() {
        flags ^= 0x1e;
        for (int j = 0; j < 10; j++) {
        }
    }

    void waitTenTimes() {
        flags ^= 0x49;
        for (int j = 0; j < 10; j++) {
        }
    }

    void pollTenTimes() {
        flags ^= 0x5;
        for (int j = 0; j < 10; j++) {
        }
    }

    void loopTenTimes() {
        flags ^= 0x44;
        for (int j = 0; j < 10; j++) {
        }
    }

    /**
     * From flags 0 it leaves 0x4d, and a repeat call restores 0.
     */
    void countToTen() {
        flags ^= 0x4d;
        for (int j = 0; j < 10; j++) {
        }
    }
}
