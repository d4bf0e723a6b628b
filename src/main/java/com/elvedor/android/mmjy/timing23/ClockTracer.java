/*
 * Gives each instance a private int, state, that every instance method changes with an XOR by its
 * own constant before it returns a fresh Date, prints the result of comparing wall-clock reads,
 * throws a RuntimeException wrapping a checked one, or loops ten times with an empty body. Static
 * greeting methods print "Hello" and stand apart from any instance. Methods do not call one
 * another, so they can run in any order; only the parity of each method's call count decides the
 * final state.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockTracer {

    /**
     * Each ClockTracer starts at 0 and keeps its own value. fetchDate then grabDate gives 82 ^ 61
     * = 111, and calling grabDate first gives the same.
     */
    private int state;

    /**
     * Always throws. The XOR is applied first and kept, and the caller receives a RuntimeException
     * whose cause carries the message "Failed".
     */
    void failWithCause() {
        state ^= 18;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles state with 49 and returns a new Date holding the current time in milliseconds.
     */
    Date sampleDate() {
        state ^= 49;

        return new Date();
    }

    Date captureDate() {
        state ^= 19;

        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        state ^= 50;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        state ^= 68;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args, so any array, including null, gives the same single line of output.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate() {
        state ^= 29;

        return new Date();
    }

    /**
     * Compares a start read against two later, separate reads of currentTimeMillis.
     */
    void checkClockDirection() {
        state ^= 66;

        long start = System.currentTimeMillis();
        // Can only hold if the wall clock was moved back between reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        state ^= 16;

        return new Date();
    }

    Date fetchDate() {
        state ^= 82;

        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        state ^= 74;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date grabDate() {
        state ^= 61;

        return new Date();
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    Date queryDate() {
        state ^= 77;

        return new Date();
    }

    void verifyClockOrder() {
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

    void compareClockTicks() {
        state ^= 86;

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
     * Mask 63 is also used by tickCycles, so one call of each cancels out, even though this one
     * ends in an exception.
     */
    void escalateFailure() {
        state ^= 63;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        state ^= 22;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortFailure() {
        state ^= 62;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares mask 30 with spinCycles; the pair leaves state unchanged.
     */
    Date stampDate() {
        state ^= 30;

        return new Date();
    }

    void signalFailure() {
        state ^= 26;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockDrift() {
        state ^= 8;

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
        state ^= 5;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        state ^= 55;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves like failWithCause apart from its mask of 79, which is applied before the throw and
     * so survives it.
     */
    void failWithCauseAgain() {
        state ^= 79;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten iterations with an empty body; the XOR with 11 is the only lasting effect.
     */
    void busyWait() {
        state ^= 11;

        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseBriefly() {
        state ^= 100;

        for (int i = 0; i < 10; i++) {

        }
    }

    void stallCycles() {
        state ^= 34;

        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Mask 48 matches yieldCycles, so calling both restores state.
     */
    void padCycles() {
        state ^= 48;

        for (int i = 0; i < 10; i++) {

        }
    }

    void waitCycles() {
        state ^= 83;

        for (int i = 0; i < 10; i++) {

        }
    }

    void delayCycles() {
        state ^= 25;

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinCycles() {
        state ^= 30;

        for (int i = 0; i < 10; i++) {

        }
    }

    void yieldCycles() {
        state ^= 48;

        for (int i = 0; i < 10; i++) {

        }
    }

    void tickCycles() {
        state ^= 63;

        for (int i = 0; i < 10; i++) {

        }
    }

}
