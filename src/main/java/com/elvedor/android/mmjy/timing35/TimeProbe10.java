/*
 * Holds small instance helpers that each toggle the private checksum by a fixed constant and then
 * print a clock comparison, return the current Date, throw a wrapped exception or run an empty
 * ten-step loop. Static printers beside them only write Hello. The methods never call one another,
 * so the same set of calls gives the same final checksum in any order. Some constants appear
 * twice: 0x48 in logClockDriftFourteen and throwFailureEleven, 0x2d in logClockDriftSixteen and
 * currentDateNine. Calling both members of such a pair cancels their effect.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

/**
 * With no explicit constructor, the default one gives each instance its own checksum starting at
 * 0. Instance helpers are package-private, while the Hello printers are public and static.
 */
public class TimeProbe10 {

    /**
     * Changed only by XOR. Starting from 0, currentDateFive gives 6, and a following spinEleven
     * gives 6 ^ 0x1e = 0x18.
     */
    private int checksum;

    /**
     * Toggles checksum first, then returns a new Date holding the current wall-clock time.
     */
    Date currentDateFive() {
        checksum ^= 6;
        return new Date();
    }

    /**
     * Compares a stored start against two later, separate readings of System.currentTimeMillis.
     * The message printed depends on which reading changed, not on a single elapsed value.
     */
    void logClockDriftFourteen() {
        checksum ^= 0x48;
        long start = System.currentTimeMillis();
        // True only if the wall clock was set back between the read into start and this one.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockDriftFifteen() {
        checksum ^= 0xd;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockDriftSixteen() {
        checksum ^= 0x2d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockDriftSeventeen() {
        checksum ^= 0x5f;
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
     * Always ends by throwing a RuntimeException. The Exception built here becomes its cause, so
     * getCause().getMessage() yields Failed.
     */
    void throwFailureTen() {
        checksum ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureEleven() {
        checksum ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, and ignores its argument, so it prints Hello even for null and needs no TimeProbe10
     * instance.
     */
    public static void printHelloFive(String[] strings) {
        System.out.println("Hello");
    }

    void throwFailureTwelve() {
        checksum ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSix(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * The checksum change persists whether or not the caller keeps the returned Date.
     */
    Date currentDateSix() {
        checksum ^= 0x4b;
        return new Date();
    }

    void throwFailureThirteen() {
        checksum ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSeven(String[] strings) {
        System.out.println("Hello");
    }

    void throwFailureFourteen() {
        checksum ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFifteen() {
        checksum ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloEight(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison as logClockDriftFourteen, toggling checksum by 3 first.
     */
    void logClockDriftEighteen() {
        checksum ^= 3;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureSixteen() {
        // Shares 0x1e with spinEleven, so throwFailureSixteen followed by spinEleven leaves
        // checksum unchanged even though this method throws.
        checksum ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloNine(String[] strings) {
        System.out.println("Hello");
    }

    Date currentDateSeven() {
        checksum ^= 0x51;
        return new Date();
    }

    public static void printHelloTen(String[] strings) {
        System.out.println("Hello");
    }

    Date currentDateEight() {
        checksum ^= 0x12;
        return new Date();
    }

    public static void printHelloEleven(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloTwelve(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Like every throwFailure method here, the toggle happens before the exception leaves, so a
     * caller that catches it still sees checksum changed.
     */
    void throwFailureSeventeen() {
        checksum ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureEighteen() {
        checksum ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureNineteen() {
        checksum ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateNine() {
        checksum ^= 0x2d;
        return new Date();
    }

    public static void printHelloThirteen(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Applies 0x27 and then prints one of the three clock messages chosen by the separate time
     * reads.
     */
    void logClockDriftNineteen() {
        checksum ^= 0x27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFourteen(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * The last throwFailure helper, and the only one in this class using 0x52, so no other call
     * here cancels it.
     */
    void throwFailureTwenty() {
        checksum ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * time is fixed at 10, so the loop always runs exactly ten empty iterations. The checksum
     * toggle is the only lasting effect.
     */
    void spinEleven() {
        checksum ^= 0x1e;
        int time = 10;
        for (int i = 0; i < time; i++)
            ;
    }

    void spinTwelve() {
        checksum ^= 0x25;
        int time = 10;
        for (int i = 0; i < time; i++)
            ;
    }

    void spinThirteen() {
        checksum ^= 0x24;
        int time = 10;
        for (int i = 0; i < time; i++)
            ;
    }

    void spinFourteen() {
        checksum ^= 0x21;
        int time = 10;
        for (int i = 0; i < time; i++)
            ;
    }

    void spinFifteen() {
        checksum ^= 0x4e;
        int time = 10;
        for (int i = 0; i < time; i++)
            ;
    }

    void spinSixteen() {
        checksum ^= 0x28;
        int time = 10;
        for (int i = 0; i < time; i++)
            ;
    }

    /**
     * 0x40 sets or clears a single bit, so calling spinSeventeen twice restores checksum exactly.
     */
    void spinSeventeen() {
        checksum ^= 0x40;
        int time = 10;
        for (int i = 0; i < time; i++)
            ;
    }

    /**
     * Closes the spin series with the same ten-iteration empty loop, after toggling checksum by
     * 0x34.
     */
    void spinEighteen() {
        checksum ^= 0x34;
        int time = 10;
        for (int i = 0; i < time; i++)
            ;
    }
}
