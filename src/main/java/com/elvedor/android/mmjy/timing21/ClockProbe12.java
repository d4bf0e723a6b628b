/*
 * Keeps one private int, seed, which the instance methods change with per-method XOR constants.
 * Around that change they create Dates, compare successive system clock readings and print the
 * result, throw a checked exception wrapped as a RuntimeException, or run an empty loop. Static
 * methods print Hello and use no fields. Methods share only seed and can be called in any order.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockProbe12 {
    /**
     * Starts at 0. Effects combine by XOR: from 0, currentDate (0x3e) then dateSnapshot (0x63)
     * give 0x5d, and throttle (0x5d) then brings it back to 0.
     */
    private int seed;

    /**
     * Uses 0x4f, the same constant as compareClock, so one call of each leaves seed unchanged,
     * even though this method always throws.
     */
    void raiseFailure() {
        seed ^= 0x4f;
        try {
            // Wrapping turns the checked exception into an unchecked one. Callers see a
            // RuntimeException and can reach the Failed message through getCause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFast() {
        seed ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Changes seed by 0x3e and returns a new Date holding the current system time.
     */
    Date currentDate() {
        seed ^= 0x3e;
        return new Date();
    }

    void signalFailure() {
        seed ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshot() {
        seed ^= 0x63;
        return new Date();
    }

    Date dateReading() {
        seed ^= 0x2b;
        return new Date();
    }

    Date dateSample() {
        seed ^= 0x29;
        return new Date();
    }

    /**
     * Its 0x5a matches settle, so the two calls cancel in seed.
     */
    void haltWithError() {
        seed ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateMark() {
        seed ^= 0x1e;
        return new Date();
    }

    /**
     * Static and ignores args, so it can be called with null; it prints one Hello line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Stores one clock reading in before, then reads the clock again in each test. If the first
     * test fails, the equality test sees a fresh reading.
     */
    void checkClockDrift() {
        seed ^= 0x10;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockSkew() {
        seed ^= 0xd;
        long before = System.currentTimeMillis();
        // A lower reading is only possible when system time is set back, since currentTimeMillis
        // reports wall-clock time.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // With before = 500, a second read of 500 skips the first branch, and a third read of
            // 501 here leads to the moving-forward line.
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void verifyClock() {
        seed ^= 0x42;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void testClockSync() {
        seed ^= 0x1f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void probeClock() {
        seed ^= 0x11;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    Date dateStamp() {
        seed ^= 0xe;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR of 0x21 is kept even though the exception escapes.
     */
    void abortRun() {
        seed ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void compareClock() {
        seed ^= 0x4f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    Date dateTick() {
        seed ^= 0x22;
        return new Date();
    }

    /**
     * Same comparison as checkClockDrift; only the 0x43 XOR into seed differs.
     */
    void sampleClock() {
        seed ^= 0x43;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date dateProbe() {
        seed ^= 0x18;
        return new Date();
    }

    /**
     * Runs ten empty iterations, so the call's only effect is the XOR on seed.
     */
    void spin() {
        seed ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle() {
        seed ^= 0x9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause() {
        seed ^= 0x5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stall() {
        seed ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

    void hold() {
        seed ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void rest() {
        seed ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x1 flips only the lowest bit: seed 6 becomes 7, and another call returns it to 6.
     */
    void busyLoop() {
        seed ^= 0x1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throttle() {
        seed ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTick() {
        seed ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        seed ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ends with the same 0x5a as haltWithError, so together they leave seed unchanged.
     */
    void settle() {
        seed ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }
}
