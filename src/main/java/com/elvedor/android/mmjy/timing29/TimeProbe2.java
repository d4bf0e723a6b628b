/*
 * Groups unrelated probe methods that read the system clock, print fixed text, build Date objects,
 * throw a wrapped exception or run an empty loop. Every instance method first flips bits of the
 * shared state field by XOR with its own constant. The field's value therefore depends on which
 * methods ran an odd number of times, not on the order they ran in. The static greeting methods
 * never touch state. No method needs another to have run first.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class TimeProbe2 {
    /**
     * Starts at 0 and is changed only by XOR, so each toggle is its own inverse. The ^= is a plain
     * read-modify-write on a non-volatile field, so calls from several threads on one instance can
     * interleave and lose a toggle.
     */
    private int state;

    /**
     * Prints a fixed line and never reads args, so a null or empty array works. Being static, it
     * leaves every instance's state alone.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one reading and compares it with two further readings, one per if test, so the second
     * test sees a fresh value rather than the one the first test saw.
     */
    void checkClock1() {
        // 'Q' is 81: from state 0 this leaves 81, and a second call brings it back to 0.
        state ^= 'Q';
        long time = System.currentTimeMillis();

        // System.currentTimeMillis is wall-clock time, so this branch runs only if the clock is
        // set back between the two reads.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * ':' (58) is the same constant checkClock5 uses, so calling both once leaves state as it was:
     * 0 ^ 58 ^ 58 = 0.
     */
    void checkClock2() {
        state ^= ':';
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock3() {
        // 4 flips only bit 2, so state 81 becomes 85, and the next call turns it back to 81.
        state ^= 4;
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date holding the time at construction, so two calls give distinct
     * objects.
     */
    Date currentDate1() {
        state ^= 29;
        return new Date();
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and can reach the "Failed" message
     * through getCause().
     */
    void failWithException1() {
        // The toggle happens before the throw and is never undone, so a caller that catches the
        // RuntimeException still sees state changed by '>' (62).
        state ^= '>';
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        state ^= '?';
        return new Date();
    }

    void checkClock4() {
        state ^= 'X';
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        state ^= ':';
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        state ^= 'P';
        return new Date();
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    void checkClock6() {
        state ^= 'D';
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        state ^= 2;
        return new Date();
    }

    void failWithException2() {
        // 'T' (84) is also checkClock8's constant, so running this method and checkClock8 once
        // each cancels out in state.
        state ^= 'T';
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    void failWithException3() {
        state ^= '5';
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock7() {
        state ^= '8';
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock8() {
        state ^= 'T';
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException4() {
        state ^= 24;
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    void checkClock9() {
        state ^= 'G';
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock10() {
        state ^= 'L';
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock11() {
        state ^= 'O';
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        state ^= 'a';
        return new Date();
    }

    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting11(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting12(String[] args) {
        System.out.println("Hello");
    }

    void checkClock12() {
        // 15 flips the low four bits at once: 81 becomes 94, since 1010001 ^ 0001111 = 1011110.
        state ^= 15;
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and i is local, so the XOR with 10 is the method's only lasting
     * effect.
     */
    void spinLoop1() {
        state ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        state ^= 'P';
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        state ^= 'H';
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        state ^= '7';
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        state ^= 'E';
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        state ^= '[';
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * '#' (35) toggles bits 0, 1 and 5. The loop bound is fixed at 10 and takes no input.
     */
    void spinLoop7() {
        state ^= '#';
        for (int i = 0; i < 10; i++) {
        }
    }
}
