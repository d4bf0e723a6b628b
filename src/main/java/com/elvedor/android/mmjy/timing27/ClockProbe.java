/*
 * Gathers instance methods that read the wall clock, throw a wrapped checked exception or run an
 * empty counted loop, plus static methods that print a fixed greeting. Each instance method first
 * XORs its own constant into the private state field and then does its one task. The methods share
 * no data besides that field, so they can be called in any order. Date getters return a fresh
 * java.util.Date for the current moment. Clock checks compare System.currentTimeMillis readings
 * and print one of three messages, and the throwing methods never return normally.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockProbe {
    // Toggled by every instance method; never read.
    private int state;
    /**
     * Returns a newly allocated Date for the moment of the call, so every caller gets a separate
     * object and changing one result does not touch another.
     */
    Date getCurrentDate() {
        // XOR is its own inverse: from state 0 one call gives 56 and a second call gives 0 again,
        // so the field only reflects which constants were applied an odd number of times.
        state ^= 56;
        return new Date();
    }
    /**
     * Reads the clock up to three times: once into start, again for the less-than test and a third
     * time for the equality test, so the two comparisons use different readings.
     */
    void checkClockDirection() {
        state ^= 92;
        long start = System.currentTimeMillis();
        // Worked case: start is 1000, the second read is 1000 and fails the less-than test, the
        // third read is 1001 and fails equality, so the else branch prints the forward message. A
        // backward step shows only if wall time is set back between reads, because
        // currentTimeMillis follows the system clock.
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date getSystemDate() {
        state ^= 94;
        return new Date();
    }
    /**
     * Never returns normally: it builds a checked Exception with message Failed and rethrows it
     * wrapped, so callers need no throws clause and can reach the inner exception through
     * getCause.
     */
    void throwWrappedFailure() {
        // The toggle runs before the throw, so it stays applied even though the call ends in an
        // exception.
        state ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same three-read check as checkClockDirection; its constant 74 equals the one in
     * getDateValue, so calling both once on an instance leaves state unchanged.
     */
    void checkClockShift() {
        state ^= 74;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Has the shape of a main method but a different name, so the JVM will not start it; args is
     * never read, so even a null array works, and the only effect is printing Hello.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Behaves like throwWrappedFailure; only the constant, 71, differs.
     */
    void throwWrappedError() {
        state ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Its constant 23 also appears in checkClockAdvance, so one call of each cancels out in state.
     */
    void checkClockStability() {
        state ^= 23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    Date getTimestampDate() {
        state ^= 19;
        return new Date();
    }
    Date getNowDate() {
        state ^= 40;
        return new Date();
    }
    Date getDateValue() {
        state ^= 74;
        return new Date();
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    void checkClockOrder() {
        state ^= 87;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockAdvance() {
        state ^= 23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void throwWrappedException() {
        state ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedFault() {
        state ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockTick() {
        state ^= 57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockSequence() {
        // Constant 10 is shared with checkClockRegression, so those two calls cancel.
        state ^= 10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockIntegrity() {
        state ^= 35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void throwWrappedIssue() {
        state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedProblem() {
        state ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedCrash() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedTimeout() {
        // Constant 18 is shared with getTimeSnapshot, so one call of each restores state.
        state ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedBreak() {
        state ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedStop() {
        state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date getDateSnapshot() {
        state ^= 6;
        return new Date();
    }
    Date getTimeSnapshot() {
        state ^= 18;
        return new Date();
    }
    Date getInstantDate() {
        state ^= 41;
        return new Date();
    }
    void checkClockRegression() {
        state ^= 10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockJitter() {
        // Constant 6 also appears in throwWrappedCrash and getDateSnapshot; calling all three once
        // leaves 6 applied, since 6 ^ 6 ^ 6 = 6.
        state ^= 6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }
    void checkClockSkew() {
        state ^= 76;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date getFrameDate() {
        state ^= 90;
        return new Date();
    }
    /**
     * Counts i from 0 to 9 with an empty body, so the toggle is the only lasting effect; constant
     * 15 matches spinLoopFive, so the pair cancels.
     */
    void spinLoopOne() {
        state ^= 15;
        for (int i = 0; i < 10; i++) ;
    }
    void spinLoopTwo() {
        state ^= 53;
        for (int i = 0; i < 10; i++) ;
    }
    void spinLoopThree() {
        state ^= 48;
        for (int i = 0; i < 10; i++) ;
    }
    void spinLoopFour() {
        state ^= 45;
        for (int i = 0; i < 10; i++) ;
    }
    void spinLoopFive() {
        state ^= 15;
        for (int i = 0; i < 10; i++) ;
    }
}
