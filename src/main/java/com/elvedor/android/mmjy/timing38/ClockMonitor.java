/*
 * Carries a private int, mixState, that every instance method changes by XOR with a fixed mask
 * before its one job. That job is returning a new Date for now, comparing repeated
 * System.currentTimeMillis readings and printing the outcome, throwing a RuntimeException around a
 * checked Exception, or spinning an empty ten-step loop. Methods are independent: none calls
 * another, so no call order is required, and the value of mixState after any run is the XOR of the
 * masks used, regardless of order. The static methods ignore their String array, print Hello and
 * touch no instance state.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockMonitor {
    /**
     * Starts at 0. Several methods share a mask: checkClock, nowDate and trackClock all use 0x19,
     * so calling the three once each gives 0x19 ^ 0x19 ^ 0x19 = 0x19, and any even number of such
     * calls restores the field.
     */
    private int mixState;

    /**
     * The branch is chosen from a fresh reading each time, not from one saved sample. Example:
     * start 2000, and the system clock is set back before the second read, which returns 1999, so
     * the time-travelling line is printed.
     */
    void checkClock() {
        mixState ^= 0x19;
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
     * The XOR by 0x31 happens before the throw, so a caller that catches the RuntimeException
     * still sees mixState changed. The cause is the Exception with message Failed.
     */
    void throwFailure() {
        mixState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a distinct Date per call, holding the current epoch milliseconds.
     */
    Date currentDate() {
        mixState ^= 0x1e;
        return new Date();
    }

    void examineClock() {
        mixState ^= 0x40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tickCheck() {
        mixState ^= 0x53;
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

    void verifyClock() {
        mixState ^= 0x1b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        mixState ^= 0x17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        mixState ^= 0x2b;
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
     * Static and argument-free in effect: args may be null because it is never read.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void observeClock() {
        mixState ^= 0x18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        mixState ^= 0x3;
        return new Date();
    }

    Date readDate() {
        mixState ^= 0x39;
        return new Date();
    }

    Date timestampNow() {
        mixState ^= 0x27;
        return new Date();
    }

    Date clockDate() {
        mixState ^= 0xb;
        return new Date();
    }

    Date sampleDate() {
        mixState ^= 0x45;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        mixState ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testClock() {
        mixState ^= 0x39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * readDate, testClock, fetchDate and spinWait all use 0x39, so any two of them together leave
     * mixState as it was.
     */
    Date fetchDate() {
        mixState ^= 0x39;
        return new Date();
    }

    Date nowDate() {
        mixState ^= 0x19;
        return new Date();
    }

    void monitorClock() {
        mixState ^= 0x33;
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
     * Shares mask 0x33 with monitorClock, so one call of each cancels, even though this one ends
     * by throwing.
     */
    void propagateFailure() {
        mixState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void compareClock() {
        mixState ^= 0xd;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowAsRuntime() {
        mixState ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateStamp() {
        mixState ^= 0x6;
        return new Date();
    }

    void fail() {
        mixState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    void scanClock() {
        mixState ^= 0x4c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void trackClock() {
        mixState ^= 0x19;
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
     * spinDelay and idleWait both apply 0x42, so calling both restores mixState; the loop itself
     * changes nothing outside the local i.
     */
    void spinDelay() {
        mixState ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        mixState ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        mixState ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        mixState ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepCycle() {
        mixState ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        mixState ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        mixState ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last loop method: the XOR by 0x39 is its only lasting effect, matching the mask of readDate
     * and fetchDate.
     */
    void spinWait() {
        mixState ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }
}
