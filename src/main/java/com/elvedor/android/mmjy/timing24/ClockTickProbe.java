/*
 * Each instance method XORs a constant into the per-instance checksum, then does one of four
 * things: compares three clock readings and prints a message, throws an unchecked wrapper
 * exception, spins an empty loop, or returns a new Date. Nothing calls anything else inside the
 * class, so callers may invoke methods in any order. The only shared state is checksum, whose
 * value depends only on the parity of calls per toggle constant. The static print methods take an
 * argument array they never read.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

/**
 * Filler methods: each instance method toggles {@code checksum} and then compares clock readings,
 * returns the current date, throws or idles in a loop.
 */
public class ClockTickProbe {

    /**
     * Starts at 0 per instance. verifyClockSkew, getDateBeacon and getDateBase all toggle 0x13, so
     * calling all three once gives 0x13 ^ 0x13 ^ 0x13 = 0x13, while calling any two gives 0.
     */
    private int checksum;

    /**
     * The reference reading is compared with a second reading, and if that is not smaller, with a
     * third. A tick between the two branch tests therefore yields the forward message even if the
     * second reading matched.
     */
    void verifyClockSync() {
        checksum ^= 0x20;
        long reference = System.currentTimeMillis();
        // Reachable only if the wall clock is set back after the reference was taken, since
        // System.currentTimeMillis follows the system clock.
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            // Readings inside the same clock tick compare equal, so this message is printed often
            // on fast hardware.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockSkew() {
        checksum ^= 0x13;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockDrift() {
        checksum ^= 0x17;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        checksum ^= 0x11;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockJitter() {
        checksum ^= 0xA;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockStep() {
        checksum ^= 0x4E;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same clock check as verifyClockSync; only the XOR constant 7 differs.
     */
    void verifyClockPhase() {
        checksum ^= 7;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a newly allocated Date holding the current time, so repeated calls never share an
     * object.
     */
    Date getDateFrame() {
        checksum ^= 0x42;
        return new Date();
    }

    Date getDateBeacon() {
        checksum ^= 0x13;
        return new Date();
    }

    Date getDateLatch() {
        checksum ^= 0x45;
        return new Date();
    }

    Date getDateSeal() {
        checksum ^= 0x52;
        return new Date();
    }

    /**
     * The toggle is applied first and stays applied, because the method always leaves by throwing.
     */
    void throwAbort() {
        checksum ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            // Wrapping keeps the original Exception reachable through getCause(), while callers
            // need no throws clause or checked catch.
            throw new RuntimeException(e);
        }
    }

    void throwCrash() {
        checksum ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRelay() {
        checksum ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTrap() {
        checksum ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwPulse() {
        checksum ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow shape as throwTrap, with a different toggle constant, 0x2C.
     */
    void throwTrap2() {
        checksum ^= 0x2C;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwStatic() {
        checksum ^= 0x3F;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwOverflow() {
        checksum ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwStack() {
        checksum ^= 0x5B;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwPanic() {
        checksum ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * sleepWait and spinTick both toggle 0x63, so one call of each leaves checksum unchanged.
     */
    void sleepWait() {
        checksum ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        checksum ^= 0x1F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdWait() {
        checksum ^= 0x3B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTick() {
        checksum ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        checksum ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void parkWait() {
        checksum ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void napWait() {
        checksum ^= 0x5E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldWait() {
        checksum ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void coolWait() {
        checksum ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations over a local counter, so after the toggle nothing else changes.
     */
    void pauseWait() {
        checksum ^= 0xF;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Toggles 0x13 like getDateBeacon, so after one call of each, checksum is back where it
     * started.
     */
    Date getDateBase() {
        checksum ^= 0x13;
        return new Date();
    }

    Date getDateOrigin() {
        checksum ^= 0x4C;
        return new Date();
    }

    /**
     * Last date getter; like the others, it hands back a new Date the caller may change freely.
     */
    Date getDateSlot() {
        checksum ^= 0x19;
        return new Date();
    }

    /**
     * Being static, it cannot touch checksum; args is ignored, so null is accepted.
     */
    public static void printBoot(String[] args) {
        System.out.println("Hello");
    }

    public static void printStartup(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printCredits(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same fixed line as every other static printer, regardless of args.
     */
    public static void printRelease(String[] args) {
        System.out.println("Hello");
    }

}
