/*
 * Provides routines that first XOR a per-method constant into stateBits and then return a new Date
 * for the current time, throw a RuntimeException around a checked "Failed" Exception, print a
 * verdict on successive clock readings, or run an empty ten-step loop. The static methods print
 * "Hello" and never touch stateBits. stateBits is only ever toggled, never read, so no call order
 * is required and its value is just the combined XOR of all instance calls made so far.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class DateProvider2 {
    // State flag
    private int stateBits = 0;

    /**
     * Toggles a single bit (0x4), then returns a freshly allocated Date for the moment of the
     * call.
     */
    Date currentDate() {
        stateBits ^= 0x4;
        return new Date();
    }

    /**
     * Static and never reads args, so null or an empty array both work.
     */
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        stateBits ^= 0x2c;
        return new Date();
    }

    /**
     * The toggle to 0x64 happens before the throw, so it persists after the caller catches the
     * RuntimeException.
     */
    void raiseFailure() {
        stateBits ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void abortWithError() {
        stateBits ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        stateBits ^= 0x22;
        return new Date();
    }

    Date readDate() {
        stateBits ^= 0x10;
        return new Date();
    }

    /**
     * Shares 0x1c with signalFailure and snapshotDate; if the caller catches this throw and then
     * calls either of those, stateBits returns to its earlier value.
     */
    void throwFailure() {
        stateBits ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        stateBits ^= 0x54;
        return new Date();
    }

    /**
     * Despite its name, elapsed stores an absolute timestamp; the later tests each take a fresh
     * reading, so with elapsed 500, reads of 500 then 501 skip both the less-than and equality
     * branches and print the forward message.
     */
    void checkClockDrift() {
        stateBits ^= 0x44;
        long elapsed = System.currentTimeMillis();
        if (System.currentTimeMillis() < elapsed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == elapsed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockTicks() {
        stateBits ^= 0x2b;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles 0x56, the same as crashRun, so one call of each cancels once both exceptions are
     * caught.
     */
    void tossException() {
        stateBits ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x22 with sampleDate, so calling both restores stateBits.
     */
    void checkClockSequence() {
        stateBits ^= 0x22;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockOrder() {
        stateBits ^= 0xd;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failRun() {
        stateBits ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainDate() {
        stateBits ^= 0x42;
        return new Date();
    }

    Date queryDate() {
        stateBits ^= 0x59;
        return new Date();
    }

    Date snapshotDate() {
        stateBits ^= 0x1c;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void stopWithError() {
        stateBits ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeDate() {
        stateBits ^= 0x5e;
        return new Date();
    }

    void signalFailure() {
        stateBits ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * From 0 this leaves stateBits at 0x27; the wrapped Exception is reachable through getCause().
     */
    void breakRun() {
        stateBits ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        stateBits ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * currentTimeMillis tracks the wall clock, which can be moved back between reads, so the first
     * branch is possible when such a change falls between the two calls.
     */
    void verifyClockMonotonic() {
        stateBits ^= 0x3a;
        long beginMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockFlow() {
        stateBits ^= 0x2d;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void crashRun() {
        stateBits ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void collapseRun() {
        stateBits ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty passes with a local counter; only the 0x4d toggle remains afterwards.
     */
    void spinWait() {
        stateBits ^= 0x4d;
        for (int j = 0; j < 10; j++) {

        }
    }

    void pauseCycles() {
        stateBits ^= 0x30;
        for (int i = 0; i < 10; i++) {

        }
    }

    void countLoops() {
        stateBits ^= 0x1e;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleTenTimes() {
        stateBits ^= 0x31;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The loop runs k from 0 to 9 and does nothing else; from 0 a call leaves stateBits at 0x61.
     */
    void busyWait() {
        stateBits ^= 0x61;
        for (int k = 0; k < 10; k++) {

        }
    }

    /**
     * With 0x57 toggled twice by two calls, stateBits is back where it started; the empty loop
     * adds no other effect.
     */
    void burnCycles() {
        stateBits ^= 0x57;
        for (int i = 0; i < 10; i++) {

        }
    }
}
