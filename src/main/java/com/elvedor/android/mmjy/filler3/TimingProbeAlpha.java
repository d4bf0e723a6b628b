/*
 * Every instance method XORs a fixed constant into the private int xorState and then does one
 * small task. The task is one of these: read the wall clock two or three times and print which way
 * it moved, return a new Date, run an empty ten-pass loop, or throw a RuntimeException that wraps
 * a checked Exception. XOR is commutative and undoes itself, so xorState depends only on which
 * constants were applied an odd number of times, never on call order. The static printGreeting
 * methods touch no state and ignore their argument. No method needs another to run first.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class TimingProbeAlpha {
    /**
     * Starts at 0 as an int field default. Each call toggles the bits of its constant, so calling
     * the same method twice restores the earlier value, e.g. 0 ^ 75 = 75, then 75 ^ 75 = 0.
     */
    private int xorState;

    void checkClockDirectionAlpha() {
        int stateVariable = 75;
        xorState ^= stateVariable;
        // startTime is taken once, before any comparison, and both tests below measure against
        // this single sample.
        long startTime = System.currentTimeMillis();
        // This branch needs a later read smaller than startTime, which happens only if the system
        // clock is moved back between the two reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDirectionBeta() {
        // 18 ^ 22 = 4 (10010 ^ 10110 = 00100). After checkClockDirectionAlpha from 0, this gives
        // 75 ^ 4 = 79.
        int stateVariable = 18 ^ 22;
        xorState ^= stateVariable;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds, so every caller gets
     * its own mutable object.
     */
    Date currentDateAlpha() {
        int i = 32;
        xorState ^= i;
        return new Date();
    }

    /**
     * Static and never reads strArr, so it behaves the same for null or an empty array; it prints
     * Hello and changes no state.
     */
    public static void printGreetingAlpha(String[] strArr) {
        System.out.println("Hello");
    }

    void checkClockDirectionGamma() {
        // 10 ^ 54 = 60 (001010 ^ 110110 = 111100).
        int i = 10 ^ 54;
        xorState ^= i;
        long j = System.currentTimeMillis();
        if (System.currentTimeMillis() < j) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == j) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void failWithWrappedAlpha() {
        // The XOR runs before the throw, so the change to xorState stays even though the method
        // always exits with an exception.
        xorState ^= 73;
        try {
            // The checked Exception is caught at once and wrapped, so callers get an unchecked
            // RuntimeException whose getCause() is this "Failed" exception, and the method needs
            // no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithWrappedBeta() {
        // 39 ^ 58 = 29 (100111 ^ 111010 = 011101).
        int i = 39 ^ 58;
        xorState ^= i;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithWrappedGamma() {
        // 11 ^ 2 = 9 (1011 ^ 0010 = 1001).
        xorState ^= (11 ^ 2);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingBeta(String[] strArr) {
        System.out.println("Hello");
    }

    public static void printGreetingGamma(String[] strArr) {
        System.out.println("Hello");
    }

    public static void printGreetingDelta(String[] strArr) {
        System.out.println("Hello");
    }

    void checkClockDirectionDelta() {
        // currentDateEpsilon applies the same 99, so calling both leaves xorState as it was.
        xorState = xorState ^ 99;
        long j = System.currentTimeMillis();
        if (System.currentTimeMillis() < j) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == j) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDirectionEpsilon() {
        // 1 ^ 2 = 3, flipping only the two lowest bits.
        int i = 1 ^ 2;
        xorState ^= i;
        long j = System.currentTimeMillis();
        if (System.currentTimeMillis() < j) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == j) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void failWithWrappedDelta() {
        xorState = xorState ^ 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateBeta() {
        // 2 ^ 6 = 4, the same value checkClockDirectionBeta applies, so the two calls cancel each
        // other.
        int i = 2 ^ 6;
        xorState ^= i;
        return new Date();
    }

    Date currentDateDelta() {
        int i = 97;
        xorState ^= i;
        return new Date();
    }

    public static void printGreetingEpsilon(String[] strArr) {
        System.out.println("Hello");
    }

    void checkClockDirectionEta() {
        int i = 38;
        xorState ^= i;
        long j = System.currentTimeMillis();
        if (System.currentTimeMillis() < j) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == j) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void busyWaitAlpha() {
        // 77 ^ 8 = 69 (1001101 ^ 0001000 = 1000101).
        int i = 77 ^ 8;
        // The loop has an empty body and changes nothing, so the XOR after it gives the same
        // result as it would before it.
        for(int j = 0; j < 10; j++) {}
        xorState ^= i;
    }

    void busyWaitBeta() {
        // 41 ^ 49 = 24 (101001 ^ 110001 = 011000).
        int i = 41 ^ 49;
        for(int j = 0; j < 10; j++) {}
        xorState ^= i;
    }

    void busyWaitGamma() {
        // 53 ^ 36 = 17 (110101 ^ 100100 = 010001).
        int i = 53 ^ 36;
        for(int j = 0; j < 10; j++) {}
        xorState ^= i;
    }

    void busyWaitZeta() {
        int i = 42;
        for(int j = 0; j < 10; j++) {}
        xorState ^= i;
    }

    void checkClockDirectionTheta() {
        // 55 is 110111 in binary, so this flips bits 0, 1, 2, 4 and 5.
        int i = 55;
        xorState ^= i;
        long j = System.currentTimeMillis();
        if (System.currentTimeMillis() < j) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == j) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDirectionIota() {
        xorState = xorState ^ 23;
        long j = System.currentTimeMillis();
        if (System.currentTimeMillis() < j) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == j) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreetingTheta(String[] strArr) {
        System.out.println("Hello");
    }

    public static void printGreetingKappa(String[] strArr) {
        System.out.println("Hello");
    }

    public static void printGreetingMu(String[] strArr) {
        System.out.println("Hello");
    }

    public static void printGreetingNu(String[] strArr) {
        System.out.println("Hello");
    }

    Date currentDateEpsilon() {
        xorState ^= 99;
        return new Date();
    }

    Date currentDateZeta() {
        // currentDateIota applies the same 80, so calling both gives x ^ 80 ^ 80 = x.
        xorState = xorState ^ 80;
        return new Date();
    }

    Date currentDateIota() {
        xorState = xorState ^ 80;
        return new Date();
    }

    public static void printGreetingIota(String[] strArr) {
        System.out.println("Hello");
    }

    Date currentDateEta() {
        xorState = xorState ^ 50;
        return new Date();
    }

    Date currentDateTheta() {
        // 69 ^ 22 = 83 (1000101 ^ 0010110 = 1010011).
        int i = 69 ^ 22;
        xorState ^= i;
        return new Date();
    }

    void checkClockDirectionKappa() {
        int i = 37;
        xorState ^= i;
        long j = System.currentTimeMillis();
        if (System.currentTimeMillis() < j) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == j) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void failWithWrappedEta() {
        // XOR with 3 flips only the two low bits, e.g. 79 becomes 76.
        xorState = xorState ^ 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingLambda(String[] strArr) {
        System.out.println("Hello");
    }

    void busyWaitEpsilon() {
        // 75 matches checkClockDirectionAlpha, so these two calls undo each other.
        int i = 75;
        for(int j = 0; j < 10; j++) {}
        xorState ^= i;
    }

    void checkClockDirectionZeta() {
        int i = 12;
        xorState ^= i;
        long j = System.currentTimeMillis();
        if (System.currentTimeMillis() < j) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == j) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void failWithWrappedEpsilon() {
        // Operand order does not matter for XOR; 51 ^ xorState equals xorState ^ 51.
        xorState = 51 ^ xorState;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
