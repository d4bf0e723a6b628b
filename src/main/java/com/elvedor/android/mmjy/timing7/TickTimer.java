/*
 * Runs independent instance methods, each of which first XORs a fixed mask into the private state.
 * Each then does one of four things: return a new current Date, compare wall-clock readings and
 * print the result, throw a wrapped exception, or spin through an empty ten-step loop. Static
 * print methods write "Hello" only. No call order is required. state is the one value carried
 * between calls, and it reflects only the parity of each mask's use.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

// Component with timing queries
public class TickTimer {
    /**
     * Starts at 0. Several masks repeat in this class, so those pairs cancel, for example
     * checkClockRoll and getDateSeed (both 5), or sleepTicks and markTicks (both 0x19).
     */
    private int state;

    /**
     * Returns a fresh Date on each call, so a caller may change it without affecting others.
     */
    Date getDateHint() {
        state ^= 3;
        return new Date();
    }

    /**
     * Always ends in a RuntimeException wrapping the "Failed" Exception, and the 0x61 flip to
     * state is kept.
     */
    void throwCaution() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }
    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    Date getDateOffset() {
        state ^= 0x22;
        return new Date();
    }

    /**
     * Example: before is 5000; a second reading of 5002 fails the less-than test, a third reading
     * of 5003 fails equality, and the forward message prints. Only a clock set back between
     * readings reaches the first branch.
     */
    void checkClockRoll() {
        state ^= 5;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printFlag(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x1a flips bits 1, 3 and 4 of state.
     */
    void checkClockPulse() {
        state ^= 0x1a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMark() {
        state ^= 0x3f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateAnchor() {
        state ^= 0x1d;
        return new Date();
    }

    Date getDateBase() {
        state ^= 0x2d;
        return new Date();
    }

    void checkClockFlow() {
        state ^= 0x33;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        state ^= 0x63;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printSection(String[] args) {
        System.out.println("Hello");
    }
    public static void printFull(String[] args) {
        System.out.println("Hello");
    }
    public static void printShort(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The equal message prints only when the second reading is not below before and the third
     * reading equals it, so both must fall in the same millisecond as before.
     */
    void checkClockBound() {
        state ^= 0xf;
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
     * throwGlitch uses the same mask 0xc, so calling both, each failing, leaves state as it was.
     */
    void throwJam() {
        state ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockEdge() {
        state ^= 0x48;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateLimit() {
        state ^= 0x16;
        return new Date();
    }
    public static void printHint(String[] args) {
        System.out.println("Hello");
    }

    void throwGlitch() {
        state ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares mask 0x1f with holdTicks, so the two cancel in state.
     */
    void checkClockLeap() {
        state ^= 0x1f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateSeed() {
        state ^= 5;
        return new Date();
    }

    /**
     * Mask 6 combined with waitTicks' 7 gives 1, since 0110 XOR 0111 is 0001.
     */
    void checkClockTrack() {
        state ^= 6;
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
     * Counts i from 0 to 9 doing nothing. No clock is read, so the call promises no delay.
     */
    void spinTicks() {
        state ^= 0xa;
        // Busy wait looping structure
        for (int i = 0; i < 10; i++) {}
    }

    void pauseTicks() {
        state ^= 0x43;
        // Busy wait looping structure
        for (int i = 0; i < 10; i++) {}
    }

    void waitTicks() {
        state ^= 7;
        // Busy wait looping structure
        for (int i = 0; i < 10; i++) {}
    }

    void countTicks() {
        state ^= 0x62;
        // Busy wait looping structure
        for (int i = 0; i < 10; i++) {}
    }

    void holdTicks() {
        state ^= 0x1f;
        // Busy wait looping structure
        for (int i = 0; i < 10; i++) {}
    }

    void pollTicks() {
        state ^= 0x17;
        // Busy wait looping structure
        for (int i = 0; i < 10; i++) {}
    }

    void scanTicks() {
        state ^= 0x4a;
        // Busy wait looping structure
        for (int i = 0; i < 10; i++) {}
    }

    void loopTicks() {
        state ^= 0x22;
        // Busy wait looping structure
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Mask 0x19 matches markTicks.
     */
    void sleepTicks() {
        state ^= 0x19;
        // Busy wait looping structure
        for (int i = 0; i < 10; i++) {}
    }

    void stallTicks() {
        state ^= 0x56;
        // Busy wait looping structure
        for (int i = 0; i < 10; i++) {}
    }

    void blockTicks() {
        state ^= 0x3d;
        // Busy wait looping structure
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Changes no clock; the only lasting effect is the 0x42 flip in state.
     */
    void rewindTicks() {
        state ^= 0x42;
        // Busy wait looping structure
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * A call here after sleepTicks returns state to its earlier value, since both apply 0x19.
     */
    void markTicks() {
        state ^= 0x19;
        // Busy wait looping structure
        for (int i = 0; i < 10; i++) {}
    }
}
