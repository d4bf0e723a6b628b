/*
 * Each instance method first flips bits of a private running checksum with XOR, then does one
 * small fixed job: return a fresh Date, compare wall-clock readings and print the outcome, throw a
 * wrapped failure, or run an empty loop. The static helpers only print a greeting and never touch
 * the checksum. XOR is order-independent and self-cancelling, so the checksum after any series of
 * calls depends only on which instance methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimingProbe {
    /**
     * Starts at 0 for each new instance and changes only through XOR in the instance methods. Two
     * calls using the same constant cancel out, so the value can return to 0.
     */
    private int checksum;

    /**
     * Prints Hello and never reads args, so a null or empty array works the same.
     */
    public static void printGreetingAlpha(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly allocated Date holding the current time in milliseconds. On a new instance,
     * calling fetchDateAlpha and then fetchDateBeta leaves the checksum at 0x49 ^ 0x47 = 0x0E.
     */
    Date fetchDateAlpha() {
        checksum ^= 0x49;
        return new Date();
    }

    Date fetchDateBeta() {
        checksum ^= 0x47;
        return new Date();
    }

    /**
     * The checksum is updated before the throw, so the change persists. The checked Exception is
     * caught at once and rethrown as a RuntimeException with the original as its cause, so every
     * call ends abruptly.
     */
    void throwFailureAlpha() {
        checksum ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDateGamma() {
        checksum ^= 0x12;
        return new Date();
    }

    public static void printGreetingBeta(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingGamma(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingDelta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the wall clock once as the start. Because currentTimeMillis follows the system clock,
     * which can be set back, a later reading can be smaller.
     */
    void checkClockAlpha() {
        checksum ^= 0x33;
        long startMs = System.currentTimeMillis();
        // Each test takes a fresh reading, so the two comparisons do not see the same value.
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureBeta() {
        checksum ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDateDelta() {
        checksum ^= 0xf;
        return new Date();
    }

    public static void printGreetingEpsilon(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingZeta(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDateEpsilon() {
        checksum ^= 0x5c;
        return new Date();
    }

    void checkClockBeta() {
        checksum ^= 0x5;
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
        checksum ^= 0x51;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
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

    void checkClockEpsilon() {
        checksum ^= 0x22;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateZeta() {
        checksum ^= 0x60;
        return new Date();
    }

    public static void printGreetingEta(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTheta(String[] args) {
        System.out.println("Hello");
    }

    void checkClockZeta() {
        // Uses the same constant 0x33 as checkClockAlpha, so calling both on one instance restores
        // the checksum.
        checksum ^= 0x33;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureGamma() {
        checksum ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureDelta() {
        // Shares 0x5 with checkClockBeta and checkClockIota. Any two of the three cancel, and all
        // three leave a net flip of 0x5.
        checksum ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockEta() {
        checksum ^= 0x26;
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
        checksum ^= 0x26;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockIota() {
        checksum ^= 0x5;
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
        checksum ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations. Apart from the checksum flip, nothing outside the method changes.
     */
    void spinLoopAlpha() {
        checksum ^= 0x55;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopBeta() {
        checksum ^= 0x8;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopGamma() {
        checksum ^= 0x46;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopDelta() {
        checksum ^= 0x4e;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopEpsilon() {
        checksum ^= 0x3f;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopZeta() {
        checksum ^= 0x3a;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopEta() {
        checksum ^= 0xd;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopTheta() {
        checksum ^= 0x20;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopIota() {
        checksum ^= 0x23;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopKappa() {
        checksum ^= 0x11;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopOmega() {
        checksum ^= 0x9;
        for (int i = 0; i < 10; i++) {}
    }
}
