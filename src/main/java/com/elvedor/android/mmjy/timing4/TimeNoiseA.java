/*
 * Each method flips bits of one per-instance int by XOR with its own constant and then, depending
 * on its group, runs an empty ten-step loop, throws a wrapped exception, returns a new Date,
 * compares clock readings and prints the result, or prints a fixed greeting. The methods share no
 * data except `state`, and none calls another, so they can be called in any order. Because XOR is
 * order-independent and undoes itself, the final `state` depends only on which methods ran an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TimeNoiseA {

    /**
     * Starts at 0, the Java default for an int field, and changes only through the `^=` steps
     * below. Example: a new instance calling spinLoop1 ends with 0x41, and calling spinLoop1 again
     * returns it to 0.
     */
    private int state;

    /**
     * The XOR runs first and the loop body is empty, so the only lasting effect of a call is the
     * change to `state`.
     */
    void spinLoop1() {
        state ^= 0x41;
        // Ten iterations with nothing in the body; `i` is local, so no value leaves the loop.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        state ^= 0x2f;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop3() {
        state ^= 0x40;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop4() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop5() {
        state ^= 0x20;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop6() {
        state ^= 0x3e;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop7() {
        state ^= 2;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop8() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop9() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The XOR is applied before the throw, so `state` changes even though every call ends in an
     * exception. Callers receive only an unchecked RuntimeException.
     */
    void throwWrapped1() {
        state ^= 01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets the method avoid a throws clause, and the
            // original "Failed" exception stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        // The leading zero makes this an octal literal: 062 is 6×8+2 = 50 in decimal, not 62.
        state ^= 062;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {

        state ^= 0135;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        state ^= 0132;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {

        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a fresh Date holding the time at the moment of the call, so a caller may
     * change the returned object without affecting any other call.
     */
    Date currentDate1() {
        state ^= 053;
        return new Date();
    }

    Date currentDate2() {
        // currentDate12 XORs the same 0104 (68 decimal), so calling this method and currentDate12
        // once each leaves `state` where it started.
        state ^= 0104;
        return new Date();
    }

    Date currentDate3() {
        state ^= 034;
        return new Date();
    }

    Date currentDate4() {
        state ^= 013;
        return new Date();
    }

    Date currentDate5() {
        state ^= 072;
        return new Date();
    }

    Date currentDate6() {
        state ^= 011;
        return new Date();
    }

    Date currentDate7() {
        state ^= 010;
        return new Date();
    }

    Date currentDate8() {
        state ^= 0123;
        return new Date();
    }

    Date currentDate9() {
        // Extra leading zeros change nothing: 0026 is still octal, 2×8+6 = 22.
        state ^= 0026;
        return new Date();
    }

    Date currentDate10() {
        state ^= 0033;
        return new Date();
    }

    Date currentDate11() {
        state ^= 022;
        return new Date();
    }

    Date currentDate12() {
        state ^= 0104;
        return new Date();
    }


    /**
     * Each comparison reads the clock again, so up to three readings are taken. The branch chosen
     * depends on the second and third readings, not on a single one.
     */
    void checkClock1() {
        state ^= 0x19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock2() {
        state ^= 0xD;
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
        state ^= 0x11;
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
        // Unlike the hex and octal constants around it, 41 here is a plain decimal literal.
        state ^= 41;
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
     * Static and independent of `state`; `args` is ignored, and every call prints the same line.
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

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

}
