/*
 * Holds an int seed that every instance method XORs with its own decimal constant before returning
 * a new Date, looping ten times with an empty body, throwing a wrapped "Failed" exception, or
 * printing how the wall clock moved across successive reads. The static printers are independent
 * of the seed and of each other. No method requires a call order, since each toggle is undone by
 * repeating it and XOR results do not depend on sequence.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class DateProbe2 {
    /**
     * Starts at 0. throwWrappedFailure and throwChainedFailure both use 64, so 0 ^ 64 ^ 64 returns
     * the seed to 0.
     */
    private int scrambleSeed;

    /**
     * With an empty body, the loop just runs i from 0 to 9, so the only lasting change is the
     * toggle with 51.
     */
    void spinWait() {
        this.scrambleSeed ^= 51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        this.scrambleSeed ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        this.scrambleSeed ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The toggle with 64 is applied before the throw and is kept even though the call ends in a
     * RuntimeException wrapping the "Failed" Exception.
     */
    void throwWrappedFailure() {
        this.scrambleSeed ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date set to the time of the call, after the seed is toggled with
     * 61.
     */
    Date getNowDate() {
        this.scrambleSeed ^= 61;
        return new Date();
    }

    /**
     * Ignores args, so null is accepted, and writes one Hello line to System.out.
     */
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void stallBriefly() {
        this.scrambleSeed ^= 83;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        this.scrambleSeed ^= 39;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        this.scrambleSeed ^= 18;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each of the three comparisons can use a different clock read. With start 500, a second read
     * of 501 skips the first branch, and a third read of 502 skips the equality test, so the
     * forward message prints.
     */
    void checkTimeShift() {
        this.scrambleSeed ^= 67;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLocalDate() {
        this.scrambleSeed ^= 50;
        return new Date();
    }

    /**
     * The mask 100 sets bits 2, 5 and 6. Starting from 0 the seed becomes 100, and a repeat call
     * clears it to 0.
     */
    void throwNestedFailure() {
        this.scrambleSeed ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop() {
        this.scrambleSeed ^= 12;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getZoneDate() {
        this.scrambleSeed ^= 26;
        return new Date();
    }

    Date getMarkDate() {
        this.scrambleSeed ^= 53;
        return new Date();
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    Date getInstantDate() {
        this.scrambleSeed ^= 96;
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void burnCycles() {
        this.scrambleSeed ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwRethrownFailure() {
        this.scrambleSeed ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSystemDate() {
        this.scrambleSeed ^= 46;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void throwCaughtFailure() {
        this.scrambleSeed ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same constant as throwWrappedFailure, so the effects of one call of each cancel.
     */
    void throwChainedFailure() {
        this.scrambleSeed ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The backward branch needs the wall clock to be moved back between reads, since
     * currentTimeMillis follows the system time setting.
     */
    void checkTimeOrder() {
        this.scrambleSeed ^= 24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void echoWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getStampDate() {
        this.scrambleSeed ^= 47;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void logWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last of the static printers. All of them produce the same single output line regardless of
     * name or argument.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }
}
