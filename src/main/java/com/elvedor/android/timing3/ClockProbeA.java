/*
 * Groups independent methods whose only shared state is the private int mixState. Each instance
 * method XORs mixState with its own fixed mask before doing one action. That action is one of
 * four: comparing three System.currentTimeMillis() readings and printing one of three messages,
 * returning a new Date, always throwing a RuntimeException, or running an empty ten-pass loop. The
 * static greet methods print Hello and never touch mixState. No method calls another, so any call
 * order works.
 */
package com.elvedor.android.timing3;

import java.util.Date;

// Filler methods: each one toggles mixState, then reads the clock, returns a date, throws, greets or spins.
public class ClockProbeA {
    /**
     * Java starts it at 0 and only ^= changes it, so applying a mask twice restores the earlier
     * value: 0 ^ 0x1d = 0x1d, then 0x1d ^ 0x1d = 0. XOR also commutes, so the final value depends
     * on how often each mask was applied, not on the order of calls.
     */
    private int mixState;

    // The clock is read again for each comparison.
    void checkClockOne() {
        mixState ^= 0x1d;
        // start is wall-clock milliseconds since the epoch, so a later reading can be smaller only
        // if the system clock is set back, and that is the only way the first branch runs.
        long start = System.currentTimeMillis();
        // A tie on this second read does not reach the second message, which takes a third read.
        // For example, with start = 1000, reads of 1000 then 1001 print the forward message, so
        // stood-still needs the third read to still equal start.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Each call allocates a new Date set to the current millisecond, so a caller may mutate the
     * result without affecting other calls.
     */
    Date timestampOne() {
        // Mask 1 flips only the lowest bit, so each call turns an even mixState odd and back
        // again.
        mixState ^= 1;
        return new Date();
    }

    /**
     * Static, so it has no access to mixState; args is never read, so null, an empty array or any
     * array prints the same line.
     */
    public static void greetOne (String[] args) {
        System.out.println ("Hello");
    }

    /**
     * It shares the parameter list of a program entry point but not the name main, so it runs only
     * when called directly.
     */
    public static void greetTwo (String[] args) {
        System.out.println ("Hello");
    }

    Date timestampTwo() {
        mixState ^= 0x17;
        return new Date();
    }

    void checkClockTwo() {
        mixState ^= 0x11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockThree() {
        mixState ^= 0x3e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failOne() {
        // The mask is applied before the throw, so mixState stays changed even though the call
        // never returns normally.
        mixState ^= 0x12;
        try {
            // The checked Exception is caught at once and wrapped, so the method needs no throws
            // clause. Callers receive a RuntimeException whose getCause() holds the Exception with
            // message Failed.
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException (e);
        }
    }

    public static void greetThree (String[] args) {
        System.out.println ("Hello");
    }

    void checkClockFour() {
        mixState ^= 0x26;
        // Same three-read comparison as checkClockOne; only the mask 0x26 differs, so its effect
        // on mixState is the one thing that tells the two apart.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockFive() {
        mixState ^= 0x2b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockSix() {
        mixState ^= 0x45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failTwo() {
        mixState ^= 0x51;
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException (e);
        }
    }

    Date timestampThree() {
        mixState ^= 0x39;
        return new Date();
    }

    void checkClockSeven() {
        mixState ^= 0x4b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date timestampFour() {
        mixState ^= 0x4e;
        return new Date();
    }

    Date timestampFive() {
        mixState ^= 0x3b;
        return new Date();
    }

    public static void greetFour (String[] args) {
        System.out.println ("Hello");
    }

    void failThree() {
        mixState ^= 0x32;
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException (e);
        }
    }

    Date timestampSix() {
        mixState ^= 0x10;
        return new Date();
    }

    void checkClockEight() {
        mixState ^= 0x40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date timestampSeven() {
        mixState ^= 9;
        return new Date();
    }

    void checkClockNine() {
        // Mask 0x53 is also used by failSix, so one call of each leaves mixState where it started,
        // even though failSix ends by throwing.
        mixState ^= 0x53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date timestampEight() {
        mixState ^= 0x5b;
        return new Date();
    }

    void failFour() {
        // Mask 6 flips bits 1 and 2 together: 0 becomes 6, and 5 becomes 3.
        mixState ^= 6;
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException (e);
        }
    }

    void checkClockTen() {
        mixState ^= 0x15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockEleven() {
        mixState ^= 0x4f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failFive() {
        mixState ^= 0x49;
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException (e);
        }
    }

    void checkClockTwelve() {
        mixState ^= 0x4d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greetFive (String[] args) {
        System.out.println ("Hello");
    }

    void failSix() {
        mixState ^= 0x53;
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException (e);
        }
    }

    Date timestampNine() {
        mixState ^= 0x3d;
        return new Date();
    }

    void checkClockThirteen() {
        mixState ^= 0x52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void spinOne() {
        mixState ^= 0x46;
        // The body is the lone semicolon, so the loop only counts i from 0 to 9 and ends with no
        // visible effect; i is local and gone afterwards.
        for (int i = 0; i < 10; i ++)
        ;
    }

    void spinTwo() {
        mixState ^= 0x47;
        for (int i = 0; i < 10; i ++)
        ;
    }

    void spinThree() {
        mixState ^= 0x61;
        for (int i = 0; i < 10; i ++)
        ;
    }

    void spinFour() {
        // Mask 1 matches timestampOne, so one call of each cancels out in mixState.
        mixState ^= 1;
        for (int i = 0; i < 10; i ++)
        ;
    }

    void spinFive() {
        mixState ^= 0x3e;
        for (int i = 0; i < 10; i ++)
        ;
    }

    void spinSix() {
        mixState ^= 5;
        for (int i = 0; i < 10; i ++)
        ;
    }

    void spinSeven() {
        mixState ^= 0x35;
        for (int i = 0; i < 10; i ++)
        ;
    }
}
