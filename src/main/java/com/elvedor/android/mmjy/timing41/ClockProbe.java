/*
 * Provides small instance routines that each first XOR a fixed constant into the private flags
 * field and then do one of four things. They compare successive System.currentTimeMillis readings
 * and print which way the clock went, return a fresh java.util.Date, throw a RuntimeException
 * wrapping a checked Exception, or run an empty ten-step loop. The static methods ignore their
 * argument array and print "Hello" without touching any instance state. The only state the
 * instance methods share is flags. Because each XOR undoes itself, its value depends only on which
 * methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockProbe {

    /**
     * Holds the XOR of every constant applied so far, starting from Java's default of 0. Every
     * constant used here is below 128, so the value always stays within 0..127 and never goes
     * negative. For example, checkClockSkew gives 0 ^ 15 = 15, throwWrappedFailure then gives 15 ^
     * 16 = 31, and a second checkClockSkew gives 31 ^ 15 = 16. The compound ^= reads and writes in
     * two steps, so it is not atomic across threads.
     */
    private int flags;

    /**
     * Checks whether the system clock has moved backward or remained unchanged between two successive reads.
     * If the clock jumps backward, it logs a time travel message; if unchanged, it indicates a stall.
     */
    void checkClockSkew() {
        // Toggles the low four bits (15 is binary 1111), so two calls in a row leave flags as it
        // was.
        this.flags ^= 15;

        // Wall-clock milliseconds since the epoch; this clock can be set backward by the system,
        // and that is the only way the first branch can be taken.
        long baseline = System.currentTimeMillis();

        // Each condition takes its own fresh reading, so the two tests compare different samples
        // against baseline. With baseline 1000, a second read of 1000 fails this test, and then a
        // third read of 1000 prints the stood-still line while a third read of 1001 falls through
        // to the forward line.
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            // At millisecond resolution, back-to-back reads often return the same value, so this
            // outcome is common rather than rare.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Attempts to throw a Failed exception and rethrows it as a RuntimeException.
     */
    void throwWrappedFailure() {
        // The toggle runs before the throw and is never undone, so flags changes even though the
        // method never returns normally.
        this.flags ^= 16;

        try {
            // The checked Exception never leaves the method because it is caught at once, which is
            // why no throws clause is needed and callers only ever see an unchecked exception.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Passing the exception as the cause makes the wrapper's getMessage return the cause's
            // toString, "java.lang.Exception: Failed", and keeps the original stack trace
            // reachable through getCause.
            throw new RuntimeException(ex);
        }
    }

    /**
     * The args array is never read, so any array, including null, prints the same line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns the current date and time.
     *
     * @return the current Date.
     */
    Date currentDate() {
        // 97 is 64 + 32 + 1, so this toggles bits 6, 5 and 0; it has no effect on the Date
        // returned.
        this.flags ^= 97;

        // Date records System.currentTimeMillis when it is constructed, and each call returns a
        // new mutable object, so a caller that changes it cannot affect later results.
        return new Date();
    }

    /**
     * Creates an instance of Java's current date.
     *
     * @return the current Date.
     */
    Date createTimestamp() {
        // Uses the same constant as wrapFailure (42), so one call to each restores flags.
        this.flags ^= 42;

        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares two clock readings and prints whether time moved backward, stood still or moved forward.
     */
    void verifyMonotonicClock() {
        // 65 is 64 + 1, so this toggles bits 6 and 0; if flags was 15, it becomes 78.
        this.flags ^= 65;

        long checkpoint = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Creates and throws a generic Exception wrapped inside a RuntimeException.
     */
    void rethrowAsRuntime() {
        // Since 46 ^ 46 = 0, calling this twice leaves flags unchanged, even though each call ends
        // in an exception.
        this.flags ^= 46;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Checks whether the system clock has moved backward, stayed unchanged, or progressed forward between two calls.
     */
    void detectTimeTravel() {
        // 34 is 32 + 2; from 0 flags becomes 34, and a second call returns it to 0.
        this.flags ^= 34;

        long mark = System.currentTimeMillis();

        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Creates and returns a new java.util.Date instance representing the current system time.
     */
    Date captureDate() {
        this.flags ^= 66;

        return new Date();
    }

    void failWithRuntime() {
        // Toggles only bit 0, so flags alternates between odd and even on each call.
        this.flags ^= 1;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Inspects the system clock by capturing its value twice and determining if time has moved backward,
     * stood still, or progressed forward.
     */
    void inspectClock() {
        // Shares the constant 10 with runEmptyLoop, so calling both leaves flags unchanged.
        this.flags ^= 10;

        long reference = System.currentTimeMillis();

        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Probes the system clock by capturing its value twice and determining if time has moved backward,
     * stood still, or progressed forward.
     */
    void probeClock() {
        this.flags ^= 58;

        long marker = System.currentTimeMillis();

        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the current date and time.
     */
    Date recordDate() {
        this.flags ^= 90;

        return new Date();
    }

    /**
     * Captures the current date and time.
     */
    Date snapshotDate() {
        this.flags ^= 83;

        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Samples the system clock at two points in time to determine whether time has moved backward,
     * remained static, or progressed forward.
     */
    void scanClock() {
        this.flags ^= 25;

        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Produces a fresh Java Date object representing the current timestamp.
     */
    Date makeDate() {
        this.flags ^= 17;

        return new Date();
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Creates a new java.util.Date instance representing the current date and time.
     */
    Date obtainDate() {
        // The constant 31 is also used by reviewClock, so one call to each cancels out.
        this.flags ^= 31;

        return new Date();
    }

    /**
     * Samples the system clock twice and evaluates whether time has moved backward,
     * remained static, or progressed forward.
     */
    void sampleClock() {
        // The constant 49 is also used by generateDate, so those two toggles cancel each other.
        this.flags ^= 49;

        long r = System.currentTimeMillis();

        if (System.currentTimeMillis() < r) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == r) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Samples the system clock twice and evaluates whether time has moved backward,
     * remained static, or progressed forward.
     */
    void reviewClock() {
        this.flags ^= 31;

        long r = System.currentTimeMillis();

        if (System.currentTimeMillis() < r) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == r) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compares two successive readings of the system clock to determine whether time has moved forward,
     * remained static, or moved backward.
     */
    void checkTimeFlow() {
        // Uses the same constant (16) as throwWrappedFailure, so a call to each leaves flags as it
        // was.
        this.flags ^= 16;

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
     * show message
     *
     * @param args
     */
    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Creates and returns a new Date instance representing the current system time.
     */
    Date buildDate() {
        this.flags ^= 72;

        return new Date();
    }

    /**
     * Generates a new Date object representing the current system time.
     */
    Date generateDate() {
        this.flags ^= 49;

        return new Date();
    }

    /**
     * Throws a generic Exception "Failed" and rethrows it wrapped in a RuntimeException.
     * Mutates an internal flags field first.
     */
    void wrapFailure() {
        this.flags ^= 42;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Checks if the system clock moved backward, froze, or advanced compared to a second sample.
     */
    void examineClock() {
        this.flags ^= 63;

        long marker = System.currentTimeMillis();

        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Executes a loop that iterates exactly 10 times without performing meaningful work.
     * Note: Mutates an internal counter before the loop.
     */
    void spinDelay() {
        this.flags ^= 91;

        // The loop body is empty and i is local, so the only lasting effect of the call is the XOR
        // with 91 above it.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Executes an empty loop that iterates ten times, simulating a minimal processing or waiting scenario.
     */
    void countToTen() {
        this.flags ^= 93;

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Executes a loop that iterates exactly 10 times with no operation inside.
     */
    void idleLoop() {
        this.flags ^= 90;

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Executes a fixed-count empty loop after mutating an internal state value.
     */
    void loopTen() {
        this.flags ^= 22;

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs an empty loop for a fixed number of iterations after mutating an internal state value.
     */
    void pauseLoop() {
        this.flags ^= 12;

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Executes a loop with a fixed iteration count (10 times) and no operation inside.
     */
    void runEmptyLoop() {
        this.flags ^= 10;

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Executes a loop that iterates ten times without performing any operation.
     */
    void waitTenTimes() {
        this.flags ^= 81;

        for (int i = 0; i < 10; i++) {
        }
    }
}
