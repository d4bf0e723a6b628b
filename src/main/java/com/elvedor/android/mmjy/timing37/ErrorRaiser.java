/*
 * Mixes the same four kinds of routine as the rest of the package, going by what the code does.
 * Each instance method XORs mixState with its own constant, then returns a new Date, throws a
 * RuntimeException wrapping a checked Exception, prints a clock comparison, or counts to ten. The
 * static print methods print a fixed line and ignore their array. The methods are independent, so
 * they can run in any order.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ErrorRaiser {
    /**
     * Written only by XOR, and several methods share a constant, so their effects cancel.
     * currentDateFour and raiseWrappedTrap both use 0x63, so calling both leaves mixState as it
     * was, even though the second call throws.
     */
    private int mixState;

    /**
     * Static and ignores ss, so the output is the same for null, empty or filled arrays.
     */
    public static void printIntro(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date on each call, stamped with the current time, so repeated calls never hand
     * out the same object.
     */
    Date currentDateOne() {
        mixState ^= 0x5d;
        return new Date();
    }

    public static void printNotice(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Compares a first reading with two later ones. If the first read is 500 and the clock is set
     * back so the second read is 499, the first message prints. Otherwise a third read decides
     * between "stood still" and "moving forward".
     */
    void checkClockNudge() {
        mixState ^= 0x56;
        long time_one = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateTwo() {
        mixState ^= 3;
        return new Date();
    }

    Date currentDateThree() {
        mixState ^= 0x1e;
        return new Date();
    }

    /**
     * Cannot complete normally. The local Exception is caught and rethrown inside an unchecked
     * RuntimeException, so callers see that type with the original "Failed" exception as its
     * cause.
     */
    void raiseWrappedMist() {
        mixState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSkew() {
        mixState ^= 0x31;
        long time_one = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] ss) {
        System.out.println("Hello");
    }

    void raiseWrappedFault() {
        mixState ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints "Time stood still!" only when the second reading is not below the first and the third
     * reading equals the first.
     */
    void checkClockStall() {
        mixState ^= 0x4b;
        long time_one = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFour() {
        mixState ^= 0x63;
        return new Date();
    }

    void checkClockForward() {
        mixState ^= 0x24;
        long time_one = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedTrap() {
        mixState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHeader(String[] ss) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] ss) {
        System.out.println("Hello");
    }

    Date currentDateFive() {
        mixState ^= 2;
        return new Date();
    }

    Date currentDateSix() {
        mixState ^= 0x1d;
        return new Date();
    }

    void raiseWrappedSlip() {
        mixState ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateSeven() {
        mixState ^= 0x30;
        return new Date();
    }

    /**
     * Applies 0x21 first and then throws. The flip survives the exception, so a caller that
     * catches it still sees mixState changed.
     */
    void raiseWrappedStall() {
        mixState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseWrappedSnag() {
        mixState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateEight() {
        mixState ^= 0xc;
        return new Date();
    }

    Date currentDateNine() {
        mixState ^= 0x31;
        return new Date();
    }

    void checkClockPhase() {
        mixState ^= 0x41;
        long time_one = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedBreak() {
        mixState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockGap() {
        mixState ^= 0x3f;
        long time_one = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] ss) {
        System.out.println("Hello");
    }

    void raiseWrappedJam() {
        mixState ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateTen() {
        mixState ^= 0x22;
        return new Date();
    }

    void checkClockLag() {
        mixState ^= 0x62;
        long time_one = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateEleven() {
        mixState ^= 0x25;
        return new Date();
    }

    /**
     * 0x1e is also currentDateThree's constant, so one call of each restores the previous
     * mixState.
     */
    void checkClockDrift() {
        mixState ^= 0x1e;
        long time_one = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten passes over a local counter. After return, the XOR with 0x2d is the only effect left.
     */
    void pauseLoopOne() {
        mixState ^= 0x2d;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseLoopTwo() {
        mixState ^= 0x3f;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseLoopThree() {
        mixState ^= 0x41;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseLoopFour() {
        mixState ^= 0x42;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseLoopFive() {
        mixState ^= 5;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseLoopSix() {
        // Uses the same 0x42 as pauseLoopFour, so calling both in any order leaves mixState
        // unchanged.
        mixState ^= 0x42;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
