/*
 * Holds a counter that each instance method toggles by XOR with its own fixed constant, beside
 * helpers that read the wall clock, build `Date` objects, always throw, or loop ten times with
 * empty bodies. The clock checks compare one stored reading of `System.currentTimeMillis()`
 * against fresh readings and print one of three messages. Every instance method applies its XOR
 * before doing anything else, so the change to the counter persists even when the method throws.
 * The static greeting methods touch no state and may be called in any order.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimeDriftChecker {
    /**
     * Changed only by XOR with a per-method constant, so calling the same method twice restores
     * the earlier value; for example 0 ^ 88 ^ 88 = 0.
     */
    private int state;

    void checkClockDrift() {
        // Each comparison reads the clock anew: with start 1000, a second read of 1000 passes the
        // first test, then a third read of 1000 prints "stood still" and 1001 prints "moving
        // forward"; "travelling" needs the wall clock stepped back between reads.
        state ^= 88;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDate() {
        // A new `Date` captures the current time in milliseconds when it is built, so each call
        // returns a separate object with its own reading.
        state ^= 87;
        return new Date();
    }

    Date getTimestamp() {
        state ^= 93;
        return new Date();
    }

    void checkClockTick() {
        state ^= 1;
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
        state ^= 56;
        return new Date();
    }

    void checkClockJump() {
        state ^= 22;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getClockTime() {
        state ^= 11;
        return new Date();
    }

    void throwWrappedFailure() {
        // The checked exception is caught at once and rethrown wrapped as its cause in an
        // unchecked `RuntimeException`, so the method needs no throws clause and never returns
        // normally.
        state ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSystemDate() {
        state ^= 77;
        return new Date();
    }

    /**
     * `args` is ignored; the method prints one "Hello" line and has no other effect.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedError() {
        state ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRegression() {
        // Follows the same three-read comparison as the other clock checks; only the XOR constant
        // differs.
        state ^= 33;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void failWithWrapped() {
        state ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockAdvance() {
        state ^= 27;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        state ^= 75;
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
        state ^= 69;
        return new Date();
    }

    Date getLocalDate() {
        state ^= 10;
        return new Date();
    }

    void abortWithFailure() {
        state ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getEpochDate() {
        state ^= 92;
        return new Date();
    }

    void checkClockShift() {
        state ^= 95;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateSnapshot() {
        state ^= 20;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void triggerFailure() {
        state ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        state ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdle() {
        // The loop body is empty, so the only lasting effect is the XOR on the counter.
        state ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        // Uses 88, the same constant as `checkClockDrift` and `throwWrappedFailure`, so any two of
        // these three calls cancel each other's change to the counter.
        state ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        state ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenTimes() {
        state ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        state ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        state ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        state ^= 12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoop() {
        state ^= 98;
        for (int i = 0; i < 10; i++) {
        }
    }

    void iterateNothing() {
        state ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopUntilTen() {
        // Runs ten empty iterations, i from 0 to 9, after toggling the counter with 9.
        state ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }
}
