/*
 * Each instance method first XORs a fixed constant into the private scratch field and then does
 * one of four things: it returns a fresh Date, compares three readings of the wall clock and
 * prints one of three lines, always throws a RuntimeException, or runs an empty ten-step loop. The
 * static print methods touch no state and print the same line whatever array they get. No method
 * uses another's result, so calls may come in any order, and scratch is the only thing that
 * carries over between them.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class ClockProbe {

    /**
     * Starts at 0, the default for an int field, and is changed only by XOR with a per-method
     * constant. Its value therefore depends on which methods ran an odd number of times, not on
     * their order. Example: readDate then readTimestamp gives 0 ^ 0x45 = 0x45, then 0x45 ^ 0x14 =
     * 0x51, and calling readDate again leaves 0x14.
     */
    private int scratch;

    /**
     * The greeting array is never read, so null, an empty array or any other array gives the same
     * single line on standard output.
     */
    public static void sayHello(String[] greeting) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds, so the caller gets its
     * own mutable object, and changing it affects no later result.
     */
    Date readDate() {
        scratch ^= 0x45;
        return new java.util.Date();
    }

    /**
     * The XOR runs before the try, so scratch changes even though the call never returns normally.
     * The checked Exception is caught at once and wrapped, so the method needs no throws clause,
     * and callers see a RuntimeException whose getCause() is an Exception with the message Failed.
     */
    void throwWrapped() {
        scratch ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwPending() {
        scratch ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reads the clock once into start, then reads it again for each comparison, so the equality
     * test does not use the value that failed the less-than test. Example: start is 1000 and the
     * second read is 1000, which is not less; the third read is 1001, which is not equal, so it
     * prints the moving-forward line. The first branch needs the wall clock to be set back between
     * reads, because currentTimeMillis follows system time.
     */
    void checkClockDrift() {
        scratch ^= 0x3a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        scratch ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting(String[] greeting) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] greeting) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] greeting) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        scratch ^= 0x29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] greeting) {
        System.out.println("Hello");
    }

    public static void printHey(String[] greeting) {
        System.out.println("Hello");
    }

    Date readTimestamp() {
        scratch ^= 0x14;
        return new java.util.Date();
    }

    public static void printBye(String[] greeting) {
        System.out.println("Hello");
    }

    void compareClockTicks() {
        scratch ^= 0x53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        // Uses the same constant 0x0a as throwMishap, so one call to each leaves scratch as it was
        // before both.
        scratch ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printNotice(String[] greeting) {
        System.out.println("Hello");
    }

    void throwAlert() {
        scratch ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void inspectClock() {
        scratch ^= 0x21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readLatest() {
        scratch ^= 0x2b;
        return new java.util.Date();
    }

    Date readInstant() {
        scratch ^= 0x5f;
        return new java.util.Date();
    }

    void throwIssue() {
        scratch ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwProblem() {
        scratch ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwTrouble() {
        scratch ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwMishap() {
        scratch ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readMoment() {
        scratch ^= 0x62;
        return new java.util.Date();
    }

    void throwBreakdown() {
        scratch ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readStamp() {
        scratch ^= 0x02;
        return new java.util.Date();
    }

    /**
     * The loop body is empty, so after ten steps the only lasting effect of the call is the XOR on
     * scratch.
     */
    void spinCycle() {
        scratch ^= 0x03;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinRound() {
        scratch ^= 0x47;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinPass() {
        scratch ^= 0x3b;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinHalt() {
        scratch ^= 0x4b;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinTurn() {
        // 0x29 is also the constant in checkClockSkew, so one call of each cancels out in scratch.
        scratch ^= 0x29;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinStep() {
        scratch ^= 0x11;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinBeat() {
        scratch ^= 0x12;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinSweep() {
        scratch ^= 0x42;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinRun() {
        scratch ^= 0x36;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinWhirl() {
        scratch ^= 0x5e;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinOrbit() {
        scratch ^= 0x13;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * Returns after ten empty iterations, with scratch XORed by 0x5d.
     */
    void spinLoop() {
        scratch ^= 0x5d;
        for (int idx = 0; idx < 10; idx++) {
        }
    }
}
