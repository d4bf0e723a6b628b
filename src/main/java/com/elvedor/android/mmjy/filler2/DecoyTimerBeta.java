/*
 * Holds instance routines that flip bits of one private int and then return the current time as a
 * new Date, throw a RuntimeException wrapping a checked Exception, compare successive clock reads
 * and print which case held, or run an empty ten-step loop. Static routines print one fixed line.
 * None calls another, so call order is free. The only state tying them together is flagBits,
 * toggled first in every instance method so the change survives even when the method throws.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class DecoyTimerBeta {
    /**
     * Changed only by XOR, so any two calls with equal constants cancel. spinFlush and spinSettle
     * both use 0x3E, and captureSampleTime and spinPoll both use 0x15, so running each pair once
     * leaves the field unchanged.
     */
    private int flagBits;

    /**
     * Static and independent of any instance, so it does not touch flagBits; args is never read.
     */
    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of three lines, chosen by comparing referenceNow with fresh reads of
     * currentTimeMillis. On a clock that never goes back, the first test fails, and the outcome
     * then depends on whether the millisecond has ticked by the time of the third read.
     */
    void checkClockTrend() {
        this.flagBits ^= 0x64;
        long referenceNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFootnote(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. With flagBits at 0 before the call, it is 0x2D afterward, even
     * though the caller sees an exception.
     */
    void throwFailureEighth() {
        this.flagBits ^= 0x2D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause of the RuntimeException, keeping its
            // "Failed" message reachable through getCause().getMessage().
            throw new RuntimeException(e);
        }
    }

    void throwFailureNinth() {
        this.flagBits ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBias() {
        this.flagBits ^= 0x39;
        long referenceNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureTenth() {
        this.flagBits ^= 0x1B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockNoise() {
        this.flagBits ^= 0x21;
        long referenceNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOffset() {
        this.flagBits ^= 0x20;
        long referenceNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the current wall-clock time; two calls within the same
     * millisecond yield equal but separate objects.
     */
    Date captureMarkTime() {
        this.flagBits ^= 0x41;
        return new Date();
    }

    public static void printRuler(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles only bit 0x08; captureSplitTime below flips bit 0x02, so calling both from zero
     * leaves 0x0A.
     */
    Date captureLapTime() {
        this.flagBits ^= 0x08;
        return new Date();
    }

    Date captureSplitTime() {
        this.flagBits ^= 0x02;
        return new Date();
    }

    public static void printSeparator(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureEleventh() {
        this.flagBits ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureTwelfth() {
        this.flagBits ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    Date captureCheckpointTime() {
        this.flagBits ^= 0x44;
        return new Date();
    }

    Date captureMilestoneTime() {
        this.flagBits ^= 0x4E;
        return new Date();
    }

    Date captureDeadlineTime() {
        this.flagBits ^= 0x57;
        return new Date();
    }

    public static void printMarquee(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The reads here are taken at separate moments, so a call prints "Time stood still!" only if
     * the third read still returns referenceNow.
     */
    void checkClockGlitch() {
        this.flagBits ^= 0x43;
        long referenceNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpike() {
        this.flagBits ^= 0x0E;
        long referenceNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTicker(String[] args) {
        System.out.println("Hello");
    }

    Date captureWindowTime() {
        this.flagBits ^= 0x32;
        return new Date();
    }

    Date captureBoundaryTime() {
        this.flagBits ^= 0x49;
        return new Date();
    }

    void throwFailureThirteen() {
        this.flagBits ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBlip() {
        this.flagBits ^= 0x02;
        long referenceNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses toggle 0x15, identical to spinPoll, so the returned Date is the only difference between
     * calling it and calling spinPoll.
     */
    Date captureSampleTime() {
        this.flagBits ^= 0x15;
        return new Date();
    }

    void throwFailureFourteen() {
        this.flagBits ^= 0x5A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts ten times through an empty loop; the running time is not tied to any clock, so it
     * gives no fixed delay.
     */
    void spinYield() {
        this.flagBits ^= 0x16;
        for (int i = 0; i < 10; i++) { /* spin */ }
    }

    void spinPark() {
        this.flagBits ^= 0x55;
        for (int i = 0; i < 10; i++) { /* spin */ }
    }

    void spinDrain() {
        this.flagBits ^= 0x61;
        for (int i = 0; i < 10; i++) { /* spin */ }
    }

    void spinFlush() {
        this.flagBits ^= 0x3E;
        for (int i = 0; i < 10; i++) { /* spin */ }
    }

    void spinPoll() {
        this.flagBits ^= 0x15;
        for (int i = 0; i < 10; i++) { /* spin */ }
    }

    /**
     * Shares 0x3E with spinFlush. Calling spinFlush then spinSettle on a field holding 0x10 yields
     * 0x2E and then 0x10 again.
     */
    void spinSettle() {
        this.flagBits ^= 0x3E;
        for (int i = 0; i < 10; i++) { /* spin */ }
    }

    void spinBlock() {
        this.flagBits ^= 0x19;
        for (int i = 0; i < 10; i++) { /* spin */ }
    }

    /**
     * Flips 0x34 and then only runs the ten-step empty loop.
     */
    void spinCoast() {
        this.flagBits ^= 0x34;
        for (int i = 0; i < 10; i++) { /* spin */ }
    }
}
