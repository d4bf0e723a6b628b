/*
 * Keeps a private int that each instance method XORs with a fixed constant. Each method then does
 * one of four things: samples the clock and prints how later readings relate to the first, returns
 * a new Date, spins through an empty loop, or throws a RuntimeException wrapping a checked
 * Exception. Static print methods ignore their arguments and the field and print "Hello". Nothing
 * reads the field back, so calls may come in any order and the order only changes its bits.
 * dateValue, dateMarker and raiseRupture all use 0x14, so any two of them cancel.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockHelper {

    /**
     * Instance state, not static, so each ClockHelper carries its own flips; for example, from 0,
     * nowDate gives 0x45, then raiseGlitch gives 0x45 ^ 0x46 = 0x03.
     */
    private int state;

    void scanClock() {
        // The flip happens before the time readings, so it takes effect whichever message prints.
        state ^= 0x53;
        final long T1 = System.currentTimeMillis();
        // Example: T1 is 5000 and the read here gives 4999 because the wall clock was set back;
        // "Time travelling, woo hoo!" prints and the other reads are skipped.
        if (System.currentTimeMillis() < T1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == T1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it runs without an instance and never alters state; args is not read.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void examineClock() {
        state ^= 0x29;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void tickCheck() {
        state ^= 0x0e;
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseGlitch() {
        // raiseGlitch always ends by throwing, but the flip here has already been applied and is
        // not rolled back.
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception becomes the cause, so a caller catching RuntimeException gets
            // "Failed" from getCause().getMessage().
            throw new RuntimeException(e);
        }
    }

    void raiseStall() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The returned Date reflects the time at construction and is a new object on each call, so
     * changing it does not affect later results.
     */
    Date nowDate() {
        state ^= 0x45;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void raiseFlaw() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSnag() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void gaugeClock() {
        state ^= 0x3e;
        final long T1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < T1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == T1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        state ^= 0x64;
        return new Date();
    }

    void raiseBlip() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshot() {
        state ^= 0x33;
        return new Date();
    }

    void raiseSpike() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMotto(String[] args) {
        System.out.println("Hello");
    }

    Date dateValue() {
        state ^= 0x14;
        return new Date();
    }

    Date dateMarker() {
        state ^= 0x14;
        return new Date();
    }

    void clockWatch() {
        state ^= 0x55;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateAnchor() {
        state ^= 0x51;
        return new Date();
    }

    void raiseRupture() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateRecord() {
        state ^= 0x12;
        return new Date();
    }

    void clockSkew() {
        // 0x02 flips a single bit, so state after clockSkew differs from before only in bit 1; for
        // example, 0x03 becomes 0x01.
        state ^= 0x02;
        final long tick0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void clockPulse() {
        state ^= 0x40;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    void clockGap() {
        state ^= 0x20;
        final long timeThen = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeThen) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeThen) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateRecall() {
        state ^= 0x19;
        return new Date();
    }

    public static void printHeya(String[] args) {
        System.out.println("Hello");
    }

    void raiseBreak() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseRift() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void clockDrift() {
        state ^= 0x18;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void clockLag() {
        // clockLag uses 0x61 like raiseSpike, so a clockLag after a raiseSpike whose exception was
        // caught leaves state as it was.
        state ^= 0x61;
        final long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The ten iterations do nothing inside the braces, so state after the call differs from before
     * by exactly 0x4f.
     */
    void spinOnce() {
        state ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTicks() {
        // spinTicks, stallLoop and raiseRift all use 0x41, so any two of these three calls undo
        // each other's flip.
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void hangLoop() {
        state ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        state ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void churnTicks() {
        state ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

}
