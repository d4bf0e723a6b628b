/*
 * Holds small routines that each begin by XOR-ing a fixed constant into the shared mixValue field
 * and then do one of four things: return a new Date for the current instant, compare
 * System.currentTimeMillis readings and print which of three orderings was seen, raise a
 * RuntimeException that wraps a checked Exception, or count through an empty ten-step loop. The
 * static print methods sit apart, writing "Hello" to standard output without reading or changing
 * instance state. Calls are independent of one another; only mixValue carries anything from one
 * call to the next.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class DateHelper3 {
    /**
     * Starts at 0 per instance; because XOR is self-inverse and order-free, its value depends only
     * on which methods ran an odd number of times, e.g. checkTimeAdvance, checkClockSkew and
     * throwErrorWrapped all use 0x39, so calling any two of them leaves it unchanged.
     */
    private int mixValue;

    /**
     * Returns a fresh Date on every call; its time is the clock in milliseconds when it is
     * constructed.
     */
    Date getDateStamp() {
        mixValue ^= 0x49;
        return new Date();
    }

    /**
     * start is read once, but the < and == tests each read the clock again, so two or three
     * readings are taken; the final else covers both a later reading and a case where the two
     * re-reads differ.
     */
    void checkTimeSkew() {
        mixValue ^= 0xf;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getMomentDate() {
        mixValue ^= 0x3f;
        return new Date();
    }

    void checkClockJump() {
        mixValue ^= 0x4;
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
     * The XOR with 0x9 happens before the throw and stays; throwFatal uses the same constant, so
     * one call of each cancels out.
     */
    void throwDelayFailure() {
        mixValue ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapped cause keeps the "Failed" message and its stack trace, reachable through
            // getCause(); the outer exception's own message is the cause's toString().
            throw new RuntimeException(e);
        }
    }

    void throwStateFailure() {
        mixValue ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args, so it runs without an instance and leaves mixValue as it is.
     */
    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way probe as checkTimeSkew: the first message needs the first re-read to be
     * earlier than start, the second needs it not earlier and the second re-read equal to start,
     * and anything else prints the third.
     */
    void checkTimeOrder() {
        mixValue ^= 0x64;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAbortFailure() {
        mixValue ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x3f is also used by getMomentDate, so calling both restores mixValue even though this call
     * ends in an exception.
     */
    void throwFaultFailure() {
        mixValue ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWarning(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeAdvance() {
        mixValue ^= 0x39;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentStamp() {
        mixValue ^= 0x2e;
        return new Date();
    }

    Date getDateValue() {
        mixValue ^= 0x29;
        return new Date();
    }

    Date getSnapshotDate() {
        mixValue ^= 0x58;
        return new Date();
    }

    public static void printCaution(String[] args) {
        System.out.println("Hello");
    }

    Date getDateNow() {
        mixValue ^= 0xe;
        return new Date();
    }

    void throwAbortError() {
        mixValue ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        mixValue ^= 0x39;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        mixValue ^= 0x59;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        mixValue ^= 0x2;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFatal() {
        mixValue ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateCapture() {
        mixValue ^= 0x13;
        return new Date();
    }

    Date getDateRecord() {
        mixValue ^= 0x5e;
        return new Date();
    }

    void throwErrorWrapped() {
        mixValue ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockHold() {
        mixValue ^= 0x41;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwBadState() {
        mixValue ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateReading() {
        mixValue ^= 0x12;
        return new Date();
    }

    /**
     * Nothing happens in the loop body; after ten iterations the method returns with only the XOR
     * applied.
     */
    void pauseWait() {
        mixValue ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycle() {
        mixValue ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycle() {
        mixValue ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickCycle() {
        mixValue ^= 0x3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countCycle() {
        mixValue ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepCycle() {
        mixValue ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCounter() {
        mixValue ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0xf with checkTimeSkew, so a call to each returns mixValue to its earlier value.
     */
    void pauseCycle() {
        mixValue ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other cycle methods, it leaves no trace but the XOR into mixValue.
     */
    void stallCycle() {
        mixValue ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }
}
