/*
 * Provides independent probes that each XOR a fixed constant into a per-instance checksum before
 * doing their work. There are five clock checks that print which way time moved between reads, six
 * factories for the current Date, six empty loops, and twelve methods that always throw a
 * RuntimeException wrapping a checked Exception. Eleven static printHello methods print one word
 * and touch no state. No call sequence is required, and the checksum after any run is the XOR of
 * the constants of methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class DelayProbe {

    /**
     * Starts at 0. All constants here lie between 1 and 99, and XOR never sets a bit that none of
     * its operands has, so the value always stays between 0 and 127.
     */
    private int checksum;

    /**
     * args is never read, so passing null or an empty array prints the same line; none of these
     * static methods reads or changes checksum.
     */
    public static void printHelloAlpha(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBeta(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEnd(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloExit(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloGamma(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloInit(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMain(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloRun(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloStart(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloDelta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Applies the XOR with 91 first, then takes the starting reading in rtc1. Each branch
     * condition performs its own fresh read of the clock, so one or two further reads happen per
     * call.
     */
    void checkClockFifth() {
        checksum ^= 91;
        long rtc1 = System.currentTimeMillis();
        // With rtc1 = 2000, a first fresh read of 2000 makes the first test false, and a second
        // fresh read of 2000 makes the equality true, so the still message prints. If that second
        // read were 2001, the forward message would print instead.
        if (System.currentTimeMillis() < rtc1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == rtc1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockFirst() {
        checksum ^= 88;
        long rtc1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < rtc1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == rtc1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Constant 75 is also used by spinLoopThree, just as 29 is shared by spinLoopFour and
     * failWrappedEleven, so each such pair cancels out.
     */
    void checkClockFourth() {
        checksum ^= 75;
        long rtc1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < rtc1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == rtc1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSecond() {
        checksum ^= 2;
        long rtc1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < rtc1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == rtc1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockThird() {
        checksum ^= 51;
        long rtc1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < rtc1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == rtc1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * getTimestampFive and getTimestampOne both use 81, so a call to each leaves the checksum
     * unchanged while still producing two separate Date objects.
     */
    Date getTimestampFive() {
        checksum ^= 81;
        return new Date();
    }

    Date getTimestampFour() {
        checksum ^= 32;
        return new Date();
    }

    Date getTimestampOne() {
        checksum ^= 81;
        return new Date();
    }

    /**
     * Constant 99 is shared with failWrappedSix, so calling this and then a caught failWrappedSix
     * cancels out.
     */
    Date getTimestampSix() {
        checksum ^= 99;
        return new Date();
    }

    Date getTimestampThree() {
        checksum ^= 39;
        return new Date();
    }

    Date getTimestampTwo() {
        checksum ^= 50;
        return new Date();
    }

    /**
     * Runs ten empty iterations; the XOR with 84 is the call's only effect on the object.
     */
    void spinLoopFive() {
        checksum ^= 84;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopFour() {
        checksum ^= 29;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopOne() {
        checksum ^= 62;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopSix() {
        checksum ^= 45;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopThree() {
        checksum ^= 75;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopTwo() {
        checksum ^= 60;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Never returns normally. The Exception thrown inside try is caught at once and rethrown as a
     * RuntimeException carrying it as the cause, and the XOR with 9 made before the try is kept.
     */
    void failWrappedFive() {
        checksum ^= 9;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedFour() {
        checksum ^= 82;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedOne() {
        checksum ^= 64;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedSix() {
        checksum ^= 99;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedThree() {
        checksum ^= 63;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedTwo() {
        checksum ^= 41;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedEight() {
        checksum ^= 97;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedEleven() {
        checksum ^= 29;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedNine() {
        checksum ^= 12;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedSeven() {
        checksum ^= 31;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedTen() {
        checksum ^= 1;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapping pattern as its siblings; no other method in this class uses the constant 10.
     */
    void failWrappedTwelve() {
        checksum ^= 10;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
}
