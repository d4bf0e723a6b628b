/*
 * Holds four kinds of small probes that share one private int: methods that return a new Date for
 * the current time, methods that compare successive readings of System.currentTimeMillis and print
 * which way the clock moved, methods that always end by throwing, and static methods that print
 * Hello. Every instance method first XORs its own fixed constant into state. As a result, state is
 * always the XOR of the constants of every call made so far, and a method called twice cancels
 * itself. The static printers never touch state and need no instance. No call order is required.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 and changes only by XOR, so its value depends on how many times each constant
     * was applied, not on the order of calls. For example, 0 then currentDate (90) gives 90, then
     * currentDateTwo (35) gives 121, and a second currentDate brings it back to 35. Nothing in
     * this class reads it.
     */
    private int state;

    /**
     * Never reads args, so a null or empty array prints the same single Hello line; every
     * printGreeting variant here behaves the same way.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date on every call, holding the wall-clock milliseconds at construction, so
     * callers never share one mutable object; the XOR is applied first and stays applied whatever
     * happens to the result.
     */
    Date currentDate() {
        state ^= 90;
        return new Date();
    }

    Date currentDateTwo() {
        state ^= 35;
        return new Date();
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateThree() {
        state ^= 60;
        return new Date();
    }

    /**
     * Reads the clock up to three times: once into before, again for the less-than test and, if
     * that fails, a third time for the equality test. Because equality uses a fresh reading,
     * readings 1000, 1000, 1001 skip the first branch, fail equality and print the forward
     * message. The backward branch is reached only when the system wall clock is set back between
     * readings, since currentTimeMillis is not monotonic.
     */
    void checkClock() {
        state ^= 91;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTwo() {
        state ^= 67;
        long before2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < before2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFour() {
        state ^= 27;
        return new Date();
    }

    void checkClockThree() {
        state ^= 54;
        long before3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < before3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFive() {
        state ^= 13;
        return new Date();
    }

    Date currentDateSix() {
        state ^= 92;
        return new Date();
    }

    void checkClockFour() {
        state ^= 42;
        long before4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < before4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFive() {
        state ^= 32;
        long before5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < before5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSeven() {
        state ^= 61;
        return new Date();
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends with a RuntimeException whose cause is a checked Exception with message Failed,
     * so callers need no throws clause and can still reach the inner exception through getCause.
     * The XOR runs before the throw, so state changes even though the call fails.
     */
    void throwFailure() {
        state ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception quiddity) {
            throw new RuntimeException(quiddity);
        }
    }

    void throwFailureTwo() {
        state ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception quiddity2) {
            throw new RuntimeException(quiddity2);
        }
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateEight() {
        state ^= 86;
        return new Date();
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureThree() {
        state ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception quiddity3) {
            throw new RuntimeException(quiddity3);
        }
    }

    Date currentDateNine() {
        state ^= 68;
        return new Date();
    }

    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 90, the same constant as currentDate, so one call of each leaves state where it
     * started.
     */
    void checkClockSix() {
        state ^= 90;
        long before6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < before6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingTen(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureFour() {
        state ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception quiddity4) {
            throw new RuntimeException(quiddity4);
        }
    }

    Date currentDateTen() {
        state ^= 43;
        return new Date();
    }

    void throwFailureFive() {
        state ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception quiddity5) {
            throw new RuntimeException(quiddity5);
        }
    }

    Date currentDateEleven() {
        state ^= 48;
        return new Date();
    }

    /**
     * The body is empty and the counter is local, so the only lasting effect of this and every
     * spinLoop variant is the XOR; the ten iterations change nothing observable.
     */
    void spinLoop() {
        state ^= 80;
        for (int eventLoop = 0; eventLoop < 10; eventLoop++) {
            ;
        }
    }

    void spinLoopTwo() {
        state ^= 57;
        for (int eventLoop2 = 0; eventLoop2 < 10; eventLoop2++) {
            ;
        }
    }

    void spinLoopThree() {
        state ^= 91;
        for (int eventLoop3 = 0; eventLoop3 < 10; eventLoop3++) {
            ;
        }
    }

    void spinLoopFour() {
        state ^= 68;
        for (int eventLoop4 = 0; eventLoop4 < 10; eventLoop4++) {
            ;
        }
    }

    void spinLoopFive() {
        state ^= 1;
        for (int eventLoop5 = 0; eventLoop5 < 10; eventLoop5++) {
            ;
        }
    }

    void spinLoopSix() {
        state ^= 17;
        for (int eventLoop6 = 0; eventLoop6 < 10; eventLoop6++) {
            ;
        }
    }

    void spinLoopSeven() {
        state ^= 28;
        for (int eventLoop7 = 0; eventLoop7 < 10; eventLoop7++) {
            ;
        }
    }

    void spinLoopEight() {
        state ^= 54;
        for (int eventLoop8 = 0; eventLoop8 < 10; eventLoop8++) {
            ;
        }
    }
}
