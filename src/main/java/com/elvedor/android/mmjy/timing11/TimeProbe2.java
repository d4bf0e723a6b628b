/*
 * Groups small independent helpers: static greeters that print a fixed line, getters that return
 * the current time as a Date, clock checks that compare successive System.currentTimeMillis
 * readings and print a verdict, methods that always end in a RuntimeException, and ten-step empty
 * loops. The only shared state is the instance field checksum, which each instance method XORs
 * with its own constant before doing anything else. No method calls another, so they can run in
 * any order.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimeProbe2 {

    /**
     * Starts at 0 and changes only by XOR, so its value depends on which methods ran an odd number
     * of times, never on their order.
     */
    private int checksum;

    /**
     * Static, so it cannot touch checksum; the args array is ignored, so null is accepted and the
     * output is always "Hello" plus a line separator on standard output.
     */
    public static void greetWorld(String args[]) {
        System.out.println("Hello");
    }

    Date getStartDate() {
        // XOR example: from 0, getStartDate gives 0x28, then getEndDate gives 0x28 ^ 0x48 = 0x60,
        // and calling getStartDate again gives 0x48.
        checksum ^= 0x28;
        // A fresh Date holding the wall-clock time in milliseconds at the moment of the call, so
        // two calls may return equal or differing times.
        return new Date();
    }

    Date getEndDate() {
        checksum ^= 0x48;
        return new Date();
    }

    public static void greetUser(String args[]) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        checksum ^= 0x64;
        // Each comparison below reads the clock again instead of reusing one reading; with before
        // = 1000, a first re-read of 1000 skips the first branch, and a second re-read of 1001
        // then prints "moving forward" even though the first re-read matched.
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back, so the first
        // branch is reachable.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        checksum ^= 0x31;
        // The checked Exception is wrapped in a RuntimeException so the method needs no throws
        // clause; callers find the original "Failed" exception as the cause, and checksum has
        // already changed when it propagates.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetGuest(String args[]) {
        System.out.println("Hello");
    }

    public static void greetAdmin(String args[]) {
        System.out.println("Hello");
    }

    void raiseIoError() {
        // Uses 0x30 like raiseStateError and raiseTimeoutError, so any two of these three cancel
        // in checksum.
        checksum ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCreatedDate() {
        checksum ^= 0x26;
        return new Date();
    }

    void raiseStateError() {
        checksum ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseConfigError() {
        checksum ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetVisitor(String args[]) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        checksum ^= 0x2a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetMember(String args[]) {
        System.out.println("Hello");
    }

    public static void greetOwner(String args[]) {
        System.out.println("Hello");
    }

    Date getDeliveryDate() {
        checksum ^= 0x2c;
        return new Date();
    }

    public static void greetPlayer(String args[]) {
        System.out.println("Hello");
    }

    void raiseAuthError() {
        checksum ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseTimeoutError() {
        checksum ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getUpdatedDate() {
        checksum ^= 0x3d;
        return new Date();
    }

    Date getExpiryDate() {
        checksum ^= 0x4c;
        return new Date();
    }

    Date getReleaseDate() {
        checksum ^= 0x1f;
        return new Date();
    }

    Date getModifiedDate() {
        checksum ^= 0x37;
        return new Date();
    }

    public static void greetReader(String args[]) {
        System.out.println("Hello");
    }

    public static void greetWriter(String args[]) {
        System.out.println("Hello");
    }

    void pauseBriefly() {
        checksum ^= 0xd;
        // The loop has an empty body and no timed wait: it counts i from 0 to 9 and returns, so
        // the XOR above is its only lasting effect.
        for (int i = 0; i < 10; i++) { }
    }

    void spinOnce() {
        checksum ^= 6;
        for (int i = 0; i < 10; i++) { }
    }

    void busyWait() {
        checksum ^= 0x4c;
        for (int i = 0; i < 10; i++) { }
    }

    void delayTick() {
        checksum ^= 0x54;
        for (int i = 0; i < 10; i++) { }
    }

    void stall() {
        checksum ^= 0x40;
        for (int i = 0; i < 10; i++) { }
    }

    void backoff() {
        checksum ^= 0x15;
        for (int i = 0; i < 10; i++) { }
    }

    void throttle() {
        checksum ^= 0x46;
        for (int i = 0; i < 10; i++) { }
    }

    void idleTick() {
        checksum ^= 0x1c;
        for (int i = 0; i < 10; i++) { }
    }

    void warmUp() {
        checksum ^= 0x10;
        for (int i = 0; i < 10; i++) { }
    }

    void yieldCpu() {
        checksum ^= 0x33;
        for (int i = 0; i < 10; i++) { }
    }

    void hold() {
        checksum ^= 0x42;
        for (int i = 0; i < 10; i++) { }
    }

    void idleSpin() {
        checksum ^= 0x12;
        for (int i = 0; i < 10; i++) { }
    }

    void sleepCycle() {
        checksum ^= 0x55;
        for (int i = 0; i < 10; i++) { }
    }

    void waitTurn() {
        checksum ^= 0x3f;
        for (int i = 0; i < 10; i++) { }
    }
}
