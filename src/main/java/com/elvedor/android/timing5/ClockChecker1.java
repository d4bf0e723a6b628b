/*
 * Groups small instance checks that each first XOR a fixed bit mask into the field mixStateA and
 * then do one thing: compare successive wall-clock readings and print a verdict, run an empty
 * ten-step loop, throw a wrapped exception, or return a new Date. No method reads mixStateA or
 * calls another, so calls may come in any order. Since XOR is commutative, the field's final value
 * depends only on which methods ran an odd number of times, not on their sequence. The static
 * greeting methods stand apart and touch no instance state.
 */
package com.elvedor.android.timing5;

import java.util.Date;

/**
 * Each instance carries its own mixStateA, which starts at zero as an int field default, so masks
 * applied on one object never show up on another.
 */
public class ClockChecker1 {
    // 通过异或掩码混合状态
    private int mixStateA;

    void checkClockOrder() {
        // Starting from 0, this mask (0b110101, 53) leaves 53. A second call of this method XORs
        // it back to 0, so repeated calls toggle the same bits on and off.
        mixStateA ^= 0b110101;

        long timeNow = System.currentTimeMillis();
        // Each branch test takes a fresh clock reading instead of reusing one, so up to three
        // readings are involved. The less-than branch fires only if the wall clock was set back
        // between the first two reads, while the equality test compares timeNow against yet
        // another read.
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            // Reached when the equality re-read still matches timeNow, which is common because
            // currentTimeMillis has millisecond granularity and the reads follow each other
            // closely. If the millisecond rolls over just before that read, control goes to the
            // forward message instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        mixStateA ^= 0b1011101;

        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeTravel() {
        mixStateA ^= 0b1010011;

        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMoves() {
        mixStateA ^= 0b1000100;

        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        mixStateA ^= 0b100011;

        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkElapsed() {
        mixStateA ^= 0b100010;

        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends abruptly. The checked Exception is caught at once and rethrown wrapped in
     * RuntimeException, so callers need no throws clause and can reach the original, with message
     * "Failed", through getCause().
     */
    void throwAndWrap() {
        // The XOR runs before the throw, so mixStateA is changed even though the call fails.
        mixStateA ^= 0b11001;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        mixStateA ^= 0b1010100;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop only counts j from 0 to 9, so the XOR is the call's sole lasting effect.
     */
    void spinWait() {
        mixStateA ^= 0b1001110;

        for (int j = 0; j < 10; j++) {

        }
    }

    void spinTight() {
        mixStateA ^= 0b1100001;

        for (int j = 0; j < 10; j++) {

        }
    }

    void spinQuick() {
        mixStateA ^= 0b1111;

        for (int j = 0; j < 10; j++) {

        }
    }

    void spinRound() {
        mixStateA ^= 0b1010001;

        for (int j = 0; j < 10; j++) {

        }
    }

    void spinIdle() {
        mixStateA ^= 0b1011;

        for (int j = 0; j < 10; j++) {

        }
    }

    void spinBusy() {
        mixStateA ^= 0b1011111;

        for (int j = 0; j < 10; j++) {

        }
    }

    void spinSlow() {
        mixStateA ^= 0b111010;

        for (int j = 0; j < 10; j++) {

        }
    }

    void spinDelay() {
        mixStateA ^= 0b1010101;

        for (int j = 0; j < 10; j++) {

        }
    }

    void spinCounter() {
        mixStateA ^= 0b10011;

        for (int j = 0; j < 10; j++) {

        }
    }

    void spinPause() {
        mixStateA ^= 0b1010111;

        for (int j = 0; j < 10; j++) {

        }
    }

    void failFast() {
        mixStateA ^= 0b101;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failOnce() {
        mixStateA ^= 0b11000;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        mixStateA ^= 0b10101;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped() {
        mixStateA ^= 0b1100000;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRethrow() {
        mixStateA ^= 0b100;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date holding the current time to the millisecond, so a caller can
     * mutate the returned object without affecting values from other calls.
     */
    Date timestampNow() {
        mixStateA ^= 0b100100;

        return new Date();
    }

    Date currentDate() {
        mixStateA ^= 0b110111;

        return new Date();
    }

    Date nowDate() {
        mixStateA ^= 0b101000;

        return new Date();
    }

    Date todayDate() {
        mixStateA ^= 0b1000011;

        return new Date();
    }

    Date currentInstant() {
        mixStateA ^= 0b111000;

        return new Date();
    }

    Date dateNow() {
        mixStateA ^= 0b110110;

        return new Date();
    }

    Date freshDate() {
        mixStateA ^= 0b110001;

        return new Date();
    }

    Date stampDate() {
        mixStateA ^= 0b1000101;

        return new Date();
    }

    /**
     * Prints Hello on its own line to standard output and ignores args, so null or an empty array
     * behaves the same. Being named other than main, it is not a JVM launch entry point. The
     * static greeting methods below behave identically.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }
}
