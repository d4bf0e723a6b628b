/*
 * Gathers one-step probes that each XOR a fixed constant into the per-instance field stateBits and
 * then either return a new Date, compare three System.currentTimeMillis readings and print a
 * verdict, throw a RuntimeException wrapping an Exception with message "Failed", or count through
 * an empty loop. Static methods print a greeting and ignore their arguments. The methods share
 * only stateBits and never call each other, so any order works. Several masks repeat, so their
 * toggles cancel when applied an even number of times.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class FaultProbe2 {
    void raiseFault() {
        // Always throws; the toggle with 0x39 lands first and stays. checkClockRate uses the same
        // mask.
        stateBits ^= 0x39;
        try {
            // Throwing and catching the checked Exception locally means no throws clause is
            // needed; the RuntimeException carries it as its cause.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockOrder() {
        // Starting from 0, raiseFault (0x39) then this check (0xd) leave 0x34.
        stateBits ^= 0xd;
        // Baseline reading; the comparisons below each take a new reading rather than reusing one.
        long ts1 = System.currentTimeMillis();

        // A wall-clock adjustment can make a later reading smaller and pick this message. Trace:
        // ts1 = 2000, second read 2000, third read 2001, so the last branch prints.
        if (System.currentTimeMillis() < ts1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date sampleDate() {
        stateBits ^= 0x22;
        return new Date();
    }

    Date captureDate() {
        stateBits ^= 0x58;
        return new Date();
    }

    void emitFault() {
        stateBits ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchDate() {
        stateBits ^= 0x3c;
        return new Date();
    }

    Date snapshotDate() {
        // snapshotDate and takeDate both use 0x4b, so one call of each leaves stateBits unchanged.
        stateBits ^= 0x4b;
        return new Date();
    }

    /**
     * Starts at the int default 0; all masks in this class are below 0x80, so from 0 the value
     * stays within 0..0x7f.
     */
    private int stateBits;

    Date readDate() {
        stateBits ^= 0x50;
        return new Date();
    }

    Date peekDate() {
        stateBits ^= 0x2b;
        return new Date();
    }

    void signalFailure() {
        stateBits ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure() {
        // Mask 0x55 matches idleSpin; the toggle remains after the exception propagates.
        stateBits ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSkew() {
        stateBits ^= 0x1d;
        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date takeDate() {
        stateBits ^= 0x4b;
        return new Date();
    }

    public static void printHelloOne(String[] args) {
        // args is unread, so even a null array prints exactly one line.
        System.out.println("Hello");
    }

    void checkClockStall() {
        stateBits ^= 0x2;
        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    Date queryDate() {
        stateBits ^= 0x38;
        return new Date();
    }

    Date pollDate() {
        stateBits ^= 0xb;
        return new Date();
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDelta() {
        stateBits ^= 0x4c;
        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void wrapFault() {
        stateBits ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFault() {
        stateBits ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void triggerFault() {
        // triggerFault, checkClockJump and stallCycles all use 0x4d, so three such calls leave
        // 0x4d applied once and four calls cancel out.
        stateBits ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDateStamp() {
        // Mask 0x1f is shared with checkClockTick; each call still returns a distinct Date.
        stateBits ^= 0x1f;
        return new Date();
    }

    Date currentDateStamp() {
        stateBits ^= 0x20;
        return new Date();
    }

    void checkClockJump() {
        stateBits ^= 0x4d;
        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void propagateFault() {
        // Uses 0x6, the same mask as burnCycles.
        stateBits ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockRate() {
        stateBits ^= 0x39;
        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockTick() {
        stateBits ^= 0x1f;
        long ts1 = System.currentTimeMillis();

        // "Time stood still!" needs the third reading to equal ts1; a tick between the second and
        // third reads sends control to the last branch.
        if (System.currentTimeMillis() < ts1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date fetchDateStamp() {
        stateBits ^= 0xa;
        return new Date();
    }

    /**
     * Despite returning void, this runs the same three-reading clock comparison as the check
     * methods and returns no Date, under mask 0x56.
     */
    void peekDateStamp() {
        stateBits ^= 0x56;
        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void idleWait() {
        stateBits ^= 0x40;
        // The empty loop body means the XOR with 0x40 is the only lasting effect; i1 is local.
        for (int i1 = 0; i1 < 10; ++i1);
    }

    void pauseBriefly() {
        stateBits ^= 0xe;
        for (int i2 = 0; i2 < 10; ++i2);
    }

    void burnCycles() {
        stateBits ^= 0x6;
        for (int i3 = 0; i3 < 10; ++i3);
    }

    void stallCycles() {
        stateBits ^= 0x4d;
        for (int i4 = 0; i4 < 10; ++i4);
    }

    void spinWait() {
        stateBits ^= 0x16;
        for (int i5 = 0; i5 < 10; ++i5);
    }

    void waitCycles() {
        stateBits ^= 0x31;
        // Counts to ten and returns; only the 0x31 toggle persists.
        for (int i6 = 0; i6 < 10; ++i6);
    }

    void idleSpin() {
        stateBits ^= 0x55;
        // Mask 0x55 matches throwFailure, so one call of each restores stateBits.
        for (int i7 = 0; i7 < 10; ++i7);
    }
}
