/*
 * Every instance method flips bits of the private state field with XOR and then does one small
 * fixed thing. It returns a new Date for the current moment, compares successive
 * System.currentTimeMillis readings and prints which way the clock moved, throws a checked
 * Exception wrapped in a RuntimeException, or runs an empty ten-step loop. The static methods
 * print "Hello" and never touch state. No method returns or exposes state, so calls may come in
 * any order with the same visible output. Updates to the field are unsynchronized
 * read-modify-writes, so concurrent calls on one instance can interleave.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockProbe {

    /**
     * Starts at 0 as an int field default and changes only by XOR with each method's constant. XOR
     * with the same value twice cancels, so from 0 one getDate call gives 0x4d and a second
     * returns it to 0.
     */
    private int state;

    /**
     * Builds a new Date on each call, holding the moment of the call, so no two callers share one
     * object; getTimestamp, getNow and getCurrentDate work the same way with other XOR constants.
     */
    Date getDate() {
        state ^= 0x4d;
        return new Date();
    }

    /**
     * Each comparison calls currentTimeMillis afresh, so the two conditions can test different
     * readings. For example, startTime 1000, then 1000 in the first test and 1001 in the second:
     * 1000 < 1000 is false and 1001 == 1000 is false, so the forward message prints.
     */
    void checkClockRate() {
        state ^= 0x20;
        long startTime = System.currentTimeMillis();
        // This branch can run only if system time was set back between readings, because
        // currentTimeMillis follows the wall clock rather than a monotonic source.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp() {
        state ^= 9;
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, so callers need no throws clause and can reach the "Failed" message
     * through getCause(). The XOR runs before the throw, so state still changes on a failing call.
     */
    void failPropagated() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args entirely, so null, empty or filled arrays all behave the same. printHello,
     * greet, printGreeting, sayHi and greetWorld repeat the same single print.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way clock comparison as checkClockRate with its own XOR constant; the printed
     * message depends only on the clock readings, never on state.
     */
    void checkClockJitter() {
        state ^= 0x16;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Nothing here counts calls: every invocation throws, exactly as failPropagated does.
     */
    void failOnce() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its constant 0x62 matches checkClockSpan's, so one call of each leaves state as it was, even
     * though this one ends by throwing.
     */
    void failTwice() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x4a with failRetry, so a getNow call and a failRetry call together cancel their
     * effect on state.
     */
    Date getNow() {
        state ^= 0x4a;
        return new Date();
    }

    void failRetry() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares constant 9 with getTimestamp. From 0x10, 0x10 ^ 9 = 0x19, and 0x19 ^ 9 = 0x10 again.
     */
    void checkClockSkew() {
        state ^= 9;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        state ^= 0x4c;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        state ^= 0x39;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPause() {
        state ^= 0x1c;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x3a like getCurrentDate, so pairing the two restores state.
     */
    void checkClockRewind() {
        state ^= 0x3a;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The wrapped Exception stays attached as the cause, so a printed stack trace shows a "Caused
     * by" section holding the original "Failed" exception.
     */
    void failWrapped() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpan() {
        state ^= 0x62;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        state ^= 0x53;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Constant 8 has only bit 3 set, so each call toggles that single bit; two calls cancel.
     */
    void checkClockDelta() {
        state ^= 8;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void failChained() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XOR with 1 flips only the lowest bit, so the parity of state alternates with every call.
     */
    void checkClockAdvance() {
        state ^= 1;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTicks() {
        state ^= 0x36;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        state ^= 0x3a;
        return new Date();
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void checkClockGap() {
        state ^= 0x58;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        state ^= 0x3e;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * How often the equality branch runs depends on how finely currentTimeMillis advances: the
     * coarser its steps, the more often consecutive readings are equal.
     */
    void checkClockResolution() {
        state ^= 0x41;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other fail methods, it has no path that returns, so any statement after a call to
     * it in the same block never runs.
     */
    void failFast() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failHard() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSync() {
        state ^= 0x42;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The body is empty and i is local, so the XOR is the only lasting effect; the ten iterations
     * give no output and no delay a caller can rely on.
     */
    void spinLoop() {
        state ^= 0x24;
        for (int i = 0; i < 10; i++) {}
    }

    void idleWait() {
        state ^= 0xf;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        state ^= 5;
        for (int i = 0; i < 10; i++) {}
    }

    void tickLoop() {
        state ^= 0x35;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * i runs from 0 to 9 and is then discarded; nothing is counted into state or returned.
     */
    void countLoop() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }

}
