/*
 * Uses parity as its only shared state: each instance method XORs a fixed constant into it and
 * then returns a new Date, reads the clock three times to print a verdict, throws a
 * RuntimeException wrapping a checked Exception, or runs an empty loop. The static print methods
 * only write Hello and use neither their argument nor parity. No method depends on another having
 * run first. The final parity value depends only on which methods ran an odd number of times,
 * never on their order.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockDriftProbe2 {

    /**
     * Holds a value in 0..0x7f, since it starts at 0 and every constant XORed in is below 0x80;
     * example: raiseError then raiseSignal gives 0x01 ^ 0x08 = 0x09, and repeating raiseError
     * leaves 0x08.
     */
    private int parity;

    Date lookupDate() {
        parity ^= 0xd;
        // 0xd is shared with currentDate, so lookupDate followed by currentDate returns parity to
        // its prior value while both still return new Dates.
        return new Date();
    }

    Date sampleDate() {
        parity ^= 0x4d;
        return new Date();
    }

    Date stampDate() {
        parity ^= 0x3f;
        return new Date();
    }

    void raiseFault() {
        parity ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The method always ends by throwing. The unchecked wrapper needs no throws clause,
            // and the original "Failed" Exception stays available as the cause.
            throw new RuntimeException(e);
        }
    }

    void probeClockFlux() {
        parity ^= 0x17;
        // Three separate clock reads: t0, one for the less-than test and one for the equality
        // test. Example: t0 = 500, then 500, then 500 prints "Time stood still!"; 500, 500, 501
        // prints the forward message.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void probeClockDrift() {
        parity ^= 0x48;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseAlert() {
        // raiseAlert and pickDate both use 0x53, so one call of each cancels in parity.
        parity ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockTick() {
        parity ^= 0x44;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        parity ^= 0x56;
        return new Date();
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        parity ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSignal() {
        parity ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date pickDate() {
        parity ^= 0x53;
        return new Date();
    }

    void probeClockGap() {
        parity ^= 0x32;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseFlag() {
        // raiseFlag and raiseCaution share 0x22, so calling both nets no change.
        parity ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseMarker() {
        parity ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        parity ^= 0x52;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printMark(String[] args) {
        System.out.println("Hello");
    }

    void probeClockLag() {
        parity ^= 0x45;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseCaution() {
        parity ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockStall() {
        // 0x5b also belongs to idleWait, so the two calls undo each other in parity.
        parity ^= 0x5b;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate() {
        parity ^= 0xd;
        return new Date();
    }

    void raiseWarning() {
        parity ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        parity ^= 0x49;
        return new Date();
    }

    Date captureDate() {
        // Always a new instance reflecting the current time; the XOR with 0x2e happens first and
        // is not undone if the caller discards the Date.
        parity ^= 0x2e;
        return new Date();
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    public static void printEcho(String[] args) {
        System.out.println("Hello");
    }

    void probeClockJitter() {
        parity ^= 0x3a;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void probeClockPulse() {
        parity ^= 0x59;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void probeClockBeat() {
        parity ^= 0x63;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    void spinWait() {
        parity ^= 0x18;
        // The empty loop body changes only i, so this call's lasting effect is the XOR of 0x18.
        for (int i = 0; i < 10; i++) ;
    }

    void idleWait() {
        parity ^= 0x5b;
        for (int i = 0; i < 10; i++) ;
    }

    void pauseWait() {
        parity ^= 0x4;
        for (int i = 0; i < 10; i++) ;
    }

    void holdWait() {
        parity ^= 0x4a;
        // Last method; like the other wait methods, it changes parity only by its constant, 0x4a,
        // and returns nothing.
        for (int i = 0; i < 10; i++) ;
    }
}
