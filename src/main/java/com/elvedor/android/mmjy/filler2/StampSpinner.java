/*
 * Holds a private int that each instance method XORs with its own constant before a fixed small
 * task. The tasks are throwing a RuntimeException around a checked "Failed" Exception, returning a
 * fresh Date, comparing System.currentTimeMillis readings and printing one of three messages, or
 * looping ten times with an empty body. The static print methods only print "Hello". Methods share
 * nothing but the field, need no call order, and several reuse a constant, so certain pairs of
 * calls cancel each other's effect.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class StampSpinner {
    /**
     * Begins at 0. For example, snapshotDate then stampDate leaves 0x48 ^ 0x3c = 0x74, and a
     * further snapshotDate gives 0x3c.
     */
    private int checksum;

    void throwFailure() {
        // Applied before the throw, so the field still changes even though the method never
        // completes normally.
        checksum ^= 0x40;
        try {
            // Wrapping the checked Exception in RuntimeException lets it leave a method with no
            // throws clause; callers see the original through getCause().
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    Date snapshotDate() {
        // 0x48 is shared with checkClockFlow, so calling both leaves the field as it was.
        checksum ^= 0x48;
        return new Date();
    }

    void checkClockFlow() {
        checksum ^= 0x48;
        // t1 is read once and each branch test takes a new reading, so the "stood still" message
        // needs a third reading equal to t1. For t1 = 500 with a third reading of 501, the last
        // message prints instead.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        // 0x13 is also spinMark's constant; one call of each cancels.
        checksum ^= 0x13;
        return new Date();
    }

    /**
     * Static and independent of args and of any instance state; a null args array is fine because
     * it is never read.
     */
    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        // Same constant as throwOnFailure, so after both have been called the field is back where
        // it started, even though each call ends in a thrown RuntimeException.
        checksum ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    Date stampDate() {
        // Returns a new Date on every call; no Date object is shared between calls or kept in the
        // class.
        checksum ^= 0x3c;
        return new Date();
    }

    public static void printBroadcast(String[] args) {
        System.out.println("Hello");
    }

    void failFast() {
        checksum ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public static void printAnnounce(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrop() {
        // 0x46 matches spinRing, so the clock check and that spin undo each other on the field.
        checksum ^= 0x46;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        checksum ^= 0x32;
        // Same three-reading comparison as checkClockFlow; the printed line depends only on
        // readings taken after t1, never on the field.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printRelay(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        checksum ^= 0x47;
        return new Date();
    }

    public static void printBeacon(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        // Any of the three messages can print, but the field update is the same in all cases.
        checksum ^= 0x2d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwOnFailure() {
        // Always throws; a caller must catch RuntimeException to continue, and by then the field
        // already holds the XOR.
        checksum ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    Date recordDate() {
        // The XOR happens before the Date is built, so the new Date's time does not depend on the
        // field.
        checksum ^= 0x30;
        return new Date();
    }

    void checkClockBias() {
        checksum ^= 0x25;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        checksum ^= 0x3b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void breakWithCause() {
        // 0x62 is shared with spinSpan, so one call of each restores the field.
        checksum ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    Date lookupDate() {
        // Like the other Date methods: an XOR, then a fresh current-time Date.
        checksum ^= 0x38;
        return new Date();
    }

    void checkClockPulse() {
        checksum ^= 0x14;
        // Only the constant 0x14 sets this apart from the other clock checks.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrend() {
        checksum ^= 0x4c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapDate() {
        checksum ^= 0x64;
        return new Date();
    }

    public static void printEcho(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Loops from 0 to 9 with an empty body; the only lasting effect is the XOR before it.
     */
    void spinBlock() {
        checksum ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinStep() {
        checksum ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHalt() {
        checksum ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinMark() {
        checksum ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinNotch() {
        checksum ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSpan() {
        // One call here and one breakWithCause leave the field as it was.
        checksum ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFlip() {
        checksum ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSlot() {
        // Constant 0x2e; two calls in a row cancel, like every method here.
        checksum ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRelease() {
        checksum ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTrack() {
        checksum ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPulse() {
        checksum ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRing() {
        // Pairs with checkClockDrop through the shared 0x46.
        checksum ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWheel() {
        checksum ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPort() {
        // Last spin method; the same ten-step empty loop as the others.
        checksum ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }
}
