/*
 * Keeps one private int that every instance method flips with its own fixed XOR mask before doing
 * its work. After the flip, a method does one of four things: compares wall-clock readings and
 * prints which way time moved, returns a fresh Date, always throws, or runs an empty ten-step
 * loop. The static print methods stand apart: they ignore their argument, print the same line and
 * never touch the instance state. No method calls another, so calls may come in any order, and
 * only the running value of state reflects which calls were made.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockChecker2 {
    /**
     * Every write is an XOR with a mask below 0x80, so from its initial 0 the value stays within
     * 0..0x7F. Two calls with the same mask cancel: checkClockSkew and pauseBriefly both use 0x12,
     * spinOnce and idleOnce both use 0xb, and inspectClock and readTimestamp both use 0x26.
     */
    private int state;

    /**
     * The argument is never read, so any array or null is accepted; the text goes to standard
     * output followed by a line separator.
     */
    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each test reads the clock again rather than reusing one second reading, so the branches can
     * see up to three different times. For example, readings 1000, 1000, 1001 fail the backwards
     * test, fail the equality test and print the forward message. The backwards branch can be
     * taken because currentTimeMillis follows the wall clock, which may be set back.
     */
    void checkClock() {
        // From state 0 this makes 0x5A, and a second checkClock call restores 0.
        state ^= 0x5a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        state ^= 0x12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        state ^= 0x3a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        state ^= 0x26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        state ^= 0x5f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClock() {
        state ^= 0x63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClock() {
        state ^= 0x48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        state ^= 0x4b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClock() {
        state ^= 0x46;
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
     * Each call builds a new Date at the current millisecond, so returned objects share nothing
     * and a caller may change one without affecting any other.
     */
    Date currentTimestamp() {
        state ^= 0x21;
        return new Date();
    }

    Date fetchTimestamp() {
        state ^= 0x18;
        return new Date();
    }

    Date nowTimestamp() {
        state ^= 0x37;
        return new Date();
    }

    Date readTimestamp() {
        state ^= 0x26;
        return new Date();
    }

    /**
     * This method never returns normally. The checked Exception is caught at once and rethrown
     * wrapped in an unchecked RuntimeException, so no throws clause is needed and the cause keeps
     * the "Failed" message. The XOR above runs first, so the change to state stays even though the
     * call fails.
     */
    void raiseError() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFault() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseIssue() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseProblem() {
        state ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseAlert() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseNotice() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The loop body is empty and the counter is local, so the only lasting effect is the XOR. The
     * ten steps are not tied to any clock and give no fixed delay.
     */
    void pauseTicks() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnce() {
        state ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallFor() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTurn() {
        state ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        state ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleOnce() {
        state ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * No other method here uses the mask 0x2d, so only a second spinWait call undoes it.
     */
    void spinWait() {
        state ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }
}
