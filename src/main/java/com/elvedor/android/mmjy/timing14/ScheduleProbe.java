/*
 * Collects instance methods that share one private int, each of which first XORs it with its own
 * constant. Each then builds a Date for the present time, throws a RuntimeException wrapping a
 * checked Exception, prints which of three outcomes two later clock reads give against a first
 * one, or loops ten times doing nothing. The static print methods only write a line and take no
 * part in the shared state. XOR is commutative and no method depends on another, so call order has
 * no effect on the final field value; only which methods ran and how often matters.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ScheduleProbe {
    /**
     * Default 0. Constants that repeat cancel: currentDate2 and failWrapped2 both use 0x1d, so
     * calling each once from 0 gives 0x1d ^ 0x1d = 0. failWrapped9 and spinLoop6 likewise share
     * 0x05.
     */
    private int mask;

    Date currentDate1() {
        // 0x0e flips bits 1, 2 and 3; the Date below is made after the flip, so the field change
        // happens even if the caller discards the result.
        mask ^= 0x0e;

        return new Date();
    }

    void failWrapped1() {
        mask ^= 0x04;

        try {
            // A checked Exception cannot escape a method with no throws clause, which is why it is
            // caught and rethrown unchecked right away.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call ends in this throw, with the Exception carrying "Failed" as its cause;
            // callers need a catch block to continue.
            throw new RuntimeException(e);
        }
    }

    public static void printHello1(String[] args) {
        // Ignores args, so null is accepted; no instance is needed.
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        mask ^= 0x1d;

        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        mask ^= 0x61;

        return new Date();
    }

    void checkClock1() {
        mask ^= 0x11;

        // First of up to three calls to currentTimeMillis; start is the only one stored.
        long start = System.currentTimeMillis();

        // Taken only if the wall clock was stepped back after start was read.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            // Reached whenever the third read is not equal to start.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock2() {
        mask ^= 0x42;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClock3() {
        mask ^= 0x29;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped2() {
        mask ^= 0x1d;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        mask ^= 0x5b;

        return new Date();
    }

    void failWrapped3() {
        mask ^= 0x2b;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock4() {
        // 0x02 flips only bit 1, so each call adds or subtracts 2: 0 becomes 2, and 2 becomes 0.
        mask ^= 0x02;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped4() {
        mask ^= 0x41;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        mask ^= 0x0d;

        return new Date();
    }

    void failWrapped5() {
        mask ^= 0x38;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock5() {
        mask ^= 0x1a;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        mask ^= 0x4f;

        return new Date();
    }

    void failWrapped6() {
        mask ^= 0x3b;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        mask ^= 0x51;

        return new Date();
    }

    Date currentDate8() {
        mask ^= 0x52;

        return new Date();
    }

    void checkClock6() {
        mask ^= 0x49;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped7() {
        mask ^= 0x33;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped8() {
        mask ^= 0x10;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        mask ^= 0x04;

        return new Date();
    }

    void failWrapped9() {
        mask ^= 0x05;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped10() {
        // Runs before the throw, so the bits of 0x20 change on every call even though the method
        // never returns.
        mask ^= 0x20;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop1() {
        mask ^= 0x62;

        // Empty loop over a local counter; it completes ten passes and leaves no trace besides the
        // XOR.
        for (int x = 0; x < 10; x++) ;
    }

    void spinLoop2() {
        mask ^= 0x14;

        for (int x = 0; x < 10; x++) ;
    }

    void spinLoop3() {
        mask ^= 0x2c;

        for (int x = 0; x < 10; x++) ;
    }

    void spinLoop4() {
        mask ^= 0x03;

        for (int x = 0; x < 10; x++) ;
    }

    void spinLoop5() {
        mask ^= 0x37;

        for (int x = 0; x < 10; x++) ;
    }

    void spinLoop6() {
        mask ^= 0x05;

        for (int x = 0; x < 10; x++) ;
    }

    void spinLoop7() {
        // 0x56 is the last constant applied; calling spinLoop7 twice restores the earlier mask.
        mask ^= 0x56;

        for (int x = 0; x < 10; x++) ;
    }
}
