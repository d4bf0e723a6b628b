/*
 * Holds the same kinds of probes under the field name digest: each instance method XORs a fixed
 * constant into digest, then returns a new Date, compares clock reads and prints a message, throws
 * a wrapped checked Exception, or runs an empty ten-step loop. Static printHello methods ignore
 * their arguments and all instance state. The methods never call one another, so digest is the
 * only shared state. Since XOR is order-independent, any sequence of calls with the same count per
 * method ends at the same value.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class DelayProbe {
    /**
     * Starts at 0. Each instance method toggles its constant in, and repeated calls of one method
     * flip the same bits back. Plain ^= is not atomic, so sharing an instance across threads needs
     * outside locking.
     */
    private int digest;

    public static void printHelloAlpha(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFlaw() {
        // The toggle happens before the throw, so digest records the call even though it always
        // ends in a RuntimeException.
        digest ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSkewOne() {
        digest ^= 0x09;
        // Baseline read. Each later comparison reads the clock again, so the branch taken depends
        // on three separate readings.
        long timestamp = System.currentTimeMillis();
        // If the clock steps back between reads, this branch wins. Otherwise, "stood still" needs
        // yet another read equal to the baseline, and any later read falls to "moving forward".
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkewTwo() {
        digest ^= 0x10;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFlawTwo() {
        // 0x08 is also used by checkClockSkewSeven, so calling each once leaves digest unchanged.
        digest ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloBeta(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloGamma(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloDelta(String[] args) {
        System.out.println("Hello");
    }

    Date readStampTenA() {
        digest ^= 0x43;
        return new Date();
    }

    void checkClockSkewThree() {
        digest ^= 0x27;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloEpsilon(String[] args) {
        System.out.println("Hello");
    }

    Date readStampThirteen() {
        // Builds a new Date after the toggle, so every caller gets its own object.
        digest ^= 0x30;
        return new Date();
    }

    void throwWrappedFlawThree() {
        digest ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloZeta(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkewFour() {
        digest ^= 0x4F;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloEta(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkewFive() {
        // 0x30 matches readStampThirteen, so that pair cancels: 0x30 ^ 0x30 = 0.
        digest ^= 0x30;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readStampTwelve() {
        digest ^= 0x5D;
        return new Date();
    }

    void checkClockSkewSix() {
        digest ^= 0x61;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTheta(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkewSeven() {
        digest ^= 0x08;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readStampEleven() {
        digest ^= 0x58;
        return new Date();
    }

    void checkClockSkewEight() {
        // pauseDelaySeven and pauseDelayNine also use 0x5A. Calling all three once leaves 0x5A ^
        // 0x5A ^ 0x5A = 0x5A, the same as one call.
        digest ^= 0x5A;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readStampFourteen() {
        digest ^= 0x1F;
        return new Date();
    }

    void checkClockSkewNine() {
        // 0x01 flips only the lowest bit, so digest's parity changes with each call of this
        // method.
        digest ^= 0x01;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloIota(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFlawFour() {
        digest ^= 0x19;
        try {
            // Thrown and caught within the same method only to be rethrown unchecked. The
            // RuntimeException's cause holds the "Failed" Exception.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readStampFifteen() {
        digest ^= 0x3C;
        return new Date();
    }

    /**
     * Starting from 0, readStampFifteen then readStampSixteen leaves 0x3C ^ 0x3F = 0x03.
     */
    Date readStampSixteen() {
        digest ^= 0x3F;
        return new Date();
    }

    void checkClockSkewTen() {
        digest ^= 0x1C;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFlawFive() {
        digest ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same constant as the 0x28 probes in ClockProbeSet, but that class uses its own field, so
     * this call affects only digest.
     */
    void pauseDelayOne() {
        digest ^= 0x28;
        // Trivial CPU-burn
        for (int j = 0; j < 10; j++) { }
    }

    void pauseDelayTwo() {
        digest ^= 0x60;
        // Trivial CPU-burn
        for (int j = 0; j < 10; j++) { }
    }

    void pauseDelayThree() {
        digest ^= 0x54;
        // Trivial CPU-burn
        for (int j = 0; j < 10; j++) { }
    }

    void pauseDelayFour() {
        digest ^= 0x4E;
        // Trivial CPU-burn
        for (int k = 0; k < 10; k++) { }
    }

    void pauseDelayFive() {
        digest ^= 0x2D;
        // Trivial CPU-burn
        for (int j = 0; j < 10; j++) { }
    }

    /**
     * The loop counter is local and the body is empty, so the toggle is the only lasting effect.
     */
    void pauseDelaySix() {
        digest ^= 0x3B;
        // Trivial CPU-burn
        for (int l = 0; l < 10; l++) { }
    }

    void pauseDelaySeven() {
        digest ^= 0x5A;
        // Trivial CPU-burn
        for (int j = 0; j < 10; j++) { }
    }

    void pauseDelayEight() {
        digest ^= 0x3D;
        // Trivial CPU-burn
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Repeats pauseDelaySeven's constant, so calling these two once each restores digest.
     */
    void pauseDelayNine() {
        digest ^= 0x5A;
        // Trivial CPU-burn
        for (int j = 0; j < 10; j++) { }
    }
}
