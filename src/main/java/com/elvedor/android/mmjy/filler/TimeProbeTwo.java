/*
 * Collects self-contained methods that read the millisecond clock and print which of three
 * outcomes two readings gave, return a new Date, throw a checked exception and rethrow it wrapped
 * as a RuntimeException, print a fixed greeting, or count through an empty ten-step loop. Each
 * instance method begins by XORing a constant into the shared int field, and that is the only
 * state any method touches. Because XOR commutes and undoes itself, the field's value depends only
 * on how many times each method ran, taken modulo two, never on call order. Nothing here needs any
 * setup call first.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimeProbeTwo {
    /**
     * Defaults to 0 and changes only through XOR with per-method constants. For example,
     * checkClockDrift then rethrowFailureOne gives 0 ^ 60 = 60, then 60 ^ 22 = 42. Concurrent
     * callers on one instance can interleave the read and write of ^= and drop a toggle.
     */
    private int scrambleSeed;

    void checkClockDrift() {
        scrambleSeed ^= 60;
        // The second and third comparisons each sample the clock again, so t0 may equal one sample
        // and not the next. With t0 = 5000, a second read of 5000 fails the less-than test, and if
        // the clock ticks to 5001 before the equality read the final message prints instead.
        long t0 = System.currentTimeMillis();
        // Possible only when system time is adjusted backwards between reads, since
        // currentTimeMillis is wall-clock time.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailureOne() {
        // Applied before the throw, so the field is updated on every call even though the call
        // ends in an exception.
        scrambleSeed ^= 22;
        // The checked Exception is thrown and caught at once, so the catch always runs and the
        // method never returns normally. The RuntimeException keeps it as its cause and needs no
        // throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        scrambleSeed ^= 65;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailureTwo() {
        scrambleSeed ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot see the instance field; args is ignored, so null or an empty array
     * behaves the same.
     */
    public static void sayHelloOne(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String args[]) {
        System.out.println("Hello");
    }

    Date currentDate() {
        scrambleSeed ^= 44;
        // A new Date is built on every call, set to the current time in milliseconds, so callers
        // get independent objects.
        return new Date();
    }

    void rethrowFailureThree() {
        scrambleSeed ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloThree(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String args[]) {
        System.out.println("Hello");
    }

    void rethrowFailureFour() {
        // 2 flips a single bit, so from 0 this call alone leaves the field at 2.
        scrambleSeed ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        scrambleSeed ^= 84;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        scrambleSeed ^= 63;
        long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateFromNow() {
        // From 0 a call leaves 94 and a second call restores 0.
        scrambleSeed ^= 94;
        return new Date();
    }

    void checkClockHold() {
        scrambleSeed ^= 24;
        long t3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFive(String args[]) {
        System.out.println("Hello");
    }

    Date readDateStamp() {
        scrambleSeed ^= 45;
        return new Date();
    }

    void rethrowFailureFive() {
        scrambleSeed ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureSix() {
        scrambleSeed ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureSeven() {
        scrambleSeed ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSix(String args[]) {
        System.out.println("Hello");
    }

    void rethrowFailureEight() {
        scrambleSeed ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockGap() {
        scrambleSeed ^= 49;
        long t4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSeven(String args[]) {
        System.out.println("Hello");
    }

    Date readDateAlt() {
        // Shares the constant 60 with checkClockDrift, so one call of each cancels out: 60 ^ 60 =
        // 0.
        scrambleSeed ^= 60;
        return new Date();
    }

    public static void sayHelloEight(String args[]) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        scrambleSeed ^= 19;
        long t5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateBeta() {
        scrambleSeed ^= 1;
        return new Date();
    }

    void rethrowFailureNine() {
        scrambleSeed ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOffset() {
        // Runs the same three-way comparison as the other clock checks, with its own constant;
        // from 0 the field becomes 54.
        scrambleSeed ^= 54;
        long t6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // spin loops
    void spinLoopOne() {
        // The loop below runs i from 0 to 9 with an empty body, so its only lasting effect is this
        // XOR.
        scrambleSeed ^= 100;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void spinLoopTwo() {
        scrambleSeed ^= 13;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void spinLoopThree() {
        scrambleSeed ^= 55;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void spinLoopFour() {
        scrambleSeed ^= 78;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void spinLoopFive() {
        scrambleSeed ^= 86;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void spinLoopSix() {
        scrambleSeed ^= 90;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void spinLoopSeven() {
        scrambleSeed ^= 32;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void spinLoopEight() {
        scrambleSeed ^= 51;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void spinLoopNine() {
        // Shares 11 with rethrowFailureThree, so one call of each leaves the field unchanged.
        scrambleSeed ^= 11;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void spinLoopTen() {
        // 41 appears nowhere else in this class, so an odd number of calls here leaves bits 0, 3
        // and 5 flipped, and an even number restores them.
        scrambleSeed ^= 41;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }
}
