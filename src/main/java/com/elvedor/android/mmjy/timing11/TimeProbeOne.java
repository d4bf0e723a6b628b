/*
 * Every instance method first toggles one private int with XOR against its own fixed mask, then
 * does one small job: it returns a fresh Date, throws a wrapped exception, compares clock
 * readings, or runs an empty ten-step loop. XOR is its own inverse and does not depend on order,
 * so the field's value after any series of calls depends only on which masks were applied an odd
 * number of times. The static print methods share no state with the instance methods and need no
 * object. Calls can come in any order.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimeProbeOne {
    /**
     * Starts at 0, the Java default for an int field. Each instance keeps its own copy, so toggles
     * on one object leave every other object unchanged.
     */
    private int mixState;

    Date getClockDate() {
        // XOR with 0x8 flips only bit 3. From 0 it yields 8, and a later getClockDate or
        // rethrowFailureOnce, which use the same mask, flips it back to 0.
        mixState = mixState ^ 0x8;
        // Each call builds a new Date stamped with the current wall-clock time in milliseconds, so
        // repeated calls return distinct objects.
        return new Date();
    }

    void rethrowFailureFinal() {
        // The toggle runs before the throw, so it stays applied even though the call fails. After
        // getClockDate and then this method, the field holds 0x8 ^ 0x14 = 0x1c.
        mixState = mixState ^ 0x14;
        try {
            // This throw always lands in the catch below, so the method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so callers need no
            // throws clause and can reach the original "Failed" exception through getCause().
            throw new RuntimeException(e);
        }
    }

    Date getNowDate() {
        mixState = mixState ^ 0x3d;
        return new Date();
    }

    /**
     * Ignores args, so a null or empty array works. Being static, it needs no instance and never
     * touches mixState.
     */
    public static void printHelloNote(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailureOnce() {
        mixState = mixState ^ 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTrace(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSummary(String[] args) {
        System.out.println("Hello");
    }

    Date getUtcDate() {
        mixState = mixState ^ 0x42;
        return new Date();
    }

    void checkClockTick() {
        mixState = mixState ^ 0x53;
        // Only this first reading is stored. Each comparison below takes its own fresh reading, so
        // the branch chosen depends on two separate later reads.
        long t1 = System.currentTimeMillis();
        // Trace: t1 = 1000 and this read gives 1000, so the test fails. The next read gives 1001,
        // so the equality test fails too, and the last message prints. The first message needs the
        // wall clock to be set back between reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailureLast() {
        mixState = mixState ^ 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureTwice() {
        mixState = mixState ^ 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureAgain() {
        mixState = mixState ^ 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSplash(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        mixState = mixState ^ 0x3;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        mixState = mixState ^ 0x4d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloNews(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSalute(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentTime() {
        mixState = mixState ^ 0xa;
        return new Date();
    }

    void checkClockSkew() {
        mixState = mixState ^ 0x4;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        mixState = mixState ^ 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureAlt() {
        mixState = mixState ^ 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDelta() {
        mixState = mixState ^ 0x2e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    Date getLocalDate() {
        mixState = mixState ^ 0x4a;
        return new Date();
    }

    Date getSystemDate() {
        mixState = mixState ^ 0x45;
        return new Date();
    }

    /**
     * Runs ten empty iterations, z from 0 to 9, and returns. Apart from the toggle it leaves no
     * effect.
     */
    void spinIdleFirst() {
        mixState = mixState ^ 0x63;
        for (int z = 0; z < 10; z++) {
        }
    }

    void spinIdleSecond() {
        mixState = mixState ^ 0xc;
        for (int z = 0; z < 10; z++) {
        }
    }

    void spinIdleThird() {
        mixState = mixState ^ 0x25;
        for (int z = 0; z < 10; z++) {
        }
    }

    void spinIdleFourth() {
        mixState = mixState ^ 0x4b;
        for (int z = 0; z < 10; z++) {
        }
    }

    void spinIdleFifth() {
        mixState = mixState ^ 0x2b;
        for (int z = 0; z < 10; z++) {
        }
    }

    void spinIdleSixth() {
        mixState = mixState ^ 0xb;
        for (int z = 0; z < 10; z++) {
        }
    }

    void spinIdleSeventh() {
        // 0x4d is also the mask of checkClockJitter, so calling both once leaves the field as it
        // was.
        mixState = mixState ^ 0x4d;
        for (int z = 0; z < 10; z++) {
        }
    }

    void spinIdleEighth() {
        mixState = mixState ^ 0x19;
        for (int z = 0; z < 10; z++) {
        }
    }

    void spinIdleNinth() {
        mixState = mixState ^ 0x52;
        for (int z = 0; z < 10; z++) {
        }
    }

    void spinIdleTenth() {
        mixState = mixState ^ 0x36;
        for (int z = 0; z < 10; z++) {
        }
    }

    void checkClockWindow() {
        // Same three-reading comparison as checkClockTick; only the mask, 0x26, differs.
        mixState = mixState ^ 0x26;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
