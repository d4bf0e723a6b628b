/*
 * Keeps one int, mixState, which every instance method flips with its own XOR constant before
 * doing a small fixed action. That action is one of four: returning the current time as a Date,
 * reading the clock twice and printing which way it seemed to move, ending in a wrapped exception,
 * or running an empty loop. The static methods share no state and each prints Hello. No call
 * depends on another, so methods may run in any order. The final mixState depends only on which
 * methods ran and how many times, because XOR is commutative and undoes itself.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimeProbe4 {
    /**
     * Starts at 0 as an int field default, and each call XORs in a fixed constant. The value after
     * any sequence of calls is therefore the XOR of the constants used, and a second call with the
     * same constant cancels the first. For example, raiseWrappedFailure (20) then
     * throwAndWrapTrouble (92) gives 20 ^ 92 = 72.
     */
    private int mixState;

    void raiseWrappedFailure() {
        // The XOR runs before the throw, so the change to mixState stays even though this call
        // always ends in an exception.
        mixState ^= 20;
        try {
            // The checked Exception is caught at once by the catch below and rethrown as an
            // unchecked RuntimeException. Callers therefore see a RuntimeException whose cause
            // carries the message Failed, and they need no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        // Prints the same line whatever args holds; being static, it never touches mixState.
        System.out.println("Hello");
    }

    void throwAndWrapTrouble() {
        mixState ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readTimestamp() {
        mixState ^= 67;
        // A new Date captures the current time in milliseconds since the epoch when it is
        // constructed, so each call returns a new object holding that moment.
        return new Date();
    }

    void throwAndWrapError() {
        mixState ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readStamp() {
        mixState ^= 48;
        return new Date();
    }

    void throwAndWrapFiasco() {
        mixState ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readClock() {
        mixState ^= 63;
        return new Date();
    }


	public static void printHello (String[] args) {
        
            System.out.println("Hello");
        
    }

    void checkClockForward() {
        mixState ^= 29;
        // startTime is read once, and each condition below takes a fresh reading, so the two
        // comparisons may see different times.
        long startTime = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, so this branch is taken when the system time
        // is set back between the two reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrapMalfunction() {
        mixState ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrapDefect() {
        mixState ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	public static void sayHello (String[] args) {
        
            System.out.println("Hello");
        
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void throwAndWrapIssue() {
        mixState ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrapProblem() {
        mixState ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBackward() {
        // Uses 48, the same constant as readStamp, so running both once leaves mixState where it
        // started.
        mixState ^= 48;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        mixState ^= 4;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


	public static void showHello (String[] args) {
        
            System.out.println("Hello");
        
    }

    void throwAndWrapMishap() {
        mixState ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrapBreakdown() {
        mixState ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrapCrash() {
        mixState ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readInstant() {
        // Shares the constant 20 with raiseWrappedFailure, so one call of each cancels out.
        mixState ^= 20;
        return new Date();
    }


	public static void displayHello (String[] args) {
        
            System.out.println("Hello");
        
    }

    void checkClockJitter() {
        mixState ^= 56;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readMoment() {
        mixState ^= 19;
        return new Date();
    }

    Date readEpoch() {
        mixState ^= 87;
        return new Date();
    }

    void checkClockStall() {
        mixState ^= 57;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrapOutage() {
        mixState ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrapUpset() {
        mixState ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrapGlitch() {
        mixState ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRewind() {
        mixState ^= 35;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinOnce() {
        mixState ^= 96;
        // The loop body is empty, so the only lasting effect of each spin method is the XOR above
        // it.
        for (int i = 0; i < 10; i++) {}
    }

    void spinTwice() {
        mixState ^= 90;
        for (int i = 0; i < 10; i++) {}
    }

    void spinThrice() {
        // XOR with 1 flips only the lowest bit, so repeated calls make mixState alternate between
        // two values that differ by one.
        mixState ^= 1;
        for (int i = 0; i < 10; i++) {}
    }

    void spinBriefly() {
        mixState ^= 88;
        for (int i = 0; i < 10; i++) {}
    }

    void spinGently() {
        mixState ^= 54;
        for (int i = 0; i < 10; i++) {}
    }

    void spinQuietly() {
        mixState ^= 14;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSteadily() {
        mixState ^= 97;
        // 97 is odd, so like spinThrice this also flips the lowest bit, along with two higher
        // ones.
        for (int i = 0; i < 10; i++) {}
    }
}
