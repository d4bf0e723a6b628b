/*
 * Groups small timing and failure exercises in one class. Static printers write a fixed greeting.
 * Clock checks compare System.currentTimeMillis readings and report whether a later reading is
 * earlier than, equal to or after the first. Date methods capture the current instant, exception
 * methods always end by throwing an unchecked wrapper, and spin methods run ten empty passes.
 * Every instance method first flips bits of the shared mixState field by XOR with its own
 * constant. XOR is commutative, so the field's value depends only on which methods ran an odd
 * number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeStampDemo {

    /**
     * Starts at 0 for each instance. XOR undoes itself, so calling one method twice restores the
     * prior value. fetchStamp and crashOnFailure both use 0x2b, so one call to each cancels out.
     */
    private int mixState;

    /**
     * args is never read, so any array or null is accepted; every static printer in this class
     * behaves the same way.
     */
    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    void inspectTime() {
        // branch block variant
        mixState ^= 0x3a;
        // Each comparison below calls currentTimeMillis again instead of reusing one reading. For
        // example, with start 1000, the first test may read 1000 (not less) and the second read
        // 1001 (not equal), so the forward message prints even though the first new reading
        // matched start.
        long start = System.currentTimeMillis();
        // Reachable when the system wall clock is set backward between the baseline read and this
        // read.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClock() {
        // branch block variant
        mixState ^= 0x28;
        // Back-to-back reads at millisecond granularity often land in the same millisecond, so the
        // equal branch is a common outcome; crossing a tick boundary gives the forward message
        // instead.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchStamp() {
        mixState ^= 0x2b;
        // Date captures the time in milliseconds at construction, so each call returns a new
        // object for the moment of the call; the XOR has already been applied when it returns.
        return new Date();
    }

    Date stampNow() {
        mixState ^= 0x8;
        return new Date();
    }

    Date takeTimestamp() {
        mixState ^= 0x1a;
        return new Date();
    }

    void testClockSkew() {
        // branch block variant
        mixState ^= 0xe;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            // Runs whenever neither fresh reading was earlier or equal, including when only the
            // third read ticked past start.
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClock() {
        // branch block variant
        mixState ^= 0x17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date recordDate() {
        mixState ^= 0x2c;
        return new Date();
    }

    Date readDate() {
        mixState ^= 0x5d;
        return new Date();
    }

    void abortRun() {
        // exception-wrap variant
        mixState ^= 0x4b;
        try {
            // Exception is checked, so throwing it out of the method would need a throws clause;
            // catching it here and rethrowing unchecked lets the method compile without one.
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            // Callers always receive a RuntimeException whose cause is the Exception with message
            // "Failed". The mixState change above stays applied because it ran before the throw.
            throw new RuntimeException(ex);
        }
    }

    void signalFailure() {
        // exception-wrap variant
        mixState ^= 0x19;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithException() {
        // exception-wrap variant
        mixState ^= 0x2e;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped() {
        // exception-wrap variant
        mixState ^= 0xd;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Uses the same constant as fetchStamp, so calling both leaves mixState where it started.
     */
    void crashOnFailure() {
        // exception-wrap variant
        mixState ^= 0x2b;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwUnwrapped() {
        // exception-wrap variant
        mixState ^= 0x1b;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchDate() {
        mixState ^= 0x4f;
        return new Date();
    }

    void checkClockDrift() {
        // branch block variant
        mixState ^= 0x25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntime() {
        // exception-wrap variant
        mixState ^= 0x3;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure() {
        // exception-wrap variant
        mixState ^= 0xb;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentStamp() {
        mixState ^= 0x34;
        return new Date();
    }

    void verifyTimeFlow() {
        // branch block variant
        mixState ^= 0xc;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        // branch block variant
        mixState ^= 0x19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    // empty spin loops
    void idleTicks() {
        // Post-decrement tests the old value: count passes the test at 10 down to 1, giving
        // exactly ten passes, and ends at -1 after the test sees 0.
        mixState ^= 0x1c;
        int count = 10;
        while (count-- > 0) {
        }
    }

    void waitTicks() {
        mixState ^= 0x26;
        int count = 10;
        while (count-- > 0) {
        }
    }

    void spinTenTimes() {
        mixState ^= 0xa;
        int count = 10;
        while (count-- > 0) {
        }
    }

    void delayLoop() {
        mixState ^= 0x3e;
        int count = 10;
        while (count-- > 0) {
        }
    }

    void stallLoop() {
        mixState ^= 0x55;
        // The body does nothing, so the only lasting effect of a call is the XOR on mixState.
        int count = 10;
        while (count-- > 0) {
        }
    }

    void loopNoOp() {
        mixState ^= 0x37;
        int count = 10;
        while (count-- > 0) {
        }
    }

    void burnCycles() {
        mixState ^= 0x5a;
        int count = 10;
        while (count-- > 0) {
        }
    }

    void runEmptyLoop() {
        mixState ^= 0x30;
        int count = 10;
        while (count-- > 0) {
        }
    }

    void pauseBriefly() {
        mixState ^= 0x2e;
        int count = 10;
        while (count-- > 0) {
        }
    }

    void spinIdle() {
        mixState ^= 0x41;
        int count = 10;
        while (count-- > 0) {
        }
    }

    void spinCycle() {
        // Changing the starting count changes the number of passes one for one; a start of 0 or
        // less skips the body entirely.
        mixState ^= 0x60;
        int count = 10;
        while (count-- > 0) {
        }
    }
}
