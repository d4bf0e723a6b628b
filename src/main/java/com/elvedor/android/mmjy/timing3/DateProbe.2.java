/*
 * Offers the same kinds of probes as the other classes in this package: instance methods that XOR
 * a private int with a fixed mask, then read the clock, build a Date, throw a wrapped exception or
 * spin an empty ten-step loop. Static printHello methods print a fixed line. Each method stands
 * alone, and the only state shared between calls is the masked int, which no shown code reads.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class DateProbe {
    /**
     * Each instance has its own copy, starting at 0. XOR by a mask applied an even number of times
     * leaves it unchanged.
     */
    private int state;

    /**
     * Returns a new Date for the current moment at millisecond precision; no Date instance is
     * reused between calls.
     */
    Date currentDate1() {
        state ^= 0x12;
        return new Date();
    }

    Date currentDate2() {
        state ^= 0x2e;
        return new Date();
    }

    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        state ^= 0x2d;
        return new Date();
    }

    /**
     * The first branch is taken only if the clock went backward between reads. For example, with
     * start = 5000 and a second read of 4990 after a system time change, "Time travelling" is
     * printed, and the third read is never made.
     */
    void compareClock1() {
        state ^= 0x64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException whose cause is an Exception with message "Failed". State
     * has already been XORed when the exception leaves.
     */
    void throwWrapped1() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it can be called without an instance. The args array is never read.
     */
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        state ^= 0x48;
        return new Date();
    }

    Date currentDate5() {
        state ^= 0x4b;
        return new Date();
    }

    void throwWrapped2() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock2() {
        state ^= 0x24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Three separate currentTimeMillis calls. A later read can equal start even when an earlier
     * one did not, because each branch samples the clock again.
     */
    void compareClock3() {
        state ^= 0x58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        state ^= 0x4f;
        return new Date();
    }

    void compareClock4() {
        state ^= 0x2e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock5() {
        state ^= 0x16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped3() {
        state ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        state ^= 0x44;
        return new Date();
    }

    Date currentDate8() {
        state ^= 0x36;
        return new Date();
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped5() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        // Mask 0x01 flips only the lowest bit of state on each call.
        state ^= 0x01;
        return new Date();
    }

    void compareClock6() {
        state ^= 0x17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock7() {
        state ^= 0x0f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock8() {
        state ^= 0x0c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate10() {
        state ^= 0x55;
        return new Date();
    }

    void throwWrapped6() {
        state ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to the other throwWrapped methods apart from the mask. Catching the
     * RuntimeException is the only way for a caller to continue after calling it.
     */
    void throwWrapped7() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped8() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations over a local counter. The only lasting effect is the XOR on state.
     */
    void emptyLoop1() {
        state ^= 0x05;
        for (int i = 0; i < 10; i++) { }
    }

    void emptyLoop2() {
        state ^= 0x0b;
        for (int i = 0; i < 10; i++) { }
    }

    void emptyLoop3() {
        state ^= 0x2c;
        for (int i = 0; i < 10; i++) { }
    }

    void emptyLoop4() {
        state ^= 0x35;
        for (int i = 0; i < 10; i++) { }
    }

    void emptyLoop5() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++) { }
    }

    void emptyLoop6() {
        state ^= 0x1d;
        for (int i = 0; i < 10; i++) { }
    }

    void emptyLoop7() {
        state ^= 0x4c;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Mask 0x2e is also used by currentDate2 and compareClock4, so one call to each of those three
     * leaves state XORed by 0x2e once.
     */
    void emptyLoop8() {
        state ^= 0x2e;
        for (int i = 0; i < 10; i++) { }
    }
}
