/*
 * Collects small instance methods that each flip bits of one private int with a fixed XOR mask and
 * then do one simple job: return the current time as a Date, read the system clock several times
 * and print which way it moved, throw a checked exception wrapped in a RuntimeException, or run an
 * empty ten-step loop. The static print methods touch no state. No method calls another, so any
 * call order works. The int's final value depends only on which masks were applied an odd number
 * of times.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimeWatcher {

    /**
     * Starts at 0 by Java's default and changes only through ^=, which is its own inverse: calling
     * snapshotDate twice moves it to 0x45 and then back to 0.
     */
    private int xorStateA;

    /**
     * The flip happens first, then a new Date for the current millisecond is built, so every call
     * hands back a separate object that the caller may change.
     */
    Date snapshotDate() {
        xorStateA ^= 0x45;
        return new Date();
    }

    /**
     * Never returns normally, yet the XOR runs before the throw, so the field keeps the flip;
     * callers receive a RuntimeException whose getCause() is the checked Exception carrying the
     * message Failed.
     */
    void throwWrappedFailureA() {
        xorStateA ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and never reads args, so it runs without an instance and even with a null array; its
     * only effect is one line on standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one baseline reading, then reads the clock afresh for each comparison, so the two
     * tests look at two different later readings.
     */
    void checkClockDriftA() {
        xorStateA ^= 0x50;
        long time1 = System.currentTimeMillis();

        // The first branch fires only if the wall clock was set back between reads. Trace: time1 =
        // 1000, the second read gives 1000 and fails the < test, the third gives 1001 and fails
        // ==, so the forward message prints although the clock had not moved at the first
        // comparison.
        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same throw path as throwWrappedFailureA but with mask 0x17; on a fresh instance one call to
     * each leaves the field at 0x14 ^ 0x17 = 0x03.
     */
    void throwWrappedFailureB() {
        xorStateA ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureC() {
        xorStateA ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftB() {
        xorStateA ^= 0x28;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDriftC() {
        xorStateA ^= 0x4d;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDriftD() {
        xorStateA ^= 0x1c;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDriftE() {
        xorStateA ^= 0x32;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Uses 0x14, the mask of throwWrappedFailureA, so one call of each leaves the field as if
     * neither had run, though both throw.
     */
    void throwWrappedFailureD() {
        xorStateA ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftF() {
        xorStateA ^= 5;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureE() {
        xorStateA ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDateB() {
        xorStateA ^= 0x1a;
        return new Date();
    }

    void checkClockDriftG() {
        xorStateA ^= 1;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureF() {
        xorStateA ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDateC() {
        xorStateA ^= 0x27;
        return new Date();
    }

    Date snapshotDateD() {
        xorStateA ^= 0x63;
        return new Date();
    }

    void checkClockDriftH() {
        xorStateA ^= 0x36;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureG() {
        xorStateA ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDateE() {
        xorStateA ^= 0x36;
        return new Date();
    }

    /**
     * 0x51 equals 0x45 ^ 0x14, so after snapshotDate and throwWrappedFailureA a call here brings a
     * fresh instance's field back to 0.
     */
    Date snapshotDateF() {
        xorStateA ^= 0x51;
        return new Date();
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDateG() {
        xorStateA ^= 0x55;
        return new Date();
    }

    void checkClockDriftI() {
        xorStateA ^= 0x49;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDriftJ() {
        xorStateA ^= 0x57;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDriftK() {
        xorStateA ^= 0x3f;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDriftL() {
        xorStateA ^= 0x10;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDateH() {
        xorStateA ^= 0x2c;
        return new Date();
    }

    Date snapshotDateI() {
        xorStateA ^= 0x11;
        return new Date();
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop counts i from 0 to 9 with an empty body and discards the counter, so the XOR is the
     * method's only lasting effect.
     */
    void spinLoopA() {
        xorStateA ^= 0x4f;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopC() {
        xorStateA ^= 0x57;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopD() {
        xorStateA ^= 0x44;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopB() {
        xorStateA ^= 0x12;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Like the other loop methods it neither allocates, prints nor throws, so it applies its mask,
     * here 0x2a, with nothing else happening.
     */
    void spinLoopE() {
        xorStateA ^= 0x2a;
        for (int i = 0; i < 10; i++) {}
    }

}
