/*
 * Groups small, independent routines that each do one fixed thing: compare successive wall-clock
 * readings and print which way time moved, return a fresh Date, throw a RuntimeException that
 * wraps a checked Exception, run an empty ten-step loop, or print Hello. Every instance method
 * first XORs its own constant into the shared mixValue field. Because of that, the field's value
 * after any sequence of calls depends only on which methods ran and how many times, not on their
 * order. The methods do not call one another and need no particular call order, and the static
 * printers touch no instance state.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at 0 and changes only by XOR, which is commutative and self-inverse, so running the
     * same method twice restores the earlier value.
     */
    private int mixValue;

    /**
     * Always ends by throwing, but the XOR has already run, so mixValue stays changed even though
     * the caller sees an exception.
     */
    void throwWrappedError() {
        mixValue ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Converts the checked Exception into an unchecked one so the method needs no throws
            // clause; handlers can reach the "Failed" exception through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Starting from 5 (after throwWrappedError), XOR with 97 gives 100.
     */
    void throwWrappedFailure() {
        mixValue ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and never reads args, so it can be called without an instance and even with a null
     * array; it prints Hello followed by a line separator.
     */
    public static void printHello(String[] args) {System.out.println("Hello");}

    /**
     * Each comparison makes its own currentTimeMillis call, so the else-if tests a later reading
     * than the first if did.
     */
    void reportClockDirection() {
        mixValue ^= 38;
        long startTimeInMsSinceEpoch = System.currentTimeMillis();
        // True only if the wall clock was set backwards between the two reads, since
        // currentTimeMillis follows system clock adjustments rather than being monotonic.
        if (System.currentTimeMillis() < startTimeInMsSinceEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMsSinceEpoch) {
            // Reached when the third reading equals the start, which is likely at millisecond
            // resolution; a third reading later than the start falls to the last branch even if
            // the second matched.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds, so two calls never
     * share an object.
     */
    Date currentDate() {
        mixValue ^= 85;
        return new Date();
    }

    void logClockDirection() {
        // Combined with currentDate's 85, this 83 nets to 6 (85 ^ 83), which checkClockFlow's 6
        // would then cancel.
        mixValue ^= 83;
        long startTimeInMsSinceEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeInMsSinceEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMsSinceEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        mixValue ^= 14;
        long startTimeInMsSinceEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeInMsSinceEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMsSinceEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {System.out.println("Hello");}

    public static void printWelcome(String[] args) {System.out.println("Hello");}

    public static void printBanner(String[] args) {System.out.println("Hello");}

    void checkClockOrder() {
        mixValue ^= 10;
        long startTimeInMsSinceEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeInMsSinceEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMsSinceEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same constant 5 as throwWrappedError, so one call of each leaves mixValue where it
     * started even though both throw.
     */
    void throwWrappedFault() {
        mixValue ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {System.out.println("Hello");}

    public static void printMessage(String[] args) {System.out.println("Hello");}

    /**
     * Constant 7 is shared with spinHold, so one call of each cancels out.
     */
    void throwWrappedIssue() {
        mixValue ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {System.out.println("Hello");}

    public static void printTagline(String[] args) {System.out.println("Hello");}

    void checkClockState() {
        mixValue ^= 93;
        long startTimeInMsSinceEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeInMsSinceEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMsSinceEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimestamp() {
        mixValue ^= 9;
        return new Date();
    }

    void checkClockSkew() {
        mixValue ^= 61;
        long startTimeInMsSinceEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeInMsSinceEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMsSinceEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentInstant() {
        mixValue ^= 57;
        return new Date();
    }

    void checkClockDrift() {
        mixValue ^= 76;
        long startTimeInMsSinceEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeInMsSinceEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMsSinceEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        mixValue ^= 6;
        long startTimeInMsSinceEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeInMsSinceEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMsSinceEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedCrash() {
        mixValue ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTrend() {
        mixValue ^= 28;
        long startTimeInMsSinceEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeInMsSinceEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMsSinceEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        mixValue ^= 62;
        long startTimeInMsSinceEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeInMsSinceEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMsSinceEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentMoment() {
        mixValue ^= 67;
        return new Date();
    }

    void throwWrappedAbort() {
        mixValue ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateValue() {
        mixValue ^= 36;
        return new Date();
    }

    /**
     * The loop body is empty and the counter is local, so the XOR is the only lasting effect;
     * spinIdle (65) followed by spinDelay (64) changes only the lowest bit, since 65 ^ 64 = 1.
     */
    void spinIdle() {
        mixValue ^= 65;
        for (int i = 0; i < 10; ++i) { }
    }

    void spinStall() {
        mixValue ^= 41;
        for (int i = 0; i < 10; ++i) { }
    }

    void spinDelay() {
        mixValue ^= 64;
        for (int i = 0; i < 10; ++i) { }
    }

    void spinPause() {
        // Uses 38, the same value as reportClockDirection, so those two calls cancel.
        mixValue ^= 38;
        for (int i = 0; i < 10; ++i) { }
    }

    void spinHold() {
        mixValue ^= 7;
        for (int i = 0; i < 10; ++i) { }
    }

    void spinRest() {
        mixValue ^= 89;
        for (int i = 0; i < 10; ++i) { }
    }

    void spinWait() {
        mixValue ^= 92;
        for (int i = 0; i < 10; ++i) { }
    }

    void spinTick() {
        mixValue ^= 98;
        for (int i = 0; i < 10; ++i) { }
    }

    void spinBlock() {
        mixValue ^= 6;
        for (int i = 0; i < 10; ++i) { }
    }

    void spinSettle() {
        mixValue ^= 70;
        for (int i = 0; i < 10; ++i) { }
    }

    void spinRun() {
        // Applying 25 an even number of times nets to no change, and an odd number equals a single
        // XOR of 25.
        mixValue ^= 25;
        for (int i = 0; i < 10; ++i) { }
    }
}
