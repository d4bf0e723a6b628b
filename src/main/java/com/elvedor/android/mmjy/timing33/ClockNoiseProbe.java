/*
 * Holds one int per instance that every instance method toggles by XOR with a fixed constant
 * before doing anything else. The other work falls into four kinds: three getters that hand back a
 * new Date for the current moment, ten clock checks that compare successive system clock readings
 * and print a message, a set of empty ten-pass loops, and methods that always throw a
 * RuntimeException around a checked Exception. Nothing calls anything else inside the class. The
 * static print methods write a fixed line and leave the instance state alone.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class ClockNoiseProbe {
    /**
     * Starts at 0 and changes only through XOR, so the order of calls never matters, only how many
     * times each constant is applied. Calling getStartMark then getMarkTime gives 0x1d ^ 0x37 =
     * 0x2a. checkClockSlew, spinCycles and delayCycles all use 0x3a, so calling all three leaves a
     * net 0x3a. With every constant at most 0x64, the value stays within 0 to 127.
     */
    private int noiseState;
    Date getStartMark() {
        noiseState ^= 0x1d;
        // Each getter creates a separate Date for the moment of its own call. Two getters called
        // back to back may therefore differ by a millisecond or more.
        return new Date();
    }

    Date getMarkTime() {
        noiseState ^= 0x37;
        return new Date();
    }

    Date getAnchorTime() {
        noiseState ^= 0x2c;
        return new Date();
    }

    void checkClockJump() {
        noiseState ^= 0x33;
        // This first reading is kept as the reference, but each condition takes a fresh reading.
        // The less-than test uses the second reading and the equality test the third. The forward
        // message prints when the second reading is not below the reference and the third is not
        // equal to it, for example a reference of 500, then 500, then 501.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrend() {
        // Repeats the three-reading comparison of checkClockJump; all ten check methods differ
        // only in this constant.
        noiseState ^= 0x35;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSlew() {
        noiseState ^= 0x3a;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWarp() {
        noiseState ^= 0x10;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        noiseState ^= 0x1;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockAlign() {
        noiseState ^= 0x49;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStability() {
        // 0x19 is also the constant of yieldSpin, so calling this and yieldSpin once each leaves
        // noiseState unchanged. checkClockWarp with stallSpin, checkClockHealth with busyLoop, and
        // checkClockPhase with waitCycles pair up the same way.
        noiseState ^= 0x19;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHealth() {
        noiseState ^= 0x8;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        noiseState ^= 0x40;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockReverse() {
        noiseState ^= 0x42;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void yieldSpin() {
        noiseState ^= 0x19;
        // The loop body is empty, so the ten passes produce nothing and the XOR is the method's
        // only lasting effect. Every loop method below, through idleBriefly, follows this shape.
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallSpin() {
        noiseState ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        noiseState ^= 0x8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycles() {
        noiseState ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        noiseState ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        noiseState ^= 0x1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycles() {
        noiseState ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycles() {
        noiseState ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printBanner(String[] args) {
        // Static and ignores args, so it cannot reach noiseState; it prints the same line on every
        // call, as do the print methods after it.
        System.out.println("Hello");
    }

    public static void printLegend(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    public static void printPreamble(String[] args) {
        System.out.println("Hello");
    }

    public static void printOutro(String[] args) {
        System.out.println("Hello");
    }

    public static void printEpilogue(String[] args) {
        System.out.println("Hello");
    }

    void signalError() {
        noiseState ^= 0x61;
        try {
            // The checked Exception is caught immediately and rethrown inside a RuntimeException.
            // This lets the method omit a throws clause while still failing on every call, with
            // getCause() returning the Exception whose message is "Failed". The XOR runs first, so
            // noiseState is changed even though the method never returns normally.
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void failFast() {
        noiseState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void escalateError() {
        noiseState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void abortWithError() {
        noiseState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void printMemo(String[] args) {
        System.out.println("Hello");
    }

    public static void printFlyer(String[] args) {
        System.out.println("Hello");
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedError() {
        noiseState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void rethrowCause() {
        // Same always-throwing shape as signalError. A caller that catches the RuntimeException
        // and retries applies 0x4f a second time, which restores noiseState to its value before
        // the first attempt.
        noiseState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void sleepBriefly() {
        noiseState ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        noiseState ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBriefly() {
        noiseState ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleBriefly() {
        noiseState ^= 0x4e;
        // The last loop method toggles 0x4e. No other method here uses that constant, so only a
        // second idleBriefly call undoes it.
        for (int i = 0; i < 10; i++) {
        }
    }

}
