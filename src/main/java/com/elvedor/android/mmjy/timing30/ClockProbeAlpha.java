/*
 * Groups four families of instance methods: Date getters, clock checks that compare
 * System.currentTimeMillis readings and print one of three messages, empty-loop pauses, and
 * methods that throw a wrapped exception. Every instance method first XORs the field mixKey with
 * its own constant and then does its work. Because XOR is commutative and self-inverse, the order
 * of calls never changes the final mixKey, and a repeated call undoes the earlier one. The static
 * printers need no instance and each writes the line Hello.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockProbeAlpha {
    /**
     * Starts at 0 as an int field default and is only ever changed by XOR. The update is a
     * non-atomic read-modify-write, so calls on one instance from several threads at once can lose
     * a toggle.
     */
    private int mixKey;

    /**
     * Prints the same fixed line whatever args holds, even null, because args is never
     * dereferenced.
     */
    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The toggle runs before the Date is built. The Date captures the wall-clock milliseconds at
     * construction, and each call returns a new object.
     */
    Date fetchCurrentDate() {
        mixKey ^= 0x15;
        return new Date();
    }

    /**
     * Ten empty iterations produce no result, so the mixKey toggle is the only effect a caller can
     * observe.
     */
    void pauseFirst() {
        mixKey ^= 0x2b;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * From 0, fetchCurrentDate then this method gives 0x15 ^ 0x2a = 0x3f, and the reverse order
     * gives the same 0x3f.
     */
    Date fetchEpochDate() {
        mixKey ^= 0x2a;
        return new Date();
    }

    /**
     * Reads the clock three times: the first value is kept, and the second is tested for being
     * earlier. Only if it is not earlier is a third read tested for equality. With a kept 1000 ms,
     * reads of 1000 and 1000 print the standstill message, while 1000 then 1001 reach the forward
     * message.
     */
    void checkClockDrift() {
        mixKey ^= 0x4c;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        mixKey ^= 0x43;
        return new Date();
    }

    /**
     * Uses 0x1a, the same constant as wrapExceptionFailure, so one call of each leaves mixKey
     * where it started.
     */
    Date readCurrentDate() {
        mixKey ^= 0x1a;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reports only through standard output and returns nothing, so a caller cannot branch on which
     * of the three messages was chosen.
     */
    void checkClockAdvance() {
        mixKey ^= 0x2e;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockDirection() {
        mixKey ^= 0x64;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClockJump() {
        mixKey ^= 0x45;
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
     * Shares 0x2d with pauseOnce; from 0, this then pauseOnce returns mixKey to 0.
     */
    Date fetchNowDate() {
        mixKey ^= 0x2d;
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is thrown and caught inside the method, then
     * rethrown wrapped in a RuntimeException. Callers need no throws clause, and getCause() yields
     * the original with message Failed.
     */
    void raiseWrappedFailure() {
        // The toggle runs before the throw, so it persists even though the call ends in an
        // exception.
        mixKey ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void sampleClockDelta() {
        mixKey ^= 0x3b;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    void compareClockTicks() {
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

    void checkClockTrend() {
        mixKey ^= 0xe;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseMiddle() {
        mixKey ^= 0x1b;
        for (int i = 0; i < 10; i++) {}
    }

    Date fetchInstant() {
        mixKey ^= 4;
        return new Date();
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSteady() {
        mixKey ^= 0x27;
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
     * XOR with 3 flips only the two low bits: from 0 this gives 3, and a later throwRuntimeFault
     * with 7 leaves 3 ^ 7 = 4.
     */
    void failWithRuntime() {
        mixKey ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseLast() {
        mixKey ^= 0x18;
        for (int i = 0; i < 10; i++) {}
    }

    void detectClockReversal() {
        mixKey ^= 0x63;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowAsRuntime() {
        mixKey ^= 0x5c;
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
     * Shares 0x1c with monitorClockFlow, so pairing one call of each cancels their effect on
     * mixKey.
     */
    Date fetchDateValue() {
        mixKey ^= 0x1c;
        return new Date();
    }

    void throwWrappedError() {
        mixKey ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntimeFault() {
        mixKey ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapExceptionFailure() {
        mixKey ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockState() {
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

    void monitorClockFlow() {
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

    void pauseOnce() {
        mixKey ^= 0x2d;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseTwice() {
        mixKey ^= 0x47;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseAgain() {
        mixKey ^= 0x31;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseIdle() {
        mixKey ^= 6;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Like every toggle here, this one commutes with the rest: pauseIdle then pauseSpin gives 6 ^
     * 0x4d = 0x4b in either order.
     */
    void pauseSpin() {
        mixKey ^= 0x4d;
        for (int i = 0; i < 10; i++) {}
    }
}
