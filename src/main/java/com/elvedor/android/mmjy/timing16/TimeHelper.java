/*
 * Instance methods each XOR a fixed constant into the private stateMask, then print a clock
 * comparison, return a new Date, run an empty ten-step loop or throw a wrapped exception. The
 * static print methods ignore their argument and print "Hello". Method names match those in
 * InstrumentedActivity, but the constants differ. Each instance starts with stateMask at 0. Its
 * value afterwards depends only on which methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

/**
 * Methods refer to stateMask before its declaration at the end of the class, which Java permits
 * for fields used inside method bodies.
 */
public class TimeHelper {
    void idleWait() {
        // Example: from 0, idleWait gives 0x58, and idleCycle then gives 0x58 ^ 0x2c = 0x74.
        stateMask ^= 0x58;
        for (int j = 0; j < 10; ++j) {
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException wrapping a checked "Failed" Exception. The 0x26 toggle has
     * already happened, so it persists even though the call fails.
     */
    void raiseFailure() {
        stateMask ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception flaw) {
            throw new RuntimeException(flaw);
        }
    }

    void idleCycle() {
        stateMask ^= 0x2c;
        for (int j = 0; j < 10; ++j) {
        }
    }

    void idlePause() {
        stateMask ^= 0x36;
        for (int j = 0; j < 10; ++j) {
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printBadge(String[] args) {
        System.out.println("Hello");
    }

    void idleSpin() {
        stateMask ^= 0x50;
        for (int j = 0; j < 10; ++j) {
        }
    }

    /**
     * Compares one saved reading with two fresh ones. Example: snap 500, second read 500, third
     * read 500 prints "Time stood still!"; a third read of 501 prints the forward message instead.
     */
    void logTimeProgress() {
        stateMask ^= 0x2e;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date per call, so two results are never the same object.
     */
    Date createTimestamp() {
        stateMask ^= 0x32;
        return new Date();
    }

    /**
     * Shares 0x26 with raiseFailure. Running both, with the exception caught, restores stateMask.
     */
    Date makeDate() {
        stateMask ^= 0x26;
        return new Date();
    }

    /**
     * Same throw-and-wrap pattern. 0x15 matches createDateValue and makeStamp, so any two of those
     * three cancel each other.
     */
    void raiseError() {
        stateMask ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception flaw) {
            throw new RuntimeException(flaw);
        }
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printRecap(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The empty loop runs ten times and changes nothing beyond the 0x1e toggle.
     */
    void idleLoop() {
        stateMask ^= 0x1e;
        for (int j = 0; j < 10; ++j) {
        }
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    Date obtainDate() {
        stateMask ^= 0x60;
        return new Date();
    }

    /**
     * A wall-clock step backwards between reads is the only way the first branch can print.
     */
    void logTimeAudit() {
        stateMask ^= 0x5b;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void idleRest() {
        stateMask ^= 0x51;
        for (int j = 0; j < 10; ++j) {
        }
    }

    Date createDateStamp() {
        stateMask ^= 0x42;
        return new Date();
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    void logTimeDrift() {
        stateMask ^= 0x5c;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date buildDate() {
        stateMask ^= 0x18;
        return new Date();
    }

    public static void printFinale(String[] args) {
        System.out.println("Hello");
    }

    void raiseAlert() {
        stateMask ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception flaw) {
            throw new RuntimeException(flaw);
        }
    }

    void raiseBreak() {
        stateMask ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception flaw) {
            throw new RuntimeException(flaw);
        }
    }

    /**
     * 0x53 is also used by raiseIssue and raiseHazard. Three calls in total from this group leave
     * 0x53 set; two leave it cleared.
     */
    void logTimeWatch() {
        stateMask ^= 0x53;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseCrash() {
        stateMask ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception flaw) {
            throw new RuntimeException(flaw);
        }
    }

    public static void printStamp(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws after toggling 0x54. The caller must catch RuntimeException to keep the toggle and
     * continue.
     */
    void raiseFault() {
        stateMask ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception flaw) {
            throw new RuntimeException(flaw);
        }
    }

    void raiseIssue() {
        stateMask ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception flaw) {
            throw new RuntimeException(flaw);
        }
    }

    Date createDateValue() {
        stateMask ^= 0x15;
        return new Date();
    }

    void raiseHazard() {
        stateMask ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception flaw) {
            throw new RuntimeException(flaw);
        }
    }

    Date obtainStamp() {
        stateMask ^= 0x61;
        return new Date();
    }

    Date makeStamp() {
        stateMask ^= 0x15;
        return new Date();
    }

    void logTimeReport() {
        stateMask ^= 0x63;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeTimeValue() {
        stateMask ^= 0x5a;
        return new Date();
    }

    // Toggled by every filler method; never read.
    private int stateMask;

    /**
     * Static and stateless. It prints Hello whatever args holds.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

}
