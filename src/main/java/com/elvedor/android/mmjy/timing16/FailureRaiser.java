/*
 * Holds, for one instance, the same four kinds of routine over a private int, mixState. Most
 * methods throw a RuntimeException built around a checked Exception. Others compare two fresh
 * clock readings against a stored millisecond value, return a new Date, or spin ten empty loop
 * passes. Each instance method first XORs a fixed constant into mixState, so any sequence of calls
 * leaves the XOR of the constants used an odd number of times. The static greeting methods are
 * independent of the field and of every other method.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class FailureRaiser {
    /**
     * Zero at construction. Several methods share a constant: verifyClockSpread, snapshotTime and
     * blockTicks all use 0x33. Calling all three from 0 leaves 0x33, because two of the toggles
     * cancel.
     */
    private int mixState;

    void checkClockAdvance() {
        mixState ^= 0x47;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedIssue() {
        // Toggled before the exception is created, so a caller that catches the RuntimeException
        // still sees mixState changed by 0x5f.
        mixState ^= 0x5f;
        try {
            // The checked Exception never leaves the method unwrapped. The catch directly below
            // always receives it, so control never falls through to a normal return.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps its "Failed" message and stack trace, reachable through
            // getCause() on the thrown RuntimeException.
            throw new RuntimeException(e);
        }
    }

    void raiseNestedFault() {
        mixState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and reads neither args nor mixState; the only effect is one "Hello" line on standard
     * output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwChainedError() {
        // 0x35 matches spinPause, so one call of each leaves the field as it started.
        mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseChainedFault() {
        mixState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNestedError() {
        mixState ^= 0x0c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockSpan() {
        mixState ^= 0x19;
        long t1 = System.currentTimeMillis();
        // Only t1 is kept; each test below re-reads the clock. With t1 = 500, re-reads of 500 then
        // 499 print "moving forward", because neither comparison it made was true.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current instant on every call; the object is not cached or kept
     * by the instance.
     */
    Date currentTimestamp() {
        mixState ^= 0x12;
        return new Date();
    }

    void probeClockDrift() {
        mixState ^= 0x2a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other failure methods it always throws. Only its 0x17 toggle tells its calls apart
     * in mixState.
     */
    void rethrowChained() {
        mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpread() {
        mixState ^= 0x22;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedCause() {
        mixState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockSpread() {
        mixState ^= 0x33;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSkew() {
        // 0x05 from 0 gives 5; a second reportClockSkew call restores 0 before any further
        // toggles.
        mixState ^= 0x05;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void traceClockSpread() {
        mixState ^= 0x5a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockDrift() {
        mixState ^= 0x1e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x63 appears only here in this class, so the bits it flips stay set until sampleTimestamp
     * runs again.
     */
    Date sampleTimestamp() {
        mixState ^= 0x63;
        return new Date();
    }

    Date snapshotTime() {
        mixState ^= 0x33;
        return new Date();
    }

    void raiseRuntimeCause() {
        mixState ^= 0x36;
        // The try block always throws, so the catch always runs and the RuntimeException is the
        // only way out of the method.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate() {
        mixState ^= 0x58;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static like the other greeting methods, so it may run before any instance exists.
     */
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    void testClockRate() {
        mixState ^= 0x24;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateCause() {
        // 0x37 is used only here in this class; two escalateCause calls cancel each other in
        // mixState.
        mixState ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void spinPause() {
        mixState ^= 0x35;
        // Runs exactly ten empty passes, i from 0 to 9, and returns; nothing else depends on the
        // count.
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        mixState ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnTicks() {
        mixState ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTicks() {
        mixState ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallTicks() {
        // stallTicks and spinCycles both use 0x3c, so calling either twice, or each once, leaves
        // mixState unchanged.
        mixState ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycles() {
        mixState ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runIdleLoop() {
        mixState ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        mixState ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallRounds() {
        mixState ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void blockTicks() {
        // Third user of 0x33 with verifyClockSpread and snapshotTime; an odd number of calls
        // across the three leaves 0x33 flipped.
        mixState ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void coolTicks() {
        mixState ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycles() {
        // 0x1f is used only here; the loop after it runs ten empty passes and leaves nothing else
        // behind.
        mixState ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }
}
