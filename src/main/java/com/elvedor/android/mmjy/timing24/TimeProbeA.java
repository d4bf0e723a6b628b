/*
 * Every instance method first flips the private int mixState by XOR with its own constant, then
 * does one small task. The tasks are returning the current time as a Date, comparing wall-clock
 * readings and printing the result, running an empty ten-step loop, or throwing an unchecked
 * exception. No method reads the field or needs another to run first, so calls can come in any
 * order. Because XOR undoes itself, the field's value depends only on which constants were applied
 * an odd number of times.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimeProbeA {
    /**
     * Starts at 0 for each new instance. For example, stampDateA turns 0 into 22, then stampDateB
     * gives 22 ^ 66 = 84, and another stampDateA gives 84 ^ 22 = 66.
     */
    private int mixState;
    /**
     * The field is flipped before the Date is built, so it changes even if the caller discards the
     * result. Each call returns a new Date holding the moment of construction to the millisecond.
     */
    Date stampDateA() {
        mixState = mixState ^ 22;
        return new Date();
    }
    /**
     * args is never read, so null or an empty array prints the same line.
     */
    public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }
    Date stampDateB() {
        mixState = mixState ^ 66;
        return new Date();
    }
    /**
     * Always ends by throwing. The checked Exception is wrapped in a RuntimeException, so no
     * throws clause is needed, and the original Failed exception stays reachable as the cause. The
     * XOR runs first, so the flip persists.
     */
    void failA() {
        mixState = mixState ^ 69;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void checkClockA() {
        mixState = mixState ^ 37;
        // Only this reading is stored, and each test below reads the clock again. With a stored
        // 1000, a second read of 1000 and a third of 1001, neither test matches and the forward
        // message prints.
        long systemTime = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch can be taken if system time is
        // set backwards between reads.
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinA() {
        mixState = mixState ^ 15;
        // The loop body is empty and the counter is local, so the only lasting effect is the XOR
        // above.
        for (int i=0; i<10; i++) {
        }
    }
    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloG(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloH(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloI(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloJ(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloK(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloL(String[] args) {
        System.out.println("Hello");
    }
    Date stampDateC() {
        mixState = mixState ^ 73;
        return new Date();
    }
    void spinB() {
        mixState = mixState ^ 90;
        for (int i=0; i<10; i++) {
        }
    }
    Date stampDateD() {
        mixState = mixState ^ 67;
        return new Date();
    }
    void failB() {
        mixState = mixState ^ 13;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date stampDateE() {
        mixState = mixState ^ 28;
        return new Date();
    }
    Date stampDateF() {
        // Uses 13, like stampDateI and stampDateJ, so any two of these three calls cancel each
        // other's effect on the field.
        mixState = mixState ^ 13;
        return new Date();
    }
    void checkClockB() {
        mixState = mixState ^ 77;
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date stampDateG() {
        mixState = mixState ^ 14;
        return new Date();
    }
    Date stampDateH() {
        mixState = mixState ^ 29;
        return new Date();
    }
    void checkClockC() {
        mixState = mixState ^ 72;
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failC() {
        mixState = mixState ^ 58;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date stampDateI() {
        mixState = mixState ^ 13;
        return new Date();
    }
    Date stampDateJ() {
        mixState = mixState ^ 13;
        return new Date();
    }
    Date stampDateK() {
        mixState = mixState ^ 68;
        return new Date();
    }
    void spinC() {
        mixState = mixState ^ 3;
        for (int i=0; i<10; i++) {
        }
    }
    Date stampDateL() {
        mixState = mixState ^ 10;
        return new Date();
    }
    void failD() {
        mixState = mixState ^ 64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void spinD() {
        mixState = mixState ^ 92;
        for (int i=0; i<10; i++) {
        }
    }
    Date stampDateM() {
        mixState = mixState ^ 56;
        return new Date();
    }
    void spinE() {
        mixState = mixState ^ 37;
        for (int i=0; i<10; i++) {
        }
    }
    Date stampDateN() {
        mixState = mixState ^ 98;
        return new Date();
    }
    void spinF() {
        mixState = mixState ^ 32;
        for (int i=0; i<10; i++) {
        }
    }
    void spinG() {
        mixState = mixState ^ 34;
        for (int i=0; i<10; i++) {
        }
    }
}
