/*
 * Each instance method XORs a fixed constant into the private state field and then either compares
 * three wall-clock reads and prints a message, returns a new Date, runs an empty ten-step loop, or
 * throws a wrapped exception. The methods never call each other. Their only link is the shared
 * state bits, so any call order is valid and the result depends only on which methods ran an odd
 * number of times. The static print methods print a fixed greeting.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class TimeSampler2 {
    /**
     * Begins at 0; each bit ends up set exactly when the calls whose constants contain it ran an
     * odd total number of times. For example, spinWait, trackClock and examineClock all use 0x29,
     * so calling all three leaves 0x29, while calling two of them leaves 0.
     */
    private int state;
    /**
     * The start value is read once, but each comparison makes its own fresh clock call. If the
     * clock advances between the second and third reads, neither the backwards nor the equal
     * branch matches, and the forward message prints.
     */
    void checkClock() {
        state ^= 7;
        final long start = System.currentTimeMillis();
        // Reached only when system time was adjusted backwards after start was taken; normal
        // forward ticking never selects this branch.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty body leaves nothing behind except the toggle by 0x29, which trackClock and
     * examineClock repeat.
     */
    void spinWait() {
        state ^= 0x29;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Shares 0x40 with getSnapshot: state 0x40 after pauseLoop returns to 0 after getSnapshot.
     */
    void pauseLoop() {
        state ^= 0x40;
        for (int i = 0; i < 10; i++) {}
    }

    void countLoop() {
        state ^= 0x64;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        state ^= 0x50;
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        state ^= 0x3a;
        for (int i = 0; i < 10; i++) {}
    }

    void tickLoop() {
        state ^= 0x4c;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Returns a newly allocated Date for the current millisecond; distinct calls never share the
     * same object.
     */
    Date getTimestamp() {
        state ^= 0x60;
        return new Date();
    }

    Date getDate() {
        state ^= 0x2e;
        return new Date();
    }

    Date getNowDate() {
        state ^= 0x25;
        return new Date();
    }

    Date getInstant() {
        state ^= 6;
        return new Date();
    }

    Date getMoment() {
        state ^= 0x36;
        return new Date();
    }

    Date getSnapshot() {
        state ^= 0x40;
        return new Date();
    }

    /**
     * Uses 0x3f, the same as getCurrentDate, so one call of each cancels. From 0, getDateStamp
     * alone sets the six low bits.
     */
    Date getDateStamp() {
        state ^= 0x3f;
        return new Date();
    }

    Date getStamp() {
        state ^= 0x63;
        return new Date();
    }

    Date getRecordDate() {
        state ^= 0x30;
        return new Date();
    }

    Date getClockDate() {
        state ^= 0x28;
        return new Date();
    }

    Date getCurrentDate() {
        state ^= 0x3f;
        return new Date();
    }

    /**
     * The smallest toggle here, 1, flips only bit 0. Two compareClock calls restore state whatever
     * the clock reports.
     */
    void compareClock() {
        state ^= 1;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        state ^= 0x54;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spotClock() {
        state ^= 0x23;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Despite its name, it performs the same millisecond comparison as the clock methods. Its 0x33
     * equals abortWithError's, so the two cancel, whichever runs first.
     */
    void checkOrder() {
        state ^= 0x33;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles 0x1c, as does reviewClock. From 0, watchClock then reviewClock returns to 0, while
     * the three printed messages may differ between the two calls.
     */
    void watchClock() {
        state ^= 0x1c;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void trackClock() {
        state ^= 0x29;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reviewClock() {
        state ^= 0x1c;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineClock() {
        state ^= 0x29;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The checked Exception is wrapped so that getCause returns it with message
     * "Failed", and the 0xd toggle stays applied after the throw.
     */
    void failWithException() {
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwIssue() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles 5, setting bits 0 and 2 from 0, before the wrapped exception leaves the method.
     */
    void signalFailure() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrap() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never read, so any array, including null, produces the same single Hello line.
     */
    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Static like the other print methods, so it prints without creating an instance and leaves
     * state untouched.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
}
