/*
 * Provides more instance helpers of the same shape as the others in this package. Each toggles
 * mixState with its own XOR constant and then returns a fresh Date, prints which way the clock
 * appeared to move, throws a wrapped exception, or counts through an empty loop. Static methods
 * print "Hello" without touching any state. No method depends on another's result, and since XOR
 * commutes, the final mixState depends only on which calls were made, not their order.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class DateHelper2 {

    /**
     * Held per instance and changed with a plain read-then-write ^=, with no locking.
     */
    private int mixState;
    /**
     * Returns the time of this call. Despite the name, it does not track or compare with other
     * Dates, and earliestDate below behaves the same.
     */
    Date firstDate() {
        int timing = 0x3a;
        mixState ^= timing;
        return new Date();
    }

    public static void printNoticeBanner(String[] args) {
        System.out.println("Hello");
    }

    Date earliestDate() {
        int timing = 0x3e;
        mixState ^= timing;
        return new Date();
    }

    /**
     * Trace with start 5000: a second read of 4999 prints the travelling line. A second read of
     * 5000 moves on to a third read, where 5000 prints the stood-still line and 5001 prints the
     * moving-forward line.
     */
    void checkClockDrift() {
        int timing = 5;
        mixState ^= timing;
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
     * Creates and throws the checked Exception inside its own try, so the catch always runs and
     * the method always exits with a RuntimeException; code after a call to it never runs.
     */
    void throwLinkedFailure() {
        int timing = 0x16;
        mixState ^= timing;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical behaviour; only the constant 0x12 differs from throwLinkedFailure's 0x16, and the
     * two together flip 0x12 ^ 0x16 = 0x04.
     */
    void throwNestedFailure() {
        int timing = 0x12;
        mixState ^= timing;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBoxedFailure() {
        int timing = 0x13;
        mixState ^= timing;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedCause() {
        int timing = 0x5a;
        mixState ^= timing;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x30 with checkClockTrend, so calling both leaves mixState as it was before.
     */
    void checkClockRegress() {
        int timing = 0x30;
        mixState ^= timing;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockAdvance() {
        int timing = 0x14;
        mixState ^= timing;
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
     * Each class has its own mixState, so a constant reused in another class, such as 0x3a in
     * TimeHelper, never affects this one.
     */
    void checkClockShift() {
        int timing = 0x3a;
        mixState ^= timing;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwCauseChain() {
        int timing = 0x51;
        mixState ^= timing;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never read, so passing null still prints the line.
     */
    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    void throwAnnotated() {
        int timing = 0x28;
        mixState ^= timing;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    public static void printDetails(String[] args) {
        System.out.println("Hello");
    }

    void checkClockWindow() {
        int timing = 0x17;
        mixState ^= timing;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntimeWrap() {
        int timing = 0x2b;
        mixState ^= timing;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date; holding one and reading it later gives the creation time,
     * not the current time.
     */
    Date sampleDate() {
        int timing = 0x22;
        mixState ^= timing;
        return new Date();
    }

    public static void printResult(String[] args) {
        System.out.println("Hello");
    }

    void throwStackedCause() {
        int timing = 0xd;
        mixState ^= timing;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date referenceDate() {
        int timing = 0x38;
        mixState ^= timing;
        return new Date();
    }

    /**
     * Has no bound or threshold; it is the same three-way comparison as the other checkClock
     * methods.
     */
    void checkClockBound() {
        int timing = 0x41;
        mixState ^= timing;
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
     * Nothing is cached: every call creates a new Date, so two calls return distinct objects.
     */
    Date cachedDate() {
        int timing = 0x50;
        mixState ^= timing;
        return new Date();
    }

    /**
     * Throws at once, with nothing deferred; the RuntimeException carries the original Exception
     * as its cause.
     */
    void throwDeferred() {
        int timing = 0x5f;
        mixState ^= timing;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        int timing = 0xa;
        mixState ^= timing;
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
        int timing = 0x35;
        mixState ^= timing;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date pendingDate() {
        int timing = 0x3f;
        mixState ^= timing;
        return new Date();
    }

    /**
     * The exception is caught only to be rethrown wrapped, so it still leaves the method
     * unhandled.
     */
    void throwHandled() {
        int timing = 0x61;
        mixState ^= timing;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x61 is also used by throwHandled and spinGate. An odd number of calls among these three
     * leaves mixState XORed with 0x61, while an even number cancels out.
     */
    Date queuedDate() {
        int timing = 0x61;
        mixState ^= timing;
        return new Date();
    }

    void checkClockTrend() {
        int timing = 0x30;
        mixState ^= timing;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        int timing = 0x45;
        mixState ^= timing;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEpoch() {
        int timing = 0x1b;
        mixState ^= timing;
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
     * Ten empty iterations with no sleep or yield; it ends at once and returns nothing.
     */
    void spinBackoff() {
        int timing = 0x2b;
        mixState ^= timing;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRetry() {
        int timing = 0x19;
        mixState ^= timing;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPoll() {
        int timing = 0x5c;
        mixState ^= timing;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitFor() {
        int timing = 0xf;
        mixState ^= timing;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLatch() {
        int timing = 0x23;
        mixState ^= timing;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        int timing = 0x2c;
        mixState ^= timing;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the spin helpers; like the rest it changes only mixState and the loop counter, which
     * is local and discarded.
     */
    void spinGate() {
        int timing = 0x61;
        mixState ^= timing;
        for (int i = 0; i < 10; i++) {
        }
    }
}
