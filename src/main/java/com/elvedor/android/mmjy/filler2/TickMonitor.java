/*
 * Uses the same pattern with field maskC, naming the first clock read previous: Date methods
 * return new current-time Dates, spin methods run ten-step empty loops, checkClock methods print
 * one of three messages from repeated millisecond reads, and raise methods always throw a
 * RuntimeException wrapping a checked Exception with message Failed. Every instance method toggles
 * maskC with its own constant first. Because XOR is associative and commutative, the final maskC
 * depends only on how often each constant was applied, not on call order. The static print methods
 * stand apart, writing Hello without touching instance state.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class TickMonitor {
    /**
     * Several methods share constants: raiseClash and raiseQuirk use 0x50, checkClockShift and
     * raiseSnare use 0x60, checkClockOrder and raiseTrap use 0x47, checkClockEdge and raiseHiccup
     * use 0x52, and dateMark and spinP use 0x4f; starting from 0, raiseClash gives 0x50 and
     * raiseQuirk brings it back to 0.
     */
    private int maskC;

    Date dateSample() {
        maskC ^= 0x5a;
        // A new Date is built on each call, so a caller can modify the result without affecting
        // other calls; its value comes from the clock, not from maskC.
        return new Date();
    }

    /**
     * Static and independent of any instance; args may be null because it is never dereferenced.
     */
    public static void printMark(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void spinN() {
        maskC ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinO() {
        maskC ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinP() {
        maskC ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date dateStamp() {
        maskC ^= 0x1f;
        return new Date();
    }

    void raiseTrap() {
        maskC ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapped exception is the cause of the thrown RuntimeException, so its Failed
            // message can be reached through getCause().
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        maskC ^= 0x22;
        // With previous = 2000, Time stood still prints only if the read in the first test is not
        // below 2000 and the separate read in the second test is exactly 2000; if that later read
        // is 2001, the else branch prints instead.
        long previous = System.currentTimeMillis();
        // Reached only when system time is set back between the first two reads.
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseSnag() {
        maskC ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateValue() {
        maskC ^= 0x57;
        return new Date();
    }

    void raiseClash() {
        maskC ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateRecord() {
        maskC ^= 0x3e;
        return new Date();
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        maskC ^= 0xe;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseSpike() {
        maskC ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFlaw() {
        maskC ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        maskC ^= 0x47;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEdge() {
        maskC ^= 0x52;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations; from 0, one call sets maskC to 0x1d and a second call returns it to 0.
     */
    void spinW() {
        maskC ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinX() {
        maskC ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date dateTag() {
        maskC ^= 0x19;
        return new Date();
    }

    Date dateToken() {
        maskC ^= 0x3a;
        return new Date();
    }

    public static void printSeal(String[] args) {
        System.out.println("Hello");
    }

    Date dateMark() {
        maskC ^= 0x4f;
        return new Date();
    }

    Date dateSnapshot() {
        maskC ^= 0x4e;
        return new Date();
    }

    void raiseTrouble() {
        maskC ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockShift() {
        maskC ^= 0x60;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateCapture() {
        maskC ^= 0x14;
        return new Date();
    }

    void raiseSnare() {
        maskC ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseJam() {
        maskC ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateValueTwo() {
        // XOR with 2 flips only bit 1 of maskC; e.g. 0x3f becomes 0x3d and a second call restores
        // 0x3f.
        maskC ^= 2;
        return new Date();
    }

    void spinDd() {
        maskC ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockGap() {
        maskC ^= 0x11;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinFf() {
        maskC ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockHold() {
        maskC ^= 0x3f;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBias() {
        maskC ^= 6;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseQuirk() {
        maskC ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinGg() {
        maskC ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseHiccup() {
        // Like every raise method this never completes normally, but the change by 0x52 is kept
        // because it comes before the throw.
        maskC ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
