/*
 * Holds instance helpers that each XOR a constant into a private checksum before one fixed action:
 * returning the current time as a new Date, printing which way the clock moved between reads,
 * throwing a wrapped exception, or looping ten times with no body. The static printing methods
 * neither read nor change the checksum. Because XOR commutes and cancels itself, calls may come in
 * any order, and only the parity of each method's call count decides the final value.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ScanTimingProbe {
    /**
     * Zero on construction. Each instance keeps its own value, changed only by the XOR updates in
     * the non-static methods.
     */
    private int checksum;

    /**
     * Ignores its argument entirely, so null is accepted, and always prints the same line.
     */
    public static void printGreetingAlpha(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingBeta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one reading of the wall clock as the reference point. Each of the following
     * comparisons reads the clock again.
     */
    void checkClockAlpha() {
        checksum ^= 0x22;
        long startMs = System.currentTimeMillis();
        // True only if the system clock was set back after startMs was taken, since readings
        // otherwise never decrease.
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBeta() {
        checksum ^= 0x1b;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGamma() {
        // Same constant as throwFailureGamma, 0x38. Calling both restores the checksum, even
        // though the second call throws.
        checksum ^= 0x38;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureAlpha() {
        // The checksum changes first, so the flip is kept even though the method cannot return
        // normally. The thrown RuntimeException wraps a checked Exception with the message Failed.
        checksum ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureBeta() {
        checksum ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureGamma() {
        checksum ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDateAlpha() {
        // Allocates a new Date on every call, so callers can change it freely. On a new instance,
        // fetchDateAlpha then fetchDateBeta gives 0x5b ^ 0x3c = 0x67.
        checksum ^= 0x5b;
        return new Date();
    }

    void throwFailureDelta() {
        checksum ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingEta(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDateBeta() {
        checksum ^= 0x3c;
        return new Date();
    }

    public static void printGreetingDelta(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDelta() {
        checksum ^= 0x1e;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureEpsilon() {
        checksum ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingEpsilon(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingZeta(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDateGamma() {
        checksum ^= 0x61;
        return new Date();
    }

    public static void printGreetingTheta(String[] args) {
        System.out.println("Hello");
    }

    void checkClockEpsilon() {
        checksum ^= 0x27;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingGamma(String[] args) {
        System.out.println("Hello");
    }

    void checkClockZeta() {
        checksum ^= 0x56;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateDelta() {
        checksum ^= 0x25;
        return new Date();
    }

    void checkClockEta() {
        checksum ^= 0x16;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingIota(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTheta() {
        // Flips with 0x7. No other method here uses that constant, so its effect shows in the
        // checksum whenever it has run an odd number of times.
        checksum ^= 0x7;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingKappa(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDateEpsilon() {
        // Returns the current time. The 0xe flip is undone by a second call to this same method.
        checksum ^= 0xe;
        return new Date();
    }

    Date fetchDateZeta() {
        checksum ^= 0x24;
        return new Date();
    }

    void spinLoopAlpha() {
        checksum ^= 0x4;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopBeta() {
        checksum ^= 0x28;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopGamma() {
        checksum ^= 0x14;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopDelta() {
        checksum ^= 0x4f;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopEpsilon() {
        checksum ^= 0x1c;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopZeta() {
        checksum ^= 0x2f;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopEta() {
        checksum ^= 0x42;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopTheta() {
        checksum ^= 0x17;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopIota() {
        checksum ^= 0x50;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopKappa() {
        checksum ^= 0x5f;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopOmega() {
        // Shares 0x1e with checkClockDelta, so running both leaves the checksum as it was. The
        // ten-iteration loop has no other effect.
        checksum ^= 0x1e;
        for (int i = 0; i < 10; i++) {}
    }
}
