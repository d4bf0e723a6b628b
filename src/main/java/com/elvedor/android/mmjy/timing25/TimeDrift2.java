/*
 * Holds one int accumulator that nearly every instance method changes by XOR with its own constant
 * before doing its main work. The methods fall into a few repeated shapes: clock checks that print
 * which way the wall clock moved, methods that always throw, methods that return a fresh Date, and
 * loops with empty bodies. The methods share no data except checksum, and no call order is
 * required. Because XOR is its own inverse, the accumulator depends only on which constants were
 * applied an odd number of times, not on the order of the calls. The static printHello methods
 * cannot reach the field and print a fixed line.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class TimeDrift2 {
    /**
     * Starts at 0 as an int field default and is changed only by XOR. Example: 0 ^ 59 = 59 after
     * one rethrowFailure1 call, and a second call gives 59 ^ 59 = 0 again.
     */
    private int checksum;

    /**
     * Always ends by throwing an unchecked RuntimeException whose cause is a checked Exception
     * with message "Failed", so callers need no throws clause but must catch RuntimeException to
     * go on. The XOR runs before the throw, so the field change stays even though the method never
     * returns normally.
     */
    void rethrowFailure1() {
        checksum ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Reads System.currentTimeMillis up to three times and prints one of three fixed lines, with
     * no return value.
     */
    void checkClock1() {
        checksum ^= 15;
        // currentTimeMillis is wall-clock time, not a monotonic counter, so a later reading can be
        // smaller if the system clock is set back.
        long startTime = System.currentTimeMillis();

        // This is the second reading, and only this branch catches a backward step between the
        // first two reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock2() {
        checksum ^= 88;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock3() {
        checksum ^= 85;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Static, so it cannot touch checksum; args is ignored and may be null.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }
    void rethrowFailure2() {
        checksum ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock4() {
        checksum ^= 32;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock5() {
        checksum ^= 62;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each call builds a new mutable Date for the current instant, so callers can change the
     * result without affecting any other caller.
     */
    Date currentDate1() {
        checksum ^= 95;
        return new Date();
    }
    void checkClock6() {
        checksum ^= 28;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }
    Date currentDate2() {
        checksum ^= 63;
        return new Date();
    }
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }
    void rethrowFailure3() {
        checksum ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate3() {
        checksum ^= 23;
        return new Date();
    }
    void rethrowFailure4() {
        checksum ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate4() {
        checksum ^= 17;
        return new Date();
    }
    void checkClock7() {
        checksum ^= 80;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void rethrowFailure5() {
        checksum ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Uses the same constant as checkClock1, so calling both leaves checksum as it was: 15 ^ 15 =
     * 0.
     */
    void checkClock8() {
        checksum ^= 15;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }
    void rethrowFailure6() {
        checksum ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void rethrowFailure7() {
        checksum ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }
    void rethrowFailure8() {
        checksum ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate5() {
        checksum ^= 27;
        return new Date();
    }
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The loop body is empty, so the ten passes change nothing; the XOR is the only lasting
     * effect.
     */
    void idleLoop1() {
        checksum ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop2() {
        checksum ^= 97;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop3() {
        checksum ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop4() {
        checksum ^= 56;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop5() {
        checksum ^= 52;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop6() {
        checksum ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop7() {
        checksum ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop8() {
        checksum ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop9() {
        checksum ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop10() {
        checksum ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Shares 46 with idleLoop9, so one call of each cancels out and checksum is unchanged.
     */
    void idleLoop11() {
        checksum ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }
}
