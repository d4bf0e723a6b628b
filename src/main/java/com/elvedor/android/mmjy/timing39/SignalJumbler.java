/*
 * Holds another batch of the same probes over shiftState, weighted toward wrapped exceptions and
 * wall-clock comparisons. It also has several static greeting printers and a run of empty loops at
 * the end. Each instance method applies its XOR to shiftState first, then performs its one action,
 * while the printers are static and share nothing. Repeated constants mean some method pairs, and
 * three methods sharing 0x32, toggle the same bits. No call depends on an earlier one.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class SignalJumbler {
    /**
     * Starts at 0. throwWrappedIssue and throwWrappedBreak both apply 0x59, throwWrappedSpike and
     * throwWrappedBurst both apply 0x5, and forceWrappedError and idleSlice both apply 0x5a.
     * checkClockShift, rethrowWrappedCause and stallTick share 0x32, so any two of those three
     * cancel, and all three together leave 0x32.
     */
    private int shiftState = 0;

    void checkClockPhase() {
        shiftState ^= 0x4e;
        // Reads the clock once into t1 and again inside each test. The three readings are
        // independent, so a tick between them decides which message prints.
        long t1 = System.currentTimeMillis();
        // Only a backwards wall-clock step between the first two reads reaches this branch.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * All seven printers ignore args and print the same line. None is named main, so none serves
     * as a program entry point.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printFiller(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printPreface(String[] args) {
        System.out.println("Hello");
    }

    public static void printOpening(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        shiftState ^= 0x54;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds and immediately catches a checked Exception, then rethrows it as the cause of a
     * RuntimeException, so the method can never return normally.
     */
    void throwWrappedIssue() {
        shiftState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTilt() {
        shiftState ^= 0x47;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedAlert() {
        shiftState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockNudge() {
        shiftState ^= 0x38;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current instant after the XOR, and each call gives a separate
     * object.
     */
    Date snapshotDate() {
        shiftState ^= 0x34;
        return new Date();
    }

    void failWrappedCall() {
        shiftState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockShift() {
        shiftState ^= 0x32;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSpike() {
        shiftState ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFlare() {
        shiftState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceWrappedError() {
        shiftState ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readCurrentDate() {
        shiftState ^= 0x3e;
        return new Date();
    }

    /**
     * Shares 0x32 with checkClockShift, so calling both restores shiftState to its value before
     * either, even though this one exits by throwing.
     */
    void rethrowWrappedCause() {
        shiftState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedBreak() {
        shiftState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockAnchor() {
        shiftState ^= 0x13;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeCurrentDate() {
        shiftState ^= 0x8;
        return new Date();
    }

    void raiseWrappedFault() {
        shiftState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same comparison as the other clock checks; its constant 0xb flips bits 0, 1 and 3.
     */
    void checkClockPulse2() {
        shiftState ^= 0xb;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedBurst() {
        shiftState ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceWrappedRetry() {
        shiftState ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFrame() {
        shiftState ^= 0x42;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * forceWrappedRetry and forceWrappedRetry2 behave the same apart from the constant; calling
     * both, starting from 0, leaves 0x5e ^ 0x11 = 0x4f.
     */
    void forceWrappedRetry2() {
        shiftState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampCurrentDate() {
        shiftState ^= 0x62;
        return new Date();
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    /**
     * readTodayDate and readCurrentDate return the same kind of value; calling both, starting from
     * 0, leaves 0x3d ^ 0x3e = 0x03.
     */
    Date readTodayDate() {
        shiftState ^= 0x3d;
        return new Date();
    }

    /**
     * Ten empty iterations after the XOR. Its constant 0x32 undoes a prior checkClockShift or
     * rethrowWrappedCause.
     */
    void stallTick() {
        shiftState ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBriefly() {
        shiftState ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBrief() {
        shiftState ^= 0x3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnSlice() {
        shiftState ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldSlice() {
        shiftState ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSlice() {
        shiftState ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The loop does no work, so shiftState ^= 0x4b is this method's only effect; for example, 0
     * becomes 75.
     */
    void stallSlice() {
        shiftState ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }
}
