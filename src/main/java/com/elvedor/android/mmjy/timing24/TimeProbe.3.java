/*
 * Gives each instance its own private int, separate from the other classes' fields, and the same
 * four kinds of masked methods: Date snapshots, clock checks that print one of three lines,
 * methods that always throw a RuntimeException around a checked Exception, and empty ten-step
 * loops. Every masked method XORs the field before its work, so even a throwing call leaves its
 * flip behind. The static print methods need no instance and touch no state.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimeProbe {

    /**
     * Each TimeProbe object flips its own copy; the value is the XOR of every mask applied, e.g.
     * checkClockDriftM's 0xc then checkClockDriftN's 0x55 gives 0x59.
     */
    private int xorStateB;

    /**
     * No normal return exists; a caller that wants to continue must catch RuntimeException and can
     * reach the original Exception through getCause().
     */
    void throwWrappedFailureH() {
        xorStateB ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftM() {
        xorStateB ^= 0xc;
        long time1 = System.currentTimeMillis();

        // The equal branch needs the third read, not the second, to match time1, since each test
        // reads the clock anew; when all three reads land in one millisecond this is the line
        // printed.
        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Mask 2 is also used by throwWrappedFailureN, so calling both restores the field's earlier
     * value even though each call throws.
     */
    void throwWrappedFailureI() {
        xorStateB ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureJ() {
        xorStateB ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never returns null; each call allocates a fresh Date holding the current milliseconds since
     * the epoch.
     */
    Date snapshotDateJ() {
        xorStateB ^= 0x4b;
        return new Date();
    }

    void throwWrappedFailureK() {
        xorStateB ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads neither args nor the field, so any array, or null, gives the same single printed line.
     */
    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftN() {
        xorStateB ^= 0x55;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDateK() {
        xorStateB ^= 0x36;
        return new Date();
    }

    Date snapshotDateL() {
        xorStateB ^= 0x5b;
        return new Date();
    }

    void checkClockDriftO() {
        xorStateB ^= 0x11;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDriftP() {
        xorStateB ^= 0x46;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureL() {
        xorStateB ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDateM() {
        xorStateB ^= 0x5a;
        return new Date();
    }

    Date snapshotDateN() {
        xorStateB ^= 0x21;
        return new Date();
    }

    public static void printHelloJ(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftQ() {
        xorStateB ^= 0x3e;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date snapshotDateO() {
        xorStateB ^= 0x4c;
        return new Date();
    }

    void throwWrappedFailureM() {
        xorStateB ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDateP() {
        xorStateB ^= 0x40;
        return new Date();
    }

    void checkClockDriftR() {
        xorStateB ^= 0x26;
        long time1 = System.currentTimeMillis();

        // Trace a clock stepped back 10 ms: time1 = 5000, the next read of 4990 is smaller, so the
        // first message prints and, because the else-if chain stops there, no third read is taken.
        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHelloK(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftS() {
        xorStateB ^= 0x5b;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date snapshotDateQ() {
        xorStateB ^= 0x27;
        return new Date();
    }

    Date snapshotDateR() {
        xorStateB ^= 0x31;
        return new Date();
    }

    void checkClockDriftT() {
        xorStateB ^= 0x3b;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHelloL(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureN() {
        xorStateB ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftU() {
        xorStateB ^= 3;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Mask 1 here and mask 8 in throwWrappedFailureP touch different bits, so one call of each on
     * a fresh instance leaves the field at 0x9.
     */
    void throwWrappedFailureO() {
        xorStateB ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureP() {
        xorStateB ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloM(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDateS() {
        xorStateB ^= 0x24;
        return new Date();
    }

    void checkClockDriftV() {
        xorStateB ^= 0x33;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureQ() {
        xorStateB ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The counter is local and dropped at return, so repeated calls differ only through the 0xd
     * flip.
     */
    void spinLoopF() {
        xorStateB ^= 0xd;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopG() {
        xorStateB ^= 0x1e;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopH() {
        xorStateB ^= 0x3f;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 0x3f ^ 0x3a = 0x05, so running spinLoopH and then this method leaves only bits 0 and 2
     * flipped.
     */
    void spinLoopI() {
        xorStateB ^= 0x3a;
        for (int i = 0; i < 10; i++) {}
    }

}
