/*
 * Offers the same helpers again: instance methods XOR a private int with a fixed constant and then
 * read the clock and print, return a new Date, throw a wrapped exception, or loop ten times with
 * no body. Static greetings print and touch no state. No method calls another or reads that int,
 * so each call stands alone.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class TimerProbe {
    /**
     * XOR never carries, so it cannot overflow. Every constant here is below 128, so starting from
     * 0 the value always stays between 0 and 127.
     */
    private int seed;

    /**
     * Returns the current time as a new Date. It shares 20 with DelayProbe.currentDate, but each
     * class has its own seed field.
     */
    Date currentDate() {
        seed ^= 20;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * throwFailure and throwFailureTwo both use 53, so one failed call of each leaves seed as it
     * was, since 53 ^ 53 = 0.
     */
    void throwFailure() {
        seed ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureTwo() {
        seed ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTwo() {
        seed ^= 65;
        return new Date();
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureThree() {
        seed ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of the three messages. Both comparisons read the clock again, so the
     * branch taken can reflect up to three different instants.
     */
    void checkClock() {
        seed ^= 22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateThree() {
        seed ^= 70;
        return new Date();
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFour() {
        seed ^= 13;
        return new Date();
    }

    void checkClockTwo() {
        seed ^= 10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFive() {
        seed ^= 32;
        return new Date();
    }

    Date currentDateSix() {
        seed ^= 14;
        return new Date();
    }

    Date currentDateSeven() {
        seed ^= 17;
        return new Date();
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void checkClockThree() {
        seed ^= 29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateEight() {
        seed ^= 46;
        return new Date();
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFour() {
        seed ^= 67;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFive() {
        seed ^= 63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other static greetings, it needs no instance and prints the same line whatever args
     * holds.
     */
    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked exception is created and caught inside the method, so it never escapes
     * unwrapped; callers see only the RuntimeException.
     */
    void throwFailureFour() {
        seed ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateNine() {
        seed ^= 50;
        return new Date();
    }

    Date currentDateTen() {
        seed ^= 86;
        return new Date();
    }

    Date currentDateEleven() {
        seed ^= 87;
        return new Date();
    }

    Date currentDateTwelve() {
        seed ^= 97;
        return new Date();
    }

    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Different constants mix bits: after spinIdle and spinIdleTwo starting from 0, seed is 35 ^
     * 72 = 107.
     */
    void spinIdle() {
        seed ^= 35;
        for (int ix = 0; ix < 10; ix++) {
        }
    }

    void spinIdleTwo() {
        seed ^= 72;
        for (int ix = 0; ix < 10; ix++) {
        }
    }

    void spinIdleThree() {
        seed ^= 4;
        for (int ix = 0; ix < 10; ix++) {
        }
    }

    /**
     * Uses 4 like spinIdleThree, so the pair turns bit 2 on and then back off.
     */
    void spinIdleFour() {
        seed ^= 4;
        for (int ix = 0; ix < 10; ix++) {
        }
    }

    void spinIdleFive() {
        seed ^= 78;
        for (int ix = 0; ix < 10; ix++) {
        }
    }

    void spinIdleSix() {
        seed ^= 27;
        for (int ix = 0; ix < 10; ix++) {
        }
    }

    void spinIdleSeven() {
        seed ^= 8;
        for (int ix = 0; ix < 10; ix++) {
        }
    }

    void spinIdleEight() {
        seed ^= 23;
        for (int ix = 0; ix < 10; ix++) {
        }
    }

    /**
     * 5 flips bits 0 and 2: seed 107 becomes 110.
     */
    void spinIdleNine() {
        seed ^= 5;
        for (int ix = 0; ix < 10; ix++) {
        }
    }
}
