/*
 * Groups small probes that each first flip bits of the per-instance int stateBits with an XOR and
 * then do one fixed job. That job is to build a Date for the current moment, compare successive
 * System.currentTimeMillis readings and print a verdict, throw a wrapped RuntimeException, count
 * through an empty loop, or print a greeting. No method calls another, so no call order is
 * required. stateBits is the only shared state, and since XOR undoes itself, its value depends
 * only on which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class TimeProbe4 {
    /**
     * Each Date method works the same way: new Date() records the time in milliseconds when it is
     * built, so every call returns a new object. This mask, 0x2c, is also used by pauseBriefly, so
     * one call of each leaves stateBits unchanged.
     */
    Date getDateStamp() {
        stateBits ^= 0x2c;
        return new Date();
    }

    /**
     * args is never read, so null, empty or filled arrays all print the same single line; being
     * static, it touches no stateBits.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Starting from 0, getDateStamp (0x2c) followed by this call (0x3e) leaves 0x12, and
     * raiseFailure or pollDateStamp (both 0x12) would then bring it back to 0.
     */
    Date sampleDate() {
        stateBits ^= 0x3e;
        return new Date();
    }

    void checkClockOrder() {
        stateBits ^= 0x13;
        // ts1 is the baseline; each comparison below reads the clock again, so the two tests
        // compare ts1 against two different later readings.
        long ts1 = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, so a system time change can make a later
        // reading smaller and take this branch. Example: ts1 = 1000, second read 1000 (not less),
        // third read 1001 (not equal), so the last message prints.
        if (System.currentTimeMillis() < ts1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Always ends by throwing; the XOR with 0x5c runs before the throw, so the change survives for
     * the caller, and rethrowFailure uses the same mask.
     */
    void abortFailure() {
        stateBits ^= 0x5c;
        try {
            // The checked Exception is thrown only to be caught at once, so the method needs no
            // throws clause.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The caught exception becomes the cause, so getCause() on the RuntimeException
            // returns the Exception with message "Failed".
            throw new RuntimeException(ex);
        }
    }

    Date captureDate() {
        stateBits ^= 0x2e;
        return new Date();
    }

    void checkClockSkew() {
        stateBits ^= 0x5f;
        long ts1 = System.currentTimeMillis();

        // Reaching "Time stood still!" needs the third reading to equal ts1; if the clock ticks
        // between the second and third reads, the final branch prints even though the second read
        // matched.
        if (System.currentTimeMillis() < ts1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void dropFailure() {
        stateBits ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure() {
        stateBits ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchDate() {
        stateBits ^= 0xd;
        return new Date();
    }

    Date snapshotDate() {
        stateBits ^= 0x38;
        return new Date();
    }

    void signalFailure() {
        stateBits ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void emitFailure() {
        // Mask 0x5a is shared with takeDate, so one call of each cancels out.
        stateBits ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readDate() {
        stateBits ^= 0xa;
        return new Date();
    }

    Date peekDate() {
        stateBits ^= 0x18;
        return new Date();
    }

    /**
     * Uses the same mask as spinWait (0x14), so running both restores stateBits.
     */
    void checkClockStall() {
        stateBits ^= 0x14;
        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date takeDate() {
        stateBits ^= 0x5a;
        return new Date();
    }

    void checkClockDelta() {
        stateBits ^= 0x48;
        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void haltFailure() {
        stateBits ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    Date pollDateStamp() {
        stateBits ^= 0x12;
        return new Date();
    }

    /**
     * Starts at the int default 0 and changes only through XOR. Every mask in this class is below
     * 0x80, so from 0 the value always stays within 0..0x7f.
     */
    private int stateBits;

    void checkClockJump() {
        stateBits ^= 0x39;
        // Same three-read test as the other clock checks; only the XOR mask, here 0x39, tells them
        // apart.
        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void rethrowFailure() {
        stateBits ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateStamp() {
        stateBits ^= 0x2f;
        return new Date();
    }

    void wrapFailure() {
        stateBits ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void triggerFailure() {
        stateBits ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockRate() {
        stateBits ^= 0x28;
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

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    Date pollDate() {
        // Returns a new Date like the other getters; mask 0x37.
        stateBits ^= 0x37;
        return new Date();
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        stateBits ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockTick() {
        stateBits ^= 0x3d;
        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void idleWait() {
        stateBits ^= 0x58;
        // The loop body is an empty statement, so the only lasting effect is the XOR with 0x58; i1
        // is local and is gone on return.
        for (int i1 = 0; i1 < 10; ++i1);
    }

    void pauseBriefly() {
        stateBits ^= 0x2c;
        for (int i2 = 0; i2 < 10; ++i2);
    }

    void burnCycles() {
        stateBits ^= 0x2b;
        // burnCycles and waitCycles both use 0x2b, so calling both in either order leaves
        // stateBits as it was.
        for (int i3 = 0; i3 < 10; ++i3);
    }

    void stallCycles() {
        stateBits ^= 0x7;
        for (int i4 = 0; i4 < 10; ++i4);
    }

    void spinWait() {
        stateBits ^= 0x14;
        for (int i5 = 0; i5 < 10; ++i5);
    }

    void waitCycles() {
        stateBits ^= 0x2b;
        // Ten empty iterations and then return; no result and no output.
        for (int i6 = 0; i6 < 10; ++i6);
    }
}
