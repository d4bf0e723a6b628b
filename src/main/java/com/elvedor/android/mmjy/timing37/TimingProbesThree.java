/*
 * Provides more independent probes. Instance methods toggle mutationState with a fixed XOR
 * constant and then compare successive clock readings and print the outcome, return a new Date,
 * throw a RuntimeException wrapping a checked Exception, or run an empty ten-step loop. Static
 * methods just print Hello. Nothing calls anything else, so calls can come in any order, and
 * mutationState is the only state they share.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class TimingProbesThree {

    /**
     * Begins at 0 and holds the XOR of every constant toggled an odd number of times on this
     * instance. For example, checkClockDirectionFirst (90) then createTimestampFirst (94) leave 90
     * ^ 94 = 4.
     */
    private int mutationState;

    /**
     * Prints exactly one of three lines. The equality branch compares t1 with a third reading
     * rather than the one used for the less-than test.
     */
    void checkClockDirectionFirst() {
        mutationState ^= 90;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Printed when the third reading equals t1, the usual result when all reads fall
            // within one millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a newly created Date for the current instant; nothing is cached, so each call yields
     * a separate object.
     */
    Date createTimestampFirst() {
        mutationState ^= 94;
        Date t1 = new Date();
        return t1;
    }

    /**
     * Static and independent of any instance; prints Hello and returns without reading args.
     */
    public static void printGreetingFirst(String[] args) {
        System.out.println("Hello");
    }

    Date createTimestampSecond() {
        mutationState ^= 68;
        Date t1 = new Date();
        return t1;
    }

    Date createTimestampThird() {
        mutationState ^= 56;
        Date t1 = new Date();
        return t1;
    }

    /**
     * The try block always throws, so the catch always runs and the method always ends with a
     * RuntimeException carrying the original Exception as its cause.
     */
    void throwWrappedFailureFirst() {
        mutationState ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirectionSecond() {
        mutationState ^= 87;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createTimestampFourth() {
        mutationState ^= 50;
        Date t1 = new Date();
        return t1;
    }

    void throwWrappedFailureSecond() {
        mutationState ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingSecond(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionThird() {
        mutationState ^= 55;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingThird(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFourth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureThird() {
        mutationState ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirectionFourth() {
        mutationState ^= 63;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFifth(String[] args) {
        System.out.println("Hello");
    }

    Date createTimestampFifth() {
        mutationState ^= 54;
        Date t1 = new Date();
        return t1;
    }

    void throwWrappedFailureFourth() {
        mutationState ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirectionFifth() {
        // 29 from 0 gives 29; after checkClockDirectionThird's 55 it gives 55 ^ 29 = 42.
        mutationState ^= 29;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSixth(String[] args) {
        System.out.println("Hello");
    }

    Date createTimestampSixth() {
        mutationState ^= 60;
        Date t1 = new Date();
        return t1;
    }

    Date createTimestampSeventh() {
        mutationState ^= 98;
        Date t1 = new Date();
        return t1;
    }

    /**
     * XOR with 1 flips only the lowest bit, so repeated calls alternate mutationState between two
     * values, for example 0 and 1.
     */
    Date createTimestampEighth() {
        mutationState ^= 1;
        Date t1 = new Date();
        return t1;
    }

    void throwWrappedFailureFifth() {
        mutationState ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createTimestampNinth() {
        mutationState ^= 4;
        Date t1 = new Date();
        return t1;
    }

    /**
     * Its constant 17 matches spinEmptyLoopSecond, so running both leaves mutationState where it
     * started.
     */
    void checkClockDirectionSixth() {
        mutationState ^= 17;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingEighth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 58 matches spinEmptyLoopThird: from 0 this call gives 58 and that loop method then returns
     * it to 0, even though this call throws first and the caller must catch it.
     */
    void throwWrappedFailureSixth() {
        mutationState ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createTimestampTenth() {
        mutationState ^= 83;
        Date t1 = new Date();
        return t1;
    }

    /**
     * Runs the for header ten times with an empty body. The trailing semicolon is the body, so a
     * statement added after it would run once, not on each iteration.
     */
    void spinEmptyLoopFirst() {
        mutationState ^= 43;
        for (int i = 0; i < 10; i++) ;
    }

    void spinEmptyLoopSecond() {
        mutationState ^= 17;
        for (int i = 0; i < 10; i++) ;
    }

    void spinEmptyLoopThird() {
        mutationState ^= 58;
        for (int i = 0; i < 10; i++) ;
    }

    void spinEmptyLoopFourth() {
        mutationState ^= 86;
        for (int i = 0; i < 10; i++) ;
    }

    void spinEmptyLoopFifth() {
        mutationState ^= 93;
        for (int i = 0; i < 10; i++) ;
    }

    void spinEmptyLoopSixth() {
        mutationState ^= 69;
        for (int i = 0; i < 10; i++) ;
    }

    void spinEmptyLoopSeventh() {
        mutationState ^= 74;
        for (int i = 0; i < 10; i++) ;
    }

    void spinEmptyLoopEighth() {
        mutationState ^= 77;
        for (int i = 0; i < 10; i++) ;
    }

    void spinEmptyLoopNinth() {
        mutationState ^= 16;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * 63 is also the constant of checkClockDirectionFourth; from 0 this gives 63, which has the
     * six low bits set.
     */
    void spinEmptyLoopTenth() {
        mutationState ^= 63;
        for (int i = 0; i < 10; i++) ;
    }
}
