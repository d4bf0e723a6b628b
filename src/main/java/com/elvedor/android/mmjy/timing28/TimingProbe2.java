/*
 * Keeps one private int that each instance method XORs with its own fixed constant before doing
 * one small, self-contained action: reading the clock two or three times and printing how the
 * readings compare, returning a new Date, running an empty ten-step loop, or throwing a
 * RuntimeException that wraps a checked Exception. No method calls another, and the int is the
 * only shared state, so calls may come in any order. Because XOR is commutative, the final value
 * depends only on which methods ran and how often, never on their order. The static greeting
 * methods print a fixed line and cannot reach the int.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TimingProbe2 {
    /**
     * Starts at 0, the int field default, and is changed only by XOR, which undoes itself: one
     * call to throwFailure gives 0 ^ 0x46 = 0x46 and a second brings it back to 0, and two methods
     * with the same constant likewise cancel each other.
     */
    private int checksum;

    /**
     * Never returns normally; the XOR runs before the throw, so the field is changed even though
     * every call ends in a RuntimeException.
     */
    void throwFailure() {
        checksum ^= 0x46;
        try {
            // The checked Exception with message "Failed" is caught at once and passed on as the
            // cause, so callers can reach it through getCause() while this method needs no throws
            // clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        // Uses 0xA, the same constant as measureClockDrift, so one call to each leaves the field
        // as it was.
        checksum ^= 0xA;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes up to three readings: initial, one for the less-than test and, only if that test
     * fails, a new one for the equality test, so the last two branches compare different readings;
     * with initial 1000, second read 1000 and third read 1001, the forward message prints although
     * the clock had not moved at the first comparison.
     */
    void checkClockDirection() {
        checksum ^= 0x3E;
        long initial = System.currentTimeMillis();
        // A reading below initial can only come from the system clock being set back between
        // calls, since currentTimeMillis follows wall-clock time rather than a monotonic counter.
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        checksum ^= 0x4D;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockSkew() {
        checksum ^= 0x40;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockMonotonic() {
        checksum ^= 0x5E;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Allocates a new Date holding the current time to the millisecond, so each caller gets its
     * own object and later calls never alter an earlier result.
     */
    Date getCurrentDate() {
        checksum ^= 40;
        return new Date();
    }

    void checkClockRepeat() {
        checksum ^= 5;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectClockJump() {
        checksum ^= 0x54;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDate() {
        checksum ^= 94;
        return new Date();
    }

    void signalError() {
        // Shares 0x43 with spinOnce, so one call to each cancels out in the field.
        checksum ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        checksum ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot touch checksum; args is never read and may be null.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockForward() {
        checksum ^= 0x20;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
        checksum ^= 46;
        return new Date();
    }

    void measureClockDrift() {
        checksum ^= 0xA;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void sampleClockState() {
        checksum ^= 0x45;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFailure() {
        checksum ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void assessClockTime() {
        checksum ^= 0x38;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFault() {
        checksum ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate() {
        checksum ^= 89;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void logClockStatus() {
        // Uses the same constant 0x3E as checkClockDirection, so one call to each cancels.
        checksum ^= 0x3E;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFast() {
        checksum ^= 0xB;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void panicRethrow() {
        checksum ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void recordClockCheck() {
        checksum ^= 24;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and i is local, so the XOR is the only lasting effect; the loop gives
     * no delay that can be relied on.
     */
    void spinOnce() {
        checksum ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        checksum ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        checksum ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        // Uses 94, as getNowDate does, so one call to each restores the field.
        checksum ^= 94;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        checksum ^= 0x3C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        checksum ^= 15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 78;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        // Compare 40 in getCurrentDate: one call to each changes only the lowest bit, since 40 ^
        // 41 = 1.
        checksum ^= 41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pollClock() {
        checksum ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        checksum ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopIdle() {
        checksum ^= 0x3F;
        for (int i = 0; i < 10; i++) {
        }
    }
}
