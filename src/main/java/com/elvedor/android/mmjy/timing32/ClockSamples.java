/*
 * Holds the same kinds of routines as a separate class with its own state field and masks, so
 * calls on it never change another class's state. Instance methods return a fresh Date, compare
 * successive currentTimeMillis readings and print the result, throw a wrapped exception, or run a
 * short empty loop. Each first flips state by XOR, and the static print methods write a fixed line
 * and read nothing.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockSamples {
    /**
     * Changed only by XOR. getDate and getTimestamp both use 0x49, so calling one and then the
     * other restores the earlier value: 0 → 0x49 → 0.
     */
    private int state;

    Date getDate() {
        state ^= 0x49;
        return new Date();
    }

    public static void printHello(String message[]) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        state ^= 0x49;
        return new Date();
    }

    Date getNow() {
        state ^= 0x2c;
        return new Date();
    }

    /**
     * Takes two readings, or three when the second is not below start. start = 20, then 20, then
     * 20 prints the "stood still" line; 20, 20, 21 prints the last line.
     */
    void checkTimeShift() {
        state ^= 0x63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting(String message[]) {
        System.out.println("Hello");
    }

    /**
     * RuntimeException(Throwable) sets its own message from the cause's toString(), so the thrown
     * exception's message reads "java.lang.Exception: Failed".
     */
    void raiseFailure() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeReverse() {
        state ^= 0x47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printWelcome(String message[]) {
        System.out.println("Hello");
    }

    void raiseWrapped() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a java.util.Date, a mutable object, created fresh on each call.
     */
    Date getInstant() {
        state ^= 0x22;
        return new Date();
    }

    /**
     * The argument is never read, so passing null is harmless.
     */
    public static void printSalutation(String message[]) {
        System.out.println("Hello");
    }

    public static void printHi(String message[]) {
        System.out.println("Hello");
    }

    public static void printHey(String message[]) {
        System.out.println("Hello");
    }

    Date getStamp() {
        state ^= 0x1c;
        return new Date();
    }

    void raiseNested() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printAloha(String message[]) {
        System.out.println("Hello");
    }

    public static void printBonjour(String message[]) {
        System.out.println("Hello");
    }

    public static void printCiao(String message[]) {
        System.out.println("Hello");
    }

    void raiseChained() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHola(String message[]) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String message[]) {
        System.out.println("Hello");
    }

    void raiseBoxed() {
        state ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseCaught() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHowdy(String message[]) {
        System.out.println("Hello");
    }

    void raiseTrapped() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares mask 0x23 with raiseChained, so one call of each leaves state unchanged, even though
     * raiseChained then throws.
     */
    Date getClockDate() {
        state ^= 0x23;
        return new Date();
    }

    public static void printHiThere(String message[]) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        state ^= 0x27;
        return new Date();
    }

    void raiseUnwound() {
        state ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares mask 0x47 with checkTimeReverse; 0 ^ 0x47 ^ 0x47 = 0.
     */
    Date getTick() {
        state ^= 0x47;
        return new Date();
    }

    public static void printYo(String message[]) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations with no sleep or yield; the XOR above is its only lasting effect.
     */
    void spinWait() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) ;
    }

    void spinBriefly() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++) ;
    }

    void pauseLoop() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) ;
    }

    void delayTick() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) ;
    }

    void stall() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * The last loop method; starting from 0 it leaves state at 0x0f.
     */
    void waitBriefly() {
        state ^= 0x0f;
        for (int i = 0; i < 10; i++) ;
    }
}
