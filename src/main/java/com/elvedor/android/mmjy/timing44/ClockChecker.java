/*
 * A standalone helper class with the same kinds of members as the clock probes in this package.
 * Its instance methods XOR a fixed mask into a private int, then time a clock comparison, return a
 * new Date, throw a wrapped exception or loop ten times. Its static methods print "Hello"
 * regardless of their argument. No method depends on another's result, so there is no required
 * call order.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockChecker {
    // Toggled by each method; never read.
    private int state;

    /**
     * Mask 74 matches currentDateEight, so calling both restores state (74 ^ 74 = 0). Each call
     * still yields its own new Date.
     */
    Date currentDate() {
        state^=74;return new Date();}

    /**
     * The clock is read three times. With startTime 500 and later reads of 500 and 500, the code
     * prints "Time stood still!". If the third read is 501 instead, the equality test fails and
     * "moving forward" prints.
     */
    void checkClockOne() {
        state^=61;final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Always throws. The checked "Failed" exception becomes the cause of an unchecked one, so the
     * method compiles without a throws clause.
     */
    void throwWrappedFailureOne() {
        state^=80;try {throw new Exception("Failed");} catch (Exception e){throw new RuntimeException(e);}
    }
    void throwWrappedFailureTwo() {
        state^=100;try {throw new Exception("Failed");} catch (Exception e){throw new RuntimeException(e);}
    }
    void checkClockTwo() {
        state^=96;final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateTwo() {
        state^=36;return new Date();}

    /**
     * Static and independent of any instance, and greetings is never read, so the output is always
     * one "Hello" line.
     */
    public static void printGreetingOne(String[] greetings){
        System.out.println("Hello");}

    public static void printGreetingTwo(String[] greetings){
        System.out.println("Hello");}

    public static void printGreetingThree(String[] greetings){
        System.out.println("Hello");}

    public static void printGreetingFour(String[] greetings){
        System.out.println("Hello");}

    Date currentDateThree() {
        state^=32;return new Date();}

    void throwWrappedFailureThree() {
        state^=81;try {throw new Exception("Failed");} catch (Exception e){throw new RuntimeException(e);}
    }
    public static void printGreetingFive(String[] greetings){
        System.out.println("Hello");}

    void checkClockThree() {
        state^=12;final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateFour() {
        state^=95;return new Date();}

    /**
     * The toggle runs before the throw, so state changes even though the call ends in an
     * exception.
     */
    void throwWrappedFailureFour() {
        state^=30;try {throw new Exception("Failed");} catch (Exception e){throw new RuntimeException(e);}
    }
    public static void printGreetingSix(String[] greetings){
        System.out.println("Hello");}

    /**
     * A fresh Date per call, captured when the method runs rather than when the object was built.
     */
    Date currentDateFive() {
        state^=11;return new Date();}

    Date currentDateSix() {
        state^=84;return new Date();}

    public static void printGreetingSeven(String[] greetings){
        System.out.println("Hello");}

    Date currentDateSeven() {
        state^=37;return new Date();}

    public static void printGreetingEight(String[] greetings){
        System.out.println("Hello");}

    public static void printGreetingNine(String[] greetings){
        System.out.println("Hello");}

    void throwWrappedFailureFive() {
        state^=76;try {throw new Exception("Failed");} catch (Exception e){throw new RuntimeException(e);}
    }
    public static void printGreetingTen(String[] greetings){
        System.out.println("Hello");}

    Date currentDateEight() {
        state^=74;return new Date();}

    public static void printGreetingEleven(String[] greetings){
        System.out.println("Hello");}

    void checkClockFour() {
        state^=28;final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockFive() {
        state^=26;final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreetingTwelve(String[] greetings){
        System.out.println("Hello");}

    public static void printGreetingThirteen(String[] greetings){
        System.out.println("Hello");}

    public static void printGreetingFourteen(String[] greetings){
        System.out.println("Hello");}

    /**
     * Mask 12 is the same as in checkClockThree, so those two calls together leave state
     * unchanged.
     */
    void spinDelayOne() {
        state^=12;for(int i=0;i<10;i++){}
    }
    void spinDelayTwo() {
        state^=43;for(int i=0;i<10;i++){}
    }
    void spinDelayThree() {
        state^=27;for(int i=0;i<10;i++){}
    }
    void spinDelayFour() {
        state^=60;for(int i=0;i<10;i++){}
    }
    void spinDelayFive() {
        state^=14;for(int i=0;i<10;i++){}
    }
    void spinDelaySix() {
        state^=40;for(int i=0;i<10;i++){}
    }
    void spinDelaySeven() {
        state^=30;for(int i=0;i<10;i++){}
    }
    void spinDelayEight() {
        // The loop body is empty, so the call costs only ten increments and comparisons. Its
        // lasting effect is the XOR with 98.
        state^=98;for(int i=0;i<10;i++){}
    }
}
