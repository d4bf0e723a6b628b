/*
 * Holds its own checksum per instance, and each instance routine XORs a fixed constant into it
 * before doing its task. The routines compare three clock readings and print one of three
 * messages, return a new Date, always throw a RuntimeException that wraps a checked Exception, or
 * spin an empty loop. The static print methods print Hello and ignore both their argument and the
 * instance state. No routine reads checksum or calls another, so callers may invoke them in any
 * order.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ExceptionHelper {

    /**
     * Defaults to 0; since XOR is its own inverse, checksum holds the combined XOR of the
     * constants of the routines called an odd number of times.
     */
    private int checksum;

    void checkClockPhase() {
        checksum ^= 6;
        long start = System.currentTimeMillis();
        // If the clock is set back between the first and second reads, for example start = 5000
        // and second read = 4990, the first test passes and the travelling message prints without
        // a third read.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown unchecked, with the
     * original kept as the cause. The checksum change made beforehand is not rolled back.
     */
    void failOperation() {
        checksum ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date on every call; its constant 57 is also used by dateMarker, so one call of
     * each leaves checksum unchanged.
     */
    Date currentDateTime() {
        checksum ^= 57;
        return new Date();
    }

    /**
     * Static and stateless; it prints the same line whatever args holds.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwIssue() {
        checksum ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockFreeze() {
        checksum ^= 72;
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
     * Prints exactly one message per call, chosen by the order of the if, else-if and else tests;
     * XOR with 8 flips only bit 3 of checksum.
     */
    void checkClockShift() {
        checksum ^= 8;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printCredits(String[] args) {
        System.out.println("Hello");
    }

    Date dateStamp() {
        checksum ^= 30;
        return new Date();
    }

    /**
     * The constructed exception never leaves the method unwrapped, so callers only ever catch
     * RuntimeException here.
     */
    void raiseProblem() {
        checksum ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Its constant 76 matches spinSeven, so a call to each cancels out in checksum.
     */
    void checkClockJump() {
        checksum ^= 76;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        checksum ^= 68;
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
     * Same constant as currentDateTime, so these two calls together leave checksum unchanged while
     * still returning two separate Date objects.
     */
    Date dateMarker() {
        checksum ^= 57;
        return new Date();
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcomeTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        checksum ^= 13;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        checksum ^= 84;
        return new Date();
    }

    void checkClockLimit() {
        checksum ^= 92;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLead() {
        checksum ^= 55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBannerTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 80 with dateOf, so a call of each leaves checksum as it was.
     */
    void checkClockSync() {
        checksum ^= 80;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateRecord() {
        checksum ^= 49;
        return new Date();
    }

    /**
     * Constant 15 sets or clears the four low bits of checksum before the RuntimeException is
     * thrown.
     */
    void failStep() {
        checksum ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSkewTwo() {
        checksum ^= 38;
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

    Date dateOf() {
        checksum ^= 80;
        return new Date();
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other fail routines, it ends only by throwing, so code placed after its call in the
     * same block runs only if the exception is caught further up.
     */
    void failRun() {
        checksum ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printLogo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        checksum ^= 46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    void failOnce() {
        checksum ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockGap() {
        checksum ^= 35;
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
     * The try block always throws, so the catch always runs.
     */
    void failFast() {
        checksum ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printMotto(String[] args) {
        System.out.println("Hello");
    }

    Date dateSample() {
        checksum ^= 60;
        return new Date();
    }

    Date dateProbe() {
        checksum ^= 58;
        return new Date();
    }

    /**
     * Ten empty iterations; the only lasting effect is the XOR with 76.
     */
    void spinSeven() {
        checksum ^= 76;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void pauseShort() {
        checksum ^= 97;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Shares 54 with throwIssue, so a call of each cancels out even though throwIssue ends in an
     * exception.
     */
    void pauseOnce() {
        checksum ^= 54;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
