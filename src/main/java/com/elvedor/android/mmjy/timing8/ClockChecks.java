/*
 * Repeats the clock-comparison, Date, wrapped-failure, empty-loop and Hello routines with its own
 * accumulator and constants, adding getClockDate, surfaceFailure and extra loops. Every instance
 * method XORs a fixed constant into accumulator before doing its work, while the static Hello
 * printers touch no state. The methods are independent, so any order of the same set of calls
 * gives the same final accumulator.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockChecks {
    /**
     * Default 0. throwWrappedError then getCurrentDate gives 0x32 ^ 0x58 = 0x6a. checkClockTrend,
     * raiseWrappedError, getNewDate and spinWait all use 0x7, so any two of those cancel while
     * three leave 0x7 set. Updates are unsynchronized, so threads sharing an instance can drop
     * XORs.
     */
    private int accumulator;

    /**
     * Throws a RuntimeException wrapping a checked Exception with message Failed on every call.
     * The 0x32 XOR is applied first, so it persists despite the throw.
     */
    void throwWrappedError() {
        accumulator ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date at the current millisecond, after the 0x58 XOR; no instance is reused
     * between calls.
     */
    Date getCurrentDate() {
        accumulator ^= 0x58;
        return new Date();
    }

    /**
     * Ignores args, so null is fine. It prints Hello to System.out without needing an instance.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        accumulator ^= 0x17;
        return new Date();
    }

    /**
     * Takes one reading, then each test reads the clock anew. With 5000 stored, a next read of
     * 4999 prints the travelling message. A next read of 5000 skips that, and a later 5000 prints
     * the stood-still message; any other outcome falls to the forward message.
     */
    void checkClockForward() {
        accumulator ^= 0x47;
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
     * Same check as checkClockForward, with 0x5b.
     */
    void checkClockDrift() {
        accumulator ^= 0x5b;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        accumulator ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        accumulator ^= 0x1e;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getWallDate() {
        accumulator ^= 0x30;
        return new Date();
    }

    void rethrowFailure() {
        accumulator ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTrend() {
        accumulator ^= 0x7;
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
     * Shares 0x17 with getTimestamp, so one call of each leaves accumulator unchanged even though
     * this one always throws.
     */
    void wrapFailure() {
        accumulator ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getLocalDate() {
        accumulator ^= 0x35;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        accumulator ^= 0x36;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        accumulator ^= 0x37;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedError() {
        accumulator ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSystemDate() {
        accumulator ^= 0x10;
        return new Date();
    }

    /**
     * Same three-way check with 0x4c, the constant surfaceFailure also uses.
     */
    void checkClockOffset() {
        accumulator ^= 0x4c;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFastError() {
        accumulator ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    Date getNewDate() {
        accumulator ^= 0x7;
        return new Date();
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Wraps and rethrows like the other failure methods. Its 0x4c equals checkClockOffset's, so
     * one call of each cancels.
     */
    void surfaceFailure() {
        accumulator ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getFreshDate() {
        accumulator ^= 0x38;
        return new Date();
    }

    /**
     * Returns a new current Date after XOR with 0x1d; only this class has this method.
     */
    Date getClockDate() {
        accumulator ^= 0x1d;
        return new Date();
    }

    /**
     * Runs an empty body ten times with a local i; nothing persists except the 0x64 XOR.
     */
    void waitTicks() {
        accumulator ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        accumulator ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        accumulator ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        accumulator ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Its 0x7 is the fourth use of that constant here. One call each of checkClockTrend,
     * raiseWrappedError, getNewDate and spinWait therefore leaves accumulator unchanged.
     */
    void spinWait() {
        accumulator ^= 0x7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        accumulator ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycles() {
        accumulator ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycles() {
        accumulator ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        accumulator ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the empty loops; its constant 0x60 touches only bits 5 and 6 of accumulator.
     */
    void stallLoop() {
        accumulator ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }
}
