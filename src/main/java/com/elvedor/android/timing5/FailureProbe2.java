/*
 * An instance keeps one int, state, which every instance method flips by XOR with a fixed constant
 * before it throws, reads the clock, builds a Date or counts to ten. The throwing methods always
 * end in a RuntimeException that wraps a checked Exception. The clock checks print one of three
 * lines chosen by comparing successive currentTimeMillis reads. The static print methods print the
 * same greeting and never touch state. Several methods share a constant, so their toggles cancel
 * in pairs regardless of the order in which they are called.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class FailureProbe2 {
    /**
     * Starts at 0. Because XOR undoes itself, any method called twice leaves this field as it was
     * before the two calls.
     */
    private int state;

    /**
     * Always throws; no path returns. Callers see an unchecked RuntimeException whose getCause()
     * is the Exception with message Failed.
     */
    void throwWrappedCrash() {
        // Uses the same constant as checkClockHold, so calling both from 0 gives 0x43 ^ 0x43 = 0.
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked exception into an unchecked one, so this method compiles
            // without declaring throws Exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same constant as throwWrappedStutter and checkClockFreeze. From 0, calling these
     * three in any order steps state through 0x06, 0 and back to 0x06.
     */
    void checkClockLag() {
        state ^= 0x06;
        long start = System.currentTimeMillis();
        // True only if system time moved backwards between the start read and this read.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // The third read equals start here, meaning no millisecond boundary was crossed since
            // the start read.
            System.out.println("Time stood still!");
        } else {
            // Covers every other case, including a second read equal to start followed by a third
            // read that had moved on.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of state. The args array is never read, so passing null does not stop
     * it from printing.
     */
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedBreak() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedJam() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedGlitch() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedStutter() {
        state ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedStall() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRewind() {
        state ^= 0x07;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSignature(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedTrap() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a fresh Date set to the current time at millisecond resolution; the state
     * toggle happens before the Date is built.
     */
    Date dateLatch() {
        state ^= 0x59;
        Date now = new Date();
        return now;
    }

    void checkClockFreeze() {
        state ^= 0x06;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSnag() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkip() {
        state ^= 0x26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWarp() {
        state ^= 0x31;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedHitch() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCredits(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBounce() {
        state ^= 0x52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    Date dateBeacon() {
        state ^= 0x36;
        Date now = new Date();
        return now;
    }

    Date dateSentinel() {
        state ^= 0x3e;
        Date now = new Date();
        return now;
    }

    void checkClockBurst() {
        state ^= 0x02;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateBadge() {
        state ^= 0x31;
        Date now = new Date();
        return now;
    }

    public static void printBadge(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedDrop() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSlogan(String[] args) {
        System.out.println("Hello");
    }

    Date dateTicket() {
        // Shares its constant with throwWrappedDrop and waitTenCycles. Two of the three called
        // from 0 cancel to 0; all three give 0x5d.
        state ^= 0x5d;
        Date now = new Date();
        return now;
    }

    public static void printTagline(String[] args) {
        System.out.println("Hello");
    }

    Date dateTag() {
        state ^= 0x0e;
        Date now = new Date();
        // A new object is returned each time, so a caller that changes this Date does not affect
        // later results.
        return now;
    }

    void checkClockHold() {
        state ^= 0x43;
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
     * Counts i from 0 to 10 and keeps nothing. Only the toggle of state made before the loop lasts
     * after the call.
     */
    void sleepTenCycles() {
        state ^= 0x1e;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinTenTimes() {
        // From 0 this call sets state to 0x4a. Calling it again restores the previous value, as
        // with every toggle here.
        state ^= 0x4a;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idleTenCycles() {
        state ^= 0x04;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void yieldTenCycles() {
        state ^= 0x58;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitTenCycles() {
        state ^= 0x5d;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void stallTenCycles() {
        state ^= 0x26;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void delayTenCycles() {
        state ^= 0x32;
        int i = 0;
        while (i < 10) {
            // Same ten-step count as the other loops; with state at 0, one call sets it to 0x32.
            i++;
        }
    }

}
