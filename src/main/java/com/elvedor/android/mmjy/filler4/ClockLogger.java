/*
 * Every instance method first flips bits of a private int with a fixed XOR mask. The method then
 * prints which way the clock moved between readings, runs an empty counted loop, returns a fresh
 * Date, or throws a wrapped exception. Since XOR can be undone and applied in any order, the
 * accumulated value records only the parity of calls per mask; methods that share a mask cancel
 * each other. The static print methods are independent of any instance and always write the same
 * line to standard output.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ClockLogger {
    /**
     * Holds the running XOR of every mask applied so far, starting from 0. Concurrent callers on
     * one instance can lose updates because ^= is not atomic.
     */
    private int mixedState;

    /**
     * The XOR runs before the throw, so a caller that catches the RuntimeException still sees the
     * state changed.
     */
    void wrapFailure() {
        mixedState ^= 0x21;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopOne() {
        mixedState ^= 0x43;

        for(int i = 0; i < 10; i++) {
            // Do nothing...
        }
    }

    void compareClockAlt() {
        mixedState ^= 0x55;

        // now0 is fixed once, while each comparison below fetches a new reading. The three
        // branches therefore do not describe a single pair of values.
        long now0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < now0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now0) {
            // Reached when the third read equals now0, which happens whenever all reads fall
            // within the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        mixedState ^= 0x04;

        long now0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < now0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date on each call, so two results compare equal only if both were made in the
     * same millisecond.
     */
    Date dateRecent() {
        mixedState ^= 0x46;
        return new Date();
    }

    /**
     * Static and never reads args. Output is "Hello" followed by the platform line separator.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty passes; the method's only lasting effect is the XOR with 0x38.
     */
    void spinLoopTwo() {
        mixedState ^= 0x38;

        for(int i = 0; i < 10; i++) {
            // Do nothing...
        }
    }

    Date currentDate() {
        mixedState ^= 0x07;
        return new Date();
    }

    void spinLoopThree() {
        mixedState ^= 0x2b;

        for(int i = 0; i < 10; i++) {
            // Do nothing...
        }
    }

    /**
     * Shares 0x4a with raiseFailure, so calling both restores the previous state even though
     * raiseFailure throws.
     */
    void compareClockB() {
        mixedState ^= 0x4a;

        long now0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < now0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopFour() {
        // Shares 0x20 with logClock. For example, a state of 0x04 becomes 0x24 and then 0x04
        // again.
        mixedState ^= 0x20;

        for(int i = 0; i < 10; i++) {
            // Do nothing...
        }
    }

    void spinLoopFive() {
        mixedState ^= 0x45;

        for(int i = 0; i < 10; i++) {
            // Do nothing...
        }
    }

    void traceClock() {
        mixedState ^= 0x40;

        long now0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < now0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClock() {
        mixedState ^= 0x3a;

        long now0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < now0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopSix() {
        mixedState ^= 0x22;

        for(int i = 0; i < 10; i++) {
            // Do nothing...
        }
    }

    void spinLoopSeven() {
        mixedState ^= 0x2f;

        for(int i = 0; i < 10; i++) {
            // Do nothing...
        }
    }

    void spinLoopEight() {
        mixedState ^= 0x4e;

        for(int i = 0; i < 10; i++) {
            // Do nothing...
        }
    }

    void probeClock() {
        mixedState ^= 0x16;

        long now0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < now0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateMoment() {
        mixedState ^= 0x4d;
        return new Date();
    }

    /**
     * Always ends with an unchecked exception, so any code that calls it must expect it not to
     * return.
     */
    void throwProblem() {
        mixedState ^= 0x51;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateStampB() {
        mixedState ^= 0x2a;
        return new Date();
    }

    /**
     * The catch handles only the Exception thrown in this try. The RuntimeException raised inside
     * the catch is not caught again here and passes straight to the caller.
     */
    void rethrowThree() {
        mixedState ^= 0x2c;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowTwo() {
        mixedState ^= 0x55;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockC() {
        mixedState ^= 0x3b;

        long now0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < now0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printAloha(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        mixedState ^= 0x4a;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x0e with dateLatestB. From a state of 0x07, this makes 0x09 and dateLatestB brings
     * it back to 0x07.
     */
    Date dateCaptured() {
        mixedState ^= 0x0e;
        return new Date();
    }

    void rethrowFour() {
        mixedState ^= 0x47;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same shape as the other rethrow methods; only the mask 0x12 differs.
     */
    void rethrowOne() {
        mixedState ^= 0x12;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateLatestB() {
        mixedState ^= 0x0e;
        return new Date();
    }

    void throwFailure() {
        mixedState ^= 0x43;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateFresh() {
        mixedState ^= 0x49;
        return new Date();
    }

    /**
     * Prints the same text as every other static print method in the class, whatever args holds.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        mixedState ^= 0x0c;
        return new Date();
    }

    void throwError() {
        mixedState ^= 0x4c;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printYo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * If the clock is adjusted backwards between the first two reads, the time-travelling line
     * prints; no exception is raised either way.
     */
    void verifyClock() {
        mixedState ^= 0x08;

        long now0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < now0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * With now0 = 500, a second read of 501 skips the first two branches only if the third read is
     * also not 500. The forward message prints whenever the third read exceeds 500.
     */
    void logClock() {
        mixedState ^= 0x20;

        long now0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < now0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
