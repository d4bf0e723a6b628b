/*
 * Keeps one int, boundMix, that each instance method changes by XOR with its own constant before a
 * fixed task. The task is one of: throwing a RuntimeException that wraps a checked Exception,
 * returning a new Date, comparing successive wall-clock reads and printing one of three messages,
 * or spinning an empty ten-step loop. The static print helpers output Hello and never touch
 * boundMix. No method calls another, so any call order works, and boundMix ends up recording only
 * how many times, odd or even, each constant was applied.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class BoundProbe {
    /**
     * Starts at 0 and is changed only by XOR, so repeated constants cancel: dateAtCrest followed
     * by tickSpanCheck, both using 0x12, gives 0 ^ 0x12 ^ 0x12 = 0, and dateAtTrail and
     * verifyTickSpan do the same with 0x4e.
     */
    private int boundMix;

    void raiseOops() {
        // Toggled before the throw, so the change stays even though no call ever returns normally.
        boundMix ^= 0x64;
        // Catching and rewrapping turns the checked Exception into an unchecked RuntimeException;
        // callers see the message Failed through getCause().
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSpill() {
        boundMix ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateAtOrigin() {
        // Returns a new Date at the current millisecond; each call yields a distinct object.
        boundMix ^= 0x46;
        return new Date();
    }

    void checkBoundSkew() {
        boundMix ^= 0x5e;
        // The two comparisons each make their own clock read, so the branch taken can differ from
        // what a single later read would show. With start 200, reads of 200 and then 201 print the
        // moving-forward line. A system clock set back between reads prints the time-travelling
        // line.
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
     * args is never read, so null is accepted; output is always one Hello line.
     */
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printGlimpse(String[] args) {
        System.out.println("Hello");
    }

    void verifyTickSpan() {
        // Shares 0x4e with dateAtTrail, so calling both leaves boundMix unchanged.
        boundMix ^= 0x4e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseTrip() {
        boundMix ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBeacon(String[] args) {
        System.out.println("Hello");
    }

    public static void printChime(String[] args) {
        System.out.println("Hello");
    }

    public static void printRing(String[] args) {
        System.out.println("Hello");
    }

    public static void printTone(String[] args) {
        System.out.println("Hello");
    }

    void raiseStumble() {
        boundMix ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateAtApex() {
        boundMix ^= 0x30;
        return new Date();
    }

    void raiseSlip() {
        boundMix ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateAtTrail() {
        boundMix ^= 0x4e;
        return new Date();
    }

    void compareTickFlow() {
        // Same three-read comparison as checkBoundSkew; only the XOR constant differs.
        boundMix ^= 0xd;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHum(String[] args) {
        System.out.println("Hello");
    }

    void pulseTickFlow() {
        boundMix ^= 2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateAtCrest() {
        boundMix ^= 0x12;
        return new Date();
    }

    public static void printPulse(String[] args) {
        System.out.println("Hello");
    }

    public static void printKnock(String[] args) {
        System.out.println("Hello");
    }

    public static void printSnap(String[] args) {
        System.out.println("Hello");
    }

    Date dateAtBase() {
        boundMix ^= 0x4d;
        return new Date();
    }

    void tickSpanCheck() {
        // Shares 0x12 with dateAtCrest; see boundMix for the cancelling example.
        boundMix ^= 0x12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBell(String[] args) {
        System.out.println("Hello");
    }

    Date dateAtEdge() {
        boundMix ^= 0x3f;
        return new Date();
    }

    Date dateAtRim() {
        boundMix ^= 0xf;
        return new Date();
    }

    void observeTickFlow() {
        boundMix ^= 0x2b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseTumble() {
        boundMix ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseLapse() {
        boundMix ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFall() {
        // Like the other raise methods, it exits only by a RuntimeException carrying the checked
        // cause.
        boundMix ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateAtTop() {
        boundMix ^= 0x13;
        return new Date();
    }

    Date dateAtPeak() {
        boundMix ^= 0x2f;
        return new Date();
    }

    Date dateAtLid() {
        // A new Date is built after the toggle, so the XOR runs even if the caller discards the
        // result.
        boundMix ^= 0x41;
        return new Date();
    }

    void idleHold() {
        boundMix ^= 0x31;
        // Ten empty iterations; only the XOR outlasts the call.
        for (int i = 0; i < 10; i++) {
        }
    }

    void restHold() {
        boundMix ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseHold() {
        boundMix ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void blankHold() {
        boundMix ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitHold() {
        // Shares 0x16 with no other method here, so only a second call to this method undoes its
        // toggle.
        boundMix ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }


}
