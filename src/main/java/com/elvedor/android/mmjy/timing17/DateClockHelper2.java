/*
 * Holds instance methods that each XOR a fixed value into one private checksum before doing a
 * single small task: returning a new Date, printing the result of comparing clock readings,
 * throwing a RuntimeException that wraps a checked one, or looping ten times with no body. Only
 * the checksum links the methods, and its final value is the XOR of every constant applied,
 * whatever the order of calls. The static printHello methods use no instance state.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class DateClockHelper2 {
    /**
     * Defaults to 0. Three methods use 23 (currentDateA, raiseFailureE, compareClockJ), so calling
     * all three once leaves 23 ^ 23 ^ 23 = 23. Likewise 8 appears in raiseFailureD, currentDateC
     * and raiseFailureH, and 7 appears in compareClockE, raiseFailureG and spinE. Updates are not
     * synchronized.
     */
    private int checksum;

    /**
     * Each call allocates a fresh Date for the current moment, and the checksum flips by 23 before
     * the object is built.
     */
    Date currentDateA() {
        checksum ^= 23;
        return new Date();
    }

    /**
     * date1 holds the first reading, and each of the two tests below calls the clock again instead
     * of reusing one second reading.
     */
    void compareClockA() {
        checksum ^= 97;
        long date1 = System.currentTimeMillis();
        // Reachable when the wall clock is set back between readings, because currentTimeMillis
        // does not promise to move forward.
        if (System.currentTimeMillis() < date1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == date1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The XOR with 3 has already happened, so a caller that catches the exception
     * still sees the changed checksum.
     */
    void raiseFailureA() {
        checksum ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception ie) {
            // The wrapped cause is the local Exception with message "Failed", reachable through
            // getCause().
            throw new RuntimeException(ie);
        }
    }

    void compareClockB() {
        checksum ^= 66;
        long date1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < date1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == date1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureB() {
        checksum ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception ie) {
            throw new RuntimeException(ie);
        }
    }

    Date currentDateB() {
        checksum ^= 92;
        return new Date();
    }

    /**
     * Static and never touches strs, so any argument, including null, prints Hello.
     */
    public static void printHelloA(String[] strs) {
        System.out.println("Hello");
    }

    public static void printHelloB(String[] strs) {
        System.out.println("Hello");
    }

    void raiseFailureC() {
        checksum ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception ie) {
            throw new RuntimeException(ie);
        }
    }

    void compareClockC() {
        checksum ^= 37;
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
     * Shares 8 with currentDateC and raiseFailureH. Starting from 0, currentDateC then
     * raiseFailureD (exception caught) gives 8 ^ 8 = 0.
     */
    void raiseFailureD() {
        checksum ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception ie) {
            throw new RuntimeException(ie);
        }
    }

    public static void printHelloC(String[] strs) {
        System.out.println("Hello");
    }

    void compareClockD() {
        checksum ^= 64;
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
     * Applies 7, the same value as raiseFailureG and spinE, then runs the usual three-reading
     * clock comparison.
     */
    void compareClockE() {
        checksum ^= 7;
        long date1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < date1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == date1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureE() {
        checksum ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception ie) {
            throw new RuntimeException(ie);
        }
    }

    void raiseFailureF() {
        checksum ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception ie) {
            throw new RuntimeException(ie);
        }
    }

    public static void printHelloD(String[] strs) {
        System.out.println("Hello");
    }

    void compareClockF() {
        checksum ^= 86;
        long date1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < date1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == date1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateC() {
        checksum ^= 8;
        return new Date();
    }

    /**
     * Its constant 1 flips only the lowest bit, so successive calls from 0 give 1, then 0, then 1.
     */
    Date currentDateD() {
        checksum ^= 1;
        return new Date();
    }

    void compareClockG() {
        checksum ^= 79;
        long date1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < date1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == date1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloE(String[] strs) {
        System.out.println("Hello");
    }

    void compareClockH() {
        checksum ^= 41;
        long date1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < date1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == date1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateE() {
        checksum ^= 42;
        return new Date();
    }

    void raiseFailureG() {
        checksum ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception ie) {
            throw new RuntimeException(ie);
        }
    }

    public static void printHelloF(String[] strs) {
        System.out.println("Hello");
    }

    public static void printHelloG(String[] strs) {
        System.out.println("Hello");
    }

    void raiseFailureH() {
        checksum ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception ie) {
            throw new RuntimeException(ie);
        }
    }

    /**
     * Returns a new Date after XOR with 55, and no other method in this class uses 55.
     */
    Date currentDateF() {
        checksum ^= 55;
        return new Date();
    }

    Date currentDateG() {
        checksum ^= 81;
        return new Date();
    }

    Date currentDateH() {
        checksum ^= 65;
        return new Date();
    }

    public static void printHelloH(String[] strs) {
        System.out.println("Hello");
    }

    void compareClockI() {
        checksum ^= 40;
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
     * Applies 23, the constant also used by currentDateA and raiseFailureE, then compares clock
     * readings as the other compareClock methods do.
     */
    void compareClockJ() {
        checksum ^= 23;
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
     * The empty loop runs for i = 0 to 9 and returns, so only the XOR with 51 has an effect.
     */
    void spinA() {
        checksum ^= 51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinB() {
        checksum ^= 15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinC() {
        checksum ^= 28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinD() {
        checksum ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinE() {
        checksum ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the loop methods. Its value 36 is used by no other method here, so one call always
     * leaves bits of 36 flipped relative to before.
     */
    void spinF() {
        checksum ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }
}
