/*
 * Holds the same four kinds of probe as its sibling classes, each bound to its own XOR constant on
 * a private checksum. They are clock comparisons that print one of three messages, current-time
 * Date factories, empty ten-step loops, and methods that always fail with a wrapped exception. The
 * static printHello methods ignore their argument and never touch instance state. Calls are
 * independent of one another, but several methods share a constant, so pairs of calls can cancel
 * each other's effect on the checksum.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class FaultProbe {

    /**
     * Each instance keeps its own value, starting at 0. Because every update is an XOR, the order
     * of calls does not matter, only how many times each constant is applied. For example,
     * checkClockFirst (86) then getTimestampOne (30) gives 86 ^ 30 = 72, the same as spinLoopEight
     * alone.
     */
    private int checksum;

    /**
     * Static and independent of any instance, so it can run before or without a FaultProbe being
     * created; args may be null because it is never read.
     */
    public static void printHelloExit(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloInit(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMain(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloRun(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloStart(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once and then compares that value with later readings. The XOR with 89, the
     * same constant as getTimestampSix, is applied before any comparison.
     */
    void checkClockEighth() {
        checksum ^= 89;
        long rtc1 = System.currentTimeMillis();
        // Each test makes its own call to currentTimeMillis, so the readings may all differ. With
        // rtc1 = 500 and later reads of 500 and 501, the code skips the first test, fails the
        // equality test on 501, and prints the forward message.
        if (System.currentTimeMillis() < rtc1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == rtc1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockFifth() {
        checksum ^= 32;
        long rtc1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < rtc1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == rtc1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockFirst() {
        checksum ^= 86;
        long rtc1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < rtc1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == rtc1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockFourth() {
        checksum ^= 29;
        long rtc1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < rtc1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == rtc1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * checkClockNinth and checkClockSixth both use 18, so running them one after the other returns
     * the checksum to its previous value even though two messages are printed.
     */
    void checkClockNinth() {
        checksum ^= 18;
        long rtc1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < rtc1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == rtc1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSecond() {
        checksum ^= 45;
        long rtc1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < rtc1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == rtc1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSeventh() {
        checksum ^= 26;
        long rtc1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < rtc1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == rtc1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSixth() {
        checksum ^= 18;
        long rtc1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < rtc1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == rtc1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockThird() {
        checksum ^= 24;
        long rtc1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < rtc1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == rtc1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Constant 70 matches spinLoopFour, so calling both cancels their effect on the checksum.
     */
    void checkClockTenth() {
        checksum ^= 70;
        long rtc1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < rtc1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == rtc1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Each call allocates a separate Date for the moment of the call. Two results may compare
     * equal when both fall in the same millisecond, yet they are still distinct objects.
     */
    Date getTimestampFive() {
        checksum ^= 14;
        return new Date();
    }

    Date getTimestampFour() {
        checksum ^= 42;
        return new Date();
    }

    Date getTimestampOne() {
        checksum ^= 30;
        return new Date();
    }

    Date getTimestampSix() {
        checksum ^= 89;
        return new Date();
    }

    Date getTimestampThree() {
        checksum ^= 21;
        return new Date();
    }

    Date getTimestampTwo() {
        checksum ^= 82;
        return new Date();
    }

    /**
     * Ten empty iterations with no result; apart from the XOR with 72, the call leaves no trace.
     */
    void spinLoopEight() {
        checksum ^= 72;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopFive() {
        checksum ^= 98;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopFour() {
        checksum ^= 70;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopNine() {
        checksum ^= 39;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopOne() {
        checksum ^= 30;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopSeven() {
        checksum ^= 73;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopSix() {
        checksum ^= 62;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopThree() {
        checksum ^= 46;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopTwo() {
        checksum ^= 48;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * The try block always throws, so control always reaches the catch and the method never
     * returns normally. The XOR with 43 has already happened by then and stays in place.
     */
    void failWrappedFour() {
        checksum ^= 43;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Wrapping turns the checked exception into an unchecked one while keeping it as the
            // cause, so callers see a RuntimeException whose getCause() carries the message
            // Failed.
            throw new RuntimeException(e);
        }
    }

    void failWrappedOne() {
        checksum ^= 72;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedThree() {
        checksum ^= 3;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedTwo() {
        checksum ^= 42;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedFive() {
        checksum ^= 96;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedSix() {
        checksum ^= 29;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares constant 29 with failWrappedSix, so if both are called and their exceptions caught,
     * the checksum ends where it began.
     */
    void failWrappedSeven() {
        checksum ^= 29;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
}
