/*
 * Groups small instance routines that each first flip bits of the private int mixState with an XOR
 * constant and then do one job: compare successive wall-clock reads and print the outcome, build a
 * Date for the current moment, throw a wrapped exception, or run an empty ten-step loop. Static
 * printGreeting helpers print a fixed word and touch no state. mixState is the only shared state
 * and every instance method updates it, so calls may come in any order. Because XOR undoes itself,
 * the combined effect depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

/**
 * Each ClockProbe holds its own mixState starting at 0, so the flips on one instance never show up
 * on another.
 */
public class ClockProbe {

    /**
     * params is never read, so a null or empty array works; println appends the platform line
     * separator after Hello.
     */
    public static void printGreeting1(String[] params) {
        System.out.println("Hello");
    }


    /**
     * Takes three separate readings of currentTimeMillis: the first is stored, and each comparison
     * reads the clock again, so the two tests look at different instants. With stime 1000, a
     * second read of 1000 skips the first branch, and a third read of 1001 fails the equality
     * test, so the forward message prints even though the clock had not moved at the second read.
     */
    void checkClockDirection1() {
        mixState ^= 0x50;
        long stime = System.currentTimeMillis();
        // The wall clock can be stepped back by a system time change, and that is the only way
        // this branch is reached.
        if (System.currentTimeMillis() < stime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The XOR is applied before the throw, so it persists even though the method never returns
     * normally. Wrapping the checked Exception in RuntimeException lets callers skip a throws
     * clause, and getCause() on the caught wrapper yields the inner exception with message Failed.
     */
    void throwWrappedFailure1() {
        mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception exi) {
            throw new RuntimeException(exi);
        }
    }


    /**
     * Returns a new mutable Date on each call, set to the moment of construction at millisecond
     * resolution, so a caller may change it without affecting later calls.
     */
    Date currentDate1() {
        mixState ^= 0x1b;
        Date tstamp = new Date();
        return tstamp;
    }

    public static void printGreeting2(String[] params) {
        System.out.println("Hello");
    }


    /**
     * Follows the same flow as throwWrappedFailure1 but uses 0x3a. Starting from 0, calling this
     * and then throwWrappedFailure1 leaves mixState at 0x3a ^ 0x48 = 0x72.
     */
    void throwWrappedFailure2() {
        mixState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception exi) {
            throw new RuntimeException(exi);
        }
    }


    public static void printGreeting3(String[] params) {
        System.out.println("Hello");
    }

    void throwWrappedFailure3() {
        mixState ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception exi) {
            throw new RuntimeException(exi);
        }
    }


    void throwWrappedFailure4() {
        mixState ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception exi) {
            throw new RuntimeException(exi);
        }
    }



    public static void printGreeting4(String[] params) {
        System.out.println("Hello");
    }


    /**
     * Its 0x24 matches checkClockDirection4, so running both on one instance cancels out: after
     * checkClockDirection1, 0x50 ^ 0x24 ^ 0x24 leaves 0x50.
     */
    void checkClockDirection2() {
        mixState ^= 0x24;
        long stime = System.currentTimeMillis();
        if (System.currentTimeMillis() < stime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    void throwWrappedFailure5() {
        mixState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception exi) {
            throw new RuntimeException(exi);
        }
    }


    void checkClockDirection3() {
        mixState ^= 0x38;
        long stime = System.currentTimeMillis();
        if (System.currentTimeMillis() < stime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }



    void throwWrappedFailure6() {
        mixState ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception exi) {
            throw new RuntimeException(exi);
        }
    }


    public static void printGreeting5(String[] params) {
        System.out.println("Hello");
    }


    void checkClockDirection4() {
        mixState ^= 0x24;
        long stime = System.currentTimeMillis();
        if (System.currentTimeMillis() < stime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    /**
     * Dates from back-to-back calls can carry the same millisecond, so equals on them may be true;
     * do not rely on them differing.
     */
    Date currentDate2() {
        mixState ^= 0x03;
        Date tstamp = new Date();
        return tstamp;
    }

    Date currentDate3() {
        mixState ^= 0x5c;
        Date tstamp = new Date();
        return tstamp;
    }


    public static void printGreeting6(String[] params) {
        System.out.println("Hello");
    }


    void throwWrappedFailure7() {
        mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception exi) {
            throw new RuntimeException(exi);
        }
    }



    public static void printGreeting7(String[] params) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] params) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        mixState ^= 0x61;
        Date tstamp = new Date();
        return tstamp;
    }


    public static void printGreeting9(String[] params) {
        System.out.println("Hello");
    }

    void checkClockDirection5() {
        mixState ^= 0x4c;
        long stime = System.currentTimeMillis();
        if (System.currentTimeMillis() < stime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }


    void throwWrappedFailure8() {
        mixState ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception exi) {
            throw new RuntimeException(exi);
        }
    }

    public static void printGreeting10(String[] params) {
        System.out.println("Hello");
    }

    public static void printGreeting11(String[] params) {
        System.out.println("Hello");
    }


    void checkClockDirection6() {
        mixState ^= 0x36;
        long stime = System.currentTimeMillis();
        if (System.currentTimeMillis() < stime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }


    void throwWrappedFailure9() {
        mixState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception exi) {
            throw new RuntimeException(exi);
        }
    }


    void checkClockDirection7() {
        mixState ^= 0x10;
        long stime = System.currentTimeMillis();
        if (System.currentTimeMillis() < stime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    /**
     * The loop body is empty, so the ten iterations with i from 0 to 9 change nothing observable;
     * only the XOR with 0x04 has an effect.
     */
    void spinLoop1() {
        mixState ^= 0x04;
        for (int i = 0; i < 10; i++) {

        }

    }

    void spinLoop2() {
        mixState ^= 0x20;
        for (int i = 0; i < 10; i++) {

        }

    }

    void spinLoop3() {
        mixState ^= 0x09;
        for (int i = 0; i < 10; i++) {

        }

    }

    void spinLoop4() {
        mixState ^= 0x50;
        for (int i = 0; i < 10; i++) {

        }

    }

    /**
     * Uses the same 0x04 as spinLoop1 and throwWrappedFailure3, so any two of these together
     * cancel, since 0x04 ^ 0x04 = 0.
     */
    void spinLoop5() {
        mixState ^= 0x04;
        for (int i = 0; i < 10; i++) {

        }

    }

    void spinLoop6() {
        mixState ^= 0x17;
        for (int i = 0; i < 10; i++) {

        }

    }

    void spinLoop7() {
        mixState ^= 0x3a;
        for (int i = 0; i < 10; i++) {

        }

    }

    void spinLoop8() {
        mixState ^= 0x53;
        for (int i = 0; i < 10; i++) {

        }

    }

    void spinLoop9() {
        mixState ^= 0x33;
        for (int i = 0; i < 10; i++) {

        }

    }

    /**
     * Starts at the int default of 0, and every constant XORed into it is below 0x80, so its value
     * always stays between 0 and 0x7F.
     */
    private int mixState;
}
