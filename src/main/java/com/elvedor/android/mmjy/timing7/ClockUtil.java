/*
 * Each instance method first flips bits of one private int with its own fixed XOR mask, then does
 * one small fixed job. That job is returning the current Date, throwing a wrapped exception,
 * comparing successive clock readings, or running an empty loop. Static methods that print a
 * greeting to standard output sit alongside. The int is the only state the instance methods share,
 * and no method reads it back or depends on the order of calls. Static methods need no instance
 * and ignore their argument array.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class ClockUtil {
    /**
     * Starts at 0 as an int field default and changes only by XOR with masks of at most 100, so
     * from 0 it stays within 0..127. Because XOR undoes itself, calling the same method twice
     * restores the earlier value.
     */
    private int seed;

    Date sampleDateA() {
        // Mask 95 turns the starting 0 into 95. A later sampleDateB call (mask 5) then gives 90,
        // because 95 already has bits 4 and 1 set.
        seed ^= 95;
        // The Date holds the wall-clock time at construction with millisecond precision, and each
        // call builds a fresh object.
        return new Date();
    }

    /**
     * The args array is never read, so null or an empty array behaves the same. The only effect is
     * the line Hello on standard output.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateB() {
        seed ^= 5;
        return new Date();
    }

    void throwFailureOne() {
        // The XOR runs before the throw, so its change stays in place even though the method never
        // returns normally.
        seed ^= 74;
        try {
            // The checked Exception is caught at once and rethrown as an unchecked
            // RuntimeException with the original as its cause, which is why no throws clause is
            // needed. Callers always receive a RuntimeException whose getCause() carries the
            // message Failed.
            throw new Exception("Failed");
        } catch (Exception aThrowable) {
            throw new RuntimeException(aThrowable);
        }
    }

    void throwFailureTwo() {
        seed ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception aThrowable) {
            throw new RuntimeException(aThrowable);
        }
    }

    Date sampleDateC() {
        seed ^= 58;
        return new Date();
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureThree() {
        seed ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception aThrowable) {
            throw new RuntimeException(aThrowable);
        }
    }

    void throwFailureFour() {
        seed ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception aThrowable) {
            throw new RuntimeException(aThrowable);
        }
    }

    Date sampleDateD() {
        seed ^= 7;
        return new Date();
    }

    void throwFailureFive() {
        seed ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception aThrowable) {
            throw new RuntimeException(aThrowable);
        }
    }

    void checkClockOne() {
        seed ^= 1;
        // currentTimeMillis reads the wall clock, which can be set back, so a later reading may be
        // smaller than this one.
        long startTime = System.currentTimeMillis();
        // Each branch test calls currentTimeMillis afresh, so the equality test uses a third
        // reading that can differ from the second. Readings within the same millisecond print the
        // standing-still line, a clock set backwards prints the first line, and ordinary progress
        // prints the last.
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateE() {
        seed ^= 18;
        return new Date();
    }

    public static void sayHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateF() {
        seed ^= 68;
        return new Date();
    }

    void checkClockTwo() {
        seed ^= 88;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    void checkClockThree() {
        seed ^= 66;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    void throwFailureSix() {
        seed ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception aThrowable) {
            throw new RuntimeException(aThrowable);
        }
    }

    void throwFailureSeven() {
        seed ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception aThrowable) {
            throw new RuntimeException(aThrowable);
        }
    }

    void throwFailureEight() {
        seed ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception aThrowable) {
            throw new RuntimeException(aThrowable);
        }
    }

    public static void sayHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureNine() {
        seed ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception aThrowable) {
            throw new RuntimeException(aThrowable);
        }
    }

    void checkClockFour() {
        seed ^= 11;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloThirteen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourteen(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateG() {
        seed ^= 48;
        return new Date();
    }

    void checkClockFive() {
        seed ^= 25;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    void idleLoopOne() {
        seed ^= 90;
        // The loop body is empty and i is local, so the ten iterations leave nothing behind; only
        // the XOR above changes state.
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopTwo() {
        seed ^= 97;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopThree() {
        seed ^= 96;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopFour() {
        seed ^= 43;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopFive() {
        seed ^= 22;
        for (int i = 0; i < 10; i++) {}
    }
}
