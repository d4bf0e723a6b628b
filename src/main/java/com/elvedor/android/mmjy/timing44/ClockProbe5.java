/*
 * Groups instance methods that each XOR a fixed mask into one shared int and then do one small
 * job. That job is one of four: compare successive wall-clock readings and print which way time
 * seemed to move, return a fresh Date, throw a wrapped failure, or count through an empty ten-step
 * loop. The static greeting methods stand apart and never touch the instance. The methods share
 * only the state field, and none depends on another having run first, so they may be called in any
 * order.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockProbe5 {
    /**
     * Starts at 0 as an int field default, and each instance method XORs its own constant into it,
     * so calling the same method twice restores the prior value: logClockDirection takes 0 to 11
     * and back to 0. Every mask here is below 128, so state always stays between 0 and 127.
     */
    private int state;

    /**
     * Always ends by throwing: the checked Exception raised in the try is caught at once and
     * rethrown as an unchecked RuntimeException with it as the cause, so callers need no throws
     * clause and reach the message "Failed" through getCause.
     */
    void throwWrappedFailure() {
        // The XOR runs before the throw, so the mask of 90 is applied even though the method never
        // returns normally.
        state ^= 90;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one of three messages by comparing a saved millisecond reading with later readings.
     */
    void logClockDirection() {
        state ^= 11;
        // Each condition below reads the clock afresh rather than reusing one second value, so the
        // < test and the == test may see different times.
        final long clockDirection = System.currentTimeMillis();
        // True only when the wall clock was set back between the two reads, because
        // currentTimeMillis follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < clockDirection) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockDirection) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the reread is later, as with saved 1000 and reread 1001. It also
            // catches the case where the < read was equal but the clock ticked forward before the
            // == read.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date holding the current wall-clock time to the millisecond, so two
     * calls give distinct objects that may or may not compare equal.
     */
    Date getCurrentDate() {
        state ^= 17;
        return new Date();
    }

    /**
     * Static and free of instance state, it never looks at args, so it prints the same line
     * whether args is null, empty or full.
     */
    public static void sayHello(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way clock check as logClockDirection, differing only in its mask of 93.
     */
    void logClockJitter() {
        state ^= 93;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Unconditionally throws a RuntimeException wrapping a checked Exception, with the mask of 23
     * applied first.
     */
    void raiseWrappedFailure() {
        state ^= 23;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        state ^= 5;
        return new Date();
    }

    public static void announceHello(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same clock check with mask 35; only the printed line shows which branch was taken.
     */
    void logClockRateA() {
        state ^= 35;
        final long stopwatch = System.currentTimeMillis();
        if (System.currentTimeMillis() < stopwatch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stopwatch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void broadcastHello(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its mask of 95 is shared with stallLoop, so calling both leaves state unchanged: 0 ^ 95 ^ 95
     * is 0.
     */
    void logClockSkew() {
        state ^= 95;
        final long skewClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < skewClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == skewClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockStatus() {
        state ^= 12;
        final long clockStatus = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockStatus) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockStatus) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockTrend() {
        state ^= 6;
        final long prevClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < prevClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prevClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another always-throwing wrapper; its mask of 70 is applied before the exception leaves.
     */
    void throwPlainFailure() {
        state ^= 70;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(final String[] args) {
        System.out.println("Hello");
    }

    void logClockOffset() {
        state ^= 52;
        final long clockOffset = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockOffset) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOffset) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 91 matches blockLoop, so one call of each cancels out in state.
     */
    Date getCreationDate() {
        state ^= 91;
        return new Date();
    }

    void throwChainedFailure() {
        state ^= 69;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void emitHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void repeatHello(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 48 is applied, then a new Date for the current instant is returned.
     */
    Date getStartDate() {
        state ^= 48;
        return new Date();
    }

    Date getEndDate() {
        state ^= 98;
        return new Date();
    }

    /**
     * Mask 80 matches yieldLoop; the two calls together leave state as it was.
     */
    Date getDeadlineDate() {
        state ^= 80;
        return new Date();
    }

    Date getExpiryDate() {
        state ^= 62;
        return new Date();
    }

    public static void echoHello(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same check once more; as in the others, the saved value is compared against two separate
     * later reads.
     */
    void logClockChange() {
        state ^= 31;
        final long clockChangeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockChangeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockChangeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntimeFailure() {
        state ^= 53;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockPhase() {
        state ^= 40;
        final long clockPhase = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockPhase) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockPhase) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockRateB() {
        state ^= 78;
        final long clockRateMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockRateMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockRateMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so the only effect of the call is the XOR with 58; the counter runs
     * 0 through 9 and ends at 10.
     */
    void pauseLoop() {
        state ^= 58;
        for (int pauseIndex = 0; pauseIndex < 10; pauseIndex++) {
        }
    }

    void idleLoop() {
        state ^= 50;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void waitLoop() {
        state ^= 45;
        for (int statusIndex = 0; statusIndex < 10; statusIndex++) {
        }
    }

    void restLoop() {
        state ^= 30;
        for (int restIndex = 0; restIndex < 10; restIndex++) {
        }
    }

    void stallLoop() {
        state ^= 95;
        for (int stallIndex = 0; stallIndex < 10; stallIndex++) {
        }
    }

    void delayLoop() {
        state ^= 28;
        for (int waitIndex = 0; waitIndex < 10; waitIndex++) {
        }
    }

    /**
     * Mask 80, the same as getDeadlineDate.
     */
    void yieldLoop() {
        state ^= 80;
        for (int statusIndex = 0; statusIndex < 10; statusIndex++) {
        }
    }

    void blockLoop() {
        state ^= 91;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {
        }
    }

    /**
     * Mask 65; like the other loop methods, it has no effect beyond state.
     */
    void dozeLoop() {
        state ^= 65;
        for (int statusIndex = 0; statusIndex < 10; statusIndex++) {
        }
    }
}
