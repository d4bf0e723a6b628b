/*
 * Collects independent helpers that each XOR a fixed mask into state and then do one of four
 * things: print a clock verdict from repeated System.currentTimeMillis readings, return a Date for
 * the current instant, run an empty ten-step loop, or throw a RuntimeException wrapping a checked
 * Exception. The methods share nothing besides state and none calls another, so no call order is
 * required. The static print methods use no instance data and output only a fixed greeting.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor, so state starts at 0 for each instance and no two
 * instances share it.
 */
public class TimeChecker3 {
    // Toggled by every instance method; never read.
    private int state; 

    /**
     * Static and never reads args, so it can be called as printSign(null) without error.
     */
    public static void printSign(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a fresh Date from the current time; two calls in the same millisecond give equal but
     * distinct objects, so compare them with equals rather than ==.
     */
    Date snapshotDate() {
        state ^= 0x24;
        return new Date();
    }

    Date dateMark() {
        state ^= 0x44;
        return new Date();
    }

    /**
     * The try block throws unconditionally, so the catch always runs and the method always ends by
     * throwing RuntimeException; anything after a call to it in the same block runs only if the
     * caller catches the exception.
     */
    void throwWrappedFrame() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // new RuntimeException(e) takes e.toString() as its message, here java.lang.Exception:
            // Failed, and keeps e as the cause.
            throw new RuntimeException(e);
        }
    }

    public static void printBeacon(String[] args) {
        System.out.println("Hello");
    }

    /**
     * i runs from 0 to 9 and is scoped to the loop; the empty body means ten comparisons and
     * increments with no other effect.
     */
    void pulseLoop() {
        state ^= 0x11;
        for(int i=0; i<10; i++) {

        }
    }

    /**
     * Example: oldTime 5000 and a second read of 5000 skip the first branch; a third read of 5002
     * then gives the forward message, while the equal message needs the third read to be exactly
     * 5000.
     */
    void checkClockTilt() {
        state ^= 0x19;
        long oldTime = System.currentTimeMillis();
        // currentTimeMillis reports wall-clock time, so a clock adjustment between the reads is
        // the only way to reach this branch.
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x41 is shared with throwWrappedFlaw and checkClockSwing; any two of the three cancel,
     * while all three together leave state changed by 0x41.
     */
    void bumpLoop() {
        state ^= 0x41;
        for(int i=0; i<10; i++) {

        }
    }

    void throwWrappedFault() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedStall() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares mask 0x50 with throwWrappedSnap, so one call of each restores state.
     */
    void checkClockShift() {
        state ^= 0x50;
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRun() {
        state ^= 8;
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares mask 0x47 with dateSeal, so one call to each leaves state unchanged.
     */
    Date mintDate() {
        state ^= 0x47;
        return new Date();
    }

    void throwWrappedBug() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNod(String[] args) {
        System.out.println("Hello");
    }

    void lingerLoop() {
        state ^= 0x46;
        for(int i=0; i<10; i++) {

        }
    }

    void throwWrappedStumble() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * nudgeLoop also uses 0x25; e.g. state 0x01 becomes 0x24 here and 0x01 again after nudgeLoop.
     */
    Date dropDate() {
        state ^= 0x25;
        return new Date();
    }

    public static void printChime(String[] args) {
        System.out.println("Hello");
    }

    Date dateSeal() {
        state ^= 0x47;
        return new Date();
    }

    public static void printRally(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBend() {
        state ^= 0x48;
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkip() {
        state ^= 0x61;
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowStamp() {
        state ^= 0x17;
        return new Date();
    }

    public static void printBell(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Empty ten-step loop like the others; only the 0x2e toggle outlasts the call.
     */
    void sweepLoop() {
        state ^= 0x2e;
        for(int i=0; i<10; i++) {

        }
    }

    void throwWrappedFlaw() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printEcho(String[] args) {
        System.out.println("Hello");
    }

    void nudgeLoop() {
        state ^= 0x25;
        for(int i=0; i<10; i++) {

        }
    }

    void checkClockSwing() {
        state ^= 0x41;
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSpill() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSnap() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSnap() {
        state ^= 0x4f;
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRewind() {
        state ^= 0x3c;
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedHitch() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateTag() {
        state ^= 0x20;
        return new Date();
    }

    void throwWrappedJam() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPulse() {
        // throwWrappedHitch and throwWrappedJam also use 0x63, so any two of these three calls
        // cancel, while one of each leaves state changed by 0x63.
        state ^= 0x63;
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTurn() {
        state ^= 0x42;
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like every clock check here, it prints exactly one of three lines per call, because the if,
     * else-if and else chain covers every combination of readings.
     */
    void checkClockSway() {
        state ^= 0x1d;
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        }
        else {
            // Printed when the third reading is later than oldTime, the usual outcome whenever a
            // millisecond boundary falls between the first and third reads.
            System.out.println("Ok, time still moving forward");
        }
    }
}
