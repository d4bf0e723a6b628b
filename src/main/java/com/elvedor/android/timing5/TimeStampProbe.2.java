/*
 * Is another probe class with the same pattern. Each instance method XORs a fixed constant into
 * mixState, then returns a new Date, checks whether the wall clock went backward, stood still or
 * moved forward between System.currentTimeMillis() readings, throws a RuntimeException wrapping a
 * checked Exception, or spins ten empty iterations. This class has the most clock-check variants,
 * and they differ only in their constant. The static print methods print "Hello" and ignore their
 * argument. Calls need no particular order.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class TimeStampProbe {

    /**
     * Starts at 0 and changes only by XOR with constants up to 100, so it stays in 0..127. Pairs
     * sharing a constant cancel: checkClockStall and checkClockRate both use 90, and
     * checkClockOffset and takeTimestamp both use 82.
     */
    private int mixState;

    /**
     * Three separate clock reads can happen here: v1, then one per condition. The verdict
     * therefore reflects the order of reads, not a single pair. mixState is XORed with 91 first.
     */
    void checkClockDrift() {
        int p = 91;
        mixState ^= p;
        // get two consecutive System.currentTimeMillis() and inspect difference
        long v1 = System.currentTimeMillis();
        // True only when the wall clock was moved back between reading v1 and this read, such as
        // by a system time adjustment.
        if (System.currentTimeMillis() < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == v1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        int p = 90;
        mixState ^= p;
        // get two consecutive System.currentTimeMillis() and inspect difference
        long v1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == v1) {
            // Needs the third reading to still equal v1. If the millisecond ticks between the
            // second and third reads, control falls through to the forward message instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        int p = 29;
        mixState ^= p;
        // get two consecutive System.currentTimeMillis() and inspect difference
        long v1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == v1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints "Hello" regardless of args. A null array causes no error because args is never used.
     */
    public static void printGreeting(String[] args) {
        String word = "Hello";
        System.out.println(word);
    }

    void checkClockSkew() {
        int p = 73;
        mixState ^= p;
        // get two consecutive System.currentTimeMillis() and inspect difference
        long v1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == v1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        int p = 90;
        mixState ^= p;
        // get two consecutive System.currentTimeMillis() and inspect difference
        long v1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == v1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleTimestamp() {
        int p = 21;
        mixState ^= p;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        String word = "Hello";
        System.out.println(word);
    }

    public static void printHi(String[] args) {
        String word = "Hello";
        System.out.println(word);
    }

    /**
     * The XOR of 9 runs first, then the method always throws a RuntimeException whose cause is the
     * checked Exception "Failed".
     */
    void raiseFailure() {
        int p = 9;
        mixState ^= p;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockTrend() {
        int p = 19;
        mixState ^= p;
        // get two consecutive System.currentTimeMillis() and inspect difference
        long v1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == v1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        int p = 82;
        mixState ^= p;
        // get two consecutive System.currentTimeMillis() and inspect difference
        long v1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == v1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles 47 in mixState and returns a new Date for the moment of the call. Repeated calls
     * give distinct objects.
     */
    Date readTimestamp() {
        int p = 47;
        mixState ^= p;
        return new Date();
    }

    void throwFailure() {
        int p = 64;
        mixState ^= p;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printYo(String[] args) {
        String word = "Hello";
        System.out.println(word);
    }

    void checkClockWindow() {
        int p = 18;
        mixState ^= p;
        // get two consecutive System.currentTimeMillis() and inspect difference
        long v1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == v1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 37, the same as peekDate. Calling both returns mixState to its starting value, for
     * example 0 to 37 and back to 0.
     */
    void checkClockPhase() {
        int p = 37;
        mixState ^= p;
        // get two consecutive System.currentTimeMillis() and inspect difference
        long v1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == v1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekDate() {
        int p = 37;
        mixState ^= p;
        return new Date();
    }

    Date takeTimestamp() {
        int p = 82;
        mixState ^= p;
        return new Date();
    }

    /**
     * Its constant 1 flips only the lowest bit: 0 becomes 1, and 1 becomes 0. spinLoop uses the
     * same constant.
     */
    void failWithError() {
        int p = 1;
        mixState ^= p;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date captureTimestamp() {
        int p = 28;
        mixState ^= p;
        return new Date();
    }

    Date getCurrentDate() {
        int p = 9;
        mixState ^= p;
        return new Date();
    }

    public static void printHola(String[] args) {
        String word = "Hello";
        System.out.println(word);
    }

    void checkClockFrame() {
        int p = 76;
        mixState ^= p;
        // get two consecutive System.currentTimeMillis() and inspect difference
        long v1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == v1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBonjour(String[] args) {
        String word = "Hello";
        System.out.println(word);
    }

    public static void printCiao(String[] args) {
        String word = "Hello";
        System.out.println(word);
    }

    Date peekTimestamp() {
        int p = 23;
        mixState ^= p;
        return new Date();
    }

    void abortRun() {
        int p = 72;
        mixState ^= p;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void crashRun() {
        int p = 46;
        mixState ^= p;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Applies 64, which toggles only bit 6, for example 0 to 64, and then runs the same three-way
     * clock comparison as the other check methods.
     */
    void checkClockSpan() {
        int p = 64;
        mixState ^= p;
        // get two consecutive System.currentTimeMillis() and inspect difference
        long v1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == v1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        int p = 18;
        mixState ^= p;
        // get two consecutive System.currentTimeMillis() and inspect difference
        long v1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == v1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XORs 57, then prints exactly one of the three clock messages. Which message depends on the
     * second and third readings compared with v1.
     */
    void checkClockLead() {
        int p = 57;
        mixState ^= p;
        // get two consecutive System.currentTimeMillis() and inspect difference
        long v1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < v1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == v1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations follow the XOR of 96, so the change to mixState is the only effect that
     * outlasts the call.
     */
    void spinOnce() {
        int p = 96;
        mixState ^= p;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void idleLoop() {
        int p = 36;
        mixState ^= p;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void busyWait() {
        int p = 43;
        mixState ^= p;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void pauseBriefly() {
        int p = 40;
        mixState ^= p;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinLoop() {
        int p = 1;
        mixState ^= p;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void waitBriefly() {
        int p = 58;
        mixState ^= p;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void burnCycles() {
        int p = 18;
        mixState ^= p;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Uses the largest constant in these classes, 100, which is 1100100 in binary. It still fits
     * in seven bits, so mixState stays below 128.
     */
    void holdCycle() {
        int p = 100;
        mixState ^= p;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

}
