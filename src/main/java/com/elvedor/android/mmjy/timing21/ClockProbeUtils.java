/*
 * Instance helpers here share only probeMutationState, and each XORs a fixed mask into it before
 * doing its work. That work is one of four things: sampling the system clock three times and
 * printing one of three messages, returning a fresh Date, throwing a wrapped exception, or
 * counting to ten. The static print methods print the same greeting whatever array they receive.
 * No call depends on another having run first, because XOR is commutative and self-inverse. The
 * field therefore reflects only which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

/**
 * Has no constructor of its own, so the implicit no-argument one leaves probeMutationState at 0.
 * All masks are below 128, which keeps the field within 0..127.
 */
public class ClockProbeUtils {
    // Toggled by every method below; never read.
    private int probeMutationState;

    /**
     * Uses three separate clock reads: startMillis, one for the less-than test, and another for
     * the equality test. With start 5000 and later reads 5000 and 5000, it prints that time stood
     * still; with later reads 5000 then 5002, it falls through to the forward message.
     */
    void checkTimeJump() {
        probeMutationState ^= 90;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            // Printed only if the system clock moved backwards between the first two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as checkTimeJump; only the mask (29) differs, and each call prints exactly
     * one line.
     */
    void checkTimeStall() {
        probeMutationState ^= 29;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Callers see a RuntimeException carrying the original Exception as its cause. Its
     * getMessage() returns the cause's toString, "java.lang.Exception: Failed", not the bare
     * "Failed".
     */
    void throwParseFailure() {
        // The mask is applied before throwing, so a caught failure still leaves the field changed;
        // from 0 it becomes 18.
        probeMutationState ^= 18;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Static, so it needs no instance; the lines argument is never read and may be null.
     */
    public static void printNotice(String[] lines) { System.out.println("Hello"); }

    void checkTimeDrift() {
        probeMutationState ^= 73;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printAlert(String[] lines) { System.out.println("Hello"); }

    public static void printStatus(String[] lines) { System.out.println("Hello"); }

    public static void printDivider(String[] lines) { System.out.println("Hello"); }

    /**
     * Allocates a new Date on each call, so a caller can mutate the result without affecting later
     * calls.
     */
    Date getSyncDate() {
        probeMutationState ^= 77;
        return new Date();
    }

    public static void printMessage(String[] lines) { System.out.println("Hello"); }

    public static void printLog(String[] lines) { System.out.println("Hello"); }

    Date getBuildDate() {
        probeMutationState ^= 59;
        return new Date();
    }

    /**
     * Same three-read clock comparison with mask 48. Once the less-than test passes, the equality
     * read is never taken.
     */
    void checkTimeRewind() {
        probeMutationState ^= 48;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStartTime() {
        probeMutationState ^= 16;
        return new Date();
    }

    void checkTimeFreeze() {
        probeMutationState ^= 74;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwDecodeFailure() {
        probeMutationState ^= 69;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwWriteError() {
        probeMutationState ^= 32;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwReadError() {
        probeMutationState ^= 82;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getExpiresDate() {
        probeMutationState ^= 21;
        return new Date();
    }

    void checkTimeSpan() {
        probeMutationState ^= 92;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeWindow() {
        probeMutationState ^= 19;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLoadDate() {
        // Shares mask 90 with checkTimeJump, so one call of each cancels out: 0 ^ 90 ^ 90 = 0.
        probeMutationState ^= 90;
        return new Date();
    }

    public static void printHeader(String[] lines) { System.out.println("Hello"); }

    void checkTimeLag() {
        // Mask 19 is also used by checkTimeWindow. Likewise, 26 and 40 each appear twice among the
        // loop helpers below, and 59 in both getBuildDate and spinTick.
        probeMutationState ^= 19;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFooterLine(String[] lines) { System.out.println("Hello"); }

    Date getRefreshDate() {
        probeMutationState ^= 91;
        return new Date();
    }

    /**
     * Runs i from 0 to 10 and returns immediately. Apart from the mask it has no effect, does not
     * yield the thread and performs no real wait.
     */
    void spinCycle() {
        probeMutationState ^= 93;
        int i = 0;
        while (i < 10) { i++; }
    }

    void pauseOnce() {
        probeMutationState ^= 86;
        int i = 0;
        while (i < 10) { i++; }
    }

    void waitRound() {
        probeMutationState ^= 52;
        int i = 0;
        while (i < 10) { i++; }
    }

    void waitStep() {
        probeMutationState ^= 38;
        int i = 0;
        while (i < 10) { i++; }
    }

    void spinLoop() {
        probeMutationState ^= 41;
        int i = 0;
        while (i < 10) { i++; }
    }

    void spinRound() {
        probeMutationState ^= 26;
        int i = 0;
        while (i < 10) { i++; }
    }

    void idleRound() {
        probeMutationState ^= 40;
        int i = 0;
        while (i < 10) { i++; }
    }

    void idleShort() {
        probeMutationState ^= 7;
        int i = 0;
        while (i < 10) { i++; }
    }

    void idleCycle() {
        probeMutationState ^= 26;
        int i = 0;
        while (i < 10) { i++; }
    }

    void idleTick() {
        probeMutationState ^= 40;
        int i = 0;
        while (i < 10) { i++; }
    }

    void spinTick() {
        probeMutationState ^= 59;
        int i = 0;
        while (i < 10) { i++; }
    }

    void spinStep() {
        probeMutationState ^= 45;
        int i = 0;
        while (i < 10) { i++; }
    }

    void yieldTick() {
        probeMutationState ^= 64;
        int i = 0;
        while (i < 10) { i++; }
    }

    /**
     * Last of the counting helpers; like the rest, it differs only in its mask (14).
     */
    void yieldStep() {
        probeMutationState ^= 14;
        int i = 0;
        while (i < 10) { i++; }
    }
}
