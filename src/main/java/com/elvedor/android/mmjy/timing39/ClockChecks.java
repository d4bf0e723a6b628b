/*
 * Gives an instance a set of no-argument probes around the system clock. Each probe first XORs the
 * private seed with its own constant, then does one of four things: prints which way
 * currentTimeMillis moved between readings, returns a fresh Date, throws a RuntimeException
 * wrapping a checked Exception, or runs a ten-step empty loop. The static print methods print
 * "Hello" and never touch seed. No method calls another, so calls may come in any order. The only
 * shared state is seed, whose value depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockChecks {

    /**
     * Per-instance accumulator changed only by XOR, so each method flips the bits of its own
     * constant and a second call undoes the first. From 0, currentDate gives 59, then dateNow
     * gives 59 ^ 18 = 41. Methods that share a constant cancel one another; for example,
     * snapshotDate and throwWrappedFault both use 8.
     */
    private int seed;

    /**
     * Static, so it needs no instance and leaves seed alone; args is never read.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one reading as pivot and then compares it against fresh readings. currentTimeMillis
     * follows the wall clock, so only a backward change of the system clock between the reads
     * reaches the first branch.
     */
    void checkClockDirection() {
        seed ^= 13;
        final long pivot = System.currentTimeMillis();
        // The equality test below reads the clock again instead of reusing this comparison's
        // value. So if this read equals pivot but the next read is a millisecond later, control
        // falls through to the forward message.
        if (System.currentTimeMillis() < pivot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pivot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the current time to the millisecond; each call makes its own
     * mutable instance, so a caller may change it without affecting other callers.
     */
    Date currentDate() {
        seed ^= 59;
        final Date result = new Date();
        return result;
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as the cause
     * of an unchecked RuntimeException, so callers need no throws clause and can reach the
     * "Failed" message through getCause. The seed XOR happens before the throw and is kept.
     */
    void throwWrappedFailure() {
        seed ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void throwWrappedCrash() {
        seed ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    Date dateNow() {
        seed ^= 18;
        final Date result = new Date();
        return result;
    }

    /**
     * Uses the same constant as throwWrappedFault, so calling both leaves seed as it was, even
     * though that call ends in an exception.
     */
    Date snapshotDate() {
        seed ^= 8;
        final Date result = new Date();
        return result;
    }

    void throwWrappedFault() {
        seed ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void checkTimeWarp() {
        seed ^= 73;
        final long pivot = System.currentTimeMillis();
        if (System.currentTimeMillis() < pivot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pivot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        seed ^= 2;
        final Date result = new Date();
        return result;
    }

    void checkTimeMonotonic() {
        seed ^= 17;
        final long pivot = System.currentTimeMillis();
        if (System.currentTimeMillis() < pivot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pivot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        seed ^= 39;
        final long pivot = System.currentTimeMillis();
        if (System.currentTimeMillis() < pivot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pivot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        seed ^= 13;
        final Date result = new Date();
        return result;
    }

    void throwWrappedIssue() {
        seed ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void testClockSkew() {
        seed ^= 97;
        final long pivot = System.currentTimeMillis();
        if (System.currentTimeMillis() < pivot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pivot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedProblem() {
        seed ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void inspectClockFlow() {
        seed ^= 25;
        final long pivot = System.currentTimeMillis();
        if (System.currentTimeMillis() < pivot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pivot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError() {
        seed ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        seed ^= 63;
        final long pivot = System.currentTimeMillis();
        if (System.currentTimeMillis() < pivot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pivot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedTrouble() {
        seed ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void throwWrappedFlaw() {
        seed ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    Date timestampNow() {
        seed ^= 85;
        final Date result = new Date();
        return result;
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedGlitch() {
        seed ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    Date clockDate() {
        seed ^= 87;
        final Date result = new Date();
        return result;
    }

    void throwWrappedMishap() {
        seed ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    /**
     * Shares constant 82 with throwWrappedError and spinWait, so any two of the three cancel and
     * all three leave one flip of 82.
     */
    void scanClockJitter() {
        seed ^= 82;
        final long pivot = System.currentTimeMillis();
        if (System.currentTimeMillis() < pivot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pivot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten iterations with an empty body and returns; nothing outside the loop depends on i,
     * so the XOR on seed is the only effect a caller can observe.
     */
    void spinIdle() {
        seed ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTicks() {
        seed ^= 22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycles() {
        seed ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        seed ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        seed ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        seed ^= 32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopIdle() {
        seed ^= 93;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        seed ^= 20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        seed ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        seed ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }
}
