/*
 * Collects helpers that share one private mixState, which each instance method changes by XOR with
 * its own constant before acting. The clock checks compare a baseline wall-clock read against
 * fresh reads and print whether time went backward, stood still or advanced. The Date methods
 * return the current time, the raise methods always throw a RuntimeException wrapping a checked
 * Exception, and the loop methods do nothing beyond the XOR. The static print methods stand apart,
 * ignore their argument and print "Hello".
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class TimeDelayHelper {
    /**
     * Several constants repeat: checkClockLag and dateAlpha both use 0x31, so calling both
     * restores the prior value. Likewise 0 → 0x38 → 0 for raiseDip followed by dateGamma.
     */
    private int mixState;

    /**
     * The baseline is read once, while each comparison reads the clock again. Example: baseline
     * 2000, then 2000 and 2000 prints the stood-still message, but 2000, then 2000 and 2001 prints
     * the forward message.
     */
    void checkClockLag() {
        mixState ^= 0x31;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the time of this call, not a cached value, and allocates a new object each time.
     */
    Date dateAlpha() {
        mixState ^= 0x31;
        return new Date();
    }

    void checkClockDelta() {
        mixState ^= 0xd;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR with 0x5b is applied before the throw, so it remains even though the caller receives
     * a RuntimeException whose cause carries "Failed".
     */
    void raiseHitch() {
        mixState ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseStutter() {
        mixState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSnag() {
        mixState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateGamma() {
        mixState ^= 0x38;
        return new Date();
    }

    Date dateEpsilon() {
        mixState ^= 0x1e;
        return new Date();
    }

    /**
     * strArr is not read, so a null argument does not cause a NullPointerException here.
     */
    public static void printAura(String[] strArr) {
        System.out.println("Hello");
    }

    public static void printLambda(String[] strArr) {
        System.out.println("Hello");
    }

    Date dateZeta() {
        mixState ^= 5;
        return new Date();
    }

    Date dateDelta() {
        mixState ^= 0x1c;
        return new Date();
    }

    public static void printXi(String[] strArr) {
        System.out.println("Hello");
    }

    public static void printNu(String[] strArr) {
        System.out.println("Hello");
    }

    Date dateBeta() {
        mixState ^= 0x1b;
        return new Date();
    }

    /**
     * raiseDip always throws, so any code after a call to it in the same block is reached only if
     * a caller catches the RuntimeException.
     */
    void raiseDip() {
        mixState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * raiseSnag also uses 0x20, so dateBase followed by raiseSnag leaves mixState unchanged,
     * whichever runs first.
     */
    Date dateBase() {
        mixState ^= 0x20;
        return new Date();
    }

    /**
     * checkClockSpan uses 0x16, the same constant as TimingActivity.checkClockStable, but each
     * class has its own mixState, so they never interact.
     */
    void checkClockSpan() {
        mixState ^= 0x16;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseJitter() {
        mixState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printOmicron(String[] strArr) {
        System.out.println("Hello");
    }

    /**
     * The less-than branch is reachable only if the system wall clock is moved back between the
     * baseline and the next read.
     */
    void checkClockLead() {
        mixState ^= 0x2b;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStub() {
        mixState ^= 0x45;
        return new Date();
    }

    Date dateFlow() {
        mixState ^= 0x2e;
        return new Date();
    }

    public static void printPi(String[] strArr) {
        System.out.println("Hello");
    }

    /**
     * XOR with 2 flips a single bit; from 0 the result is 2.
     */
    void raiseLapse() {
        mixState ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSlip() {
        mixState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSpill() {
        mixState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printRho(String[] strArr) {
        System.out.println("Hello");
    }

    void raiseBlip() {
        mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseGap() {
        mixState ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same three-read comparison as checkClockLag with a different constant.
     */
    void checkClockTrend() {
        mixState ^= 0x32;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints exactly one of the three messages per call.
     */
    void checkClockNoise() {
        mixState ^= 0x62;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSigma(String[] strArr) {
        System.out.println("Hello");
    }

    public static void printOmega(String[] strArr) {
        System.out.println("Hello");
    }

    public static void printIota(String[] strArr) {
        System.out.println("Hello");
    }

    /**
     * 0x40 sets or clears only bit 6; the empty loop that follows has no further effect.
     */
    void spinHold() {
        mixState ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * spinRest's 0x52 and spinHold's 0x40 combine to 0x12 when both run once from 0.
     */
    void spinRest() {
        mixState ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseHold() {
        mixState ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        mixState ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other loop helpers, the ten passes do no work, and only the XOR with 0x55 persists.
     */
    void restLoop() {
        mixState ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }
}
