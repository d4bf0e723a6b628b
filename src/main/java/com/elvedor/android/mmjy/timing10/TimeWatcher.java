/*
 * Bundles instance methods that flip bits of one private int and then read the clock, spin an
 * empty loop, build a Date, or throw. Static methods print a fixed greeting. The int is the only
 * state shared between calls. Each toggle is an XOR with a per-method constant, so two methods
 * with equal constants undo each other. The result never depends on the order of calls, only on
 * how many times each method ran. Every instance method here either returns normally with no
 * value, returns a new Date, or always throws.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class TimeWatcher {

    // Toggled by every instance method; never read otherwise.
    private int flag = 0;

    /**
     * Shares 0x24 with checkClockDirectionThird, so calling First then Third returns flag to where
     * it began: 0x24 ^ 0x24 = 0.
     */
    void checkClockDirectionFirst() {
        flag ^= 0x24;
        long current = System.currentTimeMillis();

        // Both comparisons read the clock after current was stored. Only a backwards step of the
        // system clock can satisfy this test.
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionSecond() {
        flag ^= 0x1a;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionThird() {
        flag ^= 0x24;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionFourth() {
        flag ^= 0x28;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionFifth() {
        // The constant 2 matches failWithRuntimeErrorSecond, so one call to each leaves flag
        // unchanged.
        flag ^= 2;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionSixth() {
        // 0xc sets bits 2 and 3 only. Starting from 0 this gives 12, and a second call brings it
        // back to 0.
        flag ^= 0xc;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionSeventh() {
        flag ^= 0x2c;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionEighth() {
        flag ^= 0x64;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionNinth() {
        flag ^= 0x5d;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Flips only bit 0 of flag. The fixed ten-step loop that follows changes no field, so the
     * toggle is the method's entire effect.
     */
    void spinEmptyLoopFirst() {
        flag ^= 1;
        for (int i = 0; i < 10; i++) { }
    }

    void spinEmptyLoopSecond() {
        flag ^= 0x18;
        for (int i = 0; i < 10; i++) { }
    }

    void spinEmptyLoopThird() {
        flag ^= 0x5f;
        for (int i = 0; i < 10; i++) { }
    }

    void spinEmptyLoopFourth() {
        flag ^= 0x41;
        for (int i = 0; i < 10; i++) { }
    }

    void spinEmptyLoopFifth() {
        flag ^= 0x10;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Always throws, so no caller ever gets a normal return. The XOR before the try still takes
     * effect.
     */
    void failWithRuntimeErrorFirst() {
        flag ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause, so getCause on the thrown RuntimeException
            // yields the Exception with message Failed. Its own message is java.lang.Exception:
            // Failed.
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeErrorSecond() {
        flag ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeErrorThird() {
        flag ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeErrorFourth() {
        flag ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeErrorFifth() {
        flag ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeErrorSixth() {
        // 0xf sets the low four bits. From 0 this makes 15, and from 15 a second call makes 0.
        flag ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeErrorSeventh() {
        flag ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeErrorEighth() {
        flag ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date from the current time at millisecond precision. Each call returns a
     * distinct object.
     */
    Date getCurrentDateFirst() {
        flag ^= 0x2d;
        return new Date();
    }

    Date getCurrentDateSecond() {
        flag ^= 0x5f;
        return new Date();
    }

    Date getCurrentDateThird() {
        flag ^= 0x15;
        return new Date();
    }

    Date getCurrentDateFourth() {
        flag ^= 0x2a;
        return new Date();
    }

    Date getCurrentDateFifth() {
        flag ^= 5;
        return new Date();
    }

    Date getCurrentDateSixth() {
        // 0x4d also appears in getCurrentDateNinth, so Sixth plus Ninth cancel out: 0x4d ^ 0x4d =
        // 0.
        flag ^= 0x4d;
        return new Date();
    }

    Date getCurrentDateSeventh() {
        flag ^= 0x62;
        return new Date();
    }

    Date getCurrentDateEighth() {
        flag ^= 0x33;
        return new Date();
    }

    Date getCurrentDateNinth() {
        // Same constant as the Sixth variant, so these two date methods are indistinguishable in
        // their effect on flag.
        flag ^= 0x4d;
        return new Date();
    }

    /**
     * Static and field-free. The args array is ignored, so null, empty or long arrays all give one
     * Hello line.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNinth(String[] args) {
        // Behaves like the other greeting methods: one line of output, no state read or written.
        System.out.println("Hello");
    }
}
