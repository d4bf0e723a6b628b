/*
 * Groups many small instance methods that each flip bits of one private int with a fixed XOR mask
 * and then do one job: build a Date for the current moment, run an empty ten-step loop, compare
 * successive System.currentTimeMillis readings and print which way the clock went, or throw a
 * wrapped exception. The static printGreeting methods stand apart: they touch no instance state
 * and just print Hello. Every toggle is an XOR, so the field's value depends only on which methods
 * ran an odd number of times, not on their order, and no call sequence is required.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockDriftProbe2 {

    /**
     * Starts at 0 as an int field default, and each instance method XORs in its own mask. Calling
     * the same method twice restores the prior value: 0 ^ 45 = 45, then 45 ^ 45 = 0.
     */
    private int state;
    /**
     * Static and takes no notice of args, so it can be given null or an empty array; the output
     * goes to standard out with a trailing newline.
     */
    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }


    /**
     * The mask is applied before the Date is built, so the toggle happens even if the caller
     * discards the result. The new Date holds the wall-clock millisecond at construction, and each
     * call hands back its own fresh object.
     */
    Date readDate4() {
        state ^= 45;
        return new Date();
    }


    Date readDate2() {
        state ^= 9;
        return new Date();
    }


    /**
     * Uses the same mask, 79, as readDate3, so calling one and then the other leaves state where
     * it started, since 79 ^ 79 = 0.
     */
    Date readDate6() {
        state ^= 79;
        return new Date();
    }


    Date readDate5() {
        state ^= 1;
        return new Date();
    }


    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop has an empty body and touches nothing outside itself, so any delay is only the cost
     * of ten iterations; it does not consult a clock.
     */
    void spinWait1() {
        state ^= 46;
        for (int i = 0; i < 10; i++) {;}
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    Date readDate7() {
        state ^= 97;
        return new Date();
    }


    void spinWait5() {
        state ^= 64;
        for (int i = 0; i < 10; i++) {;}
    }

    /**
     * Takes three separate clock reads: start, one for the less-than test and a fresh one for the
     * equality test. With start = 1000, a second read of 1000 and a third of 1001, neither of the
     * first two branches matches, so it prints that time moved forward. The first branch can be
     * reached because currentTimeMillis follows the wall clock, which can be set back.
     */
    void compareClock1() {
        state ^= 58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWait10() {
        state ^= 65;
        for (int i = 0; i < 10; i++) {;}
    }

    Date readDate9() {
        state ^= 15;
        return new Date();
    }


    void compareClock3() {
        state ^= 88;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    void compareClock2() {
        state ^= 67;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate8() {
        state ^= 65;
        return new Date();
    }


    void compareClock7() {
        state ^= 80;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void compareClock6() {
        state ^= 96;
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
     * Always exits by throwing. The checked Exception is wrapped in an unchecked RuntimeException,
     * so callers need not declare it, and getCause() on the thrown object returns the original
     * with message Failed. The XOR on state has already run, so it persists even though the method
     * never returns normally.
     */
    void throwWrappedFailure1() {
        state ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure2() {
        state ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate10() {
        state ^= 99;
        return new Date();
    }


    Date readDate1() {
        state ^= 12;
        return new Date();
    }


    void compareClock5() {
        state ^= 55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void spinWait8() {
        state ^= 26;
        for (int i = 0; i < 10; i++) {;}
    }

    void compareClock4() {
        state ^= 40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWait2() {
        state ^= 52;
        for (int i = 0; i < 10; i++) {;}
    }

    void spinWait6() {
        state ^= 73;
        for (int i = 0; i < 10; i++) {;}
    }

    void spinWait4() {
        state ^= 80;
        for (int i = 0; i < 10; i++) {;}
    }


    void compareClock8() {
        state ^= 35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    Date readDate3() {
        state ^= 79;
        return new Date();
    }


    /**
     * Shares mask 62 with spinWait9, so one call of each cancels out in state.
     */
    void spinWait7() {
        state ^= 62;
        for (int i = 0; i < 10; i++) {;}
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }

    void spinWait9() {
        state ^= 62;
        for (int i = 0; i < 10; i++) {;}
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    void spinWait3() {
        state ^= 87;
        for (int i = 0; i < 10; i++) {;}
    }

}
