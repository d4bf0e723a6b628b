/*
 * Keeps one private int, mixState, which every instance method changes by XOR with its own
 * constant before doing a small fixed action. The action is one of four: reading the clock and
 * printing which way it moved, returning a new Date, throwing a RuntimeException that wraps a
 * checked Exception, or running an empty ten-step loop. The static methods ignore their args,
 * print Hello and touch no instance state. No method calls another, so no call order is required.
 * XOR is commutative and its own inverse, so mixState after any set of calls depends only on how
 * often each constant was applied.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockDecoy {
    /**
     * Starts at 0 in each new instance and changes only through XOR. Order does not matter:
     * checkClockDirection then currentDate gives 0x1a ^ 0x2d = 0x37, and the reverse order gives
     * the same value. Applying any constant twice restores the earlier value.
     */
    private int mixState;

    /**
     * Static, so it reads no instance state; args is never read, so null or an empty array is
     * accepted.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one reading as start, then compares fresh readings against it to pick one of three
     * messages. The XOR happens before any reading, so mixState changes whichever branch prints.
     */
    void checkClockDirection() {
        mixState ^= 0x1a;
        long start = System.currentTimeMillis();
        // Each comparison calls currentTimeMillis again. The else-if therefore tests a newer
        // reading than the if did: with start 1000, a read of 1000 fails the < test, a later read
        // of 1001 fails the == test, and the last branch prints.
        if (System.currentTimeMillis() < start) {
            // Reachable because currentTimeMillis follows the wall clock, which can be set back
            // between two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the time of the call to the millisecond, so two
     * results are distinct objects even when they compare equal.
     */
    Date currentDate() {
        mixState ^= 0x2d;
        return new Date();
    }

    void checkClockStability() {
        mixState ^= 0x2e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    Date currentTimestamp() {
        mixState ^= 0x1f;
        return new Date();
    }

    /**
     * Never returns normally, but the XOR runs first, so mixState still changes. The caller gets
     * an unchecked RuntimeException whose getCause() is the Exception with message Failed;
     * wrapping it lets the method compile without a throws clause.
     */
    void raiseFaultAlt() {
        mixState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate() {
        mixState ^= 0x43;
        return new Date();
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        mixState ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        mixState ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        mixState ^= 0x18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void raiseException() {
        mixState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public static void bow(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        mixState ^= 0x14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Applies the same constant as raiseBreakAlt, so one call of each leaves mixState where it
     * started.
     */
    void checkClockDrift() {
        mixState ^= 0x5c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        mixState ^= 0x4d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateSnapshot() {
        mixState ^= 0x42;
        return new Date();
    }

    void raiseBreakAlt() {
        mixState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseProblem() {
        mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTickAlt() {
        mixState ^= 0x30;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseBreak() {
        mixState ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPhase() {
        mixState ^= 0x2d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        mixState ^= 0x1c;
        return new Date();
    }

    /**
     * The loop body is empty, so the only lasting change is the XOR; k runs from 0 to 9 and is
     * local to the call.
     */
    void spinIdle() {
        mixState ^= 0x4b;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinWait() {
        mixState ^= 0x31;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinLoop() {
        mixState ^= 0x62;
        for (int k = 0; k < 10; k++) {
        }
    }

    /**
     * spinPause and spinCycle both apply 0x1b, so calling one after the other cancels out.
     */
    void spinPause() {
        mixState ^= 0x1b;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinPrime() {
        mixState ^= 0x1f;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinCycle() {
        mixState ^= 0x1b;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinRound() {
        mixState ^= 0x0a;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinStep() {
        mixState ^= 0x27;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinBeat() {
        mixState ^= 0x29;
        for (int k = 0; k < 10; k++) {
        }
    }

    /**
     * Shares 0x3c with raiseBreak: from 0, spinTick gives 0x3c and raiseBreak then brings it back
     * to 0.
     */
    void spinTick() {
        mixState ^= 0x3c;
        for (int k = 0; k < 10; k++) {
        }
    }
}
