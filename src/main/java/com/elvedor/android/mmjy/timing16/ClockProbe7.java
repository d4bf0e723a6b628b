/*
 * Holds one int that every instance method changes by XOR with its own fixed constant before one
 * small fixed action. The actions are: return a Date for the current moment, throw a
 * RuntimeException wrapping a checked Exception, print how clock readings compare, or run an empty
 * ten-step loop. The static printHello methods ignore their argument and never touch instance
 * state. No method returns or branches on state, so it only reflects which constants have been
 * applied an odd number of times, and the order of calls does not change it. Nothing is
 * synchronized, so concurrent callers can lose updates to state.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockProbe7 {

    /**
     * Starts at 0, Java's default for an int field. For example, sampleDateOne then sampleDateTwo
     * gives 0 ^ 89 = 89, then 89 ^ 92 = 5.
     */
    private int state;

    Date sampleDateOne() {
        // Calling this twice restores the earlier value, since x ^ 89 ^ 89 == x.
        state ^= 89;
        // Each call builds a new Date set to the current wall-clock millisecond, so no two callers
        // share the returned object.
        return new java.util.Date();
    }

    void throwFailureOne() {
        // State is changed before the throw, so the XOR persists even though the method always
        // ends with an exception.
        state ^= 98;
        // The checked Exception is caught at once by its own catch block and rethrown wrapped.
        // Callers therefore need no throws clause and always get a RuntimeException whose cause
        // carries the message "Failed".
        try {
            java.lang.Exception exception = new java.lang.Exception("Failed");
            throw exception;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    Date sampleDateTwo() {
        state ^= 92;
        return new java.util.Date();
    }

    void throwFailureTwo() {
        state ^= 33;
        try {
            java.lang.Exception exception = new java.lang.Exception("Failed");
            throw exception;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void checkClockOne() {
        state ^= 87;
        long time1 = System.currentTimeMillis();
        // First reading is time1, and each branch condition takes a fresh reading, so the two
        // tests can see different values. This branch needs the wall clock to step backwards, for
        // example after a system clock adjustment.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the second reading was not earlier and the third differs from
            // time1. A backwards jump between the second and third reading also lands here.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureThree() {
        state ^= 48;
        try {
            java.lang.Exception exception = new java.lang.Exception("Failed");
            throw exception;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * Static and independent of any instance; args is ignored and the output is always the same
     * line.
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

    void checkClockTwo() {
        state ^= 73;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateThree() {
        state ^= 39;
        return new java.util.Date();
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateFour() {
        state ^= 76;
        return new java.util.Date();
    }

    Date sampleDateFive() {
        state ^= 2;
        return new java.util.Date();
    }

    void checkClockThree() {
        state ^= 59;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureFour() {
        // Uses the same constant as checkClockOne, so calling both leaves state as it was: 87 ^ 87
        // = 0.
        state ^= 87;
        try {
            java.lang.Exception exception = new java.lang.Exception("Failed");
            throw exception;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    Date sampleDateSix() {
        state ^= 62;
        return new java.util.Date();
    }

    void throwFailureFive() {
        state ^= 93;
        try {
            java.lang.Exception exception = new java.lang.Exception("Failed");
            throw exception;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void checkClockFour() {
        state ^= 95;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateSeven() {
        state ^= 88;
        return new java.util.Date();
    }

    void throwFailureSix() {
        state ^= 90;
        try {
            java.lang.Exception exception = new java.lang.Exception("Failed");
            throw exception;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateEight() {
        state ^= 67;
        return new java.util.Date();
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateNine() {
        state ^= 14;
        return new java.util.Date();
    }

    Date sampleDateTen() {
        // Same constant as sampleDateOne, so the pair cancels out: 0 ^ 89 ^ 89 = 0.
        state ^= 89;
        return new java.util.Date();
    }

    void checkClockFive() {
        state ^= 70;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSix() {
        state ^= 86;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateEleven() {
        state ^= 9;
        return new java.util.Date();
    }

    void spinOne() {
        // After the XOR, the loop has no body and touches nothing outside i, so the method has no
        // other observable effect.
        state ^= 59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwo() {
        state ^= 56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThree() {
        state ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFour() {
        state ^= 15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFive() {
        state ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSix() {
        // Last of the spin methods, with the same shape as the others; only the constant differs.
        state ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }
}
