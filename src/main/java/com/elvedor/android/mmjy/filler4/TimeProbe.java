/*
 * Each instance holds one int field that every instance method changes by XOR with its own
 * constant before doing its own work. Three kinds of method do that work: Date getters that return
 * the moment of the call, clock checks that print whether later readings fell behind, matched or
 * passed the first, and methods that always throw an unchecked exception. The static print methods
 * share no state and only write one line to standard output. No call order is needed and nothing
 * reads the field back.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class TimeProbe {

    /**
     * Starts at 0, the int default, and changes only through XOR, so its value depends on which
     * methods ran an odd number of times and never on their order.
     */
    private int state;

    /**
     * The args parameter is never read, so null or an empty array behaves the same; every static
     * print method here writes the same single line whatever its name.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date on each call, so each caller owns its object and changing it cannot affect
     * later results.
     */
    Date getTimestamp() {
        // XOR undoes itself: from 0, one call leaves 0x23 and a second call brings state back to
        // 0.
        state ^= 0x23;
        return new Date();
    }

    /**
     * Reads the clock up to three times, so each branch compares the first reading with a later,
     * separate one.
     */
    void checkClockDrift() {
        state ^= 0x5d;
        // This is wall-clock time, which can go backwards if the system clock is set back between
        // reads.
        long fence = System.currentTimeMillis();
        // True only when the clock was set back after the first read.
        if (System.currentTimeMillis() < fence) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == fence) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCreationDate() {
        state ^= 0x30;
        return new Date();
    }

    /**
     * Always ends by throwing, and the XOR above has already taken effect.
     */
    void crashNow() {
        state ^= 0x53;
        try {
            // A checked exception caught in the same method, so no throws clause is needed.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original stays as the cause, so getCause() still returns the exception with
            // message "Failed".
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow() {
        state ^= 0x61;
        long fence = System.currentTimeMillis();
        if (System.currentTimeMillis() < fence) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == fence) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashLater() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        state ^= 0x5a;
        long fence = System.currentTimeMillis();
        if (System.currentTimeMillis() < fence) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == fence) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        state ^= 0x1c;
        long fence = System.currentTimeMillis();
        if (System.currentTimeMillis() < fence) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == fence) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentTime() {
        state ^= 0x5f;
        return new Date();
    }

    void abortRun() {
        state ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        state ^= 0x49;
        long fence = System.currentTimeMillis();
        if (System.currentTimeMillis() < fence) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == fence) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStartTime() {
        state ^= 0x0d;
        return new Date();
    }

    Date getEndTime() {
        state ^= 0x61;
        return new Date();
    }

    void checkClockGap() {
        state ^= 0x3c;
        long fence = System.currentTimeMillis();
        if (System.currentTimeMillis() < fence) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == fence) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        state ^= 0x55;
        long fence = System.currentTimeMillis();
        if (System.currentTimeMillis() < fence) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == fence) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current instant, the same as the other getters; only the XOR
     * constant differs.
     */
    Date getElapsedTime() {
        state ^= 0x44;
        return new Date();
    }

    void forceFailure() {
        state ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        state ^= 0x13;
        long fence = System.currentTimeMillis();
        if (System.currentTimeMillis() < fence) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == fence) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failRun() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSampleTime() {
        state ^= 0x52;
        return new Date();
    }

    Date getLastTime() {
        state ^= 0x60;
        return new Date();
    }

    Date getMarkTime() {
        state ^= 0x26;
        return new Date();
    }

    void triggerError() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations; apart from the XOR it has no effect and takes no fixed length of time.
     */
    void spinWait() {
        state ^= 0x48;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseBriefly() {
        state ^= 0x5b;
        for (int i = 0; i < 10; i++) {}
    }

    void stallTick() {
        state ^= 0x2f;
        for (int i = 0; i < 10; i++) {}
    }

    void burnCycles() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Like the other loop methods, it leaves only its own XOR on state.
     */
    void waitTicks() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {}
    }

}
