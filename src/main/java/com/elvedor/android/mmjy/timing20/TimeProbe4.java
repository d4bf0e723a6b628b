/*
 * Holds small independent probes: instance methods that read the wall clock and print which way it
 * moved, build Date snapshots, throw a checked Exception wrapped in a RuntimeException, or run an
 * empty ten-step loop, plus static methods that print a greeting and ignore their String array.
 * Every instance method first XORs its own constant into the one shared accumulator field, which
 * is the only state the methods have in common. Because XOR is commutative, the field's value
 * depends on which methods ran an odd number of times, not on the order they ran in. No method
 * calls another, and none needs any setup first.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimeProbe4 {
    /**
     * Starts at 0, the int default, and each XOR toggles bits, so calling one method twice cancels
     * its change. For example, failFast then throwFailure gives 0x1a ^ 0x19 = 0x03, and a second
     * failFast call then gives 0x03 ^ 0x1a = 0x19.
     */
    private int accumulator;

    /**
     * Throws a wrapped failure.
     */
    void failFast() {
        // The XOR runs before the throw, so the toggle persists even though this method never
        // returns normally.
        accumulator ^= 0x1a;
        try {
            // The checked Exception is created and caught right here, and the catch wraps it. The
            // method therefore needs no throws clause, and callers see an unchecked
            // RuntimeException whose getCause() is this Exception with message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a greeting.
     */
    public static void startProbe(String[] args) {
        // Static, so it cannot touch accumulator; args is never read, so a null or empty array
        // behaves the same.
        System.out.println("Hello");
    }

    /**
     * Throws a wrapped failure.
     */
    void throwFailure() {
        // Same toggle-then-throw pattern as failFast with constant 0x19; the RuntimeException
        // always escapes to the caller.
        accumulator ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares the clock against a snapshot taken just before.
     */
    void observeClock() {
        // Toggles 0x34; verifyClockMonotonic uses the same constant, so calling both leaves
        // accumulator unchanged.
        accumulator ^= 0x34;
        // Wall-clock milliseconds can jump backwards if the system time is adjusted, and that is
        // the only way the first branch can fire.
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
     * Prints a greeting.
     */
    public static void runProbe(String[] args) {
        // Prints the same line as startProbe and reads or writes no shared state.
        System.out.println("Hello");
    }

    /**
     * Throws a wrapped failure.
     */
    void throwWrappedFailure() {
        // Constant 1 flips only the lowest bit of accumulator.
        accumulator ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares the clock against a snapshot taken just before.
     */
    void probeClockSpeed() {
        // Toggles 0x1e before sampling the clock; which message prints has no effect on the field.
        accumulator ^= 0x1e;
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
     * Throws a wrapped failure.
     */
    void raiseError() {
        // 0x4d flips bits 0, 2, 3 and 6; the exception is thrown after that regardless.
        accumulator ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws a wrapped failure.
     */
    void signalFailure() {
        accumulator ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares the clock against a snapshot taken just before.
     */
    void monitorClockStep() {
        // Constant 8 flips bit 3 only.
        accumulator ^= 8;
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
     * Returns the current date.
     */
    Date captureTimestamp() {
        accumulator ^= 0xa;
        // Each call allocates a new Date set to the current time in milliseconds, so two calls
        // return distinct objects that may still compare equal.
        return new Date();
    }

    /**
     * Returns the current date.
     */
    Date recordTimestamp() {
        accumulator ^= 0xc;
        return new Date();
    }

    /**
     * Compares the clock against a snapshot taken just before.
     */
    void testClockAdvance() {
        accumulator ^= 0x50;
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
     * Compares the clock against a snapshot taken just before.
     */
    void verifyClockMonotonic() {
        accumulator ^= 0x34;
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
     * Compares the clock against a snapshot taken just before.
     */
    void checkClockSkew() {
        accumulator ^= 5;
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
     * Returns the current date.
     */
    Date captureDate() {
        // Shares constant 5 with checkClockSkew, so one call to each leaves accumulator as it was.
        accumulator ^= 5;
        return new Date();
    }

    /**
     * Returns the current date.
     */
    Date recordDate() {
        accumulator ^= 0x3a;
        return new Date();
    }

    /**
     * Prints a greeting.
     */
    public static void performProbe(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns the current date.
     */
    Date currentDate() {
        accumulator ^= 7;
        return new Date();
    }

    /**
     * Prints a greeting.
     */
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws a wrapped failure.
     */
    void crashWithFailure() {
        // 0x55 flips bits 0, 2, 4 and 6.
        accumulator ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares the clock against a snapshot taken just before.
     */
    void checkClockDrift() {
        // Same constant 0x1a as failFast, so calling both cancels out, while the clock message is
        // printed either way.
        accumulator ^= 0x1a;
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
     * Compares the clock against a snapshot taken just before.
     */
    void compareClock() {
        accumulator ^= 0x64;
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
     * Prints a greeting.
     */
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws a wrapped failure.
     */
    void abortWithFailure() {
        accumulator ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a greeting.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws a wrapped failure.
     */
    void forceFailure() {
        accumulator ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws a wrapped failure.
     */
    void triggerFailure() {
        accumulator ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current date.
     */
    Date snapshotDate() {
        // 0x30 flips bits 4 and 5 only.
        accumulator ^= 0x30;
        return new Date();
    }

    /**
     * Returns the current date.
     */
    Date timestampNow() {
        accumulator ^= 0x39;
        return new Date();
    }

    /**
     * Compares the clock against a snapshot taken just before.
     */
    void probeClockDirection() {
        accumulator ^= 0x23;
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
     * Returns the current date.
     */
    Date dateNow() {
        accumulator ^= 0x45;
        return new Date();
    }

    /**
     * Compares the clock against a snapshot taken just before.
     */
    void checkClockStill() {
        accumulator ^= 0x3d;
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
     * Runs an empty ten-step loop.
     */
    void pauseBriefly() {
        accumulator ^= 0x25;
        // The loop body is empty and i is local, so the XOR of 0x25 above is this method's only
        // lasting effect.
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Runs an empty ten-step loop.
     */
    void runBriefly() {
        accumulator ^= 0x14;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Runs an empty ten-step loop.
     */
    void waitBriefly() {
        accumulator ^= 0x10;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Runs an empty ten-step loop.
     */
    void idleLoop() {
        accumulator ^= 0x2a;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Runs an empty ten-step loop.
     */
    void spinWait() {
        // 0x1f flips the low five bits; for example, accumulator 0x20 becomes 0x3f.
        accumulator ^= 0x1f;
        for (int i = 0; i < 10; i++) { }
    }
}
