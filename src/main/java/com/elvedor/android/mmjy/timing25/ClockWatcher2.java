/*
 * Tracks one per-instance int, mixValue, that every instance method XORs with a fixed mask before
 * its main task. The tasks are returning the current Date, reading the wall clock and printing how
 * readings compare, throwing a RuntimeException, or counting to ten. The same mask applied twice
 * undoes itself, and order does not matter, so only the set of masks used an odd number of times
 * affects the value. The three static announce methods print a fixed line and stand apart from
 * that state.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockWatcher2 {
    /**
     * Starts at 0 per instance and is written only by XOR steps. Example: watchClockStall (7) and
     * then watchClockEdge (7) bring it back to its previous value.
     */
    private int mixValue;
    /**
     * Prints the same line on every call and never reads args, so a null or empty array behaves
     * the same.
     */
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void announceWelcome(String[] args) {
        System.out.println("Hello");
    }
    /**
     * XORs in 0x57 and returns a new Date built from the system clock at the moment of the call.
     */
    Date getWatchStamp() {
        mixValue ^= 0x57;
        return new Date(); 
    }
    Date getWatchInstant() {
        mixValue ^= 0x29;
        return new Date(); 
    }
    Date getWatchMoment() {
        mixValue ^= 0x16;
        return new Date(); 
    }
    Date getWatchNow() {
        mixValue ^= 0x60;
        return new Date(); 
    }
    Date getWatchTick() {
        mixValue ^= 0x13;
        return new Date(); 
    }
    Date getWatchEpoch() {
        mixValue ^= 0x47;
        return new Date(); 
    }
    /**
     * Reads the clock once into before and again for each comparison, then prints one of three
     * fixed lines.
     */
    void watchClockDrift() {
        mixValue ^= 0x34;
        // The baseline is taken only after the XOR, so the mask step never counts between the
        // readings.
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be moved back, so this branch is
        // reachable.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void watchClockJump() {
        mixValue ^= 0x20;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void watchClockOrder() {
        mixValue ^= 0x31;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void watchClockSkew() {
        mixValue ^= 0x5c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void watchClockFlow() {
        mixValue ^= 0x36;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void watchClockPulse() {
        mixValue ^= 0x27;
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
     * Same comparison logic as the other watch methods; its mask 7 is also used by watchClockEdge.
     */
    void watchClockStall() {
        mixValue ^= 7;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void watchClockBeat() {
        mixValue ^= 0x2e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void watchClockTick() {
        mixValue ^= 0x55;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void watchClockCycle() {
        mixValue ^= 0x56;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void watchClockSpan() {
        mixValue ^= 0x38;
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
     * Mask 7 repeats watchClockStall's, so an even total number of calls to the two leaves
     * mixValue unchanged.
     */
    void watchClockEdge() {
        mixValue ^= 7;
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
     * Never returns normally: it XORs 0xd into mixValue and then always throws.
     */
    void reportException() {
        mixValue ^= 0xd;
        // The checked Exception is wrapped at once as the cause of a RuntimeException, so callers
        // need no catch or throws for it.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void reportError() {
        mixValue ^= 0x2b;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void reportFault() {
        mixValue ^= 0x5b;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Mask 0x36 matches watchClockFlow's, so calling both cancels their effect on mixValue.
     */
    void reportWrapped() {
        mixValue ^= 0x36;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void reportWarning() {
        mixValue ^= 3;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void reportTrap() {
        mixValue ^= 0x54;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * The last throwing method; like the others, its mask is applied before the exception leaves.
     */
    void reportAlert() {
        mixValue ^= 0x3b;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Flips 0x50 and then always runs ten empty iterations, leaving no other state behind.
     */
    void tickLoop() {
        mixValue ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }
    void pulseLoop() {
        mixValue ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitLoop() {
        mixValue ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoop() {
        mixValue ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }
    void burnLoop() {
        mixValue ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }
    void stallLoop() {
        mixValue ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }
    void delayLoop() {
        mixValue ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }
    void sleepLoop() {
        mixValue ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }
    void hopLoop() {
        mixValue ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }
    void pollLoop() {
        mixValue ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }
    void beatLoop() {
        mixValue ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Its mask 0x5c equals watchClockSkew's, so those two calls offset each other on mixValue.
     */
    void cycleLoop() {
        mixValue ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }
}
