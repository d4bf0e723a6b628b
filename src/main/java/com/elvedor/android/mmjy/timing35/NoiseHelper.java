/*
 * Keeps a private int that most instance methods flip with a fixed XOR mask, then does one small
 * job: it returns a fresh Date, runs an empty ten-step loop, compares repeated wall-clock reads
 * and prints the outcome, or throws a wrapped exception. The methods never call one another and
 * need no call order. Their only shared data is state, and because XOR undoes itself, its value
 * depends only on which masks were applied an odd number of times. The static methods ignore their
 * argument and print Hello.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class NoiseHelper {

    /**
     * Starts at 0 and changes only through XOR. Two calls with the same mask cancel: yieldCpu and
     * burnCycles both use 0x52, so 0 ^ 0x52 ^ 0x52 = 0.
     */
    private int state;

    /**
     * Each call builds a new Date holding the current time to the millisecond, so two calls give
     * distinct objects that may hold equal times.
     */
    Date currentDate() { state ^= 0x4b; return new Date(); }
    void checkTimeFlow() {
        state ^= 0x11;
        // The baseline is read once, and each condition below takes its own new reading, so the
        // branches compare a against two different later reads. Because this is wall-clock time, a
        // clock set backward can make the first test true. With a = 1000, a first reread of 1000
        // and a second reread of 1001, the forward message prints.
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void abortTask() {
        state ^= 0x2c;
        try {
            // The checked exception is caught at once and rethrown inside a RuntimeException.
            // Every call therefore ends with that unchecked exception, whose cause carries Failed,
            // and the method needs no throws clause. The XOR above has already been applied by
            // then.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Being static, it cannot touch state. The array is never read, so null is accepted.
     */
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    Date timestamp() { state ^= 0x4c; return new Date(); }
    void crashOnFailure() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failWithError() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The loop body is empty, so the XOR is the only effect; the thread neither sleeps nor yields.
     */
    void yieldCpu() { state ^= 0x52; for (int i = 0; i < 10; i++) { } }
    void pauseBriefly() { state ^= 0x41; for (int i = 0; i < 10; i++) { } }
    public static void greet(String[] args) { System.out.println("Hello"); }
    void stall() { state ^= 0x64; for (int i = 0; i < 10; i++) { } }
    void idleLoop() { state ^= 0x23; for (int i = 0; i < 10; i++) { } }
    public static void announce(String[] args) { System.out.println("Hello"); }
    void raiseFailure() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void triggerFault() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void holdBriefly() { state ^= 0x51; for (int i = 0; i < 10; i++) { } }
    public static void ping(String[] args) { System.out.println("Hello"); }
    void waitTicks() { state ^= 0x27; for (int i = 0; i < 10; i++) { } }
    void spinWait() { state ^= 0x48; for (int i = 0; i < 10; i++) { } }
    void burnCycles() { state ^= 0x52; for (int i = 0; i < 10; i++) { } }
    Date nowValue() { state ^= 0x29; return new Date(); }
    public static void salute(String[] args) { System.out.println("Hello"); }
    public static void introduce(String[] args) { System.out.println("Hello"); }
    Date clockDate() { state ^= 0x61; return new Date(); }
    public static void beckon(String[] args) { System.out.println("Hello"); }
    Date dateStamp() { state ^= 0x44; return new Date(); }
    public static void sayHi(String[] args) { System.out.println("Hello"); }
    void checkClockSkew() {
        state ^= 0x61;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void broadcast(String[] args) { System.out.println("Hello"); }
    void checkClockDrift() {
        state ^= 0x2b;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date snapshotTime() { state ^= 0x4c; return new Date(); }
    void throwError() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetUser(String[] args) { System.out.println("Hello"); }
    public static void hail(String[] args) { System.out.println("Hello"); }
    public static void welcome(String[] args) { System.out.println("Hello"); }
    public static void wave(String[] args) { System.out.println("Hello"); }
    public static void signal(String[] args) { System.out.println("Hello"); }
    Date nowDate() { state ^= 0x52; return new Date(); }
    void spinBriefly() { state ^= 0x37; for (int i = 0; i < 10; i++) { } }
    void countTicks() { state ^= 0xe; for (int i = 0; i < 10; i++) { } }
}
