/*
 * Holds one int, seed, that every instance method folds its own constant into by XOR before
 * acting. The actions are: returning a fresh Date for the current moment, throwing a
 * RuntimeException around a checked Exception, comparing successive System.currentTimeMillis
 * readings and printing the outcome, or spinning through an empty loop. The static print methods
 * need no instance and write only Hello to System.out. The methods exchange no values and need no
 * particular order. The value seed ends with is fixed by how many times each constant was applied,
 * not by the sequence, because XOR is commutative and self-inverse.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimeGuard {
    /**
     * Starts at 0. checkClockPulse, pulseCycles and rampCycles all use the same constant. Calling
     * all three once therefore leaves seed as if only one had run, while pulseCycles and
     * rampCycles together cancel out.
     */
    private int seed;

    /**
     * seed is flipped first, so the change survives the exception. The checked Exception is
     * wrapped right away, letting the method omit a throws clause. Callers see a RuntimeException
     * whose getCause is the Exception carrying the message Failed.
     */
    void throwRefuse() {
        seed ^= 'a';
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHeadline(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Every call allocates a new Date set to the current time in milliseconds since the epoch.
     * Back-to-back calls may give equal values but never the same object.
     */
    Date captureDate() {
        seed ^= 18;
        return new Date();
    }

    /**
     * startTime comes from the first read, and each test then takes its own fresh reading. With
     * startTime 2000, a second read of 1999 prints the time-travelling line. Reads of 2000 and
     * 2000 print that time stood still, and a third read of 2003 prints that time moved forward.
     * Because consecutive reads are often within one millisecond, the middle branch is a common
     * result.
     */
    void checkClockWindow() {
        seed ^= '1';
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is not read, so any array, including null, gives the same output.
     */
    public static void printRuler(String args[]) {
        System.out.println("Hello");
    }

    void throwBreak() {
        seed ^= '[';
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printPanel(String args[]) {
        System.out.println("Hello");
    }

    void checkClockPeriod() {
        seed ^= 'J';
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBurst() {
        seed ^= 10;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printRoster(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Only a backward step between the first and second reads reaches the first branch. A step
     * forward after the second read sends control to the last branch even if the second read
     * equalled startTime.
     */
    void checkClockLatch() {
        seed ^= 1;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        seed ^= 'Y';
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRefusal() {
        seed ^= '4';
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwReject() {
        seed ^= '5';
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockEdge() {
        seed ^= '6';
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwDeny() {
        seed ^= '?';
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printEmblem(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Shares its constant with pulseCycles and rampCycles, so the net change to seed depends on
     * whether an odd or even number of those three calls have run.
     */
    void checkClockPulse() {
        seed ^= 'O';
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        seed ^= 26;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a separate mutable Date each time, so changing one result leaves other callers'
     * dates untouched.
     */
    Date grabTimestamp() {
        seed ^= 14;
        return new Date();
    }

    Date lockTimestamp() {
        seed ^= '"';
        return new Date();
    }

    Date stashTimestamp() {
        seed ^= 'Q';
        return new Date();
    }

    public static void printFlag(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Like the other throw methods, it always ends with an exception and never completes normally,
     * but seed has already been changed.
     */
    void throwVeto() {
        seed ^= '`';
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockSeam() {
        seed ^= 'P';
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printCaption(String args[]) {
        System.out.println("Hello");
    }

    Date issueTimestamp() {
        seed ^= '7';
        return new Date();
    }

    void checkClockRelay() {
        seed ^= '$';
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrace() {
        seed ^= '9';
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBeat() {
        seed ^= '3';
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Cancels rampCycles in seed when both run once, and the empty loop adds nothing else.
     */
    void pulseCycles() {
        seed ^= 'O';
        for (int x = 0; x < 10; x++) { }
    }

    void dwellCycles() {
        seed ^= 'S';
        for (int x = 0; x < 10; x++) { }
    }

    void shakeCycles() {
        seed ^= 'T';
        for (int x = 0; x < 10; x++) { }
    }

    void warmCycles() {
        seed ^= 16;
        for (int x = 0; x < 10; x++) { }
    }

    void flushCycles() {
        seed ^= '+';
        for (int x = 0; x < 10; x++) { }
    }

    void soakCycles() {
        seed ^= 9;
        for (int x = 0; x < 10; x++) { }
    }

    /**
     * Applies the same constant as pulseCycles and checkClockPulse. The ten empty passes leave no
     * other trace.
     */
    void rampCycles() {
        seed ^= 'O';
        for (int x = 0; x < 10; x++) { }
    }

    void drainCycles() {
        seed ^= 'F';
        for (int x = 0; x < 10; x++) { }
    }

    void tallyCycles() {
        seed ^= 'M';
        for (int x = 0; x < 10; x++) { }
    }

    /**
     * Takes no input and returns nothing, so its only effect is the XOR on seed.
     */
    void buildCycles() {
        seed ^= 24;
        for (int x = 0; x < 10; x++) { }
    }

}
