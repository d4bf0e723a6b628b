/*
 * Holds a per-instance int that each instance method flips with its own XOR mask, then performs
 * one fixed action: building a Date for the current time, reading the wall clock three times and
 * printing which way it moved, throwing a wrapped exception, or looping ten times over an empty
 * body. The static methods all print the same greeting and never touch instance state. The state
 * field here is separate from the one in ClockChecker2, and methods with the same names use
 * different masks in the two classes. For example, makeDate applies 0x52 here but 0x5c there.
 * Calls can come in any order; only the parity of each mask's use shows up in state.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class TimeProbe5 {
    /**
     * Zero until the first call. The order of calls does not matter, because XOR is commutative:
     * makeDate followed by makeStamp gives 0x52 ^ 0x55 = 0x07, and the reverse order gives the
     * same value.
     */
    private int state;
    /**
     * The 0x2d toggle happens before the throw, so a caller that catches the exception still sees
     * state changed.
     */
    void raiseError() {
        state ^= 0x2d;
        try {
            // The local catch always intercepts this checked Exception, so it never propagates as
            // itself.
            throw new Exception("Failed");
        } catch (Exception inner) {
            // The caller receives a RuntimeException whose getCause is the Exception with message
            // "Failed".
            throw new RuntimeException(inner);
        }
    }
    void triggerError() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }
    /**
     * Flips state with 0x52, then returns a new Date set to the moment of the call.
     */
    Date makeDate() {
        state ^= 0x52;
        return new Date();
    }
    void forceError() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }
    /**
     * The parameter is never read, so passing null works the same as passing an array.
     */
    public static void wave(String[] ss) {
        System.out.println("Hello");
    }
    public static void greet(String[] ss) {
        System.out.println("Hello");
    }
    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }
    /**
     * After toggling state with 0x10, compares one saved clock reading with two later, separate
     * reads.
     */
    void checkClockSkew() {
        state ^= 0x10;
        // Every later comparison in this method is made against this single saved value.
        long t = System.currentTimeMillis();
        // Wall-clock time can step backwards when the system clock is adjusted, and this branch
        // catches that case.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            // Runs when the third read is not equal to t, which includes the case where the clock
            // moved back between the second and third reads.
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockRate() {
        state ^= 0x38;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockLag() {
        state ^= 0x36;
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
     * Mask 0x2c, then a fresh Date for the current time.
     */
    Date makeTimestamp() {
        state ^= 0x2c;
        return new Date();
    }
    /**
     * Shares mask 0x24 with checkClockTone, so calling both leaves state unchanged.
     */
    void checkClockLead() {
        state ^= 0x24;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void announce(String[] ss) {
        System.out.println("Hello");
    }
    public static void welcome(String[] ss) {
        System.out.println("Hello");
    }
    /**
     * Mask 0x6 flips bits 1 and 2 before the wrapped exception is thrown.
     */
    void provokeError() {
        state ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }
    public static void salute(String[] ss) {
        System.out.println("Hello");
    }
    /**
     * Mask 0xe, then returns the current time as a new Date.
     */
    Date makeWhen() {
        state ^= 0xe;
        return new Date();
    }
    void checkClockHold() {
        state ^= 0x57;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void tripFault() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }
    /**
     * Uses mask 0x32, the same as checkClockWarp, so one call of each cancels out.
     */
    void raiseFault() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }
    /**
     * Prints "Hello" followed by a line separator to standard output, ignoring its argument.
     */
    public static void hello(String[] ss) {
        System.out.println("Hello");
    }
    void checkClockFlow() {
        state ^= 0x4e;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockGap() {
        state ^= 0x4c;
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
     * Applies mask 0x41, then leaves by throwing RuntimeException, so no code after a call to it
     * runs unless the caller catches it.
     */
    void triggerFault() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }
    public static void broadcast(String[] ss) {
        System.out.println("Hello");
    }
    void forceFault() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }
    void checkClockPulse() {
        state ^= 0x13;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void signal(String[] ss) {
        System.out.println("Hello");
    }
    public static void display(String[] ss) {
        System.out.println("Hello");
    }
    /**
     * After this method's 0x32 toggle, it runs the same three-read comparison as checkClockSkew.
     */
    void checkClockWarp() {
        state ^= 0x32;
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
     * The 0x55 toggle happens first, then a new Date is built, so each call returns a separate
     * object.
     */
    Date makeStamp() {
        state ^= 0x55;
        return new Date();
    }
    void checkClockSpan() {
        state ^= 0x15;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void notifyUser(String[] ss) {
        System.out.println("Hello");
    }
    public static void present(String[] ss) {
        System.out.println("Hello");
    }
    /**
     * Mask 0x20 changes only bit 5, and the exception that follows cannot roll it back.
     */
    void provokeFault() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }
    void checkClockTone() {
        state ^= 0x24;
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
     * Mask 0x5c, then a RuntimeException carrying the "Failed" Exception as its cause.
     */
    void causeFault() {
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }
    /**
     * The empty ten-pass loop has no observable result, so the 0xc toggle is all that persists.
     */
    void spinLoop() {
        state ^= 0xc;
        for (int i = 0; i < 10; i++) { }
    }
    void idleLoop() {
        state ^= 0x3b;
        for (int i = 0; i < 10; i++) { }
    }
    /**
     * Toggles state with 0x44, then counts i from 0 to 9 without using it.
     */
    void delayLoop() {
        state ^= 0x44;
        for (int i = 0; i < 10; i++) { }
    }
}
