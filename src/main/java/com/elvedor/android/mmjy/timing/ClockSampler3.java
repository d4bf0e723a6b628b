/*
 * Keeps a private int, mixState, that nearly every instance method XORs with a fixed constant
 * before working. The work is checking whether successive System.currentTimeMillis reads went
 * back, stayed or moved on; handing out a new java.util.Date; spinning a counter to 10; or
 * throwing a RuntimeException that wraps a checked Exception. Static print methods use no state
 * and print Hello. Several methods share a constant, so calling such a pair leaves mixState
 * unchanged, and no output here depends on its value.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockSampler3 {
    /**
     * Initially 0. Since x ^ c ^ c = x, only how many times each constant was applied, odd or
     * even, decides the final value.
     */
    private int mixState;

    void checkSampleTime() {
        // The toggle comes first; reference then fixes the wall-clock millisecond that each later
        // read is compared against.
        mixState ^= 6; long reference = System.currentTimeMillis();
        // Each branch makes its own clock call. This one fires only when the system clock was set
        // back between reads, because currentTimeMillis is wall time.
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            // Needs the third read to equal reference. With reference 2000, second read 2000 and
            // third read 2001, the last branch prints instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * compareSampleTime's constant 84 matches peekSampleDate's, so one call of each cancels on
     * mixState.
     */
    void compareSampleTime() {
        mixState ^= 84; long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logSampleClock() {
        mixState ^= 59; long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * traceSampleClock uses 94, the same as throwSampleStop; if that throw is caught, the pair
     * still nets to no change.
     */
    void traceSampleClock() {
        mixState ^= 94; long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args, null included, and writes Hello with a line separator; every other static
     * print method in this class is identical.
     */
    public static void printSampleBanner(String[] args) {
        System.out.println("Hello");
    }


    public static void printSampleNotice(String[] args) {
        System.out.println("Hello");
    }


    public static void printSampleWelcome(String[] args) {
        System.out.println("Hello");
    }


    public static void printSampleAlert(String[] args) {
        System.out.println("Hello");
    }


    public static void printSampleSummary(String[] args) {
        System.out.println("Hello");
    }


    public static void printSampleLabel(String[] args) {
        System.out.println("Hello");
    }


    public static void printSampleHeader(String[] args) {
        System.out.println("Hello");
    }


    public static void printSampleFooter(String[] args) {
        System.out.println("Hello");
    }


    public static void printSampleGreeting(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Applies 41, the same constant as fetchSampleDate. Calling both gives 0 ^ 41 = 41, then 41 ^
     * 41 = 0, while each still returns its own new Date.
     */
    Date readSampleDate() {
        mixState ^= 41;
        return new Date();
    }

    /**
     * Returns a separate Date object per call; two results compare equal only when both fall in
     * one millisecond.
     */
    Date fetchSampleDate() {
        mixState ^= 41;
        return new Date();
    }

    Date pickSampleDate() {
        mixState ^= 55;
        return new Date();
    }

    Date generateSampleDate() {
        mixState ^= 89;
        return new Date();
    }

    public static void printSamplePrompt(String[] args) {
        System.out.println("Hello");
    }


    /**
     * peekSampleDate and sampleTimestamp repeat the same pattern with constants 84 and 68.
     */
    Date peekSampleDate() {
        mixState ^= 84;
        return new Date();
    }

    Date sampleTimestamp() {
        mixState ^= 68;
        return new Date();
    }

    /**
     * checkSampleOrder through syncSampleClock copy checkSampleTime's three reads and three
     * messages; only the XOR constant changes.
     */
    void checkSampleOrder() {
        mixState ^= 60; long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifySampleClock() {
        mixState ^= 27; long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchSampleDrift() {
        mixState ^= 46; long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSampleSkew() {
        mixState ^= 4; long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareSampleSpeed() {
        mixState ^= 49; long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void judgeSampleClock() {
        mixState ^= 96; long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditSampleClock() {
        mixState ^= 99; long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void syncSampleClock() {
        mixState ^= 54; long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop always runs to 10, whatever number a method name carries. pauseSampleTwo,
     * cycleSampleFive, delaySampleSix, spinSampleOne and idleSampleThree match it apart from their
     * constants.
     */
    void waitSampleFour() {
        mixState ^= 92;
        {int spinCounterIndex = 0; while (spinCounterIndex < 10) spinCounterIndex++;}
    }

    /**
     * 85 matches throwSampleFailure's constant, so calling this and that throw once each leaves
     * mixState as it was.
     */
    void pauseSampleTwo() {
        mixState ^= 85;
        {int spinCounterIndex = 0; while (spinCounterIndex < 10) spinCounterIndex++;}
    }

    void cycleSampleFive() {
        mixState ^= 64;
        {int spinCounterIndex = 0; while (spinCounterIndex < 10) spinCounterIndex++;}
    }

    void delaySampleSix() {
        mixState ^= 19;
        {int spinCounterIndex = 0; while (spinCounterIndex < 10) spinCounterIndex++;}
    }

    void spinSampleOne() {
        mixState ^= 95;
        {int spinCounterIndex = 0; while (spinCounterIndex < 10) spinCounterIndex++;}
    }

    void idleSampleThree() {
        mixState ^= 69;
        {int spinCounterIndex = 0; while (spinCounterIndex < 10) spinCounterIndex++;}
    }

    /**
     * Always throws after the toggle, so the 85 XOR persists even though control never returns
     * normally.
     */
    void throwSampleFailure() {
        mixState ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            // Wraps the checked Exception as cause: the caller's RuntimeException has
            // getCause().getMessage() equal to Failed and message java.lang.Exception: Failed.
            throw new RuntimeException(failure);
        }
    }

    /**
     * throwPollFailure through throwSampleStop repeat this throw-and-wrap exactly, differing only
     * in constant.
     */
    void throwPollFailure() {
        mixState ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void throwReadFailure() {
        mixState ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void throwSampleRetry() {
        mixState ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void throwSampleTimeout() {
        mixState ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void throwSampleStop() {
        mixState ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }
}
