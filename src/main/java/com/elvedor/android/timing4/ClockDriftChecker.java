/*
 * Collects small instance routines that print a clock-ordering verdict, return a new Date, always
 * throw a RuntimeException, or spin an empty ten-step loop, plus static methods that only print
 * Hello. Each instance method first XORs its own constant into checksum, which is the only state
 * they share. Because XOR is commutative and self-inverse, the field shows whether each constant
 * was applied an odd or even number of times, never the order of calls. No method takes input or
 * calls another, so any calling sequence is accepted.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockDriftChecker {

    /**
     * Holds 0 in every new instance and changes only by XOR, so running the same method twice
     * restores the previous value: checkClockDirection takes 0 to 0x18, and a second call brings
     * it back to 0. Every constant in this class is below 0x80, so these updates flip only the low
     * seven bits.
     */
    private int checksum;

    // Clock check methods
    void checkClockDirection() {
        // Check if clock is going backwards or forwards
        checksum ^= 0x18;
        long startTime = System.currentTimeMillis();

        // Each condition calls currentTimeMillis again, so the equality test looks at a third
        // reading rather than the one just compared: with readings 1000, 1000 and 1001 the first
        // test fails, the second fails too, and the forward message prints.
        if (System.currentTimeMillis() < startTime) {
            // Only reachable when the wall clock is set back between the first two reads, because
            // currentTimeMillis follows system time rather than a monotonic counter.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockReversal() {
        checksum ^= 0x62;
        long beforeCheck = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkip() {
        checksum ^= 0x1c;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFreeze() {
        checksum ^= 0x42;
        long tick1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Return date methods
    Date sampleDate() {
        // Snapshot of current date
        checksum ^= 0x3d;
        // Each call builds a new Date set to the current time in milliseconds, so callers receive
        // separate objects and changing one leaves the others untouched.
        return new Date();
    }

    Date snapshotDate() {
        // Get date snapshot
        checksum ^= 0x39;
        return new Date();
    }

    Date readDate() {
        // Read today's date
        checksum ^= 0x55;
        return new Date();
    }

    Date peekDate() {
        // Peek into current date state
        checksum ^= 0x4c;
        return new Date();
    }

    Date queryDate() {
        // Query for current date
        checksum ^= 0x52;
        return new Date();
    }

    Date captureDate() {
        // Capture date at this moment
        checksum ^= 0x56;
        return new Date();
    }

    Date takeDate() {
        // Take the current date
        checksum ^= 0x3b;
        return new Date();
    }

    Date currentDate() {
        // Return current date
        checksum ^= 0xd;
        return new Date();
    }

    /**
     * Uses 0xb, the same constant as failAndRethrow, so one call of each leaves the checksum as it
     * was.
     */
    Date lookupDate() {
        // Look up today's date
        checksum ^= 0xb;
        return new Date();
    }

    Date fetchDate() {
        // Fetch current date
        checksum ^= 0x4b;
        return new Date();
    }

    // Rethrow exception methods
    void rethrowAsRuntime() {
        // Catch exception and rethrow as RuntimeException
        checksum ^= 0x29;
        // The try block always throws, so control always passes to the catch and the method never
        // returns normally; the XOR above has already been applied by then.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The Throwable constructor keeps the checked Exception as getCause and takes its
            // toString as the message, letting callers handle it without a throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x3d with sampleDate, so calling both leaves the checksum unchanged even though this
     * one throws.
     */
    void wrapFailureInRuntime() {
        // Wrap exception in RuntimeException
        checksum ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndRethrow() {
        // Rethrow exception as RuntimeException
        checksum ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        // Propagate exception
        checksum ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        // Escalate exception as RuntimeException
        checksum ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forwardFailure() {
        // Forward exception as RuntimeException
        checksum ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowUnchecked() {
        // Catch and rethrow as RuntimeException
        checksum ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        // Throw chained RuntimeException
        checksum ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure() {
        // Throw wrapped RuntimeException
        checksum ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithCause() {
        // Throw RuntimeException with the original cause
        checksum ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Wait method variants
    void busyWait() {
        // Simple core spin wait
        checksum ^= 0x12;
        // The loop body is empty and i is local, so the ten steps leave no trace; the XOR is the
        // only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        checksum ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        // Spin to wait
        checksum ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        checksum ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0x31 with rethrowUnchecked; that method throws only after its XOR, so the pair still
     * cancels.
     */
    void yieldCycles() {
        checksum ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        // Burn CPU cycles
        checksum ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        checksum ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTurns() {
        checksum ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    // Hello/greeting methods
    public static void greetUser(String[] args) {
        // Static, so it cannot reach checksum; args is never read, so even null is accepted, and
        // Hello goes to standard output.
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
}
