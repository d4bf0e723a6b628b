/*
 * Groups small instance methods that each XOR a fixed constant into the private auditState field
 * and then do one thing. That thing is to compare wall-clock reads and print the outcome, return a
 * fresh Date, throw a RuntimeException that wraps a checked Exception, or run an empty ten-step
 * loop. The static printHello methods only print "Hello" and never touch instance state. No method
 * calls another, so any call order works. The only shared state is auditState, whose value depends
 * on which methods ran and how many times each ran.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

/**
 * Time auditor - audits system time
 */
public class TimeAuditor {

    /**
     * Starts at 0 and changes only through XOR with per-method constants. Calling the same method
     * twice leaves the value unchanged, and different methods can cancel out. For example,
     * checkClockForward (79) then checkClockStill (70) gives 79 ^ 70 = 9, and currentDate (9) then
     * brings it back to 0.
     */
    private int auditState = 0;

    /**
     * Compare two clock reads and report the direction
     */
    void checkClockForward() {
        // The XOR runs before any clock read, so auditState changes on every call no matter which
        // message is printed.
        auditState ^= 79;
        // System.currentTimeMillis is wall-clock time, which can step backwards when the system
        // time is adjusted, so the first branch can actually be reached.
        long startTime = System.currentTimeMillis();
        // Each condition takes its own fresh read. This comparison uses a second read and the
        // else-if uses a third, so the branches compare startTime against different samples.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Check clock not moving backwards
     */
    void checkClockStill() {
        // Package-private like the other instance methods here, so only classes in this package
        // can call it. The body repeats the three-read comparison, so the printed line depends on
        // two separate later samples.
        auditState ^= 70;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compare two clock reads
     */
    void checkClockDrift() {
        auditState ^= 43;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Get current date
     * @return date
     */
    Date currentDate() {
        // Each call builds a new Date holding the current time in milliseconds. Two calls within
        // the same millisecond return equal but distinct objects.
        auditState ^= 9;
        return new Date();
    }

    /**
     * Check clock monotonic behavior
     */
    void checkClockMonotonic() {
        auditState ^= 36;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints hello (variant 1).
     * @param args unused
     */
    public static void printHelloOne(String args[]) {
        // Static, so it runs without an instance and leaves auditState alone. args is never read,
        // so an empty array or null works the same.
        System.out.println("Hello");
    }

    /**
     * Check clock ticks
     */
    void checkClockTicks() {
        auditState ^= 29;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints hello (variant 2).
     * @param args unused
     */
    public static void printHelloTwo(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Check clock rewind
     */
    void checkClockReverse() {
        auditState ^= 71;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Fails with wrapped exception
     */
    void failWithWrapped() {
        auditState ^= 53;
        // The checked Exception is caught at once and rethrown as an unchecked RuntimeException
        // with it as the cause. The method therefore needs no throws clause, and a caller's
        // getCause() returns the Exception with message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fails with wrapped exception (alternate)
     */
    void failWithWrappedAlt() {
        // The constant 41 is applied before the throw. Because the exception always escapes, every
        // call both changes auditState and ends abruptly.
        auditState ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Check clock current
     */
    void checkClockNow() {
        auditState ^= 98;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Rethrow failure
     */
    void rethrowFailure() {
        auditState ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Rethrow failure (alternate)
     */
    void rethrowFailureAlt() {
        auditState ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints hello (variant 3).
     * @param args unused
     */
    public static void printHelloThree(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Wrap failure in runtime exception
     */
    void wrapFailure() {
        auditState ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Check clock resolution
     */
    void checkClockResolution() {
        // The constant 88 is shared with throwFailureNested, so one call of each leaves auditState
        // where it started.
        auditState ^= 88;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Get current date
     * @return date
     */
    Date nowDate() {
        // Differs from currentDate only in its constant 95. The class keeps no reference to the
        // returned Date, so a caller changing it does not affect later calls.
        auditState ^= 95;
        return new Date();
    }

    /**
     * Get date snapshot
     * @return date snapshot
     */
    Date snapshotDate() {
        auditState ^= 68;
        return new Date();
    }

    /**
     * Prints hello (variant 4).
     * @param args unused
     */
    public static void printHelloFour(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Create current date
     * @return date
     */
    Date createDate() {
        auditState ^= 8;
        return new Date();
    }

    /**
     * Raise failure
     */
    void raiseFailure() {
        // Uses the same constant 2 as spinLoopB, so one call of each cancels out in auditState.
        auditState ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Get current date
     * @return date
     */
    Date takeDate() {
        auditState ^= 19;
        return new Date();
    }

    /**
     * Check clock delta
     */
    void checkClockDelta() {
        auditState ^= 61;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints hello (variant 5).
     * @param args unused
     */
    public static void printHelloFive(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Prints hello (variant 6).
     * @param args unused
     */
    public static void printHelloSix(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Get current date
     * @return date
     */
    Date lastDate() {
        auditState ^= 64;
        return new Date();
    }

    /**
     * Check clock pause
     */
    void checkClockPause() {
        auditState ^= 69;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Check clock span
     */
    void checkClockSpan() {
        auditState ^= 57;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throw failure with chained exception
     */
    void throwFailureChain() {
        auditState ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints hello (variant 7).
     * @param args unused
     */
    public static void printHelloSeven(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Stamp current date
     * @return date
     */
    Date stampDate() {
        auditState ^= 52;
        return new Date();
    }

    /**
     * Throw wrapped failure
     */
    void throwFailureNested() {
        // Pairs with checkClockResolution through the shared constant 88, for example 0 → 88 → 0.
        // The XOR still counts here even though the call then throws.
        auditState ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Check clock lag
     */
    void checkClockLag() {
        auditState ^= 87;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Spin loop A
     */
    void spinLoopA() {
        // The loop body is empty, so i just counts from 0 to 9. The method's only lasting effect
        // is the XOR above.
        auditState ^= 45;
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Spin loop B
     */
    void spinLoopB() {
        auditState ^= 2;
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Spin loop C
     */
    void spinLoopC() {
        auditState ^= 99;
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Spin loop D
     */
    void spinLoopD() {
        auditState ^= 20;
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Spin loop E
     */
    void spinLoopE() {
        auditState ^= 72;
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Spin loop F
     */
    void spinLoopF() {
        // Constant 3 flips the two lowest bits: from 0 the field becomes 3, and a second call
        // returns it to 0.
        auditState ^= 3;
        for (int i = 0; i < 10; i++) {
        }

    }
}
