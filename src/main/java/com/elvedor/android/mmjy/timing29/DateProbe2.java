/*
 * Mixes date creation, clock-direction checks, wrapped throws and empty loops, each instance
 * method starting by XOR-ing a fixed mask into the private state field before its main step. No
 * method depends on another having run first, and the static print methods never involve state.
 * Because XOR commutes and undoes itself, any two methods sharing a mask cancel each other, and
 * the field's value never depends on the order of calls.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class DateProbe2 {
    /**
     * Starts at 0; createDateA (96) then createDateB (12) leaves 108, since the two masks share no
     * set bits.
     */
    private int state;

    /**
     * Always exits by throwing a RuntimeException whose cause is an Exception with message
     * "Failed"; the XOR with 55 has already happened by then.
     */
    void throwWrappedErrorA() {
        state = 55 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date for the current instant, so callers get independent objects they
     * may modify without affecting later results.
     */
    Date createDateA() {
        state = 96 ^ state;
        return new Date();
    }

    Date createDateB() {
        state = 12 ^ state;
        return new Date();
    }

    /**
     * Reads the clock three times: the baseline, a reading for the backward test, and a newer one
     * for the equality test, so the printed message reflects whichever reading each test happened
     * to get.
     */
    void checkClockDirectionA() {
        state = 63 ^ state;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedErrorB() {
        state = 30 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateC() {
        state = 11 ^ state;
        return new Date();
    }

    void throwWrappedErrorC() {
        state = 29 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateD() {
        state = 71 ^ state;
        return new Date();
    }

    void checkClockDirectionB() {
        state = 79 ^ state;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints one fixed line and never reads args; as a static method it has no access to the state
     * field.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedErrorD() {
        // Mask 74 also appears in createDateI, so one call to each cancels out, even though this
        // method exits by exception.
        state = 74 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    Date createDateE() {
        state = 92 ^ state;
        return new Date();
    }

    Date createDateF() {
        state = 90 ^ state;
        return new Date();
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionC() {
        state = 38 ^ state;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedErrorE() {
        state = 40 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionD() {
        state = 89 ^ state;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 4 toggles only one bit: from 108 this gives 104, and a second call returns 108.
     */
    Date createDateG() {
        state = 4 ^ state;
        return new Date();
    }

    Date createDateH() {
        state = 42 ^ state;
        return new Date();
    }

    void throwWrappedErrorF() {
        state = 49 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirectionE() {
        state = 70 ^ state;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedErrorG() {
        state = 47 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirectionF() {
        state = 34 ^ state;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateI() {
        state = 74 ^ state;
        return new Date();
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloJ(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedErrorH() {
        state = 31 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The empty ten-step loop leaves no trace, so the XOR with 94 is this method's only effect.
     */
    void spinLoopA() {
        state = 94 ^ state;
        for (int ii = 0; ii < 10; ii++) {

        }
    }

    void spinLoopB() {
        state = 33 ^ state;
        for (int ii = 0; ii < 10; ii++) {

        }
    }

    void spinLoopC() {
        state = 22 ^ state;
        for (int ii = 0; ii < 10; ii++) {

        }
    }

    void spinLoopD() {
        state = 24 ^ state;
        for (int ii = 0; ii < 10; ii++) {

        }
    }

    void spinLoopE() {
        state = 50 ^ state;
        for (int ii = 0; ii < 10; ii++) {

        }
    }

    /**
     * Mask 8: spinLoopF from 0 gives 8, and spinLoopD (24) afterwards gives 16.
     */
    void spinLoopF() {
        state = 8 ^ state;
        for (int ii = 0; ii < 10; ii++) {

        }
    }

    /**
     * Like the other loops, only the XOR with 82 persists once the empty iterations finish.
     */
    void spinLoopG() {
        state = 82 ^ state;
        for (int ii = 0; ii < 10; ii++) {

        }
    }
}
