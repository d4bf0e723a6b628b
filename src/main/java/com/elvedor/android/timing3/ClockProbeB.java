/*
 * Bundles independent methods around one private int, mixState, which each instance method XORs
 * with its own fixed mask before acting. The instance methods compare successive
 * System.currentTimeMillis() readings and print a message, return a new Date, always throw a
 * RuntimeException, or run an empty ten-pass loop. The eight static greet methods only print
 * Hello. Calls are independent and may come in any order; mixState is the one value left changed
 * between them.
 */
package com.elvedor.android.timing3;

import java.util.Date;

// Filler methods: each one toggles mixState, then reads the clock, returns a date, throws, greets or spins.
public class ClockProbeB {
    /**
     * Defaults to 0. Because XOR undoes itself, its value depends only on whether each mask was
     * applied an odd or even number of times. For example, timestampTwo and timestampSeven both
     * use 0x51, so calling both leaves it unchanged.
     */
    private int mixState;

    // The clock is read again for each comparison.
    void checkClockOne() {
        mixState ^= 1;
        long start = System.currentTimeMillis();
        // There are three clock reads in all: start, this one, and one more in the else-if. A
        // backward wall-clock adjustment between the first two is what prints the first message.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a distinct Date on each call, captured to the millisecond; changing it does not
     * affect later results.
     */
    Date timestampOne() {
        mixState ^= 0x36;
        return new Date();
    }

    /**
     * Static and independent of any instance, so it cannot touch mixState; args is ignored, so
     * null prints the same as any array.
     */
    public static void greetOne (String[] args) {
        System.out.println ("Hello");
    }

    Date timestampTwo() {
        mixState ^= 0x51;
        return new Date();
    }

    void failOne() {
        // Toggled before the throw, so the change to mixState persists after the exception leaves
        // the method.
        mixState ^= 0x33;
        try {
            // Thrown and caught in the same block only to convert it, so the caller always gets a
            // RuntimeException with this Exception as its cause.
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException (e);
        }
    }

    Date timestampThree() {
        mixState ^= 0x19;
        return new Date();
    }

    public static void greetTwo (String[] args) {
        System.out.println ("Hello");
    }

    void checkClockTwo() {
        mixState ^= 0x3c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockThree() {
        // Mask 0x57 is shared with failFour, so a call to each restores mixState even though
        // failFour ends in an exception.
        mixState ^= 0x57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date timestampFour() {
        mixState ^= 0x53;
        return new Date();
    }

    void failTwo() {
        mixState ^= 0x44;
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException (e);
        }
    }

    Date timestampFive() {
        // Same mask 0x5b as timestampEight, so the pair cancels.
        mixState ^= 0x5b;
        return new Date();
    }

    void failThree() {
        mixState ^= 0x2d;
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException (e);
        }
    }

    void failFour() {
        mixState ^= 0x57;
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException (e);
        }
    }

    public static void greetThree (String[] args) {
        System.out.println ("Hello");
    }

    public static void greetFour (String[] args) {
        System.out.println ("Hello");
    }

    Date timestampSix() {
        mixState ^= 0x17;
        return new Date();
    }

    void failFive() {
        mixState ^= 0x4c;
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException (e);
        }
    }

    void checkClockFour() {
        mixState ^= 0x1d;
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

    /**
     * Same body as the other greet methods; the main-style signature does not make it an entry
     * point because the name is not main.
     */
    public static void greetSix (String[] args) {
        System.out.println ("Hello");
    }

    public static void greetSeven (String[] args) {
        System.out.println ("Hello");
    }

    Date timestampSeven() {
        mixState ^= 0x51;
        return new Date();
    }

    void failSix() {
        mixState ^= 3;
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException (e);
        }
    }

    void checkClockFive() {
        mixState ^= 0x4b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockSix() {
        // Mask 0x20 flips the single bit 5: 0 becomes 32, and 32 returns to 0.
        mixState ^= 0x20;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockSeven() {
        mixState ^= 0x5f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockEight() {
        // 0xc is 12, which flips bits 2 and 3; for example, 5 ^ 12 = 9.
        mixState ^= 0xc;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockNine() {
        mixState ^= 0x32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failSeven() {
        // Mask 0x46 matches spinSix, so those two calls cancel in mixState.
        mixState ^= 0x46;
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException (e);
        }
    }

    void checkClockTen() {
        mixState ^= 0x55;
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

    public static void greetEight (String[] args) {
        System.out.println ("Hello");
    }

    void spinOne() {
        mixState ^= 0x1b;
        // Empty-bodied loop: i runs from 0 to 9 and the method returns with only the mask applied.
        for (int i = 0; i < 10; i ++)
        ;
    }

    void spinTwo() {
        // Mask 7 flips the three low bits. spinFive uses it too, so calling both leaves mixState
        // unchanged: 0 becomes 7, then 0 again.
        mixState ^= 7;
        for (int i = 0; i < 10; i ++)
        ;
    }

    void spinThree() {
        mixState ^= 9;
        for (int i = 0; i < 10; i ++)
        ;
    }

    void spinFour() {
        mixState ^= 0x48;
        for (int i = 0; i < 10; i ++)
        ;
    }

    void spinFive() {
        mixState ^= 7;
        for (int i = 0; i < 10; i ++)
        ;
    }

    void spinSix() {
        mixState ^= 0x46;
        for (int i = 0; i < 10; i ++)
        ;
    }

    void spinSeven() {
        // The last spin method follows the same pattern; its only lasting effect is the XOR with
        // 5, binary 101.
        mixState ^= 5;
        for (int i = 0; i < 10; i ++)
        ;
    }
}
