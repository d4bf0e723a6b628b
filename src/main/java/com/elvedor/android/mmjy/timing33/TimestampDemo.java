/*
 * Each instance method XORs a fixed constant into the private checksum and then does one small
 * thing: it returns a fresh Date, prints how separate System.currentTimeMillis() reads compare,
 * throws a RuntimeException that wraps a checked Exception, or runs an empty ten-pass loop. The
 * static print methods only write "Hello" and never touch instance state. No method calls another,
 * so calls can come in any order. Starting from 0, the checksum is the XOR of the constants of the
 * methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class TimestampDemo {
    /**
     * Starts at 0, the int field default, and changes only by XOR. Every constant used here is
     * below 0x80, so the value stays in 0..127. XOR undoes itself, so calling one method twice
     * restores the value: 0 ^ 0x64 = 0x64, then 0x64 ^ 0x64 = 0. The ^= is an unsynchronized
     * read-modify-write, so calls from several threads need outside locking or updates can be
     * lost.
     */
    private int checksum;
    /**
     * Never returns normally. The Exception thrown in the try is caught at once and rethrown as an
     * unchecked RuntimeException with that Exception as its cause, so callers need no throws
     * clause. The XOR has already run and stays applied even though the call fails.
     */
    void throwWrappedFailure() {
        checksum ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a newly allocated Date set to the time of this call in milliseconds, so each caller
     * gets its own object.
     */
    Date createTimestamp() {
        checksum ^= 0x09;
        return new Date();
    }
    void checkClockSkew() {
        checksum ^= 0x51;
        // t1 is the first of up to three separate clock reads, because each comparison below calls
        // System.currentTimeMillis() again instead of reusing one value.
        long t1 = System.currentTimeMillis();
        // A later read below t1 can only come from the wall clock being set back, since
        // currentTimeMillis follows system time.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date makeTimestamp() {
        checksum ^= 0x27;
        return new Date();
    }
    void throwNestedFailure() {
        checksum ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwChainedFailure() {
        // 0x27 is also makeTimestamp's constant, so one call of each leaves the checksum as it
        // was: 0x27 ^ 0x27 = 0.
        checksum ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockJump() {
        checksum ^= 0x21;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockStall() {
        checksum ^= 0x45;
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
     * Static, so it needs no instance. params is never read, so null or an empty array still just
     * prints "Hello".
     */
    public static void printGreeting(String[] params) {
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
    void throwBoxedFailure() {
        checksum ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedError() {
        checksum ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockDrift() {
        checksum ^= 0x47;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwNestedError() {
        checksum ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Like the other Date-returning methods, it differs from them only in the constant it XORs in,
     * here 0x30.
     */
    Date buildTimestamp() {
        checksum ^= 0x30;
        return new Date();
    }
    void throwChainedError() {
        checksum ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printSalute(String[] params) {
        System.out.println("Hello");
    }
    Date newTimestamp() {
        checksum ^= 0x5a;
        return new Date();
    }
    void checkClockOffset() {
        checksum ^= 0x3d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwRelayedError() {
        checksum ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printBanner(String[] params) {
        System.out.println("Hello");
    }
    Date currentTimestamp() {
        checksum ^= 0x1a;
        return new Date();
    }
    void throwBoxedError() {
        checksum ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockRate() {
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
    Date freshTimestamp() {
        checksum ^= 0x29;
        return new Date();
    }
    void throwWrappedFault() {
        checksum ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockSpan() {
        checksum ^= 0x5d;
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
    void throwNestedFault() {
        checksum ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwChainedFault() {
        checksum ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwRelayedFault() {
        checksum ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockTick() {
        checksum ^= 0x12;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwBoxedFault() {
        checksum ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date latestTimestamp() {
        checksum ^= 0x28;
        return new Date();
    }
    /**
     * The loop has an empty body and counts i from 0 to 9, so the XOR is the only lasting effect.
     * 0x56 matches throwRelayedFault, so one call of each cancels out.
     */
    void spinDelay() {
        checksum ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleWait() {
        checksum ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }
    void busyWait() {
        checksum ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }
    void pauseBriefly() {
        checksum ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }
    void stallLoop() {
        // 0x64 equals throwWrappedFailure's constant, so that pair of calls also restores the
        // checksum.
        checksum ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * 0x29 is shared with freshTimestamp, so calling both moves the checksum nowhere: 0x29 ^ 0x29
     * = 0.
     */
    void waitCycles() {
        checksum ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }
}
