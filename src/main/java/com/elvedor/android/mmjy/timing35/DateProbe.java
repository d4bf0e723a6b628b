/*
 * Keeps a private int that each instance method changes by XOR with its own fixed mask, then does
 * one small fixed task. These tasks return a new Date, compare two clock readings and print the
 * result, throw a wrapped "Failed" exception, or run an empty ten-step loop. Static printHello
 * methods print "Hello" and never touch the int. No method depends on another, so any call order
 * gives the same outputs; only the final int value depends on which masks were applied, and an
 * even count of any one mask cancels out.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class DateProbe {
    /**
     * Begins at 0. For example, currentDate1 gives 58, and then currentDate4 gives 58 XOR 2, which
     * is 56.
     */
    private int state;

    /**
     * Each call returns a distinct Date set to the current time at millisecond precision.
     */
    Date currentDate1() {
        state ^= 58;
        return new Date();
    }

    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed";
     * the XOR of 67 has already happened.
     */
    void throwFailure1() {
        state ^= 67;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure2() {
        state ^= 12;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares the mask 29 with throwFailure8, so calling both leaves state unchanged.
     */
    void throwFailure3() {
        state ^= 29;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        state ^= 86;
        return new Date();
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        state ^= 46;
        return new Date();
    }

    void throwFailure4() {
        state ^= 45;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        state ^= 2;
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure5() {
        state ^= 77;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        state ^= 62;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        state ^= 13;
        return new Date();
    }

    /**
     * Three separate clock reads are compared. The middle message needs both later reads to equal
     * start, and the first branch needs the wall clock to be set back between reads.
     */
    void checkClockDirection1() {
        state ^= 50;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its mask of 50 equals checkClockDirection1's, so one call of each cancels out.
     */
    Date currentDate6() {
        state ^= 50;
        return new Date();
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection2() {
        state ^= 44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date currentDate7() {
        // Uses 100, the same mask as spinIdle6, so the two undo each other.
        state ^= 100;
        return new Date();
    }

    Date currentDate8() {
        state ^= 7;
        return new Date();
    }

    void throwFailure7() {
        state ^= 89;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        state ^= 83;
        return new Date();
    }

    Date currentDate10() {
        state ^= 79;
        return new Date();
    }

    void throwFailure8() {
        state ^= 29;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate11() {
        state ^= 76;
        return new Date();
    }

    void spinIdle1() {
        state ^= 36;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinIdle2() {
        state ^= 57;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinIdle3() {
        state ^= 95;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    /**
     * Shares 94 with spinIdle8, so calling both restores state.
     */
    void spinIdle4() {
        state ^= 94;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinIdle5() {
        state ^= 5;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinIdle6() {
        state ^= 100;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinIdle7() {
        state ^= 37;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinIdle8() {
        state ^= 94;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinIdle9() {
        state ^= 74;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    /**
     * Ten empty iterations, so the only lasting effect is the XOR of 59.
     */
    void spinIdle10() {
        state ^= 59;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }
}
