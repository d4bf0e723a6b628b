/*
 * Follows the same scheme as the other clock classes: an int checksum per instance, XORed with a
 * fixed constant as the first step of every instance method. After that step, a method returns a
 * new Date for the current time, throws a RuntimeException around a checked Exception, compares
 * clock readings and prints which way time seemed to move, or runs an empty ten-step loop. Static
 * print methods print "Hello" and have no link to any instance. Since no method reads checksum,
 * calls have no effect on one another apart from that field.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockTracer {

    /**
     * Several methods reuse a constant: spinTurn, getTickDate and tickRound all use 85, so any two
     * of them cancel, while all three leave 85 (0^85^85^85).
     */
    private int checksum;

    Date getFirstDate() {
        // XOR runs first, so checksum changes even if building the Date fails.
        checksum ^= 68;
        return new Date();
    }

    Date getMarkerDate() {
        checksum ^= 44;
        return new Date();
    }

    void throwQuit() {
        // Shares 81 with stallRound, so one call of each cancels out, even though this method
        // always throws.
        checksum ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked exception so the method needs no throws clause; every call ends
            // here.
            throw new RuntimeException(e);
        }
    }

    void checkTimeLeap() {
        // Uses 96, the same as stallTurn, so the pair leaves checksum as it was.
        checksum ^= 96;
        long t1 = System.currentTimeMillis();
        // Reads the clock again rather than reusing t1's reading; a reading below t1 is possible
        // only if the wall clock was set back in between.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Printed only if a third reading equals t1; with t1=5000, a reading of 5000 here
            // followed by a third reading of 5001 prints the last message instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printLeader(String[] args) {
        System.out.println("Hello");
    }

    void throwJam() {
        checksum ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    void throwBlock() {
        // Shares 79 with checkTimeHold, so one call of each restores checksum.
        checksum ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSnapDate() {
        checksum ^= 36;
        return new Date();
    }

    void checkTimeHold() {
        checksum ^= 79;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwOverflow() {
        checksum ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTickDate() {
        // One of three methods using 85; see the checksum field.
        checksum ^= 85;
        return new Date();
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    Date getFrameDate() {
        checksum ^= 100;
        return new Date();
    }

    void throwStall() {
        checksum ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCredit(String[] args) {
        System.out.println("Hello");
    }

    Date getTrailDate() {
        checksum ^= 39;
        return new Date();
    }

    public static void printBadge(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeEdge() {
        checksum ^= 75;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSpanDate() {
        checksum ^= 77;
        return new Date();
    }

    public static void printRecord(String[] args) {
        System.out.println("Hello");
    }

    Date getWindowDate() {
        checksum ^= 73;
        return new Date();
    }

    void throwSkip() {
        checksum ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a Date like the other getters, built fresh from the current time on each call.
     */
    Date getStartStamp() {
        checksum ^= 76;
        return new Date();
    }

    void throwTrap() {
        checksum ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFold() {
        checksum ^= 39;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTail(String[] args) {
        System.out.println("Hello");
    }

    public static void printBrief(String[] args) {
        System.out.println("Hello");
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printExtra(String[] args) {
        System.out.println("Hello");
    }

    void spinTurn() {
        checksum ^= 85;
        // Empty body with a fixed count of ten, so the loop neither waits nor changes state other
        // than checksum.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseRound() {
        checksum ^= 32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRound() {
        checksum ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallTurn() {
        // Cancels with checkTimeLeap, which also uses 96.
        checksum ^= 96;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepRound() {
        checksum ^= 54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayRound() {
        checksum ^= 70;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdRound() {
        checksum ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallRound() {
        // Cancels with throwQuit, which also uses 81.
        checksum ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickRound() {
        // Third method using 85; after spinTurn and getTickDate have run once each, this call
        // leaves checksum at 85 more than their net effect of zero.
        checksum ^= 85;
        for (int i = 0; i < 10; i++) {
        }
    }
}
