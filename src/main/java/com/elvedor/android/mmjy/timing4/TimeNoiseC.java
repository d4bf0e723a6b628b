/*
 * Each instance method changes the private int `state` by XOR with a constant and then either runs
 * an empty ten-step loop, throws a RuntimeException around a checked Exception, returns a fresh
 * Date, or takes up to three clock readings and prints how they compare. The printHello methods
 * are static and only print "Hello". The methods are independent: none calls another or reads
 * `state`, so call order never changes a result. Several methods use the same constant, so their
 * XORs cancel in pairs.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TimeNoiseC {

    /**
     * Begins at 0 and is only ever XORed. Its value after any series of calls is the XOR of the
     * constants of methods called an odd number of times.
     */
    private int state;

    void spinLoop1() {
        // 0123 is octal: 1×64+2×8+3 = 83 decimal.
        state ^= 0123;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        // throwWrapped1 and throwWrapped5 use the same 014 (12 decimal). From 0, calling these
        // three in turn gives 12, then 0, then 12.
        state ^= 014;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop3() {
        state ^= 0x44;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop4() {
        state ^= 0x23;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop5() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop6() {
        state ^= 0x3e;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop7() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop8() {
        state ^= 0x5b;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop9() {
        state ^= 0x4f;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop10() {
        state ^= 0x49;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop11() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop12() {
        state ^= 0x29;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Raises an exception on every call, after the XOR has already changed `state`.
     */
    void throwWrapped1() {
        state ^= 014;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the checked exception pass without a throws clause, and getCause()
            // returns the original "Failed" exception.
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        state ^= 0136;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwWrapped3() {

        state ^= 053;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        state ^= 027;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        // A third use of 014. Any two of the three calls leave `state` unchanged.
        state ^= 014;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        state ^= 0104;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped7() {

        state ^= 050;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current moment on every call. 032 is octal, 26 decimal.
     */
    Date currentDate1() {
        state ^= 032;
        return new Date();
    }

    Date currentDate2() {
        state ^= 011;
        return new Date();
    }

    Date currentDate3() {
        state ^= 0112;
        return new Date();
    }

    Date currentDate4() {
        state ^= 055;
        return new Date();
    }

    Date currentDate5() {
        state ^= 0105;
        return new Date();
    }

    /**
     * Calls currentTimeMillis once for `start` and once in each comparison reached, so the branch
     * depends on the second and third readings.
     */
    void checkClock1() {
        state ^= 0x17;
        long start = System.currentTimeMillis();
        // A wall-clock step backward between readings makes this true. Otherwise the second
        // reading is at least `start`.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock2() {
        // 8 is decimal and sets a single bit, so each call toggles bit 3 of `state`.
        state ^= 8;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock3() {
        state ^= 0x59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        // 0130 is octal, 1×64+3×8 = 88 decimal, unlike the hex constants in checkClock1 to
        // checkClock3.
        state ^= 0130;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        state ^= 0117;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        state ^= 0143;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock7() {
        state ^= 034;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock8() {
        state ^= 0x5c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and stateless: prints "Hello" and ignores `args`, so it can be called without an
     * instance.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same behavior as the other printHello methods. It reads no fields and returns nothing.
     */
    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

}
