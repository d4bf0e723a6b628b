/*
 * Holds package-private and static helpers that do no work beyond their visible side effects, and
 * they never call one another. Every instance method first XORs a fixed mask into the private
 * mixState field. It then either runs an empty ten-step loop, returns a fresh Date, always throws
 * a RuntimeException, or compares two readings of the wall clock and prints one of three messages.
 * The static methods only print "Hello". No call order is required, and mixState is the only state
 * the methods share.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class FillerRoutines {
    /**
     * Starts at 0, the int field default, and changes only by XOR. Each mask is therefore its own
     * inverse: pauseBriefly turns 0 into 0x33, and a second call turns it back to 0. The value
     * after any run of calls depends only on which masks were applied an odd number of times, not
     * on their order.
     */
    private int mixState;

    /**
     * The loop body is empty, so the only lasting change this call makes is the XOR into mixState.
     */
    void pauseBriefly() { mixState ^= 0x33; for (int i = 0; i < 10; i++) {} }
    void wrapFailure() {
        // The XOR runs before the throw, so mixState has already changed when the caller sees the
        // exception. The checked Exception is wrapped in an unchecked RuntimeException, so callers
        // need no throws clause, and getCause() returns the inner Exception with message "Failed".
        // This method never returns normally.
        mixState ^= 0x57;        try {                throw new Exception("Failed");        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void delayCycles() { mixState ^= 0x55; for (int i = 0; i < 10; i++) {} }
    void burnCycles() { mixState ^= 0x3d; for (int i = 0; i < 10; i++) {} }
    /**
     * Each call builds a new Date holding the current wall-clock time in milliseconds, so two
     * calls give separate objects whose values may differ.
     */
    Date getTimestamp() { mixState ^= 0x36; return new Date(); }
    /**
     * The parameter has the same type as a main method's, but it is never read, and the method
     * always prints the same line to standard output.
     */
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printBanner(String[] args) { System.out.println("Hello"); }
    void raiseError() {
        mixState ^= 0x5f;        try {                throw new Exception("Failed");        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinWait() { mixState ^= 0x49; for (int i = 0; i < 10; i++) {} }
    /**
     * anchor is the first wall-clock reading. Each condition below takes its own new reading, so
     * the two tests may compare against different instants. For example, with anchor 1000, the
     * first test reads 1000 and is false, then the second test reads 1001, so the final branch
     * runs.
     */
    void checkClockRewind() { mixState ^= 0x41; long anchor = System.currentTimeMillis();
        // This branch is chosen only if the wall clock was set backwards after anchor was taken.
        // System.currentTimeMillis is not monotonic, so an adjustment of the system time can cause
        // this.
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void triggerFailure() {
        mixState ^= 0x28;        try {                throw new Exception("Failed");        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date getNowDate() { mixState ^= 0x56; return new Date(); }
    void checkClockDrift() { mixState ^= 0x44; long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockRate2() { mixState ^= 0x3; long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockTick() { mixState ^= 0x47; long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailure() {
        mixState ^= 0x24;        try {                throw new Exception("Failed");        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockRate() { mixState ^= 0x3e; long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getStampDate() { mixState ^= 0x4; return new Date(); }
    public static void printNotice(String[] args) { System.out.println("Hello"); }
    void checkClockGap() { mixState ^= 0x14; long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getCurrentDate() { mixState ^= 0x29; return new Date(); }
    void idleLoop() { mixState ^= 0x61; for (int i = 0; i < 10; i++) {} }
    public static void printSplash(String[] args) { System.out.println("Hello"); }
    void pauseCycles() { mixState ^= 0x9; for (int i = 0; i < 10; i++) {} }
    public static void printIntro(String[] args) { System.out.println("Hello"); }
    void checkClockJump() { mixState ^= 0x1f; long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
    /**
     * Uses the same mask, 0x55, as delayCycles, so calling both once leaves mixState as it was.
     */
    void checkClockStep() { mixState ^= 0x55; long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSkew() { mixState ^= 0x1d; long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockPhase() { mixState ^= 0x35; long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinCycles() { mixState ^= 0x1c; for (int i = 0; i < 10; i++) {} }
    void raiseIssue() {
        // Its mask, 0x9, matches pauseCycles, so one call of each cancels out in mixState.
        mixState ^= 0x9;        try {                throw new Exception("Failed");        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void covertFailure() {
        mixState ^= 0x1b;        try {                throw new Exception("Failed");        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockSync() { mixState ^= 0x2f; long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Its mask, 0x36, is the same as getTimestamp's, so the two calls undo each other's effect on
     * mixState.
     */
    void waitTicks() { mixState ^= 0x36; for (int i = 0; i < 10; i++) {} }
    public static void printPrompt(String[] args) { System.out.println("Hello"); }
    void busyWait() { mixState ^= 0x13; for (int i = 0; i < 10; i++) {} }
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    /**
     * Its mask, 0x3d, equals burnCycles', so calling both leaves mixState unchanged, whatever
     * order they run in.
     */
    void checkClockRewind2() { mixState ^= 0x3d; long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The args parameter is ignored here too, so null or an empty array gives the same output.
     */
    public static void greetUser(String[] args) { System.out.println("Hello"); }
}
