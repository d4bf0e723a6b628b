/*
 * Holds failure-raising, clock-comparing, timestamp, idle-loop and greeting routines, weighted
 * toward failures: ten methods always end by throwing an unchecked RuntimeException that wraps a
 * checked Exception. Each instance method XORs its own mask into the private mixState before doing
 * its work, so the field records the parity of calls per mask, whatever their order. The clock
 * checks print one of three fixed lines to standard output, based on separate reads of
 * System.currentTimeMillis. The timestamp methods hand back a new Date. The static greeting
 * methods print "Hello" and use no instance state.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class FailureAndClockTasks {
    /**
     * Private and per instance, so each FailureAndClockTasks object keeps its own value and
     * separate objects never affect each other. It starts at 0, the int field default.
     */
    private int mixState;

    /**
     * Throws on every call, so any caller must catch RuntimeException or let it propagate.
     * Wrapping keeps the original Exception as the cause, so a stack trace shows both: the outer
     * one points at the rethrow and the cause at the first throw.
     */
    void throwWrappedFailureOne() {
        mixState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause gives the wrapper the message "java.lang.Exception: Failed",
            // because this Throwable constructor copies cause.toString() as the detail message.
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureTwo() {
        mixState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureThree() {
        mixState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureFour() {
        mixState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureFive() {
        mixState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only one of the three println calls runs per invocation. Which one depends on up to two
     * fresh clock reads after timeA, taken in order, with the less-than test first.
     */
    void checkClockOrder() {
        mixState ^= 0x42;
        long timeA = System.currentTimeMillis();
        // If this read is smaller than timeA, the method stops here after printing. The equality
        // test reads the clock again, so a clock that reads 500 for timeA, 500 here and 501 next
        // lands in the final branch.
        if (System.currentTimeMillis() < timeA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureSix() {
        mixState ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of mixState, so it can run with no instance, and args may be null
     * since it is never read.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStable() {
        mixState ^= 0x01;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift() {
        mixState ^= 0x4a;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockJitter() {
        mixState ^= 0x09;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureSeven() {
        mixState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        mixState ^= 0x62;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The returned Date is mutable and not stored anywhere in this class, so the caller owns it
     * and changing it affects nothing here.
     */
    Date createTimestampEarly() {
        mixState ^= 0x2b;
        Date d = new Date();
        return d;
    }

    Date createTimestampLate() {
        mixState ^= 0x04;
        Date d = new Date();
        return d;
    }

    /**
     * Same body as checkClockTrend except for its mask 0x05, so the two differ only in which bits
     * of mixState they flip.
     */
    void checkClockTrend2() {
        mixState ^= 0x05;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    Date createTimestampMid() {
        mixState ^= 0x54;
        Date d = new Date();
        return d;
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        mixState ^= 0x1c;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockOffset2() {
        mixState ^= 0x0e;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockTrend() {
        mixState ^= 0x21;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * 0x12 flips bits 1 and 4. The printed line follows the same read order as the other clock
     * checks.
     */
    void checkClockSkew2() {
        mixState ^= 0x12;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureEight() {
        mixState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOffset() {
        mixState ^= 0x07;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date createTimestampNow() {
        mixState ^= 0x55;
        Date d = new Date();
        return d;
    }

    Date createTimestampBase() {
        mixState ^= 0x52;
        Date d = new Date();
        return d;
    }

    /**
     * Its mask 0x04 equals createTimestampLate's, so calling one then the other leaves mixState
     * where it started. This holds even though this method throws, because the XOR runs before the
     * throw.
     */
    void throwWrappedFailureNine() {
        mixState ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Flips bits 2 and 6 of mixState, then always exits by exception.
     */
    void throwWrappedFailureTen() {
        mixState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * spinIdleTwo uses the same mask 0x14, so running both cancels out, and running spinIdleOne
     * twice does the same.
     */
    void spinIdleOne() {
        mixState ^= 0x14;
        for (int i=0; i<10; i++){}
    }

    void spinIdleTwo() {
        mixState ^= 0x14;
        for (int i=0; i<10; i++){}
    }

    void spinIdleThree() {
        mixState ^= 0x3c;
        for (int i=0; i<10; i++){}
    }

    void spinIdleFour() {
        mixState ^= 0x5f;
        for (int i=0; i<10; i++){}
    }

    void spinIdleFive() {
        mixState ^= 0x0c;
        for (int i=0; i<10; i++){}
    }

    void spinIdleSix() {
        mixState ^= 0x0d;
        for (int i=0; i<10; i++){}
    }

    void spinIdleSeven() {
        mixState ^= 0x29;
        for (int i=0; i<10; i++){}
    }

    /**
     * Its mask 0x01 matches checkClockStable's, so these two together restore bit 0 of mixState.
     */
    void spinIdleEight() {
        mixState ^= 0x01;
        for (int i=0; i<10; i++){}
    }

    /**
     * After the XOR with 0x39, the empty loop counts i from 0 up to 10 and exits with no other
     * effect.
     */
    void spinIdleNine() {
        mixState ^= 0x39;
        for (int i=0; i<10; i++){}
    }
}
