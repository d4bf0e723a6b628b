/*
 * Groups small probes that each XOR one private int with a fixed constant and then do one simple
 * thing. Depending on the probe, that thing is building a Date for the current instant, throwing a
 * wrapped exception, comparing wall-clock reads and printing a verdict, or running an empty
 * ten-step loop. The static printHello methods only print and cannot touch the int. No method
 * reads the int back, so no call order is required.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class TimeProbeAlpha {
    /**
     * Starts at 0, the int default. Each XOR with a constant undoes itself when repeated, so the
     * value depends only on which constants were applied an odd number of times, not on the order.
     */
    private int mixState;

    public TimeProbeAlpha() {
    }

    /**
     * Two calls flip mixState back, for example 0 to 41 and back to 0. Each call returns a new
     * Date set to the millisecond it was built.
     */
    Date getCurrentDate() {
        mixState ^= 41;
        return (new Date());
    }

    /**
     * Never returns normally. The XOR with 71 is applied before the throw and stays in place; the
     * unchecked RuntimeException carries a checked Exception with message "Failed" as its cause.
     */
    void failWithWrap() {
        mixState ^= 71;
        throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * Reads the clock three times. The less-than test uses the second read, and the equality test
     * uses a fresh third read. With before = 1000, a second read of 1000 fails the first test, and
     * a third read of 1001 then lands in the forward branch. The still message needs the third
     * read to equal before.
     */
    void checkClockOrder() {
        mixState ^= 85;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // time has travelled back to the past!
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == before) {
            // time stood still!
            System.out.println("Time stood still!");

        } else {
            // time still moving forward, as normal
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * Ignores args, which may even be null, and prints one line.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");

    }

    void failWithRethrow() {
        mixState ^= 3;
        throw new RuntimeException(new Exception("Failed"));
    }

    Date getStartDate() {
        mixState ^= 18;
        return (new Date());
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");

    }

    Date getNowDate() {
        mixState ^= 62;
        return (new Date());
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");

    }

    void failWithChain() {
        mixState ^= 94;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Same three-read comparison as checkClockOrder. Its constant 71 matches failWithWrap, so one
     * call of each leaves mixState unchanged.
     */
    void checkClockDrift() {
        mixState ^= 71;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // time has travelled back to the past!
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == before) {
            // time stood still!
            System.out.println("Time stood still!");

        } else {
            // time still moving forward, as normal
            System.out.println("Ok, time still moving forward");

        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");

    }

    void failFast() {
        mixState ^= 79;
        throw new RuntimeException(new Exception("Failed"));
    }

    void failSoft() {
        mixState ^= 57;
        throw new RuntimeException(new Exception("Failed"));
    }

    void failDeferred() {
        mixState ^= 36;
        throw new RuntimeException(new Exception("Failed"));
    }

    Date getLastDate() {
        mixState ^= 25;
        return (new Date());
    }

    /**
     * Its constant 2 matches spinLoop4, so those two cancel each other's XOR.
     */
    void checkClockStill() {
        mixState ^= 2;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // time has travelled back to the past!
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == before) {
            // time stood still!
            System.out.println("Time stood still!");

        } else {
            // time still moving forward, as normal
            System.out.println("Ok, time still moving forward");

        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");

    }

    void failRetry() {
        mixState ^= 77;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");

    }

    Date getTickDate() {
        mixState ^= 64;
        return (new Date());
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");

    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");

    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");

    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");

    }

    void failTimed() {
        mixState ^= 14;
        throw new RuntimeException(new Exception("Failed"));
    }

    Date getSampleDate() {
        mixState ^= 55;
        return (new Date());
    }

    void failGuarded() {
        mixState ^= 42;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");

    }

    /**
     * The loop body is empty and i is local, so the XOR with 19 is the only lasting effect.
     */
    void spinLoop1() {
        mixState ^= 19;
        for (int i = 0; i < 10; i++) {
            // .. tight spin, do nothing
        }


    }

    void spinLoop2() {
        mixState ^= 42;
        for (int i = 0; i < 10; i++) {
            // .. tight spin, do nothing
        }


    }

    void spinLoop3() {
        mixState ^= 27;
        for (int i = 0; i < 10; i++) {
            // .. tight spin, do nothing
        }


    }

    void spinLoop4() {
        mixState ^= 2;
        for (int i = 0; i < 10; i++) {
            // .. tight spin, do nothing
        }


    }

    void spinLoop5() {
        mixState ^= 12;
        for (int i = 0; i < 10; i++) {
            // .. tight spin, do nothing
        }


    }

    void spinLoop6() {
        mixState ^= 85;
        for (int i = 0; i < 10; i++) {
            // .. tight spin, do nothing
        }


    }

    void spinLoop7() {
        mixState ^= 5;
        for (int i = 0; i < 10; i++) {
            // .. tight spin, do nothing
        }


    }

    void spinLoop8() {
        mixState ^= 72;
        for (int i = 0; i < 10; i++) {
            // .. tight spin, do nothing
        }


    }

    void spinLoop9() {
        mixState ^= 33;
        for (int i = 0; i < 10; i++) {
            // .. tight spin, do nothing
        }


    }

    /**
     * Constant 100 gives 0 ^ 100 = 100 on a fresh instance.
     */
    void spinLoop10() {
        mixState ^= 100;
        for (int i = 0; i < 10; i++) {
            // .. tight spin, do nothing
        }


    }
}
