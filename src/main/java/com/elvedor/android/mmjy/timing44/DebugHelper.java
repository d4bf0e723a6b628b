/*
 * Holds instance methods that each XOR a constant into one private int and then either report the
 * direction of the wall clock from repeated readings, hand back a new Date, or throw a
 * RuntimeException wrapping a checked Exception. The remaining instance methods run empty counted
 * loops. Static greeting methods print "Hello" and touch neither the instance nor their argument.
 * Each method stands alone; the only shared state is the int, and calls may come in any order.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class DebugHelper {
    /**
     * Starts at 0; with every mask below 128 it stays between 0 and 127, and repeating a call
     * undoes it: 0 ^ 90 ^ 90 is 0.
     */
    private int state;

    /**
     * Mask 90, the same as getNextDate, so one call of each leaves state unchanged.
     */
    Date getSnapshotDate() {
        state ^= 90;
        return new Date();
    }

    /**
     * Static and never reads args, so it is indifferent to a null array.
     */
    public static void sayHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares one saved reading with fresh reads in each condition and prints the matching
     * message.
     */
    void logDebugDirection() {
        state ^= 64;
        final long clockBefore = System.currentTimeMillis();
        // Less only if the system clock was moved back between the reads.
        if (System.currentTimeMillis() < clockBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockBefore) {
            // Equal when both reads fall in the same millisecond, such as 500 and 500.
            System.out.println("Time stood still!");
        } else {
            // Later reads land here, as does a clock that ticked between the < test and the ==
            // test.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the local Exception is caught and rethrown as the cause of an unchecked
     * RuntimeException, after the mask of 37 is applied.
     */
    void throwWrappedFailure() {
        state ^= 37;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getCreationDate() {
        state ^= 85;
        return new Date();
    }

    void raiseWrappedFailure() {
        state ^= 59;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwNestedFailure() {
        state ^= 56;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same check with mask 79; the printed line is the only output.
     */
    void logDebugSkew() {
        state ^= 79;
        final long clockDelta = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockDelta) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockDelta) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getOriginDate() {
        state ^= 13;
        return new Date();
    }

    Date getStartDate() {
        state ^= 48;
        return new Date();
    }

    public static void announceHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 96 flips bits 5 and 6 before the wrapped exception leaves.
     */
    void throwChainedFailure() {
        state ^= 96;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseChainedFailure() {
        state ^= 61;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getEndDate() {
        state ^= 9;
        return new Date();
    }

    Date getDeadlineDate() {
        state ^= 86;
        return new Date();
    }

    public static void displayHello(final String[] args) {
        System.out.println("Hello");
    }

    void throwRuntimeFailure() {
        state ^= 65;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseRuntimeFailure() {
        state ^= 100;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Mask 15, then the three-way clock comparison.
     */
    void logDebugStatus() {
        state ^= 15;
        final long debugStatusTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < debugStatusTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == debugStatusTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getReferenceDate() {
        state ^= 57;
        return new Date();
    }

    Date getCurrentDate() {
        state ^= 97;
        return new Date();
    }

    Date getBaseDate() {
        state ^= 38;
        return new Date();
    }

    /**
     * Another always-throwing wrapper, with mask 68.
     */
    void throwNestedFailureB() {
        state ^= 68;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void echoHello(final String[] args) {
        System.out.println("Hello");
    }

    void raiseNestedFailure() {
        state ^= 66;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Mask 16 flips only bit 4.
     */
    void logDebugChange() {
        state ^= 16;
        final long debugStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < debugStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == debugStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 65 equals throwRuntimeFailure's, so the pair cancels in state even though that method
     * ends by throwing.
     */
    void logDebugPhase() {
        state ^= 65;
        final long debugPhase = System.currentTimeMillis();
        if (System.currentTimeMillis() < debugPhase) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == debugPhase) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwPlainFailure() {
        state ^= 25;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Mask 5, then a new Date for the current instant.
     */
    Date getLastDate() {
        state ^= 5;
        return new Date();
    }

    Date getNextDate() {
        state ^= 90;
        return new Date();
    }

    /**
     * The loop body is empty; the XOR with 11 is the call's only lasting effect.
     */
    void pauseLoop() {
        state ^= 11;
        for (int pauseIndex = 0; pauseIndex < 10; pauseIndex++) {
        }
    }

    void idleLoop() {
        state ^= 39;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void spinLoop() {
        state ^= 54;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void waitLoop() {
        state ^= 13;
        for (int pauseIndex = 0; pauseIndex < 10; pauseIndex++) {
        }
    }

    void stallLoop() {
        state ^= 14;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void delayLoop() {
        state ^= 80;
        for (int delayIndex = 0; delayIndex < 10; delayIndex++) {
        }
    }

    /**
     * Final loop method, with mask 74.
     */
    void yieldLoop() {
        state ^= 74;
        for (int pauseIndex = 0; pauseIndex < 10; pauseIndex++) {
        }
    }
}
