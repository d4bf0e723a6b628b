/*
 * Provides instance helpers that each fold a fixed constant into samplerState with XOR, then
 * sample the clock as a Date, compare back-to-back millisecond readings, throw a RuntimeException
 * wrapping a checked one, or spin an empty loop. Static printHello methods print a line. The field
 * is the only state the instance methods share. Because XOR commutes, its value reflects which
 * constants were applied an odd number of times regardless of call order, and nothing here
 * requires a particular call sequence.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockSampler3 {

    /**
     * Holds the running XOR of the constants from every instance method called so far, starting
     * from 0. For example, currentDate (44) then currentDate2 (16) leaves 60.
     */
    private int samplerState;

    Date currentDate() {
        samplerState ^= 44;
        return new Date();
    }

    Date currentDate2() {
        samplerState ^= 16;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The throw inside try exists only to be caught and rewrapped, so this method never returns
     * normally; callers see a RuntimeException and reach the original through getCause. Its
     * constant 98 equals currentDate4's, so one call of each leaves samplerState unchanged even
     * though this one throws.
     */
    void throwWrapped() {
        samplerState ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless. args is never read, so any array or null is accepted, and the method
     * only writes Hello with a newline to standard output.
     */
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        samplerState ^= 52;
        return new Date();
    }

    Date currentDate4() {
        samplerState ^= 98;
        return new Date();
    }

    void throwWrapped2() {
        samplerState ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        samplerState ^= 25;
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes start, then compares it with a fresh reading in each condition. If the first fresh
     * reading equals start but the second has moved to start+1, the else branch prints the forward
     * message, not the stood-still one.
     */
    void checkClockOrder() {
        samplerState ^= 15;
        long start = System.currentTimeMillis();
        // True only if the wall clock moved backwards between reads, which currentTimeMillis
        // allows after a system time change.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        samplerState ^= 42;
        return new Date();
    }

    Date currentDate7() {
        samplerState ^= 58;
        return new Date();
    }

    Date currentDate8() {
        samplerState ^= 6;
        return new Date();
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate9() {
        samplerState ^= 46;
        return new Date();
    }

    void checkClockOrder2() {
        samplerState ^= 39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder3() {
        samplerState ^= 95;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped3() {
        samplerState ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        samplerState ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        samplerState ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each Date is a new mutable object, so a caller can change it without affecting later
     * results.
     */
    Date currentDate10() {
        samplerState ^= 79;
        return new Date();
    }

    void throwWrapped6() {
        samplerState ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped7() {
        samplerState ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate15() {
        samplerState ^= 60;
        return new Date();
    }

    Date currentDate13() {
        samplerState ^= 64;
        return new Date();
    }

    Date currentDate16() {
        samplerState ^= 30;
        return new Date();
    }

    Date currentDate14() {
        samplerState ^= 22;
        return new Date();
    }

    Date currentDate17() {
        samplerState ^= 18;
        return new Date();
    }

    Date currentDate11() {
        // Shares constant 22 with currentDate14, so calling both restores samplerState: 60 ^ 22 ^
        // 22 = 60.
        samplerState ^= 22;
        return new Date();
    }

    Date currentDate12() {
        samplerState ^= 2;
        return new Date();
    }

    void throwWrapped9() {
        samplerState ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped8() {
        // Shares 68 with throwWrapped5. The XOR happens before the throw, so two failing calls
        // across those methods still cancel out.
        samplerState ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder4() {
        samplerState ^= 87;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The empty statement after the for header is the body, so the ten iterations do nothing with
     * i; only the XOR has an effect.
     */
    void spinWait() {
        samplerState ^= 26;
        for (int i=0; i<10; i++);
    }

    void spinWait2() {
        samplerState ^= 43;
        for (int i=0; i<10; i++);
    }

    void spinWait3() {
        samplerState ^= 70;
        for (int i=0; i<10; i++);
    }
}
