/*
 * Groups small instance routines that each first flip bits of one private int with XOR and then do
 * one fixed action. The actions are: return a new Date for the current instant, compare
 * System.currentTimeMillis readings and print one of three messages, throw a RuntimeException
 * wrapping a checked Exception, or run an empty ten-pass loop. That int is the only state the
 * instance methods share. Because XOR is commutative and its own inverse, its value after any
 * series of calls depends only on how often each constant was applied, not on call order. The
 * static print methods touch no state and always write Hello.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at 0 as an int field default; each method flips the bits of its own constant, so
     * timestampNow turns 0 into 18 and a second call turns 18 back into 0.
     */
    private int checksum;

    /**
     * Builds a fresh Date holding the time at construction, so two calls give two distinct objects
     * even within the same millisecond.
     */
    Date timestampNow() {
        checksum ^= 18;
        return new Date(); }

    void checkClockDirection() {
        checksum ^= 2;
        long timeA;
        // Only the first reading is stored; each branch condition below calls currentTimeMillis
        // again, so the outcome compares timeA against up to two later readings. For example, with
        // timeA 1000, the first recheck reads 1000 (not less) and the second reads 1001 (not
        // equal), so the forward message prints.
        timeA = System.currentTimeMillis();
        // A smaller later reading can only appear if the wall clock was set back between calls,
        // since currentTimeMillis follows system time and is not monotonic.
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!"); }
        else {
            System.out.println("Ok, time still moving forward");}
    }

    void throwWrappedFailure() {
        checksum ^= 6;
        // The checked Exception is caught at once and passed on as the cause, so callers need no
        // throws clause and can reach the Failed message through getCause. The XOR above has
        // already taken effect when the exception leaves.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e); }
    }

    void throwWrappedError() {
        checksum ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e); }
    }

    /**
     * Ignores args. Although it has the parameter list of main, the JVM only launches a method
     * named main, so this runs only when called directly.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way check as checkClockDirection, including the fresh reading in each condition;
     * only the XOR constant differs.
     */
    void checkClockOrder() {
        checksum ^= 5;
        long timeA;
        timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!"); }
        else {
            System.out.println("Ok, time still moving forward");}
    }

    void throwWrappedFault() {
        checksum ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    void throwWrappedProblem() {
        checksum ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e); }
    }

    void throwWrappedException() {
        checksum ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    void throwWrappedIssue() {
        checksum ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    void throwWrappedBreakdown() {
        checksum ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e); }
    }

    void throwWrappedCrash() {
        checksum ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    Date readTimestamp() {
        checksum ^= 96;
        return new Date();
    }

    Date readInstantNow() {
        checksum ^= 78;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 96 like readTimestamp, so one call of each leaves checksum unchanged: 0 ^ 96 = 96, then
     * 96 ^ 96 = 0.
     */
    Date readClock() {
        checksum ^= 96;
        return new Date();
    }

    void throwWrappedMishap() {
        checksum ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    Date readInstant() {
        checksum ^= 53;
        return new Date();
    }

    Date readMoment() {
        checksum ^= 50;
        return new Date();
    }

    void throwWrappedMalfunction() {
        checksum ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    void throwWrappedDefect() {
        checksum ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    Date readEpoch() {
        checksum ^= 57;
        return new Date();
    }

    void throwWrappedOutage()
    {
        checksum ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    void throwWrappedGlitch()
    {
        checksum ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    void throwWrappedTrouble()
    {
        checksum ^= 85;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e); }
    }

    void checkClockStability() {
        checksum ^= 30;
        long timeA;
        timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!"); }
        else {
            System.out.println("Ok, time still moving forward");}
    }

    void throwWrappedHalt() {
        checksum ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e); }
    }

    Date readStamp() {
        checksum ^= 98;
        return new Date();
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares constant 30 with checkClockStability, so a call of each cancels the other's effect on
     * checksum.
     */
    void checkClockAdvance() {
        checksum ^= 30;
        long timeA;
        timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!"); }
        else {
            System.out.println("Ok, time still moving forward");}
    }

    void lingerCycles() {
        checksum ^= 38;
        // The loop body is empty and i is local, so after the XOR the method leaves no other
        // trace.
        for(int i=0 ; i<10 ; i++) {}}

    /**
     * Constant 76 also appears in sleepCycles, so calling both returns checksum to its earlier
     * value.
     */
    void pauseCycles() {
        checksum ^= 76;
        for(int i=0 ; i<10 ; i++) {}}

    void dozeCycles() {
        checksum ^= 34;
        for(int i=0 ; i<10 ; i++) {}}

    void idleCycles() {
        checksum ^= 75;
        for(int i=0 ; i<10 ; i++) {}}

    void waitCycles() {
        checksum ^= 58;
        for(int i=0 ; i<10 ; i++) {}}

    void hoverCycles() {
        // 98 matches readStamp, so calls of the two cancel in pairs.
        checksum ^= 98;
        for(int i=0 ; i<10 ; i++) {}}

    void coastCycles() {
        checksum ^= 51;
        for(int i=0 ; i<10 ; i++) {}}

    void yieldCycles() {
        checksum ^= 79;
        for(int i=0 ; i<10 ; i++) {}}

    void sleepCycles() {
        checksum ^= 76;
        for(int i=0 ; i<10 ; i++) {}}

    /**
     * Last of the ten loop routines, which differ only by their XOR constant; applying 71 twice
     * restores checksum.
     */
    void spinCycles() {
        checksum ^= 71;
        for(int i=0 ; i<10 ; i++) {}}
}
