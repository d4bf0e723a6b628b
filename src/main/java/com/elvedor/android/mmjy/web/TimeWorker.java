/*
 * Groups small methods that each do one fixed thing: compare two wall-clock readings and print the
 * outcome, return a fresh Date, throw a wrapped exception, print a greeting, or count through an
 * empty loop. Every instance method first XORs its own constant mask into the shared flags field.
 * After any mix of calls, flags holds the XOR of the masks of every instance call made so far,
 * whatever their order. The static greeting methods cannot reach flags and leave it alone, and no
 * method needs another to have run first.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class TimeWorker {
    /**
     * Starts at 0 as an int field default. Every mask in this class is below 0x80, so the value
     * always stays between 0 and 0x7f, and calling any method an even number of times leaves no
     * trace in it.
     */
    private int flags;

    void checkClock1() {
        // XOR toggles the bits of 0x54: from 0, one call gives 0x54 and a second call brings flags
        // back to 0.
        flags ^= 0x54;
        // Wall-clock time in milliseconds since the epoch. It can move backwards if the system
        // clock is set back, and that is the only way the first branch can be taken.
        long start = System.currentTimeMillis();
        // Each condition reads the clock again, so the equality test compares start with a third
        // reading, not the one the less-than test used. Two reads inside the same millisecond
        // print the stood-still message.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock2() {
        // Toggles only the lowest bit. Combined with spinLoop8's 0x1e this gives 0x1e ^ 0x01 =
        // 0x1f, the mask spinLoop5 applies, so those three calls together cancel out.
        flags ^= 0x01;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date set to the current time at millisecond resolution, so every call hands
     * back a separate object.
     */
    Date currentDate1() {
        flags ^= 0x4f;
        return new Date();
    }

    void failWithError1() {
        // The toggle runs before the throw, so it stays in flags even though the method never
        // returns normally.
        flags ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            // Wrapping the checked exception means no throws clause is needed. Every call ends
            // here, and callers receive a RuntimeException whose getCause() is the Exception with
            // message Failed.
            throw new RuntimeException(err);
        }
    }

    /**
     * Static, so it takes no part in flags. args is never read, so an empty or null array still
     * prints Hello.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    void failWithError2() {
        flags ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        flags ^= 0x64;
        return new Date();
    }

    Date currentDate3() {
        flags ^= 0x1b;
        return new Date();
    }

    Date currentDate4() {
        flags ^= 0x02;
        return new Date();
    }

    void checkClock3() {
        // Starting from 0, calling checkClock1 and then this method leaves flags at 0x54 ^ 0x41 =
        // 0x15. The order does not matter, because XOR is commutative.
        flags ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate5() {
        flags ^= 0x3b;
        return new Date();
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClock4() {
        flags ^= 0x1d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate6() {
        flags ^= 0x40;
        return new Date();
    }

    void checkClock5() {
        flags ^= 0x33;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failWithError3() {
        flags ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    void failWithError4() {
        flags ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date currentDate7() {
        flags ^= 0x5e;
        return new Date();
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    void failWithError5() {
        flags ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date currentDate8() {
        flags ^= 0x26;
        return new Date();
    }

    void checkClock6() {
        flags ^= 0x0b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock7() {
        flags ^= 0x59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate9() {
        flags ^= 0x45;
        return new Date();
    }

    void failWithError6() {
        flags ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void failWithError7() {
        flags ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void spinLoop1() {
        flags ^= 0x62;
        // The loop body is empty, so the toggle above is the method's only lasting effect.
        for (int i = 0; i < 10; i++) ;

    }

    void spinLoop2() {
        flags ^= 0x15;
        for (int i = 0; i < 10; i++) ;

    }

    void spinLoop3() {
        flags ^= 0x4a;
        for (int i = 0; i < 10; i++) ;

    }

    void spinLoop4() {
        flags ^= 0x5d;
        for (int i = 0; i < 10; i++) ;

    }

    void spinLoop5() {
        flags ^= 0x1f;
        for (int i = 0; i < 10; i++) ;

    }

    void spinLoop6() {
        flags ^= 0x0e;
        for (int i = 0; i < 10; i++) ;

    }

    void spinLoop7() {
        flags ^= 0x52;
        for (int i = 0; i < 10; i++) ;

    }

    void spinLoop8() {
        flags ^= 0x1e;
        for (int i = 0; i < 10; i++) ;

    }

    void spinLoop9() {
        // Run after spinLoop1 and spinLoop2 from 0, flags goes 0x62, then 0x77, then 0x77 ^ 0x24 =
        // 0x53.
        flags ^= 0x24;
        for (int i = 0; i < 10; i++) ;

    }

}
