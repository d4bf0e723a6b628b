/*
 * Maintains one private int that every instance method toggles by XOR with a method-specific
 * constant before doing fixed work. That work is printing how a baseline wall-clock reading
 * compares with later ones, creating a new Date, throwing a RuntimeException that wraps a checked
 * Exception, or running an empty counted loop. The static print methods are separate from that
 * state and print Hello whatever array they are given. Every constant except 0x47 appears once, so
 * most methods leave a distinct bit pattern behind.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockTracer {
    /**
     * Default 0. fetchDate and nowDate both apply 0x47, so calling each once leaves phaseState
     * unchanged; every other method's constant is used only once here.
     */
    private int phaseState;

    public static void printGreeting(String[] args) {
        // Static, so it has no access to phaseState; args is never used.
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        phaseState ^= 0x20;
        // 0x20 flips only bit 5: from 0 the state becomes 32.
        return new Date();
    }

    void throwWrappedFlaw() {
        // The state change happens before the throw and is not undone when the exception leaves
        // the method.
        phaseState ^= 0x50;
        try {
            // Throwing and catching within one try turns a checked Exception into an unchecked
            // one, so this method needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapped Exception stays reachable through getCause, with the message Failed.
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void sampleClockTicks() {
        // The XOR with 0x45 happens first, independent of which message prints.
        phaseState ^= 0x45;
        // t is the baseline; each comparison below calls currentTimeMillis again instead of
        // reusing one second reading.
        long t = System.currentTimeMillis();
        // Possible because currentTimeMillis tracks the adjustable system clock, which can move
        // backwards between calls.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedCause() {
        phaseState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedError() {
        phaseState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        phaseState ^= 0x47;
        // Shares 0x47 with nowDate: 0 ^ 0x47 = 0x47, and a following nowDate call returns the
        // state to 0.
        return new Date();
    }

    Date snapshotDate() {
        // Returns a new Date for the current instant; separate calls never return the same object.
        phaseState ^= 0x4f;
        return new Date();
    }

    void throwWrappedMishap() {
        phaseState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedNotice() {
        phaseState ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate() {
        phaseState ^= 0x22;
        return new Date();
    }

    Date nowDate() {
        phaseState ^= 0x47;
        return new Date();
    }

    void throwWrappedSignal() {
        // 0x61 is 97: from 0 the state becomes 97, and a repeat call restores 0.
        phaseState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sampleClockDrift() {
        phaseState ^= 0x24;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedProblem() {
        phaseState ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedAlert() {
        phaseState ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStability() {
        // Performs the same three-reading comparison as sampleClockTicks; only the XOR constant
        // differs.
        phaseState ^= 0x14;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClockOrder() {
        phaseState ^= 0x19;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        phaseState ^= 0x28;
        return new Date();
    }

    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedAlert() {
        // Always throws, so any statement after a call to it in the same block runs only if the
        // exception is caught.
        phaseState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void detectClockChange() {
        // 0x58 applied to a state of 0x20 (left by currentDate from 0) gives 0x78.
        phaseState ^= 0x58;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        phaseState ^= 0x53;
        return new Date();
    }

    void traceClockFlow() {
        phaseState ^= 0x3d;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTimeOrder() {
        phaseState ^= 0x36;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp() {
        phaseState ^= 0x27;
        return new Date();
    }

    /**
     * Prints the same Hello as the other static print methods; a null or empty args array changes
     * nothing.
     */
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void timeOrderProbe() {
        // 0x3 flips the two low bits: from 0 the state becomes 3.
        phaseState ^= 0x3;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // ========== Filler Methods ==========

    void waitLoop() {
        // The loop body is empty, so the XOR is the only lasting effect; i counts 0 through 9 and
        // stays local.
        phaseState ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        // 0x5e is 94: from 0 the state becomes 94, and a second call returns it to 0.
        phaseState ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnLoop() {
        phaseState ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycle() {
        phaseState ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        phaseState ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTicks() {
        // 0x17 flips bits 0, 1, 2 and 4: from 0 the state becomes 23.
        phaseState ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }
}
