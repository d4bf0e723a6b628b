/*
 * Provides instance methods that each XOR a fixed constant into the private xorState and then
 * perform one action. The actions are creating a Date for now, throwing an unchecked exception
 * that wraps a checked one, comparing back-to-back System.currentTimeMillis values and printing
 * one of three messages, or running an empty counted loop. The static "Hello" printers need no
 * object, and no method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockSkewProbe {
    /**
     * A private int that starts at 0 and cannot overflow under XOR. Because the largest constant
     * here is 0x64, only the low seven bits ever change, so the value stays within 0 to 0x7f.
     */
    private int xorState;

    void checkTimeWarp() {
        xorState ^= 0x10;
        // Each branch condition makes a new clock call, so one run can read the clock three times.
        // The verdict can then come from readings taken at different moments.
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date on each call. Two calls in a row can carry equal millisecond values when
     * both land in the same tick.
     */
    Date readClock() {
        xorState ^= 0x5f;
        return new Date();
    }

    Date readStamp() {
        xorState ^= 0x19;
        return new Date();
    }

    Date peekStamp() {
        xorState ^= 0x21;
        return new Date();
    }

    /**
     * Works without an instance and prints the same line whatever args holds, including null,
     * since args is never dereferenced.
     */
    public static void printHelloNote(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        xorState ^= 0x07;
        return new Date();
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseCrash() {
        xorState ^= 0x06;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // The thrown RuntimeException's getCause() returns the inner Exception, whose
            // getMessage() is "Failed". A catch for RuntimeException or Exception around the call
            // will see it.
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        xorState ^= 0x0e;
        return new Date();
    }

    void watchSkew() {
        xorState ^= 0x47;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapDate() {
        xorState ^= 0x58;
        return new Date();
    }

    void reportError() {
        xorState ^= 0x20;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testJitter() {
        xorState ^= 0x1a;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleStamp() {
        // sampleStamp and compareWall both use 0x45, so one call to each cancels out: 0x45 ^ 0x45
        // = 0.
        xorState ^= 0x45;
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date lookupDate() {
        xorState ^= 0x5e;
        return new Date();
    }

    void failWrapped() {
        xorState ^= 0x5d;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchStamp() {
        xorState ^= 0x35;
        return new Date();
    }

    void testMonotonic() {
        xorState ^= 0x40;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeStamp() {
        xorState ^= 0x04;
        return new Date();
    }

    void trackJitter() {
        xorState ^= 0x64;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareWall() {
        xorState ^= 0x45;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void cascadeFailure() {
        xorState ^= 0x2e;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sampleTicks() {
        // sampleTicks and runIdle share 0x49. With xorState at 0x10 after checkTimeWarp,
        // sampleTicks makes it 0x59 and runIdle brings it back to 0x10.
        xorState ^= 0x49;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateCrash() {
        xorState ^= 0x05;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    void idleCheck() {
        xorState ^= 0x01;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitAwhile() {
        xorState ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        xorState ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleFor() {
        xorState ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        xorState ^= 0x0c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void haltBriefly() {
        xorState ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepBriefly() {
        xorState ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycles() {
        xorState ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        // Reuses peekStamp's 0x21, so the two calls together leave xorState as it was before.
        xorState ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldTicks() {
        xorState ^= 0x0a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickWait() {
        xorState ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallTicks() {
        xorState ^= 0x09;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runIdle() {
        // The loop bound is fixed at 10 and depends on neither input nor xorState.
        xorState ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }
}
