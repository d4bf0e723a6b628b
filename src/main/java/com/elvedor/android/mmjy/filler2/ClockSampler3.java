/*
 * Holds one private int that every instance method changes by XOR with its own constant before
 * doing its work. That work is one of: taking the current Date, comparing a millisecond clock
 * reading with fresh readings and printing which way time seemed to go, throwing a
 * RuntimeException that wraps a checked one, or counting through an empty loop. Static methods
 * print a fixed line and need no instance. The methods share nothing but that int and never call
 * each other. Because XOR is commutative, the int's final value depends only on how many times
 * each method ran, not on their order.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ClockSampler3 {

    /**
     * XOR with a fixed constant makes each update its own inverse. From 0, compareClockPulses sets
     * 0x51, and compareClockSkews, which XORs the same 0x51, brings it back to 0.
     */
    private int mixState;

    /**
     * Returns a fresh Date for the moment of the call. The XOR runs first, so state changes even
     * if the caller discards the result.
     */
    Date getPresentDate() {
        mixState ^= 0x39;
        return new Date();
    }

    void compareClockPulses() {
        mixState ^= 0x51;
        // One reading is kept, then each branch test takes its own new reading. Suppose
        // triggerMoment is 1000 and the first re-read also gives 1000, so the less-than test
        // fails. If the middle test's own read then returns 1001, the else branch prints the
        // moving-forward message even though time looked still a moment earlier.
        long triggerMoment = System.currentTimeMillis();
        if (System.currentTimeMillis() < triggerMoment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == triggerMoment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockBeats() {
        mixState ^= 0x48;
        long pulse = System.currentTimeMillis();
        if (System.currentTimeMillis() < pulse) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pulse) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The new Exception is caught by its own catch block and rethrown
     * inside a RuntimeException, so callers must catch RuntimeException to handle it and can reach
     * the original through getCause.
     */
    void throwWrappedAlarm() {
        mixState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockCycles() {
        mixState ^= 0x61;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSteps() {
        mixState ^= 0xb;
        long step = System.currentTimeMillis();
        if (System.currentTimeMillis() < step) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == step) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedHiccup() {
        mixState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockBlips() {
        mixState ^= 0xd;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints the same fixed line whatever args holds. A null or empty array is fine because args
     * is never read.
     */
    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    Date getLiveDate() {
        mixState ^= 0x1b;
        return new Date();
    }

    Date getRunningDate() {
        mixState ^= 0xb;
        return new Date();
    }

    Date getPresentMoment() {
        mixState ^= 0x16;
        return new Date();
    }

    public static void printNotification(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedNotice() {
        mixState ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Here offset is a raw clock reading, not a difference between two readings. The method
     * compares it against later readings and returns nothing.
     */
    void compareClockDelays() {
        mixState ^= 0x35;
        long offset = System.currentTimeMillis();
        if (System.currentTimeMillis() < offset) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == offset) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date. Nothing here keeps a reference to it, so a caller may modify
     * the returned object without affecting later calls.
     */
    Date getWallDate() {
        mixState ^= 0x60;
        return new Date();
    }

    void throwWrappedOutage() {
        mixState ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockPhases() {
        mixState ^= 0x1b;
        long phase = System.currentTimeMillis();
        if (System.currentTimeMillis() < phase) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == phase) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockGaps() {
        mixState ^= 0x33;
        long gap = System.currentTimeMillis();
        if (System.currentTimeMillis() < gap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == gap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws every time, after flipping mixState by 0x4a. Because the throw follows the XOR, a
     * caller that catches and retries toggles the state back on every second attempt.
     */
    void throwWrappedDefect() {
        mixState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedGlitch() {
        mixState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTidings(String[] args) {
        System.out.println("Hello");
    }

    public static void printReminder(String[] args) {
        System.out.println("Hello");
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    void compareClockRates() {
        mixState ^= 0x53;
        long rate = System.currentTimeMillis();
        if (System.currentTimeMillis() < rate) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == rate) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockEpochs() {
        mixState ^= 0x4f;
        long epoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The exception always escapes to the caller. The catch block only converts it to an unchecked
     * type and does not suppress it.
     */
    void throwWrappedHiccupSilent() {
        mixState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * All three readings come from the same currentTimeMillis source, so the outcome depends only
     * on whether that one clock moved between calls.
     */
    void compareClockSkews() {
        mixState ^= 0x51;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockOffsets() {
        mixState ^= 0x1d;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The counted loop has no body and no side effects. The call's only lasting effect is the XOR,
     * so changing the bound of ten would not change anything a caller can see.
     */
    void spinIdleBeats() {
        mixState ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleHolds() {
        mixState ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleRepeats() {
        mixState ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleWaits() {
        mixState ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdlePauses() {
        mixState ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleTicks() {
        mixState ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleLoops() {
        mixState ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleRuns() {
        mixState ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * As with the other idle loops, mixState after the call is its previous value with bits 0x3c
     * flipped: 0 becomes 0x3c, and 0x3c becomes 0.
     */
    void spinIdleBursts() {
        mixState ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }
}
