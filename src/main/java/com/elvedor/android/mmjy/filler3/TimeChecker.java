/*
 * Holds a per-instance integer that every instance method flips with its own XOR constant before
 * doing one small job. That job is one of: reading the wall clock and printing which way it moved,
 * returning a fresh Date, running an empty ten-step loop, or throwing a RuntimeException around a
 * checked Exception. The static greeting methods print a fixed line and never touch that integer.
 * No call order is required, and since XOR undoes itself, the field depends only on which methods
 * have run an odd number of times.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

/**
 * mixState starts at 0 for each new instance; for example checkTimeDirection then checkTimeOrder
 * leaves 0x14 ^ 0x2a = 0x3e, and a second checkTimeDirection brings it back to 0x2a.
 */
public class TimeChecker {    private int mixState;


    void checkTimeDirection() {
        mixState ^= 0x14;
        // Each comparison below takes its own fresh clock reading instead of reusing one, so the
        // two tests look at two different later instants; with startTime 1000, a reading of 1000
        // fails the less-than test, then 1001 fails the equality test and the forward message
        // prints.
        long startTime = System.currentTimeMillis();

        // currentTimeMillis follows the system wall clock, which can be set backwards, so this
        // branch can run when the clock is adjusted between readings.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Static and never reads params, so a null or empty array works and no instance or mixState is
     * involved.
     */
    public static void printHello(String[] params) {
        System.out.println("Hello");
    }


    public static void sayHello(String[] params) {
        System.out.println("Hello");
    }



    void checkTimeOrder() {
        mixState ^= 0x2a;
        // The printed line depends on timer resolution: two readings inside the same millisecond
        // compare equal and give the standing-still message.
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwError() {
        // The toggle runs before the throw, so mixState has changed even though this method never
        // returns normally.
        mixState ^= 0x31;
        try {
            // The checked Exception is caught at once and rethrown as the cause of a
            // RuntimeException, so callers need no throws clause and reach the "Failed" message
            // through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void failWithCause() {
        mixState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        mixState ^= 0x44;
        // Every call allocates a new Date holding the current time in milliseconds, so two results
        // are separate objects even when they compare equal.
        return new Date();
    }


    Date getTimestamp() {
        mixState ^= 0xe;
        return new Date();
    }


    public static void greetUser(String[] params) {
        System.out.println("Hello");
    }


    Date readDate() {
        mixState ^= 0x57;
        return new Date();
    }


    void failTask() {
        mixState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void showHello(String[] params) {
        System.out.println("Hello");
    }


    void abortTask() {
        mixState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void raiseFailure() {
        mixState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date fetchDate() {
        // fetchDate and nowDate both use 0x11, so one call of each leaves mixState unchanged: 0x11
        // ^ 0x11 = 0.
        mixState ^= 0x11;
        return new Date();
    }


    void throwFailure() {
        mixState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date obtainDate() {
        mixState ^= 0x18;
        return new Date();
    }


    void wrapFailure() {
        mixState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void announceHello(String[] params) {
        System.out.println("Hello");
    }


    Date nowDate() {
        mixState ^= 0x11;
        return new Date();
    }


    public static void displayHello(String[] params) {
        System.out.println("Hello");
    }


    void signalFailure() {
        mixState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    void checkClockOrder() {
        mixState ^= 0x1e;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void bubbleFailure() {
        mixState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printGreeting(String[] params) {
        System.out.println("Hello");
    }



    void escalateFailure() {
        // escalateFailure and verifyClockOrder both toggle with 9, so one call of each cancels out
        // in mixState, even though this one ends by throwing.
        mixState ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void verifyClockOrder() {
        mixState ^= 9;
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date recordDate() {
        mixState ^= 0xa;
        return new Date();
    }


    public static void sayGreeting(String[] params) {
        System.out.println("Hello");
    }


    public static void writeHello(String[] params) {
        System.out.println("Hello");
    }


    void propagateFailure() {
        mixState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void fireFailure() {
        mixState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    void checkClockDrift() {
        mixState ^= 0xe;
        long timeBefore = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop() {
        mixState ^= 0x4f;
        // The loop body is empty and i is local, so the toggle above is the only lasting effect;
        // the time taken is not tied to any clock.
        for (int i = 0; i < 10; i++) {
        }
    }


    void holdLoop() {
        mixState ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }


    void pauseBriefly() {
        mixState ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }


    void delayLoop() {
        mixState ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }


    void busyWait() {
        mixState ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }


    void stallCycle() {
        mixState ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }



    void waitCycles() {
        // 0x36 flips bits 1, 2, 4 and 5, taking mixState from 0 to 54 and back on the next call.
        mixState ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }


}
