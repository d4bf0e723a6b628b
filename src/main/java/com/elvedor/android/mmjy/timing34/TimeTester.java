/*
 * Groups small instance probes and static printers around one private int, mixState, which each
 * instance method changes by XOR with its own constant before doing its main step. The clock
 * checks read System.currentTimeMillis up to three times and print which relation they saw. The
 * throw methods always end in a RuntimeException wrapping a checked Exception. The Date getters
 * return the current wall-clock time, and the spin methods count to ten. No method calls another,
 * so any call order works, and because XOR is commutative, mixState ends up depending only on
 * which instance methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class TimeTester {
    /**
     * Starts at 0 and changes only by XOR, so running the same method twice undoes it.
     * checkClockDrift and checkClockWarp both use 41, so calling both from 0 gives 0 ^ 41 ^ 41 =
     * 0, while checkClockDrift followed by checkClockJitter gives 41 ^ 15 = 38.
     */
    private int mixState;

    void checkClockDrift() {
        mixState ^= 41;
        long t0 = System.currentTimeMillis();
        // This branch runs only if the wall clock was set back between the two reads, since
        // currentTimeMillis follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown unchecked, so
     * callers need no throws clause. The XOR by 74 runs first, so it sticks even though the call
     * fails.
     */
    void throwSealed() {
        mixState ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception relay) {
            // Passing relay as the cause makes getCause() return the Exception with message
            // Failed, so its stack trace is printed in the wrapper's chain.
            throw new RuntimeException(relay);
        }
    }

    void throwPacked() {
        mixState ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception relay) {
            throw new RuntimeException(relay);
        }
    }

    /**
     * Static, so it never touches mixState. args is never read, so null or an empty array both
     * just print Hello and a line separator.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void throwChained() {
        mixState ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception relay) {
            throw new RuntimeException(relay);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs the same three-read comparison as checkClockDrift; only the XOR constant, 15, differs.
     */
    void checkClockJitter() {
        mixState ^= 15;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Creates a new Date holding the current time in milliseconds on every call, so the caller
     * owns it and can change it without affecting later results. Its constant 74 matches
     * throwSealed, so one call of each leaves mixState as it was.
     */
    Date getLocalDate() {
        mixState ^= 74;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same three-read comparison and message order; the XOR by 55 is the only difference.
     */
    void checkClockSkew() {
        mixState ^= 55;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        mixState ^= 20;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        mixState ^= 18;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        mixState ^= 12;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the time of this call as a fresh Date, after XORing 66 into mixState.
     */
    Date getCurrentDate() {
        mixState ^= 66;
        return new Date();
    }

    void checkClockTrend() {
        mixState ^= 33;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPace() {
        mixState ^= 94;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        mixState ^= 50;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        mixState ^= 21;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws, like the other throw methods; the XOR by 34 has already been applied when the
     * RuntimeException leaves.
     */
    void throwRelayed() {
        mixState ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception relay) {
            throw new RuntimeException(relay);
        }
    }

    /**
     * Prints Hello whatever args holds; the same output comes from every static printer in this
     * class.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printTip(String[] args) {
        System.out.println("Hello");
    }

    void throwNested() {
        mixState ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception relay) {
            throw new RuntimeException(relay);
        }
    }

    void throwTagged() {
        mixState ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception relay) {
            throw new RuntimeException(relay);
        }
    }

    void throwBurst() {
        mixState ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception relay) {
            throw new RuntimeException(relay);
        }
    }

    void checkClockRun() {
        mixState ^= 11;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWarp() {
        mixState ^= 41;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XOR with 100 flips bits 2, 5 and 6 of mixState; the comparison that follows is the shared
     * three-read one.
     */
    void checkClockHold() {
        mixState ^= 100;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        mixState ^= 80;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and step is local, so the ten passes leave no trace. The only lasting
     * effect is XORing 52 into mixState.
     */
    void spinIdle() {
        mixState ^= 52;
        for (int step = 0; step < 10; step++) {
        }
    }

    void spinPause() {
        mixState ^= 92;
        for (int step = 0; step < 10; step++) {
        }
    }

    void spinHold() {
        mixState ^= 67;
        for (int step = 0; step < 10; step++) {
        }
    }

    void spinFreeze() {
        mixState ^= 85;
        for (int step = 0; step < 10; step++) {
        }
    }

    void spinRest() {
        mixState ^= 36;
        for (int step = 0; step < 10; step++) {
        }
    }

    void spinLoop() {
        mixState ^= 89;
        for (int step = 0; step < 10; step++) {
        }
    }

    void spinStall() {
        mixState ^= 68;
        for (int step = 0; step < 10; step++) {
        }
    }

    /**
     * Like the other spin methods, it depends on no input and cannot fail. Calling it twice
     * returns mixState to its earlier value.
     */
    void spinWait() {
        mixState ^= 76;
        for (int step = 0; step < 10; step++) {
        }
    }
}
