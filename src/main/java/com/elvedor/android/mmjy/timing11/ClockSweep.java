/*
 * Pairs one private int with instance methods that XOR a fixed mask into it and then do one of
 * four jobs. They throw a wrapped exception, return a fresh Date, print the result of comparing
 * later clock reads with an earlier one, or loop ten times with an empty body. The many static
 * methods print the same greeting and stand apart from that int. Call order never changes the
 * final value, since XOR is commutative; only how often each mask is applied matters.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockSweep {

    /**
     * Starts at 0. Shared masks: 0x32 in checkClockSkew and getClock, 0xf in throwSnare and
     * idleLoop, and 0x34 in throwCrash and lullLoop. One call of each method in a pair cancels
     * out, for example 0x34 ^ 0x34 = 0.
     */
    private int state;


    /**
     * Toggles the 0x5 bits and then always ends in a RuntimeException wrapping a checked Exception
     * with message Failed, so a caller must catch it to go on.
     */
    void throwGlitch() {
        state ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Only the outcome is printed; neither the readings nor their difference is kept or returned.
     * With before = 200 and both later reads also 200, the first test fails, the second holds, and
     * the time-stood-still line prints.
     */
    void checkClockNudge() {
        state ^= 0x31;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        state ^= 0x1c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        state ^= 0x32;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of any instance; args is not used.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void throwError() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date capturing the moment of the call; two calls in the same millisecond give
     * equal but distinct objects.
     */
    Date getDate() {
        state ^= 0x3c;
        return new Date();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        state ^= 0xe;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNow() {
        state ^= 0x58;
        return new Date();
    }

    void throwProblem() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getMoment() {
        state ^= 0x4a;
        return new Date();
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * If the first new read is earlier than before, the method prints the time-travelling line and
     * returns without reading the clock again.
     */
    void checkClockStepAlt() {
        state ^= 0x5b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The catch only ever sees the Exception thrown just above it, so every call takes the
     * wrapping path, after the XOR with 0x4d has already happened.
     */
    void throwException() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x1 flips only the lowest bit, so whether state is odd or even changes with each call;
     * the clock comparisons work exactly as in checkClockNudge.
     */
    void checkClockStep() {
        state ^= 0x1;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwSnare() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStamp() {
        state ^= 0x2b;
        return new Date();
    }

    void throwIssue() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date getInstant() {
        state ^= 0x5f;
        return new Date();
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting2(String[] args) {
        System.out.println("Hello");
    }

    Date getClock() {
        state ^= 0x32;
        return new Date();
    }

    void throwCrash() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * i goes from 0 to 9 with no body, so the 0x60 toggle is the method's only lasting effect.
     */
    void spinLoop() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }
    void hushLoop() {
        state ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void muteLoop() {
        state ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void dozeLoop() {
        state ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0x34 equals throwCrash's, so calling both leaves state unchanged, though throwCrash
     * still raises its exception.
     */
    void lullLoop() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }
}
