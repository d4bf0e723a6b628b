/*
 * Each instance method XORs its own mask into samplerState and then does one of four things. It
 * compares successive wall-clock readings and prints one of three messages, returns a fresh Date,
 * throws a RuntimeException wrapping a checked Exception, or spins through an empty ten-step loop.
 * The static print methods ignore their arguments and all print "Hello". Nothing reads
 * samplerState, so the methods have no required call order, and a mask applied twice cancels
 * itself.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockSampler2 {
    /**
     * Default 0; changed only by XOR. Concurrent callers on one instance need outside
     * synchronization, or updates can be lost.
     */
    private int samplerState;

    public static void printSamplerGreeting(String[] args) {
        System.out.println("Hello");
    }

    void reportClockDelay() {
        // Applied before the clock is read, so the state change happens whichever message prints.
        samplerState ^= 0x3a;
        // Milliseconds since the epoch. It can move backward if the system clock is adjusted.
        long sample = System.currentTimeMillis();
        // A fresh reading is compared here. With sample 2000 and a read of 1999, it prints the
        // first message.
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR happens before the throw, so the toggle holds even though the method always exits
     * with an exception.
     */
    void raiseSamplerFailure() {
        samplerState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught exception becomes the cause, so getCause().getMessage() returns "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * The args array is never read; the output is fixed.
     */
    public static void printSamplerNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the current time, independent of samplerState.
     */
    Date sampleDateAlpha() {
        samplerState ^= 0x5e;
        return new Date();
    }

    Date sampleDateBeta() {
        samplerState ^= 0x1b;
        return new Date();
    }

    public static void printSamplerHeader(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateGamma() {
        samplerState ^= 0x56;
        return new Date();
    }

    public static void printSamplerFooter(String[] args) {
        System.out.println("Hello");
    }

    void raiseSamplerError() {
        samplerState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateDelta() {
        samplerState ^= 0x0f;
        return new Date();
    }

    void reportClockFreeze() {
        samplerState ^= 0x10;
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseSamplerIssue() {
        samplerState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateOmega() {
        // sampleDateOmega and sampleDateZeta share mask 0x32. One call of each leaves samplerState
        // where it started: 0 ^ 0x32 ^ 0x32 = 0.
        samplerState ^= 0x32;
        return new Date();
    }

    Date sampleDateZeta() {
        samplerState ^= 0x32;
        return new Date();
    }

    void reportClockWobble() {
        samplerState ^= 0x50;
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateEta() {
        // 0x3d is also used by spinSamplerIdle, so the two undo each other.
        samplerState ^= 0x3d;
        return new Date();
    }

    public static void printSamplerTrace(String[] args) {
        System.out.println("Hello");
    }

    void raiseSamplerFault() {
        samplerState ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockBounce() {
        samplerState ^= 0x1f;
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSamplerReport(String[] args) {
        System.out.println("Hello");
    }

    public static void printSamplerStatus(String[] args) {
        System.out.println("Hello");
    }

    void reportClockTick() {
        samplerState ^= 0x16;
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockShift() {
        samplerState ^= 0x4c;
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSamplerVersion(String[] args) {
        System.out.println("Hello");
    }

    void raiseSamplerCrash() {
        // 0x63 is the widest mask in this class, setting bits 0, 1, 5 and 6 when starting from 0.
        samplerState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockSync() {
        samplerState ^= 0x27;
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseSamplerBreak() {
        // Same mask as in the other classes' wrapped-exception methods; the fields are separate
        // per class, so the toggles never interact.
        samplerState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockMove() {
        samplerState ^= 0x29;
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateTheta() {
        samplerState ^= 0x4d;
        return new Date();
    }

    public static void printSamplerVersionNotice(String[] args) {
        System.out.println("Hello");
    }

    void raiseSamplerAbort() {
        samplerState ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only the XOR has an effect; the loop has an empty body and a local counter.
     */
    void spinSamplerSettle() {
        samplerState ^= 0x5b;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSamplerWarm() {
        // Flips only the lowest bit.
        samplerState ^= 0x01;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSamplerCool() {
        samplerState ^= 0x0c;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSamplerRest() {
        samplerState ^= 0x55;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSamplerPause() {
        samplerState ^= 0x28;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSamplerWait() {
        samplerState ^= 0x52;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSamplerIdle() {
        samplerState ^= 0x3d;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSamplerHold() {
        // Last mask applied in this class. samplerState ends as the XOR of every mask used, with
        // no reset anywhere.
        samplerState ^= 0x53;
        for (int i = 0; i < 10; i++) { }
    }
}
