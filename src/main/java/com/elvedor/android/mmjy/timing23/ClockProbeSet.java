/*
 * Holds the same kinds of probes as its sibling classes, each toggling a private checksum with a
 * fixed XOR constant before running. Instance methods return a fresh Date, compare clock reads and
 * print the result, always throw a RuntimeException wrapping a checked Exception, or spin an empty
 * ten-step loop. Static printHello methods are independent of all instance state. Only the
 * per-instance checksum is shared, and its final value depends only on how many times each method
 * ran, not on the order.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockProbeSet {
    /**
     * Set only through ^=, so it never leaves the low byte as long as it starts at 0, since every
     * constant here is below 0x80.
     */
    private int checksum;

    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggle first, then build the Date. Starting from 0, readStampOne followed by readStampTwo
     * leaves 0x44 ^ 0x0B = 0x4F.
     */
    Date readStampOne() {
        checksum ^= 0x44;
        return new Date();
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFaultOne() {
        checksum ^= 0x28;
        // The checked Exception is caught right away and rethrown unchecked, so callers need no
        // throws clause. Its cause carries the message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFaultTwo() {
        checksum ^= 0x5C;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    Date readStampTwo() {
        checksum ^= 0x0B;
        return new Date();
    }

    Date readStampThree() {
        checksum ^= 0x59;
        return new Date();
    }

    Date readStampFour() {
        checksum ^= 0x43;
        return new Date();
    }

    void checkClockPhaseOne() {
        checksum ^= 0x58;
        // Baseline read. The next two tests each take a new reading, so the "stood still" message
        // needs a third read equal to this one.
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFaultThree() {
        checksum ^= 0x2D;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readStampFive() {
        checksum ^= 0x63;
        return new Date();
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    Date readStampSix() {
        checksum ^= 0x42;
        return new Date();
    }

    void throwWrappedFaultFour() {
        checksum ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockPhaseTwo() {
        // Uses the same constant as checkClockPhaseOne, so calling both once restores the
        // checksum: 0x58 ^ 0x58 = 0.
        checksum ^= 0x58;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFaultFive() {
        checksum ^= 0x0F;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readStampSeven() {
        checksum ^= 0x36;
        return new Date();
    }

    void throwWrappedFaultSix() {
        checksum ^= 0x1C;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static and stateless. args is never dereferenced, so null is accepted.
     */
    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    Date readStampEight() {
        checksum ^= 0x4D;
        return new Date();
    }

    void throwWrappedFaultSeven() {
        checksum ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFaultEight() {
        checksum ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * 0x10 flips only bit 4, so this call alone toggles just that bit.
     */
    Date readStampNine() {
        checksum ^= 0x10;
        return new Date();
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x2D with throwWrappedFaultThree, so one call of each cancels out. The empty loop has
     * no other effect.
     */
    void pauseCycleOne() {
        checksum ^= 0x2D;
        // Trivial CPU-burn
        for (int j = 0; j < 10; j++) { }
    }

    void pauseCycleTwelve() {
        checksum ^= 0x0E;
        // Trivial CPU-burn
        for (int j = 0; j < 10; j++) { }
    }

    void pauseCycleThree() {
        checksum ^= 0x08;
        // Trivial CPU-burn
        for (int j = 0; j < 10; j++) { }
    }

    void pauseCycleFour() {
        checksum ^= 0x05;
        // Trivial CPU-burn
        for (int j = 0; j < 10; j++) { }
    }

    void pauseCycleFive() {
        checksum ^= 0x4D;
        // Trivial CPU-burn
        for (int j = 0; j < 10; j++) { }
    }

    void pauseCycleSix() {
        checksum ^= 0x0A;
        // Trivial CPU-burn
        for (int j = 0; j < 10; j++) { }
    }

    void pauseCycleSeven() {
        checksum ^= 0x38;
        // Trivial CPU-burn
        for (int j = 0; j < 10; j++) { }
    }

    void pauseCycleEight() {
        checksum ^= 0x07;
        // Trivial CPU-burn
        for (int j = 0; j < 10; j++) { }
    }

    /**
     * Same constant 0x28 as throwWrappedFaultOne, so the pair leaves the checksum unchanged.
     */
    void pauseCycleNine() {
        checksum ^= 0x28;
        // Trivial CPU-burn
        for (int i = 0; i < 10; i++) { }
    }

    void pauseCycleTen() {
        checksum ^= 0x2A;
        // Trivial CPU-burn
        for (int i = 0; i < 10; i++) { }
    }

    void pauseCycleEleven() {
        checksum ^= 0x45;
        // Trivial CPU-burn
        for (int j = 0; j < 10; j++) { }
    }
}
