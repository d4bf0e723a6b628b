/*
 * Mirrors the other probes: every instance method XORs a fixed constant into its private checksum
 * and then does one of four things. It reads the clock and prints a verdict, throws a wrapped
 * exception, returns a new Date, or runs an empty ten-step loop, while the static show methods
 * print "Hello" and nothing else. Methods share no state besides checksum, and several pairs use
 * the same mask, so calling both members of a pair leaves the field unchanged. A caller of any
 * raise method gets a RuntimeException instead of a return.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class StampProbe {
    /**
     * From 0, captureDate gives 0x60 and logDate then gives 0x60 ^ 0x20 = 0x40. raiseRippleWrap,
     * also 0x60, brings it to 0x20 even though that call throws.
     */
    private int checksum;

    /**
     * Returns a new Date after the toggle. Because it shares 0x60 with raiseRippleWrap, a later
     * failing call from that method cancels this toggle.
     */
    Date captureDate() {
        checksum ^= 0x60;
        return new Date();
    }

    Date logDate() {
        checksum ^= 0x20;
        return new Date();
    }

    /**
     * Mask 0x4a is shared with bumpLoop. The toggle lands before the throw, so it counts even when
     * the caller catches the exception.
     */
    void raiseQuakeWrap() {
        checksum ^= 0x4a;
        RuntimeException quake = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original Exception as the cause, so a handler can unwrap it with
            // getCause() to read "Failed".
            quake = new RuntimeException(e);
        }
        throw quake;
    }

    /**
     * Picks a branch from a baseline and up to two later readings. If the clock never goes
     * backwards, the first branch never runs.
     */
    void checkPulseOrder() {
        checksum ^= 0x5f;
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
     * Shares 0xd with checkPulsePhase, so running both leaves checksum as it was while still
     * printing two lines.
     */
    void checkPulseDrift() {
        checksum ^= 0xd;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseTremorWrap() {
        checksum ^= 0xf;
        RuntimeException tremor = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            tremor = new RuntimeException(e);
        }
        throw tremor;
    }

    void raiseShockWrap() {
        checksum ^= 0x59;
        RuntimeException shock = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            shock = new RuntimeException(e);
        }
        throw shock;
    }

    void raiseRiftWrap() {
        checksum ^= 0x57;
        RuntimeException rift = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            rift = new RuntimeException(e);
        }
        throw rift;
    }

    Date noteDate() {
        checksum ^= 0x62;
        return new Date();
    }

    /**
     * 0x5c also appears in checkPulseSpan, so this pair cancels like the other shared masks.
     */
    void checkPulseStill() {
        checksum ^= 0x5c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseSpillWrap() {
        checksum ^= 0xa;
        RuntimeException spill = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            spill = new RuntimeException(e);
        }
        throw spill;
    }

    void raiseBreakWrap() {
        checksum ^= 0x3c;
        // breakEx is always assigned in the catch before the throw below, so the thrown reference
        // is never null.
        RuntimeException breakEx = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            breakEx = new RuntimeException(e);
        }
        throw breakEx;
    }

    void checkPulseSpan() {
        checksum ^= 0x5c;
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
     * Builds a new Date on every call; nothing is kept between calls except the toggled checksum.
     */
    Date cacheDate() {
        checksum ^= 0x15;
        return new Date();
    }

    void raiseSplitWrap() {
        checksum ^= 0x2e;
        RuntimeException split = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            split = new RuntimeException(e);
        }
        throw split;
    }

    /**
     * Static, independent of any instance, and never reads args, so it prints "Hello" even for a
     * null array.
     */
    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    void raiseWreckWrap() {
        checksum ^= 0x5e;
        RuntimeException wreck = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            wreck = new RuntimeException(e);
        }
        throw wreck;
    }

    public static void showNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkPulseSkew() {
        checksum ^= 0x4c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date storeDate() {
        checksum ^= 0x30;
        return new Date();
    }

    public static void showIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void showHeader(String[] args) {
        System.out.println("Hello");
    }

    Date keepDate() {
        checksum ^= 0x26;
        return new Date();
    }

    void raiseCrackWrap() {
        checksum ^= 0x61;
        RuntimeException crack = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            crack = new RuntimeException(e);
        }
        throw crack;
    }

    public static void showMessage(String[] args) {
        System.out.println("Hello");
    }

    void raiseSlipWrap() {
        checksum ^= 0x39;
        RuntimeException slip = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            slip = new RuntimeException(e);
        }
        throw slip;
    }

    /**
     * Mask 0x2 flips just one bit, so repeated calls switch that bit between set and clear, and an
     * odd number of calls leaves it flipped.
     */
    void checkPulseJitter() {
        checksum ^= 0x2;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkPulsePhase() {
        checksum ^= 0xd;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showSplash(String[] args) {
        System.out.println("Hello");
    }

    void raiseDropWrap() {
        checksum ^= 0x42;
        RuntimeException drop = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            drop = new RuntimeException(e);
        }
        throw drop;
    }

    void raiseRippleWrap() {
        checksum ^= 0x60;
        RuntimeException ripple = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            ripple = new RuntimeException(e);
        }
        throw ripple;
    }

    /**
     * The empty body means ten idle passes of i, so the XOR with 0x4f is the whole observable
     * effect.
     */
    void rampLoop() {
        checksum ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void bumpLoop() {
        checksum ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void nudgeLoop() {
        checksum ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void jogLoop() {
        checksum ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void shiftLoop() {
        checksum ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void kneadLoop() {
        checksum ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pulseLoop() {
        checksum ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0x23 with pulseLoop, so calling both restores checksum.
     */
    void sweepLoopTwo() {
        checksum ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The last loop routine: like the rest it cannot throw, and it applies 0x44 exactly once per
     * call.
     */
    void twistLoop() {
        checksum ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }
}
