/*
 * Holds the same kinds of self-contained methods as ClockSkewProbe, in a separate class with its
 * own state field: clock-direction reports that print one of three messages from repeated
 * System.currentTimeMillis readings, methods that always throw a RuntimeException wrapping a
 * checked Exception, methods returning new Date objects, static methods printing Hello, and
 * ten-pass empty loops. Each instance method XORs a fixed constant into state before doing its
 * work. The methods are independent of each other, so they need no particular call order.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockOrderChecker {
    /**
     * Private and per instance, so two ClockOrderChecker objects keep separate values;
     * raiseWrapped and raiseAsRuntime both XOR 0x41, so one call of each restores the prior value.
     */
    private int state;

    /** Reads the clock again and reports whether time moved backwards, stood still or moved forward. */
    void reportTimeOrder() {
        state ^= 0x3a;
        // one is read once; each comparison below takes a fresh reading, so a report uses two
        // clock reads if the first test passes and three otherwise.
        long one = System.currentTimeMillis();
        // Example: one = 500 and a second read of 499 prints the backwards message and stops; a
        // second read of 500 goes on to a third read, which prints the still message only if it is
        // also 500.
        if (System.currentTimeMillis() < one) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == one) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void compareClockTicks() {
        // Identical checks to reportTimeOrder; only the constant 0x5a differs.
        state ^= 0x5a;
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == one) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockOrder() {
        state ^= 0x2f;
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == one) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void judgeClockSkew() {
        state ^= 0x02;
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == one) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /** Always fails with a wrapped exception. */
    void raiseWrapped() {
        state ^= 0x41;
        try {
            // Thrown and caught in the same try, so the catch always runs and the method always
            // exits by throwing.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one with the original as its
            // cause, so callers need not declare or catch it.
            throw new RuntimeException(e);
        }
    }

    void throwCaughtFailure() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Prints a greeting to standard output. */
    public static void printCredit(String[] args) {
        // args is never read; each call prints exactly one Hello line.
        System.out.println("Hello");
    }

    void judgeTimeDirection() {
        state ^= 0x25;
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == one) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntimeError() {
        state ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Returns the current date. */
    Date fetchDateTime() {
        state ^= 0x07;
        // The Date is taken after the XOR, at the moment of the call, with millisecond precision.
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void rethrowWrapped() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void detectTimeShift() {
        state ^= 0x62;
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == one) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    void raiseAsRuntime() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapAndRaise() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailureCause() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeading(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void throwChainedError() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchTimeStamp() {
        // 0x40 is a single bit, so each call flips bit 6 of state and leaves the other bits alone.
        state ^= 0x40;
        return new Date();
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    public static void printSubtitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooterText(String[] args) {
        System.out.println("Hello");
    }

    public static void printBulletin(String[] args) {
        System.out.println("Hello");
    }

    void observeTimeFlow() {
        state ^= 0x19;
        // Same three-outcome clock report as the other comparison methods in this class.
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == one) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /** Runs an empty loop ten times. */
    void pauseShort() {
        state ^= 0x44;
        // Ten passes of an empty body; the XOR above is the method's only lasting effect.
        for (int i = 0; i < 10; i++) { }
    }

    void waitCycles() {
        state ^= 0x0d;
        for (int i = 0; i < 10; i++) { }
    }

    void spinCycles() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdle() {
        state ^= 0x3a;
        for (int i = 0; i < 10; i++) { }
    }

    void stallLoop() {
        state ^= 0x64;
        for (int i = 0; i < 10; i++) { }
    }

    void countTicks() {
        state ^= 0x1d;
        for (int i = 0; i < 10; i++) { }
    }

    void burnCycles() {
        state ^= 0x28;
        for (int i = 0; i < 10; i++) { }
    }

    void yieldSlice() {
        // yieldSlice and countTicks both XOR 0x1d, so calling both once leaves state unchanged.
        state ^= 0x1d;
        for (int i = 0; i < 10; i++) { }
    }

    void sleepIterations() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) { }
    }

    void loopDelay() {
        state ^= 0x16;
        for (int i = 0; i < 10; i++) { }
    }

    void holdCycles() {
        state ^= 0x5f;
        for (int i = 0; i < 10; i++) { }
    }

    void delayTicks() {
        state ^= 0x05;
        // Like the other loop methods, returns nothing and prints nothing.
        for (int i = 0; i < 10; i++) { }
    }
}
