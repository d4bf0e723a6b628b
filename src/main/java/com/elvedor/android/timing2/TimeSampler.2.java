/*
 * Holds a private int that each instance method toggles with its own XOR mask before one small
 * action. The actions are taking up to three wall-clock readings and printing whether time went
 * back, stood still or moved on, throwing a checked exception and rethrowing it wrapped, returning
 * a new Date, or running an empty ten-step loop. Static methods print a fixed greeting and ignore
 * their arguments. Methods share nothing but the field and never call one another, so no call
 * order is required. The field's final value is the XOR of the masks of the methods called an odd
 * number of times.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class TimeSampler {
    /**
     * For example, captureDate (0x1e) then captureTimestamp (0x3b) leaves 0x25.
     * checkWallClockMonotonic, throwAndWrapProblem and captureEpoch all use mask 1, so calling all
     * three leaves 1 because two of the masks cancel.
     */
    private int samplerChecksum;

    void checkWallClockDrift() {
        samplerChecksum ^= 0x21;
        long firstReading = System.currentTimeMillis();
        // The equality branch compares a third, separate reading with the first, not the second.
        // With a first reading of 2000 and a second of 1999 it reports time travelling, and only
        // readings of 2000, 2000, 2000 print the stood-still message.
        if (System.currentTimeMillis() < firstReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate() {
        samplerChecksum ^= 0x1e;
        // Date's no-argument constructor records the current time in milliseconds since the epoch,
        // so two calls in the same millisecond return distinct but equal objects.
        return new Date();
    }

    Date captureTimestamp() {
        samplerChecksum ^= 0x3b;
        return new Date();
    }

    /**
     * Static, so it neither reads nor changes the instance field; args may be null or empty.
     */
    public static void printGreetingSampler(String[] args) {
        System.out.println("Hello");
    }

    void checkWallClockOrder() {
        samplerChecksum ^= 0x3c;
        long firstReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrapFailure() {
        samplerChecksum ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapped cause keeps the message "Failed" and its stack trace, so
            // getCause().getMessage() on the caught RuntimeException returns "Failed".
            throw new RuntimeException(e);
        }
    }

    void throwAndWrapError() {
        samplerChecksum ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSampler(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSamplerPlain(String[] args) {
        System.out.println("Hello");
    }

    void checkWallClockStability() {
        samplerChecksum ^= 0x51;
        long firstReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrapProblem() {
        samplerChecksum ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureNow() {
        samplerChecksum ^= 9;
        return new Date();
    }

    public static void printWelcomeSampler(String[] args) {
        System.out.println("Hello");
    }

    void checkWallClockMonotonic() {
        samplerChecksum ^= 1;
        long firstReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x57 is used by no other method here, so this is the only call that can undo its own
     * change.
     */
    void checkWallClockJitter() {
        samplerChecksum ^= 0x57;
        long firstReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureMoment() {
        samplerChecksum ^= 0x35;
        return new Date();
    }

    void checkWallClockSequence() {
        samplerChecksum ^= 0xf;
        long firstReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkWallClockTicks() {
        samplerChecksum ^= 0x3d;
        long firstReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrapException() {
        samplerChecksum ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrapFault() {
        samplerChecksum ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x62 sets bits 0x40, 0x20 and 0x02, so on a field of 0 one call yields 98.
     */
    Date captureInstant() {
        samplerChecksum ^= 0x62;
        return new Date();
    }

    Date captureStamp() {
        samplerChecksum ^= 0x23;
        return new Date();
    }

    public static void printHiSampler(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAgainSampler(String[] args) {
        System.out.println("Hello");
    }

    Date captureDateValue() {
        samplerChecksum ^= 0x1b;
        return new Date();
    }

    Date captureTimeSample() {
        samplerChecksum ^= 0x3a;
        return new Date();
    }

    public static void printGreetingTextSampler(String[] args) {
        System.out.println("Hello");
    }

    Date captureClock() {
        samplerChecksum ^= 0x33;
        return new Date();
    }

    Date captureWallTime() {
        samplerChecksum ^= 0x28;
        return new Date();
    }

    Date captureEpoch() {
        samplerChecksum ^= 1;
        return new Date();
    }

    void throwAndWrapMishap() {
        // Shares mask 0x23 with captureStamp, so a call to each cancels even though this one
        // always throws.
        samplerChecksum ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrapTrouble() {
        samplerChecksum ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloMessageSampler(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so only the XOR on the field outlasts the call.
     */
    void spinIdle() {
        samplerChecksum ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        samplerChecksum ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        samplerChecksum ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        samplerChecksum ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRound() {
        // Mask 0x11 matches TimeHelper2.spinRound, but each class has its own field, so the two
        // calls never affect each other.
        samplerChecksum ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTurn() {
        samplerChecksum ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBurn() {
        // Mask 0x19 equals 0x11 ^ 0x08, so a spinRound call here combined with throwAndWrapTrouble
        // (8) has the same net effect as one call here.
        samplerChecksum ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }
}
