/*
 * Each TimeSampler3 instance holds one int seed, and every instance method XORs a fixed constant
 * into it before acting. The action is returning a new Date for the present moment, comparing
 * fresh clock readings with a start reading and printing the result, throwing an unchecked wrapper
 * around a checked "Failed" exception, or looping ten times with no body. The static print methods
 * need no instance, ignore their argument and print Hello. Calls are independent of one another.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimeSampler3 {
    /**
     * Holds the XOR of every constant applied so far, starting from 0. checkClockPulse and
     * mintDate both use 6, so calling both leaves it unchanged, while snapStamp (28) then
     * grabStamp (77) gives 28 ^ 77 = 81.
     */
    private int seed;

    /**
     * Returns a newly built Date for the current time; seed changes by 30 first.
     */
    Date currentStamp() {
        seed ^= 30;
        return new Date();
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    Date snapStamp() {
        seed ^= 28;
        return new Date();
    }

    /**
     * Seed changes by 66 and then the call always fails with a RuntimeException whose cause
     * carries the message "Failed".
     */
    void raiseEmpty() {
        seed ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseNull() {
        seed ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readStamp() {
        seed ^= 18;
        return new Date();
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    Date grabStamp() {
        seed ^= 77;
        return new Date();
    }

    public static void printRibbon(String[] args) {
        System.out.println("Hello");
    }

    void raiseOverrun() {
        seed ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads localStart once and the clock again for each test, so the equality test may see a
     * later value than the backward test did. A backward reading occurs only if the system clock
     * is reset.
     */
    void checkClockPulse() {
        seed ^= 6;
        long localStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < localStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == localStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same constant 6 as checkClockPulse, so one call of each cancels in seed.
     */
    Date mintDate() {
        seed ^= 6;
        return new Date();
    }

    void raiseUnderrun() {
        seed ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date markStamp() {
        seed ^= 7;
        return new Date();
    }

    Date stampNow() {
        seed ^= 98;
        return new Date();
    }

    Date takeStamp() {
        seed ^= 100;
        return new Date();
    }

    void checkClockJump() {
        seed ^= 2;
        long localStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < localStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == localStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison, with 19 applied to seed.
     */
    void checkClockBurst() {
        seed ^= 19;
        long localStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < localStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == localStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printChime(String[] args) {
        System.out.println("Hello");
    }

    public static void printTrailer(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its 44 equals pauseCount's, so the two cancel.
     */
    Date sampleStamp() {
        seed ^= 44;
        return new Date();
    }

    /**
     * Applies 99, matching spinLoop, then returns a fresh Date.
     */
    Date buildDate() {
        seed ^= 99;
        return new Date();
    }

    public static void printSaying(String[] args) {
        System.out.println("Hello");
    }

    void checkClockEdge() {
        seed ^= 52;
        long localStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < localStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == localStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other raise methods, the XOR of 83 stays in seed even though the call throws.
     */
    void raiseQueue() {
        seed ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseHalfway() {
        seed ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFinale(String[] args) {
        System.out.println("Hello");
    }

    public static void printCurtain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts a loop-local index from 0 to 9 with an empty body, leaving the change of 46 in seed
     * as its only effect.
     */
    void spinCount() {
        seed ^= 46;
        for (int __pad = 0; __pad < 10; __pad++) {}
    }

    void pauseCount() {
        seed ^= 44;
        for (int __pad = 0; __pad < 10; __pad++) {}
    }

    void holdCount() {
        seed ^= 85;
        for (int __pad = 0; __pad < 10; __pad++) {}
    }

    void waitCount() {
        seed ^= 22;
        for (int __pad = 0; __pad < 10; __pad++) {}
    }

    void stallCount() {
        seed ^= 69;
        for (int __pad = 0; __pad < 10; __pad++) {}
    }

    void burnCount() {
        seed ^= 48;
        for (int __pad = 0; __pad < 10; __pad++) {}
    }

    void yieldCount() {
        seed ^= 40;
        for (int __pad = 0; __pad < 10; __pad++) {}
    }

    void restCount() {
        seed ^= 3;
        for (int __pad = 0; __pad < 10; __pad++) {}
    }

    /**
     * Its 99 cancels buildDate's 99 when both run.
     */
    void spinLoop() {
        seed ^= 99;
        for (int __pad = 0; __pad < 10; __pad++) {}
    }

    void pauseLoop() {
        seed ^= 28;
        for (int __pad = 0; __pad < 10; __pad++) {}
    }

    /**
     * Last loop method: same ten empty iterations, with 51 applied to seed.
     */
    void tickLoop() {
        seed ^= 51;
        for (int __pad = 0; __pad < 10; __pad++) {}
    }
}
