/*
 * Keeps one private int per instance, and each instance method flips it with a fixed XOR mask
 * before doing its job. The jobs are returning a fresh Date, throwing an unchecked wrapper around
 * a checked failure, printing the outcome of comparing successive System.currentTimeMillis
 * readings, or running an empty ten-step loop. The static greeting methods each print "Hello" and
 * never read or write that field. Calls may come in any order, because the final value of the
 * field depends only on which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockSampler {
    /**
     * Zero when the object is built and changed only by XOR, so shared masks cancel. throwTrouble
     * and triggerFailure both use 0x54. spinCycle, pollLoop and raiseError all use 0x24, so one
     * call of each, starting from 0, leaves state at 0x24.
     */
    private int state;
    /**
     * Always ends in a RuntimeException whose cause is the checked Exception with message
     * "Failed". Wrapping lets the method leave out a throws clause, and the 0x54 toggle applied
     * first is not undone by the throw.
     */
    void throwTrouble() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, and args is never read, so null is accepted. The only result is one printed line.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles 0x60, then returns a newly made Date for the current millisecond, which belongs to
     * the caller.
     */
    Date fetchDate() {
        state ^= 0x60;
        return new Date();
    }

    void throwMishap() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same pattern with mask 0x57. Two Date getters called within one millisecond give equal but
     * distinct objects.
     */
    Date readDate() {
        state ^= 0x57;
        return new Date();
    }

    Date fetchTime() {
        state ^= 0x43;
        return new Date();
    }

    Date stampDate() {
        state ^= 0x19;
        return new Date();
    }

    void raiseError() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first reading becomes start, and each condition reads the clock again. With start 500, a
     * second and third reading of 500 print the stood-still line. A second reading of 500 and a
     * third of 501 print the forward line.
     */
    void checkClockDrift() {
        state ^= 0x64;
        long start = System.currentTimeMillis();
        // True only if the wall clock was set back between the two calls.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        state ^= 0x0B;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        state ^= 0x11;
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
     * No other method in this class uses mask 0x1D, so only another call to signalFault undoes
     * this toggle.
     */
    void signalFault() {
        state ^= 0x1D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x21 matches monitorClockStep, so one call of each cancels.
     */
    Date stampNow() {
        state ^= 0x21;
        return new Date();
    }

    /**
     * Mask 0x63 matches readTimestamp, just as checkClockDrift's 0x64 matches stampTime.
     */
    void inspectClockSkew() {
        state ^= 0x63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws the same wrapped failure as throwTrouble with the same 0x54 mask, so calling both,
     * with each exception caught, leaves state unchanged.
     */
    void triggerFailure() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x40 matches throwMishap, so a Date fetch can undo that failed call's toggle.
     */
    Date currentDateValue() {
        state ^= 0x40;
        return new Date();
    }

    void monitorClockStep() {
        state ^= 0x21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readTimestamp() {
        state ^= 0x63;
        return new Date();
    }

    Date stampTime() {
        state ^= 0x64;
        return new Date();
    }

    Date snapshotTime() {
        state ^= 0x5B;
        return new Date();
    }

    /**
     * Runs the same three-sample check as checkClockDrift with mask 0x53.
     */
    void probeClockFlow() {
        state ^= 0x53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        state ^= 0x4A;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * An empty ten-step loop with a local counter, so the toggle is the method's only lasting
     * effect.
     */
    void spinCycle() {
        state ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pollLoop() {
        state ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * pauseLoop and waitLoop share mask 0x05 and cancel each other.
     */
    void pauseLoop() {
        state ^= 0x05;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        state ^= 0x0D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoop() {
        state ^= 0x02;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        state ^= 0x05;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        state ^= 0x08;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0x28 is used by no other method in this class.
     */
    void spinWait() {
        state ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }
}
