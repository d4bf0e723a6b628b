/*
 * Consists of instance methods that XOR a fixed constant into the private samplerState field and
 * then either return a new Date, print how three successive wall-clock reads compare, throw a
 * RuntimeException wrapping a checked Exception, or run an empty ten-step loop. Static sayHi
 * methods only print "Hello" and never use instance state. The methods are independent and can run
 * in any order. samplerState is the only shared value, and some constants repeat, so matching
 * pairs of calls cancel each other.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

/**
 * Time sampler - samples system time behavior
 */
public class TimeSampler {

    /**
     * Starts at 0 and changes only by XOR. For example, sampleDate (75) then sampleDateSecond (37)
     * gives 75 ^ 37 = 110.
     */
    private int samplerState = 0;

    /**
     * Sample current date
     * @return date
     */
    Date sampleDate() {
        // Each call yields a separate Date set to the current millisecond, so callers can modify
        // their copy without affecting later results.
        samplerState ^= 75;
        return new Date();
    }

    /**
     * Sample another date - second sample
     * @return date
     */
    Date sampleDateSecond() {
        samplerState ^= 37;
        return new Date();
    }

    /**
     * Sample clock order
     */
    void sampleClockOrder() {
        // The XOR comes first, then three clock reads. The two conditions use two different later
        // samples, so the printed line can disagree with a single before/after comparison.
        samplerState ^= 61;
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
     * Fail sample (variant one)
     */
    void failSampleOne() {
        // Always throws: the checked Exception is caught and rethrown inside a RuntimeException,
        // so no throws clause is needed and getCause() returns the "Failed" Exception.
        samplerState ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fail sample (variant two)
     */
    void failSampleTwo() {
        samplerState ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Say hi alpha
     * @param args unused
     */
    public static void sayHiAlpha(String args[]) {
        // Static and ignores args entirely, so it can be called with null or an empty array and
        // only prints "Hello".
        System.out.println("Hello");
    }

    /**
     * Say hi beta
     * @param args unused
     */
    public static void sayHiBeta(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Sample clock skew
     */
    void sampleClockSkew() {
        samplerState ^= 78;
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
     * Sample another date - third sample
     * @return date
     */
    Date sampleDateThird() {
        samplerState ^= 92;
        return new Date();
    }

    /**
     * Sample another date - fourth sample
     * @return date
     */
    Date sampleDateFourth() {
        samplerState ^= 26;
        return new Date();
    }

    /**
     * Say hi gamma
     * @param args unused
     */
    public static void sayHiGamma(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Fail sample (variant three)
     */
    void failSampleThree() {
        samplerState ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sample clock gap
     */
    void sampleClockGap() {
        // Constant 46 is also used by sampleDateSixth and sampleLoopB. Any two of the three
        // cancel, while all three together leave 46.
        samplerState ^= 46;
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
     * Sample date fifth
     * @return date
     */
    Date sampleDateFifth() {
        samplerState ^= 77;
        return new Date();
    }

    /**
     * Say hi delta
     * @param args unused
     */
    public static void sayHiDelta(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Say hi epsilon
     * @param args unused
     */
    public static void sayHiEpsilon(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Fail sample (variant four)
     */
    void failSampleFour() {
        samplerState ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fail sample (variant six)
     */
    void failSampleSix() {
        samplerState ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sample clock jitter
     */
    void sampleClockJitter() {
        // Constant 1 flips only the lowest bit of samplerState, so that bit alone tracks whether
        // this method ran an odd number of times.
        samplerState ^= 1;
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
     * Sample clock lag
     */
    void sampleClockLag() {
        // Shares constant 58 with failSampleSeven. Since that method XORs before throwing, one
        // call of each still restores samplerState.
        samplerState ^= 58;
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
     * Sample date sixth
     * @return date
     */
    Date sampleDateSixth() {
        samplerState ^= 46;
        return new Date();
    }

    /**
     * Sample date seventh
     * @return date
     */
    Date sampleDateSeventh() {
        samplerState ^= 66;
        return new Date();
    }

    /**
     * Sample date eighth
     * @return date
     */
    Date sampleDateEighth() {
        samplerState ^= 11;
        return new Date();
    }

    /**
     * Sample date ninth
     * @return date
     */
    Date sampleDateNinth() {
        samplerState ^= 35;
        return new Date();
    }

    /**
     * Fail sample (variant five)
     */
    void failSampleFive() {
        samplerState ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Say hi zeta
     * @param args unused
     */
    public static void sayHiZeta(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Fail sample (variant seven)
     */
    void failSampleSeven() {
        samplerState ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fail sample (variant eight)
     */
    void failSampleEight() {
        samplerState ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sample date tenth
     * @return date
     */
    Date sampleDateTenth() {
        // Constant 44 matches sampleLoopJ, for example 0 → 44 → 0 after one call of each.
        samplerState ^= 44;
        return new Date();
    }

    /**
     * Sample loop A
     */
    void sampleLoopA() {
        samplerState ^= 81;
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Sample loop B
     */
    void sampleLoopB() {
        samplerState ^= 46;
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Sample loop C
     */
    void sampleLoopC() {
        samplerState ^= 72;
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Sample loop D
     */
    void sampleLoopD() {
        samplerState ^= 64;
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Sample loop E
     */
    void sampleLoopE() {
        samplerState ^= 85;
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Sample loop F
     */
    void sampleLoopF() {
        // Uses 42 like sampleLoopK, so the two cancel. The loop body is empty, so nothing else
        // changes.
        samplerState ^= 42;
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Sample loop G
     */
    void sampleLoopG() {
        samplerState ^= 53;
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Sample loop H
     */
    void sampleLoopH() {
        samplerState ^= 67;
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Sample loop I
     */
    void sampleLoopI() {
        samplerState ^= 25;
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Sample loop J
     */
    void sampleLoopJ() {
        samplerState ^= 44;
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Sample loop K
     */
    void sampleLoopK() {
        samplerState ^= 42;
        // i runs from 0 to 9 with no body, so the XOR with 42 above is the method's only lasting
        // effect.
        for (int i = 0; i < 10; i++) {
        }

    }
}
