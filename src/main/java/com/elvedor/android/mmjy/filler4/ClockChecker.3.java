/*
 * Groups three kinds of instance routine that all begin by XOR-ing a per-method constant into the
 * private mixState field: clock probes that compare System.currentTimeMillis readings and print
 * what they saw, accessors that return a fresh Date, and methods that always end by throwing a
 * RuntimeException that wraps a checked Exception. The static printGreeting methods touch no state
 * and print the same line whatever args holds. The instance methods share only mixState, so they
 * may be called in any order. Because XOR undoes itself, two calls with the same constant leave
 * the field as it was; currentDateOne and currentDateNineteen both use 0x34.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ClockChecker {
    // Toggled by each instance method; never read.
    private int mixState;

    /**
     * Static, and args is never read, so null, an empty array or any other array gives the same
     * single "Hello" line. The name is not main, so the JVM will not start a program here.
     */
    public static void printGreetingZero(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call flips the bits of 0x34 and returns a new Date set to the current wall-clock time
     * in milliseconds. Starting from 0, one call leaves mixState at 0x34 and a second call brings
     * it back to 0.
     */
    Date currentDateOne() {
        mixState ^= 0x34;
        return new Date();
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once into t1, then reads it again inside each condition, so a single call
     * can compare up to three separate readings.
     */
    void checkClockFour() {
        mixState ^= 0x38;
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back between two
        // reads, so this branch can be taken.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // This branch needs a second reading that is not below t1 and a third, separate
            // reading that equals t1. Take t1 = 1000, a second read of 1000 and a third of 1001:
            // neither this branch nor the one above fires, and the forward message prints instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same constant, 0x3b, as currentDateThirtyFour, so calling each of them once cancels
     * their combined effect on mixState.
     */
    Date currentDateTen() {
        mixState ^= 0x3b;
        return new Date();
    }

    Date currentDateEleven() {
        mixState ^= 0x54;
        return new Date();
    }

    public static void printGreetingThirteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFourteen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always exits by throwing. The checked Exception is caught at once and rethrown as a
     * RuntimeException with it as the cause, so no throws clause is needed and
     * getCause().getMessage() gives "Failed". mixState is flipped before the throw, so even a
     * failed call changes it.
     */
    void throwWrappedFifteen() {
        mixState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSixteen() {
        mixState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingSeventeen(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingEighteen(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateNineteen() {
        mixState ^= 0x34;
        return new Date();
    }

    void checkClockTwenty() {
        mixState ^= 0x39;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateTwentyOne() {
        mixState ^= 0x1c;
        return new Date();
    }

    public static void printGreetingTwentyTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTwentyThree() {
        mixState ^= 0x2c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwentyFour() {
        mixState ^= 0x6;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwentyFive() {
        mixState ^= 0x36;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedTwentySix() {
        mixState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTwentyNine() {
        mixState ^= 0x15;
        return new Date();
    }

    void checkClockThirty() {
        mixState ^= 0x64;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThirtyOne() {
        mixState ^= 0x30;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThirtyTwo() {
        mixState ^= 0x28;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedThirtyThree() {
        mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThirtyFour() {
        mixState ^= 0x3b;
        return new Date();
    }

    public static void printGreetingThirtyFive(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateThirtySix() {
        mixState ^= 0x10;
        return new Date();
    }

    public static void printGreetingThirtySeven(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateThirtyEight() {
        mixState ^= 0x44;
        return new Date();
    }

    void throwWrappedThirtyNine() {
        mixState ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts a local i from 0 up to 10, which takes ten passes, and returns nothing. Only the XOR
     * with 0x39 outlives the call, and it cancels one earlier checkClockTwenty call, which uses
     * the same constant.
     */
    void spinTwentySeven() {
        mixState ^= 0x39;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinTwentyEight() {
        mixState ^= 0x61;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinTwo() {
        mixState ^= 0x30;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinSeven() {
        mixState ^= 0x5;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinSix() {
        mixState ^= 0x52;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinFive() {
        mixState ^= 0x2;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinTwelve() {
        mixState ^= 0x51;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
