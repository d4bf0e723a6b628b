/*
 * Each instance method XORs the private state field with a fixed constant, then either checks the
 * system clock, throws a wrapped exception, hands back a new Date, or runs an empty ten-step loop.
 * The field is the only shared data, and no method calls another or relies on a prior call.
 * Because several methods reuse the same constant, pairs of calls can cancel each other out. The
 * static printHello methods only write Hello to standard output.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

/**
 * Filler methods that each flip bits of a private field.
 */
public class MixedTimer {
    /**
     * Default value 0, and constants below 128 keep it in 0..127. Three methods use 41:
     * throwWrappedFailure, getStartDate and checkClockDriftFive. From 0, calling all three gives
     * 41, then 0, then 41, so an odd count of them leaves 41.
     */
    private int state;

    void throwWrappedFailure() {
        // The XOR runs first, so it still takes effect even though the method always ends by
        // throwing.
        state ^= 41;
        // Throwing inside try guarantees the catch runs; the checked Exception is wrapped as the
        // cause of a RuntimeException, which callers need not declare.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockDrift() {
        // 43 is also used by getThirdDate and getSixthDate.
        state ^= 43;
        long startTime = System.currentTimeMillis();
        // Every comparison reads the clock anew. A smaller reading means the wall clock was moved
        // back after startTime was taken.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockDriftTwo() {
        state ^= 3;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date getCurrentDate() {
        // Returns a newly allocated Date for the current instant; callers own it and can change it
        // freely.
        state ^= 31;
        return new Date();
    }


    void throwWrappedError() {
        state ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwWrappedException() {
        // Constant 17 is shared with getSeventhDate, so calling the two once cancels.
        state ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwWrappedFault() {
        state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date getTimestamp() {
        state ^= 88;
        return new Date();
    }


    Date getNowDate() {
        state ^= 84;
        return new Date();
    }


    void checkClockDriftThree() {
        state ^= 74;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwWrappedProblem() {
        state ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date getStartDate() {
        state ^= 41;
        return new Date();
    }


    /**
     * Static, ignores args (null is fine since it is never touched), and prints one Hello line.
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


    void throwWrappedTrouble() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwWrappedMishap() {
        state ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date getSeventhDate() {
        state ^= 17;
        return new Date();
    }


    Date getCreatedDate() {
        state ^= 68;
        return new Date();
    }


    void checkClockDriftFour() {
        state ^= 40;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwWrappedBreakdown() {
        state ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwWrappedCrash() {
        state ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date getUpdatedDate() {
        state ^= 55;
        return new Date();
    }


    void checkClockDriftFive() {
        // Third method using 41 (with throwWrappedFailure and getStartDate), so calling all three
        // once leaves the same net result as calling only one of them.
        state ^= 41;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwWrappedFailureTwo() {
        state ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }


    Date getFirstDate() {
        state ^= 49;
        return new Date();
    }


    Date getSecondDate() {
        state ^= 58;
        return new Date();
    }


    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }


    Date getThirdDate() {
        state ^= 43;
        return new Date();
    }


    Date getFourthDate() {
        // 66 matches spinLoopOne, so those two cancel.
        state ^= 66;
        return new Date();
    }


    void throwWrappedIssue() {
        state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockDriftSix() {
        state ^= 59;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }


    Date getFifthDate() {
        state ^= 69;
        return new Date();
    }


    void throwWrappedFailureThree() {
        state ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date getSixthDate() {
        // Reuses 43 like getThirdDate and checkClockDrift.
        state ^= 43;
        return new Date();
    }


    void spinLoopOne() {
        state ^= 66;
        // Counts i from 0 to 9 with an empty body, so the XOR above is the method's only lasting
        // effect.
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinLoopTwo() {
        state ^= 60;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinLoopThree() {
        // Last toggle in the class, with 25; no other method here uses that constant, so only a
        // second call of this one reverses it.
        state ^= 25;
        for (int i = 0; i < 10; i++) {
        }
    }

}
