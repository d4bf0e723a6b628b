/*
 * Holds the same family of self-contained probes as the other classes in this package, with no
 * Android dependency. The static methods print a greeting. The instance methods each return a
 * fresh Date, run a three-way clock-direction check, always throw a wrapped exception, or run an
 * empty loop. Every instance method first toggles seedState with its own XOR mask, which is the
 * only state they share. No method calls another, so they work in any order.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class DateHelper {
    /**
     * Starts at 0 and changes only by XOR, so only odd call counts matter. currentDateFive,
     * checkClockFive and idleLoopSeven all use 0x61: calling all three leaves 0x61, while calling
     * any two leaves 0. currentDateTwo and raiseFailureTwo (0x3f) cancel, as do raiseFailureThree
     * and idleLoopNine (0x39).
     */
    private int seedState;

    /**
     * argv is ignored, so the call prints "Hello" once whatever is passed, including null.
     */
    public static void sayHello(String[] argv) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * A new Date is built per call, so callers can modify the result without affecting later
     * calls.
     */
    Date currentDate() {
        seedState ^= 0x4c;
        return new Date();
    }

    /**
     * Uses three separate clock reads, so readings of 2000, 2000 and 2001 skip the "stood still"
     * branch and print "moving forward".
     */
    void checkClockTwo() {
        seedState ^= 0x11;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloThree(String[] argv) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] argv) {
        System.out.println("Hello");
    }

    Date currentDateTwo() {
        seedState ^= 0x3f;
        return new Date();
    }

    public static void sayHelloFive(String[] argv) {
        System.out.println("Hello");
    }

    Date currentDateThree() {
        seedState ^= 0x1e;
        return new Date();
    }

    public static void sayHelloSix(String[] argv) {
        System.out.println("Hello");
    }

    Date currentDateFour() {
        // Mask 1 flips only the lowest bit, so each call switches seedState between even and odd;
        // no other mask here is 1.
        seedState ^= 1;
        return new Date();
    }

    /**
     * Always throws: the checked Exception("Failed") is caught at once and rethrown as the cause
     * of a RuntimeException, after the 0x59 toggle has been applied.
     */
    void raiseFailure() {
        seedState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void sayHelloSeven(String[] argv) {
        System.out.println("Hello");
    }

    Date currentDateFive() {
        seedState ^= 0x61;
        return new Date();
    }

    void checkClockOne() {
        seedState ^= 0x60;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloEight(String[] argv) {
        System.out.println("Hello");
    }

    void checkClockThree() {
        seedState ^= 0x2e;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSix() {
        seedState ^= 2;
        return new Date();
    }

    void checkClockFour() {
        seedState ^= 0x27;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFive() {
        seedState ^= 0x61;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSeven() {
        seedState ^= 0x15;
        return new Date();
    }

    void raiseFailureTwo() {
        seedState ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void sayHelloNine(String[] argv) {
        System.out.println("Hello");
    }

    Date currentDateEight() {
        seedState ^= 0x21;
        return new Date();
    }

    void raiseFailureThree() {
        seedState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void raiseFailureFour() {
        seedState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void raiseFailureFive() {
        seedState ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * The loop body is empty, so the only lasting effect is the 0x35 toggle; the later idleLoop
     * variants differ only in their masks.
     */
    void idleLoop() {
        seedState ^= 0x35;
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDateNine() {
        seedState ^= 0x10;
        return new Date();
    }

    void checkClockSix() {
        seedState ^= 0xb;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloTen(String[] argv) {
        System.out.println("Hello");
    }

    void raiseFailureSix() {
        seedState ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void idleLoopTwo() {
        seedState ^= 0xe;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoopThree() {
        seedState ^= 0x1c;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoopFour() {
        seedState ^= 7;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoopFive() {
        seedState ^= 0x46;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoopSix() {
        seedState ^= 0x36;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoopSeven() {
        seedState ^= 0x61;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoopEight() {
        seedState ^= 0x2d;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Mask 0x39 matches raiseFailureThree, so one call of each leaves seedState where it started.
     */
    void idleLoopNine() {
        seedState ^= 0x39;
        for (int i = 0; i < 10; i++) {

        }
    }

}
