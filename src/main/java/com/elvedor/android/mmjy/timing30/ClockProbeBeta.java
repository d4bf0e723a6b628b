/*
 * Holds Date getters returning a freshly constructed Date, three-read clock comparisons that print
 * one message, empty ten-iteration loops, and methods that always end by throwing a
 * RuntimeException. Each instance method XORs the private mixKey with its own constant before its
 * work. Each instance keeps its own field, so calls on one probe never change another's. The
 * static printers write Hello and need no instance.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockProbeBeta {
    /**
     * Begins at 0. Since only XOR writes it, its value after any run equals the XOR of the
     * constants of the methods called an odd number of times.
     */
    private int mixKey;

    /**
     * Output is the same line regardless of args; a null array is accepted because args is never
     * read.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x58 with throwStacked, so one call of each leaves mixKey unchanged.
     */
    Date fetchClockInstant() {
        mixKey ^= 0x58;
        return new Date();
    }

    /**
     * Shares 0x15 with pauseTick. The second read decides the earlier-time message and the third
     * decides standstill. With a stored 500 ms, a second read of 499 prints the earlier-time
     * message without any third read.
     */
    void checkClockJitter() {
        mixKey ^= 0x15;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The Exception is created, thrown and caught locally, so this method ends by throwing a
     * RuntimeException whose cause carries the message Failed; it has no path that returns.
     */
    void throwWrappedError() {
        mixKey ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpread() {
        mixKey ^= 0x4b;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockReading() {
        mixKey ^= 0xc;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchTimestamp() {
        mixKey ^= 0x1e;
        return new Date();
    }

    void verifyClockFlow() {
        mixKey ^= 0x33;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x35 from 0 gives 0x35; a following pauseWindow with 0x1f then gives 0x35 ^ 0x1f = 0x2a.
     */
    void pauseInterval() {
        mixKey ^= 0x35;
        for (int i = 0; i < 10; i++) {}
    }

    public static void printWarning(String[] args) {
        System.out.println("Hello");
    }

    Date readCurrentDate() {
        mixKey ^= 0xd;
        return new Date();
    }

    void raiseRuntimeFault() {
        mixKey ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 8 with checkClockSkewTrend, so one call of each cancels out. This holds even though
     * this one exits by exception, because the toggle precedes the throw.
     */
    void throwUnexpected() {
        mixKey ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchStampDate() {
        mixKey ^= 0xb;
        return new Date();
    }

    public static void printSignature(String[] args) {
        System.out.println("Hello");
    }

    Date fetchClockDate() {
        mixKey ^= 0x4e;
        return new Date();
    }

    void pauseCycle() {
        mixKey ^= 0x5c;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseWindow() {
        mixKey ^= 0x1f;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * The wrapped exception is unchecked, so a caller that wants to continue must catch
     * RuntimeException. The checked Failed exception is only reachable through getCause().
     */
    void throwCaught() {
        mixKey ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockRate() {
        mixKey ^= 0x10;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchRecordDate() {
        mixKey ^= 0x12;
        return new Date();
    }

    /**
     * Uses 2, the same constant as checkClockOffset; from 0, one call sets mixKey to 2, and a call
     * to either method clears it again.
     */
    void checkClockTrend() {
        mixKey ^= 2;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XOR with 3 flips the two low bits: from 2, as left by checkClockTrend, it gives 2 ^ 3 = 1.
     */
    Date fetchLatestDate() {
        mixKey ^= 3;
        return new Date();
    }

    void throwSuppressed() {
        mixKey ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkewTrend() {
        mixKey ^= 8;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * With a stored 2000 ms, a second read of 2001 fails the first test and a third read of 2001
     * fails the equality test, so the forward message prints.
     */
    void monitorClockDrift() {
        mixKey ^= 0x59;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a Date the caller owns; mutating it with setTime affects no later call, since each
     * call builds its own.
     */
    Date fetchRawDate() {
        mixKey ^= 0x1c;
        return new Date();
    }

    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitterRound() {
        mixKey ^= 0x4f;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        mixKey ^= 2;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwStacked() {
        mixKey ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printEcho(String[] args) {
        System.out.println("Hello");
    }

    void throwNested() {
        mixKey ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseTick() {
        mixKey ^= 0x15;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseHold() {
        // 0x40 flips bit 6 alone, so from 0 it gives 0x40 and leaves the low six bits untouched.
        mixKey ^= 0x40;
        for (int i = 0; i < 10; i++) {}
    }

    public static void printClosing(String[] args) {
        System.out.println("Hello");
    }

    void pauseRelease() {
        mixKey ^= 6;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseAfter() {
        mixKey ^= 4;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseBefore() {
        mixKey ^= 0x2b;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 0x2e applied to 0x2b, as left by pauseBefore, gives 0x2b ^ 0x2e = 0x05.
     */
    void pauseStart() {
        mixKey ^= 0x2e;
        for (int i = 0; i < 10; i++) {}
    }
}
