/*
 * Holds the same kinds of probes as its sibling classes: three-way wall-clock comparisons, Date
 * snapshots, methods that always throw a wrapped exception, empty ten-step loops and static
 * greeting printers. Each instance method XORs a fixed constant into its own object's state before
 * doing anything else. Nothing else is shared between methods. Because XOR is order-independent
 * and self-inverse, any call sequence leaves state equal to the XOR of the constants of the
 * methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ClockProbeB {

    /**
     * Defaults to 0. Every constant applied here is at most 100, so only the low seven bits can
     * change and the value stays in 0 to 127.
     */
    private int state;

    /**
     * The catch turns the checked Exception into a RuntimeException carrying it as the cause, so
     * this method never returns normally; the toggle with 53 has already been applied when the
     * throw leaves.
     */
    void throwWrapped() {
        state  ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Samples the clock once, then compares that sample against separate later calls to choose one
     * of three messages.
     */
    void checkClockDriftOne() {
        state  ^= 79;
        long reading = System.currentTimeMillis();
        // True only if the wall clock was set back between the two calls. Otherwise the next test
        // reads the clock yet again rather than reusing this read.
        if (System.currentTimeMillis() < reading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftTwo() {
        state  ^= 71;
        long reading = System.currentTimeMillis();
        if (System.currentTimeMillis() < reading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftThree() {
        // Uses 16, the same constant as checkClockDriftSix, so calling both restores the earlier
        // state: 0 ^ 16 ^ 16 = 0.
        state  ^= 16;
        long reading = System.currentTimeMillis();
        if (System.currentTimeMillis() < reading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores its parameter and instance state entirely; it prints one line to standard output on
     * every call.
     */
    public static void printHelloOne(String[] param) {
        System.out.println("Hello");
    }

    void checkClockDriftFour() {
        state  ^= 73;
        long reading = System.currentTimeMillis();
        if (System.currentTimeMillis() < reading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwo(String[] param) {
        System.out.println("Hello");
    }

    void checkClockDriftFive() {
        state  ^= 25;
        long reading = System.currentTimeMillis();
        if (System.currentTimeMillis() < reading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftSix() {
        state  ^= 16;
        long reading = System.currentTimeMillis();
        if (System.currentTimeMillis() < reading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedTwo() {
        state  ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Unlike the other drift checks, the second test is nested inside an else block instead of an
     * else-if chain, but it chooses the same branch for the same clock reads.
     */
    void checkClockDriftSeven() {
        state  ^= 66;
        long reading = System.currentTimeMillis();
        if (System.currentTimeMillis() < reading) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This is a third clock call. With reading 500, a second read of 500 skips the
            // backwards branch; a third read of 500 then prints the stood-still line, and 501
            // prints the forward line.
            if (System.currentTimeMillis() == reading) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDriftEight() {
        state  ^= 65;
        long reading = System.currentTimeMillis();
        if (System.currentTimeMillis() < reading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date at the current millisecond, so two calls within the same
     * millisecond return equal but distinct objects.
     */
    Date captureDate() {
        state  ^= 13;
        return new Date();
    }

    Date captureDateTwo() {
        state  ^= 17;
        return new Date();
    }

    public static void printHelloThree(String[] param) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] param) {
        System.out.println("Hello");
    }

    void checkClockDriftNine() {
        // After this toggle from 0, state is 99 (binary 1100011); a second call clears those bits
        // again.
        state  ^= 99;
        long reading = System.currentTimeMillis();
        if (System.currentTimeMillis() < reading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps with the original Exception as cause, so a caller catching RuntimeException finds the
     * message Failed on getCause(), not on the wrapper.
     */
    void throwWrappedThree() {
        state  ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFive(String[] param) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] param) {
        System.out.println("Hello");
    }

    void throwWrappedFour() {
        state  ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSeven(String[] param) {
        System.out.println("Hello");
    }

    void checkClockDriftTen() {
        state  ^= 52;
        long reading = System.currentTimeMillis();
        if (System.currentTimeMillis() < reading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloEight(String[] param) {
        System.out.println("Hello");
    }

    Date captureDateThree() {
        state  ^= 67;
        return new Date();
    }

    public static void printHelloNine(String[] param) {
        System.out.println("Hello");
    }

    Date captureDateFour() {
        state  ^= 85;
        return new Date();
    }

    void checkClockDriftEleven() {
        state  ^= 84;
        long reading = System.currentTimeMillis();
        if (System.currentTimeMillis() < reading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFive() {
        state  ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftTwelve() {
        state  ^= 50;
        long reading = System.currentTimeMillis();
        if (System.currentTimeMillis() < reading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftThirteen() {
        // 100 is the largest constant in this class and is still below 128, so the 0 to 127 range
        // holds.
        state  ^= 100;
        long reading = System.currentTimeMillis();
        if (System.currentTimeMillis() < reading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop variable counts 0 to 9 and is discarded. The only lasting change is the XOR with
     * 10.
     */
    void spinLoopOne() {
        state  ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTwo() {
        state  ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThree() {
        state  ^= 93;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFour() {
        state  ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFive() {
        state  ^= 38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSix() {
        // Its 53 equals throwWrapped's constant, so this call cancels that method's earlier toggle
        // even though throwWrapped exited by exception.
        state  ^= 53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSeven() {
        state  ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEight() {
        state  ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * From 0 this yields 41; calling it twice returns to the starting value.
     */
    void spinLoopNine() {
        state  ^= 41;
        for (int i = 0; i < 10; i++) {
        }
    }
}
