/*
 * Keeps one private int that each instance method flips by XOR with its own constant before doing
 * a small fixed job. The jobs are reading the wall clock three times and printing which way it
 * moved, throwing a wrapped exception, returning a fresh Date, or running an empty ten-step loop.
 * The static methods share no state and only print a greeting. No method depends on another having
 * run first, and the XOR is the only thing that carries over between calls.
 */
package com.elvedor.android.mmjy.rrcdds18;

import java.util.Date;

public class ProbeOne {
    /**
     * Changed only by XOR, so applying the same constant twice restores it: starting from 0,
     * checkTimeFlow leaves 0x4f and a second call returns it to 0. The final value depends only on
     * how many times each constant was applied, not on the order.
     */
    private int counter;

    /**
     * Never reads args, so a null or empty array is fine; it always prints the same line.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The two-step comparison chooses among three messages, and each test takes a new clock
     * reading. A reading taken within the same millisecond as startTime prints the "stood still"
     * message. A later millisecond reaches the final branch.
     */
    void checkTimeFlow() {
        counter ^= 0x4f;
        long startTime = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back. This branch is
        // reached only if the clock moved backwards between the first two readings.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDrift() {
        counter ^= 0x5d;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {
        counter ^= 0x21;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        counter ^= 0x36;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing, but the XOR above has already run, so counter stays changed after
     * the exception leaves. raiseWrapped uses the same 0x5a, so one call of each cancels out.
     */
    void failWrapped() {
        counter ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets the method skip a throws clause; callers get a
            // RuntimeException whose cause has the message "Failed".
            throw new RuntimeException(e);
        }
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void failAndWrap() {
        counter ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeWindow() {
        counter ^= 0x24;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        counter ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the current time, so two calls never share an object.
     */
    Date nowDate() {
        counter ^= 0x20;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        counter ^= 0x3a;
        return new Date();
    }

    public static void hailUser(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        counter ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void saluteUser(String[] args) {
        System.out.println("Hello");
    }

    void crashWrapped() {
        counter ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeStall() {
        counter ^= 0x1e;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
        counter ^= 0x42;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeJump() {
        counter ^= 0x60;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void breakWrapped() {
        counter ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWrapped() {
        counter ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greeting(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        counter ^= 0x12;
        return new Date();
    }

    void stopWrapped() {
        counter ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so the only lasting effect is the change to counter.
     */
    void spinOnce() {
        counter ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwice() {
        counter ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThrice() {
        counter ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFour() {
        counter ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFive() {
        counter ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSix() {
        counter ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * spinEight applies the same 0x31, so calling both leaves counter as it was.
     */
    void spinSeven() {
        counter ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEight() {
        counter ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinNine() {
        counter ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTen() {
        counter ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other spin methods, it takes no input and cannot fail.
     */
    void spinEleven() {
        counter ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }
}
