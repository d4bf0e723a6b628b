/*
 * Groups instance methods that each XOR one private int with a fixed constant and then do one
 * small fixed action. The actions are: compare successive wall-clock readings and print a verdict,
 * count an empty loop to ten, return a fresh Date, or throw a wrapped exception. Static methods
 * print Hello. No method calls another, and xorState is the only state they share. Because XOR is
 * commutative and undoes itself, the order of calls never changes the final value; only how many
 * times each constant was applied matters.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockChecker2 {

    /**
     * Starts at 0 and changes only by XOR with a per-method constant, so it equals the XOR of the
     * constants of methods called an odd number of times. For example, one checkClockJump gives
     * 0x2f and a second call brings it back to 0. raiseWrapped and getDateInstant both use 0x22,
     * so calling each once leaves no trace.
     */
    private int xorState;
    
    /**
     * Takes one reading, then compares it with two further fresh readings, one per test, so the
     * two tests never look at the same pair of values.
     */
    void checkClockJump() {
        xorState ^= 0x2f;
        long before = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, since currentTimeMillis
        // follows adjustable wall time rather than a monotonic counter.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Reached when the first later reading was not below before and the next one equals
            // it, which happens when both reads land in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Taken whenever that second later reading differs from before in either direction,
            // because this branch does no further comparison.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and can reach the original, with message
     * Failed, through getCause.
     */
    void raiseWrapped() {
        // This XOR runs before the throw, so the change to xorState stays even though the call
        // ends in an exception.
        xorState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new mutable Date holding the current time in milliseconds, so a caller
     * can change its copy without affecting later results.
     */
    Date getCurrentTime() {
        xorState ^= 0x59;
        return new Date();
    }

    /**
     * The loop body is empty, so i just runs 0 through 9 and the only lasting effect is the XOR
     * above.
     */
    void spinYield() {
        xorState ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getDateInstant() {
        xorState ^= 0x22;
        return new Date();
    }

    void spinStall() {
        // Uses 0x1f, the same constant as spinIdle, so one call of each cancels out in xorState.
        xorState ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getDateNow() {
        xorState ^= 0xf;
        return new Date();
    }

    void throwWrappedFailure() {
        xorState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateMoment() {
        xorState ^= 0x1b;
        return new Date();
    }

    void spinPause() {
        xorState ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same three-reading comparison as checkClockJump. Which line is printed depends only on
     * timing, never on xorState.
     */
    void checkClockOrder() {
        xorState ^= 0xc;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateReading() {
        // Shares 0x54 with getDateSnapshot, so calling both once leaves xorState unchanged.
        xorState ^= 0x54;
        return new Date();
    }

    void checkClockFlow() {
        xorState ^= 6;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedIssue() {
        xorState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait() {
        xorState ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockAdvance() {
        xorState ^= 0x1d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateValue() {
        xorState ^= 0x19;
        return new Date();
    }

    void failWrapped() {
        xorState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and shaped like a main method, but it ignores args, always prints Hello and, being
     * static, cannot touch any instance's xorState.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        xorState ^= 3;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void checkClockHold() {
        xorState ^= 0x29;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdle() {
        xorState ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getDateSnapshot() {
        xorState ^= 0x54;
        return new Date();
    }

    void checkClockRegress() {
        // Shares 0x31 with checkClockSkew; calling each once leaves xorState unchanged.
        xorState ^= 0x31;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedCause() {
        xorState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateStamp() {
        xorState ^= 0x3d;
        return new Date();
    }

    void checkClockTick() {
        xorState ^= 2;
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
        xorState ^= 0x31;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStall() {
        xorState ^= 0x43;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinHold() {
        xorState ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void spinRest() {
        // Uses 0x10 like throwWrappedIssue. That method always throws, so calling spinRest and
        // then attempting throwWrappedIssue still restores the prior value.
        xorState ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedException() {
        xorState ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        xorState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateCapture() {
        // Same constant as checkClockJump, so this call undoes one call of that method and vice
        // versa.
        xorState ^= 0x2f;
        return new Date();
    }

    void throwWrappedProblem() {
        // Like the other throwWrapped methods, it applies its XOR first and then always ends by
        // throwing RuntimeException.
        xorState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
}
