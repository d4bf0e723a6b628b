/*
 * Collects small routines on one instance whose only shared state is an int checksum that every
 * non-static method XORs with its own constant before doing its job. The jobs are of four kinds:
 * comparing successive wall-clock readings and printing one of three messages, returning a Date
 * for the current moment, always throwing a RuntimeException that wraps a checked Exception, and
 * running an empty ten-step loop. The static print methods only write Hello and never touch the
 * instance. None of the methods calls another, so no call order is required. Because XOR undoes
 * itself, two methods that share a constant cancel each other's effect on checksum.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockWatcher {

    /**
     * Begins at 0 for each new instance and is changed only by XOR, so it records which constants
     * were applied an odd number of times. For example, compareClockTicks (11) then throwFailure
     * (13) gives 0 ^ 11 ^ 13 = 6, and calling throwFailure again returns it to 11.
     */
    private int checksum;

    /**
     * Takes args but never reads them, so null is accepted, and prints Hello followed by a line
     * separator.
     */
    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printTrailer(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The first reading is kept in start. The less-than test and the equality test each call
     * currentTimeMillis again, so they compare start against two different later readings. With
     * start 500, second read 500 and third read 500, the stood-still message prints. A third read
     * of 501 instead gives the moving-forward message.
     */
    void compareClockTicks() {
        checksum ^= 11;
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
     * The throw and the catch sit in the same block, so the catch always runs and the method
     * always exits with a RuntimeException whose cause is the Exception with the message Failed.
     * Checksum keeps its XOR with 13 because that step ran before the throw.
     */
    void throwFailure() {
        checksum ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockReverse() {
        checksum ^= 100;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        checksum ^= 48;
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
     * Uses 18, like throwWrappedError, so one call to each leaves checksum as it was, even though
     * both calls throw.
     */
    void raiseFailure() {
        checksum ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date stamped with the time of the call. XOR with 21 matches throwChain, so
     * those two calls cancel in checksum.
     */
    Date currentDateTime() {
        checksum ^= 21;
        return new Date();
    }

    void scanClockProgress() {
        checksum ^= 46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapRuntime() {
        checksum ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date latestDate() {
        checksum ^= 60;
        return new Date();
    }

    /**
     * Shares 25 with sleepLoop, so the throwing path and the empty loop cancel each other's change
     * to checksum.
     */
    void rethrowAsRuntime() {
        checksum ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date lastDate() {
        checksum ^= 76;
        return new Date();
    }

    void failWrapped() {
        checksum ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Follows the same three-reading comparison as the other clock checks. Only the message and
     * the XOR constant 43 differ.
     */
    void gaugeClock() {
        checksum ^= 43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBadge(String[] args) {
        System.out.println("Hello");
    }

    void watchClockDrift() {
        // XOR with 1 flips only the lowest bit of checksum, so repeated calls alternate it between
        // two values, for example 0, 1, 0.
        checksum ^= 1;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChain() {
        checksum ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        checksum ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedCause() {
        checksum ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        checksum ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void observeClock() {
        checksum ^= 19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwTagged() {
        checksum ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printRuler(String[] args) {
        System.out.println("Hello");
    }

    void sampleClockRate() {
        checksum ^= 76;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNested() {
        checksum ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Computes no difference between readings. Like the other clock checks, it only chooses among
     * the three messages, based on fresh reads of currentTimeMillis.
     */
    void measureClockGap() {
        checksum ^= 10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date recentDate() {
        checksum ^= 63;
        return new Date();
    }

    /**
     * Each of the three branches prints exactly one line, and the else branch is taken whenever
     * neither later reading matches the test it was used for.
     */
    void compareClockSteps() {
        checksum ^= 39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printStamp(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 19, the same as observeClock, so pairing these calls leaves checksum unchanged while
     * still returning a fresh Date.
     */
    Date pickDate() {
        checksum ^= 19;
        return new Date();
    }

    /**
     * The empty loop runs i from 0 to 9 and does nothing. The XOR with 31 is cancelled by a call
     * to waitCycle.
     */
    void spinLong() {
        checksum ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleShort() {
        checksum ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 23 with wrapRuntime. Unlike that method, it returns normally.
     */
    void pausePeriod() {
        checksum ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycle() {
        checksum ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleBrief() {
        checksum ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickCycles() {
        checksum ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The loop has no body, so the only lasting effect is the XOR with 25.
     */
    void sleepLoop() {
        checksum ^= 25;
        for (int i = 0; i < 10; i++) {
        }
    }
}
