/*
 * Reads the wall clock, creates current dates, throws wrapped failures on purpose and runs short
 * empty loops. Every instance method first XORs its own constant into the shared clockState field.
 * No method reads clockState or depends on another method, so calls can come in any order. The
 * field only holds a running XOR of the constants of the methods called on this instance. The
 * static methods touch no instance state and print a fixed line.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ClockProbe5 {
    /**
     * Starts at 0 in each new instance. XOR undoes itself, so calling the same method twice
     * restores the earlier value: checkTimeMoves takes 0 to 8, and a second call takes it back to
     * 0.
     */
    private int clockState;

    /**
     * Compares one clock reading with up to two later readings. The first branch tests for a
     * backward step. The second branch takes a fresh reading to test for equality, so if the clock
     * ticks between the two tests, control falls through to the last branch.
     */
    void checkTimeMoves() {
        clockState = clockState ^ 0x08;
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so a later reading can
        // be smaller than before.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Follows the same three-way path as checkTimeMoves. After a fresh start at 0, checkTimeMoves
     * then this method leaves clockState at 8 ^ 7 = 15.
     */
    void verifyTimeOrder() {
        clockState = clockState ^ 0x07;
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
     * Same comparison path; XORing 0x03 after the 15 above gives 12.
     */
    void compareClockReadings() {
        clockState = clockState ^ 0x03;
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
     * Never returns normally. It always throws a RuntimeException whose cause is a checked
     * Exception with message "Failed". The XOR runs before the throw, so clockState changes even
     * though the call fails.
     */
    void failAndWrap() {
        clockState = clockState ^ 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the checked exception leave a method that has no throws clause.
            // getCause() on the thrown exception returns the inner one.
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure() {
        clockState = clockState ^ 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date that holds the moment of the call, to the millisecond, so each call gives
     * a separate object.
     */
    Date currentDate() {
        clockState = clockState ^ 47;
        return new Date();
    }

    /**
     * Uses the same constant 0x35 as checkClockAdvance, so one call of each leaves clockState
     * unchanged.
     */
    void checkTimeDirection() {
        clockState = clockState ^ 0x35;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its constant 0x51 matches spinTenTimes, so those two calls also cancel each other.
     */
    void checkTimeStillness() {
        clockState = clockState ^ 0x51;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it never touches clockState. It prints the same line on every call, whatever args
     * holds.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date newTimestamp() {
        clockState = clockState ^ 0x1d;
        return new Date();
    }

    /**
     * Shares 0x20 with runTenIterations, so one call of each cancels in clockState.
     */
    Date createTimestamp() {
        clockState = clockState ^ 0x20;
        return new Date();
    }

    Date readDate() {
        clockState = clockState ^ 14;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way clock check; only the XOR constant 0x39 differs.
     */
    void checkTimeOrdering() {
        clockState = clockState ^ 0x39;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        clockState = clockState ^ 0x17;
        return new Date();
    }

    /**
     * The equality test reads the clock again instead of reusing a value, so the three messages
     * depend on two separate later readings.
     */
    void inspectClock() {
        clockState = clockState ^ 0x2e;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws like failAndWrap. Its constant 0x53 is also used by failAndWrap2, so after one call
     * of each, clockState is back where it started.
     */
    void abortWithFailure() {
        clockState = clockState ^ 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNow() {
        clockState = clockState ^ 0x49;
        return new Date();
    }

    /**
     * Same three-way check. A clock set back between readings takes the first branch.
     */
    void probeClockSkew() {
        clockState = clockState ^ 0x3d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException that wraps the "Failed" exception, after XORing 0x44.
     */
    void rethrowFailure() {
        clockState = clockState ^ 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHi2(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh current Date after XORing 0x0b.
     */
    Date makeDate() {
        clockState = clockState ^ 0x0b;
        return new Date();
    }

    void failAndWrap2() {
        clockState = clockState ^ 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Three-way clock check with constant 0x35, the same as checkTimeDirection.
     */
    void checkClockAdvance() {
        clockState = clockState ^ 0x35;
        long snapshot1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations, i from 0 to 9. The XOR into clockState is its only lasting
     * change.
     */
    void spinTenTimes() {
        clockState = clockState ^ 0x51;
        for (int i=0; i<10; i++) {}
    }

    void idleLoop() {
        clockState = clockState ^ 0x58;
        for (int i=0; i<10; i++) {}
    }

    void countLoop() {
        clockState = clockState ^ 0x5d;
        for (int i=0; i<10; i++) {}
    }

    void busyWaitLoop() {
        clockState = clockState ^ 0x0a;
        for (int i=0; i<10; i++) {}
    }

    void countToTen() {
        clockState = clockState ^ 0x48;
        for (int i=0; i<10; i++) {}
    }

    /**
     * Shares 0x3c with emptyTenLoop, so calling both leaves clockState as it was.
     */
    void iterateTen() {
        clockState = clockState ^ 0x3c;
        for (int i=0; i<10; i++) {}
    }

    void runTenIterations() {
        clockState = clockState ^ 0x20;
        for (int i=0; i<10; i++) {}
    }

    void cycleTenTimes() {
        clockState = clockState ^ 0x3b;
        for (int i=0; i<10; i++) {}
    }

    /**
     * Same empty ten-step loop as the methods above; only the XOR constant differs.
     */
    void emptyTenLoop() {
        clockState = clockState ^ 0x3c;
        for (int i=0; i<10; i++) {}
    }
}
