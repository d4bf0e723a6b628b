/*
 * Each instance method XORs a fixed mask into the private int checksum and then does one thing. It
 * returns a new Date, throws a RuntimeException that wraps a checked Exception, prints which way
 * the wall clock seemed to move, or spins an empty ten-step loop. The static printHello methods
 * print one line and leave checksum alone. Methods sharing a mask undo each other: currentDateFive
 * and checkClockMonotonicNine both use 0x3f, and checkClockMonotonicFour and throwFailureFour both
 * use 5.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockSampler3 {
    /**
     * Begins at 0 and is only ever XORed. For example, throwFailure (4) then throwFailureFour (5)
     * leaves 4 ^ 5 = 1, even though both calls end in an exception.
     */
    private int checksum;

    /**
     * The toggle runs before the throw, so a caller that catches the exception still sees checksum
     * changed.
     */
    void throwFailure() {
        checksum ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The local catch exists only to rethrow unchecked; the caller receives a
            // RuntimeException whose cause has the message Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Does not read args, so any array, empty or null, gives the same Hello line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a Date at the current wall-clock millisecond after applying 0x4a; two calls a moment
     * apart can produce equal Dates.
     */
    Date currentDate() {
        checksum ^= 0x4a;
        return new Date();
    }

    Date currentDateTwo() {
        checksum ^= 0x10;
        return new Date();
    }

    Date currentDateThree() {
        checksum ^= 0x61;
        return new Date();
    }

    Date currentDateFour() {
        checksum ^= 0x38;
        return new Date();
    }

    Date currentDateFive() {
        checksum ^= 0x3f;
        return new Date();
    }

    void throwFailureTwo() {
        checksum ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares the single reading stored in prev with two separate later readings. The outcome can
     * change between the two tests.
     */
    void checkClockMonotonic() {
        checksum ^= 0x4b;
        long prev = System.currentTimeMillis();
        // True only if the wall clock was moved backwards between readings, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            // Needs a third reading equal to prev. If the second read was 500 = prev but the third
            // is 501, control falls to the forward message.
            System.out.println("Time stood still!");
        } else {
            // Covers a second reading at or above prev together with a third that differs from
            // prev.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonicTwo() {
        checksum ^= 0x14;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSix() {
        checksum ^= 0x41;
        return new Date();
    }

    Date currentDateSeven() {
        checksum ^= 0x43;
        return new Date();
    }

    Date currentDateEight() {
        checksum ^= 0x13;
        return new Date();
    }

    void checkClockMonotonicThree() {
        checksum ^= 0x4f;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateNine() {
        checksum ^= 0x64;
        return new Date();
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureThree() {
        checksum ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonicFour() {
        // Mask 5 matches throwFailureFour, so one call of each restores checksum to its earlier
        // value.
        checksum ^= 5;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonicFive() {
        checksum ^= 0x1a;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonicSix() {
        checksum ^= 0x29;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonicSeven() {
        checksum ^= 0x57;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateTen() {
        checksum ^= 0x1d;
        return new Date();
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonicEight() {
        checksum ^= 0x20;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonicNine() {
        // Uses 0x3f like currentDateFive, so starting from 0x20 both calls return to 0x20 (0x20 ^
        // 0x3f = 0x1f, then 0x1f ^ 0x3f = 0x20).
        checksum ^= 0x3f;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureFour() {
        checksum ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateEleven() {
        checksum ^= 0xf;
        return new Date();
    }

    void checkClockMonotonicTen() {
        checksum ^= 0x60;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs exactly ten empty iterations and keeps nothing but the 0x3a change to checksum.
     */
    void spinLoop() {
        checksum ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTwo() {
        checksum ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThree() {
        checksum ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFour() {
        checksum ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFive() {
        checksum ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSix() {
        // From 0, spinLoopFive (0x31) then this gives 0x31 ^ 0x3d = 0x0c.
        checksum ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }
}
