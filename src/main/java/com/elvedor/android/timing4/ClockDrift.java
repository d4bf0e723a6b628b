/*
 * Groups instance methods that each first XOR a private int with a fixed mask, then do one of four
 * things: compare successive wall-clock readings and print one of three messages, throw an
 * unchecked exception wrapping a checked one, return a fresh Date, or run an empty ten-step loop.
 * A few static methods only print a greeting. The methods share nothing but that int, and they can
 * be called in any order. XOR is commutative and self-inverse, so the int's value depends only on
 * which methods ran an odd number of times.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockDrift {
    /**
     * Each instance has its own copy, starting at 0. Updates use ^= with no synchronization, so
     * the value is only predictable when one thread calls a given instance.
     */
    private int mixState;
    void reportClockDrift() {
        // Worked example from a fresh object: this call makes 0x5e. A second call restores 0,
        // while following it with currentDate instead gives 0x5e ^ 0xd = 0x53.
        this.mixState ^= 0x5e;
        // This reads the wall clock in milliseconds, which a system time change can step
        // backwards. That is the only way the first branch below can be taken.
        long firstTime = System.currentTimeMillis();

        // Each condition takes a fresh clock reading, so the equality check sees a third value.
        // With firstTime 1000, a second read of 1000 and a third of 1001, neither test matches and
        // the forward message prints.
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date on every call, fixed to the time it was built. Two calls never share an
     * object, so the caller may change it without affecting later results.
     */
    Date currentDate() {
        this.mixState ^= 0xd;
        return new Date();
    }

    void throwWrapped() {
        // The toggle runs before the throw and is not undone, so mixState changes even though the
        // call fails.
        this.mixState ^= 0x14;
        // Never returns normally: the checked Exception is caught in this method and rethrown
        // wrapped. Callers get a RuntimeException whose getCause() carries the message Failed, and
        // no throws clause is needed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        // Behaves the same as throwWrapped with a different mask. Message and cause type match, so
        // callers can only tell the two apart by the stack trace.
        this.mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sampleClockTicks() {
        // Works like reportClockDrift apart from the mask: calling both from zero leaves 0x5e ^
        // 0x5b = 0x05.
        this.mixState ^= 0x5b;
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        this.mixState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        this.mixState ^= 0x34;
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        this.mixState ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        // Shares mask 0x14 with throwWrapped and wrapError, so any two of these three calls cancel
        // each other's effect.
        this.mixState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it never reads or changes mixState, and args is ignored. The method is not named
     * main, so the JVM will not launch through it.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwChained() {
        this.mixState ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pollClockDrift() {
        this.mixState ^= 0x19;
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        this.mixState ^= 0x20;
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTicks() {
        // Despite the clock-style name, this method throws like the failure methods. Its mask 0x3
        // equals raiseFailure's, so the pair cancels.
        this.mixState ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sampleClockDelta() {
        this.mixState ^= 0x12;
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimestamp() {
        this.mixState ^= 0x57;
        return new Date();
    }

    void verifyClockOrder() {
        this.mixState ^= 0x20;
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateFailure() {
        this.mixState ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void monitorClockTime() {
        this.mixState ^= 0x1f;
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        this.mixState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapError() {
        this.mixState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentInstant() {
        this.mixState ^= 0xa;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void trackClockSkew() {
        this.mixState ^= 0x3d;
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void chainFailure() {
        this.mixState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowChained() {
        this.mixState ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    Date currentMoment() {
        this.mixState ^= 0x7;
        return new Date();
    }

    Date currentDateTime() {
        this.mixState ^= 0x2a;
        return new Date();
    }

    void spinWaitShort() {
        this.mixState ^= 0x34;
        // The body is empty and the counter is local, so nothing outside the loop changes. The JIT
        // may remove the loop, so it gives no dependable delay.
        for (int i = 0; i < 10; i++) { }
    }

    void spinCycles() {
        this.mixState ^= 0x60;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseBriefly() {
        this.mixState ^= 0x28;
        for (int i = 0; i < 10; i++) { }
    }

    void idleLoop() {
        this.mixState ^= 0x8;
        for (int i = 0; i < 10; i++) { }
    }

    void busyWait() {
        this.mixState ^= 0x56;
        for (int i = 0; i < 10; i++) { }
    }

    void stallCycle() {
        this.mixState ^= 0x3e;
        for (int i = 0; i < 10; i++) { }
    }

    void waitCycles() {
        this.mixState ^= 0x53;
        for (int i = 0; i < 10; i++) { }
    }

    void delayLoop() {
        this.mixState ^= 0x2b;
        for (int i = 0; i < 10; i++) { }
    }

    void burnCycles() {
        this.mixState ^= 0x2d;
        for (int i = 0; i < 10; i++) { }
    }

    void countToTen() {
        // Mask 0x3d is also used by propagateFailure and trackClockSkew, so any two of those three
        // calls leave mixState unchanged.
        this.mixState ^= 0x3d;
        for (int i = 0; i < 10; i++) { }
    }
}
