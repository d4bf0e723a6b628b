/*
 * Holds a set of small probes that share one integer of bit flags. Each instance method first
 * toggles a fixed mask into that field with XOR and then does one fixed job. The jobs are: compare
 * successive wall-clock readings and print which way time moved, return a new Date, throw a
 * wrapped exception, or run an empty ten-step loop. The static print methods stand apart, touch no
 * state and print the same fixed text. No method depends on another having run first, and calls
 * can come in any order.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockProbe10 {
    /**
     * Starts at 0, the Java default for an int field, and changes only by XOR with masks no larger
     * than 0x7F. It therefore always stays within 0 to 127. Any two toggles with the same mask
     * cancel each other out, whatever ran in between.
     */
    private int flags;

    /**
     * Makes three clock reads, not two: start, then a fresh read for the "<" test, then another
     * fresh read for the "==" test. The printed branch therefore depends on two later readings
     * that may differ from each other.
     */
    void checkClockOrder() {
        flags ^= 0x01;
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, so a clock adjustment between the two
        // reads can make this test true.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the third reading differs from start and the second was not below
            // it. A third reading below start also ends up here.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection() {
        flags ^= 0x10;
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
     * Uses the same mask 0x1d as checkClockSkew and throwWrapped. Starting from 0, calling any two
     * of them leaves flags at 0 again, and calling a third sets it back to 0x1d.
     */
    void checkClockFlow() {
        flags ^= 0x1d;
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
        flags ^= 0x1d;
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
        flags ^= 0x38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        flags ^= 0x47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        flags ^= 0x40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        flags ^= 0x60;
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
     * Shares mask 0x3f with checkClockSpan, so calling one after the other restores the earlier
     * flags value.
     */
    void checkClockLag() {
        flags ^= 0x3f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        flags ^= 0x3f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        flags ^= 0x26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        flags ^= 0x4e;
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
     * Each call allocates a separate Date holding the current time to the millisecond. Because
     * Date is mutable, a caller changing the returned object affects no other caller.
     */
    Date currentDate() {
        flags ^= 0x2a;
        return new Date();
    }

    Date currentDateTime() {
        flags ^= 0x3b;
        return new Date();
    }

    Date currentDateStamp() {
        flags ^= 0x0b;
        return new Date();
    }

    /**
     * Mask 0x01 matches checkClockOrder. With flags at 0, checkClockOrder gives 0x01 and this call
     * brings it back to 0.
     */
    Date currentDateValue() {
        flags ^= 0x01;
        return new Date();
    }

    Date currentDateSnap() {
        flags ^= 0x27;
        return new Date();
    }

    Date currentDateMark() {
        flags ^= 0x0a;
        return new Date();
    }

    /**
     * Never returns normally. It always throws an unchecked RuntimeException whose cause is an
     * Exception with the message "Failed", so callers need no throws clause. The flags toggle
     * happens before the throw and stays in effect.
     */
    void throwWrapped() {
        flags ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one and keeps the original as
            // getCause().
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        flags ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFault() {
        flags ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedIssue() {
        flags ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFlaw() {
        flags ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedBreak() {
        flags ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedGlitch() {
        flags ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot reach flags. It ignores args entirely, which may be null or empty, and
     * prints one line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printHow(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so apart from the toggle with mask 0x11 (the same mask as
     * throwWrappedError) the method has no visible effect.
     */
    void spinLoopA() {
        flags ^= 0x11;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopB() {
        flags ^= 0x04;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopC() {
        flags ^= 0x1b;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopD() {
        flags ^= 0x1f;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopE() {
        flags ^= 0x06;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopF() {
        flags ^= 0x03;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopG() {
        flags ^= 0x4f;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Like the other spin loops, it runs exactly ten empty iterations, i going from 0 to 9, and
     * leaves nothing behind except the toggled flags.
     */
    void spinLoopH() {
        flags ^= 0x37;
        for (int i = 0; i < 10; i++) { }
    }
}
