/*
 * Keeps one private int that instance methods change by XOR with their own constant, and then each
 * method reads the wall clock, returns a new Date, throws a wrapped exception or runs an empty
 * loop. The static methods only print a fixed line. No method calls another, and no call order is
 * required. The only shared state is mixState. XOR is commutative and self-inverse, so its final
 * value depends only on how many times each method ran (odd or even), not on their order. The
 * clock checks read System.currentTimeMillis up to three times and print one of three messages.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockProbe {

    /**
     * Starts at 0 and changes only through XOR with a method's constant, so applying the same
     * constant twice restores it: 0 ^ 43 = 43, then 43 ^ 43 = 0. Distinct methods that share a
     * constant cancel each other as well. fetchDate and stampDate both use 85, so one call of each
     * leaves the value unchanged.
     */
    private int mixState;

    void throwFailure() {
        // The toggle runs before the throw, so it stays applied even though this method never
        // returns normally.
        mixState ^= 43;
        try {
            // The checked Exception is caught at once and rethrown as the cause of an unchecked
            // RuntimeException, so the method needs no throws clause. Callers receive a
            // RuntimeException whose getCause() holds an Exception with the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwOnce() {
        mixState ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeMonotonic() {
        mixState ^= 1;
        // First of up to three clock reads. currentTimeMillis is wall-clock time, so an adjustment
        // of the system clock between reads can make a later read smaller than this one.
        long currentTime = System.currentTimeMillis();
        // A second read below the first can only happen if the wall clock was set back in between.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This is a third read, not the second, so the result compares a still later instant.
            // With millisecond resolution both reads often fall in the same millisecond: 1000 and
            // 1000 print the stood-still line, while 1000 then 1001 prints the moving-forward
            // line.
            if (System.currentTimeMillis() == currentTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is never read, so null or an empty array behaves the same. The method prints one line
     * and touches no instance state.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Date() captures the current time in milliseconds when it is constructed, so each call
     * returns a new object holding that instant.
     */
    Date currentDate() {
        mixState ^= 31;
        return new Date();
    }

    void throwRuntime() {
        mixState ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as checkTimeMonotonic; only the XOR constant differs.
     */
    void checkTimeDrift() {
        mixState ^= 59;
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

    void checkTimeStep() {
        mixState ^= 67;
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
        mixState ^= 69;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        mixState ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSkew() {
        mixState ^= 47;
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

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeJitter() {
        mixState ^= 75;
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

    Date fetchDate() {
        // Constant 85 is shared with stampDate, so a call to each restores mixState.
        mixState ^= 85;
        return new Date();
    }

    void checkTimeOrder() {
        // Uses 77 like checkTimeTick, so one call of each cancels out in mixState.
        mixState ^= 77;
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

    Date stampDate() {
        mixState ^= 85;
        return new Date();
    }

    void checkTimeGap() {
        mixState ^= 12;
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

    void checkTimeShift() {
        mixState ^= 2;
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

    Date readTimestamp() {
        mixState ^= 28;
        return new Date();
    }

    Date snapshotDate() {
        mixState ^= 33;
        return new Date();
    }

    Date queryDate() {
        mixState ^= 68;
        return new Date();
    }

    Date peekDate() {
        // 88 matches wrapFailure, so after a call to both the field is back where it started.
        mixState ^= 88;
        return new Date();
    }

    void wrapFailure() {
        mixState ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeLag() {
        mixState ^= 63;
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

    void checkTimeTick() {
        mixState ^= 77;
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

    void checkTimeWarp() {
        mixState ^= 18;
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

    void signalFailure() {
        mixState ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recordDate() {
        // 63 is also used by checkTimeLag and waitTick, so any two of these three cancel, and all
        // three together leave a net XOR of 63.
        mixState ^= 63;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void abortWithFailure() {
        mixState ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSync() {
        mixState ^= 32;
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

    /**
     * The loop body is empty, so apart from the toggle the method has no lasting effect. It always
     * runs exactly ten iterations.
     */
    void idleLoop() {
        mixState ^= 34;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void pauseBriefly() {
        mixState ^= 33;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinWait() {
        mixState ^= 12;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void waitTick() {
        mixState ^= 63;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void burnCycles() {
        mixState ^= 70;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void stallCycle() {
        mixState ^= 4;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinDelay() {
        mixState ^= 75;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

}
