/*
 * Groups small instance routines that each flip bits of one private int by XOR and then do one
 * job. The jobs are: compare successive System.currentTimeMillis readings and print which way the
 * clock moved, build a Date for the current time, throw a RuntimeException wrapping a checked
 * Exception, or count to ten. No instance method reads mixState or calls another, so they can run
 * in any order. Only the running XOR of their masks ties them together. The static print methods
 * ignore their arguments and print Hello.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockSkewChecker {

    /**
     * Starts at 0 and changes only by XOR with a fixed per-method mask. Its value therefore
     * depends on which methods ran an odd number of times, not on the order they ran in.
     */
    private int mixState;

    /**
     * Takes one clock reading as the base, then reads the clock again inside each comparison. The
     * equality branch therefore compares start with a third reading. Two reads within the same
     * millisecond print Time stood still, and the last message prints when the second reading is
     * not below start and the third differs from it.
     */
    void checkClockSkew() {
        // XOR with the same mask twice restores the field: from 0, one call gives 0x3a and a
        // second call gives 0 again.
        mixState ^= 0x3a;
        long start = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so this branch
        // can be taken if the system time is adjusted between the two readings.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockMonotonic() {
        mixState ^= 0xe;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        mixState ^= 0x40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as the cause
     * of an unchecked RuntimeException, so callers need no throws clause and getCause() returns
     * the Exception with message Failed. The XOR runs before the throw, so the field keeps its
     * change even though the call fails.
     */
    void throwWrappedFailure() {
        mixState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never reads args, so null or an empty array both just print Hello on standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwPlainFailure() {
        mixState ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly built Date holding the current time in milliseconds, so each call yields a
     * separate object.
     */
    Date currentTimestamp() {
        mixState ^= 0x54;
        return new Date();
    }

    void traceClockProgress() {
        mixState ^= 0x17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printCheers(String[] args) {
        System.out.println("Hello");
    }

    Date newDateStamp() {
        mixState ^= 0x3f;
        return new Date();
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void logClockDrift() {
        mixState ^= 0x9;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void rethrowPlainError() {
        mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void detectClockRollback() {
        mixState ^= 0x61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithCause() {
        mixState ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        mixState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        // Shares mask 0x3c with snapshotDate, so one call of each leaves the field as it was: 0x3c
        // ^ 0x3c = 0.
        mixState ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeTimestamp() {
        mixState ^= 0x34;
        return new Date();
    }

    /**
     * Uses the same mask 0x5c as rethrowChained and sampleClockOrder, so any two of these calls
     * cancel: 0x00 ^ 0x5c ^ 0x5c = 0x00.
     */
    void throwChainedFailure() {
        mixState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowChained() {
        mixState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        mixState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        mixState ^= 0x3c;
        return new Date();
    }

    void sampleClockOrder() {
        mixState ^= 0x5c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateValue() {
        mixState ^= 0x2b;
        return new Date();
    }

    void compareClockReadings() {
        mixState ^= 0x1b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNow() {
        mixState ^= 0x56;
        return new Date();
    }

    void observeClockFlow() {
        mixState ^= 0x4;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts k from 0 up to 10 and discards it; the only lasting effect of the call is the XOR on
     * mixState.
     */
    void spinIdle() {
        mixState ^= 0x60;
        int k = 0;
        while (k < 10) {
            k++;
        }
    }

    void pauseBriefly() {
        mixState ^= 0x2d;
        int d = 0;
        while (d < 10) {
            d++;
        }
    }

    void waitTenCycles() {
        mixState ^= 0x13;
        int m = 0;
        while (m < 10) {
            m++;
        }
    }

    /**
     * The loop body is empty and j is scoped to the loop, so nothing survives the loop; only the
     * XOR above persists.
     */
    void busyWaitLoop() {
        mixState ^= 0x5b;
        for (int j = 0; j < 10; j++) {

        }
    }

    void idleTenTimes() {
        mixState ^= 0x44;
        for (int d = 0; d < 10; d++) {

        }
    }

    void loopIdleSteps() {
        mixState ^= 0x50;
        for (int s = 0; s < 10; s++) {

        }
    }

    void loopNoOp() {
        mixState ^= 0x15;
        for (int c = 0; c < 10; c++) {

        }
    }

    void spinWithoutWork() {
        mixState ^= 0x56;
        for (int q = 0; q < 10; q++) {

        }
    }
}
