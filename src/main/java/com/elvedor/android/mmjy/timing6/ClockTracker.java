/*
 * Each instance method XORs a fixed mask into trackerState and then does one of four things. It
 * returns a new Date, throws a RuntimeException wrapping a checked Exception, spins an empty loop,
 * or compares repeated wall-clock readings and prints one of three messages. spinTrackerWarm does
 * the clock comparison rather than a loop. The static print methods take no part in the state and
 * all print "Hello". Nothing reads trackerState back, so the call order has no effect on results.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockTracker {
    /**
     * Default 0 and changed only by XOR, with no synchronization. Two threads toggling one
     * instance at once can lose an update.
     */
    private int trackerState;

    /**
     * args is ignored, so any array, or null, gives the same output.
     */
    public static void printTrackerGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printTrackerBanner(String[] args) {
        System.out.println("Hello");
    }

    void reportClockHop() {
        // Shares 0x47 with reportClockDrop, so one call of each returns trackerState to its prior
        // value.
        trackerState ^= 0x47;
        // Baseline in milliseconds from the wall clock, which can be stepped backward by time
        // adjustments.
        long sample = System.currentTimeMillis();
        // A second reading below the baseline, for example 4999 against 5000, selects the first
        // message.
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTrackerNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a separate mutable Date with the current time in millisecond precision. Its value
     * does not depend on trackerState.
     */
    Date sampleDateAlpha() {
        trackerState ^= 0x29;
        return new Date();
    }

    Date sampleDateKappa() {
        trackerState ^= 0x34;
        return new Date();
    }

    void raiseTrackerFailure() {
        // The mask takes effect before the throw, so it persists even though the method never
        // returns normally.
        trackerState ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers get an unchecked exception whose cause is the Exception with message
            // "Failed".
            throw new RuntimeException(e);
        }
    }

    void raiseTrackerError() {
        trackerState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockBlip() {
        trackerState ^= 0x0b;
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateGamma() {
        trackerState ^= 0x45;
        return new Date();
    }

    Date sampleDateDelta() {
        trackerState ^= 0x40;
        return new Date();
    }

    public static void printTrackerHeader(String[] args) {
        System.out.println("Hello");
    }

    void raiseTrackerProblem() {
        trackerState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateEpsilon() {
        trackerState ^= 0x0e;
        return new Date();
    }

    Date sampleDateZeta() {
        // 0x62 is also raiseTrackerBreak's mask, so those two calls cancel.
        trackerState ^= 0x62;
        return new Date();
    }

    void reportClockSlip() {
        trackerState ^= 0x1c;
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTrackerFooter(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateRho() {
        trackerState ^= 0x59;
        return new Date();
    }

    Date sampleDateTheta() {
        trackerState ^= 0x10;
        return new Date();
    }

    /**
     * Despite its name, this runs the same clock comparison as the reportClock methods, not a
     * loop.
     */
    void spinTrackerWarm() {
        trackerState ^= 0x1e;
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseTrackerCrash() {
        trackerState ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTrackerTrace(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateLambda() {
        trackerState ^= 0x35;
        return new Date();
    }

    Date sampleDateOmicron() {
        trackerState ^= 0x1a;
        return new Date();
    }

    public static void printTrackerSignoff(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateIota() {
        trackerState ^= 0x3b;
        return new Date();
    }

    void raiseTrackerGlitch() {
        trackerState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockSpike() {
        trackerState ^= 0x5c;
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDrop() {
        trackerState ^= 0x47;
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateMu() {
        trackerState ^= 0x3d;
        return new Date();
    }

    Date sampleDateNu() {
        trackerState ^= 0x33;
        return new Date();
    }

    void raiseTrackerBreak() {
        trackerState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockGap() {
        // Shares 0x58 with spinTrackerLoop, so those two calls form a cancelling pair.
        trackerState ^= 0x58;
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTrackerVersion(String[] args) {
        System.out.println("Hello");
    }

    void raiseTrackerIssue() {
        trackerState ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTrackerReport(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateXi() {
        trackerState ^= 0x2b;
        return new Date();
    }

    /**
     * Apart from the XOR, the ten-step loop has no effect: its body is empty and its counter is
     * local.
     */
    void spinTrackerLoop() {
        trackerState ^= 0x58;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTrackerWarmup() {
        trackerState ^= 0x5a;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Final mask in this class; trackerState is the XOR of every mask applied, because nothing
     * resets it.
     */
    void spinTrackerCool() {
        trackerState ^= 0x28;
        for (int i = 0; i < 10; i++) { }
    }
}
