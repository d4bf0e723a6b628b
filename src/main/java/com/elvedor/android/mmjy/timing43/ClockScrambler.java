/*
 * Keeps one int field that every instance method flips with its own XOR constant, and pairs that
 * flip with one small fixed action: reading the wall clock twice and printing how the readings
 * compare, returning a fresh Date, running an empty ten-step loop, or throwing an unchecked
 * exception. Methods may be called in any order. After any series of calls, the field equals the
 * XOR of the constants of the calls made. The static hello methods touch no instance state.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockScrambler {

    /**
     * Starts at 0, the int field default. XOR undoes itself, so calling one method twice restores
     * the earlier value; checkClockSkew and checkClockDrift both use 0x3a, so one call of each
     * also cancels out.
     */
    private int scrambleKey;
    void checkClockTick() {
        scrambleKey ^= 0x41;
        // This is the first reading. Each test below takes its own fresh reading, so the two
        // comparisons are made against different instants.
        long now = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so a backward step in the system clock between
        // reads is the only way this branch is taken.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseAbort() {
        scrambleKey ^= 0x62;
        // The checked Exception is caught at once and wrapped, so callers get a RuntimeException
        // whose cause has the message "Failed". The XOR above has already been applied when it
        // throws.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date peekDate() {
        scrambleKey ^= 0x33;
        // Each call builds a new Date set to the current time, so two results are distinct objects
        // even when they hold the same instant.
        return new Date();
    }
    /**
     * Static and independent of any instance; args is never read, so null or an empty array still
     * just prints the greeting.
     */
    public static void sayHello(String [] args) {
        System.out.println("Hello");
    }
    Date currentDate() {
        scrambleKey ^= 0x2a;
        return new Date();
    }
    Date takeDate() {
        scrambleKey ^= 0x13;
        return new Date();
    }
    void checkClockSkew() {
        scrambleKey ^= 0x3a;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockLag() {
        scrambleKey ^= 0x27;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDrift() {
        scrambleKey ^= 0x3a;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void holdLoop() {
        scrambleKey ^= 0x12;
        // The loop body is empty, so the XOR flip is the method's only lasting effect.
        for (int i = 0; i < 10; i++) { }
    }
    void raiseTrap() {
        scrambleKey ^= 0x49;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date stampDate() {
        scrambleKey ^= 0x2f;
        return new Date();
    }
    void idleSpin() {
        scrambleKey ^= 0x10;
        for (int i = 0; i < 10; i++) { }
    }
    public static void logHello(String [] args) {
        System.out.println("Hello");
    }
    void raiseHalt() {
        scrambleKey ^= 0x59;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void checkClockJump() {
        // 6 flips bits 1 and 2. raiseBreak uses the same value, so checkClockJump then raiseBreak
        // leaves the field as it was, though raiseBreak still throws.
        scrambleKey ^= 6;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void busyWait() {
        scrambleKey ^= 0x3e;
        for (int i = 0; i < 10; i++) { }
    }
    Date sampleDate() {
        scrambleKey ^= 0x60;
        return new Date();
    }
    public static void announceHello(String [] args) {
        System.out.println("Hello");
    }
    void raiseError() {
        scrambleKey ^= 0x3f;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public static void showHello(String [] args) {
        System.out.println("Hello");
    }
    void tickLoop() {
        scrambleKey ^= 0x58;
        for (int i = 0; i < 10; i++) { }
    }
    void pauseLoop() {
        scrambleKey ^= 0x2d;
        for (int i = 0; i < 10; i++) { }
    }
    void raiseStop() {
        scrambleKey ^= 0xa;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void spinLoop() {
        scrambleKey ^= 0x51;
        for (int i = 0; i < 10; i++) { }
    }
    Date readDate() {
        scrambleKey ^= 0x22;
        return new Date();
    }
    void dwellLoop() {
        scrambleKey ^= 0x32;
        for (int i = 0; i < 10; i++) { }
    }
    public static void greetHello(String [] args) {
        System.out.println("Hello");
    }
    void raiseFailure() {
        // raiseAbort also uses 0x62, so one call of each cancels even though both throw.
        scrambleKey ^= 0x62;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void raiseBreak() {
        scrambleKey ^= 6;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void raiseJam() {
        scrambleKey ^= 0x4b;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date timeDate() {
        scrambleKey ^= 0x5a;
        return new Date();
    }
    Date makeDate() {
        scrambleKey ^= 0x46;
        return new Date();
    }
    void raiseGlitch() {
        scrambleKey ^= 0x3d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public static void writeHello(String [] args) {
        System.out.println("Hello");
    }
    public static void displayHello(String [] args) {
        System.out.println("Hello");
    }
    public static void echoHello(String [] args) {
        System.out.println("Hello");
    }
    void waitTicks() {
        // 8 flips bit 3 alone: from 0 the field becomes 8, and a second call returns it to 0.
        scrambleKey ^= 8;
        for (int i = 0; i < 10; i++) { }
    }
    void delayLoop() {
        scrambleKey ^= 0x14;
        for (int i = 0; i < 10; i++) { }
    }
    Date nowDate() {
        // Worked example: a fresh instance calling nowDate then readDate holds 0x36 ^ 0x22 = 0x14,
        // the same value delayLoop alone would leave.
        scrambleKey ^= 0x36;
        return new Date();
    }
}
