/*
 * Holds the same kinds of helpers: instance methods that throw a wrapped failure, return the
 * current Date, print how clock readings compare, or run an empty ten-step loop, along with static
 * greeting printers. Each instance method XORs its own constant into the private seed before doing
 * its work, so seed is the XOR of the constants of all instance calls made on that object. The
 * methods are independent and may be called in any order.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ClockHelper {

	/**
	 * Begins at 0, and because XOR is its own inverse, waitLoop35 and currentDate33 both use 0x35
	 * and cancel each other. currentDate2 (0x3) followed by currentDate4 (0x58) leaves 0x5b.
	 */
	private int seed;

    /**
     * Never returns normally: the thrown Exception is caught in the same method and rethrown
     * inside an unchecked RuntimeException, whose getCause() returns the "Failed" exception.
     */
    void throwFailure0() {
        seed ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The start value is one clock read, and each branch test reads the clock anew. If the first
     * re-read is 5000 against a start of 5000 and the next read is also 5000, the middle branch
     * prints that time stood still; if the clock ticks in between, the forward message prints
     * instead.
     */
    void checkClock1() {
        seed ^= 0x43;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a new Date from the current time on every call, so two results never share one
     * object.
     */
    Date currentDate2() {
        seed ^= 0x3;
        return new Date();
    }

    void throwFailure3() {
        seed ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        seed ^= 0x58;
        return new Date();
    }

    void throwFailure5() {
        seed ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock6() {
        seed ^= 0x8;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints one line to standard output; args is never read, so null is accepted.
     */
    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate10() {
        seed ^= 0x18;
        return new Date();
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same shape as throwFailure0 but with 0x52; because the XOR runs before the throw, a caller
     * that catches the RuntimeException still sees seed changed.
     */
    void throwFailure13() {
        seed ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure14() {
        seed ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure17() {
        seed ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure18() {
        seed ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello20(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure21() {
        seed ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate24() {
        seed ^= 0x1c;
        return new Date();
    }

    public static void printHello25(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure26() {
        seed ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello27(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello29(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello31(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate32() {
        seed ^= 0x3e;
        return new Date();
    }

    Date currentDate33() {
        seed ^= 0x35;
        return new Date();
    }

    /**
     * 0x2 flips a single bit of seed, and running this twice restores the earlier value.
     */
    void checkClock34() {
        seed ^= 0x2;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure37() {
        seed ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure38() {
        seed ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure39() {
        seed ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Apart from toggling seed with 0x9, the loop only counts i from 0 to 9 and produces no
     * result.
     */
    void waitLoop36() {
        seed ^= 0x9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop30() {
        seed ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop19() {
        seed ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop16() {
        seed ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop15() {
        seed ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop28() {
        seed ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop22() {
        seed ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop35() {
        seed ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop7() {
        seed ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other waitLoop methods it takes no input, returns nothing and cannot fail.
     */
    void waitLoop23() {
        seed ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }
}
