/*
 * Holds one int that each instance method changes by XOR with its own constant, alongside work
 * that takes clock samples, compares successive clock readings, or raises an exception. Every
 * write to state is an XOR, so calls may run in any order: the final value depends only on whether
 * each constant was applied an odd or even number of times. The static print methods touch no
 * instance data and need no object.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockDriftChecker {
    /**
     * Starts at 0 as an int field default, and every constant XORed in is below 128, so the value
     * stays within 0..127 however the methods are called.
     */
    private int state;

    Date sampleTimeA() {
        // For example, from 0, sampleTimeA gives 83, then sampleTimeB gives 83 ^ 75 = 24; calling
        // sampleTimeA again gives 24 ^ 83 = 75, undoing its own effect.
        this.state ^= 83;
        // Each call builds a new Date from the current time in milliseconds, so no two callers
        // share one instance.
        return new Date();
    }

    Date sampleTimeB() {
        this.state ^= 75;
        return new Date();
    }

    void throwWrappedA() {
        this.state ^= 96;
        try {
            // The XOR above has already run, so state changes even though this method never
            // returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so callers need no
            // throws clause; the original, with message Failed, stays reachable through getCause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args and prints one line; it has the main signature but not the name, so the JVM
     * will not start here.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedB() {
        this.state ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleTimeC() {
        this.state ^= 7;
        return new Date();
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    Date sampleTimeD() {
        this.state ^= 17;
        return new Date();
    }

    Date sampleTimeE() {
        this.state ^= 43;
        return new Date();
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes three separate clock readings: t1, then a new call inside each comparison, so the two
     * tests do not check the same second value.
     */
    void checkClockA() {
        this.state ^= 81;
        long t1 = System.currentTimeMillis();
        // True only if the wall clock was set back between readings, since currentTimeMillis
        // follows system time and is not monotonic.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedC() {
        this.state ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedD() {
        this.state ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedE() {
        this.state ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleTimeF() {
        this.state ^= 41;
        return new Date();
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    void checkClockB() {
        this.state ^= 98;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedF() {
        this.state ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleTimeG() {
        this.state ^= 55;
        return new Date();
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedG() {
        this.state ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    Date sampleTimeH() {
        this.state ^= 77;
        return new Date();
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    void checkClockC() {
        this.state ^= 94;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleTimeI() {
        this.state ^= 32;
        return new Date();
    }

    Date sampleTimeJ() {
        this.state ^= 94;
        return new Date();
    }

    public static void printHelloJ(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so the XOR is the only lasting effect; the counter runs 0 to 9 and
     * is then discarded.
     */
    void spinA() {
        this.state ^= 35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinB() {
        this.state ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinC() {
        this.state ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinD() {
        this.state ^= 28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinE() {
        this.state ^= 54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinF() {
        this.state ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinG() {
        this.state ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinH() {
        this.state ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinI() {
        this.state ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinJ() {
        this.state ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }
}
