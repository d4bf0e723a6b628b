/*
 * A standalone helper with the same shape as the other probe class: one int field that each
 * instance method XORs with a fixed constant, then one fixed action. The actions are: return a new
 * current Date, throw a RuntimeException wrapping a checked Exception, print the result of
 * comparing clock readings, or run an empty loop. The static printHello methods print one line and
 * ignore their argument and the instance. No method reads state to decide anything, so only the
 * parity of calls per constant matters, not their order. Nothing is synchronized, so concurrent
 * callers can lose updates.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class TimeProbe4 {

    /**
     * Starts at 0. For example, sampleDateOne then sampleDateTwo gives 0 ^ 2 = 2, then 2 ^ 19 =
     * 17.
     */
    private int state;

    void throwFailureOne() {
        // throwFailureOne and checkClockTwo both use 58, so one call to each cancels out.
        state ^= 58;
        try {
            java.lang.Exception exception = new java.lang.Exception("Failed");
            throw exception;
        } catch (java.lang.Exception e) {
            // Callers always receive a RuntimeException whose cause is an Exception with message
            // "Failed"; the XOR above has already been applied.
            throw new java.lang.RuntimeException(e);
        }
    }

    void throwFailureTwo() {
        // Same constant as throwFailureSix: 90 ^ 90 = 0, so calling both leaves state unchanged.
        state ^= 90;
        try {
            java.lang.Exception exception = new java.lang.Exception("Failed");
            throw exception;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    Date sampleDateOne() {
        state ^= 2;
        // Returns a new Date holding the current wall-clock time on every call.
        return new java.util.Date();
    }

    void checkClockOne() {
        state ^= 77;
        long time1 = System.currentTimeMillis();
        // Only a backwards step of the wall clock between the two readings reaches this branch.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloOne(String[] args) {
        // The fully qualified java.lang.System is the same class as plain System in the other
        // methods, so output is identical.
        java.lang.System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        java.lang.System.out.println("Hello");
    }

    Date sampleDateTwo() {
        state ^= 19;
        return new java.util.Date();
    }

    void checkClockTwo() {
        state ^= 58;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateThree() {
        // sampleDateThree and throwFailureFive share 67, and checkClockThree and checkClockFive
        // share 41, so each pair cancels when both are called.
        state ^= 67;
        return new java.util.Date();
    }

    void throwFailureThree() {
        state ^= 63;
        try {
            java.lang.Exception exception = new java.lang.Exception("Failed");
            throw exception;
        } catch (java.lang.Exception e) {
		// Only the indentation differs from the other throw methods; behaviour is the same.
		throw new java.lang.RuntimeException(e);
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureFour() {
        state ^= 48;
        try {
            java.lang.Exception exception = new java.lang.Exception("Failed");
            throw exception;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void throwFailureFive() {
        state ^= 67;
        try {
            java.lang.Exception exception = new java.lang.Exception("Failed");
            throw exception;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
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

    void checkClockThree() {
        state ^= 41;
        long time1 = System.currentTimeMillis();
        // If no clock change happens, one of the last two messages is printed, depending on
        // whether the millisecond has ticked over.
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

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureSeven() {
        state ^= 97;
        try {
            java.lang.Exception exception = new java.lang.Exception("Failed");
            throw exception;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void checkClockFour() {
        state ^= 51;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFive() {
        state ^= 41;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            // Only the constant differs from the other clock checks; the branch logic is
            // identical.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateFour() {
        state ^= 28;
        return new java.util.Date();
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateFive() {
        state ^= 50;
        return new java.util.Date();
    }

    Date sampleDateSix() {
        state ^= 78;
        return new java.util.Date();
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateSeven() {
        state ^= 73;
        return new java.util.Date();
    }

    Date sampleDateEight() {
        state ^= 37;
        return new java.util.Date();
    }

    void throwFailureEight() {
        state ^= 64;
        try {
            java.lang.Exception exception = new java.lang.Exception("Failed");
            throw exception;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    Date sampleDateNine() {
        state ^= 69;
        return new java.util.Date();
    }

    void throwFailureNine() {
        state ^= 49;
        try {
            java.lang.Exception exception = new java.lang.Exception("Failed");
            throw exception;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    Date sampleDateTen() {
        // 91 is shared with no other method here, so only a second call to this method undoes it.
        state ^= 91;
        return new java.util.Date();
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void spinOne() {
        // The empty loop leaves nothing behind; the XOR is the only effect.
        state ^= 12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwo() {
        state ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThree() {
        state ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFour() {
        state ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFive() {
        state ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSix() {
        state ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSeven() {
        state ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEight() {
        // Final spin method, with the same shape and no effect beyond the XOR: from 0 it gives 54.
        state ^= 54;
        for (int i = 0; i < 10; i++) {
        }
    }
}
