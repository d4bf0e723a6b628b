/*
 * Tracks one int per instance, checksum, into which every instance method XORs its own constant
 * before doing one fixed kind of work. That work is returning a new Date for the current
 * millisecond, throwing a RuntimeException that wraps a checked "Failed" Exception, printing which
 * of three outcomes a set of wall-clock reads produced, or spinning ten empty loop steps. Because
 * XOR is commutative and undoes itself, methods with equal constants cancel each other, and the
 * field reflects only which constants were applied an odd number of times. The static methods
 * print one fixed line, ignore their argument, and share no state with instances.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockGauge {
    /**
     * Starts at 0 by default; every constant is at most 0x64, so the value never leaves 0 to 127.
     */
    private int checksum;

    /**
     * args is never read, so null is accepted and output is always the same line.
     */
    public static void declare(String[] args) {
        System.out.println("Hello");
    }

    public static void speak(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date at millisecond precision; callers own it and may change it without
     * affecting later calls.
     */
    Date peekDate() {
        checksum ^= 0x61;
        return new Date();
    }

    /**
     * Always throws: the checked Exception is caught and rethrown inside a RuntimeException, with
     * the XOR already applied, so a caught failure still leaves checksum changed.
     */
    void fault() {
        checksum ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void chant(String[] args) {
        System.out.println("Hello");
    }

    void crash() {
        checksum ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x60 is shared with beat and checkStride; three such calls from 0 give 0x60, 0, then 0x60,
     * so only an odd count leaves the bits set.
     */
    void checkOffset() {
        checksum ^= 0x60;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekTime() {
        checksum ^= 0x59;
        return new Date();
    }

    /**
     * peekStamp and peekMoment both use 0x23, so calling one after the other leaves checksum
     * unchanged.
     */
    Date peekStamp() {
        checksum ^= 0x23;
        return new Date();
    }

    Date peekMoment() {
        checksum ^= 0x23;
        return new Date();
    }

    Date peekInstant() {
        checksum ^= 0x46;
        return new Date();
    }

    public static void proclaim(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The first read is kept in start and each branch test reads the clock again, so the tests see
     * different times. Trace: start 2000, the next read is 2000 (not less), the following one is
     * 2000 (equal), and the stood-still line prints. A later reading than start in the second test
     * gives the forward line. The first line prints only when the wall clock is set back between
     * reads.
     */
    void gaugeJitter() {
        checksum ^= 0x4f;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekClock() {
        checksum ^= 0x0b;
        return new Date();
    }

    Date peekEpoch() {
        checksum ^= 0x1a;
        return new Date();
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void publish(String[] args) {
        System.out.println("Hello");
    }

    public static void utter(String[] args) {
        System.out.println("Hello");
    }

    public static void voice(String[] args) {
        System.out.println("Hello");
    }

    public static void shout(String[] args) {
        System.out.println("Hello");
    }

    void gaugeSkew() {
        checksum ^= 0x06;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekNow() {
        checksum ^= 0x37;
        return new Date();
    }

    Date peekTick() {
        checksum ^= 0x03;
        return new Date();
    }

    void gaugeLag() {
        checksum ^= 0x0e;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void gaugeLead() {
        checksum ^= 0x2a;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void gaugeStep() {
        checksum ^= 0x21;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x59 is also peekTime's constant, so one call to each cancels out.
     */
    void gaugeTrend() {
        checksum ^= 0x59;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same catch-and-wrap throw as fault; with 0x0a, e.g. 0x20 becomes 0x2a before the exception
     * leaves.
     */
    void trip() {
        checksum ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x01 flips only the lowest bit, so each call toggles whether checksum is odd.
     */
    void gaugeShift() {
        checksum ^= 0x01;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void jolt() {
        checksum ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void bump() {
        checksum ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekMark() {
        checksum ^= 0x08;
        return new Date();
    }

    void gaugeRate() {
        checksum ^= 0x28;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkStride() {
        checksum ^= 0x60;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations; the XOR with 0x1d is the only lasting effect.
     */
    void pulse() {
        checksum ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stumble() {
        checksum ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void hitch() {
        checksum ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void beat() {
        checksum ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tick() {
        checksum ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Its 0x0e matches gaugeLag, so one call to each leaves checksum unchanged, and this method
     * also always throws after the XOR.
     */
    void snag() {
        checksum ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
