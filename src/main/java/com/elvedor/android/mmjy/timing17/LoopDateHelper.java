/*
 * Provides instance methods that flip bits of a shared private checksum with a fixed XOR constant,
 * then throw a wrapped failure, print the outcome of comparing successive wall-clock readings,
 * return a new Date, or spin through an empty loop. Because every update is an XOR, a constant
 * applied twice cancels, and the result is the same for any ordering of the same calls. The static
 * printHello methods share nothing with the instance methods.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class LoopDateHelper {
    /**
     * Several constants repeat here: 54 (compareClockB, raiseFailureB), 96 (compareClockE,
     * compareClockG), 7 (spinD, spinE), 20 (spinF, spinG), 62 (currentDateA, spinJ) and 80
     * (compareClockH, currentDateE). Each pair cancels when both are called once, and concurrent
     * calls need outside locking.
     */
    private int checksum;

    /**
     * Never returns normally. The checksum is XORed with 66 before the throw, so that change
     * survives the exception.
     */
    void raiseFailureA() {
        checksum ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception ie) {
            // Wrapping in RuntimeException frees callers from declaring the checked Exception, but
            // they must still catch RuntimeException.
            throw new RuntimeException(ie);
        }
    }

    /**
     * The first reading goes into date1, and each test makes a new clock call. Readings 100, 100,
     * 101 print the forward message because the equality test sees 101.
     */
    void compareClockA() {
        checksum ^= 2;
        long date1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < date1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == date1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockB() {
        checksum ^= 54;
        long date1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < date1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == date1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 54 like compareClockB. Calling compareClockB and then this method, with the exception
     * caught, leaves the checksum where it started.
     */
    void raiseFailureB() {
        checksum ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception ie) {
            throw new RuntimeException(ie);
        }
    }

    /**
     * Static and never reads strs, so it needs no instance and accepts null.
     */
    public static void printHelloA(String[] strs) {
        System.out.println("Hello");
    }

    /**
     * The constant 62 matches spinJ. From 0, currentDateA then spinJ gives 62 ^ 62 = 0, while
     * currentDateA still returned a new Date.
     */
    Date currentDateA() {
        checksum ^= 62;
        return new Date();
    }

    void raiseFailureC() {
        checksum ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception ie) {
            throw new RuntimeException(ie);
        }
    }

    public static void printHelloB(String[] strs) {
        System.out.println("Hello");
    }

    void raiseFailureD() {
        checksum ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception ie) {
            throw new RuntimeException(ie);
        }
    }

    public static void printHelloC(String[] strs) {
        System.out.println("Hello");
    }

    Date currentDateB() {
        checksum ^= 55;
        return new Date();
    }

    void compareClockC() {
        checksum ^= 48;
        long date1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < date1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == date1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockD() {
        checksum ^= 15;
        long date1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < date1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == date1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Applies 96, the same as compareClockG, so running both once has no net effect on the
     * checksum even though two lines are printed.
     */
    void compareClockE() {
        checksum ^= 96;
        long date1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < date1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == date1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloD(String[] strs) {
        System.out.println("Hello");
    }

    Date currentDateC() {
        checksum ^= 27;
        return new Date();
    }

    public static void printHelloE(String[] strs) {
        System.out.println("Hello");
    }

    /**
     * Throws on every call after XOR with 14, like the other raiseFailure methods.
     */
    void raiseFailureH() {
        checksum ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception ie) {
            throw new RuntimeException(ie);
        }
    }

    public static void printHelloF(String[] strs) {
        System.out.println("Hello");
    }

    void compareClockF() {
        checksum ^= 57;
        long date1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < date1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == date1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockG() {
        checksum ^= 96;
        long date1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < date1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == date1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockH() {
        checksum ^= 80;
        long date1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < date1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == date1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a separate mutable Date for the current time after XOR with 49.
     */
    Date currentDateD() {
        checksum ^= 49;
        return new Date();
    }

    public static void printHelloG(String[] strs) {
        System.out.println("Hello");
    }

    void raiseFailureF() {
        checksum ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception ie) {
            throw new RuntimeException(ie);
        }
    }

    /**
     * Its 80 matches compareClockH. From 0, the two together give 80 ^ 80 = 0.
     */
    Date currentDateE() {
        checksum ^= 80;
        return new Date();
    }

    public static void printHelloH(String[] strs) {
        System.out.println("Hello");
    }

    void raiseFailureG() {
        checksum ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception ie) {
            throw new RuntimeException(ie);
        }
    }

    /**
     * Prints Hello no matter what strs holds, because strs is never read.
     */
    public static void printHelloI(String[] strs) {
        System.out.println("Hello");
    }

    void spinA() {
        checksum ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinB() {
        checksum ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinC() {
        checksum ^= 56;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 7 with spinE, so spinD then spinE restores the checksum. Both loops run ten empty
     * passes.
     */
    void spinD() {
        checksum ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinE() {
        checksum ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 20 like spinG, so calling spinF twice, or spinF and spinG once each, cancels.
     */
    void spinF() {
        checksum ^= 20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinG() {
        checksum ^= 20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinH() {
        checksum ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinI() {
        checksum ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinJ() {
        checksum ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Applies 24, which no other method here uses, and then counts i from 0 to 9 with no other
     * effect.
     */
    void spinK() {
        checksum ^= 24;
        for (int i = 0; i < 10; i++) {
        }
    }
}
