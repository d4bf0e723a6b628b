/*
 * Groups small instance routines that each first flip bits of the shared mixState field with a
 * fixed XOR mask and then do one job. The jobs are: compare successive System.currentTimeMillis
 * readings and print which way the clock moved, return a fresh Date, throw a RuntimeException
 * wrapping a checked Exception, or run a ten-step empty loop. Static printers write "Hello" and
 * touch no instance state. No method reads mixState, so no call changes another's output and calls
 * may come in any order. Only the field's bit pattern depends on which methods ran and how often.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockProbe11 {
    /**
     * Starts at 0 as an int field, and every instance method XORs it with its own mask, so a mask
     * applied twice cancels out. For example, one checkTimeDirection call gives 0 ^ 0x4b = 0x4b,
     * and a second gives 0x4b ^ 0x4b = 0 again.
     */
    private int mixState;

    /**
     * Ignores args, which may be null or empty, and writes Hello plus a line separator to standard
     * output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock up to three times: once for anchor, once for the < test, and, only if that
     * test fails, once more for the == test. With anchor 1000, a second read of 1000 fails <, and
     * a third read of 1001 fails ==. The forward message then prints even though the first two
     * reads matched.
     */
    void checkTimeDirection() {
        mixState ^= 0x4b;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally, and the XOR runs first, so mixState has already changed when the
     * RuntimeException leaves. Its getCause() is the checked Exception with message "Failed",
     * which lets a method that declares no checked exceptions still pass it up.
     */
    void throwWrappedFailure() {
        mixState ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the millisecond time at construction. Each call yields a distinct
     * object, so a caller may change it without affecting other results.
     */
    Date currentDate() {
        mixState ^= 0x2e;
        return new Date();
    }

    void compareClockToStart() {
        mixState ^= 0x62;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-throw path as throwWrappedFailure with another mask. From 0 the field is left
     * at 0x47 even though the call ends in an exception.
     */
    void failAndRethrow() {
        mixState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFailure() {
        mixState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockOrder() {
        // Mask 9 is also used by runEmptyLoop, so one call of each, in either order, leaves
        // mixState as it was.
        mixState ^= 9;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockMonotonic() {
        mixState ^= 0x5a;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        mixState ^= 0x48;
        return new Date();
    }

    void stampClockDate() {
        mixState ^= 0x42;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        mixState ^= 0x53;
        return new Date();
    }

    void rethrowAsRuntime() {
        mixState ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate() {
        mixState ^= 0x21;
        return new Date();
    }

    Date freshDate() {
        mixState ^= 0x15;
        return new Date();
    }

    Date buildNewDate() {
        mixState ^= 0x4d;
        return new Date();
    }

    /**
     * Shares mask 0x2e with currentDate and wrapFailure, so calling any two of them leaves
     * mixState unchanged. Calling all three leaves it flipped once.
     */
    void checkClockFlow() {
        mixState ^= 0x2e;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        mixState ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date createDate() {
        mixState ^= 0x3d;
        return new Date();
    }

    void watchClockDrift() {
        mixState ^= 0x54;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        mixState ^= 0x4d;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchClockDate() {
        mixState ^= 0x20;
        return new Date();
    }

    void inspectClockStep() {
        mixState ^= 1;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeDate() {
        mixState ^= 0x61;
        return new Date();
    }

    Date newTimestamp() {
        mixState ^= 0x1a;
        return new Date();
    }

    void throwClockError() {
        mixState ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recordDate() {
        mixState ^= 0x33;
        return new Date();
    }

    void rethrowFailure() {
        mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        mixState ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        mixState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body and produces no value, so the XOR is the only
     * lasting effect.
     */
    void spinCount() {
        mixState ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoop() {
        mixState ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        mixState ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        mixState ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 2 flips a single bit: starting from 0, the field reads 2 after one call and 0 after
     * two.
     */
    void pauseLoop() {
        mixState ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }
}
