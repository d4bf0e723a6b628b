/*
 * Holds the same kinds of routines as ClockProbe6 but accumulates into a field named tally:
 * instance methods flip a fixed pattern into it and then compare clock readings, return a new
 * Date, throw a wrapped exception, or loop ten times doing nothing. Static methods print Hello and
 * ignore their arguments. Since every update is an XOR, the value of tally depends only on which
 * methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockSampler3 {
    /**
     * Starts at 0 for each new instance; XOR with the same pattern twice cancels, so raiseFailure
     * and raiseWrappedFailure, which both use 0x34, undo each other.
     */
    private int tally;

    void raiseFailure() {
        tally ^= 0x34;
        // The try block only exists to produce a checked exception that the catch converts, so
        // this method always ends by throwing a RuntimeException carrying that exception as its
        // cause.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static and independent of tally; args may be null or empty because it is never read.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        tally ^= 0xb;
        // A new Date is built per call, so two calls never share an instance and each reflects the
        // moment it was created.
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentTimestamp() {
        tally ^= 0x1d;
        return new Date();
    }

    void checkClockDrift() {
        // The toggle and the base reading share one line, and the toggle still runs first, so
        // tally changes even if a print below fails.
        tally ^= 0x2a; long base = System.currentTimeMillis();

        // Only true if the wall clock was moved backwards between this read and the one above,
        // since each condition reads the clock anew.
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseNestedFailure() {
        tally ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseChainedFailure() {
        tally ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateValue() {
        // Toggles 0x6; starting from 0x34 left by raiseFailure, tally becomes 0x34 ^ 0x06 = 0x32.
        tally ^= 0x6;
        return new Date();
    }

    Date currentMoment() {
        tally ^= 0x1a;
        return new Date();
    }

    void checkClockSkew() {
        tally ^= 0x4e; long base = System.currentTimeMillis();

        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        tally ^= 0x3d; long base = System.currentTimeMillis();

        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateTime() {
        tally ^= 0x54;
        return new Date();
    }

    void checkClockJitter() {
        // Uses 0x2a, the same pattern as checkClockDrift, so running both once leaves tally as it
        // was before either.
        tally ^= 0x2a; long base = System.currentTimeMillis();

        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimeValue() {
        tally ^= 0x64;
        return new Date();
    }

    void checkClockOrder() {
        tally ^= 0x37; long base = System.currentTimeMillis();

        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentStamp() {
        tally ^= 0x49;
        return new Date();
    }

    void checkClockWindow() {
        tally ^= 0x5f; long base = System.currentTimeMillis();

        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        tally ^= 0x2c; long base = System.currentTimeMillis();

        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        // Toggles only the two lowest bits, 0x3, before the usual clock comparison.
        tally ^= 0x3; long base = System.currentTimeMillis();

        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStep() {
        tally ^= 0x2d; long base = System.currentTimeMillis();

        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        tally ^= 0x52; long base = System.currentTimeMillis();

        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedFailure() {
        // Same pattern as raiseFailure; after both have run once tally is back to its prior value,
        // even though each call exits by throwing.
        tally ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockBias() {
        tally ^= 0x9; long base = System.currentTimeMillis();

        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseDelayedFailure() {
        tally ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateStamp() {
        // Toggles 0x43 and returns the current Date like the other Date accessors in this class.
        tally ^= 0x43;
        return new Date();
    }

    Date currentDateNow() {
        tally ^= 0x29;
        return new Date();
    }

    /**
     * Spin loop with an empty body; the ten iterations have no visible effect beyond the toggle
     * above.
     */
    void spinWait() {
        tally ^= 0x5d;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void spinIdle() {
        tally ^= 0x4d;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void spinDelay() {
        tally ^= 0x18;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void spinBriefly() {
        tally ^= 0x5e;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void spinLong() {
        tally ^= 0x42;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void spinShort() {
        tally ^= 0x1a;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void spinHold() {
        tally ^= 0x1e;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void spinRepeat() {
        tally ^= 0x3e;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void spinCount() {
        tally ^= 0x17;
        // Same ten-pass empty loop as spinWait; index runs from 0 to 9 and the loop exits when it
        // reaches 10.
        for (int index = 0; index < 10; index += 1) {
        }
    }
}
