/*
 * Collects small instance helpers that each XOR a shared int accumulator with a fixed byte
 * constant and then do one plain thing: return a new Date, run an empty ten-step loop, compare
 * successive clock readings and print which way time moved, or throw a wrapped exception. The
 * static greeting printers never touch the accumulator, because static code has no instance to
 * reach it through. No call order is required. XOR is commutative and undoes itself, so the final
 * value depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

/**
 * Starts at 0 for each new instance and is changed only by XOR. For example, currentDate followed
 * by currentDateSix gives 0 ^ 0x3F ^ 0x63 = 0x5C.
 */
public class TimeProbe2 {private int checksum;

    /**
     * The toggle is applied before the Date is built, so the accumulator changes even if the
     * caller discards the result. Calling it twice restores the old value (0 → 0x3F → 0).
     */
    Date currentDate() {
        checksum ^= 0x3F;
        return new Date();
    }

    /**
     * The args array is never read, so null or empty input prints the same single line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so the toggle is the only lasting effect. Its constant 0x58 is
     * shared with spinWait6, so calling both leaves the accumulator unchanged (0x58 ^ 0x58 = 0).
     */
    void spinWait() {
        checksum ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void spinWait2() {
        checksum ^= 0x0E;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateTwo() {
        checksum ^= 0x1B;
        return new Date();
    }

    /**
     * The first reading is stored in now, but each condition takes its own fresh reading, so the
     * equality test compares a third reading rather than the one checked against now. The first
     * message appears only if the wall clock is set back between reads. Reads within the same
     * millisecond give the second message, and anything later gives the third.
     */
    void checkClockDrift() {
        checksum ^= 0x42;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == now)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    void spinWait3() {
        checksum ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateThree() {
        checksum ^= 0x54;
        return new Date();
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void spinWait4() {
        checksum ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateFour() {
        checksum ^= 0x38;
        return new Date();
    }

    Date currentDateFive() {
        checksum ^= 0x3A;
        return new Date();
    }

    void spinWait5() {
        checksum ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The toggle runs before the throw, so it persists. The method never returns normally: it
     * always raises an unchecked RuntimeException whose cause is a checked Exception with message
     * Failed, which is why no throws clause is needed.
     */
    void throwAndWrap() {
        checksum ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the original stack trace reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    void spinWait6() {
        checksum ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwAndWrap2() {
        checksum ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait7() {
        checksum ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwAndWrap3() {
        checksum ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait8() {
        checksum ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateSix() {
        checksum ^= 0x63;
        return new Date();
    }

    void spinWait9() {
        checksum ^= 0x0B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwAndWrap4() {
        checksum ^= 0x1D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSeven() {
        checksum ^= 0x38;
        return new Date();
    }

    Date currentDateEight() {
        checksum ^= 0x40;
        return new Date();
    }

    void spinWait10() {
        checksum ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same three-read comparison as checkClockDrift; only the toggle constant 0x21 differs.
     */
    void checkClockDrift2() {
        checksum ^= 0x21;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == now)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift3() {
        checksum ^= 0x32;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == now)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift4() {
        checksum ^= 0x10;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == now)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    void throwAndWrap5() {
        checksum ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a distinct mutable Date on every call, so a caller that changes it cannot affect
     * later results.
     */
    Date currentDateNine() {
        checksum ^= 0x60;
        return new Date();
    }

    void checkClockDrift5() {
        checksum ^= 0x17;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == now)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift6() {
        checksum ^= 0x4C;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == now)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }
}
