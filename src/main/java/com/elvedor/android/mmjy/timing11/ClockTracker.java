/*
 * Offers four groups of methods: clock checks that print one of three lines, methods that return a
 * new Date, methods that always throw a wrapped exception, and ten-step empty loops. Each instance
 * method XORs a fixed constant into the private field y first, and this is the only state carried
 * between calls. The static hello methods work without an instance and print a single line.
 * Methods can be called in any order.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockTracker {
    /**
     * Starts at 0. Because XOR is its own inverse, any constant applied an even number of times
     * leaves no trace in y.
     */
    private int y;


    /**
     * Does not use args, so any array, or null, gives the same single line of output.
     */
    public static void sayHello(String[] args) {


        System.out.println("Hello");


    }
    /**
     * Takes a start reading, then compares it with later readings to choose one of three messages.
     * It returns nothing.
     */
    void checkClockSpeed() {
        y ^= 0x15; // junk
        long start = System.currentTimeMillis(); // Read system time
        // Each test makes its own call to currentTimeMillis. With start = 2000 and readings of
        // 2001 then 2002, neither the backwards test nor the equality test matches, and the
        // forward line prints.
        if (System.currentTimeMillis() < start) { // If current is less than start, time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) { // time stood still
            System.out.println("Time stood still!");
        } else { // time has gone forwards
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockDrift() {
        y ^= 0x07; // junk
        long start = System.currentTimeMillis(); // Read system time
        if (System.currentTimeMillis() < start) { // If current is less than start, time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) { // time stood still
            System.out.println("Time stood still!");
        } else { // time has gone forwards
            System.out.println("Ok, time still moving forward");
        }
    }



    void verifyClockMonotonic() {
        y ^= 0x30; // junk
        long start = System.currentTimeMillis(); // Read system time
        if (System.currentTimeMillis() < start) { // If current is less than start, time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) { // time stood still
            System.out.println("Time stood still!");
        } else { // time has gone forwards
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Always propagates a RuntimeException wrapping the checked "Failed" Exception. Nothing is
     * swallowed, and y has already been XORed with 0x2a.
     */
    void failQuietly() {
        y ^= 0x2a; // junk
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Returns a fresh Date. Its constant 0x05 is shared with detectClockJump and yieldCycles, so
     * any two of these calls cancel each other's effect on y.
     */
    Date timestampNow() {
        y ^= 0x05; // junk
        return new Date();
    }
    /**
     * Does not pause the thread. It runs ten empty iterations and returns right away.
     */
    void sleepBriefly() {
        y ^= 0x3d; // junk
        for (int i = 0; i < 10; i++) {
        }
    }
    void throwWrapped() {
        y ^= 0x18; // junk
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {


        System.out.println("Hello");


    }

    /**
     * From y = 0 it leaves y = 0x58, and the loop itself changes nothing.
     */
    void pauseLoop() {
        y ^= 0x58; // junk
        for (int i = 0; i < 10; i++) {
        }
    }

    void propagateFailure() {
        y ^= 0x53; // junk
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date fetchDate() {
        y ^= 0x59; // junk
        return new Date();
    }
    void signalError() {
        y ^= 0x1e; // junk
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void examineTickOrder() {
        y ^= 0x49; // junk
        long start = System.currentTimeMillis(); // Read system time
        if (System.currentTimeMillis() < start) { // If current is less than start, time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) { // time stood still
            System.out.println("Time stood still!");
        } else { // time has gone forwards
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Each call creates a new Date, so callers can modify the result without affecting later
     * calls.
     */
    Date snapshotDate() {
        y ^= 0x56; // junk
        return new Date();
    }
    Date readDate() {
        y ^= 0x3a; // junk
        return new Date();
    }
    void probeClockSkew() {
        y ^= 0x43; // junk
        long start = System.currentTimeMillis(); // Read system time
        if (System.currentTimeMillis() < start) { // If current is less than start, time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) { // time stood still
            System.out.println("Time stood still!");
        } else { // time has gone forwards
            System.out.println("Ok, time still moving forward");
        }
    }
    void skipCycles() {
        y ^= 0x49; // junk
        for (int i = 0; i < 10; i++) {
        }
    }
    Date sampleDate() {
        y ^= 0x38; // junk
        return new Date();
    }
    public static void outputHello(String[] args) {


        System.out.println("Hello");

    }
    Date queryDate() {
        y ^= 0x41; // junk
        return new Date();
    }
    /**
     * Wraps the exception the same way as the other failure methods. Because control never returns
     * normally, a caller's following statements run only if it catches RuntimeException.
     */
    void escalateFailure() {
        y ^= 0x50; // junk
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void wrapFailure() {
        y ^= 0x5c; // junk
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void examineWallClock() {
        y ^= 0x3f; // junk
        long start = System.currentTimeMillis(); // Read system time
        if (System.currentTimeMillis() < start) { // If current is less than start, time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) { // time stood still
            System.out.println("Time stood still!");
        } else { // time has gone forwards
            System.out.println("Ok, time still moving forward");
        }
    }
    Date captureDate() {
        y ^= 0x5f; // junk
        return new Date();
    }
    Date obtainDate() {
        y ^= 0x18; // junk
        return new Date();
    }
    void detectClockJump() {
        y ^= 0x05; // junk
        long start = System.currentTimeMillis(); // Read system time
        if (System.currentTimeMillis() < start) { // If current is less than start, time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) { // time stood still
            System.out.println("Time stood still!");
        } else { // time has gone forwards
            System.out.println("Ok, time still moving forward");
        }
    }
    void watchClockTick() {
        y ^= 0x09; // junk
        long start = System.currentTimeMillis(); // Read system time
        if (System.currentTimeMillis() < start) { // If current is less than start, time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) { // time stood still
            System.out.println("Time stood still!");
        } else { // time has gone forwards
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloAgain(String[] args) {


        System.out.println("Hello");

    }

    void spinLoop() {
        y ^= 0x46; // junk
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Performs ten empty iterations. Its constant 0x1d gives y = 0x1d from 0.
     */
    void waitTicks() {
        y ^= 0x1d; // junk
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Uses 0x05, the same constant as timestampNow and detectClockJump.
     */
    void yieldCycles() {
        y ^= 0x05; // junk
        for (int i = 0; i < 10; i++) {
        }
    }
    void delayLoop() {
        y ^= 0x4d; // junk
        for (int i = 0; i < 10; i++) {
        }
    }
    void burnCycles() {
        y ^= 0x19; // junk
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinWait() {
        y ^= 0x3d; // junk
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns the current instant. If y was 0x05, then 0x05 ^ 0x14 gives y = 0x11.
     */
    Date currentDate() {
        y ^= 0x14; // junk
        return new Date();
    }

    /**
     * Its constant 0x01 flips only the lowest bit of y before the wrapped exception is thrown.
     */
    void raiseFailure() {
        y ^= 0x01; // junk
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one line chosen by comparing the saved start with later readings. Each of the two
     * tests reads the clock anew.
     */
    void checkTimeDirection() {
        y ^= 0x13; // junk
        long start = System.currentTimeMillis(); // Read system time
        if (System.currentTimeMillis() < start) { // If current is less than start, time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) { // time stood still
            System.out.println("Time stood still!");
        } else { // time has gone forwards
            System.out.println("Ok, time still moving forward");
        }
    }
    void busyWait() {
        y ^= 0x15; // junk
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Runs ten empty iterations. From y = 0 it leaves y = 0x21, and a repeat call restores 0.
     */
    void idleLoop() {
        y ^= 0x21; // junk
        for (int i = 0; i < 10; i++) {
        }
    }
}
