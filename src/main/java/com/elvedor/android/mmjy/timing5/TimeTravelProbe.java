/*
 * Holds static printers that write a fixed greeting, and instance methods that each first toggle
 * bits of a private int with a constant XOR mask. After the toggle, a method either idles in an
 * empty loop, throws a wrapped exception, compares wall-clock readings, or returns a new Date. The
 * instance methods share only that int. Because XOR is its own inverse and its order does not
 * matter, the int's value depends only on which methods ran an odd number of times, not on the
 * order they ran in. No method needs another to run first, and the static methods touch no
 * instance state.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class TimeTravelProbe {
    /**
     * Starts at 0 for each new instance and changes only through XOR with constant masks. For
     * example, spinA then spinB gives 0^51^6 = 53, and a second spinA then gives 53^51 = 6.
     */
    private int state;

    /**
     * The argument is never read, so null, an empty array or any contents all just print the
     * greeting. The same holds for every printHello variant in this class.
     */
    @SuppressWarnings("WeakerAccess")
    public static void printHelloA(String[] ss) {
        String s = "Hello";
        System.out.println(s);
    }

    @SuppressWarnings("WeakerAccess")
    public static void printHelloB(String[] ss) {
        String s = "Hello";
        System.out.println(s);
    }

    @SuppressWarnings("WeakerAccess")
    public static void printHelloC(String[] ss) {
        String s = "Hello";
        System.out.println(s);
    }

    @SuppressWarnings("WeakerAccess")
    public static void printHelloD(String[] ss) {
        String s = "Hello";
        System.out.println(s);
    }

    @SuppressWarnings("WeakerAccess")
    public static void printHelloE(String[] ss) {
        String s = "Hello";
        System.out.println(s);
    }

    @SuppressWarnings("WeakerAccess")
    public static void printHelloF(String[] ss) {
        String s = "Hello";
        System.out.println(s);
    }

    @SuppressWarnings("WeakerAccess")
    public static void printHelloG(String[] ss) {
        String s = "Hello";
        System.out.println(s);
    }

    /**
     * Toggles mask 51 (binary 110011) into state. The loop that follows has an empty body and
     * changes nothing but its own counter, so the toggle is the method's only lasting effect.
     */
    @SuppressWarnings("WeakerAccess")
    void spinA() {
        state ^= 51;
        for (int i = 0; i < 10; i++) ;

    }

    /**
     * Mask 6 flips only bits 1 and 2, so from state 51 the result is 51^6 = 53.
     */
    @SuppressWarnings("WeakerAccess")
    void spinB() {
        state ^= 6;
        for (int i = 0; i < 10; i++) ;

    }

    @SuppressWarnings("WeakerAccess")
    void spinC() {
        state ^= 71;
        for (int i = 0; i < 10; i++) ;

    }

    @SuppressWarnings("WeakerAccess")
    void spinD() {
        state ^= 94;
        for (int i = 0; i < 10; i++) ;

    }

    @SuppressWarnings("WeakerAccess")
    void spinE() {
        state ^= 17;
        for (int i = 0; i < 10; i++) ;

    }

    @SuppressWarnings("WeakerAccess")
    void spinF() {
        state ^= 5;
        for (int i = 0; i < 10; i++) ;

    }

    /**
     * Mask 33 overlaps spinA's 51 in bits 0 and 5, so running both from 0 leaves 51^33 = 18.
     */
    @SuppressWarnings("WeakerAccess")
    void spinG() {
        state ^= 33;
        for (int i = 0; i < 10; i++) ;

    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException with it as the cause, so callers need no throws clause and can read
     * "Failed" through getCause(). The XOR runs before the throw, so the toggle of mask 3 stays
     * even though the call fails.
     */
    @SuppressWarnings("WeakerAccess")
    void throwWrappedA() {
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping rather than replacing keeps the inner exception's stack trace reachable
            // through the cause chain.
            throw new RuntimeException(e);
        }

    }

    @SuppressWarnings("WeakerAccess")
    void throwWrappedB() {
        state ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Uses mask 32, the same as throwWrappedE, so one call of each leaves state as it was: x^32^32
     * = x.
     */
    @SuppressWarnings("WeakerAccess")
    void throwWrappedC() {
        state ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Shares mask 86 with throwWrappedJ, so calling both cancels out. The exception still reaches
     * the caller each time.
     */
    @SuppressWarnings("WeakerAccess")
    void throwWrappedD() {
        state ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    @SuppressWarnings("WeakerAccess")
    void throwWrappedE() {
        state ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    @SuppressWarnings("WeakerAccess")
    void throwWrappedF() {
        state ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    @SuppressWarnings("WeakerAccess")
    void throwWrappedG() {
        state ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    @SuppressWarnings("WeakerAccess")
    void throwWrappedH() {
        state ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    @SuppressWarnings("WeakerAccess")
    void throwWrappedI() {
        state ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    @SuppressWarnings("WeakerAccess")
    void throwWrappedJ() {
        state ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    @SuppressWarnings("WeakerAccess")
    void throwWrappedK() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    @SuppressWarnings("WeakerAccess")
    void throwWrappedL() {
        state ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    @SuppressWarnings("WeakerAccess")
    void throwWrappedM() {
        state ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    @SuppressWarnings("WeakerAccess")
    void throwWrappedN() {
        state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Compares one clock reading with later, separate readings: each condition calls
     * currentTimeMillis again. The wall clock can be set back, so a later read below time picks
     * the first message. A read in the same millisecond picks the second, and anything later picks
     * the third.
     */
    @SuppressWarnings("WeakerAccess")
    void checkClockA() {
        state ^= 88;
        long time = System.currentTimeMillis();
        // Example: with time = 1000, a next read of 999 (clock set back) runs the first branch. A
        // read of 1000 falls through to the else-if, which reads the clock a third time.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Same three-way clock check as checkClockA, behind mask 35.
     */
    @SuppressWarnings("WeakerAccess")
    void checkClockB() {
        state ^= 35;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    @SuppressWarnings("WeakerAccess")
    void checkClockC() {
        state ^= 44;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    @SuppressWarnings("WeakerAccess")
    void checkClockD() {
        state ^= 100;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    @SuppressWarnings("WeakerAccess")
    void checkClockE() {
        state ^= 23;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Each call returns a new Date set to the current time in milliseconds, so changing one
     * returned object does not affect later results. Mask 91 matches newDateG, so calling both
     * restores state.
     */
    @SuppressWarnings("WeakerAccess")
    Date newDateA() {
        state ^= 91;
        return new Date();
    }

    @SuppressWarnings("WeakerAccess")
    Date newDateB() {
        state ^= 4;
        return new Date();
    }

    @SuppressWarnings("WeakerAccess")
    Date newDateC() {
        state ^= 87;
        return new Date();
    }

    /**
     * Mask 44 is also used by checkClockC, so one call of each cancels in state.
     */
    @SuppressWarnings("WeakerAccess")
    Date newDateD() {
        state ^= 44;
        return new Date();
    }

    @SuppressWarnings("WeakerAccess")
    Date newDateE() {
        state ^= 74;
        return new Date();
    }

    @SuppressWarnings("WeakerAccess")
    Date newDateF() {
        state ^= 60;
        return new Date();
    }

    @SuppressWarnings("WeakerAccess")
    Date newDateG() {
        state ^= 91;
        // Two calls within the same millisecond return distinct objects that compare equal.
        return new Date();
    }
}
