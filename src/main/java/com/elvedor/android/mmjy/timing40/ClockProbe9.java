/*
 * Groups small instance routines that each first XOR a fixed constant into the private state and
 * then do one thing: compare successive System.currentTimeMillis readings and print which way the
 * clock moved, return a new Date, throw a RuntimeException wrapping a checked Exception, or run an
 * empty loop ten times. Static methods that print Hello sit alongside and never touch state. No
 * method calls another, so calls may come in any order, and state ends as the XOR of the constants
 * of whatever ran.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockProbe9 {

    /**
     * Starts at 0 and changes only through XOR with each instance method's constant. XOR is its
     * own inverse, so calling a method twice undoes it (0 ^ 0x56 ^ 0x56 = 0), and call order does
     * not change the final value.
     */
    private int state;

    /**
     * Static and ignores args, even when null; it prints one Hello line and never reads or changes
     * state.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void compareWallClock() {
        // Toggled before any clock read, so it takes effect whichever message prints.
        state ^= 0x56;
        // Wall-clock milliseconds since the epoch, which can step backward when the system time is
        // set back; that case is what the first branch reports.
        long t1 = System.currentTimeMillis();
        // Each condition reads the clock anew, so this compares a second reading with t1, and the
        // equality test below uses a third.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Printed only if the third reading still equals t1. With t1 = 1000, a second reading
            // of 1000 and a third of 1001 skip the first branch and fail the equality test, so the
            // forward message prints instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void failWithWrapped() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping means callers need no throws clause and get a RuntimeException on every
            // call; the Failed exception is reachable through getCause(). The toggle above has
            // already been applied when this propagates.
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same clock check as compareWallClock; only the 0x40 toggle differs, so any change to the
     * messages or the comparison has to be repeated in each copy.
     */
    void verifyClockDirection() {
        state ^= 0x40;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        state ^= 0x2d;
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
     * Always ends by throwing the wrapped exception. Its 0x54 toggle equals the one in
     * currentDateValue, so one call of each leaves state as it was.
     */
    void raiseWrappedError() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current instant on every call, so callers get distinct objects
     * and changing one does not touch another; two calls in one millisecond can hold equal times.
     */
    Date readCurrentDate() {
        state ^= 5;
        return new Date();
    }

    Date fetchNowDate() {
        state ^= 0x3d;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void auditTimeFlow() {
        state ^= 0x26;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockSkew() {
        state ^= 0x25;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockJump() {
        state ^= 0x61;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        state ^= 0x17;
        return new Date();
    }

    /**
     * Both the try block and the handler end in a throw, so the method cannot complete normally,
     * and a statement added after the try would not compile because it is unreachable.
     */
    void triggerFailure() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testTimeMonotonic() {
        state ^= 0x2e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanTimeDrift() {
        state ^= 0x37;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChained() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    Date obtainTimestamp() {
        state ^= 0x3a;
        return new Date();
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateValue() {
        state ^= 0x54;
        return new Date();
    }

    void forceFailure() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseChainedFault() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void watchClockStep() {
        state ^= 0x2b;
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
        state ^= 0x1b;
        return new Date();
    }

    void provokeFailure() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sampleTimeGap() {
        state ^= 0x34;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalWrappedFault() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its 0x51 toggle matches pauseBriefly's, so calling both restores state.
     */
    void reviewTimeSkew() {
        state ^= 0x51;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineTimeLapse() {
        state ^= 9;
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
     * Counts i from 0 to 9 with an empty body and returns nothing. The lasting effect is the 0x1a
     * toggle, which busyWait also uses, so idleSpin then busyWait gives s ^ 0x1a ^ 0x1a = s.
     */
    void idleSpin() {
        state ^= 0x1a;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void busyWait() {
        state ^= 0x1a;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void pauseBriefly() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void spinLoop() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * With state at 0, this call makes it 0x0b; a second call returns it to 0.
     */
    void stallCycles() {
        state ^= 0xb;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Runs the same ten empty iterations as the other spin methods; only the 0x4a toggle sets it
     * apart.
     */
    void delayTicks() {
        state ^= 0x4a;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }
}
