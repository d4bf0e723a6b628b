/*
 * Groups small clock routines that share one int field, state, which every instance method flips
 * with its own XOR mask before doing anything else. Some instance methods return a fresh Date for
 * the current time. Some read System.currentTimeMillis several times and print how the readings
 * compare. Some always end by throwing an unchecked exception, and the rest count through a short
 * empty loop. The static print methods touch no state, and no method calls another, so any call
 * order is allowed.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 and changes only through XOR, so each mask undoes itself: getDate twice takes it
     * 0 → 0x29 → 0. Masks combine the same in any order, e.g. getDate and raiseFailure in either
     * order leave 0x29 ^ 0x36 = 0x1F.
     */
    private int state;

    /**
     * Each call builds a new Date holding the current time to the millisecond, so a caller can
     * change the returned object without affecting any other call's result.
     */
    Date getDate() {
        state ^= 0x29;
        return new Date();
    }

    /**
     * The XOR runs before the throw, so state keeps the change even though the method never
     * returns normally. The checked Exception is wrapped in a RuntimeException, so callers need no
     * throws clause and can reach the original through getCause().
     */
    void raiseFailure() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each test takes its own currentTimeMillis reading. With start = 1000, a second reading of
     * 1000 fails the < test, then a third reading of 1001 fails == and the last message prints.
     * These are wall-clock readings, so only a system clock set backwards between the first two
     * reads reaches the first branch.
     */
    void checkTimeMonotonic() {
        state ^= 0x4c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Static and tied to no instance; the array is never read, so null or an empty array prints
     * the same fixed line.
     */
    public static void printHello(String message[]) {
        System.out.println("Hello");
    }

    void checkTimeDrift() {
        state ^= 0x54;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void raiseAgain() {
        state ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder() {
        state ^= 0x56;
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
     * Returns a new Date just as getDate does; only the mask differs.
     */
    Date getTimestamp() {
        state ^= 0x5b;
        return new Date();
    }

    void checkTimeSkew() {
        state ^= 0x20;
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

    void raiseNested() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseChained() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseBoxed() {
        state ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Repeated calls can return equal times when they land in the same millisecond.
     */
    Date getNow() {
        state ^= 0x38;
        return new Date();
    }

    Date getMoment() {
        state ^= 0x47;
        return new Date();
    }

    public static void printHowdy(String message[]) {
        System.out.println("Hello");
    }

    Date getInstant() {
        state ^= 0x64;
        return new Date();
    }

    public static void printHi(String message[]) {
        System.out.println("Hello");
    }

    void raiseCaught() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHey(String message[]) {
        System.out.println("Hello");
    }

    void raiseTrapped() {
        state ^= 0x3d;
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

    /**
     * Shares mask 0x2b with waitBriefly, so calling both leaves state where it began: 0x2b ^ 0x2b
     * = 0.
     */
    void checkTimeJump() {
        state ^= 0x2b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTimeStall() {
        state ^= 0x0e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getClockDate() {
        state ^= 0x21;
        return new Date();
    }

    Date getStamp() {
        state ^= 0x4f;
        return new Date();
    }

    Date getTick() {
        state ^= 0x13;
        return new Date();
    }

    public static void printCiao(String message[]) {
        System.out.println("Hello");
    }

    public static void printHola(String message[]) {
        System.out.println("Hello");
    }

    Date getClock() {
        state ^= 0x05;
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body. It neither sleeps nor yields, so it gives no timed
     * delay; its only lasting effect is the state change.
     */
    void spinWait() {
        state ^= 0x1e;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++) ;
    }

    void spinBriefly() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++) ;
    }

    void pauseLoop() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) ;
    }

    void delayTick() {
        state ^= 0x50;
        for (int i = 0; i < 10; i++) ;
    }

    void stall() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Same as the other loop methods apart from the mask; starting from 0, state becomes 0x2b.
     */
    void waitBriefly() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) ;
    }
}
