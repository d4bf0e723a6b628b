/*
 * A plain class of package-private helpers that take no arguments and depend on nothing outside
 * the JDK. Some return a fresh Date, some compare successive clock readings and print one of three
 * messages, some always throw a wrapped exception, and some run an empty loop. Each instance
 * helper first XORs its own constant into checkMask, the only state an instance keeps. So helpers
 * can run in any order, and the final mask depends only on how many times each one ran. The static
 * printHello methods touch no state and can be called without an instance.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimeChecker2 {
    /**
     * Per instance and changed only by XOR. Example: after checkClockTicks then readDateValue it
     * holds 0 ^ 0x33 ^ 0x2d = 0x1e. readDateStamp and readDateRoot both use 0xc, so together they
     * cancel.
     */
    private int checkMask;

    void checkClockTicks() {
        checkMask ^= 0x33;
        // start and the two later reads come from three separate calls. With start 500 and later
        // reads of 500 and 500, the middle branch prints; with 500 and 501, control falls through
        // to the last branch.
        long start = System.currentTimeMillis();
        // Holds only if system time was stepped backwards between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateValue() {
        checkMask ^= 0x2d;
        return new Date();
    }

    /**
     * Never returns normally. The toggle above still takes effect before the RuntimeException
     * leaves the method, and its cause is the checked Exception with message "Failed".
     */
    void raiseCrashLog() {
        checkMask ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateStamp() {
        checkMask ^= 0xc;
        return new Date();
    }

    Date readDateNow() {
        checkMask ^= 0x1b;
        return new Date();
    }

    void checkClockRate() {
        checkMask ^= 0x61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateMark() {
        checkMask ^= 0x30;
        return new Date();
    }

    void checkClockTrend() {
        // Same 0x52 as checkClockPhase, so running both restores checkMask.
        checkMask ^= 0x52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateBase() {
        checkMask ^= 0x3f;
        return new Date();
    }

    void raiseStallFault() {
        checkMask ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPhase() {
        checkMask ^= 0x52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseAbortFault() {
        checkMask ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpan() {
        checkMask ^= 0x11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        checkMask ^= 0x47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        // Shares 0x56 with raiseCrashLog; one call of each leaves checkMask unchanged, even though
        // raiseCrashLog throws.
        checkMask ^= 0x56;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateSeed() {
        checkMask ^= 0x5e;
        return new Date();
    }

    void raiseStopFault() {
        checkMask ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLead() {
        checkMask ^= 0xe;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseHaltFault() {
        checkMask ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateEpoch() {
        checkMask ^= 0x1e;
        return new Date();
    }

    Date readDateTicks() {
        checkMask ^= 0x5d;
        return new Date();
    }

    Date readDateMoment() {
        checkMask ^= 0x4e;
        return new Date();
    }

    /**
     * Static and stateless; args is never read, so any array or null gives the same output.
     */
    public static void printHelloK(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloL(String[] args) {
        System.out.println("Hello");
    }

    Date readDateRoot() {
        checkMask ^= 0xc;
        return new Date();
    }

    Date readDateFrame() {
        checkMask ^= 0x7;
        return new Date();
    }

    void raiseBreakFault() {
        checkMask ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseJamFault() {
        checkMask ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateSpan() {
        checkMask ^= 0x25;
        return new Date();
    }

    /**
     * Ten empty iterations; the only lasting effect is toggling checkMask with 0x60.
     */
    void spinWaitM() {
        checkMask ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitN() {
        checkMask ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitO() {
        checkMask ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitP() {
        checkMask ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitQ() {
        // Shares 0x5d with readDateTicks, so the pair cancels.
        checkMask ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitR() {
        // Shares 0x7 with readDateFrame.
        checkMask ^= 0x7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitS() {
        checkMask ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitT() {
        checkMask ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitU() {
        checkMask ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitV() {
        checkMask ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitW() {
        // Last of the loop helpers; like the others it only toggles the mask, here with 0x46.
        checkMask ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

}
