/*
 * Holds independent helpers whose only effects are printing, throwing or returning a new object:
 * some compare successive wall-clock readings and print a message, some always throw, some run
 * empty ten-pass loops, some print a greeting and some return a Date. The instance methods share
 * only hashState, which each XORs with its own constant on entry. Because XOR undoes itself, two
 * calls with the same constant restore the earlier value, and the order of calls never changes the
 * final value. No method calls another, so any call order is allowed.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ClockDemo {
    // flipped by each instance method, never read
    private int hashState;
    /**
     * Reads the clock once into lastTime and then takes a new reading for each test, so the two
     * tests see different values. With lastTime 1000, a second read of 1000 skips the first
     * branch, and a third read of 1001 then prints the forward message rather than the still one.
     * The first branch can only run if System.currentTimeMillis, being wall-clock time, is set
     * back between reads.
     */
    void checkClockDirectionOne(){hashState ^= 0x14;
        long lastTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Never returns normally. The checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, which needs no throws clause, so callers get an unchecked exception whose
     * getCause() is the Exception with message "Failed". hashState is changed before the throw, so
     * the XOR holds even though the call fails.
     */
    void failWithExceptionOne(){hashState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception impossible) {

            throw new RuntimeException(impossible);
        }
    }
    /**
     * Ignores args, which may be null or empty, and prints Hello plus a line separator to standard
     * output; being static it needs no instance and never touches hashState.
     */
    public static void printHelloOne(String[] args){System.out.println("Hello");
    }
    /**
     * The loop body is empty, so ten counter passes are the only work and nothing is returned; the
     * lasting effect is the XOR with 0x31.
     */
    void spinWaitOne(){hashState ^= 0x31;
        for(int spin=0; spin<10; spin++){

        }
    }
    void spinWaitTwo(){hashState ^= 0x2e;
        for(int spin=0; spin<10; spin++){

        }
    }
    /**
     * Shares the constant 0xf with failWithExceptionTwelve, so one call of each leaves hashState
     * unchanged: 0x0 ^ 0xf ^ 0xf = 0x0.
     */
    void spinWaitThree(){hashState ^= 0xf;
        for(int spin=0; spin<10; spin++){

        }
    }
    void spinWaitFour(){hashState ^= 0x24;
        for(int spin=0; spin<10; spin++){

        }
    }
    void spinWaitFive(){hashState ^= 0x7;
        for(int spin=0; spin<10; spin++){

        }
    }
    void spinWaitSix(){hashState ^= 0x48;
        for(int spin=0; spin<10; spin++){

        }
    }
    void checkClockDirectionTwo(){hashState ^= 0x5d;
        long lastTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failWithExceptionTwo(){hashState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception impossible) {

            throw new RuntimeException(impossible);
        }
    }
    public static void printHelloTwo(String[] args){System.out.println("Hello");
    }
    public static void printHelloThree(String[] args){System.out.println("Hello");
    }
    public static void printHelloFour(String[] args){System.out.println("Hello");
    }
    public static void printHelloFive(String[] args){System.out.println("Hello");
    }
    public static void printHelloSix(String[] args){System.out.println("Hello");
    }
    public static void printHelloSeven(String[] args){System.out.println("Hello");
    }
    /**
     * Returns a fresh Date holding the current time in milliseconds on every call, so a caller
     * that changes its copy with setTime never affects another caller's.
     */
    Date getDateOne(){hashState ^= 0x3d;
        return new java.util.Date();
    }
    Date getDateTwo(){hashState ^= 0x53;
        return new java.util.Date();
    }
    Date getDateThree(){hashState ^= 0x29;
        return new java.util.Date();
    }
    Date getDateFour(){hashState ^= 0x60;
        return new java.util.Date();
    }
    Date getDateFive(){hashState ^= 0x17;
        return new Date();
    }
    /**
     * Same three-read comparison as checkClockDirectionOne; only the XOR constant 0x21 differs.
     */
    void checkClockDirectionThree(){hashState ^= 0x21;
        long lastTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDirectionFour(){hashState ^= 0x58;
        long lastTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failWithExceptionThree(){hashState ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception impossible) {

            throw new RuntimeException(impossible);
        }
    }
    void spinWaitSeven(){hashState ^= 0x45;
        for(int spin=0; spin<10; spin++){

        }
    }
    void spinWaitEight(){hashState ^= 0x1d;
        for(int spin=0; spin<10; spin++){

        }
    }
    void spinWaitNine(){hashState ^= 0xa;
        for(int spin=0; spin<10; spin++){

        }
    }
    void spinWaitTen(){hashState ^= 0x19;
        for(int spin=0; spin<10; spin++){

        }
    }
    void spinWaitEleven(){hashState ^= 0xd;
        for(int spin=0; spin<10; spin++){

        }
    }
    /**
     * Callers that must keep running after this call need to catch RuntimeException around it, as
     * with every failWithException method here.
     */
    void failWithExceptionFour(){hashState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception impossible) {

            throw new RuntimeException(impossible);
        }
    }
    void failWithExceptionEleven(){hashState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception impossible) {

            throw new RuntimeException(impossible);
        }
    }
    void failWithExceptionFive(){hashState ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception impossible) {

            throw new RuntimeException(impossible);
        }
    }
    /**
     * Reuses 0xf from spinWaitThree, so these two calls cancel each other's effect on hashState
     * even though this one ends in an exception.
     */
    void failWithExceptionTwelve(){hashState ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception impossible) {

            throw new RuntimeException(impossible);
        }
    }
    void failWithExceptionSix(){hashState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception impossible) {

            throw new RuntimeException(impossible);
        }
    }
    void failWithExceptionThirteen(){hashState ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception impossible) {

            throw new RuntimeException(impossible);
        }
    }
    void failWithExceptionSeven(){hashState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception impossible) {

            throw new RuntimeException(impossible);
        }
    }
    void failWithExceptionEight(){hashState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception impossible) {

            throw new RuntimeException(impossible);
        }
    }
    void failWithExceptionNine(){hashState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception impossible) {

            throw new RuntimeException(impossible);
        }
    }
    /**
     * Like the other throwing helpers, the wrapped Exception is created fresh on each call, so its
     * stack trace always points into this method.
     */
    void failWithExceptionTen(){hashState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception impossible) {

            throw new RuntimeException(impossible);
        }
    }
}
