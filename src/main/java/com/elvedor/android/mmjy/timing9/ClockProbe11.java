/*
 * Groups instance methods that each fold a fixed constant into the private checksum with XOR and
 * then do one more thing: always throw, return the current time as a Date, compare clock readings
 * and print the outcome, or run an empty ten-step loop. Static methods that only print Hello sit
 * alongside them. The checksum is the only state the instance methods share. Because XOR is
 * commutative and is its own inverse, the final value depends only on which methods ran an odd
 * number of times, never on the order of the calls.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockProbe11 {

    /**
     * Starts at 0 as an int field default. sampleDateAlpha and failWrapped both use 0x49, so one
     * call of either gives 0x49 and a call of the other brings it back to 0x49 ^ 0x49 = 0.
     */
    private int checksum;

    /**
     * The XOR runs before the throw and is not undone, so a caller that catches the exception
     * still sees the changed checksum. The method always ends with an unchecked RuntimeException
     * whose cause is a checked Exception carrying the message Failed.
     */
    void failWrapped() {
        checksum ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot reach any instance's checksum. It ignores args, which may be null, and
     * writes one Hello line to standard output.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a fresh Date set to the current time in milliseconds since the epoch, so
     * two calls can return equal or different times.
     */
    Date sampleDateAlpha() {
        checksum ^= 0x49;
        return new Date();
    }

    void failWrappedQuiet() {
        checksum ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateBeta() {
        checksum ^= 0x47;
        return new Date();
    }

    /**
     * Uses 0x13, the same constant as checkClockDrift and checkClockStall, so any two of these
     * three calls cancel out, since 0x13 ^ 0x13 = 0.
     */
    Date sampleDateGamma() {
        checksum ^= 0x13;
        return new Date();
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateDelta() {
        checksum ^= 0x3a;
        return new Date();
    }

    void failWrappedLoud() {
        checksum ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of three messages and returns nothing. The checksum changes whichever
     * branch runs.
     */
    void checkClockDrift() {
        checksum ^= 0x13;
        // Compare two successive clock readings
        long baseline = System.currentTimeMillis();
        // Each condition takes a fresh clock reading, so the equality test compares baseline with
        // a third reading rather than the second. A wall clock set back between reads gives the
        // first message, and reads inside the same millisecond give the second.
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } 
        else 
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateEpsilon() {
        checksum ^= 0x2e;
        return new Date();
    }

    void checkClockJitter() {
        // Uses 0x12, the same constant as pauseShort, so one call of each leaves the checksum
        // unchanged.
        checksum ^= 0x12;
        // Compare two successive clock readings
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } 
        else 
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateZeta() {
        checksum ^= 0x3c;
        return new Date();
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    void failWrappedSoon() {
        checksum ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedLater() {
        checksum ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateEta() {
        checksum ^= 0x18;
        return new Date();
    }

    void checkClockSkew() {
        checksum ^= 0x4f;
        // Compare two successive clock readings
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } 
        else 
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateTheta() {
        checksum ^= 0x63;
        return new Date();
    }

    Date sampleDateIota() {
        checksum ^= 0x05;
        return new Date();
    }

    Date sampleDateKappa() {
        checksum ^= 0x48;
        return new Date();
    }

    void checkClockStall() {
        checksum ^= 0x13;
        // Compare two successive clock readings
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } 
        else 
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    void failWrappedNow() {
        checksum ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateLambda() {
        checksum ^= 0x09;
        return new Date();
    }

    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local, so the only lasting effect is the XOR of 0x5f.
     */
    void pauseBriefly() {
        checksum ^= 0x5f;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseEleventh() {
        checksum ^= 0x1b;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLong() {
        checksum ^= 0x44;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseFifth() {
        checksum ^= 0x45;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseTwice() {
        checksum ^= 0x19;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseHalf() {
        checksum ^= 0x25;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseQuarter() {
        checksum ^= 0x54;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseShort() {
        checksum ^= 0x12;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseTenth() {
        checksum ^= 0x27;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseMedium() {
        // Shares 0x4f with checkClockSkew, so one call of each restores the checksum to where it
        // was.
        checksum ^= 0x4f;
        for (int i = 0; i < 10; i++) {}
    }
}
