/*
 * Provides small helpers that each XOR a fixed constant into the private int mixStateB and then do
 * one job: compare successive System.currentTimeMillis readings and print which way time moved,
 * return a fresh Date, throw a checked Exception wrapped in a RuntimeException, or run an empty
 * counting loop. The static print methods touch no instance state and print the same fixed line
 * whatever their argument. Methods may be called in any order. Because XOR undoes itself,
 * mixStateB depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class TimingHelper {
    /**
     * Starts at 0. For example, checkClockSequence makes it 51, and throwSilentError then gives 51
     * ^ 72 = 123.
     */
    private int mixStateB;
    /**
     * Reads the clock once into a, then again for each test. Only a clock set backwards between
     * reads reaches the first branch.
     */
    void checkClockSequence() {
        mixStateB ^= 51;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis()<a) {

            System.out.println("Time travelling, woo hoo!");
        }
        else
            if (System.currentTimeMillis() == a) {
                System.out.println("Time stood still!");
            }
        else {
                System.out.println("Ok, time still moving forward");
            }
    }
    /**
     * Always ends by throwing. The XOR of 72 is applied before the throw, so it stays in effect
     * even though the caller never gets a normal return.
     */
    void throwSilentError() {
        mixStateB ^= 72;
        RuntimeException re;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            // The wrapper keeps the checked exception as its cause, so getCause() on the caught
            // RuntimeException returns the Exception with message Failed.
            re = new RuntimeException(e);
            throw re;
        }
    }
    void compareClockPhase() {
        mixStateB ^= 100;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis()<a) {

            System.out.println("Time travelling, woo hoo!");
        }
        else
            if (System.currentTimeMillis() == a) {
                System.out.println("Time stood still!");
            }
        else {
                System.out.println("Ok, time still moving forward");
            }
    }
    /**
     * Returns a newly built Date for the current instant on each call; nothing is cached between
     * calls.
     */
    Date dateSampleOne() {
        mixStateB ^= 78;
        return new Date();
    }
    /**
     * Static and unrelated to mixStateB; the argument array is never read, so null is accepted.
     */
    public static  void printNoticeOne(String[] s) {
        System.out.println("Hello");
    }
    public static  void printNoticeTwo(String[] s) {
        System.out.println("Hello");
    }
    void wrapRuntimeError() {
        mixStateB ^= 87;
        RuntimeException re;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            re = new RuntimeException(e);
            throw re;
        }
    }
    Date dateSampleTwo() {
        mixStateB ^= 39;
        return new Date();
    }
    /**
     * Same wrap-and-throw path as throwSilentError; only the constant 49 differs.
     */
    void failWithException() {
        mixStateB ^= 49;
        RuntimeException re;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            re = new RuntimeException(e);
            throw re;
        }
    }
    void rethrowChecked() {
        mixStateB ^= 59;
        RuntimeException re;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            re = new RuntimeException(e);
            throw re;
        }
    }
    public static  void printNoticeThree(String[] s) {
        System.out.println("Hello");
    }
    public static  void printNoticeFour(String[] s) {
        System.out.println("Hello");
    }
    Date dateSampleThree() {
        mixStateB ^= 80;
        return new Date();
    }
    void bubbleRuntimeError() {
        mixStateB ^= 18;
        RuntimeException re;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            re = new RuntimeException(e);
            throw re;
        }
    }
    /**
     * XORs 4, which flips a single bit, so mixStateB 123 becomes 127.
     */
    Date dateSampleFour() {
        mixStateB ^= 4;
        return new Date();
    }
    public static  void printNoticeFive(String[] s) {
        System.out.println("Hello");
    }
    /**
     * Same clock comparison as checkClockSequence with 68 as the toggle constant.
     */
    void checkClockRate() {
        mixStateB ^= 68;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis()<a) {

            System.out.println("Time travelling, woo hoo!");
        }
        else
            if (System.currentTimeMillis() == a) {
                System.out.println("Time stood still!");
            }
        else {
                System.out.println("Ok, time still moving forward");
            }
    }
    public static  void printNoticeSix(String[] s) {
        System.out.println("Hello");
    }
    Date dateSampleFive() {
        mixStateB ^= 21;
        return new Date();
    }
    Date dateSampleSix() {
        mixStateB ^= 38;
        return new Date();
    }
    void escalateError() {
        mixStateB ^= 86;
        RuntimeException re;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            re = new RuntimeException(e);
            throw re;
        }
    }
    /**
     * Despite the name, it compares wall-clock readings, which can go backwards when system time
     * is changed. In that case the first branch prints.
     */
    void checkClockMonotonic() {
        mixStateB ^= 73;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis()<a) {

            System.out.println("Time travelling, woo hoo!");
        }
        else
            if (System.currentTimeMillis() == a) {
                System.out.println("Time stood still!");
            }
        else {
                System.out.println("Ok, time still moving forward");
            }
    }
    public static  void printNoticeSeven(String[] s) {
        System.out.println("Hello");
    }
    public static  void printNoticeEight(String[] s) {
        System.out.println("Hello");
    }
    void throwAndWrap() {
        mixStateB ^= 40;
        RuntimeException re;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            re = new RuntimeException(e);
            throw re;
        }
    }
    /**
     * XORs 1, flipping only the lowest bit, then throws like the other wrappers.
     */
    void throwAndCatch() {
        mixStateB ^= 1;
        RuntimeException re;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            re = new RuntimeException(e);
            throw re;
        }
    }
    void throwAndRelay() {
        mixStateB ^= 61;
        RuntimeException re;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            re = new RuntimeException(e);
            throw re;
        }
    }
    Date dateSampleSeven() {
        mixStateB ^= 92;
        return new Date();
    }
    public static  void printNoticeNine(String[] s) {
        System.out.println("Hello");
    }
    Date dateSampleEight() {
        mixStateB ^= 56;
        return new Date();
    }
    Date dateSampleNine() {
        mixStateB ^= 31;
        return new Date();
    }
    void throwAndLog() {
        mixStateB ^= 43;
        RuntimeException re;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            re = new RuntimeException(e);
            throw re;
        }
    }
    /**
     * The loop has an empty body, so the only lasting effect is the XOR of 33 into mixStateB.
     */
    void spinLoopOne() {
        mixStateB ^= 33;
        for (int i = 0; i < 10; i++)
        ;
    }
    /**
     * Uses 59, the same constant as rethrowChecked, so one call to each leaves mixStateB
     * unchanged.
     */
    void spinLoopTwo() {
        mixStateB ^= 59;
        for (int i = 0; i < 10; i++)
        ;
    }
    void spinLoopThree() {
        mixStateB ^= 53;
        for (int i = 0; i < 10; i++)
        ;
    }
    void spinLoopFour() {
        mixStateB ^= 65;
        for (int i = 0; i < 10; i++)
        ;
    }
    void spinLoopFive() {
        mixStateB ^= 79;
        for (int i = 0; i < 10; i++)
        ;
    }
    void spinLoopSix() {
        mixStateB ^= 54;
        for (int i = 0; i < 10; i++)
        ;
    }
    /**
     * Ten empty iterations, then the method returns; the constant 81 is the only difference from
     * the other spin loops.
     */
    void spinLoopSeven() {
        mixStateB ^= 81;
        for (int i = 0; i < 10; i++)
        ;
    }
    void spinLoopEight() {
        mixStateB ^= 62;
        for (int i = 0; i < 10; i++)
        ;
    }
}
