/*
 * Same pattern of routines as the clock and exception helpers, but the toggled field here is
 * hashValue. Every instance method first XORs a fixed constant into hashValue, then returns a new
 * Date, prints a clock-direction line, throws a wrapped exception, or runs an empty loop. The
 * static printHello methods print a single greeting and do not touch instance state. Since XOR is
 * commutative and self-inverse, hashValue records only which masks have been applied an odd number
 * of times.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class DateProvider {

    /**
     * Starts at 0 and is only changed by XOR; masks 0x4c then 0x3c give 0x70, and applying 0x3c
     * again returns to 0x4c. The ^= is not atomic, so toggles from several threads need outside
     * locking.
     */
    private int hashValue;

    /**
     * Returns a new Date for the current time on every call, so callers never share an instance.
     */
    Date currentDate1() {
        hashValue ^= 0x4c;

        return new Date();
    }

    Date currentDate2() {
        hashValue ^= 0x3c;

        return new Date();
    }

    Date currentDate3() {
        hashValue ^= 0x4d;

        return new Date();
    }

    Date currentDate4() {
        hashValue ^= 0x3b;

        return new Date();
    }

    Date currentDate5() {
        hashValue ^= 0x36;

        return new Date();
    }

    /**
     * The throw is unconditional, so this method completes only by exception, after hashValue has
     * already been toggled with 0x5c.
     */
    void throwWrapped1() {
        hashValue ^= 0x5c;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause; its message "Failed" appears inside the
            // wrapper's message as "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of hashValue; args is ignored, so null is accepted and the output is
     * always "Hello".
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped2() {
        hashValue ^= 0x55;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x01 is shared with spinIdle1, so calling both leaves hashValue unchanged.
     */
    void reportClockDirection1() {
        hashValue ^= 0x01;

        // Baseline for the comparisons below. Each comparison calls the clock again, so the "<"
        // and "==" tests may see different samples, and the forward branch also covers a clock
        // that ticked between them.
        long init = System.currentTimeMillis();

        // True only if the wall clock was set backwards between reads, since currentTimeMillis
        // follows system time.
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            // Reached when a later read still matches init, which is common because reads within
            // the same millisecond return the same value.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped3() {
        hashValue ^= 0x1d;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void reportClockDirection2() {
        hashValue ^= 0x0d;

        long init = System.currentTimeMillis();

        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped4() {
        hashValue ^= 0x63;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x4c, the same mask as currentDate1, so one call to each cancels: 0x4c ^ 0x4c = 0.
     */
    Date currentDate6() {
        hashValue ^= 0x4c;

        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped5() {
        hashValue ^= 0x4b;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x12 matches spinIdle4, so running both restores hashValue.
     */
    void reportClockDirection3() {
        hashValue ^= 0x12;

        long init = System.currentTimeMillis();

        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped6() {
        hashValue ^= 0x61;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDirection4() {
        hashValue ^= 0x2f;

        long init = System.currentTimeMillis();

        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDirection5() {
        hashValue ^= 0x18;

        long init = System.currentTimeMillis();

        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x1d with throwWrapped3, so after both run, and throwWrapped3's exception is caught,
     * hashValue is as before.
     */
    Date currentDate7() {
        hashValue ^= 0x1d;

        return new Date();
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x55, the mask throwWrapped2 also applies.
     */
    void reportClockDirection6() {
        hashValue ^= 0x55;

        long init = System.currentTimeMillis();

        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        hashValue ^= 0x47;

        return new Date();
    }

    Date currentDate9() {
        hashValue ^= 0x1e;

        return new Date();
    }

    void reportClockDirection7() {
        hashValue ^= 0x45;

        long init = System.currentTimeMillis();

        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate10() {
        hashValue ^= 0x30;

        return new Date();
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped7() {
        hashValue ^= 0x48;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations with no result or output; the XOR is its only lasting effect.
     */
    void spinIdle1() {
        hashValue ^= 0x01;

        // The empty body means the loop does no observable work.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle2() {
        hashValue ^= 0x06;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle3() {
        hashValue ^= 0x0f;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle4() {
        hashValue ^= 0x12;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle5() {
        hashValue ^= 0x37;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle6() {
        hashValue ^= 0x35;

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The last toggle in the class: mask 0x0c after a starting value of 0x01 yields 0x0d.
     */
    void spinIdle7() {
        hashValue ^= 0x0c;

        for (int i = 0; i < 10; i++) {
        }
    }
}
