/*
 * Each instance method flips bits in the private int state with its own fixed XOR mask, then does
 * one small thing. It returns the current Date, throws a wrapped exception, prints a three-way
 * wall-clock comparison, or runs an empty ten-step loop. The static methods only print Hello and
 * never touch state. No call order is needed. Because XOR is its own inverse, calling the same
 * method twice leaves state where it started.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockProbe11 {
    /**
     * Starts at 0 and changes only by XOR. For example, currentDate (0x49) then currentDateTwo
     * (0x15) gives 0x49 ^ 0x15 = 0x5C, and another currentDate brings it back to 0x15.
     */
    private int state;

    /**
     * Ignores args completely, so null or an empty array behaves the same; every printHello
     * variant here prints the same single line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The 0x49 toggle happens before the Date is built, so it sticks even if the caller discards
     * the result; the Date holds the wall-clock time at construction.
     */
    Date currentDate() {
        state ^= 0x49;
        return new Date();
    }

    /**
     * Always ends by throwing, but the toggle by 4 runs first and stays in place.
     */
    void throwFailure() {
        state ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets it leave without a throws clause; callers get a
            // RuntimeException whose getCause() carries the message Failed.
            throw new RuntimeException(e);
        }
    }

    void throwFailureTwo() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one wall-clock reading into prev, then compares fresh readings against it to pick one
     * of three messages.
     */
    void checkClockMonotonic() {
        state ^= 0x4d;
        long prev = System.currentTimeMillis();
        // A lower later reading is possible only if the system clock was set back, because
        // currentTimeMillis follows the wall clock.
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            // The equality test takes a third, fresh reading. With prev = 1000, a second read of
            // 1000 and a third of 1001, this message is skipped and the forward message prints
            // instead.
            System.out.println("Time stood still!");
        } else {
            // Reached when the second reading was not below prev and the third differed from it.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateTwo() {
        state ^= 0x15;
        return new Date();
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureThree() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThree() {
        state ^= 0x31;
        return new Date();
    }

    Date currentDateFour() {
        state ^= 7;
        return new Date();
    }

    void checkClockMonotonicTwo() {
        state ^= 0x5d;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * As with throwFailure, the 0x37 toggle is kept even when a caller catches the exception.
     */
    void throwFailureFour() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFive() {
        state ^= 0x50;
        return new Date();
    }

    Date currentDateSix() {
        state ^= 0x5a;
        return new Date();
    }

    void checkClockMonotonicThree() {
        state ^= 0x17;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureFive() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSix() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSeven() {
        state ^= 0x59;
        return new Date();
    }

    void checkClockMonotonicFour() {
        state ^= 0x1e;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonicFive() {
        state ^= 0x22;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureSeven() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureEight() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonicSix() {
        state ^= 0x5e;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateEight() {
        // Same mask 7 as currentDateFour, so calling both in either order cancels out: 0x10 ^ 7 ^
        // 7 = 0x10.
        state ^= 7;
        return new Date();
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureNine() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureTen() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonicSeven() {
        state ^= 0x41;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateNine() {
        state ^= 0x16;
        return new Date();
    }

    /**
     * The loop body is empty and i is local, so the 0x35 toggle is the only lasting effect.
     */
    void spinLoop() {
        state ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTwo() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThree() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFour() {
        state ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFive() {
        // From 0 this leaves 0x3a; right after spinLoopFour (0x40) it gives 0x40 ^ 0x3a = 0x7a.
        state ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }
}
