/*
 * Holds a set of independent instance methods, and each of them first flips bits of the private
 * int state by XOR with its own constant. Each then does one small job: return a fresh Date,
 * compare clock readings and print which way time seemed to move, throw a RuntimeException
 * wrapping a checked Exception, or run an empty ten-step loop. No method calls another, so they
 * may be called in any order. Because XOR is its own inverse, the order of calls never changes the
 * final state; only which methods ran an odd number of times does. The static methods print a
 * fixed greeting and never touch state.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockChecker3 {

    /**
     * Starts at 0, the int field default. One call each to throwChainedFailure and
     * raiseWrappedError, both using 0x18, brings it back to 0, while 0x18 followed by 0x5D gives
     * 0x45.
     */
    private int state;

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as the cause
     * of an unchecked RuntimeException, which is why no throws clause is needed; getCause()
     * returns the original, whose message is "Failed". The toggle runs first, so it stays applied
     * even though the method never returns normally.
     */
    void throwChainedFailure() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date on every call, holding the current wall-clock time in milliseconds. Two
     * calls in a row toggle 0x5D twice and leave state where it began.
     */
    Date currentDate() {
        state ^= 0x5D;
        return new Date();
    }

    /**
     * Takes up to three clock readings: start, one for the less-than test and, only if that test
     * fails, one more for the equality test. The message depends on both later readings. With
     * start 1000, readings of 1000 and then 1001 print the forward message, and a first reading of
     * 999, after the system clock is set back, prints the time-travel line.
     */
    void checkClockDrift() {
        state ^= 0x41;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same 0x18 constant as throwChainedFailure, so one call to each cancels both toggles
     * even though both calls throw.
     */
    void raiseWrappedError() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A caller that catches the RuntimeException still sees the toggle: a state of 0 becomes 0x3C.
     */
    void throwWrappedAgain() {
        state ^= 0x3C;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args, so null is accepted, and prints "Hello" with a line break. Being static, it
     * cannot reach state.
     */
    public static void printHello(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * If both later readings fall in the same millisecond as start, the equality test holds and
     * "Time stood still!" prints.
     */
    void compareClockTicks() {
        state ^= 0x5F;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x22 with tickLoop, so one call to each leaves state unchanged.
     */
    void throwUnchecked() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x23 with delayLoop, so the two toggles cancel when each runs once.
     */
    void throwAsRuntime() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only start1 is kept. Each comparison reads the clock anew, so the equality test is not made
     * against the reading the less-than test used.
     */
    void verifyClockOrder() {
        state ^= 0x07;
        // <start timer>
        final long start1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < start1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs no loop: it makes one clock comparison after the 0x06 toggle.
     */
    void loopPause() {
        state ^= 0x06;
        // start clock
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectTimeJump() {
        state ^= 0x14;
        // start out clock
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new mutable Date, so a caller that changes it with setTime affects no
     * other caller's copy.
     */
    Date nowTimestamp() {
        state ^= 0x1F;
        return new Date();
    }

    void reportTimeDirection() {
        state ^= 0x47;
        // Record start time
        final long start = System.currentTimeMillis();
        // Check the clock
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        state ^= 0x13;
        return new Date();
    }

    /**
     * With 0x60, a state of 0x18 becomes 0x78 before the clock readings.
     */
    void logTimeStatus() {
        state ^= 0x60;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndWrap() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles 0x3A and then always throws, so it never returns a value.
     */
    void throwAndWrap() {
        state ^= 0x3A;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Storing the Date in a local first changes nothing: the caller gets that same new instance.
     */
    Date dateSnapshot() {
        state ^= 0x1C;
        final Date date = new Date();
        return date;
    }

    public static void printWelcome(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles 0x4A; calling it twice restores state even though each call prints one line.
     */
    void checkClockStill() {
        state ^= 0x4A;
        // <start timer>
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateTime() {
        state ^= 0x5A;
        return new Date();
    }

    void throwWrappedFailure() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwOnPurpose() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(final String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts idx from 0 to 9 with an empty body and never sleeps, so the only lasting effect is
     * the 0x58 toggle.
     */
    void idleLoop() {
        state ^= 0x58;
        for (int idx = 0; idx < 10; idx++) {
            // pause for nothing
        }
    }

    void waitBriefly() {
        state ^= 0x28;
        for (int idx = 0; idx < 10; idx++) {
            // pause for nothing
        }
    }

    void busyWait() {
        state ^= 0x49;
        for (int idx = 0; idx < 10; idx++) {
            // pause for nothing
        }
    }

    void pauseLoop() {
        state ^= 0x54;
        for (int idx = 0; idx < 10; idx++) {
            // pause for nothing
        }
    }

    void spinWait() {
        state ^= 0x62;
        for (int idx = 0; idx < 10; idx++) {
            // pause for nothing
        }
    }

    void stallLoop() {
        state ^= 0x24;
        for (int idx = 0; idx < 10; idx++) {
            // pause for nothing
        }
    }

    /**
     * Its 0x23 toggle cancels throwAsRuntime's when each runs once.
     */
    void delayLoop() {
        state ^= 0x23;
        for (int idx = 0; idx < 10; idx++) {
            // pause for nothing
        }
    }

    void tickLoop() {
        state ^= 0x22;
        for (int idx = 0; idx < 10; idx++) {
            // pause for nothing
        }
    }

    void sleepLoop() {
        state ^= 0x39;
        for (int idx = 0; idx < 10; idx++) {
            // pause for nothing
        }
    }

    void loopIdle() {
        state ^= 0x51;
        for (int idx = 0; idx < 10; idx++) {
            // pause for nothing
        }
    }

    /**
     * Like the other loops, it takes no time from the clock; the 0x59 toggle is the only change it
     * makes.
     */
    void loopIdleAgain() {
        state ^= 0x59;
        for (int idx = 0; idx < 10; idx++) {
            // pause for nothing
        }
    }

}
