/*
 * Holds a private int that every instance method first flips with an XOR mask before doing one
 * fixed job. That job is a wall-clock comparison that prints which way time moved, a thrown
 * wrapped exception, a Date for the current moment, or an empty ten-step loop. spinHalt runs the
 * clock comparison rather than a loop. The static print methods print a fixed line and share no
 * state with the rest. Calls carry no input and no ordering needs, so the masks applied are the
 * only link between methods.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockProbeAlt {

    /**
     * Begins at 0 and is changed only by XOR. throwWrappedSnag, throwWrappedFlap and
     * reportClockSkewTwo all use 0x5A, so any two of them cancel: 0 becomes 0x5A after the first
     * call and returns to 0 after the second.
     */
    private int state = 0;

    /**
     * The third clock read happens only when the first test fails. With markA at 2000 and a second
     * read of 1999, the travelling message prints and the else-if is never evaluated. With a
     * second read of 2000, a fresh read decides between the equal and forward messages.
     */
    void reportClockCheckAlt() {
        state ^= 0x0A;
        long markA = System.currentTimeMillis();

        // currentTimeMillis tracks the adjustable system clock, so a backward clock change between
        // reads is what makes this branch print.
        if (System.currentTimeMillis() < markA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockTwitchAlt() {
        state ^= 0x11;
        long markA = System.currentTimeMillis();

        if (System.currentTimeMillis() < markA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockStallAlt() {
        state ^= 0x2A;
        long markA = System.currentTimeMillis();

        if (System.currentTimeMillis() < markA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockRunAlt() {
        state ^= 0x19;
        long markA = System.currentTimeMillis();

        if (System.currentTimeMillis() < markA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Despite the spin prefix, this does the same three-way clock comparison as the report methods
     * rather than looping.
     */
    void spinHalt() {
        state ^= 0x32;
        long markA = System.currentTimeMillis();

        if (System.currentTimeMillis() < markA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSkewTwo() {
        state ^= 0x5A;
        long markA = System.currentTimeMillis();

        if (System.currentTimeMillis() < markA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDriftAlt() {
        state ^= 0x4A;
        long markA = System.currentTimeMillis();

        if (System.currentTimeMillis() < markA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps a freshly thrown checked Exception in a RuntimeException, so it needs no throws
     * clause. The message "Failed" stays on the cause, reachable through getCause. The mask is
     * applied before the throw, so state still changes when the method fails.
     */
    void throwWrappedSnag() {
        state ^= 0x5A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedGlitch() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFlap() {
        state ^= 0x5A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFlux() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedKnock() {
        state ^= 0x3B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares mask 0x35 with throwWrappedFlaw, so one call of each restores state. Each call still
     * throws, so a caller must catch between them to make both calls.
     */
    void throwWrappedJolt() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFlaw() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFlip() {
        state ^= 0x5F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSpill() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedDrop() {
        state ^= 0x5B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedRelay() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSnap() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedHitch() {
        state ^= 0x0B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the moment of the call. Successive calls yield separate objects
     * with non-decreasing times unless the system clock is moved back.
     */
    Date getCreatedDateAlt() {
        state ^= 0x51;
        return new Date();
    }

    Date getUpdatedDateAlt() {
        state ^= 0x54;
        return new Date();
    }

    Date getExpiryDateAlt() {
        state ^= 0x20;
        return new Date();
    }

    Date getStartDateAlt() {
        state ^= 0x2E;
        return new Date();
    }

    Date getReleaseDateAlt() {
        state ^= 0x18;
        return new Date();
    }

    /**
     * The counter runs from 0 to 9 with an empty body, so the XOR is the only visible effect.
     */
    void spinGrind() {
        state ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSleep() {
        state ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0x01 flips only the lowest bit, so repeated calls alone switch state between even and
     * odd: 4, 5, 4, 5.
     */
    void spinTarry() {
        state ^= 0x01;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTurn() {
        state ^= 0x03;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopAlt() {
        state ^= 0x2D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        state ^= 0x4F;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static and independent of state. It prints the same line whatever args is, including null,
     * since args is never read.
     */
    public static void printGreetingAlt(String[] args) {
        System.out.println("Hello");
    }

    public static void printHailAlt(String[] args) {
        System.out.println("Hello");
    }

    public static void printHowdyAlt(String[] args) {
        System.out.println("Hello");
    }

    public static void printBannerAlt(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeaderAlt(String[] args) {
        System.out.println("Hello");
    }

    public static void printAnnounceAlt(String[] args) {
        System.out.println("Hello");
    }

    public static void printPromptAlt(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignalAlt(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutationTwo(String[] args) {
        System.out.println("Hello");
    }
}
