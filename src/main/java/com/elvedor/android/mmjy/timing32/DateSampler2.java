/*
 * Another set of helpers sharing one private int, here named mask, which each instance method XORs
 * with its own constant before acting. The actions repeat the other timing classes: build a Date
 * of the current time, compare three System.currentTimeMillis readings and print a verdict, always
 * throw a RuntimeException wrapping a checked Exception, or loop ten times doing nothing. Static
 * print methods ignore their argument and print a fixed greeting. Nothing here depends on call
 * order, so methods may be called in any sequence.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class DateSampler2 {

    /**
     * Holds the running XOR of every constant applied since the object was made, starting from 0.
     * Several pairs share a constant and cancel, e.g. checkClockBeat and spinDelayDelta both use
     * 0x37: 0 ^ 0x37 ^ 0x37 = 0.
     */
    private int mask;

    void checkClockBeat() {
        mask ^= 0x37; // 55
        // One wall-clock sample; the two tests below each sample again, so they do not compare t0
        // with the same value.
        long t0 = System.currentTimeMillis();

        // Runs only when the clock went backwards between reads, as happens if the system time is
        // adjusted.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            // Chosen when the second read is not below t0 and the third is not equal to it. For
            // example, t0=10, second=12 and third=12 lands here.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedPeel() {
        // 0x2e is also applied by todayDate, so one call of each leaves mask unchanged.
        mask ^= 0x2e; // 46
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call throws: the checked Exception is caught at once and rethrown as a
            // RuntimeException with it as cause, so no caller sees a normal return.
            throw new RuntimeException(e);
        }
    }

    Date currentDateRing() {
        mask ^= 0x51; // 81
        // Returns a new Date set to the wall-clock millisecond of the call.
        return new Date();
    }

    Date currentToneTwo() {
        // Same constant as spinDelayAlpha; the two calls together leave bit 2 of mask as before.
        mask ^= 4;
        return new Date();
    }

    void throwWrappedNotice() {
        // Shares 0x34 with throwWrappedCue, so one call of each cancels in mask even though both
        // end in an exception.
        mask ^= 0x34; // 52
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentBeatThree() {
        mask ^= 0x3c; // 60
        return new Date();
    }

    Date nowRing() {
        mask ^= 1;
        return new Date();
    }

    void throwWrappedSnag() {
        mask ^= 0x5f; // 95
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSpan() {
        mask ^= 0x3a; // 58
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedBurst() {
        mask ^= 0x4f; // 79
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores mArgs, so any array or null prints the same single line.
     */
    public static void printNote(String[] mArgs) {
        System.out.println("Hello");
    }

    Date nowSignal() {
        mask ^= 0x5b; // 91
        return new Date();
    }

    Date todayDate() {
        mask ^= 0x2e; // 46
        return new Date();
    }

    public static void printSignal(String[] mArgs) {
        System.out.println("Hello");
    }

    public static void printHail(String[] mArgs) {
        System.out.println("Hello");
    }

    Date currentTimeStamp() {
        // 0x30 matches spinDelayIota, so the pair cancels in mask.
        mask ^= 0x30; // 48
        return new Date();
    }

    public static void printAlert(String[] mArgs) {
        System.out.println("Hello");
    }

    public static void printTicker(String[] mArgs) {
        System.out.println("Hello");
    }

    void throwWrappedSnap() {
        mask ^= 0x14; // 20
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockGlide() {
        // 0x1e is also used by throwWrappedAlert; one call of each restores mask.
        mask ^= 0x1e; // 30
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        mask ^= 0x32; // 50
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTilt() {
        mask ^= 0x27; // 39
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentToneTen() {
        mask ^= 0x1d; // 29
        return new Date();
    }

    void throwWrappedCue() {
        mask ^= 0x34; // 52
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentTimeEleven() {
        mask ^= 0x17; // 23
        return new Date();
    }

    void throwWrappedRingTone() {
        mask ^= 0x58; // 88
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedShim() {
        mask ^= 0x50; // 80
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBell(String[] mArgs) {
        System.out.println("Hello");
    }

    Date todayStamp() {
        mask ^= 0x13; // 19
        return new Date();
    }

    Date todayEcho() {
        mask ^= 0x4a; // 74
        return new Date();
    }

    void throwWrappedAlert() {
        mask ^= 0x1e; // 30
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinDelayAlpha() {
        mask ^= 4;
        // Ten empty passes with a local counter; only the flip in mask outlasts the call.
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

    void spinDelayBeta() {
        mask ^= 9;
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

    void spinDelayGamma() {
        mask ^= 0x2b; // 43
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

    void spinDelayDelta() {
        mask ^= 0x37; // 55
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

    void spinDelayEpsilon() {
        mask ^= 0x24; // 36
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

    void spinDelayZeta() {
        mask ^= 0xd; // 13
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

    void spinDelayEta() {
        mask ^= 0x4e; // 78
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

    void spinDelayTheta() {
        mask ^= 0x3d; // 61
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

    void spinDelayIota() {
        mask ^= 0x30; // 48
        // Pairs with currentTimeStamp, which also applies 0x30, so calling both leaves mask as it
        // was.
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

}
