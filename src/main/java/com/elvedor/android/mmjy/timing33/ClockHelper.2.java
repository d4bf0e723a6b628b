/*
 * Groups small helpers that each do one fixed thing: print a fixed line, return the current time
 * as a Date, compare successive wall-clock readings, throw a wrapped exception, or run an empty
 * counted loop. Every instance method first XORs its own constant into the shared state field. The
 * field therefore records which methods ran an odd number of times, not how often or in what
 * order. The static printGreeting methods never touch state, and no method needs another to have
 * been called first.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class ClockHelper {
    /**
     * Starts at 0 and, in the shown code, changes only by XOR with constants from 1 to 99, so it
     * stays within 0..127. Applying a constant twice cancels it: 0 ^ 59 = 59, then 59 ^ 59 = 0.
     */
    private int state;

    /**
     * The array is ignored, so null or empty input prints the same single "Hello" line;
     * printGreeting2 through printGreeting9 behave the same way.
     */
    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Takes one reading, then reads the clock again inside each condition, so the two comparisons
     * may see different values. System.currentTimeMillis is wall-clock time, so the first branch
     * fires only if the clock is set back between reads. Equal readings within one millisecond are
     * common and select the second branch.
     */
    void checkClockDrift() {
        state ^= 59;
        long currentTime = System.currentTimeMillis();


        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new, mutable Date holding the time of the call, so a caller can change it
     * without affecting later results.
     */
    Date currentDate3() {
        state ^= 68;
        return new Date();
    }

    Date currentDate2() {
        state ^= 12;
        return new Date();
    }

    Date currentDate6() {
        state ^= 62;
        return new Date();
    }

    /**
     * Always ends in a RuntimeException whose getCause() is the checked Exception "Failed". The
     * XOR above runs first, so state changes even though the call never returns normally.
     */
    void throwFailure() {
        state ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Uses the same constant as currentDate10, so calling both leaves state unchanged: for state
     * 5, 5 ^ 88 = 93 and 93 ^ 88 = 5.
     */
    Date currentDate4() {
        state ^= 88;
        return new Date();
    }

    void throwFailure2() {
        state ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printGreeting3(String[] ss) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        state ^= 86;
        return new Date();
    }

    void checkClockDrift2() {
        state ^= 10;
        long currentTime = System.currentTimeMillis();


        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting4(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Shares the constant 15 with throwFailure6, so one call of each cancels out.
     */
    Date currentDate() {
        state ^= 15;
        return new Date();
    }

    void throwFailure3() {
        state ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwFailure4() {
        state ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkClockDrift3() {
        state ^= 43;
        long currentTime = System.currentTimeMillis();


        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        state ^= 73;
        return new Date();
    }

    void throwFailure5() {
        state ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwFailure6() {
        state ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkClockDrift4() {
        state ^= 8;
        long currentTime = System.currentTimeMillis();


        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        state ^= 47;
        return new Date();
    }

    public static void printGreeting5(String[] ss) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] ss) {
        System.out.println("Hello");
    }

    Date currentDate9() {
        state ^= 66;
        return new Date();
    }

    void throwFailure7() {
        state ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printGreeting7(String[] ss) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] ss) {
        System.out.println("Hello");
    }

    Date currentDate10() {
        state ^= 88;
        return new Date();
    }

    public static void printGreeting9(String[] ss) {
        System.out.println("Hello");
    }

    void throwFailure8() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkClockDrift5() {
        state ^= 41;
        long currentTime = System.currentTimeMillis();


        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate11() {
        state ^= 44;
        return new Date();
    }

    Date currentDate12() {
        state ^= 75;
        return new Date();
    }

    /**
     * The loop body is empty and i is local, so the XOR is the method's only lasting effect;
     * spinLoop2 through spinLoop6 differ only in their constant.
     */
    void spinLoop() {
        state ^= 40;

        for (int i = 0; i < 10; i++) {
        }

    }

    void spinLoop2() {
        state ^= 1;

        for (int i = 0; i < 10; i++) {
        }

    }

    void spinLoop3() {
        state ^= 95;

        for (int i = 0; i < 10; i++) {
        }

    }

    void spinLoop4() {
        state ^= 79;

        for (int i = 0; i < 10; i++) {
        }

    }

    void spinLoop5() {
        state ^= 34;

        for (int i = 0; i < 10; i++) {
        }

    }

    void spinLoop6() {
        state ^= 35;

        for (int i = 0; i < 10; i++) {
        }

    }
}
