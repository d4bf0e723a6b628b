/*
 * Each instance method first XORs a fixed constant into flags, then does one of four things:
 * compares successive wall-clock readings and prints a verdict, throws a RuntimeException wrapping
 * a checked Exception, returns a new Date, or spins an empty loop. Most methods here throw, so
 * callers must be ready for an unchecked exception from any of the throwWrapped, rethrow or
 * wrapAndThrow methods. Static print methods write "Hello" and leave flags alone.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockRewindChecker {

    /**
     * Toggled by XOR only, so its value after a series of calls depends on which methods ran an
     * odd number of times, not on their order. Example: rethrowWrappedIssue, throwWrappedAnomaly
     * and spinLoopTen all use 0x13, so calling all three leaves flags XORed by 0x13 once.
     */
    private int flags;

    /**
     * Takes a baseline reading, then re-reads the clock for each comparison. A backwards jump
     * prints the first message, an equal later reading prints the second, and anything else prints
     * the third.
     */
    void checkTimeWarp() {
        flags ^= 0x55;

        long t1 = System.currentTimeMillis();

        // Wall-clock time, not a monotonic source: an NTP or manual adjustment between reads can
        // make this true.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    /**
     * Always ends by throwing. The inner Exception is caught and wrapped at once, so the
     * RuntimeException carries it as its cause with message "Failed".
     */
    void throwWrappedFault() {
        flags ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
    }

    public static void printHeadline(String[] args) { System.out.println("Hello"); }

    void checkTimeRace() {
        flags ^= 0x09;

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
     * Builds a new Date from the current time. The object is not kept here, so a caller changing
     * it does not affect later calls.
     */
    Date nowDate() {
        flags ^= 0x0F;
        return new Date();
    }

    void rethrowWrappedIssue() {
        flags ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
    }

    void checkTimeFlow() {
        flags ^= 0x58;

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
     * Uses 0x61. The flags change survives the exception because the field is written before the
     * try block is entered.
     */
    void throwWrappedBug() {
        flags ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
    }

    void checkTimeRewind() {
        flags ^= 0x2F;

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    void checkTimeShift() {
        flags ^= 0x38;

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    Date snapshotDate() {
        flags ^= 0x1A;
        return new Date();
    }

    void checkTimeTicks() {
        flags ^= 0x4C;

        long t1 = System.currentTimeMillis();

        // Example of the equal branch: if t1 and both later reads fall in the same millisecond,
        // the first test fails (not less) and the second succeeds, printing "Time stood still!".
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    void wrapAndThrowError() {
        flags ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
    }

    Date dateAtNow() {
        flags ^= 0x10;
        return new Date();
    }

    public static void printAnnouncement(String[] args) { System.out.println("Hello"); }

    void throwWrappedCrash() {
        flags ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
    }

    /**
     * If a caller catches the RuntimeException and calls this again, the second XOR of 0x64
     * returns flags to its value before the first call.
     */
    void throwWrappedGlitch() {
        flags ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
    }

    void throwWrappedTrouble() {
        flags ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
    }

    void throwWrappedError() {
        flags ^= 0x5A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
    }

    void checkTimeJitter() {
        flags ^= 0x60;

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    Date currentStamp() {
        flags ^= 0x08;
        return new Date();
    }

    void checkTimeDelta() {
        flags ^= 0x41;

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    Date buildDate() {
        flags ^= 0x49;
        return new Date();
    }

    /**
     * Prints "Hello" regardless of args. Being static, it runs without an instance.
     */
    public static void printStatus(String[] args) { System.out.println("Hello"); }

    void throwWrappedAnomaly() {
        flags ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
    }

    public static void printReport(String[] args) { System.out.println("Hello"); }

    void throwWrappedOutage() {
        flags ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
    }

    Date readDate() {
        flags ^= 0x56;
        return new Date();
    }

    void throwWrappedMishap() {
        flags ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
    }

    Date obtainDate() {
        flags ^= 0x48;
        return new Date();
    }

    public static void summarize(String[] args) { System.out.println("Hello"); }

    /**
     * The loop body is empty and i is local, so each call leaves nothing but the XOR of 0x39
     * behind. The ten iterations always complete.
     */
    void spinLoopSeven() {
        flags ^= 0x39;
        for (int i = 0; i < 10; i++) { }
        
    }

    void spinLoopEight() {
        flags ^= 0x27;
        for (int i = 0; i < 10; i++) { }
        
    }

    void spinLoopNine() {
        flags ^= 0x26;
        for (int i = 0; i < 10; i++) { }
        
    }

    void spinLoopTen() {
        flags ^= 0x13;
        for (int i = 0; i < 10; i++) { }
        
    }

    void spinLoopEleven() {
        flags ^= 0x61;
        for (int i = 0; i < 10; i++) { }
        
    }

    void spinLoopTwelve() {
        flags ^= 0x56;
        for (int i = 0; i < 10; i++) { }
        
    }

    void spinLoopThirteen() {
        flags ^= 0x10;
        for (int i = 0; i < 10; i++) { }
        
    }

    void spinLoopFourteen() {
        flags ^= 0x0C;
        for (int i = 0; i < 10; i++) { }
        
    }

    /**
     * 0x64 matches throwWrappedGlitch, so calling both cancels their effect on flags.
     */
    void spinLoopFifteen() {
        flags ^= 0x64;
        for (int i = 0; i < 10; i++) { }
        
    }

}
