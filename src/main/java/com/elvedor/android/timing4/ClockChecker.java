/*
 * Groups instance methods that each flip bits of one private int with XOR and then do one small
 * action: compare successive wall-clock readings and print which way time moved, return a fresh
 * Date, throw a RuntimeException wrapping a checked Exception, or run an empty ten-step loop. The
 * static methods print a fixed greeting and never touch the field. That int is the only state the
 * methods share. XOR commutes and undoes itself, so its value depends only on which constants were
 * applied an odd number of times, and no call order is required.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockChecker {

    /**
     * Starts at 0 as an int field default and changes only through ^= with a constant per method;
     * for example reportTimeOrder and getTimestamp both apply 0x4b, taking it from 0 to 0x4b and
     * back to 0. Each ^= is a separate read and write, so threads sharing an instance need their
     * own locking to keep every flip.
     */
    private int state;

    void reportTimeOrder() {
        // The flip happens before the clock readings, so it lands on every call whichever message
        // prints.
        state ^= 0x4b;
        long start = System.currentTimeMillis();
        // This branch needs the second reading to come before start, which can happen only if the
        // system clock is set back between the reads, since currentTimeMillis follows wall time
        // and is not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached only when a third, separate reading equals start, so a clock that ticked
            // between the second and third reads skips this message even though the second read
            // matched start.
            System.out.println("Time stood still!");
        } else {
            // Reached when the third reading is past start; at millisecond resolution,
            // back-to-back reads often fall in the same millisecond and print the previous message
            // instead.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError() {
        // The XOR runs before the throw, so the bit change stays in place even though the method
        // never returns normally.
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call ends here: the checked Exception with message "Failed" becomes the cause
            // of an unchecked RuntimeException, so callers need no throws clause and can reach the
            // inner one through getCause.
            throw new RuntimeException(e);
        }
    }

    void reportClockDrift() {
        state ^= 0x31;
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
     * Static and ignores args, so it can be called without an instance and even with null; it
     * prints Hello and leaves every instance field alone.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void reportClockStall() {
        state ^= 0x40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateAlt() {
        // Uses 0x40 like reportClockStall, so calling both once cancels out and leaves state where
        // it began.
        state ^= 0x40;
        // A new Date is built per call, holding the current time to the millisecond, so each
        // caller gets its own object.
        return new Date();
    }

    void throwWrappedFault() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTickOrder() {
        state ^= 0x60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp() {
        state ^= 0x4b;
        return new Date();
    }

    void throwWrappedIssue() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedCrash() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedProblem() {
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedJam() {
        state ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeFlow() {
        state ^= 0x21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedStall() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedWarning() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedBreak() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeSpan() {
        state ^= 0xe;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateStamp() {
        // 0x12 matches spinIdleTwo, so these two calls cancel each other; likewise 0x26 in
        // throwWrappedWarning pairs with spinIdleSeven.
        state ^= 0x12;
        return new Date();
    }

    Date getDateValue() {
        state ^= 0x8;
        return new Date();
    }

    void throwWrappedDrop() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateNow() {
        state ^= 0x11;
        return new Date();
    }

    void throwWrappedTrip() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloBye(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedHalt() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedHiccup() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloThere(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAll(String[] args) {
        System.out.println("Hello");
    }

    void spinIdleOne() {
        state ^= 0x3c;
        // The loop body is empty and i is local, so the ten iterations change nothing; the XOR
        // above is the method's only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleTwo() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleThree() {
        state ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleFour() {
        state ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleFive() {
        state ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleSix() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleSeven() {
        state ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleEight() {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleNine() {
        state ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleTen() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleEleven() {
        // Applies 0xb, the same as spinIdleNine, so running both leaves state unchanged, and
        // running this one twice does the same.
        state ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }
}
