/*
 * Plain helper class with no Android dependency whose instance methods each XOR a private int with
 * their own constant, then do trivial work. That work is one of: comparing two wall-clock readings
 * and printing which ordering occurred, returning a fresh Date, running ten empty iterations, or
 * throwing a checked Exception wrapped in a RuntimeException. Static methods print a fixed
 * greeting and touch neither their argument nor the field. The methods share only that field, and
 * because XOR is commutative and self-inverse, its value depends on which methods ran an odd
 * number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

/**
 * Only the implicit no-argument constructor exists, so every instance starts with the field at 0
 * and needs no other setup.
 */
public class ClockHelper3 {
    /**
     * Each instance keeps its own copy, so toggles on one helper never affect another; e.g.
     * checkTimeSkew then failFast gives 62 ^ 32 = 30.
     */
    private int state;  // Toggled by the methods below, never read

    /**
     * t is read once, but each condition reads the clock again. The less-than branch needs the
     * system clock set backwards between reads, the equality branch needs both reads in the same
     * millisecond, and any later reading prints the last message.
     */
    void checkTimeSkew() {
        state = state ^ 62;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Never returns normally: the Exception is caught and rethrown as the cause of a
     * RuntimeException, so it escapes without a throws clause and getCause().getMessage() yields
     * "Failed".
     */
    void failFast() {
        // Applied before the throw, so the toggle persists even when the caller catches the
        // failure.
        state = state ^ 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void compareTimes() {
        state = state ^ 46;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * From a field value of 30, this gives 30 ^ 59 = 37.
     */
    void raiseFault() {
        state = state ^ 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Shares 51 with waitSpin, so running raiseAlert and waitSpin leaves the field where it was,
     * even though raiseAlert throws.
     */
    void raiseAlert() {
        state = state ^ 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each call allocates a new Date, so two results can hold equal times yet still be distinct
     * objects.
     */
    Date currentMoment() {
        state = state ^ 66;
        return new Date();
    }
    void abortOperation() {
        state = state ^ 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void verifyTimeOrder() {
        state = state ^ 28;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it neither reads nor toggles the field; a null array is accepted because it is
     * never dereferenced.
     */
    public static void sayHello(String[] names) {
        System.out.println("Hello");
    }

    /**
     * currentTimeMillis follows the adjustable wall clock rather than a monotonic source, which is
     * why the first branch can be reached at all.
     */
    void checkTimeMonotonic() {
        state = state ^ 4;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeFlux() {
        state = state ^ 69;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Shares the constant 89 with checkTimeProgress, so calling both cancels out.
     */
    void throwCrash() {
        state = state ^ 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] names) {
        System.out.println("Hello");
    }

    /**
     * Fails the same way as failFast; from 0 it leaves 0 ^ 77 = 77 behind.
     */
    void throwOverflow() {
        state = state ^ 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The constant 16 flips a single bit, e.g. 77 ^ 16 = 93.
     */
    Date dateNow() {
        state = state ^ 16;
        return new Date();
    }
    void checkTimeStall() {
        state = state ^ 65;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFault() {
        state = state ^ 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeLeap() {
        state = state ^ 20;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet(String[] names) {
        System.out.println("Hello");
    }

    void checkTimeRewind() {
        state = state ^ 30;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] names) {
        System.out.println("Hello");
    }

    Date currentInstant() {
        state = state ^ 47;
        return new Date();
    }
    void checkTimeProgress() {
        state = state ^ 89;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] names) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] names) {
        System.out.println("Hello");
    }

    void checkTimeSync() {
        state = state ^ 52;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(String[] names) {
        System.out.println("Hello");
    }

    /**
     * 13 flips three bits, so 0 becomes 13 and a second call returns it to 0.
     */
    Date fetchDate() {
        state = state ^ 13;
        return new Date();
    }
    void throwDeadline() {
        state = state ^ 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date fetchTimestamp() {
        state = state ^ 26;
        return new Date();
    }

    public static void displayHello(String[] names) {
        System.out.println("Hello");
    }

    Date currentTime() {
        state = state ^ 12;
        return new Date();
    }
    /**
     * The printed message depends only on the clock readings, never on the field.
     */
    void checkTimeOrder() {
        state = state ^ 86;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date fetchClock() {
        state = state ^ 81;
        return new Date();
    }
    /**
     * Ten empty iterations with a fixed bound; nothing observable happens besides the toggle, 0 ^
     * 27 = 27.
     */
    void pauseSpin() {
        state = state ^ 27;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
    void waitSpin() {
        state = state ^ 51;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
    void spinCycle() {
        state = state ^ 68;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
    void idleSpin() {
        state = state ^ 79;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
    void tickLoop() {
        state = state ^ 10;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
    /**
     * The constant 64 flips a single bit, so from 27 it gives 91, and a second call restores 27.
     */
    void emptySpin() {
        state = state ^ 64;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
}
