/*
 * Keeps one int that each instance method flips with its own constant by XOR, then either reads
 * the wall clock, builds a Date, spins an empty loop, or throws. The clock probes take a
 * millisecond reading, compare it with fresh readings and print one of three messages. The Date
 * getters return the current time, and the failure methods always end in an unchecked exception.
 * XOR is commutative and undoes itself, so the field's value depends only on which constants were
 * applied an odd number of times, not on call order. The static Hello printers touch no instance
 * state.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class ClockChecker {
    /**
     * Starts at 0 as an int field default. Every instance method XORs a fixed constant into it
     * before doing anything else, so two calls of methods that use the same constant cancel out.
     */
    private int xorState;

    /**
     * The XOR runs before the clock is read, so the field changes on every call whichever message
     * is printed.
     */
    void checkClock() {
        xorState ^= 0x35;
        // This is wall-clock time in milliseconds, and the system may step it backwards, so the
        // first branch below can be taken.
        long before = System.currentTimeMillis();
        
        // Each comparison calls currentTimeMillis again rather than reusing one reading. With
        // before = 1000, a reading of 1000 here skips this branch; if the clock then ticks to 1001
        // before the next test, the equality also fails and the last message prints.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        xorState ^= 0x15;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always completes abruptly. The checked Exception is caught at once and rethrown wrapped, so
     * callers need no throws clause and can reach the original through getCause().
     */
    void raiseFailure() {
        // The flip happens before the throw, so the field is changed even though the call fails.
        xorState ^= 0x5A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a newly built Date holding the current time, so a caller that mutates it
     * through setTime does not affect any other caller.
     */
    Date getDate() {
        xorState ^= 0x4D;
        return new Date();
    }

    Date getNowDate() {
        xorState ^= 0x46;
        return new Date();
    }

    Date getLocalDate() {
        xorState ^= 0x51;
        return new Date();
    }

    void tickCheck() {
        xorState ^= 0x2A;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseAlert() {
        xorState ^= 0x2D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClock() {
        xorState ^= 0x3B;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        xorState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSystemDate() {
        xorState ^= 0x3A;
        return new Date();
    }

    /**
     * Uses the same constant as checkClock: starting from 0, checkClock gives 0x35 and getInstant
     * then brings the field back to 0.
     */
    Date getInstant() {
        xorState ^= 0x35;
        return new Date();
    }

    /**
     * Static, so it never touches xorState. The args parameter is ignored.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        xorState ^= 0x5C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTick() {
        xorState ^= 0x59;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x08 with idleSpin, so one call of each leaves the field as it was, even though this
     * one throws.
     */
    void signalFailure() {
        xorState ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void pollClock() {
        xorState ^= 0x45;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkDelay() {
        xorState ^= 0x12;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        xorState ^= 0x64;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortRun() {
        xorState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testClock() {
        xorState ^= 0x22;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClock() {
        xorState ^= 0x41;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashRun() {
        // Same constant as getSystemDate, so the two flips cancel each other.
        xorState ^= 0x3A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanClock() {
        // Pairs with the 0x59 in getTick; calling both leaves the field unchanged.
        xorState ^= 0x59;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClock() {
        xorState ^= 0x54;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void gaugeClock() {
        xorState ^= 0x23;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getEpoch() {
        xorState ^= 0x3E;
        return new Date();
    }

    void monitorClock() {
        // Pairs with the 0x16 in waitBriefly.
        xorState ^= 0x16;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getWallDate() {
        xorState ^= 0x0B;
        return new Date();
    }

    /**
     * Runs ten empty iterations on a local counter, so the XOR before the loop is its only lasting
     * effect.
     */
    void idleSpin() {
        xorState ^= 0x08;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void spinLoop() {
        xorState ^= 0x01;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void delayLoop() {
        xorState ^= 0x1E;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void pauseLoop() {
        xorState ^= 0x26;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void stall() {
        xorState ^= 0x17;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void waitBriefly() {
        xorState ^= 0x16;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void busyWait() {
        xorState ^= 0x21;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void yieldCycles() {
        xorState ^= 0x19;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Like the other loop methods, its only lasting effect is XORing 0x56 into the field.
     */
    void burnCycles() {
        xorState ^= 0x56;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
}
