/*
 * Collects helper methods that share one private int, statusFlags, and touch no other state:
 * static methods print a fixed greeting, Date methods return the current instant, clock methods
 * compare repeated clock reads and print one of three messages, fail methods always throw a
 * wrapped exception, and spin methods run empty ten-step loops. Each instance method XORs its own
 * constant into statusFlags before its main work, and no method calls another, so any call order
 * gives the same outputs.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class StatusHelper {
    // Toggled by most methods; never read.
    private int statusFlags;

    /**
     * Returns a new Date set to the current time; from statusFlags 0 the XOR with 9 leaves 9, and
     * a second call restores 0.
     */
    Date createDate() {
        statusFlags ^= 9;
        return new Date();
    }

    /**
     * args is never read, so a null or empty array works the same; each call prints one line, like
     * every other static greeting here.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws on every call: the inner checked Exception exists only to be wrapped, so callers
     * receive a RuntimeException whose cause has the message Failed.
     */
    void failFirst() {
        statusFlags ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSecond() {
        statusFlags ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failThird() {
        statusFlags ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFourth() {
        statusFlags ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * t1 holds the first read; each later test reads the clock again, so with t1 at 2000 a second
     * read of 2000 skips the backwards branch, and a third read of 2001 then prints the forward
     * message.
     */
    void checkClockDrift() {
        statusFlags ^= 3;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    Date makeDate() {
        statusFlags ^= 0x11;
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date pickDate() {
        statusFlags ^= 0x50;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date issueDate() {
        statusFlags ^= 0x2d;
        return new Date();
    }

    void failFifth() {
        statusFlags ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same comparison as checkClockDrift with a different variable name; the backwards branch
     * needs a wall-clock change between reads.
     */
    void checkClockOffset() {
        statusFlags ^= 0x14;
        long clockOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockOrder() {
        statusFlags ^= 0x2f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void failSixth() {
        statusFlags ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void testClockSkew() {
        statusFlags ^= 0x35;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void failSeventh() {
        statusFlags ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        statusFlags ^= 0x37;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    Date freshDate() {
        statusFlags ^= 0x1e;
        return new Date();
    }

    Date nowDate() {
        statusFlags ^= 0x47;
        return new Date();
    }

    /**
     * i runs from 0 to 9 with no body, so only the XOR on statusFlags remains afterwards.
     */
    void spinLoopA() {
        statusFlags ^= 0x5d;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopB() {
        statusFlags ^= 0x2a;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopC() {
        statusFlags ^= 0x30;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * spinLoopC uses the same 0x30, so calling both in any order leaves statusFlags unchanged:
     * 0x30 ^ 0x30 is 0.
     */
    void spinLoopD() {
        statusFlags ^= 0x30;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopE() {
        statusFlags ^= 7;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopF() {
        statusFlags ^= 0x5a;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopG() {
        statusFlags ^= 0x25;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopH() {
        statusFlags ^= 0x3d;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopI() {
        statusFlags ^= 0x42;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopJ() {
        statusFlags ^= 0x50;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopK() {
        statusFlags ^= 0x55;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Shares the constant 7 with spinLoopE, so those two calls likewise cancel each other.
     */
    void spinLoopL() {
        statusFlags ^= 7;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * XOR with 1 flips only the lowest bit: 4 becomes 5, and 5 becomes 4.
     */
    void spinLoopM() {
        statusFlags ^= 1;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Last of the empty ten-step loops; it differs from the others only in the constant 0x48.
     */
    void spinLoopN() {
        statusFlags ^= 0x48;
        for (int i = 0; i < 10; i++) {

        }
    }
}
