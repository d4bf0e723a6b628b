/*
 * Provides instance methods that create current Date objects, compare repeated
 * System.currentTimeMillis readings and print one of three messages, throw a RuntimeException
 * wrapping a checked Exception, or run a ten-step empty loop, plus static Hello printers. The only
 * shared state is accumulator, which every instance method XORs with its own constant before
 * anything else. Methods never call one another, so callers may invoke them in any order, and the
 * final accumulator depends only on how often each ran.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class DateChecks {
    /**
     * getCurrentDate and checkClockForward both use 0x56, so from 0 one call of each returns it to
     * 0. getCurrentDate then throwWrappedError gives 0x56 ^ 0x57 = 0x01. The updates are not
     * synchronized.
     */
    private int accumulator;

    /**
     * Builds a new Date for the current millisecond on every call and hands out no cached
     * instance, so callers may mutate the result.
     */
    Date getCurrentDate() {
        accumulator ^= 0x56;
        return new Date();
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. A caller must catch RuntimeException, whose cause is the Exception
     * with message Failed, to continue past the call.
     */
    void throwWrappedError() {
        accumulator ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its first branch prints only if a later reading is below the stored one, which
     * currentTimeMillis allows when the system wall clock is set back. Otherwise the two remaining
     * messages depend on fresh readings taken at each test.
     */
    void checkClockForward() {
        accumulator ^= 0x56;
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
     * Wraps and rethrows like throwWrappedError; the 0xd XOR lands before the throw.
     */
    void propagateFailure() {
        accumulator ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        accumulator ^= 0x11;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        accumulator ^= 0x2c;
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
     * Same three-way clock check as checkClockForward, differing only in the 0x55 constant.
     */
    void checkClockSkew() {
        accumulator ^= 0x55;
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
        accumulator ^= 0x1f;
        return new Date();
    }

    void rethrowFailure() {
        accumulator ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        accumulator ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTrend() {
        accumulator ^= 0x40;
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
     * Prints exactly one message per call, and which one depends on timing, so the output is not
     * repeatable across runs.
     */
    void checkClockRate() {
        accumulator ^= 0x29;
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
     * Returns a new current Date after flipping bits 1 and 2 with 0x6.
     */
    Date getLocalDate() {
        accumulator ^= 0x6;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDelta() {
        accumulator ^= 0x16;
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

    void checkClockOffset() {
        accumulator ^= 0xc;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same comparison as the other clock checks; the 0x58 XOR is its only lasting effect.
     */
    void checkClockSteady() {
        accumulator ^= 0x58;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        accumulator ^= 0x3b;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSystemDate() {
        accumulator ^= 0x49;
        return new Date();
    }

    Date getNewDate() {
        accumulator ^= 0x31;
        return new Date();
    }

    /**
     * Its 0x31 matches getNewDate, so one call of each leaves accumulator unchanged even though
     * this one throws.
     */
    void raiseWrappedError() {
        accumulator ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x37 with wrapFailure; both raise the wrapped exception after their XOR.
     */
    void failFastError() {
        accumulator ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless like greetWorld; args may be null because it is never read.
     */
    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x24, as stallCycles does, so one call of each cancels in accumulator.
     */
    void checkClockMonotonic() {
        accumulator ^= 0x24;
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
     * Returns a new current Date after the 0x44 XOR.
     */
    Date getFreshDate() {
        accumulator ^= 0x44;
        return new Date();
    }

    /**
     * Ten passes of an empty body with a local counter; only the 0x32 XOR persists.
     */
    void waitTicks() {
        accumulator ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        accumulator ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        accumulator ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        accumulator ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        accumulator ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        accumulator ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycles() {
        accumulator ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Final empty loop, with ten passes. Only the 0x48 XOR lasts past the call.
     */
    void holdCycles() {
        accumulator ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }
}
