/*
 * Holds a private int that every instance method changes by XOR with its own constant before doing
 * its visible work. That work is one of: returning a new Date, printing whether a later wall-clock
 * reading is earlier than, equal to or later than a first one, throwing a RuntimeException that
 * wraps a checked Exception, or running an empty ten-step loop. Static methods print Hello and
 * share no state with instances. Because XOR is its own inverse and does not depend on order, the
 * int's value depends only on which methods were called an odd number of times.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockSkewMonitor {

    /**
     * Starts at 0 and stays within 0 to 0x7f, since every constant XORed in here is below 0x80,
     * e.g. 0x61 ^ 0x32 = 0x53.
     */
    private int checksum;

    /**
     * Returns a Date built at call time; each call hands back a separate mutable object, so
     * changing one result does not affect another.
     */
    Date currentDate() {
        checksum ^= 0x61;
        return new Date();
    }

    Date createDate() {
        checksum ^= 0x32;
        return new Date();
    }

    /**
     * Compares a saved millisecond reading with later, separate readings. A clock adjustment
     * between reads can send control to the backwards branch, and two reads in the same
     * millisecond give the stood-still branch.
     */
    void checkClockFlow() {
        checksum ^= 0x3c;
        long checkpoint1 = System.currentTimeMillis();
        // Example: checkpoint1 = 500 and this read returns 499 after the clock is set back, so the
        // backwards message prints and the later tests are skipped.
        if (System.currentTimeMillis() < checkpoint1) {
            // Clock moved backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint1) {
            // Clock stood still
            System.out.println("Time stood still!");
        } else {
            // Normal progression
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        checksum ^= 0x5a;
        long checkpoint1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint1) {
            // Clock moved backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint1) {
            // Clock stood still
            System.out.println("Time stood still!");
        } else {
            // Normal progression
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception is thrown and caught within the method and
     * rethrown wrapped, so the only way out is a RuntimeException carrying it as its cause.
     */
    void throwError() {
        checksum ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Constant 0x53 equals 0x61 ^ 0x32, so calling currentDate, createDate and this method once
     * each, in any order, brings checksum back to where it started.
     */
    void raiseError() {
        checksum ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        checksum ^= 0x36;
        long checkpoint1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint1) {
            // Clock moved backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint1) {
            // Clock stood still
            System.out.println("Time stood still!");
        } else {
            // Normal progression
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of any instance; args is ignored, so it prints the same line whatever
     * is passed.
     */
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void failWithCause() {
        checksum ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date obtainDate() {
        checksum ^= 0x37;
        return new Date();
    }

    Date fetchDate() {
        checksum ^= 0x4;
        return new Date();
    }

    void throwWrapped() {
        checksum ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        checksum ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockState() {
        checksum ^= 0x21;
        long checkpoint1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint1) {
            // Clock moved backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint1) {
            // Clock stood still
            System.out.println("Time stood still!");
        } else {
            // Normal progression
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalError() {
        checksum ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date generateDate() {
        checksum ^= 0x36;
        return new Date();
    }

    void testClockSkew() {
        checksum ^= 0x54;
        long checkpoint1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint1) {
            // Clock moved backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint1) {
            // Clock stood still
            System.out.println("Time stood still!");
        } else {
            // Normal progression
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0xf with idleWait, so a call here followed by idleWait cancels both changes; the
     * change made here is kept even though the method throws.
     */
    void rethrowFailure() {
        checksum ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeDate() {
        checksum ^= 0x2f;
        return new Date();
    }

    void propagateError() {
        checksum ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XORs 0x3c like checkClockFlow, so one call of each leaves checksum unchanged even though
     * both print a message.
     */
    void probeClockDrift() {
        checksum ^= 0x3c;
        long checkpoint1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint1) {
            // Clock moved backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint1) {
            // Clock stood still
            System.out.println("Time stood still!");
        } else {
            // Normal progression
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClock() {
        checksum ^= 0x56;
        long checkpoint1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint1) {
            // Clock moved backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint1) {
            // Clock stood still
            System.out.println("Time stood still!");
        } else {
            // Normal progression
            System.out.println("Ok, time still moving forward");
        }
    }

    void recordClock() {
        checksum ^= 0x64;
        long checkpoint1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint1) {
            // Clock moved backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint1) {
            // Clock stood still
            System.out.println("Time stood still!");
        } else {
            // Normal progression
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceException() {
        checksum ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        checksum ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWrapped() {
        checksum ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations, i running 0 to 9; nothing outside the method observes the loop, so the
     * XOR is the only lasting effect.
     */
    void spinWait() {
        checksum ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        checksum ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x31 matches failWithCause, so one call of each cancels out in checksum.
     */
    void idleCycle() {
        checksum ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycles() {
        checksum ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        checksum ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallBriefly() {
        checksum ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldCycles() {
        checksum ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTicks() {
        checksum ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        checksum ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other loop methods, it takes no argument, returns nothing and always completes
     * after ten iterations.
     */
    void delayLoop() {
        checksum ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }
}
