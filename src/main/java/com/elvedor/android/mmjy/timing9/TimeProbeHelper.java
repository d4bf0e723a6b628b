/*
 * Holds a per-instance int, flags, that every instance method toggles with its own XOR mask.
 * Alongside this are helpers that return a new Date, compare successive clock reads and print the
 * outcome, throw a wrapped exception, or run an empty ten-step loop; the static printHello methods
 * only print Hello. No method calls another, so calls can come in any order, and flags ends up
 * depending only on which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class TimeProbeHelper {

    /**
     * Starts at 0 for each instance. Masks repeat: throwFailure21, throwFailure23 and countToTen17
     * all use 0x3, so calling throwFailure21 and then countToTen17 returns flags to its earlier
     * value even though the first call throws.
     */
    private int flags;
    /**
     * Creates a new Date from the current time on every call. From 0, flags becomes 0x5F; a later
     * currentDate4 gives 0x5F ^ 0x60 = 0x3F.
     */
    Date currentDate1() {
        flags ^= 0X5F;
        return new Date();
    }

    /**
     * Takes startTime from one clock read and compares it against two later, separate reads, so
     * the message reflects how the clock moved between those reads.
     */
    void checkClock3() {
        flags ^= 0X31;
        long startTime = System.currentTimeMillis();

        // True only if the wall clock was set back after startTime. Example: startTime 500, this
        // read 500, next read 500, so the middle message prints.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        flags ^= 0X60;
        return new Date();
    }

    /**
     * Same comparison; its mask is 0x12.
     */
    void checkClock5() {
        flags ^= 0X12;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception is wrapped in a RuntimeException, so the caller sees an
     * unchecked exception whose cause has the message Failed.
     */
    void throwFailure6() {
        flags ^= 0X11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure7() {
        flags ^= 0X5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x11 with throwFailure6, so the pair cancels on flags.
     */
    void throwFailure8() {
        flags ^= 0X11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure9() {
        flags ^= 0XC;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three clock reads as in checkClock3, with mask 0x28.
     */
    void checkClock11() {
        flags ^= 0X28;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, ignores args, and prints Hello to standard output.
     */
    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same clock comparison; toggles 0x14.
     */
    void checkClock16() {
        flags ^= 0X14;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate18() {
        flags ^= 0X26;
        return new Date();
    }

    /**
     * Toggles 0x48 and then always throws the wrapped exception.
     */
    void throwFailure19() {
        flags ^= 0X48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello20(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure21() {
        flags ^= 0X3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The equality test reads the clock again, so it can fail even when the earlier read matched
     * startTime.
     */
    void checkClock22() {
        flags ^= 0X13;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure23() {
        flags ^= 0X3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x7; the branch logic is the same as checkClock3.
     */
    void checkClock25() {
        flags ^= 0X7;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date. On a fresh instance, flags becomes 0x25.
     */
    Date currentDate26() {
        flags ^= 0X25;
        return new Date();
    }

    public static void printHello27(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles 0x10, then throws a RuntimeException wrapping a checked Exception.
     */
    void throwFailure28() {
        flags ^= 0X10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0xF, the same mask as throwFailure30, so one call of each cancels out on flags.
     */
    void checkClock29() {
        flags ^= 0XF;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure30() {
        flags ^= 0XF;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello31(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison; toggles 0x52.
     */
    void checkClock32() {
        flags ^= 0X52;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock33() {
        flags ^= 0X4D;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Fresh Date every call; toggles 0x45.
     */
    Date currentDate34() {
        flags ^= 0X45;
        return new Date();
    }

    public static void printHello35(String[] args) {
        System.out.println("Hello");
    }

    void checkClock36() {
        flags ^= 0X41;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate37() {
        flags ^= 0X3A;
        return new Date();
    }

    /**
     * Three clock reads with mask 0x36; the branch order matters because each condition makes its
     * own read.
     */
    void checkClock38() {
        flags ^= 0X36;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello39(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The trailing semicolon is the loop body, so index just counts from 0 to 10 and the method's
     * only effect is the XOR.
     */
    void countToTen24() {
        flags ^= 0X16;
        for (int index = 0; index < 10; index++) ;
    }

    void countToTen15() {
        flags ^= 0X2A;
        for (int index = 0; index < 10; index++) ;
    }

    void countToTen12() {
        flags ^= 0X1B;
        for (int index = 0; index < 10; index++) ;
    }

    /**
     * Mask 0x59; empty loop as in countToTen24.
     */
    void countToTen2() {
        flags ^= 0X59;
        for (int index = 0; index < 10; index++) ;
    }

    void countToTen0() {
        flags ^= 0X53;
        for (int index = 0; index < 10; index++) ;
    }

    void countToTen17() {
        flags ^= 0X3;
        for (int index = 0; index < 10; index++) ;
    }

    void countToTen10() {
        flags ^= 0X37;
        for (int index = 0; index < 10; index++) ;
    }

    /**
     * Toggles 0x2B; the empty loop leaves no other trace.
     */
    void countToTen13() {
        flags ^= 0X2B;
        for (int index = 0; index < 10; index++) ;
    }
}
