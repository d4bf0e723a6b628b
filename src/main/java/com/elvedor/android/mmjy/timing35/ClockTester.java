/*
 * Provides four kinds of small instance routines, and each one first XORs a fixed mask of its own
 * into the private state int. The date getters return a new Date for the current wall-clock
 * instant. The clock-direction checks read System.currentTimeMillis several times and print
 * whether time seemed to go back, stand still or move forward. The failure routines always throw
 * an unchecked RuntimeException that wraps a checked Exception, and the loop routines run ten
 * empty passes. The int is the only state calls share, and no return value or printed text depends
 * on it, so call order changes only its bits. Two static methods print a greeting without using
 * any instance.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockTester {
    /**
     * Starts at 0 like any int field. XOR is its own inverse, so calling the same method twice
     * restores the earlier value: produceDate on 0 gives 0x42, and a second call returns it to 0.
     */
    private int state;
    /**
     * Each call creates a separate Date set to the current time in milliseconds, so a caller
     * changing the returned object does not affect later results.
     */
    Date produceDate() {
        state ^= 0x42;
        return new Date();
    }
    
    /**
     * makeDate and idleLoop share the mask 0x4d, so one call of each leaves state as it was. The
     * same holds for snapshotDate with stallLoop (0x41), currentDate with spinLoops (0x4f) and
     * sampleDate with logTimeOrder (0x4).
     */
    Date makeDate() {
        state ^= 0x4d;
        return new Date();
    }
    
    Date snapshotDate() {
        state ^= 0x41;
        return new Date();
    }
    
    Date fetchDate() {
        state ^= 0x38;
        return new Date();
    }
    
    Date pickStamp() {
        state ^= 0x12;
        return new Date();
    }
    
    Date currentDate() {
        state ^= 0x4f;
        return new Date();
    }
    
    Date readDate() {
        state ^= 0xa;
        return new Date();
    }
    
    Date timestampNow() {
        state ^= 0x9;
        return new Date();
    }
    
    Date sampleDate() {
        state ^= 0x4;
        return new Date();
    }
    
    /**
     * Takes one reading as the reference, then makes a fresh reading for each branch test, so up
     * to three readings are taken. Each later reading is compared with the first, never with each
     * other.
     */
    void reportClockDirection() {
        state ^= 0x45;
        long before = System.currentTimeMillis();
        // Only a backward step of the system clock, such as a time adjustment, can make this true,
        // because currentTimeMillis follows wall time rather than a monotonic source.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Same three-way check as reportClockDirection with a different mask. When both later reads
     * fall in the same millisecond as the first, the still-time message is printed.
     */
    void compareTicks() {
        state ^= 0x4b;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void verifyTimeFlow() {
        state ^= 0xc;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void probeWallClock() {
        state ^= 0xe;
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void reportTimeFlow() {
        state ^= 0x1d;
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockSkew() {
        state ^= 0x29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void traceClockSkew() {
        state ^= 0x5a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void logTimeOrder() {
        state ^= 0x4;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as a
     * RuntimeException with it as the cause, so the method needs no throws clause, and
     * getCause().getMessage() gives "Failed". The XOR runs first, so state changes even though the
     * call fails.
     */
    void signalError() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void panicStop() {
        state ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void crashNow() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void failFast() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void breakDown() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void explodeRun() {
        state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void bailOut() {
        state ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void raiseFault() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void raiseAgain() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Runs ten iterations that compute nothing and then returns. The counter is local, so the XOR
     * is the only lasting effect.
     */
    void spinOnce() {
        state ^= 0x57;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
    void stallLoop() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {
            // stall
        }
    }
    
    void churnIdle() {
        state ^= 0x5c;
        for (int i = 0; i < 10; i++) {
            // churn
        }
    }
    
    void pulseLoop() {
        state ^= 0x1;
        for (int i = 0; i < 10; i++) {
            // pulse
        }
    }
    
    void cycleLoop() {
        state ^= 0x3;
        for (int i = 0; i < 10; i++) {
            // cycle
        }
    }
    
    void idleLoop() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }
    
    void pauseLoops() {
        state ^= 0x16;
        for (int i = 0; i < 10; i++) {
            // pause
        }
    }
    
    void idleIterations() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }
    
    void spinLoops() {
        state ^= 0x4f;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
    void pauseBriefly() {
        state ^= 0xe;
        for (int i = 0; i < 10; i++) {
            // pause
        }
    }
    
    void burnCycles() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {
            // burn
        }
    }
    
    void burnIterations() {
        state ^= 0x29;
        for (int i = 0; i < 10; i++) {
            // burn
        }
    }
    
    /**
     * Static, so it neither reads nor changes any instance's state, and args is ignored. The
     * parameter has main's shape, but the JVM starts a program only through a method named main.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    
}
