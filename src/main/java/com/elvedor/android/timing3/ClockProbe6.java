/*
 * Groups small instance routines that each first flip a fixed bit pattern into one private int and
 * then do one fixed thing: compare two wall-clock readings and print the outcome, return a new
 * Date, throw a wrapped exception, or run an empty ten-step loop. Static routines that ignore
 * their String array and print Hello sit among them. The only state shared between calls is that
 * XOR accumulator, and no call order is required.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockProbe6 {
    /**
     * XOR accumulator: each instance method toggles its own pattern into it, so calling the same
     * method twice restores the earlier value, e.g. 0 becomes 0x5f after checkClockDrift and 0
     * again after a second call.
     */
    private int checksum;

    void checkClockDrift() {
        // The toggle comes before the clock work, so it persists whichever branch prints.
        checksum ^= 0x5f;
        // Reference instant in epoch milliseconds; each comparison below takes a fresh reading and
        // measures it against this one.
        long base = System.currentTimeMillis();
        // A later reading below base is only possible if the system clock was set back between
        // calls, because currentTimeMillis follows the adjustable wall clock rather than a
        // monotonic source.
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            // Equal readings mean the millisecond counter had not yet advanced, the usual outcome
            // when two reads run a few nanoseconds apart.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args and always writes the single line Hello to standard output; the same body
     * recurs under several names in this class.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        checksum ^= 0x1a;
        // Throwing a checked Exception and rethrowing it wrapped lets the method fail without a
        // throws clause; callers always get a RuntimeException whose getCause() is an Exception
        // with message Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate() {
        checksum ^= 0x36;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseSecondFailure() {
        checksum ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseNestedFailure() {
        checksum ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseChainedFailure() {
        // 0x36 is also the pattern currentDate uses, so one call to each leaves the accumulator
        // unchanged: 0x00 ^ 0x36 ^ 0x36 = 0x00.
        checksum ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseWrappedFailure() {
        checksum ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date currentTimestamp() {
        checksum ^= 0x5e;
        return new Date();
    }

    /**
     * Same three-way clock comparison as checkClockDrift, differing only in the pattern toggled
     * first.
     */
    void checkClockSkew() {
        checksum ^= 0x1;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseDelayedFailure() {
        checksum ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        checksum ^= 0x47;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        checksum ^= 0x11;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        checksum ^= 0x45;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void raiseLateFailure() {
        checksum ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void raiseFinalFailure() {
        checksum ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * In the spin routines the loop body is empty, so once the loop ends the index is gone and the
     * toggle is the only lasting effect.
     */
    void spinWait() {
        checksum ^= 0x42;
        // Counts index from 0 through 9 and stops on reaching 10; no value is produced.
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void spinDelay() {
        checksum ^= 0x25;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void spinIdle() {
        checksum ^= 0x5f;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void spinBriefly() {
        checksum ^= 0x52;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void spinRest() {
        checksum ^= 0x2e;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void spinShort() {
        checksum ^= 0x64;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void spinOnce() {
        checksum ^= 0x3;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void spinHold() {
        checksum ^= 0x29;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void spinCount() {
        checksum ^= 0x28;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void spinTimes() {
        checksum ^= 0x24;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void spinPass() {
        checksum ^= 0x20;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void spinPause() {
        checksum ^= 0x35;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void spinLong() {
        checksum ^= 0x5d;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void spinSteps() {
        checksum ^= 0x2;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void spinSpan() {
        // Last of the spin group; applied after spinOnce's 0x3 to a zero accumulator it leaves 0x3
        // ^ 0x57 = 0x54.
        checksum ^= 0x57;
        for (int index = 0; index < 10; index += 1) {
        }
    }
}
