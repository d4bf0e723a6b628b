/*
 * Holds a single int, mixState, that every instance method changes by XOR-ing in its own fixed
 * constant before doing its visible work. The instance methods then do one of four things: compare
 * successive wall-clock readings and print a message, return a fresh Date, throw a
 * RuntimeException that wraps a checked Exception, or spin through an empty ten-step loop. The
 * static print methods print a fixed greeting and never touch mixState. Because XOR is its own
 * inverse, the field's value depends only on which methods ran an odd number of times, not on the
 * order of the calls.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockProbe9 {
    /**
     * Starts at 0, the int default. Every instance method flips bits here with XOR. For example,
     * checkClockDrift (65) followed by throwWrapped (53) leaves 116. Calling checkClockDrift again
     * then gives 116 ^ 65 = 53, undoing its first effect.
     */
    private int mixState;

    /**
     * Reads the clock once into m0 and compares later readings against it. Each branch condition
     * makes its own call to System.currentTimeMillis(), so the equality test uses a third reading,
     * not the second.
     */
    void checkClockDrift() {
        int scratchZero = 65;
        mixState ^= scratchZero;
        long m0 = System.currentTimeMillis();
        // System.currentTimeMillis() follows the wall clock, so this branch can be taken only if
        // the system time is set back between the two reads.
        if (System.currentTimeMillis() < m0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args and prints one fixed line. Being static, it has no access to mixState.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: every call ends by throwing a RuntimeException.
     */
    void throwWrapped() {
        int scratchOne = 53;
        // The XOR runs before the throw, so the change to mixState persists even though the caller
        // only sees the exception.
        mixState ^= scratchOne;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wraps the checked exception so the method needs no throws clause. The caller can
            // reach the "Failed" exception through getCause().
            throw new RuntimeException(ex);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the time at construction, in milliseconds. Every call gives a
     * distinct object, so callers may mutate it without affecting other calls.
     */
    Date currentDate() {
        int scratchTwo = 47;
        mixState ^= scratchTwo;
        return new Date();
    }

    /**
     * Behaves like throwWrapped and differs only in the constant it XORs into mixState.
     */
    void failWrapped() {
        int scratchThree = 25;
        mixState ^= scratchThree;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockStill() {
        int scratchFour = 78;
        // The constant 78 is also used by throwWrappedSix, so running both methods once each
        // leaves mixState unchanged.
        mixState ^= scratchFour;
        long m0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        int scratchFive = 33;
        mixState ^= scratchFive;
        return new Date();
    }

    Date laterDate() {
        int scratchSix = 1;
        mixState ^= scratchSix;
        return new Date();
    }

    void checkClockForward() {
        int scratchSeven = 69;
        mixState ^= scratchSeven;
        // The same three-reading comparison as checkClockDrift. A coarse clock makes the
        // standing-still message the likely result when the calls fall within one millisecond.
        long m0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFive() {
        int scratchEight = 60;
        mixState ^= scratchEight;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockTravel() {
        int scratchNine = 75;
        mixState ^= scratchNine;
        long m0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedThree() {
        int scratchTen = 88;
        mixState ^= scratchTen;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockHold() {
        int scratchEleven = 35;
        // The constant 35 matches throwWrappedNine, so those two calls cancel each other's effect
        // on mixState.
        mixState ^= scratchEleven;
        long m0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFour() {
        int scratchTwelve = 39;
        mixState ^= scratchTwelve;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedEight() {
        int scratchThirteen = 29;
        mixState ^= scratchThirteen;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedSix() {
        int scratchFourteen = 78;
        mixState ^= scratchFourteen;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSteady() {
        int scratchFifteen = 3;
        mixState ^= scratchFifteen;
        long m0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSeven() {
        int scratchSixteen = 64;
        // The constant 64 matches runEmptyLoopTwo, so calling both leaves mixState as it was.
        mixState ^= scratchSixteen;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateTwo() {
        int scratchSeventeen = 38;
        mixState ^= scratchSeventeen;
        return new Date();
    }

    void throwWrappedNine() {
        int scratchEighteen = 35;
        mixState ^= scratchEighteen;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateThree() {
        int scratchNineteen = 73;
        mixState ^= scratchNineteen;
        return new Date();
    }

    Date currentDateFour() {
        // This XOR flips bits 3 and 6 (72 = 64 + 8) and leaves the rest as they were.
        int scratch = 72;
        mixState ^= scratch;
        return new Date();
    }

    Date currentDateFive() {
        int scratchTwentyOne = 48;
        mixState ^= scratchTwentyOne;
        return new Date();
    }

    /**
     * The loop body is empty, so the only lasting effect of this method is the XOR on mixState.
     */
    void runEmptyLoopFive() {
        int scratchTwentyTwo = 56;
        mixState ^= scratchTwentyTwo;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoopNine() {
        int scratchTwentyThree = 52;
        mixState ^= scratchTwentyThree;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoopEleven() {
        int scratchTwentyFour = 88;
        mixState ^= scratchTwentyFour;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoopSeven() {
        int scratchTwentyFive = 65;
        mixState ^= scratchTwentyFive;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoopEight() {
        int scratchTwentySix = 19;
        mixState ^= scratchTwentySix;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoop() {
        int scratchTwentySeven = 9;
        mixState ^= scratchTwentySeven;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoopTwo() {
        int scratchTwentyEight = 64;
        mixState ^= scratchTwentyEight;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoopSix() {
        int scratchTwentyNine = 58;
        mixState ^= scratchTwentyNine;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoopFour() {
        int scratchThirty = 5;
        mixState ^= scratchThirty;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoopThree() {
        int scratchThirtyOne = 24;
        mixState ^= scratchThirtyOne;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other loop methods, it runs ten empty iterations (i = 0 through 9) after the XOR
     * and returns nothing.
     */
    void runEmptyLoopTen() {
        int scratchThirtyTwo = 71;
        mixState ^= scratchThirtyTwo;
        for (int i = 0; i < 10; i++) {
        }
    }
}
