/*
 * Runs the same kinds of routines again in another class with its own state field, which every
 * instance method flips by XOR with its own mask first. Most instance methods read
 * System.currentTimeMillis repeatedly and print one of three fixed lines depending on how the
 * readings compare. Others return a new Date, always throw a RuntimeException wrapping a checked
 * Exception, or count through an empty ten-step loop. Static print methods need no instance, and
 * no method relies on another having run.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockTester {
    /**
     * Starts at 0. raiseFailure and stall both use 0x5d, and raiseChained and getMoment both use
     * 0x39, so each pair cancels: 0x5d ^ 0x5d = 0.
     */
    private int state;

    /**
     * Readings have millisecond resolution, so fast back-to-back reads are often equal. With start
     * = 5000, a second read of 5000 and a third of 5000 print "Time stood still!".
     */
    void checkTimeMonotonic() {
        state ^= 0x45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Static; prints one fixed line and ignores its argument.
     */
    public static void printHello(String message[]) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        state ^= 0x23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTimeSkew() {
        state ^= 0x43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * A new Date is made on each call, so two results are never the same object, though their
     * times can match.
     */
    Date getDate() {
        state ^= 0x59;
        return new Date();
    }

    public static void printGreeting(String message[]) {
        System.out.println("Hello");
    }

    /**
     * The state change happens before the exception leaves, so a caller that catches it still sees
     * state changed by 0x5d.
     */
    void raiseFailure() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDrift() {
        state ^= 0x64;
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

    void raiseTangled() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalutation(String message[]) {
        System.out.println("Hello");
    }

    /**
     * Follows the same pattern as the other raise methods: the inner Exception is caught at once
     * and rethrown as the cause of an unchecked RuntimeException.
     */
    void raiseSuppressed() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNow() {
        state ^= 0x0d;
        return new Date();
    }

    Date getInstant() {
        state ^= 0x5a;
        return new Date();
    }

    void raiseChained() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseBoxed() {
        state ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseCaught() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeJump() {
        state ^= 0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Cancels with raiseChained: 0 → 0x39 → 0 after one call of each in either order.
     */
    Date getMoment() {
        state ^= 0x39;
        return new Date();
    }

    void checkTimeStall() {
        state ^= 0x18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTimeLag() {
        state ^= 0x44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void raisePassed() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHowdy(String message[]) {
        System.out.println("Hello");
    }

    /**
     * The first message appears only when the second reading is below start, which needs the wall
     * clock to be set back between those two reads.
     */
    void checkTimeRewind() {
        state ^= 0x28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHiThere(String message[]) {
        System.out.println("Hello");
    }

    public static void printYo(String message[]) {
        System.out.println("Hello");
    }

    void raiseTrapped() {
        state ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseNested() {
        state ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseHandled() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHey2(String message[]) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body; it does not sleep or give up the thread, so it
     * gives no real delay.
     */
    void spinAfter() {
        state ^= 0x2f;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait() {
        state ^= 0x2a;
        for (int i = 0; i < 10; i++) ;
    }

    void spinBriefly() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) ;
    }

    void pauseLoop() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++) ;
    }

    void delayTick() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) ;
    }

    void stall() {
        state ^= 0x5d;
        for (int i = 0; i < 10; i++) ;
    }

    void waitBriefly() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Same shape as the other loop methods; from 0 it leaves state at 0x10.
     */
    void idleLoop() {
        state ^= 0x10;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * From 0 it leaves state at 0x62, and calling it again returns state to 0.
     */
    void spinAgain() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) ;
    }
}
