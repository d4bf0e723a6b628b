/*
 * Groups small instance methods that share one int, mixState, which each flips by XOR with its own
 * constant before doing its work. That work is returning the current time as a new Date, sampling
 * the system clock and printing which way it moved, wrapping a checked exception in an unchecked
 * one, or running an empty counting loop. Because XOR is commutative and self-inverse, mixState
 * depends only on how many times each constant was applied, not on call order. The static print
 * methods print a fixed greeting and take nothing from their argument.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class SampleHelper2 {
    /**
     * Each instance starts at 0. getLogoutDate and getSyncDate both use 0x3d, so 0 ^ 0x3d gives 61
     * and 61 ^ 0x3d gives 0 again.
     */
    private int mixState;

    /**
     * Static, so it needs no instance and leaves every mixState alone; args is never read.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Keeps the first clock reading, then each condition reads the clock again. The result is
     * "stood still" while readings stay in the same millisecond, "moving forward" once the clock
     * advances, and "travelling" only if the clock is set back between reads.
     */
    void checkClockTrend() {
        mixState ^= 0x18;
        long systemTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    public static void printWave(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException whose cause is the "Failed" Exception caught just before;
     * the XOR happens first, so it stays applied even though the method never returns.
     */
    void rethrowSignal() {
        mixState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJump() {
        mixState ^= 0x55;
        long systemTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the moment of the call, so callers can change the object without
     * affecting later calls.
     */
    Date getSnapshotDate() {
        mixState ^= 0x48;
        return new Date();
    }

    void rethrowNotice() {
        mixState ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowAlarm() {
        mixState ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStep() {
        mixState ^= 0x2;
        long systemTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getRecordDate() {
        mixState ^= 0x14;
        return new Date();
    }

    Date getSessionDate() {
        mixState ^= 0x1a;
        return new Date();
    }

    /**
     * Same clock comparison as checkClockTrend; its constant 0x1e also appears in
     * TimingActivity.checkClockDrift, but each class holds its own field.
     */
    void checkClockRate() {
        mixState ^= 0x1e;
        long systemTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x5e like getHistoryDate, so one call of each leaves mixState where it started.
     */
    void checkClockOffset() {
        mixState ^= 0x5e;
        long systemTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLoginDate() {
        mixState ^= 0x3e;
        return new Date();
    }

    void checkClockGap() {
        mixState ^= 0x38;
        long systemTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        mixState ^= 0x3a;
        long systemTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLogoutDate() {
        mixState ^= 0x3d;
        return new Date();
    }

    /**
     * Gives callers the same wrapped exception as rethrowSignal; only the XOR constant differs.
     */
    void rethrowWarning() {
        mixState ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getAlarmDate() {
        mixState ^= 0x27;
        return new Date();
    }

    void rethrowIncident() {
        mixState ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its constant 0x1d matches rethrowIncident, so running this check and that rethrow once each
     * cancels out in mixState, even though the rethrow ends by throwing.
     */
    void checkClockBias() {
        mixState ^= 0x1d;
        long systemTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        mixState ^= 0x32;
        long systemTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getPurgeDate() {
        mixState ^= 0x1c;
        return new Date();
    }

    Date getHistoryDate() {
        mixState ^= 0x5e;
        return new Date();
    }

    Date getArchiveDate() {
        mixState ^= 0x59;
        return new Date();
    }

    /**
     * Another three-reading clock comparison; its output depends only on the live clock, never on
     * mixState.
     */
    void checkClockSpan() {
        mixState ^= 0x60;
        long systemTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSyncDate() {
        mixState ^= 0x3d;
        return new Date();
    }

    public static void printWelcomeNote(String[] args) {
        System.out.println("Hello");
    }

    Date getBackupDate() {
        mixState ^= 0x16;
        return new Date();
    }

    /**
     * Applies 0x5d, which no other method in this class shares, so only a second call of this
     * method undoes it.
     */
    void checkClockSkewLimit() {
        mixState ^= 0x5d;
        long systemTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowGlitch() {
        mixState ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowDefect() {
        mixState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten passes of an empty loop, so the XOR on mixState is its only lasting effect.
     */
    void spinIdle() {
        mixState ^= 0x2f;
        for (int count = 0; count < 10; count++) {
            // empty loop body
        }
    }

    /**
     * Shares 0x27 with getAlarmDate, so one call of each restores mixState.
     */
    void spinPause() {
        mixState ^= 0x27;
        for (int count = 0; count < 10; count++) {
            // empty loop body
        }
    }

    /**
     * Shares 0x1a with getSessionDate; for example 0 ^ 0x1a is 26, and applying 0x1a again returns
     * 0.
     */
    void spinHold() {
        mixState ^= 0x1a;
        for (int count = 0; count < 10; count++) {
            // empty loop body
        }
    }

    void spinRest() {
        mixState ^= 0x3b;
        for (int count = 0; count < 10; count++) {
            // empty loop body
        }
    }

    /**
     * Last loop method; like the others it always finishes after ten passes.
     */
    void spinStall() {
        mixState ^= 0x52;
        for (int count = 0; count < 10; count++) {
            // empty loop body
        }
    }
}
