/*
 * Groups small, independent probes of the system clock and of exception wrapping, plus static
 * methods that print a greeting. Every instance method first XORs the shared seed field with its
 * own constant. It then does one of four things: builds a Date for the current time, compares
 * successive System.currentTimeMillis readings and prints their order, throws a RuntimeException
 * wrapping a checked Exception, or runs an empty ten-step loop. The static greeting methods touch
 * no instance state. No method calls another, so calls may come in any order, and seed is the only
 * state carried between them.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class TimeProbe {

    /**
     * Starts at 0 as an int field default and changes only by XOR with a per-method constant, so
     * its value depends on which methods ran an odd number of times, not on their order. Example:
     * fetchDate (0x64) then sampleDate (0xd) leaves 0x69, and a second fetchDate brings it back to
     * 0x0d.
     */
    private int seed;

    /**
     * Flips seed first, then returns a new Date holding the current time in milliseconds; each
     * call yields a distinct object, never null.
     */
    Date fetchDate() {
        seed ^= 0x64;
        return new Date();
    }

    /**
     * Static, so it needs no instance and does not touch seed; args is never read, so null or an
     * empty array both just print the greeting.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        seed ^= 0xd;
        return new Date();
    }

    /**
     * Compares a baseline reading against up to two later readings of the wall clock and prints
     * one of three messages; it returns nothing and cannot fail.
     */
    void checkClock() {
        seed ^= 0x2;
        long first = System.currentTimeMillis();
        // This branch is reached only if the wall clock moves backward between the two reads,
        // since currentTimeMillis follows the system clock and that clock can be set back.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Never returns normally; the seed flip happens before the throw, so it persists even though
     * the caller sees an exception.
     */
    void raiseError() {
        seed ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // Wrapping the checked Exception lets the method omit a throws clause; the thrown
            // RuntimeException has the original Exception, with message "Failed", as its cause.
            throw new RuntimeException(exception);
        }
    }

    Date readDate() {
        seed ^= 0x45;
        return new Date();
    }

    void verifyClock() {
        seed ^= 0x6;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date queryDate() {
        seed ^= 0x43;
        return new Date();
    }

    void throwFailure() {
        seed ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void testClock() {
        seed ^= 0x30;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void triggerFailure() {
        // Uses the same constant as fetchDate and spinWait, so calling fetchDate and then this
        // method restores seed, even though this one throws.
        seed ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date pollDate() {
        seed ^= 0x5f;
        return new Date();
    }

    void signalFailure() {
        seed ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date peekDate() {
        seed ^= 0xe;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        seed ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date grabDate() {
        seed ^= 0x3d;
        return new Date();
    }

    Date snapDate() {
        seed ^= 0x53;
        return new Date();
    }

    /**
     * Same three-read comparison as checkClock, differing only in the constant applied to seed.
     */
    void inspectClock() {
        seed ^= 0x7;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date captureDate() {
        seed ^= 0x14;
        return new Date();
    }

    void examineClock() {
        seed ^= 0x1b;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void causeFailure() {
        seed ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void emitFailure() {
        seed ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void assessClock() {
        seed ^= 0x58;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void reportFailure() {
        seed ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void auditClock() {
        seed ^= 0x3b;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void scanClock() {
        seed ^= 0x4a;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * The loop body is empty and i runs from 0 to 9, so the method's only lasting effect is the
     * seed flip.
     */
    void spinLoop() {
        seed ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        seed ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        seed ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void padLoop() {
        seed ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        seed ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        seed ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void churnLoop() {
        seed ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void warmUp() {
        seed ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        seed ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        seed ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0x1b with signalFailure and examineClock, so any two of these three calls cancel each
     * other's effect on seed.
     */
    void busyWait() {
        seed ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }
}
