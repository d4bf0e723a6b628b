/*
 * Holds the same mix of probes as a single class: Date getters, clock-order checks that print one
 * of three lines, methods that always throw a RuntimeException wrapping an Exception with message
 * "Failed", empty counting loops and static greeting printers. Every instance method first XORs
 * its own constant into stateBits, the one piece of per-object state, and then does its job. No
 * method depends on another, so calls may come in any order. Masks that repeat cancel in pairs, so
 * the field records only the parity of each mask applied.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockProbe11 {
    /**
     * Defaults to 0; every mask here is below 0x80, so the value stays within 0..0x7f from that
     * start.
     */
    private int stateBits;

    void raiseFault() {
        // The XOR with 0x56 happens before the throw, so the change remains after the exception
        // leaves the method.
        stateBits ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping the checked Exception in an unchecked one lets the method omit a throws
            // clause; callers receive it with the original as cause.
            throw new RuntimeException(ex);
        }
    }

    Date sampleDate() {
        // Mask 0x9 matches checkClockRate, so one call of each returns stateBits to its earlier
        // value.
        stateBits ^= 0x9;
        return new Date();
    }

    Date captureDate() {
        stateBits ^= 0x3;
        return new Date();
    }

    /**
     * The args parameter is never read, so a null array is accepted and the output is always one
     * line.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        stateBits ^= 0x4c;
        // ts1 is read once; the two tests below each fetch a fresh reading rather than reusing
        // one.
        long ts1 = System.currentTimeMillis();

        // The wall clock can be set back, which makes a later reading smaller and selects this
        // message. Trace: ts1 = 500, second read 500, third read 501, so the final branch prints.
        if (System.currentTimeMillis() < ts1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockSkew() {
        // Starting from 0, checkClockOrder (0x4c) then checkClockDelta (0x58) gives 0x14; this
        // check instead applies 0x46.
        stateBits ^= 0x46;
        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date fetchDateStamp() {
        // fetchDateStamp and sampleDateStamp share mask 0x3b and cancel each other.
        stateBits ^= 0x3b;
        return new Date();
    }

    void checkClockStall() {
        stateBits ^= 0x47;
        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date snapshotDate() {
        stateBits ^= 0x8;
        return new Date();
    }

    void emitFault() {
        // Same mask as checkClockOrder (0x4c), so a throw here undoes that check's toggle.
        stateBits ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readDate() {
        stateBits ^= 0x31;
        return new Date();
    }

    void checkClockDelta() {
        // Uses 0x58, the same mask as waitCycles.
        stateBits ^= 0x58;
        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        stateBits ^= 0x43;
        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockRate() {
        stateBits ^= 0x9;
        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void signalFault() {
        stateBits ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockTick() {
        // Shares 0xb with spinWait. The "stood still" message needs the third reading to equal
        // ts1, not the second.
        stateBits ^= 0xb;
        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date peekDate() {
        stateBits ^= 0x2;
        return new Date();
    }

    Date takeDate() {
        // Returns a new Date taken at call time; mask 0x38.
        stateBits ^= 0x38;
        return new Date();
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    Date queryDate() {
        stateBits ^= 0x2d;
        return new Date();
    }

    Date pollDate() {
        stateBits ^= 0x3c;
        return new Date();
    }

    Date getDateStamp() {
        stateBits ^= 0x27;
        return new Date();
    }

    Date currentDateStamp() {
        // 0x61 is this class's largest mask and still below 0x80.
        stateBits ^= 0x61;
        return new Date();
    }

    void checkClockStep() {
        stateBits ^= 0x33;
        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date sampleDateStamp() {
        stateBits ^= 0x3b;
        return new Date();
    }

    Date captureDateStamp() {
        stateBits ^= 0x54;
        return new Date();
    }

    Date readDateStamp() {
        stateBits ^= 0x3d;
        return new Date();
    }

    void burnSpin() {
        // The empty loop leaves nothing behind; the only lasting effect is the XOR with 0x55.
        stateBits ^= 0x55;
        for (int i1 = 0; i1 < 10; ++i1);
    }

    void pauseBriefly() {
        // Mask 0x8 is shared with snapshotDate, so the pair cancels.
        stateBits ^= 0x8;
        for (int i2 = 0; i2 < 10; ++i2);
    }

    void burnCycles() {
        stateBits ^= 0x10;
        for (int i3 = 0; i3 < 10; ++i3);
    }

    void stallCycles() {
        stateBits ^= 0x35;
        for (int i4 = 0; i4 < 10; ++i4);
    }

    void spinWait() {
        stateBits ^= 0xb;
        for (int i5 = 0; i5 < 10; ++i5);
    }

    void waitCycles() {
        stateBits ^= 0x58;
        for (int i6 = 0; i6 < 10; ++i6);
    }

    void idleSpin() {
        // Ten iterations with an empty body, then return; only the 0x5e toggle persists.
        stateBits ^= 0x5e;
        for (int i7 = 0; i7 < 10; ++i7);
    }

    void yieldSpin() {
        stateBits ^= 0x59;
        for (int i8 = 0; i8 < 10; ++i8);
    }

    void spinIdle() {
        // Mask 0xd; like the other spin methods it returns nothing and prints nothing.
        stateBits ^= 0xd;
        for (int i9 = 0; i9 < 10; ++i9);
    }
}
