/*
 * Groups small probes that read the system clock, print fixed messages, raise exceptions and spin
 * short empty loops. Every instance method first toggles the private int state with its own
 * constant, and that running XOR is the only effect the instance methods share. No method calls
 * another, so they can be invoked in any order. Because XOR is commutative and undoes itself,
 * state after any sequence of calls depends only on which methods ran an odd number of times. The
 * static greeting methods need no instance and only write "Hello" to standard output.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class TimeProbe3 {
    /**
     * Starts at 0 as an int field default. Each instance method XORs in a fixed constant: takeDate
     * then readDate gives 0x51 ^ 0x59 = 0x08, and a second takeDate turns that into 0x59.
     */
    private int state;

    /**
     * Never reads args, so a null or empty array behaves the same; it prints one "Hello" line to
     * System.out.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles state before building the Date, so the field changes although the result does not
     * depend on it. Each call returns a new Date holding the current time in milliseconds.
     */
    Date takeDate() {
        state ^= 0x51;
        return new Date();
    }

    /**
     * Samples the clock up to three times: t0, a fresh read for the less-than test, and, only if
     * that fails, another fresh read for the equality test. With t0 = 1000 and later reads of 1000
     * then 1001, it prints "moving forward" even though the first later read matched t0.
     */
    void checkClockDirection() {
        state ^= 0x17;
        long t0 = System.currentTimeMillis();
        // A wall clock stepped backwards between the two reads lands here, since currentTimeMillis
        // is wall time rather than a monotonic counter.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        state ^= 0x59;
        return new Date();
    }

    /**
     * Same three-read comparison with constant 0xd: from state 0x51 it leaves 0x5c.
     */
    void checkClockStability() {
        state ^= 0xd;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        state ^= 0x4e;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        state ^= 0xb;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateAt() {
        state ^= 0x55;
        return new Date();
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    Date newDate() {
        state ^= 0x54;
        return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception "Failed" is caught at once and rethrown as a
     * RuntimeException carrying it as cause, so callers need no throws clause and reach the
     * message through getCause(). The toggle of state above still takes effect.
     */
    void throwWrapped() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        state ^= 0x4a;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        state ^= 0x41;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        state ^= 0x5f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void failWithCause() {
        state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x62, the same constant as idleLoop, so calling both leaves state unchanged: 0x10
     * becomes 0x72 and then 0x10 again.
     */
    void wrapFailure() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpan() {
        state ^= 0x1f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createTimestamp() {
        state ^= 0x45;
        return new Date();
    }

    Date currentTimestamp() {
        state ^= 0x44;
        return new Date();
    }

    void throwRuntime() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        state ^= 0x27;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timeNow() {
        state ^= 0x26;
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body, so the toggle of state is its only lasting effect;
     * it neither sleeps nor yields the thread.
     */
    void idleLoop() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) { }
    }

    void waitShort() {
        state ^= 0x5d;
        for (int i = 0; i < 10; i++) { }
    }

    void pollWait() {
        state ^= 0x20;
        for (int i = 0; i < 10; i++) { }
    }

    void busyWait() {
        state ^= 0x4f;
        for (int i = 0; i < 10; i++) { }
    }

    void waitCycles() {
        state ^= 0x1b;
        for (int i = 0; i < 10; i++) { }
    }

    void runIdle() {
        state ^= 0x5c;
        for (int i = 0; i < 10; i++) { }
    }

    void idleCycles() {
        state ^= 0x5e;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * No Thread.sleep happens here: ten empty iterations run and return right after state is
     * toggled by 0x3c.
     */
    void sleepLoop() {
        state ^= 0x3c;
        for (int i = 0; i < 10; i++) { }
    }
}
