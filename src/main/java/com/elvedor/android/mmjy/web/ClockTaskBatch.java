/*
 * Groups instance methods that XOR a private per-object counter with a fixed mask and then either
 * throw a RuntimeException wrapping a checked Exception, compare wall-clock readings and print
 * which way time went, return a fresh Date, or spin an empty ten-step loop. Static methods here
 * print Hello and touch no state. The methods never call each other, so they may run in any order.
 * The final counter value depends only on the parity of calls to each mask, not on their sequence.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockTaskBatch {

    /**
     * Each ClockTaskBatch object has its own counter starting at 0; it changes only through XOR,
     * so its value is always some XOR of the masks used below.
     */
    private int state;

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedNotice() {
        // Shares mask 0x48 with checkClockSkew, so one call of each returns the counter to its
        // former value, even though this one ends by throwing.
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // The throw in the try is caught at once and rethrown unchecked, so the method always
            // fails with a RuntimeException whose cause carries the message Failed.
            throw new RuntimeException(exception);
        }
    }

    void checkClockRate() {
        state ^= 0x1E;
        // Records the time once; the comparisons below read the clock again each time rather than
        // reuse a single second value.
        long before = System.currentTimeMillis();

        // The first test is true only if the wall clock moved backwards, as after a manual or
        // network time change. Because the else-if makes a separate read, a call can fail both
        // tests and print the forward message: for instance before = 500, read two = 500, read
        // three = 501.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSignal() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockSkew() {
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

    void throwWrappedTrouble() {
        state ^= 0x2E;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date getSessionDate() {
        state ^= 0x4F;
        return new Date();
    }

    void throwWrappedBreak() {
        // Mask 0x23 also appears in pauseCyclesH; the two calls together cancel out.
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwWrappedJam() {
        state ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printFarewell(String[] args) {
        // Output is always the single line Hello; args is never consulted, so any array, empty or
        // null, gives the same result.
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedClash() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date getBatchDate() {
        // Returns a new Date holding the current time; the XOR happens first, so it is applied
        // even if the caller discards the result.
        state ^= 0x54;
        return new Date();
    }

    void throwWrappedGlitch() {
        state ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date getLaunchDate() {
        state ^= 0x14;
        return new Date();
    }

    Date getCloseDate() {
        state ^= 0x5E;
        return new Date();
    }

    void checkClockJitter() {
        state ^= 0x1D;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        state ^= 0x37;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSyncDate() {
        state ^= 0x33;
        return new Date();
    }

    public static void printTagline(String[] args) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    Date getHoldDate() {
        state ^= 0x02;
        return new Date();
    }

    void checkClockLag() {
        state ^= 0x09;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedHalt() {
        // Uses the same mask as pauseCyclesB, 0x60, so pairing these calls leaves the counter
        // unchanged.
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printTip(String[] args) {
        System.out.println("Hello");
    }

    Date getEndDate() {
        state ^= 0x5B;
        return new Date();
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    public static void printSubtitle(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBias() {
        state ^= 0x06;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedStop() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void pauseCyclesA() {
        state ^= 0x17;
        // Ten iterations with an empty body; nothing outside the loop variable changes, so only
        // the XOR has an effect.
        for (int i = 0; i < 10; i++) {}
    }

    void pauseCyclesB() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseCyclesC() {
        state ^= 0x49;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseCyclesD() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseCyclesE() {
        state ^= 0x1B;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseCyclesF() {
        state ^= 0x5D;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseCyclesG() {
        state ^= 0x2D;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseCyclesH() {
        state ^= 0x23;
        for (int i = 0; i < 10; i++) {}
    }

}
