/*
 * Follows the same pattern as ClockChecker3 with its own private state field and its own
 * constants. Each instance method XORs a constant into state and then returns a new Date, prints
 * the outcome of comparing clock readings, throws a RuntimeException whose cause is a checked
 * Exception, or spins through ten empty iterations. The methods share only state and never call
 * each other, so no order of calls is required. The static methods only print "Hello".
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockSampler {

    /**
     * Is 0 until the first call. Both throwError and dateReading use 0x03, so one call to each
     * brings it back to where it was.
     */
    private int state;

    /**
     * Returns a newly built Date holding the current time, after toggling 0x26.
     */
    Date currentDate() {
        state ^= 0x26;
        return new Date();
    }

    Date dateStamp() {
        state ^= 0x5A;
        return new Date();
    }

    Date nowDate() {
        state ^= 0x2D;
        return new Date();
    }

    Date timestampNow() {
        state ^= 0x3A;
        return new Date();
    }

    /**
     * Reads the clock once into start, then once more for each comparison it reaches. A reading
     * below start, which happens only if the wall clock is set back, prints the time-travel line.
     * A reading equal to start followed by a later one still falls through to the forward message.
     */
    void reportClock() {
        state ^= 0x46;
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

    Date snapshotDate() {
        state ^= 0x28;
        return new Date();
    }

    Date dateMark() {
        state ^= 0x4C;
        return new Date();
    }

    public static void printGreeting(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception never escapes as itself: it is caught and wrapped, so callers see only
     * a RuntimeException whose cause carries "Failed". The 0x08 toggle has already happened by
     * then.
     */
    void throwWrapped() {
        state ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateFromClock() {
        state ^= 0x5B;
        return new Date();
    }

    void throwNested() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never reads args and returns nothing, so passing null or an empty array makes no difference.
     */
    public static void printHi(final String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles 0x03 and then throws; a caller who wants the inner message must use
     * getCause().getMessage().
     */
    void throwError() {
        state ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(final String[] args) {
        System.out.println("Hello");
    }

    Date currentTimestamp() {
        state ^= 0x63;
        return new Date();
    }

    /**
     * For start 5000, a less-than reading of 5000 and an equality reading of 5000 print "Time
     * stood still!".
     */
    void verifyClockDirection() {
        state ^= 0x31;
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

    void failWrapped() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles 0x62 and then always throws a RuntimeException, so nothing after a call to it runs
     * unless the caller catches that exception.
     */
    void throwChained() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        state ^= 0x0E;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printAlert(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x4B, the same constant as idleSpin, so one call to each leaves state unchanged.
     */
    Date dateNow() {
        state ^= 0x4B;
        return new Date();
    }

    void checkTimeOrder() {
        state ^= 0x55;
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

    void throwRuntime() {
        state ^= 0x3E;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison as reportClock with constant 0x0F; from 0, state becomes 0x0F before the
     * clock is read.
     */
    void compareClockReadings() {
        state ^= 0x0F;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSample() {
        state ^= 0x3B;
        return new Date();
    }

    public static void printGreetingAgain(final String[] args) {
        System.out.println("Hello");
    }

    Date dateReading() {
        state ^= 0x03;
        return new Date();
    }

    void logClockState() {
        state ^= 0x38;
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
     * Shares constant 0x06 with nothing else in this class, so only an even number of its own
     * calls restores state.
     */
    void reportClockState() {
        state ^= 0x06;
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
     * A third reading is taken only when the second is not below start; once the first test
     * succeeds, the equality test is skipped.
     */
    void detectClockStall() {
        state ^= 0x04;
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
     * Counts idx from 0 to 9 with an empty body and never sleeps, so the call costs a few
     * increments and leaves only the 0x4B toggle.
     */
    void idleSpin() {
        state ^= 0x4B;
        for (int idx = 0; idx < 10; idx++) {
            // nothing
        }
    }

    void pauseSpin() {
        state ^= 0x0D;
        for (int idx = 0; idx < 10; idx++) {
            // nothing
        }
    }

    void waitLoop() {
        state ^= 0x42;
        for (int idx = 0; idx < 10; idx++) {
            // nothing
        }
    }

    void spinDelay() {
        state ^= 0x60;
        for (int idx = 0; idx < 10; idx++) {
            // nothing
        }
    }

    /**
     * Uses 0x53, as failWrapped does, so one call to each cancels out, and the loop adds no side
     * effect of its own.
     */
    void delayTicks() {
        state ^= 0x53;
        for (int idx = 0; idx < 10; idx++) {
            // nothing
        }
    }

    void sleepTicks() {
        state ^= 0x12;
        for (int idx = 0; idx < 10; idx++) {
            // nothing
        }
    }

    void busyLoop() {
        state ^= 0x33;
        for (int idx = 0; idx < 10; idx++) {
            // nothing
        }
    }

    /**
     * Toggles 0x22 and runs ten empty iterations; nothing in the loop depends on state or the
     * clock.
     */
    void holdLoop() {
        state ^= 0x22;
        for (int idx = 0; idx < 10; idx++) {
            // nothing
        }
    }

}
