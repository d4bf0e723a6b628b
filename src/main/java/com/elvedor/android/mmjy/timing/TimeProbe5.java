/*
 * Keeps one int that each instance method toggles with its own XOR mask before doing a small fixed
 * job: returning a new Date, running an empty ten-step loop, throwing a wrapped exception, or
 * printing which way the wall clock moved between reads. The static methods share no state; they
 * ignore their argument and print Hello. Because XOR is commutative, the field's final value
 * depends only on which masks were applied an odd number of times, not on call order. No method
 * takes input, so there is no null or range handling to keep.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimeProbe5 {
    /**
     * Starts at 0 by Java default, and each XOR flips the same bits again on a repeat call. For
     * example, 0 ^ 0x32 = 0x32 after getClockDate, and a second getClockDate gives 0x32 ^ 0x32 =
     * 0.
     */
    private int mixValue;

    /**
     * Allocates a new Date on every call, so two results are never the same object even when their
     * times match. The mask is applied before the Date is built.
     */
    Date getClockDate() {
        mixValue ^= 0x32;
        return new Date();
    }

    /**
     * Never returns normally. The toggle runs first, so the field changes even though the caller
     * gets a RuntimeException whose getCause() is the Exception with message "Failed".
     */
    void throwWrappedFailure() {
        mixValue ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never read, so null and empty arrays behave the same. The only effect is one line on
     * System.out.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is the lone semicolon, so i counts 0 to 9 and the toggle is the method's only
     * lasting effect.
     */
    void spinLoop() {
        mixValue ^= 0x4;
        for (int i=0;i<10;i++);
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop() {
        mixValue ^= 0x61;
        for (int i=0;i<10;i++);
    }

    Date getCurrentDate() {
        // The masks combine across methods. For example, 0x32 from getClockDate then 0x45 here
        // gives 0x32 ^ 0x45 = 0x77.
        mixValue ^= 0x45;
        return new Date();
    }

    void burnCycles() {
        mixValue ^= 0x57;
        for (int i=0;i<10;i++);
    }

    Date getTimestamp() {
        mixValue ^= 0x3;
        return new Date();
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    Date getNowDate() {
        mixValue ^= 0x1d;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void throwChainedFailure() {
        mixValue ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRethrownFailure() {
        mixValue ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * System.currentTimeMillis is read up to three times, and each comparison uses a fresh read.
     * With start = 1000, a second read of 1000 fails the < test and a third read of 1001 fails the
     * == test, so "moving forward" prints. The first branch can only be taken if the wall clock is
     * set back between reads.
     */
    void checkTimeFlow() {
        mixValue ^= 0x4a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStability() {
        mixValue ^= 0x53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleWait() {
        mixValue ^= 0x5b;
        for (int i=0;i<10;i++);
    }

    Date getStampDate() {
        mixValue ^= 0x14;
        return new Date();
    }

    void checkTimeTrend() {
        mixValue ^= 0x4e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getInstantDate() {
        mixValue ^= 0x2e;
        return new Date();
    }

    void spinCycles() {
        mixValue ^= 0x55;
        for (int i=0;i<10;i++);
    }

    Date getLocalDate() {
        mixValue ^= 0x3e;
        return new Date();
    }

    /**
     * Despite its name, this method throws exactly as the throw* methods do rather than looping.
     */
    void busyWait() {
        mixValue ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void pauseLoop() {
        mixValue ^= 0x1c;
        for (int i=0;i<10;i++);
    }

    Date getRefDate() {
        mixValue ^= 0x41;
        return new Date();
    }

    void delayLoop() {
        mixValue ^= 0x38;
        for (int i=0;i<10;i++);
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void throwSimpleFailure() {
        mixValue ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void busyWaitLoop() {
        // Uses the same mask 0x4e as checkTimeTrend, so calling both leaves mixValue as it was.
        mixValue ^= 0x4e;
        for (int i=0;i<10;i++);
    }

    Date getSystemDate() {
        mixValue ^= 0x20;
        return new Date();
    }

    void stallBriefly() {
        mixValue ^= 0x63;
        for (int i=0;i<10;i++);
    }

    Date getTodayDate() {
        mixValue ^= 0x1a;
        return new Date();
    }

    void throwNestedFailure() {
        // The mask 0x63 matches stallBriefly, so one call of each cancels out.
        mixValue ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder() {
        mixValue ^= 0x47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same behaviour as every other static Hello printer here: args is ignored and one line goes
     * to standard output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
}
