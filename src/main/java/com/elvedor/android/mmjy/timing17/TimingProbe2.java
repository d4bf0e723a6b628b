/*
 * Groups small instance methods that each first flip bits of one shared int with XOR and then do
 * one simple thing: return a new Date, throw a RuntimeException wrapping a checked Exception,
 * compare successive System.currentTimeMillis readings and print a verdict, or run a ten-step
 * empty loop. The only shared state is probeMask. Because XOR is commutative and self-inverse, the
 * order of calls never changes the final mask, only how many times each method ran. The static
 * print methods touch no state and can be called without an instance.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class TimingProbe2 {
    /**
     * Starts at 0 as an int field default and is changed only by XOR with each method's own
     * constant, so running a method twice cancels its effect, e.g. 0 ^ 0x26 = 0x26, then 0x26 ^
     * 0x26 = 0.
     */
    private int probeMask;

    void throwWrappedFault() {
        // The toggle runs before the throw, so it stays in probeMask even though this method never
        // returns normally.
        probeMask ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets the method compile without a throws clause;
            // callers reach the original exception, message Failed, through getCause().
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        probeMask ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        // A Date built with no arguments holds the current time in milliseconds since the epoch,
        // and each call returns a new object.
        probeMask ^= 0x63;
        return new Date();
    }

    Date currentTimestamp() {
        probeMask ^= 0x64;
        return new Date();
    }

    /**
     * Static, so it cannot read or change probeMask; args is ignored and the output is always the
     * same line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection() {
        probeMask ^= 0x50;
        // Each comparison below reads the clock afresh, so the less-than test uses a second
        // reading and the equality test a third one.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        probeMask ^= 0x17;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        probeMask ^= 0xd;
        return new Date();
    }

    void throwWrappedCause() {
        probeMask ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        probeMask ^= 0x1e;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        probeMask ^= 0x29;
        return new Date();
    }

    void throwWrappedIssue() {
        // 0x29 is also used by dateSnapshot, throwWrappedProblem and throwWrappedNotice, so any
        // two of these four calls together leave probeMask as it was.
        probeMask ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedProblem() {
        probeMask ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockWarp() {
        probeMask ^= 0x22;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStalled() {
        probeMask ^= 0x40;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNow() {
        probeMask ^= 0x16;
        return new Date();
    }

    Date dateCurrent() {
        probeMask ^= 0x39;
        return new Date();
    }

    Date dateLatest() {
        probeMask ^= 0x1b;
        return new Date();
    }

    Date dateReading() {
        probeMask ^= 0x5d;
        return new Date();
    }

    void throwWrappedNotice() {
        probeMask ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedAlert() {
        probeMask ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateStamp() {
        probeMask ^= 0x39;
        return new Date();
    }

    Date dateMoment() {
        probeMask ^= 0x59;
        return new Date();
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedWarning() {
        probeMask ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSignal() {
        probeMask ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedNotification() {
        probeMask ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateValue() {
        probeMask ^= 0x62;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedReport() {
        probeMask ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFlag() {
        probeMask ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void busyWaitOne() {
        probeMask ^= 0x52;
        // Runs exactly ten iterations with an empty body; apart from the mask toggle it changes
        // nothing and returns nothing.
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void busyWaitTwo() {
        probeMask ^= 0x10;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void busyWaitThree() {
        probeMask ^= 0x20;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void busyWaitFour() {
        probeMask ^= 0x15;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void busyWaitFive() {
        probeMask ^= 0x41;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void busyWaitSix() {
        probeMask ^= 0x2b;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void busyWaitSeven() {
        probeMask ^= 0x23;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void busyWaitEight() {
        // Uses the same 0x26 as throwWrappedFault, so one call of each restores probeMask to its
        // earlier value.
        probeMask ^= 0x26;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

}
