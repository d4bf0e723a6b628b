/*
 * Holds one private int that every instance method XORs with its own fixed constant before doing
 * one fixed job. The jobs are: comparing successive System.currentTimeMillis readings and printing
 * which way time seemed to move, returning a new Date, always throwing a wrapped exception, or
 * running a bodyless ten-step loop. That int is the only state the instance methods share. Because
 * each change is an XOR, calls may come in any order, and the value depends only on which
 * constants were applied an odd number of times. The static methods ignore their argument array
 * and print Hello.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockProbe13 {
    /**
     * Starts at 0 as an int field default and changes only by XOR. For example, from 0,
     * checkClockTick gives 0x07, then verifyClockOrder gives 0x07 ^ 0x1b = 0x1c, and a second
     * checkClockTick would leave 0x1b.
     */
    private int probeRegister;

    /**
     * The args array is never read, so null or empty input prints the same line. Being static, the
     * method cannot reach probeRegister.
     */
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        probeRegister ^= 0x07;
        // This is wall-clock time, not a monotonic source, so an adjustment of the system clock
        // between reads can make a later value smaller and reach the first branch.
        long start = System.currentTimeMillis();
        // Each condition calls currentTimeMillis afresh, so the two tests see different readings.
        // With start 1000, a second read of 1000 fails this test, and a third read of 1001 then
        // fails the equality test and prints the moving-forward line.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // At millisecond granularity, back-to-back reads often land in the same millisecond,
            // so this branch is easily reached.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        probeRegister ^= 0x1b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockStall() {
        probeRegister ^= 0x0d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockBeat() {
        // Uses the same constant 0x41 as throwWrappedError, so one call of each returns
        // probeRegister to its earlier value.
        probeRegister ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints the same line as showHello and likewise needs no instance.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void probeClockPulse() {
        probeRegister ^= 0x14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        probeRegister ^= 0x2e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call constructs a new Date holding the time at that moment. Callers therefore get
     * separate mutable objects, and changing one with setTime does not affect another.
     */
    Date snapshotDate() {
        // Shares 0x64 with raiseWrappedFailure, so calling that pair once each cancels out in
        // probeRegister.
        probeRegister ^= 0x64;
        Date d = new Date();
        return d;
    }

    Date sampleDate() {
        probeRegister ^= 0x5d;
        Date d = new Date();
        return d;
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date instantDate() {
        probeRegister ^= 0x61;
        Date d = new Date();
        return d;
    }

    Date freshDate() {
        probeRegister ^= 0x50;
        Date d = new Date();
        return d;
    }

    Date latestDate() {
        // 0x26 is also the constant of waitCycles, so those two calls undo each other.
        probeRegister ^= 0x26;
        Date d = new Date();
        return d;
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as a
     * RuntimeException whose getCause is that Exception with message Failed. Callers need no
     * throws clause but must expect an unchecked failure on every call.
     */
    void throwWrappedError() {
        // The XOR runs before the throw, so the change to probeRegister stays even though the
        // method never returns normally.
        probeRegister ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void probeClockSync() {
        // Despite its name this method reads no clock; it always throws like throwWrappedError.
        // Its 0x10 matches probeClockDrift, so one call of each leaves the register unchanged.
        probeRegister ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithCause() {
        probeRegister ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        probeRegister ^= 0x12;
        Date d = new Date();
        return d;
    }

    void throwFailureChain() {
        probeRegister ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection() {
        probeRegister ^= 0x27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
        probeRegister ^= 0x4f;
        Date d = new Date();
        return d;
    }

    void failWrapped() {
        probeRegister ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockDrift() {
        probeRegister ^= 0x10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        probeRegister ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowWrapped() {
        probeRegister ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFailure() {
        probeRegister ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockJitter() {
        probeRegister ^= 0x3c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockShift() {
        // probeClockShift and probeClockSkew both XOR with 0x24, so calling one after the other
        // cancels out, whatever ran in between.
        probeRegister ^= 0x24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockSkew() {
        probeRegister ^= 0x24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockWarp() {
        probeRegister ^= 0x31;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and its counter is local, so apart from the XOR the method has no
     * observable effect, and its running time is not fixed.
     */
    void idleSpin() {
        probeRegister ^= 0x56;
        for (int i = 0; i < 10; ++i) {}
    }

    void waitCycles() {
        // Applying 0x26 here and again through latestDate restores the earlier value.
        probeRegister ^= 0x26;
        for (int i = 0; i < 10; ++i) {}
    }

    void passCycles() {
        probeRegister ^= 0x08;
        for (int i = 0; i < 10; ++i) {}
    }

    void skipCycles() {
        probeRegister ^= 0x5a;
        for (int i = 0; i < 10; ++i) {}
    }

    void burnCycles() {
        probeRegister ^= 0x14;
        for (int i = 0; i < 10; ++i) {}
    }

    void countCycles() {
        probeRegister ^= 0x3b;
        for (int i = 0; i < 10; ++i) {}
    }

    void spinIdle() {
        probeRegister ^= 0x18;
        for (int i = 0; i < 10; ++i) {}
    }

    void pauseBriefly() {
        probeRegister ^= 0x1e;
        // Like the other loop methods, it finishes after exactly ten increments of i, from 0 up to
        // but not including 10.
        for (int i = 0; i < 10; ++i) {}
    }
}
