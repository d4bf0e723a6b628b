/*
 * Keeps one integer, state, which every instance method changes by XOR with its own fixed constant
 * before doing its small job; the static methods only print a greeting and leave it alone. The
 * instance methods come in four kinds: ones that return a fresh Date, ones that read the system
 * clock three times and print which way it moved, ones that always end by throwing a
 * RuntimeException wrapping a checked Exception, and ones that run a ten-step empty loop. Nothing
 * branches on state, so the methods need no call order among themselves.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 and only changes by XOR with constants from 1 to 100, so it stays within 0..127;
     * XOR undoes itself, so calling the same method twice restores the earlier value.
     */
    private int state;

    /**
     * Each call returns a new Date holding the current time to the millisecond; from state 0 one
     * call leaves 34 and a second brings it back to 0.
     */
    Date fetchDate() {
        state ^= 34;
        return new Date();
    }

    /**
     * Always throws: the checked Exception is wrapped in a RuntimeException so no throws clause is
     * needed, and callers find the "Failed" exception as the cause.
     */
    void failFast() {
        // The toggle runs before the throw, so it persists even though the method never returns
        // normally; failHard also uses 81, so one call of each cancels out.
        state ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it touches no instance's state; it prints the same line whatever args holds, null
     * included.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * currentTimeMillis follows the wall clock, so a system time change can make a later read
     * smaller than start and select the first branch.
     */
    void checkClockDrift() {
        state ^= 1;
        long start = System.currentTimeMillis();
        // Each test takes its own reading, so the == test below compares start with a third read,
        // not with this one.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached when the third read lands in the same millisecond as start, e.g. start 1000
            // and read 1000.
            System.out.println("Time stood still!");
        } else {
            // Taken whenever the third read differs from start.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockMonotonic() {
        // Same three-read check as checkClockDrift; only the constant 45 differs.
        state ^= 45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError() {
        state ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockSkew() {
        // 5 is also pauseLoop's constant, so calling both from 0 leaves state at 0.
        state ^= 5;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void testClockOrder() {
        state ^= 32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        // Same throw-and-wrap path as failFast, toggling 92 first.
        state ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchMoment() {
        state ^= 67;
        return new Date();
    }

    void triggerError() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchClock() {
        state ^= 83;
        return new Date();
    }

    void checkClockOrder() {
        // traceClockDelta also uses 23; from 0 one call gives 23 and the other returns it to 0.
        state ^= 23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failHard() {
        state ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchNow() {
        // 100 is the largest constant here; after fetchDate from 0, this gives 34 ^ 100 = 70.
        state ^= 100;
        return new Date();
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void signalError() {
        state ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void crashWithError() {
        state ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void assessClockFlow() {
        state ^= 3;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineClock() {
        state ^= 50;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClockJump() {
        state ^= 22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClockShift() {
        state ^= 13;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchCurrentTime() {
        state ^= 51;
        return new Date();
    }

    Date fetchInstant() {
        state ^= 27;
        return new Date();
    }

    void traceClockDelta() {
        state ^= 23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop counts i from 0 to 9 with an empty body, so the XOR above is what the call changes
     * on the object.
     */
    void spinIdle() {
        state ^= 59;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        state ^= 36;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        // From 0, busyWait then idleLoop leaves 24 ^ 12 = 20.
        state ^= 24;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        state ^= 12;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        state ^= 5;
        for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        state ^= 90;
        for (int i = 0; i < 10; i++) {}
    }

    void waitLoop() {
        // Same ten-step loop; 37 toggles bits 0, 2 and 5.
        state ^= 37;
        for (int i = 0; i < 10; i++) {}
    }
}
