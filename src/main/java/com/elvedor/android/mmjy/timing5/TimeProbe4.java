/*
 * Provides standalone helpers that take no input: some return a fresh Date for the current moment,
 * some compare System.currentTimeMillis readings and print which way the clock moved, some always
 * throw a wrapped exception, some run an empty loop, and static ones print a fixed line. The only
 * shared state is mixState, which each instance method XORs with its own constant before doing its
 * work. No method depends on another having run, so calls may come in any order.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class TimeProbe4 {
    // Toggled by most methods; never read.
    private int mixState;

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException whose cause carries the message "Failed", so callers need no throws clause
     * for it.
     */
    void raiseFailure() {
        // XOR undoes itself, so mixState only records which toggling methods ran an odd number of
        // times. Starting at 0, raiseFailure then raiseFailureAlt leaves 0x30 ^ 0x32 = 0x02, and
        // another raiseFailure makes it 0x32. The toggle runs before the throw, so it persists.
        mixState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves like raiseFailure; only the constant folded into mixState differs.
     */
    void raiseFailureAlt() {
        mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date holding the current time to the millisecond; every call makes
     * its own object, so a caller that changes one with setTime leaves other results untouched.
     */
    Date currentDate() {
        mixState ^= 0x46;
        Date now = new Date();
        return now;
    }

    /**
     * Takes up to three separate readings: time1, then a fresh one in each comparison. With time1
     * = 1000, a second read of 1000 skips the first branch; a third read of 1000 prints the
     * standing-still line, while 1001 prints the forward line. Calls finishing within one
     * millisecond usually take the middle branch.
     */
    void checkClockDirection() {
        mixState ^= 0x26;
        long time1 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which the system can set backward, so a
        // reading below time1 is possible and lands here.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        mixState ^= 0x2D;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the new Date directly rather than through a local; the result is the same as
     * currentDate's.
     */
    Date snapshotDate() {
        mixState ^= 0x1C;
        return new Date();
    }

    Date dateCurrent() {
        mixState ^= 0x27;
        Date now = new Date();
        return now;
    }

    void raiseFailureThird() {
        mixState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot reach mixState. It ignores args and always prints the same line;
     * because it is not named main, the JVM will not launch with it.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date dateNow() {
        mixState ^= 0x2D;
        Date now = new Date();
        return now;
    }

    Date dateSnap() {
        mixState ^= 0x60;
        Date now = new Date();
        return now;
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        mixState ^= 0x52;
        Date now = new Date();
        return now;
    }

    void checkClockOrder() {
        mixState ^= 0x21;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseErrorWrapped() {
        mixState ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStable() {
        mixState ^= 0x34;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWorldAlt(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureWrapped() {
        mixState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        mixState ^= 0x17;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTicks() {
        mixState ^= 0x49;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        mixState ^= 0x14;
        return new Date();
    }

    void checkClockRhythm() {
        mixState ^= 0x36;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSignature(String[] args) {
        System.out.println("Hello");
    }

    Date dateStamp() {
        mixState ^= 0x3C;
        return new Date();
    }

    public static void printFinale(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        mixState ^= 0x09;
        return new Date();
    }

    void checkClockOffset() {
        mixState ^= 0x31;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateReading() {
        mixState ^= 0x49;
        return new Date();
    }

    Date dateValue() {
        mixState ^= 0x08;
        Date now = new Date();
        return now;
    }

    void checkClockSync() {
        mixState ^= 0x3E;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations with no effect beyond the toggle; the JIT may drop the loop, so it
     * gives no dependable delay.
     */
    void spinCycle() {
        mixState ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRound() {
        mixState ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTurn() {
        mixState ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPass() {
        mixState ^= 0x05;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the empty-loop helpers; only its constant differs.
     */
    void spinSweep() {
        mixState ^= 0x4A;
        for (int i = 0; i < 10; i++) {
        }
    }
}
