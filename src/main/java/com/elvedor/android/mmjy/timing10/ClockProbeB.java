/*
 * Gathers instance methods that toggle bits of one private int with method-specific constants and
 * then return a fresh Date, print a verdict on consecutive clock readings, throw a wrapped
 * exception, or count to ten with no loop body; the static greeting methods stand apart and share
 * nothing. No call order is required: after any calls, the int equals the XOR of the constants
 * applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockProbeB {
    /**
     * Zero for a new instance; every constant applied here is below 0x80, so XOR keeps it within
     * 0..0x7f and it never overflows or goes negative.
     */
    private int mixState;

    /**
     * Shares 0x64 with sampleTimestampEleven, so calling both cancels out: 0x64 ^ 0x64 = 0.
     */
    Date sampleTimestampOne() {
        mixState ^= 0x64;
        return new Date();
    }

    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 2, as do throwWrappedFailureFour and sampleTimestampTwelve; any two of them cancel, and
     * all three leave a net toggle of 2. The RuntimeException's message is the cause's toString,
     * here "java.lang.Exception: Failed".
     */
    void throwWrappedFailureOne() {
        mixState ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleTimestampTwo() {
        mixState ^= 0xb;
        return new Date();
    }

    Date sampleTimestampThree() {
        mixState ^= 0x55;
        return new Date();
    }

    void throwWrappedFailureTwo() {
        mixState ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureThree() {
        mixState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureFour() {
        mixState ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    Date sampleTimestampFour() {
        mixState ^= 0x1b;
        return new Date();
    }

    /**
     * Up to three currentTimeMillis calls are made: one for start, one for the less-than test and,
     * only if that fails, one for the equality test. The else branch runs whenever the third
     * reading differs from start, so with start 1000, second 1000 and third 999 after a clock
     * change, the forward message still prints.
     */
    void checkClockDriftOne() {
        mixState ^= 0x57;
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
     * The wrapped Exception is created inside this method, so the cause's stack trace begins here,
     * and the outer RuntimeException is thrown from the catch block.
     */
    void throwWrappedFailureFive() {
        mixState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftTwo() {
        mixState ^= 0x5e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleTimestampFive() {
        mixState ^= 0x22;
        return new Date();
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureSix() {
        mixState ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Nothing is returned, so which of the three messages was chosen can be seen only on standard
     * output, one line per call.
     */
    void checkClockDriftThree() {
        mixState ^= 0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    Date sampleTimestampSix() {
        mixState ^= 0x59;
        return new Date();
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    Date sampleTimestampSeven() {
        mixState ^= 0x2f;
        return new Date();
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureSeven() {
        mixState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureEight() {
        mixState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    Date sampleTimestampEight() {
        mixState ^= 0x19;
        return new Date();
    }

    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }

    Date sampleTimestampNine() {
        mixState ^= 0x62;
        return new Date();
    }

    /**
     * Applies 0x5e like checkClockDriftTwo; from 0, this call alone gives 0x5e and the pair gives
     * 0.
     */
    Date sampleTimestampTen() {
        mixState ^= 0x5e;
        return new Date();
    }

    Date sampleTimestampEleven() {
        mixState ^= 0x64;
        return new Date();
    }

    void checkClockDriftFour() {
        mixState ^= 0x3f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleTimestampTwelve() {
        mixState ^= 2;
        return new Date();
    }

    Date sampleTimestampThirteen() {
        mixState ^= 0x17;
        return new Date();
    }

    void spinDelayOne() {
        mixState ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelayTwo() {
        mixState ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelayThree() {
        mixState ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0x59 with sampleTimestampSix, so one call of each restores mixState.
     */
    void spinDelayFour() {
        mixState ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelayFive() {
        mixState ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * From 0, this method (0x33) followed by spinDelayThree (0x20) leaves 0x13, as 0x33 ^ 0x20 =
     * 0x13.
     */
    void spinDelaySix() {
        mixState ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }
}
