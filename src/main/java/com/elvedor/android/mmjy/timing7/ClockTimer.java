/*
 * Each instance method XORs the private state field with its own fixed constant, then does one
 * small action. The actions are: read the system clock and print which way it moved, throw a
 * wrapped exception, return a fresh Date, or count through an empty loop. The methods share only
 * that field and need no call order. XOR with the same constant twice undoes itself, so calling
 * any one method an even number of times leaves state where it began. The static printing methods
 * touch no state at all.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

/**
 * Filler methods that each flip bits of a private field.
 */
public class ClockTimer {
    /**
     * Starts at 0 as the default for an int field, and every method only toggles bits in it, for
     * example 0 ^ 68 = 68 and 68 ^ 68 = 0. All constants here are below 128, so the value always
     * stays between 0 and 127 and never overflows.
     */
    private int state;
    void checkClockDriftTwo() {
        // The toggle comes before any clock read, so it happens on every call whichever branch
        // prints.
        state ^= 68;
        long startTime = System.currentTimeMillis();
        // Each comparison takes a fresh clock reading, so the branches do not test one shared
        // sample. This one fires only if the wall clock was set back between the first two reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Chosen when a third reading equals startTime, as happens when all reads land in the
            // same millisecond. Because it is a separate read from the one above, the branch
            // outcome depends on timing between calls.
            System.out.println("Time stood still!");
        } else {
            // Reached when the third reading differs from startTime and the second was not
            // smaller. Since the third read can be earlier as well as later, this message prints
            // whenever that reading is not equal.
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwWrappedProblemTwo() {
        state ^= 97;
        // The try block always throws, so the catch always runs and the method never returns
        // normally. Wrapping the checked Exception in an unchecked RuntimeException lets the
        // method omit a throws clause. The XOR above still sticks because it runs before the
        // throw.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwWrappedError() {
        state ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers receive a RuntimeException whose getCause() is the Exception carrying the
            // message Failed. Constant 49 is also used by throwWrappedCrash, so one call of each
            // cancels out.
            throw new RuntimeException(e);
        }
    }


    void checkClockDriftOne() {
        state ^= 26;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwWrappedException() {
        state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwWrappedFailureFive() {
        state ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Returns a new Date for the moment of the call, and each call allocates a separate object.
     * Mutating one returned Date does not affect later results.
     */
    Date getCurrentDate() {
        state ^= 86;
        return new Date();
    }


    /**
     * Static, so it cannot read state. args is never read, so a null or empty array behaves the
     * same: only Hello and a line separator reach standard output.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }


    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }


    void checkClockDriftThree() {
        state ^= 70;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockDriftFour() {
        // Constant 97 matches throwWrappedProblemTwo, so calling both once in either order leaves
        // state unchanged: x ^ 97 ^ 97 = x.
        state ^= 97;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date getTimestamp() {
        // 89 equals the constant in throwWrappedException, so those two calls undo each other's
        // effect on state.
        state ^= 89;
        return new Date();
    }


    void throwWrappedProblem() {
        state ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwWrappedTrouble() {
        state ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }


    void checkClockDriftFive() {
        state ^= 18;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date getNowDate() {
        // Shares constant 29 with getCreatedDate; from 0, getNowDate gives 29 and getCreatedDate
        // then brings it back to 0.
        state ^= 29;
        return new Date();
    }


    Date getStartDate() {
        state ^= 67;
        return new Date();
    }


    Date getEndDate() {
        state ^= 24;
        return new Date();
    }


    void throwWrappedIssue() {
        state ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }


    void checkClockDriftSix() {
        state ^= 32;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwWrappedMishapTwo() {
        state ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwWrappedBreakdown() {
        state ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockDriftSeven() {
        state ^= 8;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date getCreatedDate() {
        state ^= 29;
        return new Date();
    }


    void throwWrappedCrash() {
        state ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date getUpdatedDate() {
        state ^= 57;
        return new Date();
    }


    void checkClockDriftEight() {
        state ^= 50;
        // Same three-read comparison as the other drift checks, here after toggling with 50.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void spinLoopOne() {
        state ^= 19;
        // Runs exactly ten empty iterations with i from 0 to 9 and produces no result, so the XOR
        // is its only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinLoopTwo() {
        // 42 is also the constant of spinLoopFive, so these two cancel each other.
        state ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinLoopThree() {
        state ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinLoopFour() {
        state ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinLoopFive() {
        state ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinLoopSix() {
        // Uses 70, the same constant as checkClockDriftThree.
        state ^= 70;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinLoopSeven() {
        state ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinLoopEight() {
        state ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinLoopNine() {
        state ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinLoopTen() {
        state ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinLoopEleven() {
        // Last toggle in the class. No two methods here depend on each other, so adding or
        // reordering methods changes nothing but which constant a call applies.
        state ^= 78;
        for (int i = 0; i < 10; i++) {
        }
    }

}
