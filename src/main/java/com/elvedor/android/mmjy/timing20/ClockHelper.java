/*
 * A standalone helper whose only state is the private helperSeed. Each instance method XORs its
 * own constant into that field and then does one thing: prints a clock comparison, returns a new
 * Date, throws a wrapped exception, or counts through an empty ten-step loop. The static greeting
 * methods print a fixed line and leave the seed alone. The methods do not depend on one another,
 * so call order does not matter; apart from printed output, only the seed records which ones ran.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class ClockHelper {
    /**
     * XOR accumulator; applying the same constant twice restores the prior value. From the default
     * 0, checkClockSkew (0x54) then checkClockRate (0x10) gives 0x44. Likewise, throwQueued and
     * throwGap share a constant and cancel, as do failOnce and checkClockJitter.
     */
    private int helperSeed;

    /**
     * The first reading is kept, but each comparison fetches the clock again. With first = 500,
     * reads of 500 then 501 skip both tests and print the forward message. A backwards change to
     * the wall clock is the only way into the first branch.
     */
    void checkClockSkew() {
        helperSeed = helperSeed ^ 0x54;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the moment of the call; every call allocates a separate object.
     */
    Date currentDateValue() {
        helperSeed = helperSeed ^ 0xd;
        return new Date();
    }

    /**
     * Always throws: the checked Exception becomes the cause of an unchecked RuntimeException, and
     * the seed update before the try is kept.
     */
    void throwQueued() {
        helperSeed = helperSeed ^ 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as throwQueued; its constant matches checkClockJitter, so the two
     * cancel in the seed.
     */
    void failOnce() {
        helperSeed = helperSeed ^ 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of helperSeed; args is ignored.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same re-reading clock comparison as checkClockSkew.
     */
    void checkClockRate() {
        helperSeed = helperSeed ^ 0x10;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints one of three messages, depending on how the fresh reads compare with the first.
     */
    void checkClockJitter() {
        helperSeed = helperSeed ^ 0x50;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws unconditionally; callers see only the RuntimeException, with the "Failed" exception
     * as its cause.
     */
    void raiseIssue() {
        helperSeed = helperSeed ^ 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fresh Date per call, taken after the seed update.
     */
    Date timestampNow() {
        helperSeed = helperSeed ^ 0x47;
        return new Date();
    }

    /**
     * Shares its constant with dateStamp, so calling both leaves the seed unchanged.
     */
    Date currentInstant() {
        helperSeed = helperSeed ^ 0x35;
        return new Date();
    }

    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    Date dateStamp() {
        helperSeed = helperSeed ^ 0x35;
        return new Date();
    }

    Date currentDay() {
        helperSeed = helperSeed ^ 0x27;
        return new Date();
    }

    /**
     * Wrap-and-rethrow; no path returns normally.
     */
    void raiseError() {
        helperSeed = helperSeed ^ 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws, so code after a call to it in the same block does not run.
     */
    void throwIssue() {
        helperSeed = helperSeed ^ 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        helperSeed = helperSeed ^ 0x22;
        return new Date();
    }

    /**
     * Three-way comparison of clock reads, as in checkClockSkew.
     */
    void checkClockTrend() {
        helperSeed = helperSeed ^ 0x2c;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same logic; the branch taken depends on the second and third clock reads, not on the seed.
     */
    void checkClockBounds() {
        helperSeed = helperSeed ^ 0x37;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical comparison; only the seed constant differs from its siblings.
     */
    void checkClockGap() {
        helperSeed = helperSeed ^ 0x33;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the current time as a new Date object.
     */
    Date dateSnapshot() {
        helperSeed = helperSeed ^ 0x21;
        return new Date();
    }

    public static void sayHiAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way clock test; equal reads print the standstill message.
     */
    void checkClockDelta() {
        helperSeed = helperSeed ^ 0x45;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another copy of the re-reading comparison.
     */
    void checkClockOffset() {
        helperSeed = helperSeed ^ 0x14;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * New Date on every call; callers own the returned object.
     */
    Date recordDate() {
        helperSeed = helperSeed ^ 0x17;
        return new Date();
    }

    Date stampDate() {
        helperSeed = helperSeed ^ 0x6;
        return new Date();
    }

    /**
     * Shares its constant with throwQueued; one call of each cancels in the seed.
     */
    void throwGap() {
        helperSeed = helperSeed ^ 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws a RuntimeException wrapping the checked "Failed" exception.
     */
    void failAgain() {
        helperSeed = helperSeed ^ 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison pattern.
     */
    void checkClockLag() {
        helperSeed = helperSeed ^ 0x16;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Current time as a fresh Date.
     */
    Date dateHolder() {
        helperSeed = helperSeed ^ 0x15;
        return new Date();
    }

    /**
     * Ten empty iterations; only the seed changes.
     */
    void idleCycle() {
        helperSeed = helperSeed ^ 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        helperSeed = helperSeed ^ 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycle() {
        helperSeed = helperSeed ^ 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        helperSeed = helperSeed ^ 0x9;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Empty loop; the seed update is the sole effect.
     */
    void blockCycle() {
        helperSeed = helperSeed ^ 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the loop methods; same shape, with its own constant.
     */
    void holdCycle() {
        helperSeed = helperSeed ^ 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }
}
