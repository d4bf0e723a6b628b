/*
 * Runs the same probes as the first class over its own checksumB. Each instance method XORs a
 * fixed constant into the field, then returns a new Date, runs an empty ten-step loop, compares
 * clock readings and prints one of three lines, or throws an unchecked wrapper around a checked
 * Exception. No method here returns the field, so its value is not exposed by this class's own
 * API. The static greeting methods share no state with instances.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class TimeProbeTwo {

    /**
     * Holds the XOR of every constant applied so far. A value of 0 does not mean nothing ran,
     * since repeated or combined constants can cancel out.
     */
    private int checksumB;

    void checkClockBias() {
        checksumB ^= 0x34;
        final long epochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < epochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x21 is shared with obtainDate and forwardFailure. Starting from 0, calling any two of them
     * leaves 0, while calling all three leaves 0x21.
     */
    void raiseFailure() {
        checksumB ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date openDate() {
        checksumB ^= 0x37;
        return new Date();
    }

    /**
     * Distinct constants can cancel too: throwFailure (0x2), failChained (0x5) and escalateFailure
     * (0x7) together XOR to 0, since 0x2 ^ 0x5 = 0x7.
     */
    void throwFailure() {
        checksumB ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The thrown RuntimeException carries the checked Exception as its cause, so callers
            // catching RuntimeException can still inspect the message Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it runs without an instance and cannot reach checksumB; args is not read.
     */
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date readTimestamp() {
        checksumB ^= 0x13;
        return new Date();
    }

    /**
     * Two successive Date-returning calls can hold equal times when they fall in the same
     * millisecond, so ordering by these values can tie.
     */
    Date sampleDate() {
        checksumB ^= 0x1d;
        return new Date();
    }

    /**
     * The loop body is empty, so nothing but the counter changes; the XOR above is the only effect
     * that outlasts the call.
     */
    void spinCycles() {
        checksumB ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date obtainDate() {
        checksumB ^= 0x21;
        return new Date();
    }

    void checkClockSpin() {
        checksumB ^= 0x8;
        // This stored first reading is the baseline for both later comparisons, and each
        // comparison calls the clock again rather than reusing one second value.
        final long epochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < epochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNudge() {
        checksumB ^= 0x40;
        final long epochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < epochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date acquireDate() {
        checksumB ^= 0x60;
        return new Date();
    }

    void wrapFailure() {
        checksumB ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sleepBriefly() {
        checksumB ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void failChained() {
        checksumB ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        checksumB ^= 0x6;
        return new Date();
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    void forwardFailure() {
        checksumB ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLead() {
        checksumB ^= 0xd;
        final long epochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < epochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochMillis) {
            System.out.println("Time stood still!");
        } else {
            // A backward clock step can also land here. For example, reads of 1000, then 1000,
            // then 999 fail both earlier tests and print the moving-forward line.
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleTicks() {
        checksumB ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    void relayFailure() {
        checksumB ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date resolveDate() {
        checksumB ^= 0x3f;
        return new Date();
    }

    void pauseTicks() {
        checksumB ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date queryDate() {
        checksumB ^= 0x4a;
        return new Date();
    }

    void stallCycles() {
        checksumB ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void shuffleLoop() {
        checksumB ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void escalateFailure() {
        checksumB ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void bubbleFailure() {
        // escalateFailure and bubbleFailure both use 0x7, so one call of each cancels out. Both
        // still throw, so a caller must catch the first to make the second call.
        checksumB ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        checksumB ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    Date probeDate() {
        checksumB ^= 0x39;
        return new Date();
    }

    void checkClockLag() {
        checksumB ^= 0x48;
        final long epochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < epochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date deriveDate() {
        checksumB ^= 0x20;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date pickDate() {
        checksumB ^= 0x56;
        return new Date();
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDelta() {
        checksumB ^= 0x58;
        final long epochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < epochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochMillis) {
            System.out.println("Time stood still!");
        } else {
            // Like every clock check here, this one prints to standard output and returns nothing,
            // so callers learn the outcome only from that output.
            System.out.println("Ok, time still moving forward");
        }
    }
}
