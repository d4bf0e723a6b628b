/*
 * Each instance method XORs a fixed byte into a private checksum and then returns a new Date,
 * prints how repeated System.currentTimeMillis() reads compare, throws a RuntimeException around a
 * checked Exception, or spins through an empty ten-pass loop. The static print methods only write
 * "Hello" and share no state with the rest. Nothing calls anything else, so order does not matter.
 * The checksum ends as the XOR of the constants of the methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class ClockSampler2 {
    /**
     * Starts at 0 and is changed only by XOR with constants below 0x80, so it stays in 0..127.
     * Updates are unsynchronized read-modify-write steps, so concurrent callers need outside
     * locking to keep every update.
     */
    private int checksum;
    /**
     * Prints exactly one of three lines by comparing later clock reads against t1. Each comparison
     * takes its own fresh read, so the two tests may see different times.
     */
    void checkClockSkew() {
        checksum ^= 0x4f;
        long t1 = System.currentTimeMillis();
        // True only if the system clock was set back after t1 was taken.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Static and stateless. params is never dereferenced, so a null argument is harmless.
     */
    public static void printGreeting(String[] params) {
        System.out.println("Hello");
    }
    /**
     * Always throws: the Exception raised in the try is caught and rethrown wrapped, with itself
     * as the cause, so callers see an unchecked RuntimeException. The checksum XOR has already
     * taken effect by then.
     */
    void throwWrappedFailure() {
        checksum ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockJump() {
        // 0x02 is also idleWait's constant, so one call of each returns the checksum to its prior
        // value.
        checksum ^= 0x02;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printWelcome(String[] params) {
        System.out.println("Hello");
    }
    public static void printBanner(String[] params) {
        System.out.println("Hello");
    }
    void throwNestedFailure() {
        checksum ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockStall() {
        checksum ^= 0x19;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printNotice(String[] params) {
        System.out.println("Hello");
    }
    void checkClockDrift() {
        checksum ^= 0x2c;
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
    /**
     * Returns a newly allocated Date for the current time. Two results are equal by equals() only
     * when both were made in the same millisecond.
     */
    Date createTimestamp() {
        checksum ^= 0x61;
        return new Date();
    }
    void throwChainedFailure() {
        checksum ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date makeTimestamp() {
        checksum ^= 0x30;
        return new Date();
    }
    Date buildTimestamp() {
        checksum ^= 0x0b;
        return new Date();
    }
    public static void printSalute(String[] params) {
        System.out.println("Hello");
    }
    void throwRelayedFailure() {
        checksum ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockOffset() {
        checksum ^= 0x07;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date newTimestamp() {
        checksum ^= 0x2c;
        return new Date();
    }
    Date currentTimestamp() {
        checksum ^= 0x29;
        return new Date();
    }
    Date freshTimestamp() {
        checksum ^= 0x03;
        return new Date();
    }
    void checkClockRate() {
        checksum ^= 0x4e;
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
        checksum ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockSpan() {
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
    void throwWrappedError() {
        checksum ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHeadline(String[] params) {
        System.out.println("Hello");
    }
    void throwNestedError() {
        checksum ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwChainedError() {
        checksum ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printMessage(String[] params) {
        System.out.println("Hello");
    }
    Date nowTimestamp() {
        checksum ^= 0x3c;
        return new Date();
    }
    public static void printSignal(String[] params) {
        System.out.println("Hello");
    }
    /**
     * The loop body is empty. After ten passes control returns with only the XOR applied.
     */
    void spinWait() {
        checksum ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleWait() {
        checksum ^= 0x02;
        for (int i = 0; i < 10; i++) {
        }
    }
    void tightLoop() {
        // Same constant as checkClockSkew, 0x4f, so that pair cancels as well.
        checksum ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }
    void pauseBriefly() {
        checksum ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }
    void stallLoop() {
        checksum ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * 0x54 is shared with spinPause and throwNestedFailure, so any two of them once each cancel:
     * 0x10 ^ 0x54 ^ 0x54 = 0x10.
     */
    void waitCycles() {
        checksum ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinPause() {
        checksum ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idlePause() {
        checksum ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }
    void busyPause() {
        checksum ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }
}
