/*
 * Helper class whose instance methods each XOR a fixed constant into the field mask and then do
 * one small task: return a fresh Date, print whether the wall clock went back, stood still or
 * moved on between reads, count to ten, or throw a RuntimeException wrapping a checked one. The
 * static printHello methods write Hello and touch no state. No method calls another, so any call
 * order is allowed, and mask is the only state an instance carries.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockUtilsB {
    /**
     * Zero on construction; since every change is an XOR, its value is the XOR of the constants of
     * all calls made so far, e.g. logClockOrderB then dateSnapB gives 69 ^ 72 = 13.
     */
    private int mask;

    void logClockOrderB() {
        mask ^= 69;
        // Each condition takes a new reading instead of reusing one, so the first test and the
        // second compare before with two different instants.
        final long before = System.currentTimeMillis();
        // Chosen only if the system clock was set back after before was read, since
        // currentTimeMillis is wall-clock time.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing; the checked Exception is wrapped in a RuntimeException, so "Failed"
     * is reached through getCause(), and the toggle by 99 stays even though the method fails.
     */
    void throwFailureB1() {
        mask ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureB2() {
        mask ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless: prints Hello whatever args holds, null included.
     */
    public static void printHelloB1(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureB3() {
        mask ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock check as logClockOrderB, toggling mask by 23 first.
     */
    void logClockOrderC() {
        mask ^= 23;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloB2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Allocates a new Date for the current millisecond; two calls in the same millisecond return
     * equal but separate objects.
     */
    Date dateSnapB() {
        mask ^= 72;
        return new Date();
    }

    public static void printHelloB3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloB4(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapC() {
        mask ^= 95;
        return new Date();
    }

    public static void printHelloB5(String[] args) {
        System.out.println("Hello");
    }

    void logClockOrderD() {
        mask ^= 70;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockOrderE() {
        mask ^= 77;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloB9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The constant 8 flips one bit, so mask 13 becomes 5 and a repeat call brings it back to 13.
     */
    void throwFailureB4() {
        mask ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockOrderF() {
        mask ^= 84;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloB7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloB8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloB6(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapD() {
        mask ^= 39;
        return new Date();
    }

    public static void printHelloB10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same wrap-and-rethrow as throwFailureB1; with 64 the toggle affects only bit 6 of mask.
     */
    void throwFailureB5() {
        mask ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloB11(String[] args) {
        System.out.println("Hello");
    }

    void logClockOrderG() {
        mask ^= 52;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloB12(String[] args) {
        System.out.println("Hello");
    }

    void logClockOrderH() {
        mask ^= 12;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapE() {
        mask ^= 45;
        return new Date();
    }

    Date dateSnapF() {
        mask ^= 97;
        return new Date();
    }

    public static void printHelloB13(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureB6() {
        mask ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapG() {
        mask ^= 13;
        return new Date();
    }

    public static void printHelloB14(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 while it is below limit, so the body runs ten times and the method returns
     * with nothing changed but mask.
     */
    void spinLoopB1() {
        mask ^= 7;
        int limit = 10;
        int i = 0;
        while (i < limit) {
            i++;
        }
    }

    void spinLoopB2() {
        mask ^= 29;
        int limit = 10;
        int i = 0;
        while (i < limit) {
            i++;
        }
    }

    void spinLoopB3() {
        // Its constant 77 matches logClockOrderE, so one call of each leaves mask where it began.
        mask ^= 77;
        int limit = 10;
        int i = 0;
        while (i < limit) {
            i++;
        }
    }

    void spinLoopB4() {
        mask ^= 32;
        int limit = 10;
        int i = 0;
        while (i < limit) {
            i++;
        }
    }

    void spinLoopB5() {
        mask ^= 41;
        int limit = 10;
        int i = 0;
        while (i < limit) {
            i++;
        }
    }

    void spinLoopB6() {
        mask ^= 42;
        int limit = 10;
        int i = 0;
        while (i < limit) {
            i++;
        }
    }

    /**
     * Shares 15 with throwFailureB3; that method toggles before it throws, so a caught failure
     * followed by this loop still restores mask.
     */
    void spinLoopB7() {
        mask ^= 15;
        int limit = 10;
        int i = 0;
        while (i < limit) {
            i++;
        }
    }
}
