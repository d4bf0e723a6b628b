/*
 * Collects instance routines that each first XOR a private counter with a fixed constant and then
 * do one act: compare wall-clock readings and print the verdict, return a fresh Date, run an empty
 * ten-pass loop, or throw a wrapped checked exception. No method calls another, so they can run in
 * any order, and the counter is the only state they share. The static methods only print Hello and
 * touch no instance state.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockProbe5 {

    /**
     * Begins at 0, Java's default for an int field, and changes only by XOR. Applying one constant
     * twice restores it, so propagateFailure, currentDate and countToTen, which all use 89, undo
     * each other in pairs: 0^89 is 89, and 89^89 is 0.
     */
    private int mixerCode;


    void propagateFailure() {
        // The XOR runs before the throw, so the counter keeps its new value even though the call
        // always ends in a RuntimeException.
        mixerCode=mixerCode^89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets the method omit a throws clause; the caller
            // finds the inner exception, with message Failed, through getCause().
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        mixerCode=mixerCode^49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shaped like main but named otherwise, so the JVM never starts here; args is never read, so a
     * null or empty array makes no difference.
     */
    public static void sayHelloMorning(String[] args) {
        System.out.println("Hello");
    }

    void busyWait() {
        mixerCode=mixerCode^50;
        // The loop body is the empty statement: the ten passes change nothing, neither sleep nor
        // yield, and give no dependable delay.
        for(int i=0;i<10;i++);
    }


    void checkClockStability() {
        mixerCode=mixerCode^9;
        // currentTimeMillis follows the wall clock, which the system may set back, so the first
        // branch is reachable.
        long t0=System.currentTimeMillis();
        // Every condition takes its own reading, so the equality test compares t0 with a third
        // read. If the clock ticks between the second and third reads, the forward message prints
        // even though the second read equalled t0.
        if(System.currentTimeMillis()<t0)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date makeDate() {
        mixerCode=mixerCode^29;
        // Each call builds a new Date at the current millisecond, so callers never share an
        // instance from here.
        return new Date();
    }

    public static void sayHelloEvening(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        // 8 flips only bit 3: a counter of 0 becomes 8, and 8 goes back to 0.
        mixerCode=mixerCode^8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void traceClockMovement() {
        // Same check as checkClockStability; its constant 72 matches readDate, so calling both
        // leaves the counter as it was.
        mixerCode=mixerCode^72;
        long t0=System.currentTimeMillis();
        if(System.currentTimeMillis()<t0)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void spinWait() {
        mixerCode=mixerCode^33;
        for(int i=0;i<10;i++);
    }

    void idleLoop() {
        // Uses 22 like sampleClock, so the two calls cancel each other's XOR.
        mixerCode=mixerCode^22;
        for(int i=0;i<10;i++);
    }

    Date currentDate() {
        mixerCode=mixerCode^89;
        return new Date();
    }

    void traceClockJitter() {
        mixerCode=mixerCode^78;
        long t0=System.currentTimeMillis();
        if(System.currentTimeMillis()<t0)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloFriendly(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate() {
        mixerCode=mixerCode^73;
        return new Date();
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void countToTen() {
        mixerCode=mixerCode^89;
        for(int i=0;i<10;i++);
    }

    Date snapshotDate() {
        mixerCode=mixerCode^51;
        return new Date();
    }

    void verifyMonotonicClock() {
        mixerCode=mixerCode^13;
        long t0=System.currentTimeMillis();
        if(System.currentTimeMillis()<t0)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloLoud(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrapped() {
        mixerCode=mixerCode^43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        mixerCode=mixerCode^54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloQuiet(String[] args) {
        System.out.println("Hello");
    }

    void spinIdle() {
        // 5 flips bits 0 and 2, so 7 becomes 2 and 2 becomes 7.
        mixerCode=mixerCode^5;
        for(int i=0;i<10;i++);
    }

    void failWrapped() {
        mixerCode=mixerCode^100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareWallClock() {
        mixerCode=mixerCode^64;
        long t0=System.currentTimeMillis();
        if(System.currentTimeMillis()<t0)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloNoon(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        mixerCode=mixerCode^72;
        return new Date();
    }

    void inspectClockSkew() {
        mixerCode=mixerCode^35;
        long t0=System.currentTimeMillis();
        if(System.currentTimeMillis()<t0)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloNight(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAtStart(String[] args) {
        System.out.println("Hello");
    }

    void watchClockEdge() {
        mixerCode=mixerCode^40;
        long t0=System.currentTimeMillis();
        if(System.currentTimeMillis()<t0)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }


    void watchClockDrift() {
        mixerCode=mixerCode^48;
        long t0=System.currentTimeMillis();
        if(System.currentTimeMillis()<t0)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date sampleClock() {
        mixerCode=mixerCode^22;
        return new Date();
    }

    void pauseBriefly() {
        mixerCode=mixerCode^15;
        for(int i=0;i<10;i++);
    }

    public static void sayHelloPlain(String[] args) {
        System.out.println("Hello");
    }

    void probeClockStrength() {
        mixerCode=mixerCode^57;
        long t0=System.currentTimeMillis();
        if(System.currentTimeMillis()<t0)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloBrief(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloLate(String[] args) {
        System.out.println("Hello");
    }

}
