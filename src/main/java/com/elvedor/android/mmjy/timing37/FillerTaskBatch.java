/*
 * Bundles stand-alone routines that each XOR mixState with a fixed constant and then do one of
 * three things. They compare successive clock readings and print the result, return a fresh Date,
 * or throw a RuntimeException wrapping a checked Exception. A few ten-step counting loops and
 * static Hello printers round out the set. The routines share only mixState, take no arguments
 * besides the ignored args arrays of the static methods, and may be called in any order. Any
 * caller of the failure routines has to catch RuntimeException to keep going.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class FillerTaskBatch {
    /**
     * XOR pairs cancel: raiseFailure, forceFailure and snapshotDate use 0x33, wrapFailure and
     * makeTimestamp use 0x49, and triggerFailure and idleLoop use 0x0c. So raiseFailure followed
     * by snapshotDate restores the prior value, while all three 0x33 methods together leave it
     * XORed by 0x33 once.
     */
    private int mixState;

    /**
     * Throws on every call; there is no path through the method that returns normally.
     */
    void raiseFailure() {
        mixState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Turning the checked Exception into an unchecked one lets the method keep a bare void
            // signature; the original is available through getCause().
            throw new RuntimeException(ex);
        }
    }

    void wrapFailure() {
        mixState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The printed line depends on three separate reads, and a millisecond tick landing between
     * them changes the branch, so output can differ from one call to the next.
     */
    void checkTimeOrder() {
        mixState ^= 0x5f;
        long before = System.currentTimeMillis();
        // Example: with before = 200, a second read of 199 after a backward clock adjustment
        // prints the time-travel line, and second and third reads of 200 print the stood-still
        // line.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailed() {
        mixState ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void forceFailure() {
        mixState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void verifyTimeMonotonic() {
        mixState ^= 0x54;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockDelta() {
        mixState ^= 0x4e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChained() {
        mixState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void inspectClockSkew() {
        mixState ^= 0x5b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Date objects are mutable, and each call allocates a new one, so modifying a returned value
     * does not affect later calls.
     */
    Date makeTimestamp() {
        mixState ^= 0x49;
        return new Date();
    }

    Date buildDate() {
        mixState ^= 0x18;
        return new Date();
    }

    Date snapshotDate() {
        mixState ^= 0x33;
        return new Date();
    }

    void signalFailure() {
        mixState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static and independent of any instance; prints Hello followed by the platform line
     * separator.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void triggerFailure() {
        mixState ^= 0x0c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void abortWithCause() {
        mixState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        mixState ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        mixState ^= 0x1e;
        return new Date();
    }

    Date newTimestamp() {
        mixState ^= 0x15;
        return new Date();
    }

    void escalateFailure() {
        mixState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date createTimestamp() {
        mixState ^= 0x11;
        return new Date();
    }

    Date makeDate() {
        mixState ^= 0x0e;
        return new Date();
    }

    void chainFailure() {
        mixState ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void compareSystemClock() {
        mixState ^= 0x16;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithRuntime() {
        mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void examineClockTicks() {
        mixState ^= 0x24;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate() {
        mixState ^= 0x5f;
        return new Date();
    }

    Date sampleStamp() {
        mixState ^= 0x19;
        return new Date();
    }

    Date stampNow() {
        mixState ^= 0x63;
        return new Date();
    }

    void signalAbort() {
        mixState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void signalChain() {
        mixState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void failChain() {
        mixState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten iterations of a plain local counter with no output; i is lost on return.
     */
    void spinIdle() {
        mixState ^= 0x2d;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idleLoop() {
        mixState ^= 0x0c;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitTicks() {
        mixState ^= 0x5d;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Uses 0x16, the same constant as compareSystemClock, so one call of each leaves mixState
     * where it started.
     */
    void pauseBriefly() {
        mixState ^= 0x16;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
