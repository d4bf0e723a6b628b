/*
 * Holds independent instance probes that each XOR a fixed constant into the private mutationState
 * field and then do one small action. The action is one of: read the wall clock and print which
 * way it moved, build a Date for the current instant, throw a RuntimeException wrapping a checked
 * Exception, or run an empty ten-step loop. The static greeting methods print Hello and touch no
 * state. No method calls another, so calls can come in any order; mutationState is the only shared
 * state, and its value depends on which toggles have run and how many times.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class TimingProbesOne {

    /**
     * Starts at 0 and is changed only by XOR with constants, so every toggle is its own inverse.
     * One call to checkClockDirectionFirst takes it from 0 to 22, a second call takes it back to
     * 0, and toggles with different constants combine the same way whatever their order.
     */
    private int mutationState;

    /**
     * Takes a baseline reading, compares later readings against it and prints exactly one of three
     * messages; it returns nothing.
     */
    void checkClockDirectionFirst() {
        mutationState ^= 22;
        long t1 = System.currentTimeMillis();
        // The second reading can be lower than t1 only if the system clock is set back between the
        // two calls, since currentTimeMillis follows wall-clock time.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Reached only when the second reading was not lower, and the equality test uses a
            // third, fresh reading. With t1 = 1000, a second read of 1000 and a third of 1001,
            // this line is skipped and the forward message prints instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date on each call, holding the current time in milliseconds at construction,
     * so two calls give distinct objects that may still compare equal within the same millisecond.
     */
    Date createTimestampFirst() {
        mutationState ^= 75;
        Date t1 = new Date();
        return t1;
    }

    /**
     * Never returns normally: the checked Exception thrown inside the try is caught at once and
     * rethrown as the cause of an unchecked RuntimeException. The method therefore needs no throws
     * clause, and callers see getCause().getMessage() equal to Failed.
     */
    void throwWrappedFailureFirst() {
        // The toggle runs before the throw, so mutationState is changed even though every call
        // ends in an exception.
        mutationState ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args, so any array or null may be passed; prints Hello followed by the
     * line separator. Its name is not main, so the JVM will not use it as an entry point.
     */
    public static void printGreetingFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSecond(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureSecond() {
        mutationState ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirectionSecond() {
        mutationState ^= 59;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createTimestampSecond() {
        mutationState ^= 25;
        Date t1 = new Date();
        return t1;
    }

    Date createTimestampThird() {
        mutationState ^= 35;
        Date t1 = new Date();
        return t1;
    }

    public static void printGreetingThird(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureThird() {
        mutationState ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirectionThird() {
        // Uses 94, the same constant as throwWrappedFailureFirst, so calling both leaves
        // mutationState as it was.
        mutationState ^= 94;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureFourth() {
        mutationState ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingFourth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureFifth() {
        mutationState ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureSixth() {
        mutationState ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureSeventh() {
        mutationState ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createTimestampFourth() {
        mutationState ^= 93;
        Date t1 = new Date();
        return t1;
    }

    void throwWrappedFailureEighth() {
        // 75 matches createTimestampFirst: from 0, createTimestampFirst gives 75 and this call
        // brings it back to 0 before the exception is thrown.
        mutationState ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirectionFourth() {
        mutationState ^= 80;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionFifth() {
        // 93 is also the constant of createTimestampFourth, so those two calls cancel each other's
        // effect on mutationState.
        mutationState ^= 93;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionSixth() {
        // XOR with 4 flips only bit 2, so from 0 this gives 4 and from 5 it gives 1.
        mutationState ^= 4;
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

    public static void printGreetingSixth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureNinth() {
        mutationState ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingEighth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionSeventh() {
        mutationState ^= 10;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionEighth() {
        mutationState ^= 24;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionNinth() {
        mutationState ^= 92;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingNinth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionTenth() {
        mutationState ^= 32;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionEleventh() {
        mutationState ^= 72;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureTenth() {
        mutationState ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is an empty statement, so it only counts i from 0 to 9 and exits after ten
     * iterations; i is scoped to the loop and nothing is returned.
     */
    void spinEmptyLoopFirst() {
        mutationState ^= 47;
        for (int i = 0; i < 10; i++) ;
    }

    void spinEmptyLoopSecond() {
        mutationState ^= 71;
        for (int i = 0; i < 10; i++) ;
    }

    void spinEmptyLoopThird() {
        mutationState ^= 42;
        for (int i = 0; i < 10; i++) ;
    }

    void spinEmptyLoopFourth() {
        mutationState ^= 95;
        for (int i = 0; i < 10; i++) ;
    }

    void spinEmptyLoopFifth() {
        // Same constant 42 as spinEmptyLoopThird, so running both restores mutationState.
        mutationState ^= 42;
        for (int i = 0; i < 10; i++) ;
    }

    void spinEmptyLoopSixth() {
        mutationState ^= 79;
        for (int i = 0; i < 10; i++) ;
    }
}
