/*
 * Groups small instance probes that each first fold a fixed constant into a per-object checksum
 * with XOR. Each probe then does one thing: compares wall-clock readings and prints a message,
 * returns a fresh Date, throws a wrapped exception or runs an empty loop. The static greeting
 * methods share no state and only print a line. Because XOR is order-independent and self-inverse,
 * the checksum reflects only which probes ran an odd number of times, not the order they ran in.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockProbe12 {
    /**
     * Starts at 0 in each new instance and is changed only by XOR, before any other work, so even
     * a probe that throws has already updated it. Example: from 0, checkClockDrift gives 0x4A,
     * then currentDate gives 0x4A ^ 0x51 = 0x1B.
     */
    private int checksum;

    /**
     * Reads the clock once into before, again for the less-than test and, only when that fails, a
     * third time for the equality test, so the two tests compare different readings. Example:
     * before 1000, second read 1000 (not less), third read 1001, so the forward message prints.
     */
    void checkClockDrift() {
        checksum ^= 0x4A;
        long before = System.currentTimeMillis();
        // A smaller reading can occur because currentTimeMillis follows the wall clock, which may
        // be set back.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date holding the current instant in milliseconds, so a caller that
     * mutates it affects no other caller.
     */
    Date currentDate() {
        checksum ^= 0x51;
        return new Date();
    }

    /**
     * Static, so it cannot touch checksum; args is never read, so null or empty arrays behave the
     * same.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        checksum ^= 0x14;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingAgain(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        checksum ^= 0x60;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XOR with 0x01 flips only the lowest bit, so two calls in a row restore the checksum.
     */
    void checkClockStall() {
        checksum ^= 0x01;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingThird(String[] args) {
        System.out.println("Hello");
    }

    void checkClockShift() {
        checksum ^= 0x3E;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throwing and catching inside the same try means the catch always runs. The method therefore
     * always ends with a RuntimeException whose getCause is the checked Exception "Failed", and
     * the wrapper lets it leave without a throws clause.
     */
    void throwWrappedFailure() {
        checksum ^= 0x3F;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * A Date holds only milliseconds since the epoch and no zone, so this returns the same kind of
     * value as currentDate; only the folded constant differs.
     */
    Date currentDateUtc() {
        checksum ^= 0x1D;
        return new Date();
    }

    Date currentDateLocal() {
        checksum ^= 0x13;
        return new Date();
    }

    Date currentDateExtra() {
        checksum ^= 0x24;
        return new Date();
    }

    Date currentDateStamp() {
        checksum ^= 0x08;
        return new Date();
    }

    Date currentDateCopy() {
        checksum ^= 0x32;
        return new Date();
    }

    /**
     * Folds the same 0x3D as currentDateMark, so calling both once leaves the checksum unchanged.
     */
    Date currentDateTick() {
        checksum ^= 0x3D;
        return new Date();
    }

    Date currentDateSample() {
        checksum ^= 0x30;
        return new Date();
    }

    public static void printGreetingFourth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedError() {
        checksum ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockRace() {
        checksum ^= 0x4F;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateMark() {
        checksum ^= 0x3D;
        return new Date();
    }

    public static void printGreetingFifth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x32, the same constant as currentDateCopy, so one call of each cancels out in the
     * checksum.
     */
    void checkClockRewind() {
        checksum ^= 0x32;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFrame() {
        checksum ^= 0x3A;
        return new Date();
    }

    public static void printGreetingSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSeventh(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x47 with idleSpinB; apart from that constant it behaves like throwWrappedFailure.
     */
    void throwWrappedIssue() {
        checksum ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedProblem() {
        checksum ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockElapsed() {
        checksum ^= 0x5E;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFault() {
        checksum ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The loop body is empty and its counter is local, so the only lasting effect is the XOR with
     * 0x39.
     */
    void idleSpinA() {
        checksum ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinB() {
        checksum ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinC() {
        checksum ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinD() {
        checksum ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinE() {
        checksum ^= 0x5D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinF() {
        checksum ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinG() {
        checksum ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinH() {
        checksum ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinI() {
        checksum ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinJ() {
        checksum ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }
}
