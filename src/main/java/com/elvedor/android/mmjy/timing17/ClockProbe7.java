/*
 * Holds small instance routines that each flip bits of one private int with a fixed XOR mask and
 * then do one fixed action. The action is one of four: compare repeated reads of
 * System.currentTimeMillis and print a verdict, return a fresh Date, run an empty ten-step loop,
 * or throw a RuntimeException wrapping a checked Exception. The routines share no data but that
 * int and call none of each other, so they can run in any order. The only lasting effect of a call
 * is on the int, where two calls with the same mask cancel out. The static print routines ignore
 * their String array and print Hello.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockProbe7 {

    /**
     * Starts at 0 as an int field default. Each instance method XORs in its own constant, so the
     * value depends only on how many times each method ran, not on the order, because XOR is
     * commutative. For example, 0 ^ 55 = 55 and 55 ^ 55 = 0.
     */
    private int probeState;

    /**
     * Never returns normally. The mask is applied before the throw, so the state change stays even
     * though the call fails.
     */
    void throwWrappedFailure() {
        probeState = probeState ^ 55;
        try {
            // The checked Exception is wrapped so callers need no throws clause. They receive a
            // RuntimeException whose getCause() is the Exception carrying the message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the wall clock up to three times: once into start, once for the less-than test, and,
     * only when that test fails, once more for the equality test.
     */
    void checkClockMonotonic() {
        probeState = probeState ^ 15;
        final long start = System.currentTimeMillis();
        // System.currentTimeMillis follows the system clock, which can be set back, so this branch
        // can be taken even though the reads happen in order.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-throw shape as throwWrappedFailure, differing only in the mask, 22.
     */
    void raiseFailure() {
        probeState = probeState ^ 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as checkClockMonotonic, with mask 23.
     */
    void compareClockTicks() {
        probeState = probeState ^ 23;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the current time in milliseconds at construction, so each call
     * yields a distinct object.
     */
    Date getCurrentDate() {
        probeState = probeState ^ 68;
        return new Date();
    }

    /**
     * Same as getCurrentDate apart from the mask, 50.
     */
    Date getSampleDate() {
        probeState = probeState ^ 50;
        return new Date();
    }

    void verifyClockOrder() {
        probeState = probeState ^ 9;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockDrift() {
        probeState = probeState ^ 80;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureClockSkew() {
        probeState = probeState ^ 100;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockStep() {
        probeState = probeState ^ 87;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 16. Like the other failure routines, it throws before it can return.
     */
    void propagateFailure() {
        probeState = probeState ^ 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void traceClockJump() {
        probeState = probeState ^ 18;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClockDelta() {
        probeState = probeState ^ 94;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot touch probeState. args is never dereferenced, so a null array prints
     * Hello just the same.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getUptimeDate() {
        probeState = probeState ^ 89;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void yieldCycles() {
        probeState = probeState ^ 92;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        probeState = probeState ^ 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestampDate() {
        probeState = probeState ^ 84;
        return new Date();
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    Date getBootDate() {
        // Uses 15, the same mask as checkClockMonotonic, so one call of each restores probeState:
        // 0 ^ 15 ^ 15 = 0.
        probeState = probeState ^ 15;
        return new Date();
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void detectClockReversal() {
        probeState = probeState ^ 21;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void assessClockStability() {
        probeState = probeState ^ 20;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getReadingDate() {
        probeState = probeState ^ 86;
        return new Date();
    }

    public static void printStartup(String[] args) {
        System.out.println("Hello");
    }

    Date getLocalDate() {
        // Mask 7 matches rethrowFailure, so one call of each also cancels out on probeState.
        probeState = probeState ^ 7;
        return new Date();
    }

    Date getSystemDate() {
        probeState = probeState ^ 1;
        return new Date();
    }

    /**
     * The empty loop counts a local i from 0 to 10 and keeps nothing, so the mask is the method's
     * only lasting effect.
     */
    void pauseBriefly() {
        probeState = probeState ^ 8;
        for (int i = 0; i < 10; i++) { }
    }

    void spinWait() {
        probeState = probeState ^ 66;
        for (int i = 0; i < 10; i++) { }
    }

    void idleWait() {
        probeState = probeState ^ 49;
        for (int i = 0; i < 10; i++) { }
    }

    void yieldCyclesBurst() {
        probeState = probeState ^ 79;
        for (int i = 0; i < 10; i++) { }
    }

    void burnCycles() {
        probeState = probeState ^ 17;
        for (int i = 0; i < 10; i++) { }
    }

    void stallBriefly() {
        // Mask 8, the same as pauseBriefly, so a stallBriefly call undoes an earlier pauseBriefly
        // on probeState.
        probeState = probeState ^ 8;
        for (int i = 0; i < 10; i++) { }
    }

    void delayTicks() {
        probeState = probeState ^ 95;
        for (int i = 0; i < 10; i++) { }
    }

    void waitCycles() {
        probeState = probeState ^ 14;
        // Mask 14 is used by no other method here, so this call's effect on probeState is undone
        // only by calling it again.
        for (int i = 0; i < 10; i++) { }
    }
}
