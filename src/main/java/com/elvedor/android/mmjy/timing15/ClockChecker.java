/*
 * Groups short routines that share one int field: clock checks that sample the wall clock and
 * print one of three messages, Date getters that return the current time, wrappers that always
 * throw an unchecked exception, and ten-step empty loops. Every instance routine first XORs its
 * own constant into the field. XOR is commutative, so the field's value depends on which routines
 * ran and how often, not on their order. The static printers print Hello and touch no field. No
 * routine needs another to run first.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ClockChecker {
    /**
     * Starts at 0 and changes only by XOR with a fixed constant per routine, so running the same
     * routine twice restores the earlier value. Example: checkClockOrder gives 0 ^ 73 = 73,
     * throwWrappedFailure then gives 73 ^ 61 = 116, and a second checkClockOrder gives 116 ^ 73 =
     * 61.
     */
    private int state;

    void checkClockOrder() {
        state ^= 73;
        // t is the only saved sample. Each condition below calls currentTimeMillis again, so the
        // less-than test and the equality test compare t against two separate later readings.
        long t = System.currentTimeMillis();

        // currentTimeMillis follows the system wall clock, so this is true only if that clock was
        // stepped back between the two reads.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and never looks at args, so it prints Hello for any argument, including null, and
     * cannot change any instance's state.
     */
    public static void runDemo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause, and the "Failed" message is still
     * reachable through getCause().
     */
    void throwWrappedFailure() {
        // The toggle runs before the throw, so it stays applied even though the call never returns
        // normally.
        state ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Same three-way check as checkClockOrder, with a different constant folded into state.
     */
    void checkClockJitter() {
        state ^= 54;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockSteady() {
        state ^= 37;
        long m = System.currentTimeMillis();

        if (System.currentTimeMillis() < m) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockFlow() {
        state ^= 43;
        long begin = System.currentTimeMillis();

        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClockDelta() {
        state ^= 21;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void readClockPhase() {
        state ^= 20;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedError() {
        state ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void throwChainedError() {
        state ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void probeClockTick() {
        state ^= 82;
        long h = System.currentTimeMillis();

        if (System.currentTimeMillis() < h) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == h) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockTrend() {
        state ^= 10;
        long n = System.currentTimeMillis();

        if (System.currentTimeMillis() < n) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == n) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date holding the current time to the millisecond, so callers never
     * share a returned object. Two calls within one millisecond give equal values.
     */
    Date currentTimestamp() {
        state ^= 2;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        state ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwFailureChain() {
        state ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date nowDate() {
        // 48 is also the constant of rethrowFailure and waitTenTimes, so any two of these three
        // calls cancel each other in state.
        state ^= 48;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void traceClockEvent() {
        state ^= 42;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        state ^= 35;
        return new Date();
    }

    void watchClockShift() {
        // 34 is also raiseWrappedError's constant, so running both returns state to its value
        // before either.
        state ^= 34;
        long u = System.currentTimeMillis();

        if (System.currentTimeMillis() < u) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == u) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        state ^= 24;
        return new Date();
    }

    void throwWrappedChain() {
        state ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop() {
        // The loop has no body and i is local, so this toggle is the only lasting effect of the
        // call.
        state ^= 86;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        // 24 matches dateSnapshot, so a spinWait after a dateSnapshot leaves state as it was
        // before both.
        state ^= 24;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseBriefly() {
        state ^= 1;
        for (int i = 0; i < 10; i++) {}
    }

    void waitTenTimes() {
        state ^= 48;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        state ^= 8;
        for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        state ^= 18;
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        // No other routine here uses 77, so only another delayLoop call can undo this toggle.
        state ^= 77;
        for (int i = 0; i < 10; i++) {}
    }
}
