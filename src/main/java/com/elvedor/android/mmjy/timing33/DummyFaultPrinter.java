/*
 * Combines static methods that print Hello with instance helpers that XOR a per-method constant
 * into the private state field. Each helper then throws a wrapped failure, returns a current-time
 * Date, compares one clock read with two later reads and prints the result, or spins an empty
 * ten-step loop. No call order is needed, and state is the only shared data. Constants repeat:
 * readTime, currentInstant and lookupDate all use 0x3b, so calling all three from 0 leaves 0x3b,
 * while any two cancel.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class DummyFaultPrinter {
    /**
     * Starts at 0 and changes only through XOR, e.g. failHard then readTime leaves 0x28 ^ 0x3b =
     * 0x13.
     */
    private int state;

    /**
     * Static and ignores args, which it never dereferences; prints Hello and a line separator, and
     * no print method uses state.
     */
    public static void printBeacon(String[] args) {
        System.out.println("Hello");
    }

    public static void printBulletin(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked Exception is wrapped in a RuntimeException so no throws clause is
     * needed, and the XOR is already applied when it propagates.
     */
    void failHard() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printFlash(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the moment of the call, at millisecond precision.
     */
    Date readTime() {
        state ^= 0x3b;
        return new Date();
    }

    public static void printPromo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock into x, then reads it again for each test. Example: with x at 500, a second
     * read of 500 fails the less-than test and a third read of 500 prints the stood-still message,
     * while a third read of 501 prints the forward one instead.
     */
    void checkTickOrder() {
        state ^= 0x24;
        long x = System.currentTimeMillis();

        // Only true if system time was moved back, since currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read logic as checkTickOrder, with constant 0x56.
     */
    void verifyTicks() {
        state ^= 0x56;
        long beforeEpoch = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClockDrift() {
        state ^= 0x0f;
        long x = System.currentTimeMillis();

        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws after XOR with 0x1d; the cause of the RuntimeException is the Exception with message
     * Failed.
     */
    void faultOnce() {
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwOnFault() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x2b, as delayCycle does, so one call to each cancels out on state.
     */
    void compareClock() {
        state ^= 0x2b;
        long s1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void judgeClock() {
        state ^= 0x19;
        long s1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a current-time Date after XOR with 0x26; each call returns a separate object.
     */
    Date dateStamp() {
        state ^= 0x26;
        return new Date();
    }

    void monitorClock() {
        state ^= 0x46;
        long s1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortJob() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void collapseRun() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSlogan(String[] args) {
        System.out.println("Hello");
    }

    public static void printPromise(String[] args) {
        System.out.println("Hello");
    }

    Date currentInstant() {
        state ^= 0x3b;
        return new Date();
    }

    /**
     * Unconditional wrapped throw with constant 0x51; code after a call is reached only through a
     * catch.
     */
    void abortFault() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printPreview(String[] args) {
        System.out.println("Hello");
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    void crashOnce() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNow() {
        state ^= 0x09;
        return new Date();
    }

    Date readStamp() {
        state ^= 0x3e;
        return new Date();
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    Date lookupDate() {
        state ^= 0x3b;
        return new Date();
    }

    /**
     * Three-read clock comparison with constant 0x17; it prints one line and returns nothing.
     */
    void scrutinizeClock() {
        state ^= 0x17;
        long s1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTagline(String[] args) {
        System.out.println("Hello");
    }

    void breakJob() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last failure helper; it throws every time, so the 0x4c flip of state is its only effect
     * besides the exception.
     */
    void faultRun() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations with no timed wait; the XOR with 0x4b is all that persists.
     */
    void spinOnce() {
        state ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTicks() {
        state ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        state ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdOn() {
        state ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycle() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Final loop helper: from 0, one call leaves 0x13 and a second restores 0.
     */
    void burnTime() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }


}
