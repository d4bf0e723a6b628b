/*
 * Groups small instance probes that each XOR a fixed constant into one private int and then do one
 * job: return a fresh Date, print how the wall clock moved between back-to-back reads, throw a
 * RuntimeException wrapping a checked Exception, or run an empty ten-step loop. The static
 * greeting methods only print a line and touch no instance state. XOR is its own inverse and order
 * does not matter, so the int ends up depending only on which probes ran an odd number of times.
 * No method calls another, so any call order is allowed.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockDiagnostics {
    /**
     * Ignores args, so null or an empty array behaves the same, and prints one line; being static
     * it cannot reach quorumToken.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly allocated Date set to the current time in milliseconds, so two callers never
     * share one object.
     */
    Date timestampNow() {
        // Flips bit 3 of the field: from 0 it becomes 8, and a second call returns it to 0.
        quorumToken ^= 8;
        return new Date();
    }

    /**
     * Reads the wall clock up to three times and prints which way it moved; it returns nothing and
     * does not throw, so callers see only console output.
     */
    void checkClockProgress() {
        quorumToken ^= 0x4e;
        // Baseline reading; each comparison below takes its own fresh reading instead of reusing
        // one value.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        quorumToken ^= 0x35;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: every call ends in a RuntimeException.
     */
    void failWithCause() {
        // The XOR runs before the throw, so the field keeps the change even though the call fails.
        quorumToken ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the method omit a throws clause; the caller gets a RuntimeException
            // whose getCause() is the Exception with message "Failed".
            throw new RuntimeException(e);
        }
    }

    void checkClockSteady() {
        quorumToken ^= 0x52;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        quorumToken ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSample() {
        quorumToken ^= 0x61;
        return new Date();
    }

    void raiseWrapped() {
        // XOR with 1 toggles only the lowest bit, making the field odd or even in turn.
        quorumToken ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        quorumToken ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        quorumToken ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMotion() {
        quorumToken ^= 0x42;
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
     * Differs from the other Date getters here only in the XOR constant; the returned Date is not
     * kept by the object.
     */
    Date currentDate() {
        quorumToken ^= 0x17;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwFailed() {
        quorumToken ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        // Same check as checkClockProgress but with 0x3b; the printed message depends only on
        // timing, never on the field.
        quorumToken ^= 0x3b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        quorumToken ^= 0x63;
        return new Date();
    }

    void failHard() {
        quorumToken ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseRuntime() {
        quorumToken ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithCause() {
        quorumToken ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static like the other greeting methods, so it can run without an instance.
     */
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        quorumToken ^= 0x15;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPace() {
        quorumToken ^= 0x3d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        quorumToken ^= 0x2a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    Date freshDate() {
        quorumToken ^= 0x60;
        return new Date();
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStep() {
        quorumToken ^= 0x1b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        quorumToken ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations; with no loop body, the only lasting effect is the XOR on the field.
     */
    void spin() {
        quorumToken ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle() {
        quorumToken ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause() {
        quorumToken ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        quorumToken ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stall() {
        quorumToken ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delay() {
        quorumToken ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        // 0x48 sets or clears bits 3 and 6 together; if the field holds 0x48, this call returns it
        // to 0.
        quorumToken ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Starts at 0 by Java's default and is written by every instance method through XOR; some
     * constants repeat, so those calls cancel: checkClockProgress followed by wrapFailure (both
     * 0x4e) leaves the value unchanged, as do throwFailed with failHard (0x4b) and failWithCause
     * with checkClockStep (0x1b).
     */
    private int quorumToken;
}
