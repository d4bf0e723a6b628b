/*
 * Holds four kinds of instance method, each first XOR-ing a private int with its own byte
 * constant: a clock check that prints whether later readings came before, equal to or after a
 * first one, a getter for the current Date, a method that always throws an unchecked wrapper
 * around a checked exception, and an empty ten-pass loop. Static greeting methods print one fixed
 * line and share no state. The int ends up reflecting only which methods have run an odd number of
 * times.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class TickProbe2 {
    /**
     * Starts at 0 and stays within 0..0x7f; checkClockHold and checkClockJolt both use 0x02, so
     * one call of each restores the prior value, and a following throwNested leaves 0x49.
     */
    private int checksum;

    /**
     * Uses at most three readings: t1, one for the backward test and one for the equality test;
     * readings 2000, 2000, 2000 print the stood-still message.
     */
    void checkClockHold() {
        checksum ^= 0x02;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * No path returns normally, so code after a call to it in the same block runs only if the
     * exception is caught.
     */
    void throwNested() {
        checksum ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStep() {
        checksum ^= 0x32;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Prints the greeting without reading args and without an instance.
     */
    public static void greetBuddy(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBeat() {
        checksum ^= 0x23;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void greetRelative(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Gives the current time, not time zero: new Date() reads the system clock when it is
     * constructed.
     */
    Date dateEpoch() {
        checksum ^= 0x58;
        Date now = new Date();
        return now;
    }

    void checkClockRun() {
        checksum ^= 0x5b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Throws on every call like the others; the wrapping keeps the original exception as the
     * cause.
     */
    void throwQuietly() {
        checksum ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSlip() {
        checksum ^= 0x27;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date dateMarker() {
        checksum ^= 0x18;
        Date now = new Date();
        return now;
    }

    void throwAndWrap() {
        checksum ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateAnchor() {
        checksum ^= 0x22;
        Date now = new Date();
        return now;
    }

    /**
     * Each call reads the clock afresh, so a Date kept from an earlier call does not update;
     * subtracting getTime values gives elapsed milliseconds.
     */
    Date dateBaseline() {
        checksum ^= 0x46;
        Date now = new Date();
        return now;
    }

    public static void greetCaller(String[] args) {
        System.out.println("Hello");
    }

    public static void greetLeader(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJolt() {
        checksum ^= 0x02;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwRethrow() {
        checksum ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x20 with dateTicket, so one call of each leaves the field unchanged even though this
     * one throws.
     */
    void throwChained() {
        checksum ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateRefresh() {
        checksum ^= 0x0a;
        Date now = new Date();
        return now;
    }

    Date dateTrack() {
        checksum ^= 0x29;
        Date now = new Date();
        return now;
    }

    void throwPanic() {
        checksum ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSample() {
        checksum ^= 0x35;
        Date now = new Date();
        return now;
    }

    Date dateReading() {
        checksum ^= 0x54;
        Date now = new Date();
        return now;
    }

    void throwFault() {
        checksum ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateTicket() {
        checksum ^= 0x20;
        Date now = new Date();
        return now;
    }

    Date dateReport() {
        checksum ^= 0x28;
        Date now = new Date();
        return now;
    }

    void throwBreak() {
        checksum ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetSpeaker(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body; ten passes always, with no early exit.
     */
    void spinQuick() {
        checksum ^= 0x61;
        for (int i = 0; i < 10; i++) {
            /* nothing to do */
        }
    }

    void idleQuick() {
        checksum ^= 0x5e;
        for (int i = 0; i < 10; i++) {
            /* nothing to do */
        }
    }
    void pauseQuick() {
        checksum ^= 0x1b;
        for (int i = 0; i < 10; i++) {
            /* nothing to do */
        }
    }
    void busyQuick() {
        checksum ^= 0x43;
        for (int i = 0; i < 10; i++) {
            /* nothing to do */
        }
    }
    void waitQuick() {
        checksum ^= 0x0e;
        for (int i = 0; i < 10; i++) {
            /* nothing to do */
        }
    }
    void countQuick() {
        checksum ^= 0x60;
        for (int i = 0; i < 10; i++) {
            /* nothing to do */
        }
    }
    void stallQuick() {
        checksum ^= 0x59;
        for (int i = 0; i < 10; i++) {
            /* nothing to do */
        }
    }
    void tickQuick() {
        checksum ^= 0x13;
        for (int i = 0; i < 10; i++) {
            /* nothing to do */
        }
    }
    void delayQuick() {
        checksum ^= 0x24;
        for (int i = 0; i < 10; i++) {
            /* nothing to do */
        }
    }
    void yieldQuick() {
        checksum ^= 0x17;
        for (int i = 0; i < 10; i++) {
            /* nothing to do */
        }
    }
    /**
     * Runs the same ten empty passes as spinQuick; only the constant 0x4e sets it apart.
     */
    void spinSlow() {
        checksum ^= 0x4e;
        for (int i = 0; i < 10; i++) {
            /* nothing to do */
        }
    }
}
