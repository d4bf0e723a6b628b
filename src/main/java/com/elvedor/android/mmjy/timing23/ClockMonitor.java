/*
 * Tracks a single int, state, that each instance method flips with a fixed XOR mask and then
 * either returns a Date for the present moment, takes wall-clock readings and prints whether time
 * went back, held or moved forward, throws a wrapped exception, or runs a ten-iteration empty
 * loop. The static greeting methods only print "Hello" and share nothing with instances. No method
 * depends on another having run first, and since XOR is commutative and self-inverse, state ends
 * up determined only by which methods were called an odd number of times.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockMonitor {

    /**
     * Begins at 0 for each ClockMonitor. wrapFailure then checkClockDirection gives 16 ^ 49 = 33,
     * and repeating wrapFailure turns it into 49.
     */
    private int state;

    /**
     * Cannot complete normally: the checked Exception is caught on the spot and rethrown as a
     * RuntimeException with it as the cause, and the XOR with 16 done beforehand is kept.
     */
    void wrapFailure() {
        state ^= 16;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes a start read, then two more separate reads of currentTimeMillis for its two
     * comparisons.
     */
    void checkClockDirection() {
        state ^= 49;

        long start = System.currentTimeMillis();
        // True only if the wall clock stepped backwards between reads, since this clock follows
        // system time settings.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFailure() {
        state ^= 58;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, with args never read, so it cannot reach any instance's state and prints the same
     * line for any input.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 44 is shared with holdCycles; one call of each leaves state where it was.
     */
    void verifyClockOrder() {
        state ^= 44;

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
     * Mask 28 matches queryDate, so a failed call here and a Date call there cancel out.
     */
    void triggerFailure() {
        state ^= 28;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        state ^= 24;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockDrift() {
        state ^= 54;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockMonotonic() {
        state ^= 10;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineClockStep() {
        state ^= 60;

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

    void probeClockSkew() {
        state ^= 97;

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
        state ^= 43;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        state ^= 3;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Flips state with 7 and returns a new Date; abortFailure uses the same mask, so the two undo
     * each other.
     */
    Date captureDate() {
        state ^= 7;

        return new Date();
    }

    Date sampleDate() {
        state ^= 75;

        return new Date();
    }

    Date peekDate() {
        state ^= 48;

        return new Date();
    }

    void propagateFailure() {
        state ^= 25;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortFailure() {
        state ^= 7;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        state ^= 13;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        state ^= 27;

        return new Date();
    }

    /**
     * Same readings and branches as the other clock checks; its mask of 43 matches rethrowFailure.
     */
    void recheckClockOrder() {
        state ^= 43;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date grabDate() {
        state ^= 85;

        return new Date();
    }

    /**
     * The printed message depends only on the three reads, never on state, so the result does not
     * change with earlier calls.
     */
    void measureClockDelta() {
        state ^= 56;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClockJitter() {
        state ^= 57;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date queryDate() {
        state ^= 28;

        return new Date();
    }

    /**
     * Throws on every call like the other failure methods; the RuntimeException it raises always
     * carries a cause whose message is "Failed".
     */
    void raiseFailureAgain() {
        state ^= 42;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loops ten times with an empty body, so the XOR with 77 is all that the call changes.
     */
    void busyWait() {
        state ^= 77;

        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Mask 41 is also used by pulseCycles, so calling both restores state.
     */
    void pauseBriefly() {
        state ^= 41;

        for (int i = 0; i < 10; i++) {

        }
    }

    void stallCycles() {
        state ^= 6;

        for (int i = 0; i < 10; i++) {

        }
    }

    void burnCycles() {
        state ^= 45;

        for (int i = 0; i < 10; i++) {

        }
    }

    void waitCycles() {
        state ^= 59;

        for (int i = 0; i < 10; i++) {

        }
    }

    void delayCycles() {
        state ^= 62;

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinCycles() {
        state ^= 66;

        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Shares mask 58 with forceFailure; one of each cancels out.
     */
    void yieldCycles() {
        state ^= 58;

        for (int i = 0; i < 10; i++) {

        }
    }

    void tickCycles() {
        state ^= 8;

        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Ten empty iterations; state is flipped with 37, and a second call undoes it.
     */
    void idleCycles() {
        state ^= 37;

        for (int i = 0; i < 10; i++) {

        }
    }

    void pulseCycles() {
        state ^= 41;

        for (int i = 0; i < 10; i++) {

        }
    }

    void holdCycles() {
        state ^= 44;

        for (int i = 0; i < 10; i++) {

        }
    }

}
