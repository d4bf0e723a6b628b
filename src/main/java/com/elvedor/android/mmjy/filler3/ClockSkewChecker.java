/*
 * Instance methods XOR a fixed constant into flags and then throw a wrapped exception, return the
 * current Date, compare successive clock readings, or run an empty loop, while static methods only
 * print "Hello". Several constants occur twice, for example 0x3E in throwWrappedNotice and
 * currentDateTime, so such pairs cancel each other's change to flags. No method depends on another
 * having been called first.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockSkewChecker {

    /**
     * Starts at 0 for each new instance and changes only through XOR. Example: currentDateTime
     * (0x3E) then stampDate (0x36) gives 0x3E ^ 0x36 = 0x08.
     */
    private int flags;

    /**
     * Never returns normally. The wrapped Exception is reachable through getCause() on the
     * RuntimeException it throws.
     */
    void throwWrappedNotice() {
        flags ^= 0x3E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
    }

    /**
     * Each call allocates a new Date for the current instant. With 0x3E it also reverses any
     * earlier throwWrappedNotice call's effect on flags.
     */
    Date currentDateTime() {
        flags ^= 0x3E;
        return new Date();
    }

    public static void printSignal(String[] args) { System.out.println("Hello"); }

    Date stampDate() {
        flags ^= 0x36;
        return new Date();
    }

    void throwWrappedIncident() {
        flags ^= 0x3C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
    }

    /**
     * Prints exactly one of three lines per call. Because each condition reads the clock
     * separately, the verdict reflects the reading taken for whichever test matched, not a single
     * snapshot.
     */
    void checkTimeLeap() {
        flags ^= 0x38;

        long t1 = System.currentTimeMillis();

        // True only when the system clock was moved back between the baseline and this read.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    Date makeTimestamp() {
        flags ^= 0x4A;
        return new Date();
    }

    void throwWrappedHitch() {
        flags ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
    }

    void checkTimeHop() {
        flags ^= 0x4F;

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Reached only when the first test failed. A fresh read is taken here, so a clock that
            // was equal a moment ago may already have moved on.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    public static void printChime(String[] args) { System.out.println("Hello"); }

    /**
     * Wraps, then throws. Callers that catch Exception also catch this, since RuntimeException is
     * a subclass of it.
     */
    void throwWrappedMalfunction() {
        flags ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
    }

    public static void printAlert(String[] args) { System.out.println("Hello"); }

    void throwWrappedSnag() {
        flags ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
    }

    void throwWrappedFlaw() {
        flags ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
    }

    void checkTimeLag() {
        flags ^= 0x56;

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    void throwWrappedWhoops() {
        flags ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
    }

    public static void printNote(String[] args) { System.out.println("Hello"); }

    void throwWrappedBreak() {
        flags ^= 0x0F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
    }

    /**
     * Shares 0x56 with checkTimeLag, so the two calls together leave flags unchanged.
     */
    Date currentInstant() {
        flags ^= 0x56;
        return new Date();
    }

    void throwWrappedHiccup() {
        flags ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
    }

    /**
     * Uses 0x36 like stampDate, so one call of each cancels on flags, even though this one ends in
     * an exception.
     */
    void throwWrappedSlip() {
        flags ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
    }

    Date fetchInstant() {
        flags ^= 0x46;
        return new Date();
    }

    void checkTimeCycle() {
        flags ^= 0x51;

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    void checkTimeTurn() {
        flags ^= 0x0D;

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    /**
     * Static and independent of flags, and args is ignored entirely.
     */
    public static void printHeadlineAlt(String[] args) { System.out.println("Hello"); }

    public static void printBroadcast(String[] args) { System.out.println("Hello"); }

    void checkTimeRoll() {
        flags ^= 0x2E;

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    public static void printMemo(String[] args) { System.out.println("Hello"); }

    public static void printCaption(String[] args) { System.out.println("Hello"); }

    void spinLoopSixteen() {
        flags ^= 0x52;
        for (int i = 0; i < 10; i++) { }
        
    }

    void spinLoopSeventeen() {
        flags ^= 0x1C;
        for (int i = 0; i < 10; i++) { }
        
    }

    void spinLoopEighteen() {
        flags ^= 0x2A;
        for (int i = 0; i < 10; i++) { }
        
    }

    void spinLoopNineteen() {
        flags ^= 0x42;
        for (int i = 0; i < 10; i++) { }
        
    }

    void spinLoopTwenty() {
        flags ^= 0x4C;
        for (int i = 0; i < 10; i++) { }
        
    }

    /**
     * Uses 0x0F, the same as throwWrappedBreak. The empty ten-step loop adds nothing else.
     */
    void spinLoopTwentyOne() {
        flags ^= 0x0F;
        for (int i = 0; i < 10; i++) { }
        
    }

    void spinLoopTwentyTwo() {
        flags ^= 0x40;
        for (int i = 0; i < 10; i++) { }
        
    }

    void spinLoopTwentyThree() {
        flags ^= 0x12;
        for (int i = 0; i < 10; i++) { }
        
    }

    void spinLoopTwentyFour() {
        flags ^= 0x45;
        for (int i = 0; i < 10; i++) { }
        
    }

    void spinLoopTwentyFive() {
        flags ^= 0x1E;
        for (int i = 0; i < 10; i++) { }
        
    }

    /**
     * Its 0x4C equals spinLoopTwenty's, so calling both restores flags. Beyond that, the loop only
     * counts i from 0 to 9.
     */
    void spinLoopTwentySix() {
        flags ^= 0x4C;
        for (int i = 0; i < 10; i++) { }
        
    }

}
