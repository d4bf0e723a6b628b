/*
 * Keeps a private int that every instance method toggles with XOR against its own fixed constant,
 * then does one small job. Each job is one of four kinds: return a fresh Date, sample the system
 * clock and print which way it moved, throw a wrapped exception, or run an empty ten-step loop.
 * The static printHello methods ignore their arguments and never touch that int. Because XOR is
 * its own inverse, the order of calls never changes the final state. Only how many times each
 * constant was applied, counted modulo two, matters.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeProbe5 {
    /**
     * Starts at 0 as an int field, and each method flips the bits of its own constant. For
     * example, createDateOne gives 0 ^ 26 = 26, and a second call gives 26 ^ 26 = 0.
     */
    private int state;

    /**
     * Prints one fixed line and never reads args, so null or an empty array behaves the same.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    Date createDateOne() {
        // The toggle runs before the Date is built, so the state change holds even if the caller
        // discards the returned object.
        state = state ^ 26 ;
        return new Date();
    }

    Date createDateTwo() {
        // If createDateOne has already set state to 26, this gives 26 ^ 80 = 74.
        state = state ^ 80 ;
        return new Date();
    }

    void checkClockOne() {
        state = state ^ 84 ;
        // This is the first clock reading. Each comparison below takes a new reading, so the
        // equality test compares a third sample, not the one checked in the first branch.
        long startMillis = System.currentTimeMillis();
        // A later reading can be lower only if the wall clock was set back between calls, since
        // currentTimeMillis follows system time, not a monotonic counter.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // Reached when the third reading falls in the same millisecond as the first, which is
            // common because the calls run back to back.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureOne() {
        // The toggle is applied before the throw, so a caller that catches the RuntimeException
        // still sees state changed by 29.
        state = state ^ 29 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked exception means the method needs no throws clause, and the
            // cause keeps the "Failed" message. The method never returns normally.
            throw new RuntimeException(e);
        }
    }

    Date createDateThree() {
        state = state ^ 87 ;
        return new Date();
    }

    void checkClockTwo() {
        state = state ^ 81 ;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateFour() {
        // Applying 49 twice cancels out, so an even number of calls leaves no trace in state.
        state = state ^ 49 ;
        return new Date();
    }

    void raiseFailureTwo() {
        // This follows the same wrap-and-throw path as raiseFailureOne; only the toggle constant
        // differs.
        state = state ^ 45 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureThree() {
        state = state ^ 76 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateFive() {
        state = state ^ 90 ;
        return new Date();
    }

    void raiseFailureFour() {
        state = state ^ 83 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateSix() {
        state = state ^ 4 ;
        return new Date();
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureFive() {
        state = state ^ 16 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockThree() {
        // Prints exactly one of three lines per call, chosen only by clock readings and never by
        // state.
        state = state ^ 89 ;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureSix() {
        state = state ^ 75 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFour() {
        state = state ^ 82 ;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateSeven() {
        state = state ^ 38 ;
        return new Date();
    }

    void raiseFailureSeven() {
        state = state ^ 31 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFive() {
        // checkClockFive and createDateEight both use 13, so one call of each restores state. For
        // example, 26 ^ 13 = 23, then 23 ^ 13 = 26.
        state = state ^ 13 ;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateEight() {
        state = state ^ 13 ;
        return new Date();
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSix() {
        state = state ^ 43 ;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    Date createDateNine() {
        state = state ^ 81 ;
        return new Date();
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSeven() {
        state = state ^ 44 ;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateTen() {
        state = state ^ 32 ;
        return new Date();
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopOne() {
        // Counts i from 0 to 9 with an empty body and produces no value, so the toggle is the only
        // lasting effect.
        state = state ^ 51 ;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopTwo() {
        state = state ^ 97 ;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopThree() {
        state = state ^ 71 ;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopFour() {
        state = state ^ 86 ;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopFive() {
        state = state ^ 74 ;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopSix() {
        // Uses 89, the same constant as checkClockThree, so one call of each cancels out.
        state = state ^ 89 ;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopSeven() {
        state = state ^ 19 ;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopEight() {
        state = state ^ 63 ;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopNine() {
        // Uses 90, as createDateFive does. Starting from 5, one call gives 95 and the other brings
        // it back to 5.
        state = state ^ 90 ;
        for(int i = 0; i < 10; i++) {
        }
    }
}
