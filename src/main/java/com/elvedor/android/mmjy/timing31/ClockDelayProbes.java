/*
 * Groups small probes that share one private int. Each instance probe first XORs that int with its
 * own constant and then does one simple act. It either reads the wall clock to report which way
 * time moved, returns a new Date, throws a wrapped exception, or runs an empty ten-step loop. The
 * static greeting methods touch no state and ignore their argument. No method calls another, so
 * any call order works. Because XOR is commutative, the accumulator's final value depends only on
 * which probes ran and how many times each, not on their order.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class ClockDelayProbes {
    /**
     * XOR accumulator shared by every instance probe; it starts at 0. Each probe flips a fixed bit
     * pattern, so a second call of the same probe undoes the first: applying 0x2b twice takes 0 to
     * 0x2b and back to 0. The ^= is a plain read-modify-write, not atomic, so concurrent calls on
     * one instance can lose a flip.
     */
    private int bitState;


    /**
     * Takes one millisecond wall-clock reading, then reads the clock afresh for each comparison,
     * so the two tests see different samples. A reread below the start can occur when the system
     * clock is set back, since currentTimeMillis is not monotonic. An equal reread is common
     * because consecutive calls often fall in the same millisecond.
     */
    void checkClockOrderOne() {
        bitState ^= 0x2b;
        long clockStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This is a new read, not the one tested above. With a start of 1000, a first reread
            // of 1000 fails the less-than test; a second reread of 1001 then fails this test too,
            // so the forward line prints.
            if (System.currentTimeMillis() == clockStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    /**
     * Static and stateless: it ignores args, so a null or empty array changes nothing, and it
     * prints the same line on every call; the other greeting methods behave identically.
     */
    public static void printGreetingOne(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Same three-way clock comparison as checkClockOrderOne, with a different flip; 0x03 changes
     * only the two lowest bits of the accumulator.
     */
    void checkClockOrderTwo() {
        bitState ^= 0x03;
        long clockStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == clockStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    /**
     * The flip happens before the Date is built, so it persists whatever the caller does with the
     * result. Each call returns a new Date holding the current time in milliseconds.
     */
    Date createTimestampOne() {
        bitState ^= 0x3f;
        return new Date();
    }

    public static void printGreetingFour(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreetingFive(String args[]) {
        System.out.println("Hello");
    }

    Date createTimestampTwo() {
        bitState ^= 0x43;
        return new Date();
    }

    Date createTimestampThree() {
        bitState ^= 0x18;
        return new Date();
    }

    /**
     * Uses the same 0x2b flip as checkClockOrderOne, so one call of each leaves the accumulator as
     * it was: 0x2b ^ 0x2b = 0.
     */
    void checkClockOrderSeven() {
        bitState ^= 0x2b;
        long clockStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == clockStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    /**
     * No path returns normally. The method always ends in a RuntimeException whose cause is a
     * checked Exception with message "Failed", so callers need no throws clause. The flip is
     * applied before the throw and is not rolled back.
     */
    void throwAndWrapOne() {
        bitState ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the checked exception as the cause, reachable through getCause(),
            // while the unchecked type lets it leave a method that declares no throws.
            throw new RuntimeException(e);
        }
    }

    void throwAndWrapTwo() {
        bitState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createTimestampFive() {
        bitState ^= 0x20;
        return new Date();
    }

    public static void printGreetingSix(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreetingSeven(String args[]) {
        System.out.println("Hello");
    }

    void checkClockOrderFour() {
        bitState ^= 0x02;
        long clockStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == clockStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    Date createTimestampFour() {
        bitState ^= 0x51;
        return new Date();
    }

    void checkClockOrderFive() {
        bitState ^= 0x55;
        long clockStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == clockStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    public static void printGreetingEight(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Same throw-and-wrap path; any caller must catch or propagate the unchecked exception, and
     * the accumulator keeps this 0x29 flip either way.
     */
    void throwAndWrapThree() {
        bitState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrderSix() {
        bitState ^= 0x49;
        long clockStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == clockStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    public static void printGreetingNine(String args[]) {
        System.out.println("Hello");
    }

    void checkClockOrderThree() {
        bitState ^= 0x2e;
        long clockStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == clockStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    void checkClockOrderEight() {
        bitState ^= 0x64;
        long clockStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == clockStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    Date createTimestampSix() {
        bitState ^= 0x4a;
        return new Date();
    }

    public static void printGreetingTen(String args[]) {
        System.out.println("Hello");
    }

    Date createTimestampSeven() {
        bitState ^= 0x4c;
        return new Date();
    }

    void throwAndWrapFour() {
        bitState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingEleven(String args[]) {
        System.out.println("Hello");
    }

    Date createTimestampEight() {
        bitState ^= 0x09;
        return new Date();
    }

    void checkClockOrderNine() {
        bitState ^= 0x04;
        long clockStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == clockStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    public static void printGreetingTwelve(String args[]) {
        System.out.println("Hello");
    }

    /**
     * The counter is local and the body is empty, so the loop always runs exactly ten steps, i
     * from 0 to 9, with no lasting effect; the flip is the only state change.
     */
    void runEmptyLoopOne() {
        bitState ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoopTwo() {
        bitState ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoopThree() {
        bitState ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoopFour() {
        bitState ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoopFive() {
        bitState ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoopSix() {
        bitState ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Its 0x55 flip matches checkClockOrderFive, so one call of each cancels out in the
     * accumulator.
     */
    void runEmptyLoopSeven() {
        bitState ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }


}
