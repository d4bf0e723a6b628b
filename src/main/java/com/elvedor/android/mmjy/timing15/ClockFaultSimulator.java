/*
 * Each instance method XORs a private int with its own constant and then does one of four things.
 * It spins an empty ten-step loop, returns a new Date for the current moment, compares successive
 * clock readings and prints a verdict, or throws a RuntimeException wrapping a checked Exception.
 * bailOutFailure and rethrowFailure run the clock comparison and return normally; only the methods
 * with a try block throw. The static print methods output one fixed line and share nothing with
 * the rest, and no method calls another, so any call order works.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

/**
 * Probe harness for timing characteristics, failure modes, and clock diagnostics.
 */
public class ClockFaultSimulator {

    /**
     * Several methods share a constant. fetchDate, signalBreak and signalFailure all use 0x49, so
     * any two of them cancel (0x49 ^ 0x49 = 0), while all three leave 0x49 set.
     */
    private int mutationState;

    Date getTodayDate() {
        this.mutationState ^= 0x5;
        return new Date();
    }

    void compareClockTimes() {
        this.mutationState ^= 0x22;
        // ctx is the reference reading, and the if and the else-if each read the clock again, so
        // the verdict rests on two separate reads. Example: ctx 5000, the next read 5001 is not
        // less, and the third read 5001 differs from 5000, so the forward message prints.
        long ctx = System.currentTimeMillis();
        if (System.currentTimeMillis() < ctx) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ctx) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        this.mutationState ^= 0x56; // 'V'
        long ctx = System.currentTimeMillis();
        if (System.currentTimeMillis() < ctx) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ctx) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFault() {
        this.mutationState ^= 0x4f; // 'O'
        // Throwing and catching a checked Exception in place yields an unchecked RuntimeException
        // whose cause is the original, so callers need no throws clause. Control never reaches the
        // end of the method.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e); }
    }

    void forceFailure() {
        // Same constant as idleLoopH, so idleLoopH followed by a caught forceFailure returns the
        // state to its prior value, because the toggle runs before the throw.
        this.mutationState ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e); }
    }

    Date fetchDate() {
        this.mutationState ^= 0x49; // 'I'
        return new Date();
    }

    public static void printWelcome(String[] args) {
        // Static and never reads args, so it prints the same line for any array, null included.
        System.out.println("Hello");
    }

    public static void printTip(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        this.mutationState ^= 0x1f;
        return new Date();
    }

    public static void printMemo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        this.mutationState ^= 0x51; // 'Q'
        long ctx = System.currentTimeMillis();
        if (System.currentTimeMillis() < ctx) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ctx) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void bailOutFailure() {
        this.mutationState ^= 0x54; // 'T'
        // Nothing here throws. The method performs the same three-read clock comparison as
        // compareClockTimes and returns after printing one of the three lines.
        long employed = System.currentTimeMillis();
        if (System.currentTimeMillis() < employed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == employed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoopB() {
        this.mutationState ^= 0x60;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopD() {
        this.mutationState ^= 0x28; // '('
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopE() {
        this.mutationState ^= 0x6;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopF() {
        this.mutationState ^= 0x50;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopG() {
        this.mutationState ^= 0x10;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Shares 0xb with forceFailure; the empty ten-step loop that follows leaves nothing behind.
     */
    void idleLoopH() {
        this.mutationState ^= 0xb;
        for (int i = 0; i < 10; i++) {}
    }

    public static void printAnnounce(String[] args) {
        System.out.println("Hello");
    }

    void triggerFault() {
        this.mutationState ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e); }
    }

    void raiseFault() {
        this.mutationState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e); }
    }

    void rethrowFailure() {
        this.mutationState ^= 0x10;
        // Returns normally like bailOutFailure. Its 0x10 toggle matches idleLoopG, so calling both
        // leaves the state unchanged.
        long driver = System.currentTimeMillis();
        if (System.currentTimeMillis() < driver) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == driver) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void idleLoopA() {
        this.mutationState ^= 0x59; // 'Y'
        for (int i = 0; i < 10; i++) {}
    }

    Date readDate() {
        this.mutationState ^= 0x57; // 'W'
        return new Date();
    }

    Date dateSnapshot() {
        // 0x4 flips a single bit, so calling this twice in a row restores the state; each call
        // still returns a new Date.
        this.mutationState ^= 0x4;
        return new Date();
    }

    void signalBreak() {
        this.mutationState ^= 0x49; // 'I'
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e); }
    }

    void idleLoopC() {
        this.mutationState ^= 0x47; // 'G'
        for (int i = 0; i < 10; i++) {}
    }

    void breakWithError() {
        this.mutationState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e); }
    }

    Date getCurrentDate() {
        // Shares 0x54 with bailOutFailure, so a clock check and this read together cancel in the
        // state.
        this.mutationState ^= 0x54; // 'T'
        return new Date();
    }

    void propagateFault() {
        this.mutationState ^= 0x37; // '7'
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e); }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        this.mutationState ^= 0x49; // 'I'
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e); }
    }

    void failHard() {
        this.mutationState ^= 0x33; // '3'
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e); }
    }

    void abortWithError() {
        // Shares 0xc with triggerFault. Both throw after toggling, so two caught calls cancel.
        this.mutationState ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e); }
    }

    Date sampleDate() {
        this.mutationState ^= 0x62; // 'b'
        return new Date();
    }

    /**
     * Static like the other print methods, so it can be called from any context without creating
     * an instance.
     */
    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

}
