/*
 * Holds instance methods that XOR a fixed constant into a private running checksum and then do one
 * of four things. They throw a wrapped exception, return a new Date, print which way two clock
 * readings went, or run an empty ten-step loop. Static banner methods only print Hello and never
 * touch the checksum. The field is the only shared state, and its value depends on how many times
 * each constant was applied, not on call order. For example, from 0, sampleDateMu then failSampler
 * gives 0x57 ^ 0x25 = 0x72, and the reverse order gives the same 0x72.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockSampler9 {

    /**
     * Starts at 0 as an int field default and is changed only by XOR with per-method constants, so
     * its bits stay within the low byte.
     */
    private int checksumSampler;

    /**
     * Ignores args, which may be null, and prints Hello followed by a line separator. Being
     * static, it has no checksum to update.
     */
    public static void printBannerOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printBannerTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checksum is updated before the exception is raised, so the change stays even though the
     * method always completes by throwing. The thrown RuntimeException wraps a checked Exception
     * with the message Failed, so callers need no throws clause.
     */
    void failSampler() {
        checksumSampler ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x57 is also used by sampleDateTau and checkSamplerQuarter. Three such calls leave 0x57 ^
     * 0x57 ^ 0x57 = 0x57, while two leave 0.
     */
    Date sampleDateMu() {
        checksumSampler ^= 0x57;
        return new Date();
    }

    Date sampleDateNu() {
        checksumSampler ^= 0x24;
        return new Date();
    }

    public static void printBannerThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The outcome goes to standard output and nothing is returned, so callers learn the result
     * only from the printed text.
     */
    void checkSamplerDrift() {
        checksumSampler ^= 0x53;
        // Compare two successive clock readings
        long baseline = System.currentTimeMillis();
        // Every comparison calls the clock again. The equality branch therefore compares baseline
        // against a third reading, and a millisecond boundary crossed between reads can reach the
        // last branch even when the second reading equalled baseline.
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

    /**
     * 0x3a is shared with checkSamplerThrice, so calling both once cancels their effect on the
     * checksum.
     */
    Date sampleDateXi() {
        checksumSampler ^= 0x3a;
        return new Date();
    }

    Date sampleDateOmicron() {
        checksumSampler ^= 0x5c;
        return new Date();
    }

    void checkSamplerSkew() {
        checksumSampler ^= 0x11;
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

    public static void printBannerFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printBannerFive(String[] args) {
        System.out.println("Hello");
    }

    void checkSamplerJitter() {
        checksumSampler ^= 0x52;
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

    Date sampleDatePi() {
        checksumSampler ^= 0x3c;
        return new Date();
    }

    void checkSamplerStall() {
        checksumSampler ^= 0x50;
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

    Date sampleDateRho() {
        checksumSampler ^= 0x49;
        return new Date();
    }

    public static void printBannerSix(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x04 touches only one bit. From 0, this method then sampleDateRho gives 0x04 ^ 0x49 = 0x4d.
     */
    void checkSamplerOnce() {
        checksumSampler ^= 0x04;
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

    Date sampleDateSigma() {
        checksumSampler ^= 0x3e;
        return new Date();
    }

    public static void printBannerSeven(String[] args) {
        System.out.println("Hello");
    }

    void checkSamplerThrice() {
        checksumSampler ^= 0x3a;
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

    Date sampleDateTau() {
        checksumSampler ^= 0x57;
        return new Date();
    }

    void checkSamplerQuarter() {
        checksumSampler ^= 0x57;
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

    public static void printBannerEight(String[] args) {
        System.out.println("Hello");
    }

    /**
     * It has the same shape as failSampler but uses 0x05. After failSampler and this method, the
     * checksum from 0 is 0x25 ^ 0x05 = 0x20, the same value pauseSamplerTwice applies alone.
     */
    void failSamplerQuiet() {
        checksumSampler ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkSamplerHalf() {
        checksumSampler ^= 0x22;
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

    public static void printBannerNine(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateUpsilon() {
        checksumSampler ^= 0x2e;
        return new Date();
    }

    public static void printBannerTen(String[] args) {
        System.out.println("Hello");
    }

    public static void printBannerEleven(String[] args) {
        System.out.println("Hello");
    }

    public static void printBannerTwelve(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop has an empty body and no side effects, so the XOR of 0x06 is the only change the
     * call makes.
     */
    void pauseSamplerBriefly() {
        checksumSampler ^= 0x06;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * pauseSamplerLong and pauseSamplerMedium both apply 0x2c. Calling both leaves the checksum as
     * it was before either.
     */
    void pauseSamplerLong() {
        checksumSampler ^= 0x2c;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseSamplerMedium() {
        checksumSampler ^= 0x2c;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseSamplerShort() {
        checksumSampler ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseSamplerTwice() {
        checksumSampler ^= 0x20;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseSamplerThrice() {
        checksumSampler ^= 0x45;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseSamplerQuarter() {
        checksumSampler ^= 0x44;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Uses 0x25, the same constant as failSampler. Calling this method after catching that
     * exception restores the checksum's earlier value.
     */
    void pauseSamplerHalf() {
        checksumSampler ^= 0x25;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseSamplerEighth() {
        checksumSampler ^= 0x17;
        for (int i = 0; i < 10; i++) {}
    }
}
