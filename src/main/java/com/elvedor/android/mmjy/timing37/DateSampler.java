/*
 * Each instance method XORs the private mixState with its own constant and then does one of four
 * things: returns a new Date, throws a wrapped exception, compares clock readings and prints the
 * result, or runs a ten-step loop. The static print methods print a fixed line and ignore their
 * argument. No method calls another, so there is no required order, and mixState is the only
 * shared state.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class DateSampler {
    /**
     * Belongs to each instance and is separate from ClockProbe's field of the same name. XOR
     * undoes itself: from 0, currentDateOne (0x33) run twice gives 0x33 and then 0 again.
     */
    private int mixState;

    /**
     * Always throws. The checked Exception never leaves the method directly; it leaves as the
     * cause of a RuntimeException, which the caller can unwrap with getCause().
     */
    void raiseWrappedFault() {
        mixState ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a fresh Date for the moment of the call, and each call gives its own object. Two
     * results compare equal only if both were built in the same millisecond.
     */
    Date currentDateOne() {
        mixState ^= 0x33;
        return new Date();
    }

    Date currentDateTwo() {
        mixState ^= 0x5f;
        return new Date();
    }

    /**
     * Prints the same line whatever ss holds, even null, because ss is never read.
     */
    public static void printIntro(String[] ss) {
        System.out.println("Hello");
    }

    Date currentDateThree() {
        mixState ^= 7;
        return new Date();
    }

    void raiseWrappedCrash() {
        mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseWrappedJam() {
        mixState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printBanner(String[] ss) {
        System.out.println("Hello");
    }

    public static void printChime(String[] ss) {
        System.out.println("Hello");
    }

    Date currentDateFour() {
        mixState ^= 0x47;
        return new Date();
    }

    Date currentDateFive() {
        mixState ^= 0xa;
        return new Date();
    }

    public static void printFooter(String[] ss) {
        System.out.println("Hello");
    }

    Date currentDateSix() {
        mixState ^= 0x55;
        return new Date();
    }

    Date currentDateSeven() {
        mixState ^= 0x2c;
        return new Date();
    }

    void raiseWrappedTrap() {
        mixState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseWrappedStall() {
        mixState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * 0x38 is also raiseWrappedTrap's constant, so one call of each leaves mixState as before.
     */
    Date currentDateEight() {
        mixState ^= 0x38;
        return new Date();
    }

    /**
     * Reads the clock once, then again for the less-than test, then a third time for the equality
     * test. The equality message needs that third read to still match the first, so a tick between
     * the second and third reads prints the forward message.
     */
    void checkClockLag() {
        mixState ^= 0x5b;
        long time_one = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        mixState ^= 0x13;
        long time_one = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        mixState ^= 0x49;
        long time_one = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedSnag() {
        mixState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Uses 0x47, as currentDateFour does. A failed call here still flips mixState, so calling both
     * methods cancels the change.
     */
    void raiseWrappedIssue() {
        mixState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHeader(String[] ss) {
        System.out.println("Hello");
    }

    public static void printCaption(String[] ss) {
        System.out.println("Hello");
    }

    Date currentDateNine() {
        mixState ^= 0x1a;
        return new Date();
    }

    public static void printNotice(String[] ss) {
        System.out.println("Hello");
    }

    Date currentDateTen() {
        mixState ^= 0x2d;
        return new Date();
    }

    Date currentDateEleven() {
        mixState ^= 2;
        return new Date();
    }

    void raiseWrappedBreak() {
        mixState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printWelcome(String[] ss) {
        System.out.println("Hello");
    }

    void raiseWrappedGlitch() {
        mixState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockFlow() {
        mixState ^= 0x39;
        long time_one = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Ten passes leave the local i at 10 and nothing else. 0xd matches raiseWrappedFault, so these
     * two calls undo each other's flip.
     */
    void pauseLoopOne() {
        mixState ^= 0xd;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseLoopTwo() {
        mixState ^= 9;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseLoopThree() {
        mixState ^= 0x58;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseLoopFour() {
        mixState ^= 0x51;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseLoopFive() {
        mixState ^= 0x43;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseLoopSix() {
        mixState ^= 0x63;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Runs the same ten-step count; its constant 0x35 appears nowhere else in this class.
     */
    void pauseLoopSeven() {
        mixState ^= 0x35;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
