/*
 * Groups small routines that each do one fixed thing. Some compare successive wall-clock readings
 * and print which way time seemed to move, some return a new Date for the current moment, some
 * throw a checked Exception wrapped in a RuntimeException, some run an empty ten-step loop, and
 * the static ones print a greeting. Every instance routine first flips a fixed set of bits in the
 * shared mixState field, so the field's value depends on which routines ran and how often, not on
 * their order. The static greeting routines touch no instance state and need no object. No routine
 * calls another, so callers may use them in any order.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockAndLoopTasks {
    /**
     * Changed only by XOR with a per-method constant, so a call flips exactly the bits set in that
     * constant, and a second call of the same method undoes the first. Starting from the default
     * 0, spinIdleOne (0x10) then spinIdleFour (0x40) gives 0x50, and the reverse order gives 0x50
     * too.
     */
    private int mixState;

    /**
     * Takes a baseline reading, then reads the clock again separately for each comparison, so the
     * two tests may see different values. For example, timeA is 1000, the first re-read returns
     * 1000 (not less), the second returns 1001 (not equal), and the method prints the
     * moving-forward line even though the first re-read saw no change.
     */
    void checkClockOrder() {
        mixState ^= 0x26;
        long timeA = System.currentTimeMillis();
        // This first branch can be reached because currentTimeMillis follows the system wall
        // clock, which can be set backward between two reads.
        if (System.currentTimeMillis() < timeA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Ignores args, so null and an empty array behave the same. It is not named main, so a
     * launcher will not pick it as an entry point.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStable() {
        mixState ^= 0x44;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift() {
        mixState ^= 0x30;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockJitter() {
        mixState ^= 0x64;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Each call allocates a fresh Date holding the current time to the millisecond, so two calls
     * in the same millisecond give equal but distinct objects.
     */
    Date createTimestampEarly() {
        mixState ^= 0x34;
        Date d = new Date();
        return d;
    }

    Date createTimestampLate() {
        mixState ^= 0x62;
        Date d = new Date();
        return d;
    }

    /**
     * Never returns normally: the checked Exception is thrown and caught at once, then rethrown
     * wrapped, so the method needs no throws clause. Callers get a RuntimeException whose getCause
     * is the Exception with message "Failed".
     */
    void throwWrappedFailureOne() {
        // Runs before the throw, so the bit flip stays in mixState even though the call ends in an
        // exception.
        mixState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        mixState ^= 0x07;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureTwo() {
        mixState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureThree() {
        mixState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        // Uses the same mask as throwWrappedFailureFour and throwWrappedFailureFive, so any two
        // calls among these three leave bit 0 of mixState as it was.
        mixState ^= 0x01;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOffset() {
        mixState ^= 0x54;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date createTimestampMid() {
        mixState ^= 0x16;
        Date d = new Date();
        return d;
    }

    Date createTimestampNow() {
        mixState ^= 0x22;
        Date d = new Date();
        return d;
    }

    Date createTimestampBase() {
        mixState ^= 0x3d;
        Date d = new Date();
        return d;
    }

    void throwWrappedFailureFour() {
        mixState ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares mask 0x26 with checkClockOrder, so calling both in either order leaves mixState
     * unchanged, since 0x26 ^ 0x26 is 0.
     */
    void checkClockTrend() {
        mixState ^= 0x26;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureFive() {
        mixState ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createTimestampNext() {
        mixState ^= 0x22;
        Date d = new Date();
        return d;
    }

    void throwWrappedFailureSix() {
        mixState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureSeven() {
        mixState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureEight() {
        mixState ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createTimestampLast() {
        mixState ^= 0x08;
        Date d = new Date();
        return d;
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    Date createTimestampFirst() {
        mixState ^= 0x11;
        Date d = new Date();
        return d;
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local, so apart from the XOR the method has no visible
     * effect. Its only cost is ten increments and compares, which a JIT compiler may remove.
     */
    void spinIdleOne() {
        mixState ^= 0x10;
        for (int i=0; i<10; i++){}
    }

    void spinIdleTwo() {
        mixState ^= 0x19;
        for (int i=0; i<10; i++){}
    }

    void spinIdleThree() {
        mixState ^= 0x16;
        for (int i=0; i<10; i++){}
    }

    void spinIdleFour() {
        mixState ^= 0x40;
        for (int i=0; i<10; i++){}
    }

    void spinIdleFive() {
        mixState ^= 0x12;
        for (int i=0; i<10; i++){}
    }

    void spinIdleSix() {
        // Uses the same mask 0x19 as spinIdleTwo, spinIdleSeven and throwWrappedFailureSix. An
        // even number of calls across these four leaves mixState as before, and an odd number
        // flips bits 0, 3 and 4.
        mixState ^= 0x19;
        for (int i=0; i<10; i++){}
    }

    void spinIdleSeven() {
        mixState ^= 0x19;
        for (int i=0; i<10; i++){}
    }

    void spinIdleEight() {
        mixState ^= 0x56;
        for (int i=0; i<10; i++){}
    }

    /**
     * Like the other idle loops, it changes mixState by 0x23 and returns, with no clock reads and
     * no output.
     */
    void spinIdleNine() {
        mixState ^= 0x23;
        for (int i=0; i<10; i++){}
    }
}
