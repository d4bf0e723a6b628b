/*
 * Groups self-contained probe methods that share nothing but one private counter. Each instance
 * method first flips the counter with its own XOR mask and then does one small thing: it prints a
 * verdict on whether the system clock moved between readings, returns a fresh Date, always throws
 * a wrapped exception, or runs an empty ten-step loop. No method calls another, so no call order
 * is required. The static hello methods touch no instance state and print the same greeting
 * whatever their argument.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class TimeProbe3 {
    /**
     * Starts at 0 and changes only by XOR, so its value depends only on which masks were applied
     * an odd number of times, never on call order. raiseFailure and dateNow both use 5, so calling
     * each once returns the counter to 0. currentDate with checkClockTrend (0x2d) does the same,
     * and so does checkClockGap with checkClockPhase (0x3a).
     */
    private int probeState;

    /**
     * Never returns normally: every call ends in a RuntimeException whose cause is a checked
     * Exception with the message "Failed". Callers need no throws clause, but they must catch
     * RuntimeException to carry on.
     */
    void raiseFailure() {
        // The toggle runs before the throw, so the counter change remains even though the method
        // exits by exception.
        probeState ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            // Wrapping turns the checked exception into an unchecked one, and the original stays
            // reachable through getCause().
            throw new RuntimeException(cause);
        }
    }

    /**
     * argv is ignored, so null, an empty array and any other array all behave alike, printing
     * "Hello" once per call.
     */
    public static void sayHello(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * Each comparison below makes its own currentTimeMillis call, so the branches test different
     * instants. With readings 1000, 1000 and 1001, the first test fails (1000 < 1000 is false) and
     * the second fails (1001 == 1000 is false). The else branch then prints "moving forward",
     * although the second reading matched.
     */
    void checkClockDrift() {
        probeState ^= 0x25;
        long reference = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so this branch is taken only if the system clock
        // is set back between the reference read and this one.
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloAgain(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * Same throw-and-wrap behaviour as raiseFailure; only the mask 0x43 differs.
     */
    void raiseFailureWrapped() {
        probeState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public static void sayHelloTwice(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * Same three-way check as checkClockDrift, with mask 0x41. Every clock method in this class
     * repeats that body, so a change to the comparison has to be made in each copy.
     */
    void checkClockDirectionAgain() {
        probeState ^= 0x41;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        probeState ^= 0x24;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds, so two calls give
     * distinct objects that compare equal when made within the same millisecond.
     */
    Date currentDate() {
        probeState ^= 0x46;
        return new Date();
    }

    Date currentTimestamp() {
        probeState ^= 0x2d;
        return new Date();
    }

    void checkClockGap() {
        probeState ^= 0x3a;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloThrice(String[] argv) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        probeState ^= 0x14;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFour(String[] argv) {
        System.out.println("Hello");
    }

    void checkClockTrend() {
        probeState ^= 0x2d;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNow() {
        probeState ^= 5;
        return new Date();
    }

    /**
     * Behaves like currentDate and dateNow; mask 0xf flips the low four bits, so 0 becomes 15 and
     * a second call restores 0.
     */
    Date dateStamp() {
        probeState ^= 0xf;
        return new Date();
    }

    void checkClockJitter() {
        probeState ^= 0x1f;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFive(String[] argv) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        probeState ^= 0x26;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSix(String[] argv) {
        System.out.println("Hello");
    }

    Date dateNowAgain() {
        probeState ^= 0x52;
        return new Date();
    }

    void checkClockPhase() {
        probeState ^= 0x3a;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * raiseFailureB, raiseFailureC and raiseFailureD repeat the throw-and-wrap of raiseFailure
     * with masks 0x58, 0x63 and 0x45.
     */
    void raiseFailureB() {
        probeState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void raiseFailureC() {
        probeState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void sayHelloSeven(String[] argv) {
        System.out.println("Hello");
    }

    Date dateStampB() {
        probeState ^= 0x1e;
        return new Date();
    }

    public static void sayHelloEight(String[] argv) {
        System.out.println("Hello");
    }

    void checkClockStep() {
        probeState ^= 0x2f;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPace() {
        probeState ^= 0x14;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloNine(String[] argv) {
        System.out.println("Hello");
    }

    public static void sayHelloTen(String[] argv) {
        System.out.println("Hello");
    }

    void raiseFailureD() {
        probeState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * The loop body is empty, so the only lasting effect is the 0x17 toggle; the same holds for
     * every idleLoop variant below.
     */
    void idleLoop() {
        probeState ^= 0x17;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoopThree() {
        probeState ^= 0x62;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoopFour() {
        probeState ^= 0x63;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoopTwo() {
        probeState ^= 0x2e;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoopFive() {
        probeState ^= 0x59;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoopSix() {
        probeState ^= 0xb;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Mask 0x4d applied twice restores the counter, e.g. 0 to 0x4d and back to 0.
     */
    void idleLoopSeven() {
        probeState ^= 0x4d;
        for (int i = 0; i < 10; i++) {

        }
    }
}
