/*
 * Each instance method XORs a fixed constant into a private checksum and then either returns a new
 * Date, prints how later System.currentTimeMillis() reads compare with a first one, throws a
 * RuntimeException wrapping a checked Exception, or runs an empty ten-step loop. The many static
 * print methods only output "Hello" and touch no fields. Methods are independent and can be called
 * in any order. The checksum records, by XOR, which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class DateStamper {
    /**
     * Starts at 0. Every constant here is under 0x80, so the value stays within 0..127. There is
     * no synchronization, so concurrent ^= updates from different threads can overwrite each
     * other.
     */
    private int checksum;
    /**
     * Ignores params entirely, so any array, empty or null, produces the same "Hello" line.
     */
    public static void printGreeting(String[] params) {
        System.out.println("Hello");
    }
    /**
     * The try always throws, and the catch always rethrows a RuntimeException carrying the
     * "Failed" Exception as its cause. Callers therefore get an unchecked exception and must not
     * expect a return. The XOR before it is kept.
     */
    void throwWrappedFailure() {
        checksum ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printWelcome(String[] params) {
        System.out.println("Hello");
    }
    /**
     * Each call allocates a new Date fixed at the moment of construction, so later calls never
     * alter an earlier result.
     */
    Date createTimestamp() {
        checksum ^= 0x44;
        return new Date();
    }
    /**
     * 0x14 is also throwWrappedFailure's constant, so calling both once leaves the checksum
     * unchanged.
     */
    void checkClockSkew() {
        checksum ^= 0x14;
        // The first read, taken once and kept. The comparisons below each fetch the clock again
        // rather than reusing it.
        long t1 = System.currentTimeMillis();
        // Holds only when the system clock moved backwards between the two reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockJump() {
        checksum ^= 0x06;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date latestTimestamp() {
        checksum ^= 0x5a;
        return new Date();
    }
    void checkClockStall() {
        checksum ^= 0x57;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwNestedFailure() {
        checksum ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date buildTimestamp() {
        checksum ^= 0x22;
        return new Date();
    }
    public static void printBanner(String[] params) {
        System.out.println("Hello");
    }
    Date newTimestamp() {
        checksum ^= 0x2f;
        return new Date();
    }
    public static void printNotice(String[] params) {
        System.out.println("Hello");
    }
    void checkClockDrift() {
        checksum ^= 0x54;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello(String[] params) {
        System.out.println("Hello");
    }
    public static void printSalute(String[] params) {
        System.out.println("Hello");
    }
    Date currentTimestamp() {
        checksum ^= 0x35;
        return new Date();
    }
    public static void printHeadline(String[] params) {
        System.out.println("Hello");
    }
    Date freshTimestamp() {
        checksum ^= 0x41;
        return new Date();
    }
    public static void printMessage(String[] params) {
        System.out.println("Hello");
    }
    Date nowTimestamp() {
        checksum ^= 0x5d;
        return new Date();
    }
    void throwChainedFailure() {
        checksum ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockOffset() {
        checksum ^= 0x30;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date makeTimestamp() {
        checksum ^= 0x4d;
        return new Date();
    }
    Date stampedTimestamp() {
        checksum ^= 0x26;
        return new Date();
    }
    /**
     * Uses 0x5e, the same constant as checkClockSpan, so those two cancel each other in the
     * checksum.
     */
    void checkClockRate() {
        checksum ^= 0x5e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwRelayedFailure() {
        checksum ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printSignal(String[] params) {
        System.out.println("Hello");
    }
    void checkClockSpan() {
        checksum ^= 0x5e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockTick() {
        checksum ^= 0x08;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwBoxedFailure() {
        checksum ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printTag(String[] params) {
        System.out.println("Hello");
    }
    public static void printLabel(String[] params) {
        System.out.println("Hello");
    }
    void throwWrappedError() {
        checksum ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same three-way comparison as checkClockSkew but with constant 0x15, so calling both once
     * from 0 leaves 0x14 ^ 0x15 = 0x01.
     */
    void checkClockSkew2() {
        checksum ^= 0x15;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The empty loop counts i from 0 to 9 and does nothing else. 0x58 matches throwWrappedError,
     * so one call of each cancels.
     */
    void spinDelay() {
        checksum ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleWait() {
        checksum ^= 0x0a;
        for (int i = 0; i < 10; i++) {
        }
    }
    void busyWait() {
        checksum ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }
    void pauseBriefly() {
        checksum ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Ends like the other loop methods, with the XOR as its only visible effect, here by 0x0f.
     */
    void spinWait() {
        checksum ^= 0x0f;
        for (int i = 0; i < 10; i++) {
        }
    }
}
