/*
 * Holds a private int that each instance method changes by XORing in its own constant before doing
 * one fixed action. The actions are: create a Date for the current time, throw a RuntimeException
 * that wraps a checked Exception, print the result of comparing successive clock readings, or run
 * an empty ten-step loop. The static methods only print "Hello" and never touch the field. Calls
 * are independent and can come in any order, because combining XORs gives the same result in any
 * order.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class FailureProbe {

    /**
     * Starts at 0. Effects add up by XOR: createStampOne and then createStampTwo leave 0x12 ^ 0x07
     * = 0x15. Constants used twice, such as 0x3A in raiseFailureThree and raiseFailureNine, cancel
     * each other out.
     */
    private int scrambleValue;

    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The field changes before the exception is thrown, so a caller that catches the
     * RuntimeException still sees the XOR applied.
     */
    void raiseFailureOne() {
        scrambleValue ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // The checked Exception has to be caught because the method declares no throws clause.
            // Rethrowing it wrapped makes every call end abnormally, with getCause() holding the
            // "Failed" exception.
            throw new RuntimeException(e);
        }
    }

    void raiseFailureTwo() {
        scrambleValue ^= 0x4B;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date set to the moment of the call.
     */
    Date createStampOne() {
        scrambleValue ^= 0x12;
        return new Date();
    }

    void raiseFailureThree() {
        scrambleValue ^= 0x3A;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createStampTwo() {
        scrambleValue ^= 0x07;
        return new Date();
    }

    Date createStampThree() {
        scrambleValue ^= 0x4C;
        return new Date();
    }

    void raiseFailureFour() {
        scrambleValue ^= 0x2C;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureFive() {
        scrambleValue ^= 0x0E;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date createStampFour() {
        scrambleValue ^= 0x24;
        return new Date();
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock three times, and each branch test uses its own new read. With before = 500,
     * a second read of 500 and a third of 500 print the stood-still message, while a third read of
     * 501 prints the moving-forward one.
     */
    void checkClockOne() {
        scrambleValue ^= 0x2E;
        long before = System.currentTimeMillis();
        // Taken only if the wall clock is set backwards between the reads, because
        // currentTimeMillis follows the system clock.
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date createStampFive() {
        scrambleValue ^= 0x55;
        return new Date();
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureSix() {
        scrambleValue ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createStampSix() {
        scrambleValue ^= 0x33;
        return new Date();
    }

    Date createStampSeven() {
        scrambleValue ^= 0x5D;
        return new Date();
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its constant 0x4C matches createStampThree, so calling both restores the earlier value.
     */
    void checkClockTwo() {
        scrambleValue ^= 0x4C;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockThree() {
        scrambleValue ^= 0x52;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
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

    void raiseFailureSeven() {
        scrambleValue ^= 0x0A;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureEight() {
        scrambleValue ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createStampEight() {
        scrambleValue ^= 0x1D;
        return new Date();
    }

    Date createStampNine() {
        scrambleValue ^= 0x03;
        return new Date();
    }

    void raiseFailureNine() {
        scrambleValue ^= 0x3A;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createStampTen() {
        scrambleValue ^= 0x31;
        return new Date();
    }

    /**
     * The empty body means the ten passes have no effect. The constant 0x2E matches checkClockOne,
     * so those two calls cancel each other out.
     */
    void spinLoopOne() {
        scrambleValue ^= 0x2E;
        for(int x = 0; x < 10; x++) {

        }
    }

    void spinLoopTwo() {
        scrambleValue ^= 0x1C;
        for(int x = 0; x < 10; x++) {

        }
    }

    void spinLoopThree() {
        scrambleValue ^= 0x37;
        for(int x = 0; x < 10; x++) {

        }
    }

    void spinLoopFour() {
        scrambleValue ^= 0x02;
        for(int x = 0; x < 10; x++) {

        }
    }

    void spinLoopFive() {
        scrambleValue ^= 0x14;
        for(int x = 0; x < 10; x++) {

        }
    }

    void spinLoopSix() {
        // Shares 0x4B with raiseFailureTwo, so calling both leaves scrambleValue unchanged.
        scrambleValue ^= 0x4B;
        for(int x = 0; x < 10; x++) {

        }
    }

    void spinLoopSeven() {
        scrambleValue ^= 0x4D;
        for(int x = 0; x < 10; x++) {

        }
    }
}
