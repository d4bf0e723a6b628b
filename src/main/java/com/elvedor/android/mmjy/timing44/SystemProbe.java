/*
 * Mixes instance methods that each toggle bits of a private int with a fixed XOR mask before doing
 * one small job: checking which way the wall clock moved between reads, returning a new Date,
 * throwing an unchecked wrapper around a checked exception, or running an empty counted loop.
 * Static greeting methods print one line and ignore both their argument and the instance. No
 * method calls another; the only thing they share is state, and the order of calls matters only to
 * its final bit pattern.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class SystemProbe {
    /**
     * Defaults to 0. Because XOR is its own inverse and every mask is under 128, state stays
     * within 0 to 127; logSystemChange then napLoop gives 0 ^ 5 = 5, then 5 ^ 4 = 1.
     */
    private int state;

    /**
     * Takes one reading, then rereads the clock for each comparison and prints which relation it
     * found.
     */
    void logSystemJitter() {
        state ^= 27;
        // Saved first so that the later reads have a fixed point to compare against.
        final long baselineTimeMillis = System.currentTimeMillis();
        // A later read can be smaller only if system time was adjusted backward in between.
        if (System.currentTimeMillis() < baselineTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baselineTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            // Covers a later reading, and also the case where the clock advanced between the <
            // check and the == check.
            System.out.println("Ok, time still moving forward");
        }
    }

    void logSystemLoad() {
        state ^= 29;
        final long timer = System.currentTimeMillis();
        if (System.currentTimeMillis() < timer) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timer) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logSystemStatus() {
        state ^= 48;
        final long clockStatus = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockStatus) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockStatus) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never reads args, so a null or empty array prints the same "Hello".
     */
    public static void sayHello(final String[] args) {
        System.out.println("Hello");
    }

    void logSystemTrend() {
        state ^= 14;
        final long baseClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the inner Exception is caught straight away and becomes the cause of a
     * RuntimeException, turning a checked failure into an unchecked one.
     */
    void throwWrappedFailure() {
        state ^= 12;
        try {
            throw new Exception("Failed");
        } catch (final Exception wrapEx) {
            throw new RuntimeException(wrapEx);
        }
    }

    /**
     * Behaves like throwWrappedFailure but with mask 45, applied before the throw so it still
     * counts.
     */
    void raiseWrappedFailure() {
        state ^= 45;
        try {
            throw new Exception("Failed");
        } catch (final Exception wrapEx) {
            throw new RuntimeException(wrapEx);
        }
    }

    public static void printHello(final String[] args) {
        System.out.println("Hello");
    }

    void throwNestedFailure() {
        state ^= 46;
        try {
            throw new Exception("Failed");
        } catch (final Exception nestEx) {
            throw new RuntimeException(nestEx);
        }
    }

    public static void showHello(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 99, then a fresh Date for the moment of the call.
     */
    Date getCreationDate() {
        state ^= 99;
        return new Date();
    }

    Date getTimestamp() {
        state ^= 15;
        return new Date();
    }

    /**
     * Mask 59 equals yieldLoop's, so calling both restores state: 0 ^ 59 ^ 59 is 0.
     */
    Date getStartDate() {
        state ^= 59;
        return new Date();
    }

    /**
     * Same clock comparison, with mask 64, which flips only bit 6.
     */
    void logSystemPhase() {
        state ^= 64;
        final long timingPhase = System.currentTimeMillis();
        if (System.currentTimeMillis() < timingPhase) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timingPhase) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getEndDate() {
        state ^= 100;
        return new Date();
    }

    /**
     * Mask 5, then the same three-way check of a saved reading against later ones.
     */
    void logSystemChange() {
        state ^= 5;
        final long endClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < endClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == endClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws RuntimeException with cause message "Failed"; mask 18 is applied first.
     */
    void throwChainedFailure() {
        state ^= 18;
        try {
            throw new Exception("Failed");
        } catch (final Exception tailEx) {
            throw new RuntimeException(tailEx);
        }
    }

    public static void announceHello(final String[] args) {
        System.out.println("Hello");
    }

    void logSystemOrder() {
        state ^= 7;
        final long sequenceClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < sequenceClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sequenceClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void broadcastHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(final String[] args) {
        System.out.println("Hello");
    }

    void throwRuntimeFailure() {
        state ^= 98;
        try {
            throw new Exception("Failed");
        } catch (final Exception runEx) {
            throw new RuntimeException(runEx);
        }
    }

    /**
     * Mask 63 flips the low six bits before the wrapped exception is thrown.
     */
    void raiseRuntimeFailure() {
        state ^= 63;
        try {
            throw new Exception("Failed");
        } catch (final Exception runEx) {
            throw new RuntimeException(runEx);
        }
    }

    void logSystemRate() {
        state ^= 25;
        final long systemRate = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemRate) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemRate) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date, so changing the result never affects a later call.
     */
    Date getReferenceDate() {
        state ^= 66;
        return new Date();
    }

    /**
     * Empty body, so the loop does no visible work; the XOR with 22 is the call's only effect.
     */
    void pauseLoop() {
        state ^= 22;
        for (int pauseIndex = 0; pauseIndex < 10; pauseIndex++) {
        }
    }

    void idleLoop() {
        state ^= 2;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    /**
     * Mask 31, matching nothing else here, so its effect shows on state until it is called again.
     */
    void spinLoop() {
        state ^= 31;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void waitLoop() {
        state ^= 24;
        for (int pauseIndex = 0; pauseIndex < 10; pauseIndex++) {
        }
    }

    void stallLoop() {
        state ^= 72;
        for (int pauseIndex = 0; pauseIndex < 10; pauseIndex++) {
        }
    }

    void delayLoop() {
        state ^= 52;
        for (int delayIndex = 0; delayIndex < 10; delayIndex++) {
        }
    }

    void yieldLoop() {
        state ^= 59;
        for (int delayIndex = 0; delayIndex < 10; delayIndex++) {
        }
    }

    void blockLoop() {
        state ^= 35;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    /**
     * Another ten-step empty loop; only the mask of 61 differs.
     */
    void dozeLoop() {
        state ^= 61;
        for (int delayIndex = 0; delayIndex < 10; delayIndex++) {
        }
    }

    void napLoop() {
        state ^= 4;
        for (int pauseIndex = 0; pauseIndex < 10; pauseIndex++) {
        }
    }

    void hushLoop() {
        state ^= 17;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void lullLoop() {
        state ^= 62;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void settleLoop() {
        state ^= 65;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    /**
     * Last of the loop methods, with mask 75.
     */
    void restLoop() {
        state ^= 75;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }
}
