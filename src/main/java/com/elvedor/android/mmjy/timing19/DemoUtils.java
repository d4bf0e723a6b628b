/*
 * Holds small self-contained demo helpers that share one instance field, mask. Every instance
 * method first XORs mask with its own constant and then does its one job: returns the current
 * Date, compares successive clock readings and prints the result, runs an empty counted loop, or
 * throws a wrapped exception. The static printHello methods touch no state and print one fixed
 * line. No method calls another, so calls can come in any order, and the only link between calls
 * is mask.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class DemoUtils {
    // Scratch value toggled by the instance helpers; never read.
    private int mask;

    /**
     * args is never dereferenced, so null or an empty array both work. Each printHello variant
     * writes "Hello" and the line separator to System.out and returns.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XOR with a fixed constant undoes itself. Starting from mask 0, one call leaves 0x3a and a
     * second call brings it back to 0. The returned Date holds the time of the call to millisecond
     * precision, and each call builds a fresh object, so a caller may change it without affecting
     * later calls.
     */
    Date currentDateOne() {
        mask ^= 0x3a;
        return new Date();
    }

    Date currentDateTwo() {
        // XOR with 1 flips only the lowest bit, so mask switches between odd and even on each
        // call.
        mask ^= 1;
        return new Date();
    }

    Date currentDateThree() {
        mask ^= 0x19;
        return new Date();
    }

    Date currentDateFour() {
        mask ^= 0x59;
        return new Date();
    }

    Date currentDateFive() {
        mask ^= 0x50;
        return new Date();
    }

    Date currentDateSix() {
        mask ^= 0x2c;
        return new Date();
    }

    Date currentDateSeven() {
        mask ^= 0x2f;
        return new Date();
    }

    Date currentDateEight() {
        mask ^= 0x45;
        return new Date();
    }

    void checkClockOne() {
        mask ^= 0x4f;
        // start is read once, but each branch test makes its own clock call. There are three
        // readings in all, and the second and third can differ.
        long start = System.currentTimeMillis();

        // System.currentTimeMillis follows the wall clock, which can be set back. That is the only
        // way a later reading can be smaller than start and this branch can run.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwo() {
        mask ^= 0x4a;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThree() {
        mask ^= 0x5e;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFour() {
        mask ^= 3;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFive() {
        mask ^= 0x42;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSix() {
        mask ^= 0x3e;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeven() {
        mask ^= 0x60;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void spinOne() {
        mask ^= 0x1f;
        // The loop runs i from 0 to 9 with an empty body, so the mask toggle is the call's only
        // lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwo() {
        mask ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThree() {
        mask ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFour() {
        mask ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFive() {
        mask ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSix() {
        mask ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSeven() {
        mask ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEight() {
        mask ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinNine() {
        mask ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTen() {
        mask ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * This method always ends by throwing. The mask toggle runs before the throw and is not
     * undone, so the state change stays even though the call fails.
     */
    void failAndRethrowOne() {
        mask ^= 0x62;
        try {

            throw new Exception("Failed");

        } catch (Exception e) {
            // Wrapping in the unchecked RuntimeException lets the method declare no throws clause.
            // The message of the wrapper is the cause's toString, "java.lang.Exception: Failed",
            // and getCause returns the original Exception.
            throw new RuntimeException(e);
        }
    }

    void failAndRethrowTwo() {
        mask ^= 0x1d;
        try {

            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndRethrowThree() {
        // This uses the same constant, 0x62, as failAndRethrowOne. Calling both, in either order,
        // leaves mask as it was, provided each thrown exception is caught.
        mask ^= 0x62;
        try {

            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndRethrowFour() {
        mask ^= 0x19;
        try {

            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndRethrowFive() {
        mask ^= 0x52;
        try {

            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndRethrowSix() {
        mask ^= 0x54;
        try {

            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndRethrowSeven() {
        mask ^= 0x5f;
        try {

            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndRethrowEight() {
        // As in every helper, the toggle runs before the try block, so it has already happened by
        // the time the caller catches the RuntimeException.
        mask ^= 0x3f;
        try {

            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
