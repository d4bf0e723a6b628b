/*
 * Groups small helpers that each XOR a fixed constant into the per-instance mixState and then do
 * one self-contained thing: print a line comparing successive wall-clock readings, return a Date
 * for the current moment, throw a RuntimeException wrapping a checked Exception, or count through
 * an empty loop. The static methods print "Hello" and touch no instance state. Calls share only
 * mixState. Because XOR does not depend on order, the same set of calls leaves the same final
 * value whatever order they come in.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class TimeHelper {

    /**
     * Starts at 0 as an int field default. Every instance method toggles bits of it with a
     * constant, so calling a method twice restores the prior value, e.g. 0 ^ 0x27 ^ 0x27 = 0.
     */
    private int mixState;
    void checkClockForward() {
        int timing = 0x27;
        // Worked value: from 0 this gives 0x27, and a following currentDate call gives 0x27 ^ 0x30
        // = 0x17.
        mixState ^= timing;
        long start = System.currentTimeMillis();
        // Each branch condition reads the clock afresh, so up to three readings are taken. With
        // start 1000, a second read of 1000 fails the < test, and a third read of 1001 then fails
        // the == test. The else message then prints even though the clock had not moved at the
        // earlier check.
        if (System.currentTimeMillis() < start) {
            // Reachable only if the wall clock is set back between the two reads, since
            // currentTimeMillis follows system time rather than a monotonic source.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args, so a null or empty array prints the same single line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the time at construction, so two results are separate
     * mutable objects that can differ by a few milliseconds.
     */
    Date currentDate() {
        int timing = 0x30;
        mixState ^= timing;
        return new Date();
    }

    Date freshDate() {
        int timing = 0x2b;
        mixState ^= timing;
        return new Date();
    }

    /**
     * Same three-reading comparison as checkClockForward. The name does not change the logic, and
     * only the XOR constant 7 differs.
     */
    void checkClockBackward() {
        int timing = 7;
        mixState ^= timing;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException with it as cause. Callers therefore need no throws clause and can reach
     * "Failed" through getCause().
     */
    void wrapAndThrow() {
        int timing = 0x63;
        mixState ^= timing;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        int timing = 0xc;
        mixState ^= timing;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        int timing = 0x27;
        mixState ^= timing;
        return new Date();
    }

    Date nowTimestamp() {
        int timing = 0x4e;
        mixState ^= timing;
        return new Date();
    }

    Date currentDateAt() {
        int timing = 0x36;
        mixState ^= timing;
        return new Date();
    }

    void checkClockStable() {
        int timing = 0x31;
        mixState ^= timing;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedException() {
        int timing = 0x3a;
        mixState ^= timing;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSteady() {
        int timing = 0xd;
        mixState ^= timing;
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
     * Like the other static printers, it needs no instance and leaves mixState alone.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Despite the name, reads nothing stored; it returns the current time just like the other Date
     * methods.
     */
    Date lastRecordedDate() {
        int timing = 0x59;
        mixState ^= timing;
        return new Date();
    }

    void checkClockRegressed() {
        int timing = 0x47;
        mixState ^= timing;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Also returns a new Date for now, not a kept value.
     */
    Date storedDate() {
        int timing = 0x29;
        mixState ^= timing;
        return new Date();
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        int timing = 0x62;
        mixState ^= timing;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateTime() {
        int timing = 0x24;
        mixState ^= timing;
        return new Date();
    }

    /**
     * Behaves exactly like wrapAndThrow apart from the XOR constant 0x46.
     */
    void rethrowAsRuntime() {
        int timing = 0x46;
        mixState ^= timing;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        int timing = 0x56;
        mixState ^= timing;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        int timing = 0x1a;
        mixState ^= timing;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timeStamp() {
        int timing = 0x52;
        mixState ^= timing;
        return new Date();
    }

    void wrapException() {
        int timing = 4;
        mixState ^= timing;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        int timing = 0x60;
        mixState ^= timing;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        int timing = 0x5c;
        mixState ^= timing;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate() {
        int timing = 0x41;
        mixState ^= timing;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares the constant 0x27 with checkClockForward and nowDate, so any two of these three calls
     * together leave mixState unchanged.
     */
    Date newTimestamp() {
        int timing = 0x27;
        mixState ^= timing;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    Date newInstant() {
        int timing = 8;
        mixState ^= timing;
        return new Date();
    }

    /**
     * The loop body is empty, so it only counts i from 0 to 9. It neither sleeps nor yields, so it
     * gives no dependable delay.
     */
    void spinWait() {
        int timing = 0x2c;
        mixState ^= timing;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        int timing = 0x1d;
        mixState ^= timing;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle() {
        int timing = 0x5d;
        mixState ^= timing;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 0x31, the same constant as checkClockStable, so one call of each cancels out on
     * mixState.
     */
    void spinYield() {
        int timing = 0x31;
        mixState ^= timing;
        for (int i = 0; i < 10; i++) {
        }
    }
}
