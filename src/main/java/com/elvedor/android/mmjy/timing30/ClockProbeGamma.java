/*
 * Instance methods XOR the private mixKey with their own constant, then return a new Date, compare
 * clock readings and print one of three messages, spin an empty loop, or throw a wrapped
 * exception. mixKey is per instance and only ever changed by XOR, so the order of calls does not
 * affect its final value. The static printers each write Hello and never touch an instance.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockProbeGamma {
    /**
     * Int default 0. Several methods here share constants, so their toggles cancel in pairs, e.g.
     * throwIllegalState with rethrowRuntime (0x53) and throwRewrapped with throwWrapped (0xb).
     */
    private int mixKey;

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x20 flips bit 5 only; from 0 one call gives 0x20, and a second returns it to 0.
     */
    Date fetchTimestamp() {
        mixKey ^= 0x20;
        return new Date();
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    /**
     * With a stored 3000 ms and a second read of 3000, the equality branch reads again. A third
     * read of 3000 prints the standstill message, and 3001 prints the forward one.
     */
    void checkClockSync() {
        mixKey ^= 0x51;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing: the RuntimeException wraps a fresh Exception whose message is
     * Failed, and the mixKey toggle has already happened.
     */
    void throwWrappedFault() {
        mixKey ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x43, so from 0 this and then pauseShort give 0x43 ^ 0x16 = 0x55.
     */
    void pauseLater() {
        mixKey ^= 0x43;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseShort() {
        mixKey ^= 0x16;
        for (int i = 0; i < 10; i++) {}
    }

    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    void probeClockPhase() {
        mixKey ^= 0x50;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHealth() {
        mixKey ^= 0x4e;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwIllegalState() {
        mixKey ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x46 with throwUnhandled; a call of each cancels even though throwUnhandled exits by
     * exception.
     */
    void measureClockLag() {
        mixKey ^= 0x46;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseMedium() {
        mixKey ^= 0xa;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLong() {
        mixKey ^= 0x3b;
        for (int i = 0; i < 10; i++) {}
    }

    void throwRewrapped() {
        mixKey ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XOR with 3 flips bits 0 and 1; from 0x46, as left by measureClockLag, it gives 0x45.
     */
    void checkClockSkew() {
        mixKey ^= 3;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    void pauseQuiet() {
        mixKey ^= 0x5d;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Toggles with 0x47, then returns a new Date holding the milliseconds at construction; equal
     * readings give equal but distinct objects.
     */
    Date fetchCurrentDate() {
        mixKey ^= 0x47;
        return new Date();
    }

    void pauseSteady() {
        mixKey ^= 0x24;
        for (int i = 0; i < 10; i++) {}
    }

    Date fetchSnapshotDate() {
        mixKey ^= 0x4f;
        return new Date();
    }

    void pauseRound() {
        mixKey ^= 0x56;
        for (int i = 0; i < 10; i++) {}
    }

    public static void printTrailer(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Only the relative order of readings decides the output; the gap between reads is never
     * printed.
     */
    void checkClockBounds() {
        mixKey ^= 0x1c;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseSettle() {
        mixKey ^= 0x25;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseFinal() {
        // XOR with 1 flips only the lowest bit, so each call of this method switches mixKey
        // between odd and even.
        mixKey ^= 1;
        for (int i = 0; i < 10; i++) {}
    }

    void throwUnhandled() {
        mixKey ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchInstantDate() {
        mixKey ^= 0x1d;
        return new Date();
    }

    public static void printReportHeader(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        mixKey ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseEven() {
        mixKey ^= 0x3c;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Callers must catch RuntimeException to continue after it; the original checked exception is
     * reachable only through getCause().
     */
    void rethrowRuntime() {
        mixKey ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x4b applied to 0x4f, as left by fetchSnapshotDate, gives 0x04.
     */
    Date fetchDateStamp() {
        mixKey ^= 0x4b;
        return new Date();
    }

    public static void printLog(String[] args) {
        System.out.println("Hello");
    }

    void throwLinked() {
        mixKey ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseBrief() {
        mixKey ^= 0x39;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 0x48 from 0 gives 0x48, and a second call clears it.
     */
    void throwBoxed() {
        mixKey ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
