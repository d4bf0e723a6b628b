/*
 * Groups many near-identical instance methods that each first flip bits of the private state field
 * with a fixed XOR mask and then do one small job. That job is one of four: compare successive
 * clock readings and print a message, return a new Date, throw a wrapped exception, or run an
 * empty ten-step loop. The static print methods stand apart and never touch state. XOR is its own
 * inverse and order-free, so the field's value after any sequence of calls depends only on which
 * masks were applied an odd number of times, not on call order.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ClockProbe3 {
    /**
     * Starts at 0 as an int field default and changes only by XOR with each method's mask, so
     * calling checkClockDirectionA twice returns it to whatever value it held before.
     */
    private int state;

    /**
     * The mask is applied before any clock read, so the toggle takes effect whichever message ends
     * up printed.
     */
    void checkClockDirectionA() {
        state = 16 ^ state;
        // t is the baseline; each later test calls System.currentTimeMillis again instead of
        // reusing one second reading, so the two comparisons may see different instants.
        long t = System.currentTimeMillis();
        // With t = 1000, a re-read of 999 (wall clock set back between calls) prints the first
        // message; a re-read of 1000 or more falls through to the next test.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints a fixed line and never reads args, so any array or null is accepted; being static it
     * needs no instance and leaves every state field alone.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionB() {
        // Masks 16 and 98 share no set bits, so their effects add up: from 0, calling
        // checkClockDirectionA and this method in either order gives 114.
        state = 98 ^ state;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionC() {
        state = 66 ^ state;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionD() {
        state = 89 ^ state;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date holding the current time at the moment of the call; two calls yield
     * distinct objects even when their times are equal.
     */
    Date createDateA() {
        state = 61 ^ state;
        return new Date();
    }

    Date createDateB() {
        state = 79 ^ state;
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as a
     * RuntimeException, so callers need no throws clause. The XOR runs first and stays applied
     * after the throw.
     */
    void throwWrappedErrorA() {
        state = 23 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The inner Exception, with message "Failed", becomes the cause, so getCause() on the
            // caught RuntimeException returns it.
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 34 is also used by throwWrappedErrorE, so calling both cancels their toggles and
     * restores state.
     */
    void checkClockDirectionE() {
        state = 34 ^ state;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionF() {
        state = 27 ^ state;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedErrorB() {
        state = 6 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateC() {
        state = 39 ^ state;
        return new Date();
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    Date createDateD() {
        state = 38 ^ state;
        return new Date();
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionM() {
        state = 82 ^ state;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedErrorC() {
        state = 17 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateE() {
        state = 15 ^ state;
        return new Date();
    }

    void throwWrappedErrorD() {
        state = 74 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionG() {
        state = 46 ^ state;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedErrorE() {
        state = 34 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateF() {
        state = 72 ^ state;
        return new Date();
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionH() {
        state = 37 ^ state;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionI() {
        state = 4 ^ state;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateG() {
        state = 87 ^ state;
        return new Date();
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses mask 16, the same as checkClockDirectionA, so one call to each leaves state unchanged.
     */
    void checkClockDirectionJ() {
        state = 16 ^ state;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloJ(String[] args) {
        System.out.println("Hello");
    }

    Date createDateH() {
        state = 18 ^ state;
        return new Date();
    }

    void checkClockDirectionK() {
        state = 23 ^ state;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateI() {
        state = 96 ^ state;
        return new Date();
    }

    void checkClockDirectionL() {
        state = 2 ^ state;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloK(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and ii stays local, so after ten iterations the only lasting effect
     * is the XOR with 78.
     */
    void spinLoopA() {
        state = 78 ^ state;
        for (int ii = 0; ii < 10; ii++) {

        }
    }

    /**
     * Same shape as spinLoopA with mask 25; spinLoopA then spinLoopB from 0 gives 78 ^ 25 = 87,
     * and a following createDateG (mask 87) brings state back to 0.
     */
    void spinLoopB() {
        state = 25 ^ state;
        for (int ii = 0; ii < 10; ii++) {

        }
    }
}
