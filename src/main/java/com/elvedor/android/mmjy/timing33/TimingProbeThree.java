/*
 * Keeps one int, mixStateC, that every instance method XORs with a fixed constant before doing its
 * work. The work is one of four fixed actions: return a new Date, print how successive wall-clock
 * readings compare, loop ten times, or throw a RuntimeException that carries a checked Exception
 * as its cause. Because XOR commutes, calls may come in any order, and mixStateC ends as the XOR
 * of all constants applied. The static print methods do not depend on the field or on their
 * argument.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class TimingProbeThree {

    /**
     * Every constant applied here is below 0x80, so starting from 0 only the low seven bits of
     * mixStateC can ever be set.
     */
    private int mixStateC = 0;

    Date currentInstant() {
        // 0x14 followed by recentDate's 0x1 gives 0x15, the same value that pollDate or dateIndex
        // applies on its own.
        mixStateC ^= 0x14;
        return new Date();
    }

    Date recentDate() {
        mixStateC ^= 0x1;
        return new Date();
    }

    Date dateSnapshot() {
        mixStateC ^= 0x10;
        return new Date();
    }

    Date currentMoment() {
        mixStateC ^= 0x5f;
        return new Date();
    }

    void checkClockTrend() {
        mixStateC ^= 0x2b;
        long clockRef = System.currentTimeMillis();
        // A fresh reading compared against clockRef; the first message prints only if the system
        // clock moved backwards between the reads.
        if (System.currentTimeMillis() < clockRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockRef) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseEcho() {
        // checkClockLatch also applies 0x48, so raiseEcho and checkClockLatch together leave
        // mixStateC unchanged.
        mixStateC ^= 0x48;
        // Whatever catches this sees a RuntimeException whose cause is an Exception with message
        // Failed, created inside this method, so the cause's stack trace points here.
        try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); }
    }

    Date pollDate() {
        mixStateC ^= 0x15;
        return new Date();
    }

    Date dateMarker() {
        mixStateC ^= 0x3;
        return new Date();
    }

    Date dateTag() {
        // 0x1f flips the low five bits at once, e.g. 0x15 ^ 0x1f = 0x0a.
        mixStateC ^= 0x1f;
        return new Date();
    }

    void raiseTrail() {
        mixStateC ^= 0x33;
        try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); }
    }

    void wrapMarker() {
        mixStateC ^= 0x25;
        try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); }
    }

    void checkClockBounce() {
        mixStateC ^= 0x3d;
        long clockRef = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockRef) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRange() {
        mixStateC ^= 0x39;
        long clockRef = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockRef) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateCapture() {
        mixStateC ^= 0x5b;
        return new Date();
    }

    void chainMarker() {
        mixStateC ^= 0xd;
        try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); }
    }

    void rethrowMarker() {
        mixStateC ^= 0x3e;
        try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); }
    }

    Date dateBuffer() {
        mixStateC ^= 0x4b;
        return new Date();
    }

    void failMarker() {
        mixStateC ^= 0x58;
        try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); }
    }

    void checkClockDelay() {
        mixStateC ^= 0x3f;
        long clockRef = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockRef) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateFetch() {
        mixStateC ^= 0x2;
        return new Date();
    }

    void checkClockJump() {
        mixStateC ^= 0x56;
        long clockRef = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockRef) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateFeed() {
        mixStateC ^= 0x29;
        return new Date();
    }

    void checkClockLatch() {
        mixStateC ^= 0x48;
        long clockRef = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockRef) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateBeacon() {
        // Same constant as checkClockTrend (0x2b), so one call of each cancels out.
        mixStateC ^= 0x2b;
        return new Date();
    }

    void throwBeacon() {
        mixStateC ^= 0x3a;
        try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); }
    }

    Date dateIndex() {
        mixStateC ^= 0x15;
        return new Date();
    }

    void idleShort() {
        // Starting from 0 this gives 0x49; lingerShort's 0xd applied next would give 0x44.
        mixStateC ^= 0x49;
        int i = 0;
        while (i < 10) { i++; }
    }

    void lingerShort() {
        // chainMarker applies 0xd as well, so the two cancel.
        mixStateC ^= 0xd;
        int i = 0;
        while (i < 10) { i++; }
    }

    void dwellShort() {
        mixStateC ^= 0x55;
        int i = 0;
        while (i < 10) { i++; }
    }

    void stallShort() {
        mixStateC ^= 0x6;
        int i = 0;
        while (i < 10) { i++; }
    }

    void holdShort() {
        mixStateC ^= 0x12;
        int i = 0;
        while (i < 10) { i++; }
    }

    void yieldShort() {
        mixStateC ^= 0x30;
        int i = 0;
        // Ten increments and then return; the loop has no effect outside this call.
        while (i < 10) { i++; }
    }

    /**
     * cmdArgs is never read; each printer writes Hello followed by a line separator to System.out.
     */
    public static void printTick(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void printTone(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void printChime(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void printTock(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void printTrill(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void printFlash(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void printPing(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void printRing(String[] cmdArgs) {
        // The last printer in the class; like the rest, it needs no instance and changes no field.
        System.out.println("Hello");
    }

}
