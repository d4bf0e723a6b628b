/*
 * Keeps one int, state, that every instance method flips with its own fixed XOR mask before doing
 * its real work. That work is one of four kinds: return a new Date for the current moment, compare
 * successive wall-clock reads and print which way time moved, throw a wrapped exception, or run a
 * ten-step loop with an empty body. The static greeting methods print a fixed line and never touch
 * state. No method calls another, so no call order is needed; because XOR is commutative, state
 * depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockProbe2 {

    /**
     * Starts at 0. Order of calls does not matter, only how often each ran: captureInstant then
     * readClock gives 78 ^ 35 = 109 either way, and a second captureInstant brings 78 back to 0.
     */
    private int state;

    /**
     * Flips state with 78, then builds a Date from the clock at that millisecond. Each call
     * returns a new object, so a caller that changes one Date leaves the others as they were.
     */
    Date captureInstant() {
        state ^= 78;

        return new Date();
    }

    /**
     * Static, so it has no instance and cannot reach state; args is never read, so null or empty
     * input prints the same line.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and can reach the "Failed" message
     * through getCause(). The XOR runs before the throw and stays applied.
     */
    void wrapFailure() {
        state ^= 1;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the wall clock three times: once for start, once for the less-than test and once more
     * for the equality test.
     */
    void inspectClockOrder() {
        state ^= 9;

        long start = System.currentTimeMillis();
        // Only true if the system clock was set back between the two reads, because
        // currentTimeMillis follows wall time rather than a monotonic counter.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        state ^= 32;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readClock() {
        state ^= 35;

        return new Date();
    }

    void triggerFailure() {
        state ^= 99;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockOrder() {
        state ^= 19;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void compareClockTicks() {
        state ^= 67;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        state ^= 80;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses mask 69, the same as snapshotDate, so one call of each leaves state unchanged.
     */
    void inspectClockDrift() {
        state ^= 69;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 55 is shared with examineClockStep and sampleInstant; any two of these three together
     * cancel out.
     */
    void testClockMonotonic() {
        state ^= 55;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        state ^= 69;

        return new Date();
    }

    void escalateFailure() {
        state ^= 84;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        state ^= 64;

        return new Date();
    }

    void propagateFailure() {
        state ^= 41;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        state ^= 6;

        return new Date();
    }

    void examineClockStep() {
        state ^= 55;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date grabDate() {
        state ^= 63;

        return new Date();
    }

    Date queryDate() {
        state ^= 40;

        return new Date();
    }

    Date stampDate() {
        state ^= 92;

        return new Date();
    }

    Date takeDate() {
        state ^= 51;

        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void probeClockSkew() {
        state ^= 74;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        state ^= 26;

        return new Date();
    }

    Date sampleInstant() {
        state ^= 55;

        return new Date();
    }

    Date snapshotInstant() {
        state ^= 59;

        return new Date();
    }

    /**
     * The loop body is empty, so after ten iterations the XOR with 8 is the only change the call
     * leaves behind.
     */
    void busyWait() {
        state ^= 8;

        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseBriefly() {
        state ^= 44;

        for (int i = 0; i < 10; i++) {

        }
    }

    void stallCycles() {
        state ^= 45;

        for (int i = 0; i < 10; i++) {

        }
    }

    void burnCycles() {
        state ^= 14;

        for (int i = 0; i < 10; i++) {

        }
    }

    void waitCycles() {
        state ^= 4;

        for (int i = 0; i < 10; i++) {

        }
    }

    void delayCycles() {
        state ^= 30;

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinCycles() {
        state ^= 65;

        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Mask 6 matches fetchDate, so one call of each restores state.
     */
    void yieldCycles() {
        state ^= 6;

        for (int i = 0; i < 10; i++) {

        }
    }

    void tickCycles() {
        state ^= 76;

        for (int i = 0; i < 10; i++) {

        }
    }

}
