/*
 * Carries a single int, mixState, that every instance method changes by XOR with its own constant
 * before anything else. Some methods return a new Date for the current time, some always throw a
 * RuntimeException wrapping a checked Exception, some compare three separate clock reads and print
 * a verdict, and some spin through ten empty iterations. Since XOR reverses itself, the value left
 * behind depends only on which constants were applied an odd number of times. The static message
 * printers need no instance and change nothing.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockChecker4 {

    /**
     * Begins at 0; for example, measureDrift then sampleDrift leaves 0x43 ^ 0x4d = 0x0e, and
     * readSnapshot with failFlaw cancels because both use 0x60.
     */
    private int mixState;

    /**
     * Static; prints Hello to standard output whatever args contains and needs no instance.
     */
    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes start, then reads the clock again for each comparison, so the later tests are not
     * comparing one fixed sample.
     */
    void measureDrift() {
        mixState ^= 0x43;
        long start = System.currentTimeMillis();
        // Holds only if the wall clock was set back between reads, which currentTimeMillis allows
        // because it is not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Also reached when the clock moves backwards after the first check, since the earlier
            // test no longer applies to this read.
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleDrift() {
        mixState ^= 0x4d;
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
     * 0x01 flips only the lowest bit, so repeated calls alone make mixState alternate: 0, 1, 0, 1.
     */
    Date fetchSnapshot() {
        mixState ^= 0x01;
        return new Date();
    }

    /**
     * The XOR runs before the throw, so mixState keeps the change even though this method never
     * returns normally.
     */
    void raiseBreak() {
        mixState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception removes any need for a throws clause; getCause()
            // returns it with message Failed.
            throw new RuntimeException(e);
        }
    }

    public static void displayMessage(String[] args) {
        System.out.println("Hello");
    }

    void throwBreak() {
        mixState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalBreak() {
        mixState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh mutable Date, so changes a caller makes never reach later results.
     */
    Date getMoment() {
        mixState ^= 0x1a;
        return new Date();
    }

    Date getInstantValue() {
        mixState ^= 0x42;
        return new Date();
    }

    /**
     * Uses 0x3f, which sets or clears the low six bits together.
     */
    void readDrift() {
        mixState ^= 0x3f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortBreak() {
        mixState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayMessage(String[] args) {
        System.out.println("Hello");
    }

    Date readMoment() {
        mixState ^= 0x5e;
        return new Date();
    }

    void scanDrift() {
        mixState ^= 0x5a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayMessageAlt(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Exactly one message prints per call, and which one depends on timing between reads, so
     * output is not repeatable.
     */
    void compareMoments() {
        mixState ^= 0x09;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashFlaw() {
        mixState ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchMoment() {
        mixState ^= 0x50;
        return new Date();
    }

    void raiseFlaw() {
        mixState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw-and-wrap path as throwBreak; only the constant 0x56 differs.
     */
    void throwFlaw() {
        mixState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFlaw() {
        mixState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void gaugeDrift() {
        mixState ^= 0x10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void emitMessage(String[] args) {
        System.out.println("Hello");
    }

    void abortFlaw() {
        mixState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFlaw() {
        mixState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Distinct Date objects created in the same millisecond compare equal by equals but not by ==.
     */
    Date queryMoment() {
        mixState ^= 0x18;
        return new Date();
    }

    /**
     * Shares 0x60 with readSnapshot, so one call to each restores mixState.
     */
    void failFlaw() {
        mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectDrift() {
        mixState ^= 0x11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void observeDrift() {
        mixState ^= 0x49;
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
     * 0x60 ^ 0x60 = 0, which is why this and failFlaw undo each other.
     */
    Date readSnapshot() {
        mixState ^= 0x60;
        return new Date();
    }

    /**
     * Runs ten iterations with an empty body; the loop counter is local, so the XOR is the only
     * lasting effect.
     */
    void spinCycles() {
        mixState ^= 0x26;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleSpin() {
        mixState ^= 0x46;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseSpin() {
        mixState ^= 0x61;
        for (int i = 0; i < 10; i++) {

        }
    }

    void stallSpin() {
        mixState ^= 0x4e;
        for (int i = 0; i < 10; i++) {

        }
    }

    void holdSpin() {
        mixState ^= 0x33;
        for (int i = 0; i < 10; i++) {

        }
    }

    void waitSpin() {
        mixState ^= 0x14;
        for (int i = 0; i < 10; i++) {

        }
    }

    void churnSpin() {
        mixState ^= 0x28;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same empty ten-step loop; only 0x35 changes mixState.
     */
    void tickSpin() {
        mixState ^= 0x35;
        for (int i = 0; i < 10; i++) {

        }
    }
}
