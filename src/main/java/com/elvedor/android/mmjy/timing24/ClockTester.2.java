/*
 * Holds a private int that instance methods flip by XOR before they sample the clock, build a
 * Date, throw a RuntimeException wrapping a checked Exception, or run an empty ten-step loop.
 * Static print methods stand apart and write a fixed line. Methods neither call one another nor
 * depend on call order, and mixState is their only shared state.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockTester {

    /**
     * Begins at 0. Every instance method XORs its own constant in, so the value reflects which
     * methods ran an odd number of times. For example, throwFailure (19) then sampleDate (4) gives
     * 19 ^ 4 = 23, and snapshotDate (23) then returns it to 0.
     */
    private int mixState;

    void throwFailure() {
        // Applied before the throw, so the change survives even though the method always ends with
        // an exception.
        mixState ^= 19;
        try {
            // Wrapping the checked Exception in a RuntimeException lets the method declare no
            // throws clause. The original, with message "Failed", is reachable through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        mixState ^= 4;
        return new Date();
    }

    void rethrowFailure() {
        mixState ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        // args is ignored, so any array, including null, gives the same single printed line.
        System.out.println("Hello");
    }

    void checkTimeMonotonic() {
        mixState ^= 34;
        // The clock is read once here and again in each comparison. Because currentTimeMillis
        // follows the wall clock, a setback between reads selects the time-travelling branch.
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This equality test takes a fresh read, so it compares against a later instant than
            // the first test did. Reads of 500 and 500 print the stood-still line, and 500 and 502
            // the forward line.
            if (System.currentTimeMillis() == currentTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDrift() {
        mixState ^= 13;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == currentTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntime() {
        // 84 is shared with pollDate, so one call of each cancels out in mixState.
        mixState ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeStep() {
        mixState ^= 1;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == currentTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSkew() {
        mixState ^= 54;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == currentTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeJitter() {
        mixState ^= 22;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == currentTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate() {
        // Uses 83, the same as abortWithFailure, so those two calls undo each other's toggle.
        mixState ^= 83;
        // Each call builds a new Date set to the current millisecond; repeated calls may return
        // equal instants.
        return new Date();
    }

    void raiseFailure() {
        mixState ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        mixState ^= 94;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        mixState ^= 20;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == currentTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        mixState ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        // 24 matches waitTick, so the pair leaves mixState unchanged.
        mixState ^= 24;
        return new Date();
    }

    void signalFailure() {
        mixState ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void abortWithFailure() {
        mixState ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        // Same constant 34 as checkTimeMonotonic; a call to both restores the field.
        mixState ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readTimestamp() {
        mixState ^= 18;
        return new Date();
    }

    Date snapshotDate() {
        mixState ^= 23;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date queryDate() {
        mixState ^= 85;
        return new Date();
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void throwAgain() {
        // 29 is also idleLoop's constant, so the two cancel.
        mixState ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeGap() {
        mixState ^= 8;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == currentTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    Date pollDate() {
        mixState ^= 84;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop() {
        // The empty loop always makes ten passes and changes nothing, so the toggle is the
        // method's only effect.
        mixState ^= 29;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void pauseBriefly() {
        mixState ^= 55;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinWait() {
        mixState ^= 95;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void waitTick() {
        mixState ^= 24;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void burnCycles() {
        mixState ^= 78;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void stallCycle() {
        mixState ^= 45;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinDelay() {
        mixState ^= 43;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void idleCycles() {
        mixState ^= 96;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void busyWait() {
        mixState ^= 75;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

}
