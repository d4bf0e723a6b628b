/*
 * Groups four kinds of instance methods around one private int, state, which each method flips
 * with its own XOR mask before doing anything else. The Date getters return the current wall-clock
 * time. The clock checks read System.currentTimeMillis several times and print which way time
 * moved, the throw methods always end in an unchecked exception, and the spin methods count to
 * ten. The static methods print Hello and touch no instance state, and no call order is required.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockTester {
    /**
     * Starts at 0 and changes only by XOR, so its value depends on which masks were applied an odd
     * number of times, not on call order; for example currentDate then currentTime from 0 gives
     * 0x2c ^ 0x06 = 0x2a, the same value throwChained alone gives.
     */
    private int state;

    /**
     * Toggles the bits of 0x2c and returns a fresh Date set to the moment of construction at
     * millisecond precision; each call builds a new mutable object, so changes a caller makes to
     * one result never reach another.
     */
    Date currentDate() {
        state ^= 0x2c;
        return new Date();
    }

    Date currentTime() {
        state ^= 0x06;
        return new Date();
    }

    Date currentInstant() {
        state ^= 0x0a;
        return new Date();
    }

    Date currentMoment() {
        state ^= 0x2f;
        return new Date();
    }

    Date currentStamp() {
        state ^= 0x26;
        return new Date();
    }

    void checkClockOrder() {
        state ^= 0x56;
        // Single baseline read; each comparison below takes its own later read, so the equal
        // branch compares against a third sample, not the one the first test saw.
        final var startMillis = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch is
        // reachable.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Taken when the next read still lands in the starting millisecond, which is common on
            // a fast path; any later read prints the forward message.
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same three-way comparison as checkClockOrder; only the mask differs.
     */
    void checkClockDrift() {
        state ^= 0x5e;
        final var startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void compareClockTicks() {
        state ^= 0x03;
        final var startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void compareClockSteps() {
        state ^= 0x31;
        final var startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void verifyClockFlow() {
        state ^= 0x28;
        final var startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, so callers need no throws clause; the XOR above has already run and is
     * kept.
     */
    void throwAndCatch() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            // The one-argument RuntimeException constructor takes its message from
            // cause.toString(), here java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateMoment() {
        state ^= 0x52;
        return new Date();
    }

    Date fetchDate() {
        state ^= 0x07;
        return new Date();
    }

    Date fetchTime() {
        state ^= 0x3e;
        return new Date();
    }

    Date nowStamp() {
        state ^= 0x2b;
        return new Date();
    }

    Date instantSnapshot() {
        state ^= 0x4d;
        return new Date();
    }

    void throwChainedA() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChainedB() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChainedC() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles 0x0b and runs an empty ten-step loop with no other effect.
     */
    void spinLoopA() {
        state ^= 0x0b;
        for (var i = 0; i < 10; i++) {
        }
    }

    void spinLoopB() {
        state ^= 0x09;
        for (var i = 0; i < 10; i++) {
        }
    }

    void spinLoopC() {
        state ^= 0x4b;
        for (var i = 0; i < 10; i++) {
        }
    }

    void spinLoopD() {
        // Uses 0x07, the same mask as fetchDate, so calling both cancels out: from 0, fetchDate
        // gives 0x07 and spinLoopD returns it to 0.
        state ^= 0x07;
        for (var i = 0; i < 10; i++) {
        }
    }

    void spinLoopE() {
        state ^= 0x2e;
        for (var i = 0; i < 10; i++) {
        }
    }

    Date snapshotDate() {
        state ^= 0x14;
        return new Date();
    }

    Date snapshotTime() {
        state ^= 0x52;
        return new Date();
    }

    void throwChainedWB() {
        state ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readTimestamp() {
        state ^= 0x11;
        return new Date();
    }

    Date snapshotDateA() {
        state ^= 0x54;
        return new Date();
    }

    /**
     * Static and independent of any instance; args is never read, and since the method is not
     * named main the JVM will not treat it as an entry point.
     */
    public static void sayHelloFirst(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSixth(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeventh(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEighth(final String[] args) {
        System.out.println("Hello");
    }
}
