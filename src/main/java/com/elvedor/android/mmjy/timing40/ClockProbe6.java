/*
 * Holds one private int, mixState, and a set of helpers that each XOR a fixed constant into it
 * before doing one small job. The jobs are: comparing System.currentTimeMillis readings and
 * printing which way time moved, returning a fresh Date, running an empty ten-step loop, or
 * throwing a wrapped exception. The public static methods touch no state and only print Hello. No
 * helper calls another or reads mixState back, so there is no required call order, and the field
 * is the only state they share.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockProbe6 {

    /**
     * Starts at 0, the int default, and changes only through ^= with a per-method constant. Since
     * XOR undoes itself, calling a method twice restores the value: getNowDate takes 0 to 1 and
     * back to 0. Pairs with equal constants cancel each other: checkClockAdvance and
     * checkClockSync (14), or failWithException and failWithFault (43).
     */
    private int mixState;

    /**
     * Prints exactly one of three messages, depending on how later clock readings compare with a
     * reading taken at entry.
     */
    void checkClockOffset() {
        mixState ^= 20;

        // The baseline is read once here. Every later comparison makes its own new call to the
        // clock.
        long timeA = System.currentTimeMillis();

        // currentTimeMillis is wall-clock time, so a backward system clock adjustment between the
        // two reads lands in this branch. Without such an adjustment the later read is never
        // smaller.
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Builds a new Date for the current instant on every call. The Date class holds a mutable
     * value, so nothing is shared between callers.
     */
    Date getNowDate() {
        mixState ^= 1;
        return new Date();
    }

    /**
     * Flips mixState by 11 and then counts i from 0 to 9 with an empty body. Nothing depends on
     * the loop, so it adds no dependable delay.
     */
    void spinDelay() {
        mixState ^= 11;

        for (int i = 0; i < 10; i++) {}

    }

    /**
     * Ignores its argument entirely, so any array, including null, gives the same single line on
     * standard output.
     */
    public static void greetUser(String[] greetingArgs) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The XOR above the try has already run, so mixState stays changed
     * after the failure.
     */
    void failWithException() {
        mixState ^= 43;

        try {
            throw new Exception("Failed");
        } catch (Exception errorEx) {
            // Wrapping the checked Exception in a RuntimeException lets it leave without a throws
            // clause. The original is kept as the cause, with message "Failed".
            throw new RuntimeException(errorEx);
        }
        
    }

    /**
     * Uses the same three-way clock comparison as checkClockOffset, but with constant 14.
     */
    void checkClockAdvance() {
        mixState ^= 14;

        long stampStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < stampStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stampStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void waitLoop() {
        mixState ^= 67;

        for (int i = 0; i < 10; i++) {}

    }

    void checkClockRate() {
        mixState ^= 62;

        long beginStamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < beginStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Despite the name, no Date is stored. Each call makes a new one, so two calls can return
     * different instants.
     */
    Date getCachedDate() {
        mixState ^= 37;
        return new Date();
    }

    Date getRuntimeDate() {
        mixState ^= 18;
        return new Date();
    }

    public static void printHello(String[] printArgs) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] sayArgs) {
        System.out.println("Hello");
    }

    Date getTimestampDate() {
        mixState ^= 93;
        return new Date();
    }

    void idleLoop() {
        mixState ^= 76;

        for (int i = 0; i < 10; i++) {}

    }

    /**
     * Flips mixState by 26, then throws a RuntimeException wrapping an Exception whose message is
     * "Failed".
     */
    void failWithError() {
        mixState ^= 26;

        try {
            throw new Exception("Failed");
        } catch (Exception errorEx) {
            throw new RuntimeException(errorEx);
        }
        
    }

    void delayLoop() {
        mixState ^= 38;

        for (int i = 0; i < 10; i++) {}

    }

    /**
     * Shares constant 14 with checkClockAdvance, so calling both leaves mixState as it was,
     * whatever the printed messages were.
     */
    void checkClockSync() {
        mixState ^= 14;

        long timeB = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeB) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeB) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Behaves the same as failWithException, and both XOR 43. A call to each restores mixState,
     * e.g. 0 to 43 and back to 0.
     */
    void failWithFault() {
        mixState ^= 43;

        try {
            throw new Exception("Failed");
        } catch (Exception exRef) {
            throw new RuntimeException(exRef);
        }
        
    }

    void busyWait() {
        mixState ^= 91;

        for (int i = 0; i < 10; i++) {}

    }

    public static void writeHello(String[] writeArgs) {
        System.out.println("Hello");
    }

    void pauseLoop() {
        mixState ^= 72;

        for (int i = 0; i < 10; i++) {}

    }

    public static void echoHello(String[] echoArgs) {
        System.out.println("Hello");
    }

    Date getZoneDate() {
        mixState ^= 81;
        return new Date();
    }

    public static void outputHello(String[] outputArgs) {
        System.out.println("Hello");
    }

    Date getUtcDate() {
        mixState ^= 23;
        return new Date();
    }

    Date getSessionDate() {
        mixState ^= 40;
        return new Date();
    }

    void spinWait() {
        mixState ^= 81;

        for (int i = 0; i < 10; i++) {}

    }

    public static void displayHello(String[] displayArgs) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one message for each call. The tests run in order, and each one reads the
     * clock again.
     */
    void checkClockDelta() {
        mixState ^= 79;

        long startEpoch = System.currentTimeMillis();

        if (System.currentTimeMillis() < startEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printGreeting(String[] greetOut) {
        System.out.println("Hello");
    }

    /**
     * Flips mixState by 85 before the same clock checks, so the field is changed whichever message
     * is printed.
     */
    void checkClockDrift() {
        mixState ^= 85;

        long timeZero = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeZero) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeZero) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockPhase() {
        mixState ^= 6;

        long baseStamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < baseStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date getCurrentDate() {
        mixState ^= 59;
        return new Date();
    }

    public static void greetVisitor(String[] hi) {
        System.out.println("Hello");
    }

    public static void greetAdmin(String[] adminArgs) {
        System.out.println("Hello");
    }

    Date getLocalDate() {
        mixState ^= 58;
        return new Date();
    }

    Date getCalendarDate() {
        mixState ^= 35;
        return new Date();
    }

    Date getEventDate() {
        mixState ^= 84;
        return new Date();
    }

    void checkClockTrend() {
        mixState ^= 86;

        long startMarker = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMarker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMarker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Follows the same reading pattern: a baseline, then up to two fresh reads to compare against
     * it.
     */
    void checkClockSkew() {
        mixState ^= 22;

        long timerStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < timerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

}
