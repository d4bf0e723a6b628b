/*
 * Keeps one private int that every instance method changes by XOR with its own fixed constant
 * before doing a small job. That job is one of four: printing how successive wall-clock readings
 * compare, returning a new Date, always throwing a wrapped exception, or running an empty ten-step
 * loop. The static print methods have no instance, so they never touch the int. Because XOR is
 * commutative and its own inverse, the int's value depends only on which constants have been
 * applied an odd number of times, not on the order of calls.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockProbe15 {
    /**
     * Starts at 0 as an int field default. A pair of calls sharing a constant cancels out:
     * throwWrappedError and dateStamp both use 0x48, so 0 ^ 0x48 ^ 0x48 = 0.
     */
    private int clockState;

    void throwWrappedFailure() {
        // The XOR runs before the throw, so the change to clockState stays in place even though
        // this method never returns normally.
        clockState ^= 0x11;
        try {
            // The checked Exception is caught at once and wrapped. Callers therefore get an
            // unchecked RuntimeException whose cause carries the message Failed, and the method
            // needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        clockState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic() {
        clockState ^= 0x27;
        // t holds the first wall-clock reading in milliseconds since the epoch; each condition
        // below takes a fresh reading to compare against it.
        long t = System.currentTimeMillis();
        // currentTimeMillis follows the system clock, which can be set backwards, so a later
        // reading below t is possible and selects this branch.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of clockState; args is never read, so a null or empty array prints
     * the same line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockOrder() {
        // Runs the same three-reading comparison as checkClockMonotonic; only the XOR constant
        // differs.
        clockState ^= 0x30;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        clockState ^= 0x36;
        // Each call builds a new Date set to the moment of construction, so two results are
        // separate objects even when their millisecond values match.
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void compareClockReadings() {
        clockState ^= 0x44;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectClockSkew() {
        clockState ^= 0x4b;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimestamp() {
        // 0x4 flips only bit 2: from 0 the state becomes 4, and a second call brings it back to 0.
        clockState ^= 0x4;
        return new Date();
    }

    void watchClockDrift() {
        clockState ^= 0x41;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedException() {
        clockState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        clockState ^= 0x53;
        return new Date();
    }

    Date snapshotDate() {
        clockState ^= 0x3;
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other wrapped-throw methods, it always ends in a RuntimeException, so code after a
     * call in the same block does not run unless the exception is caught.
     */
    void raiseWrapped() {
        clockState ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readTimestamp() {
        clockState ^= 0x3e;
        return new Date();
    }

    void timeOrderCheck() {
        clockState ^= 0x31;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp() {
        clockState ^= 0x48;
        return new Date();
    }

    Date makeDate() {
        clockState ^= 0x34;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void monitorClockFlow() {
        clockState ^= 0x49;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedIssue() {
        clockState ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        clockState ^= 0x39;
        return new Date();
    }

    void sampleClockOrder() {
        clockState ^= 0x19;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    Date obtainDate() {
        clockState ^= 0x51;
        return new Date();
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    // ========== Filler Methods ==========

    void spinIdle() {
        // The loop body is empty, so the only lasting effect is the XOR; i runs from 0 through 9
        // and stays local.
        clockState ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        clockState ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        // pauseBriefly and idleCycle both use 0x1b, so calling each once leaves clockState as it
        // was.
        clockState ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycle() {
        clockState ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        clockState ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        clockState ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTicks() {
        // 0x1f covers the five low bits: from 0 the state becomes 31, and a repeat call returns it
        // to 0.
        clockState ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }
}
