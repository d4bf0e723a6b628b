/*
 * Groups small instance methods that each fold a fixed constant into the private checksum with XOR
 * and then do one simple thing: throw a wrapped exception, print which way the wall clock moved
 * between readings, return a fresh Date, or run an empty ten-pass loop. The checksum is the only
 * state these methods share. XOR is order-free and undoes itself, so the final value depends only
 * on how many times each constant was applied, not on the order of calls. The static printHello
 * methods touch no state and need no instance, and no call order is required anywhere.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockFailureHelper {
    /**
     * Starts at 0 as an int field default and only ever changes by XOR. Calling compareClockA (6)
     * and then spinC (also 6) returns it to 0, while compareClockA then spinD gives 6 ^ 28 = 26.
     * Each update is a plain read-modify-write, so calls from several threads need outside locking
     * for the value to stay exact.
     */
    private int checksum;

    /**
     * Always ends by throwing RuntimeException. The XOR with 67 runs first, so the checksum change
     * stays even though the caller sees an exception. getCause() on what is thrown gives the
     * checked Exception with message "Failed".
     */
    void raiseFailureA() {
        checksum ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception ie) {
            throw new RuntimeException(ie);
        }
    }

    void raiseFailureB() {
        checksum ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception ie) {
            throw new RuntimeException(ie);
        }
    }

    /**
     * Takes one reading into s, then reads the clock again separately for each test, so the branch
     * chosen can rest on two different later readings. Example: s = 1000, the first test reads
     * 1000 (not less), the second reads 1001 (not equal), and the forward message prints.
     */
    void compareClockA() {
        checksum ^= 6;
        long s = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so this branch
        // can run.
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, and it never reads strs, so null or an empty array still just prints Hello.
     */
    public static void printHelloA(String[] strs) {
        System.out.println("Hello");
    }

    /**
     * Follows the same throw-and-wrap path as raiseFailureA with 85 as the constant, so callers
     * must expect RuntimeException on every call.
     */
    void raiseFailureC() {
        checksum ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception ie) {
            throw new RuntimeException(ie);
        }
    }

    /**
     * Same three-reading comparison as compareClockA, with only the constant 92 different. The
     * outcome goes to standard output, not to a return value.
     */
    void compareClockB() {
        checksum ^= 92;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockC() {
        checksum ^= 28;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date taken at call time, so each caller gets its own mutable instance, and
     * changing one returned Date leaves the others alone.
     */
    Date currentDateA() {
        checksum ^= 20;
        return new Date();
    }

    /**
     * Uses 90, the same constant as raiseFailureH. One call of each, with both exceptions caught,
     * leaves the checksum as it was.
     */
    void raiseFailureD() {
        checksum ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception ie) {
            throw new RuntimeException(ie);
        }
    }

    public static void printHelloB(String[] strs) {
        System.out.println("Hello");
    }

    void compareClockD() {
        checksum ^= 23;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloC(String[] strs) {
        System.out.println("Hello");
    }

    /**
     * Two calls in a row return separate Date objects that may hold the same millisecond.
     */
    Date currentDateB() {
        checksum ^= 56;
        return new Date();
    }

    void compareClockE() {
        checksum ^= 86;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockF() {
        checksum ^= 83;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockG() {
        checksum ^= 73;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloD(String[] strs) {
        System.out.println("Hello");
    }

    void raiseFailureE() {
        checksum ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception ie) {
            throw new RuntimeException(ie);
        }
    }

    Date currentDateC() {
        checksum ^= 50;
        return new Date();
    }

    public static void printHelloE(String[] strs) {
        System.out.println("Hello");
    }

    /**
     * Its constant 100 is shared with raiseFailureF and spinG, so any two of these three cancel.
     * Starting from 0, currentDateD then spinG gives 0 again.
     */
    Date currentDateD() {
        checksum ^= 100;
        return new Date();
    }

    void raiseFailureF() {
        checksum ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception ie) {
            throw new RuntimeException(ie);
        }
    }

    public static void printHelloF(String[] strs) {
        System.out.println("Hello");
    }

    void raiseFailureG() {
        checksum ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception ie) {
            throw new RuntimeException(ie);
        }
    }

    void compareClockH() {
        checksum ^= 42;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureH() {
        checksum ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception ie) {
            throw new RuntimeException(ie);
        }
    }

    public static void printHelloG(String[] strs) {
        System.out.println("Hello");
    }

    void raiseFailureI() {
        checksum ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception ie) {
            throw new RuntimeException(ie);
        }
    }

    /**
     * Shares 60 with currentDateE, so compareClockI followed by currentDateE restores the
     * checksum.
     */
    void compareClockI() {
        checksum ^= 60;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateE() {
        checksum ^= 60;
        return new Date();
    }

    void compareClockJ() {
        checksum ^= 31;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockK() {
        checksum ^= 48;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so after the XOR with 33 the ten passes (i from 0 to 9) change
     * nothing visible, and the method always returns normally.
     */
    void spinA() {
        checksum ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinB() {
        checksum ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinC() {
        checksum ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinD() {
        checksum ^= 28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinE() {
        checksum ^= 77;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinF() {
        checksum ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinG() {
        checksum ^= 100;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * As with every constant here, applying 37 an even number of times in total leaves the
     * checksum where it started.
     */
    void spinH() {
        checksum ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }
}
