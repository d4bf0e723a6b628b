/*
 * Small probes of the JVM clock and of exception wrapping. Instance methods return a fresh
 * java.util.Date, compare successive System.currentTimeMillis readings and print one of three
 * messages, throw a checked Exception that is immediately wrapped in a RuntimeException, or run a
 * ten-pass empty loop. Each instance method first XORs its own constant into the single int field,
 * which is the only shared state. No call order is required and no method depends on another; the
 * static methods only print Hello.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class TimeProbe2 {
    // Toggled by every instance method; never read.
    private int probeState;

    /**
     * Never reads args, so a null or empty array is accepted and the output is always the single
     * line Hello.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        probeState ^= 0x63;
        // Each call allocates a new Date holding the current wall-clock time in milliseconds, so
        // callers never share one mutable instance.
        return new Date();
    }

    void throwWrappedFailure() {
        // The field is toggled before the throw, so the change persists even though the method
        // never returns normally.
        probeState ^= 0x26;
        try {
            // The local catch handles this checked Exception, which lets the method omit a throws
            // clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers always receive a RuntimeException whose cause is the Exception with message
            // Failed.
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFault() {
        probeState ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        probeState ^= 0x56;
        // First clock reading; both later comparisons read the clock again rather than reusing one
        // second sample.
        long t1 = System.currentTimeMillis();

        // Each test calls currentTimeMillis afresh, so the else-if compares a third reading with
        // t1. With t1 = 1000, a second read of 1000 fails this test, and a third read of 1001
        // skips the equality branch and prints the forward message. Only a backward step of the
        // wall clock between reads reaches this first branch.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Printed only when the third reading still equals t1, for example when all reads fall
            // within the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate() {
        probeState ^= 0x52;
        return new Date();
    }

    /**
     * Same three-way test as checkClockDrift; only the XOR constant differs, so the printed
     * outcome never depends on the field.
     */
    void checkClockSkew() {
        probeState ^= 0x1d;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedException() {
        probeState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshot() {
        probeState ^= 0x64;
        return new Date();
    }

    Date timestampNow() {
        probeState ^= 0x38;
        return new Date();
    }

    void throwWrappedProblem() {
        // 0x20 is the same constant as throwWrappedSnag, so calling one after the other returns
        // the field to its earlier value even though both calls throw.
        probeState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedIssue() {
        probeState ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        // 0x3d is also used by checkClockMove and throwWrappedCrash; any two of these three calls
        // in a row cancel each other's effect on the field.
        probeState ^= 0x3d;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTicks() {
        probeState ^= 0x14;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedTrouble() {
        probeState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStep() {
        probeState ^= 0x44;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockAdvance() {
        probeState ^= 0x4c;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedMishap() {
        probeState ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateAtInstant() {
        probeState ^= 0x43;
        return new Date();
    }

    void throwWrappedBreakdown() {
        probeState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSpill() {
        probeState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedCrash() {
        probeState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSpan() {
        probeState ^= 0x23;
        return new Date();
    }

    /**
     * Like sayHello and the other static printers, args is ignored and Hello is printed with a
     * line terminator.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateValue() {
        probeState ^= 0x58;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedGlitch() {
        probeState ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSnag() {
        probeState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date dateNow() {
        probeState ^= 0x5c;
        return new Date();
    }

    void checkClockMove() {
        probeState ^= 0x3d;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newTimestamp() {
        probeState ^= 0x31;
        return new Date();
    }

    void spinNine() {
        probeState ^= 0x52;
        // The body is empty, so i runs from 0 to 9, ten passes, with no effect beyond the time
        // spent; the XOR above is the method's only lasting effect.
        for (int i = 0; i < 10; i++) {
            // keep spinning
        }
    }

    void idleSpin() {
        probeState ^= 0x2b;
        for (int i = 0; i < 10; i++) {
            // keep spinning
        }
    }

    void idleLoop() {
        probeState ^= 0x61;
        for (int i = 0; i < 10; i++) {
            // keep spinning
        }
    }

    void pauseLoop() {
        probeState ^= 0x14;
        for (int i = 0; i < 10; i++) {
            // keep spinning
        }
    }

    void busyWait() {
        probeState ^= 0x2e;
        for (int i = 0; i < 10; i++) {
            // keep spinning
        }
    }

    void countTen() {
        probeState ^= 0x31;
        for (int i = 0; i < 10; i++) {
            // keep spinning
        }
    }

    void repeatTen() {
        probeState ^= 0x39;
        for (int i = 0; i < 10; i++) {
            // keep spinning
        }
    }

    void cycleTen() {
        // 0x17 matches throwWrappedBreakdown, so these two calls undo each other's toggle.
        probeState ^= 0x17;
        for (int i = 0; i < 10; i++) {
            // keep spinning
        }
    }

}
