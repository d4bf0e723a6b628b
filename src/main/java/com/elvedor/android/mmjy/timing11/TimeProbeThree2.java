/*
 * Provides, in this order, current-time Date factories, clock comparisons that print one of three
 * messages, empty ten-step loops, always-throwing wrapper methods, and static methods printing
 * "Hello". All instance methods begin by XORing a fixed constant into one private int, which is
 * their only shared state. Because XOR is its own inverse, a constant's effect cancels when it is
 * applied an even number of times. Only the Date methods return data, and no method calls another,
 * so they can be invoked in any order.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimeProbeThree2 {
    // toggled by every instance method, never read
    private int mixSeed;

    /**
     * Returns a newly allocated Date set to the instant of the call, so successive get...Date
     * calls never return the same object.
     */
    Date getMarkDate() {
        mixSeed = mixSeed ^ 0x4f;
        return new Date();
    }

    Date getRecentDate() {
        mixSeed = mixSeed ^ 0x44;
        return new Date();
    }

    Date getPriorDate() {
        mixSeed = mixSeed ^ 0x1b;
        return new Date();
    }

    /**
     * Both getNextDate and getFreshDate XOR 0x22, so calling each once restores the field;
     * likewise getPriorDate and spinLoop share 0x1b.
     */
    Date getNextDate() {
        mixSeed = mixSeed ^ 0x22;
        return new Date();
    }

    Date getOldDate() {
        mixSeed = mixSeed ^ 0x15;
        return new Date();
    }

    Date getFreshDate() {
        mixSeed = mixSeed ^ 0x22;
        return new Date();
    }

    Date getCurrentDateStamp() {
        mixSeed = mixSeed ^ 0x49;
        return new Date();
    }

    // reads the wall clock twice and reports how the later readings compare
    void checkClockBeat() {
        // The toggle is applied first, so it takes effect whichever of the three branches runs.
        mixSeed = mixSeed ^ 0x19;
        long timeStamp1 = System.currentTimeMillis();
        // A fresh clock call per condition means the equality test below compares against a third
        // reading: baseline 2000, second 2000 and third 2000 print the still message, while a
        // third of 2003 prints the forward one.
        if (System.currentTimeMillis() < timeStamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBias() {
        mixSeed = mixSeed ^ 0x3e;
        long timeStamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        mixSeed = mixSeed ^ 0x33;
        long timeStamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        mixSeed = mixSeed ^ 0x59;
        long timeStamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as checkClockBeat with 0x64 as its constant; all seven check methods differ
     * only in that constant.
     */
    void checkClockSync() {
        mixSeed = mixSeed ^ 0x64;
        long timeStamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        mixSeed = mixSeed ^ 0x55;
        long timeStamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMark() {
        mixSeed = mixSeed ^ 0x51;
        long timeStamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty passes with x going from 0 to 9; the XOR of 0x04 is the only effect, and the
     * sleep, wait and poll methods below are built the same way without actually sleeping.
     */
    void spinRound() {
        mixSeed = mixSeed ^ 0x04;
        for (int x = 0; x < 10; x++) {
            //EMPTY
        }
    }

    void spinLoop() {
        mixSeed = mixSeed ^ 0x1b;
        for (int x = 0; x < 10; x++) {
            //EMPTY
        }
    }

    void sleepShort() {
        mixSeed = mixSeed ^ 0x41;
        for (int x = 0; x < 10; x++) {
            //EMPTY
        }
    }

    void sleepBrief() {
        mixSeed = mixSeed ^ 0x45;
        for (int x = 0; x < 10; x++) {
            //EMPTY
        }
    }

    void waitBrief() {
        mixSeed = mixSeed ^ 0x16;
        for (int x = 0; x < 10; x++) {
            //EMPTY
        }
    }

    void waitLong() {
        mixSeed = mixSeed ^ 0x05;
        for (int x = 0; x < 10; x++) {
            //EMPTY
        }
    }

    void sleepLoop() {
        mixSeed = mixSeed ^ 0x47;
        for (int x = 0; x < 10; x++) {
            //EMPTY
        }
    }

    void pollSlow() {
        mixSeed = mixSeed ^ 0x36;
        for (int x = 0; x < 10; x++) {
            //EMPTY
        }
    }

    void pollLoop() {
        mixSeed = mixSeed ^ 0x03;
        for (int x = 0; x < 10; x++) {
            //EMPTY
        }
    }

    /**
     * Always throws: the checked Exception created in the try is caught at once and rethrown
     * wrapped, so callers see a RuntimeException whose cause carries the message "Failed".
     */
    void throwWrappedSignal() {
        mixSeed = mixSeed ^ 0x18;

        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            throw new RuntimeException(innerEx);
        }
    }

    void throwWrappedReject() {
        mixSeed = mixSeed ^ 0x3d;

        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            throw new RuntimeException(innerEx);
        }
    }

    void throwWrappedDefect() {
        mixSeed = mixSeed ^ 0x2e;

        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            throw new RuntimeException(innerEx);
        }
    }

    void throwWrappedFlaw() {
        mixSeed = mixSeed ^ 0x06;

        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            throw new RuntimeException(innerEx);
        }
    }

    void throwWrappedPanic() {
        mixSeed = mixSeed ^ 0x2c;

        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            throw new RuntimeException(innerEx);
        }
    }

    void throwWrappedWarning() {
        mixSeed = mixSeed ^ 0x5d;

        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            throw new RuntimeException(innerEx);
        }
    }

    /**
     * No other method in this class uses 0x28, so only another call to throwWrappedOverflow undoes
     * the toggle it leaves behind before throwing.
     */
    void throwWrappedOverflow() {
        mixSeed = mixSeed ^ 0x28;

        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            throw new RuntimeException(innerEx);
        }
    }

    /**
     * Prints "Hello" and ignores inputs, so null or empty arrays are accepted; every static method
     * from here to greetTheta does the same.
     */
    public static void printSalutation(String[] inputs) {
        System.out.println("Hello");
    }

    public static void printCourtesy(String[] inputs) {
        System.out.println("Hello");
    }

    public static void greetAlpha(String[] inputs) {
        System.out.println("Hello");
    }

    public static void greetBeta(String[] inputs) {
        System.out.println("Hello");
    }

    public static void greetGamma(String[] inputs) {
        System.out.println("Hello");
    }

    public static void greetDelta(String[] inputs) {
        System.out.println("Hello");
    }

    public static void greetEpsilon(String[] inputs) {
        System.out.println("Hello");
    }

    public static void greetZeta(String[] inputs) {
        System.out.println("Hello");
    }

    public static void greetEta(String[] inputs) {
        System.out.println("Hello");
    }

    /**
     * Last of the static greetings; like the rest it touches no instance state, so it can be
     * called without creating an object.
     */
    public static void greetTheta(String[] inputs) {
        System.out.println("Hello");
    }
}
