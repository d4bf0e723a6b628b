/*
 * Each instance method XORs its own constant into a per-instance checksum, then returns a new
 * Date, prints the result of comparing wall-clock readings, throws, or loops ten times doing
 * nothing. The static greeting methods stand apart and print only Hello. The final checksum does
 * not depend on call order, only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockSkewProbe2 {
    /**
     * Begins at 0 per instance and is altered only by XOR, so repeated calls of one method toggle
     * the same bits on and off.
     */
    private int checksum;

    public static void printGreetingAlpha(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureAlpha() {
        // The XOR happens before the throw, so it persists. The caller always receives an
        // unchecked RuntimeException whose cause is an Exception with the message Failed.
        checksum ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingBeta(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDateAlpha() {
        // Each call gives a separate Date object for the current time. On a new instance,
        // fetchDateAlpha followed by fetchDateBeta yields 0x1d ^ 0x42 = 0x5F.
        checksum ^= 0x1d;
        return new Date();
    }

    Date fetchDateBeta() {
        checksum ^= 0x42;
        return new Date();
    }

    public static void printGreetingGamma(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDateGamma() {
        checksum ^= 0x52;
        return new Date();
    }

    Date fetchDateDelta() {
        checksum ^= 0x3a;
        return new Date();
    }

    Date fetchDateEpsilon() {
        checksum ^= 0x5c;
        return new Date();
    }

    public static void printGreetingDelta(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDateZeta() {
        checksum ^= 0x14;
        return new Date();
    }

    void throwFailureBeta() {
        checksum ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDateEta() {
        checksum ^= 0x13;
        return new Date();
    }

    void throwFailureGamma() {
        checksum ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares later clock readings with one starting reading. The earlier-than branch can only be
     * reached if the system clock moves backwards between reads.
     */
    void checkClockAlpha() {
        checksum ^= 0x25;
        long startMs = System.currentTimeMillis();
        // This test and the equality test each call the clock again, so they compare different
        // readings with startMs.
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateTheta() {
        checksum ^= 0xf;
        return new Date();
    }

    Date fetchDateIota() {
        checksum ^= 0x41;
        return new Date();
    }

    void throwFailureDelta() {
        // Uses 0x57, the same constant as throwFailureEta, so one call of each cancels even though
        // both end in an exception.
        checksum ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureEpsilon() {
        checksum ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureZeta() {
        // Same constant as fetchDateDelta, so those two calls together leave the checksum
        // unchanged.
        checksum ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDateKappa() {
        checksum ^= 0x35;
        return new Date();
    }

    public static void printGreetingEpsilon(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBeta() {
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

    Date fetchDateOmega() {
        checksum ^= 0x26;
        return new Date();
    }

    void checkClockGamma() {
        checksum ^= 0x19;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureEta() {
        checksum ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureTheta() {
        // Shares 0x3f with spinLoopTheta, so the pair cancels.
        checksum ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureIota() {
        checksum ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDelta() {
        // 0x44 also appears in spinLoopEpsilon and spinLoopKappa. Any two of these three cancel,
        // and all three leave 0x44 set.
        checksum ^= 0x44;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureKappa() {
        checksum ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopAlpha() {
        checksum ^= 0x43;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopBeta() {
        checksum ^= 0x2f;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopGamma() {
        checksum ^= 0x2b;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopDelta() {
        checksum ^= 0x21;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopEpsilon() {
        checksum ^= 0x44;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopZeta() {
        checksum ^= 0x58;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopEta() {
        checksum ^= 0x4f;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopTheta() {
        checksum ^= 0x3f;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopIota() {
        checksum ^= 0x13;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopKappa() {
        // The loop counter is local and discarded. The only lasting effect is the 0x44 flip.
        checksum ^= 0x44;
        for (int i = 0; i < 10; i++) {}
    }
}
