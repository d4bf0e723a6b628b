/*
 * Keeps a private int that almost every instance method flips with XOR before producing a fresh
 * Date, printing the result of a clock comparison, throwing a wrapped exception, or running an
 * empty ten-step loop. No method calls another, so they can run in any order. The field's final
 * value depends only on which constants were applied an odd number of times. The static sayHello
 * methods use no instance state and print a fixed line.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockHelper {
    /**
     * Starts at 0 and is changed only by XOR. throwWrapped and throwIllegal both apply 0x23, so
     * one call of each gives 0 ^ 0x23 ^ 0x23 = 0. checkClockStable, checkTimeElapsed and idleSpin
     * all apply 0x59, so any two of them cancel.
     */
    private int state;

    /**
     * Creates a new Date with the current millisecond time on each call; no instance is cached
     * between calls.
     */
    Date createTimestamp() {
        state ^= 0x4d; return new Date();
    }

    /**
     * The XOR is applied first. The checked Exception "Failed" is then wrapped in a
     * RuntimeException, so the method always exits by throwing and callers need no throws clause.
     */
    void throwError() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and never touches args, so null is fine; it writes a fixed line to standard out.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date createMomentStamp() {
        state ^= 0x43; return new Date();
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    Date createStamp() {
        state ^= 0x10; return new Date();
    }

    Date createTimeMark() {
        state ^= 0xd; return new Date();
    }

    Date createInstant() {
        state ^= 0x4b; return new Date();
    }

    void throwFailure() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock into then and reads it again in each condition. With then at 3001, a second
     * reading of 3000 (the wall clock set back) prints the first message. A second reading of 3001
     * followed by a third of 3001 prints "Time stood still!". Any later third reading prints the
     * else message.
     */
    void checkClockOrder() {
        state ^= 0x14;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateValue() {
        state ^= 0xf; return new Date();
    }

    Date createDateTime() {
        state ^= 0x4c; return new Date();
    }

    /**
     * Uses the same comparison as checkClockOrder; only the XOR constant differs.
     */
    void checkClockStable() {
        state ^= 0x59;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateMark() {
        state ^= 0x5c; return new Date();
    }

    void throwCheckedError() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwIllegal() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateStamp() {
        state ^= 0x17; return new Date();
    }

    void checkClockSkew() {
        state ^= 0x3e;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {
        state ^= 0x4e;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date after applying its XOR; the Date never depends on the field.
     */
    Date createDueDate() {
        state ^= 0x55; return new Date();
    }

    void checkTimeMonotonic() {
        state ^= 0x54;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeElapsed() {
        state ^= 0x59;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        state ^= 0x1b;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        state ^= 0x3d;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockElapsed() {
        state ^= 0x43;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another copy of the checkClockOrder comparison with its own XOR constant.
     */
    void checkClockMonotonic() {
        state ^= 0x31;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date createDueStamp() {
        state ^= 0x29; return new Date();
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ends by throwing like throwError; the XOR with 4 remains in effect afterwards.
     */
    void throwUnchecked() {
        state ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so the XOR is the method's only lasting effect.
     */
    void spinWait() {
        state ^= 0xf;
        for (int i = 0; i < 10; i++) { }
    }

    void idleWait() {
        state ^= 0x5d;
        for (int i = 0; i < 10; i++) { }
    }

    void busyWait() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) { }
    }

    void idleLoop() {
        state ^= 0x45;
        for (int i = 0; i < 10; i++) { }
    }

    void busyLoop() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) { }
    }

    void idleSpin() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++) { }
    }

    void delayLoop() {
        state ^= 0x1e;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same shape as the other loop helpers: one XOR followed by ten empty iterations.
     */
    void waitCycles() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * pollLoop keeps that pattern; only its constant differs.
     */
    void pollLoop() {
        state ^= 0x42;
        for (int i = 0; i < 10; i++) { }
    }
}
