/*
 * Every instance method first flips bits of the private int with XOR and then does one simple
 * thing: compare successive wall-clock readings and print a verdict, return a new Date for the
 * current moment, run an empty ten-step loop, or throw a checked Exception wrapped in a
 * RuntimeException. The static methods ignore their array argument and print "Hello". The int
 * field is the only shared state, nothing in the class reads it back, and the methods need no
 * particular call order.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 for each instance. XOR undoes itself: from 0, verifyClockFlow makes it 0x26 and
     * a second call returns it to 0. Two methods with the same constant, such as idleSpin and
     * busyWait (both 0x29), cancel each other.
     */
    private int state;

    /**
     * Reads currentTimeMillis up to three times: once for the baseline, once for the less-than
     * test, and again for the equality test, so the two tests use different samples. With t0 =
     * 1000, a second read of 1000 skips the first branch, and a third read of 1001 then lands in
     * the last branch.
     */
    void verifyClockFlow() {
        state ^= 0x26;
        long t0 = System.currentTimeMillis();
        // This branch can be reached because currentTimeMillis follows the wall clock, which steps
        // back when the system time is set earlier.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never reads args, so null or an empty array works the same.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop has no body, so the XOR is the method's only lasting effect.
     */
    void idleSpin() {
        state ^= 0x29;
        for (int i = 0; i < 10; i++) {
            // keep busy
        }
    }

    /**
     * Same three-read comparison as verifyClockFlow; only the XOR constant differs.
     */
    void checkTimeDirection() {
        state ^= 0x11;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The toggle is applied before the throw, so it remains after the
     * call. The caller gets a RuntimeException whose getCause() is the Exception "Failed" and
     * whose own message is "java.lang.Exception: Failed".
     */
    void throwWrapped() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call makes a new Date with millisecond precision, so a caller can change the returned
     * object without affecting later calls.
     */
    Date dateSnapshot() {
        state ^= 0x0f;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date systemDate() {
        state ^= 0x12;
        return new Date();
    }

    void checkTimeProgress() {
        state ^= 0x40;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrapped() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        state ^= 0x28;
        return new Date();
    }

    Date currentInstant() {
        state ^= 0x09;
        return new Date();
    }

    void pauseLoop() {
        state ^= 0x2c;
        for (int i = 0; i < 10; i++) {
            // keep busy
        }
    }

    void yieldLoop() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++) {
            // keep busy
        }
    }

    void delayTicks() {
        state ^= 0x28;
        for (int i = 0; i < 10; i++) {
            // keep busy
        }
    }

    Date latestDate() {
        state ^= 0x2d;
        return new Date();
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    Date timestamp() {
        state ^= 0x17;
        return new Date();
    }

    void spinLoop() {
        state ^= 0x2f;
        for (int i = 0; i < 10; i++) {
            // keep busy
        }
    }

    void verifyClockSteady() {
        state ^= 0x2e;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        state ^= 0x4e;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date dateStamp() {
        state ^= 0x03;
        return new Date();
    }

    void busyWait() {
        state ^= 0x29;
        for (int i = 0; i < 10; i++) {
            // keep busy
        }
    }

    /**
     * The 0x43 toggle is applied whichever message is printed.
     */
    void checkTimeProgress2() {
        state ^= 0x43;
        long aStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < aStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == aStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printAck(String[] args) {
        System.out.println("Hello");
    }

    void stallLoop() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) {
            // keep busy
        }
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        state ^= 0x22;
        return new Date();
    }

    void waitBriefly() {
        state ^= 0x49;
        for (int i = 0; i < 10; i++) {
            // keep busy
        }
    }

    Date currentTime() {
        state ^= 0x5e;
        return new Date();
    }

    public static void printSignature(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped2() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void burnCycles() {
        state ^= 0x05;
        for (int i = 0; i < 10; i++) {
            // keep busy
        }
    }

    void holdLoop() {
        state ^= 0x5b;
        for (int i = 0; i < 10; i++) {
            // keep busy
        }
    }

    /**
     * Calling holdLoop and then restLoop leaves 0x5b ^ 0x30 = 0x6b toggled into state, whatever
     * its starting value.
     */
    void restLoop() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) {
            // keep busy
        }
    }

}
