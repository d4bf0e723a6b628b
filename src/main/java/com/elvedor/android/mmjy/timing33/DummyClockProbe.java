/*
 * Offers instance helpers that each XOR a per-method constant into the private state field. Each
 * then returns a fresh current-time Date, compares a first clock read with two later ones and
 * prints the outcome, throws a wrapped failure, or runs an empty ten-step loop. Static methods
 * print Hello. The methods share only state and need no call order. Some constants repeat, so
 * produceDate and reportDate, both 0x60, cancel each other's effect on state.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class DummyClockProbe {
    /**
     * Only ever changed by XOR, starting from 0; e.g. detectClockSkew then examineTicks gives 0x2b
     * ^ 0x0e = 0x25.
     */
    private int state;

    /**
     * Stores the first reading in t1 and tests each branch against a new reading, so a tick
     * between the two tests can skip the equal branch even when the second read matched t1.
     */
    void detectClockSkew() {
        state ^= 0x2b;
        long t1 = System.currentTimeMillis();

        // Reached only when system time moves backwards between reads, as currentTimeMillis is
        // wall-clock based.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date, so a caller may change the returned object without affecting
     * later results.
     */
    Date sampleDate() {
        state ^= 0x5c;
        return new Date();
    }

    Date currentMoment() {
        state ^= 0x3e;
        return new Date();
    }

    void examineTicks() {
        state ^= 0x0e;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date produceDate() {
        state ^= 0x60;
        return new Date();
    }

    /**
     * Uses 0x25, the same constant as dateValue, so calling both in either order leaves state
     * unchanged.
     */
    void probeClock() {
        state ^= 0x25;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date grabDate() {
        state ^= 0x4c;
        return new Date();
    }

    /**
     * Static, ignores args and prints Hello; it neither reads nor changes state.
     */
    public static void printSignOn(String[] args) {
        System.out.println("Hello");
    }

    public static void printNameCard(String[] args) {
        System.out.println("Hello");
    }

    Date stampNow() {
        state ^= 0x09;
        return new Date();
    }

    public static void printDivider(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a current-time Date after XOR with 0x49 and differs from the other Date helpers only
     * in that constant.
     */
    Date clockReading() {
        state ^= 0x49;
        return new Date();
    }

    Date timestampOut() {
        state ^= 0x05;
        return new Date();
    }

    Date fetchMoment() {
        state ^= 0x42;
        return new Date();
    }

    void testClockMotion() {
        state ^= 0x22;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with message Failed, after flipping
     * state with 0x1a, so the flip persists when the caller catches.
     */
    void failRun() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void assessClock() {
        state ^= 0x3f;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date reportDate() {
        state ^= 0x60;
        return new Date();
    }

    /**
     * Wrapped throw with constant 0x28; the caller sees only an unchecked exception.
     */
    void crashRun() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCredits(String[] args) {
        System.out.println("Hello");
    }

    Date dateValue() {
        state ^= 0x25;
        return new Date();
    }

    Date takeDate() {
        state ^= 0x12;
        return new Date();
    }

    /**
     * Same three-read comparison with constant 0x0d; the printed line is a console side effect,
     * and nothing is returned.
     */
    void scanClock() {
        state ^= 0x0d;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printLogo(String[] args) {
        System.out.println("Hello");
    }

    Date takeMoment() {
        state ^= 0x38;
        return new Date();
    }

    void measureClock() {
        state ^= 0x07;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readMoment() {
        state ^= 0x44;
        return new Date();
    }

    void gaugeClock() {
        state ^= 0x1c;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pickDate() {
        state ^= 0x19;
        return new Date();
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printRule(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last clock check in this class; like the others it returns normally whatever it prints.
     */
    void recheckClock() {
        state ^= 0x4f;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printStamp(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws unconditionally after XOR with 0x20; any caller must catch RuntimeException to keep
     * going.
     */
    void breakRun() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty ten-iteration loop that gives no real delay, so the XOR of state with 0x13 is the only
     * effect.
     */
    void pauseShort() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickWait() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0x08;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDown() {
        state ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Final loop helper: from state 0, one call leaves 0x39 and a second restores 0.
     */
    void stallCycles() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }
}
