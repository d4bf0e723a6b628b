/*
 * Holds a set of probe methods that share one private int. Every instance method XORs a constant
 * into that int before its own action. That action is returning a fresh Date, throwing a
 * RuntimeException that wraps a checked Exception, reading the wall clock three times and printing
 * how it moved, or looping ten times with nothing in the body. The static printHello methods only
 * print a line. Nothing reads the int, and the methods do not depend on each other or on call
 * order.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class TimeProbeGamma {
    /**
     * Default 0. Calling getCurrentDate then checkClockOrder gives 0 ^ 7 = 7, then 7 ^ 77 = 74;
     * repeating both returns it to 0.
     */
    private int mixState;

    public TimeProbeGamma() {
    }

    /**
     * Never completes normally. The XOR with 95 is kept, and the thrown RuntimeException has a
     * plain Exception with message "Failed" as its cause.
     */
    void failWithWrap() {
        mixState ^= 95;
        throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * Each call builds a separate Date, so two results can differ by the milliseconds between the
     * calls.
     */
    Date getCurrentDate() {
        mixState ^= 7;
        return (new Date());
    }

    /**
     * Compares a saved read with two later, independent reads. With before = 2000, a second read
     * of 1999 takes the backwards branch. With a second read of 2000 and a third of 2000, the
     * still branch prints. A third read of 2001 falls through to the forward branch even if the
     * second read equalled before.
     */
    void checkClockOrder() {
        mixState ^= 77;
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
     * Same three-read logic as checkClockOrder, applied after XOR with 46.
     */
    void checkClockStep() {
        mixState ^= 46;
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
     * Prints one line whatever args holds, including null or an empty array.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");

    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Constant 3 is also used by spinLoop7, so those two calls cancel.
     */
    Date getStartDate() {
        mixState ^= 3;
        return (new Date());
    }

    void failWithRethrow() {
        mixState ^= 12;
        throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * XOR with 1 flips only the lowest bit, so the low bit of mixState records whether this ran an
     * odd number of times, provided the other constants are even. Here, though, several are odd.
     */
    void checkClockStill() {
        mixState ^= 1;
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
     * Shares constant 5 with getSampleDate, so one call of each leaves mixState unchanged.
     */
    void failSoft() {
        mixState ^= 5;
        throw new RuntimeException(new Exception("Failed"));
    }

    void failFast() {
        mixState ^= 78;
        throw new RuntimeException(new Exception("Failed"));
    }

    void checkClockSkew() {
        mixState ^= 73;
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

    public static void printHello3(String[] args) {
        System.out.println("Hello");

    }

    /**
     * The constant 89 is applied before the clock reads, so it takes effect whichever line prints.
     */
    void checkClockLag() {
        mixState ^= 89;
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

    Date getNowDate() {
        mixState ^= 50;
        return (new Date());
    }

    void checkClockFlow() {
        mixState ^= 63;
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

    void checkClockRate() {
        mixState ^= 55;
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
     * Throws like the other fail methods; the XOR with 10 is done before the throw and is kept.
     */
    void failGuarded() {
        mixState ^= 10;
        throw new RuntimeException(new Exception("Failed"));
    }

    void checkClockTrend() {
        mixState ^= 15;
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

    Date getLastDate() {
        mixState ^= 23;
        return (new Date());
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Constant 8 sets a single bit, so this call toggles only that bit of mixState.
     */
    void checkClockPhase() {
        mixState ^= 8;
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

    Date getTickDate() {
        mixState ^= 84;
        return (new Date());
    }

    void failDeferred() {
        mixState ^= 20;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");

    }

    Date getSampleDate() {
        mixState ^= 5;
        return (new Date());
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");

    }

    void failRetry() {
        mixState ^= 88;
        throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * Prints exactly one of the three lines per call, since the branches are if, else-if and else.
     */
    void checkClockHold() {
        mixState ^= 47;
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

    public static void printHello7(String[] args) {
        System.out.println("Hello");

    }

    void checkClockJitter() {
        mixState ^= 90;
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

    public static void printHello8(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Constant 11 is applied once per call; two calls leave mixState as before.
     */
    void checkClockWindow() {
        mixState ^= 11;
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
     * The counter i is local and discarded, so the XOR with 13 is the only effect.
     */
    void spinLoop1() {
        mixState ^= 13;
        for (int i = 0; i < 10; i++) {
            // .. tight spin, do nothing
        }


    }

    void spinLoop2() {
        mixState ^= 96;
        for (int i = 0; i < 10; i++) {
            // .. tight spin, do nothing
        }


    }

    void spinLoop3() {
        mixState ^= 66;
        for (int i = 0; i < 10; i++) {
            // .. tight spin, do nothing
        }


    }

    void spinLoop4() {
        mixState ^= 80;
        for (int i = 0; i < 10; i++) {
            // .. tight spin, do nothing
        }


    }

    void spinLoop5() {
        mixState ^= 75;
        for (int i = 0; i < 10; i++) {
            // .. tight spin, do nothing
        }


    }

    void spinLoop6() {
        mixState ^= 57;
        for (int i = 0; i < 10; i++) {
            // .. tight spin, do nothing
        }


    }

    /**
     * Also flips 3, the same as getStartDate, so calling both restores mixState.
     */
    void spinLoop7() {
        mixState ^= 3;
        for (int i = 0; i < 10; i++) {
            // .. tight spin, do nothing
        }


    }
}
