/*
 * Groups small helpers around one int field that every instance method XORs with its own constant
 * before doing its work. The work is one of four kinds: creating a Date for the current moment,
 * throwing a RuntimeException that wraps an Exception with message "Failed", reading the clock and
 * printing how later reads compare, or running an empty ten-step loop. Because XOR is commutative
 * and undoes itself, the field's final value depends only on whether each method ran an odd or
 * even number of times, not on call order. The static printHello methods print "Hello" and share
 * nothing.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ProbeUtils {

    // XOR-accumulated by each method; never read.
    private int hashState;

    /**
     * Starting from 0, calling this and then currentDateB gives 0x3d ^ 0x61 = 0x5c; the returned
     * Date is a fresh object holding the time of construction.
     */
    Date currentDateA() {
        hashState ^= 0x3d;
        return new Date();
    }

    /**
     * Ignores args entirely, so null or an empty array behaves the same.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Its constant 0x61 is also used by currentDateH, so one call of each leaves hashState
     * unchanged.
     */
    Date currentDateB() {
        hashState ^= 0x61;
        return new Date();
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateC() {
        hashState ^= 0x52;
        return new Date();
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }


    Date currentDateD() {
        hashState ^= 0x16;
        return new Date();
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The field is updated before the throw, so the change stays even though the call never
     * returns normally. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException, which is why no throws clause is needed.
     */
    void raiseFailureA() {
        hashState ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateE() {
        hashState ^= 0x14;
        return new Date();
    }

    Date currentDateF() {
        hashState ^= 0x51;
        return new Date();
    }

    void raiseFailureB() {
        hashState ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The stored read is compared with two fresh reads, one per test, so a clock tick between the
     * tests can send control to the forward branch. For example, stored 500, first test 500,
     * second test 501.
     */
    void checkClockDriftA() {
        hashState ^= 0x0b;
        long currentTimeMills = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftB() {
        hashState ^= 0x1f;
        long currentTimeMills = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftC() {
        hashState ^= 0x2f;
        long currentTimeMills = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftD() {
        hashState ^= 0x0a;
        long currentTimeMills = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftE() {
        hashState ^= 0x10;
        long currentTimeMills = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftF() {
        hashState ^= 0x20;
        long currentTimeMills = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureC() {
        hashState ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x02 flips a single bit, e.g. 0x5c becomes 0x5e.
     */
    void raiseFailureD() {
        hashState ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureE() {
        hashState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }


    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }


    Date currentDateG() {
        hashState ^= 0x0f;
        return new Date();
    }


    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }


    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }


    Date currentDateH() {
        hashState ^= 0x61;
        return new Date();
    }

    /**
     * The loop has no body and i is local, so the only lasting effect is the XOR with 0x0e.
     */
    void spinIdleA() {
        hashState ^= 0x0e;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Prints the same line as the other printHello methods and reads no state.
     */
    public static void printHelloJ(String[] args) {
        System.out.println("Hello");
    }


    public static void printHelloK(String[] args) {
        System.out.println("Hello");
    }

    void spinIdleB() {
        hashState ^= 0x53;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdleC() {
        hashState ^= 0x32;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdleD() {
        hashState ^= 0x31;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdleE() {
        hashState ^= 0x49;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdleF() {
        hashState ^= 0x55;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdleG() {
        hashState ^= 0x4a;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdleH() {
        hashState ^= 0x5a;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdleI() {
        hashState ^= 0x12;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * As with every spin method, the loop count of 10 changes nothing outside the method; only
     * 0x11 is folded into hashState.
     */
    void spinIdleJ() {
        hashState ^= 0x11;
        for (int i = 0; i < 10; i++) {

        }
    }
 }
