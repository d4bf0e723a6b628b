/*
 * Holds one int that every instance method XORs with its own constant before doing a small fixed
 * action. That action is one of four: returning the current time as a Date, printing one of three
 * messages after comparing wall-clock readings, counting an empty loop to ten, or raising an
 * unchecked exception. The static methods only print a greeting and touch no state. No method
 * calls another or needs a call order. Because XOR is its own inverse, mixValue after any run of
 * calls depends only on how often each constant was applied, not on the order.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockDrift {
    /**
     * As an int field it starts at zero. Each XOR flips a fixed set of bits, so applying the same
     * constant twice restores the earlier value: 0 ^ 39 = 39, then 39 ^ 39 = 0.
     */
    private int mixValue;


    /**
     * Static, so it reads no instance state. The args array is never read, so a null or empty
     * array prints the same line.
     */
    public static void printHelloOne(String[] args) {

        System.out.println("Hello");
    }


    /**
     * The toggle runs before the throw, so mixValue stays changed even though every call ends in
     * an exception.
     */
    void throwFailureOne() {
        mixValue ^= 39;
        try {
            // The checked exception is caught at once and wrapped in a RuntimeException. Callers
            // therefore get an unchecked exception whose cause carries the message Failed, and
            // they need no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwFailureTwo() {
        mixValue ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printHelloTwo(String[] args) {

        System.out.println("Hello");
    }


    /**
     * Each call builds a new Date holding the time of the call, so two results are separate
     * objects even when their times are equal.
     */
    Date currentDateOne() {
        mixValue ^= 89;
        return new Date();
    }


    Date currentDateTwo() {
        // Uses the same constant 14 as currentDateSix and throwFailureSeven, so any two of these
        // calls cancel out: 0 ^ 14 = 14, then 14 ^ 14 = 0.
        mixValue ^= 14;
        return new Date();
    }


    /**
     * Reads the clock once into last, then reads it again inside each test. The second test
     * compares a third reading, so the two conditions look at different instants.
     */
    void checkClockOne() {
        mixValue ^= 46;
        long last = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time and can move backwards when the system clock is set
        // back; that is the only way this branch runs.
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date currentDateThree() {
        mixValue ^= 92;
        return new Date();
    }


    public static void printHelloThree(String[] args) {

        System.out.println("Hello");
    }


    Date currentDateFour() {
        mixValue ^= 22;
        return new Date();
    }


    public static void printHelloFour(String[] args) {

        System.out.println("Hello");
    }


    void throwFailureThree() {
        mixValue ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date currentDateFive() {
        mixValue ^= 94;
        return new Date();
    }


    void throwFailureFour() {
        mixValue ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockTwo() {
        mixValue ^= 78;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printHelloFive(String[] args) {

        System.out.println("Hello");
    }


    public static void printHelloSix(String[] args) {

        System.out.println("Hello");
    }


    void throwFailureFive() {
        mixValue ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwFailureSix() {
        mixValue ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockThree() {
        mixValue ^= 37;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printHelloSeven(String[] args) {

        System.out.println("Hello");
    }


    public static void printHelloEight(String[] args) {

        System.out.println("Hello");
    }


    public static void printHelloNine(String[] args) {

        System.out.println("Hello");
    }


    Date currentDateSix() {
        mixValue ^= 14;
        return new Date();
    }


    void throwFailureSeven() {
        mixValue ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printHelloTen(String[] args) {

        System.out.println("Hello");
    }


    void checkClockFour() {
        mixValue ^= 57;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockFive() {
        mixValue ^= 51;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date currentDateSeven() {
        mixValue ^= 100;
        return new Date();
    }


    public static void printHelloEleven(String[] args) {

        System.out.println("Hello");
    }


    public static void printHelloTwelve(String[] args) {

        System.out.println("Hello");
    }


    Date currentDateEight() {
        mixValue ^= 39;
        return new Date();
    }


    void checkClockSix() {
        mixValue ^= 80;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * The loop body is empty and i runs from 0 to 9, ten passes, so the only lasting effect is the
     * XOR with 30.
     */
    void spinLoopOne() {
        mixValue ^= 30;
        for (int i=0; i<10; ++i) {
            // nothing
        }
    }


    void spinLoopTwo() {
        mixValue ^= 73;
        for (int i=0; i<10; ++i) {
            // nothing
        }
    }


    void spinLoopThree() {
        mixValue ^= 54;
        for (int i=0; i<10; ++i) {
            // nothing
        }
    }


    void spinLoopFour() {
        mixValue ^= 16;
        for (int i=0; i<10; ++i) {
            // nothing
        }
    }


    void spinLoopFive() {
        mixValue ^= 84;
        for (int i=0; i<10; ++i) {
            // nothing
        }
    }


    void spinLoopSix() {
        mixValue ^= 67;
        for (int i=0; i<10; ++i) {
            // nothing
        }
    }


    /**
     * 28 is used by no other method here, so after one call bits 2, 3 and 4 (values 4, 8 and 16)
     * stay flipped until a second call.
     */
    void spinLoopSeven() {
        mixValue ^= 28;
        for (int i=0; i<10; ++i) {
            // nothing
        }
    }

}
