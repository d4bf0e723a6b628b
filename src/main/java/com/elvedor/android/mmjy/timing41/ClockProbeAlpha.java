/*
 * Groups instance methods that take Date snapshots, count through empty loops, compare wall-clock
 * reads, or throw a wrapped exception, plus static methods that print a greeting. The private
 * state field is the only shared data. Every instance method XORs its own constant into state
 * before doing anything else, so the field holds the XOR of all constants applied so far, and call
 * order does not change the result. No method calls another, so they may be used in any order.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockProbeAlpha {
    /**
     * Starts at the int default of 0, and XOR undoes itself: 0 ^ 0x25 = 0x25, and a second 0x25
     * gives 0 again.
     */
    private int state;

    /**
     * Allocates a new Date holding the current time in milliseconds, so two calls never return the
     * same object; it shares 0x25 with throwWrappedFault, so one call of each cancels out in
     * state.
     */
    Date nowDate() {
        state ^= 0x25;
        return new Date();
    }

    /**
     * Never reads args, so null or empty arrays are fine; being static, it cannot touch any
     * object's state.
     */
    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    Date instantDate() {
        state ^= 0x39;
        return new Date();
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The Date is fixed when this runs, so a value kept and compared later shows this call's time,
     * not the time it is read.
     */
    Date dateSnapshot() {
        state ^= 0x2d;
        return new Date();
    }

    public static void printHelloNotice(String[] args) {
        System.out.println("Hello");
    }

    Date dateStamp() {
        state ^= 0x14;
        return new Date();
    }

    public static void printHelloStatus(String[] args) {
        System.out.println("Hello");
    }

    Date currentTimeValue() {
        state ^= 0x58;
        return new Date();
    }

    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date currentInstant() {
        state ^= 0xc;
        return new Date();
    }

    /**
     * The loop body is empty and i is local, so the call's only lasting effect is the XOR on
     * state.
     */
    void spinLoopTen() {
        state ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date dateValue() {
        state ^= 0x5a;
        return new Date();
    }

    void spinPauseTen() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date laterDate() {
        state ^= 0x19;
        return new Date();
    }

    /**
     * Only t1 is kept; the < test and the == test each make a fresh clock call, so the three
     * outcomes compare t1 with different reads, e.g. t1=1000, a second read of 1000 fails <, a
     * third read of 1001 fails ==, and the forward message prints.
     */
    void checkClockOrder() {
        state ^= 0x16;
        long t1 = System.currentTimeMillis();
        // Wall-clock time can step backward when the system clock is set back, which is what lets
        // this branch run.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinBreakTen() {
        state ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date snapshotDate() {
        state ^= 0x17;
        return new Date();
    }

    void checkClockRate() {
        state ^= 0x1d;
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
     * Uses the same 0x2a as recordedDate, so calling both once restores state to its earlier
     * value.
     */
    Date bootDate() {
        state ^= 0x2a;
        return new Date();
    }

    void checkClockTick() {
        state ^= 0x55;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date recordedDate() {
        state ^= 0x2a;
        return new Date();
    }

    void checkClockStep() {
        state ^= 0x20;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinHoldTen() {
        state ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockDirection() {
        state ^= 0x54;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pendingDate() {
        state ^= 0x3d;
        return new Date();
    }

    /**
     * Shares 0x4d with throwWrappedCause, so one call of each leaves state as it was, even though
     * the other call ends in an exception.
     */
    void checkClockJump() {
        state ^= 0x4d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinRestTen() {
        state ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockAdvance() {
        state ^= 0x38;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWaitTen() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockFlow() {
        state ^= 0x37;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date freshDate() {
        state ^= 0x50;
        return new Date();
    }

    void spinIdleTen() {
        state ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Never returns normally: a checked Exception with message Failed is thrown and caught at
     * once, then rethrown inside an unchecked RuntimeException, so no throws clause is needed;
     * callers reach the inner exception through getCause().
     */
    void throwWrappedCause() {
        // Runs before the throw, so state has already changed when the caller catches the
        // exception.
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedPanic() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFault() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        state ^= 0x11;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSlope() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
