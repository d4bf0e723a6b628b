/*
 * Groups instance routines that each flip bits of a private int with XOR and then do one small
 * thing. That small thing is one of four: throw a wrapped exception, compare clock readings and
 * print the result, return a fresh Date, or run an empty ten-step loop. Static methods sit beside
 * them and only print a line. The routines share nothing but the counter field and need no
 * particular call order. Because XOR is its own inverse, the field's value after any run of calls
 * depends only on which constants were applied an odd number of times, never on their order.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class DummyRoutines {
    /**
     * Starts at 0 as an int field default and changes only by XOR with a per-method constant; for
     * example, throwWrapped2 then checkClockSkew4 gives 0x12 ^ 0x15 = 0x07, and repeating either
     * call removes its constant again.
     */
    private int counter;

    /**
     * Static and ignores args; despite the main-like parameter, the JVM would not use it as an
     * entry point because its name is not main, and it never touches counter.
     */
    public static void printHello0(String[] args) {
    System.out.println("Hello");
    }
    /**
     * Always ends by throwing; the counter change happens first and stays in effect even though
     * the method never returns normally.
     */
    void throwWrapped2() {
        counter ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in an unchecked RuntimeException lets the method omit
            // a throws clause; callers can reach the original "Failed" exception through
            // getCause().
            throw new RuntimeException(e);
        }
    }
    public static void printHello3(String[] args) {
    System.out.println("Hello");
    }
    /**
     * Takes one reading into start and then a fresh reading for each comparison it reaches, so the
     * branches test start against two different later readings rather than one.
     */
    void checkClockSkew4() {
        counter ^= 0x15;
        long start = System.currentTimeMillis();
        // currentTimeMillis reports wall-clock time, so this branch is reached only if the system
        // clock was set back between the two readings.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello5(String[] args) {
    System.out.println("Hello");
    }
    public static void printHello6(String[] args) {
    System.out.println("Hello");
    }
    public static void printHello8(String[] args) {
    System.out.println("Hello");
    }
    /**
     * Same shape as throwWrapped2 with constant 0x5c; the bits flip before the throw, so two
     * failed calls leave counter as it was.
     */
    void throwWrapped9() {
        counter ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped10() {
        counter ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped11() {
        // 0x5 is also used by spinDelay15 and spinDelay35, so calling this together with either of
        // those cancels out in counter.
        counter ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockSkew12() {
        // Shares the constant 0x1 with checkClockSkew24, so calling both once leaves counter
        // unchanged, e.g. 0x07 ^ 0x1 ^ 0x1 = 0x07.
        counter ^= 0x1;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped14() {
        counter ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockSkew16() {
        counter ^= 0x4c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns a new java.util.Date for the moment of the call; because Date is mutable and each
     * call builds a fresh one, a caller changing it affects no other caller.
     */
    Date currentDate17() {
        counter ^= 0x1e;
        return new java.util.Date();
    }
    void checkClockSkew18() {
        counter ^= 0x23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Writes one line to standard output and reads no instance state, so it can be called without
     * an object.
     */
    public static void printHello19(String[] args) {
    System.out.println("Hello");
    }
    Date currentDate20() {
        counter ^= 0xd;
        return new java.util.Date();
    }
    public static void printHello21(String[] args) {
    System.out.println("Hello");
    }
    public static void printHello22(String[] args) {
    System.out.println("Hello");
    }
    void checkClockSkew23() {
        counter ^= 0x57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSkew24() {
        counter ^= 0x1;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello25(String[] args) {
    System.out.println("Hello");
    }
    void checkClockSkew27() {
        counter ^= 0x52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate28() {
        counter ^= 0x49;
        return new java.util.Date();
    }
    Date currentDate29() {
        counter ^= 0x25;
        return new java.util.Date();
    }
    public static void printHello30(String[] args) {
    System.out.println("Hello");
    }
    void checkClockSkew31() {
        counter ^= 0x60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSkew32() {
        counter ^= 0x38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSkew33() {
        counter ^= 0xf;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello36(String[] args) {
    System.out.println("Hello");
    }
    public static void printHello37(String[] args) {
    System.out.println("Hello");
    }
    Date currentDate38() {
        counter ^= 0x16;
        return new java.util.Date();
    }
    public static void printHello39(String[] args) {
    System.out.println("Hello");
    }
    /**
     * The loop body is empty, so apart from the counter change the method has no observable
     * effect; its only work is ten increments of a local.
     */
    void spinDelay15() {
        counter ^= 0x5;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelay35() {
        counter ^= 0x5;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * The spinDelay methods differ only in their XOR constant, which is 0x13 here.
     */
    void spinDelay7() {
        counter ^= 0x13;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelay13() {
        counter ^= 0x39;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelay34() {
        counter ^= 0x5a;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelay1() {
        counter ^= 0x23;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelay26() {
        counter ^= 0x21;
        for (int i = 0; i < 10; i++) {}
    }
}
