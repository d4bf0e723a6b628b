/*
 * Collects many static methods that each print Hello, together with instance methods of four
 * kinds: ones that always throw a RuntimeException wrapping a checked Exception, ones that compare
 * fresh System.currentTimeMillis readings with a first reading and print the result, ones that
 * return a new Date, and empty ten-step loops. Each instance method XORs its own constant into the
 * one int field first, which is all the state they share. No method depends on another, so they
 * can be called in any order.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class GreetingProbe {
    /**
     * Begins at 0; two calls that use the same constant cancel, e.g. 0x1e ^ 0x1e = 0.
     */
    private int state;  // toggled by every instance method, never read
    
    /**
     * Static, so it cannot toggle state; args is ignored, so null is accepted.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }
    
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * The checked Exception is thrown and caught in place, then rethrown as the cause of a
     * RuntimeException, so this method never returns normally.
     */
    void throwFailure() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * After taking t0, each condition reads the clock again; only a backward wall-clock adjustment
     * can make a reading smaller than t0.
     */
    void checkClockDrift() {
        state ^= 0x21;
        long t0 = System.currentTimeMillis();
        // Example: t0 = 200, the second read gives 200 and is not less, the third gives 200 and is
        // equal, so "Time stood still!" prints; a third read of 201 would print the last line
        // instead.
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    void throwWrapped() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void raiseRuntimeError() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void wrapAndThrow() {
        state ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Builds a new Date from the current time on every call; no instance is kept.
     */
    Date getTimestamp() {
        state ^= 0x27;
        return new Date();
    }
    
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    
    Date getCurrentDate() {
        state ^= 0x13;
        return new Date();
    }
    
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    
    Date readDate() {
        state ^= 0x50;
        return new Date();
    }
    
    public static void printAll(String[] args) {
        System.out.println("Hello");
    }
    
    Date fetchDate() {
        // Shares 0x7 with rethrowFailure, so one call of each leaves state as it was.
        state ^= 0x7;
        return new Date();
    }
    
    void detectTimeSkew() {
        state ^= 0x4f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }
    
    void compareClock() {
        state ^= 0xd;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }
    
    void throwChained() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentTime() {
        state ^= 0x11;
        return new Date();
    }
    
    void verifyClock() {
        state ^= 0x5b;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    
    Date getNowDate() {
        // Uses the same 0x31 as pauseBriefly, so the two toggles cancel.
        state ^= 0x31;
        return new Date();
    }
    
    void rethrowFailure() {
        state ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwRuntime() {
        state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    
    /**
     * The loop body is empty, so the call does nothing observable beyond the toggle; ten
     * iterations give no fixed delay.
     */
    void spinWait() {
        state ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void pauseBriefly() {
        state ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void idleLoop() {
        state ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void waitCycles() {
        state ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void busyWait() {
        state ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void yieldBriefly() {
        state ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void sleepTick() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void delayLoop() {
        // 0x1f matches throwWrapped, so the two cancel once the caller has caught that method's
        // exception.
        state ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void stallLoop() {
        state ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void holdBriefly() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void pollWait() {
        state ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void countDown() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void waitTicks() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    /**
     * Final loop method; like the others, it changes only state and returns once i reaches 10.
     */
    void burnCycles() {
        state ^= 0x5;
        for (int i = 0; i < 10; i++) {
        }
    }
}
