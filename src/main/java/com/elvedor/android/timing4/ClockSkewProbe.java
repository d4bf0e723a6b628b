/*
 * Holds the same kinds of instance routines as its neighbours in this package, each XORing a fixed
 * constant into checksum before it prints a clock verdict, spins an empty loop, returns a new Date
 * or throws a wrapped exception. Static methods beside them print Hello and never touch instance
 * state. Several methods share a constant: pickDate and snapshotDate both use 0xa, for example.
 * Such pairs cancel each other in the checksum, so the field cannot tell which member of a pair
 * ran.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockSkewProbe {

    /**
     * Starts at 0 for each instance. Worked example: checkClockDirection gives 0x62,
     * checkClockJump then gives 0x62 ^ 0x3d = 0x5f, and waitTurns, whose constant is 0x5f, returns
     * it to 0.
     */
    private int checksum;

    // Exception wrapping methods
    void rethrowAsRuntime() {
        // Catch checked exception and rethrow as RuntimeException
        checksum ^= 0xd;
        // Always throws inside the try, so the catch always runs and the method never completes
        // normally; the checksum change above still stands.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper keeps the checked Exception as its cause, so getCause still yields the
            // Failed message for callers that unwrap it.
            throw new RuntimeException(e);
        }
    }

    void wrapFailureInRuntime() {
        // Wrap checked exception into runtime one
        checksum ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Clock check methods
    void checkClockDirection() {
        // Check if clock is going backwards or forwards
        checksum ^= 0x62;
        long startTime = System.currentTimeMillis();

        // The clock is read anew in each condition: the less-than test uses the second reading and
        // the equality test a third, so readings 500, 501 and 500 reach the stood-still message
        // even though an advanced value was seen in between.
        if (System.currentTimeMillis() < startTime) {
            // Reached only if the system clock is moved back between the first two reads, as
            // currentTimeMillis tracks adjustable wall time.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x44 like propagateFailure, so one call of each cancels in the checksum.
     */
    void checkClockDrift() {
        checksum ^= 0x44;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        checksum ^= 0x3d;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x1c with pollTicks; together they leave the checksum unchanged.
     */
    void checkClockStall() {
        checksum ^= 0x1c;
        long initial = System.currentTimeMillis();

        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Perform waiting methods
    void busyWait() {
        // Spin in a tight loop
        checksum ^= 9;
        // With an empty body and a local counter, the loop has no effect anyone can observe; only
        // the XOR above changes state.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        checksum ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pollTicks() {
        checksum ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x5d also belongs to escalateFailure, so pairing them cancels out even though that one
     * throws.
     */
    void delayTicks() {
        checksum ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        checksum ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTurns() {
        checksum ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        // Burn cycles spinning
        checksum ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    // Throw exception methods
    void rethrowUnchecked() {
        // Rethrow as unchecked exception
        checksum ^= 0x48;
        // Its constant 0x48 matches wrapAndThrow's, so one call of each restores the checksum; the
        // XOR runs before this try, so it applies even though the method throws.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        // Throw wrapping runtime error
        checksum ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithCause() {
        // Throw runtime with original cause
        checksum ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        // Escalate exception to runtime
        checksum ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndRethrow() {
        // Catch and rethrow as runtime
        checksum ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forwardFailure() {
        // Forward exception as runtime
        checksum ^= 8;
        // queryDate also uses 8, so forwardFailure and queryDate cancel.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        // Throw chained runtime exception
        checksum ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure() {
        // Throw wrapped runtime exception
        checksum ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        // Raise exception as runtime
        checksum ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapAndThrow() {
        // Wrap exception and throw as runtime
        checksum ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Get date methods
    Date fetchDate() {
        // Fetch today's date
        checksum ^= 0x31;
        // A new Date at the current millisecond on every call; no instance is cached, so each
        // caller owns its object.
        return new Date();
    }

    Date pickDate() {
        // Pick current date
        checksum ^= 0xa;
        return new Date();
    }

    Date sampleDate() {
        // Sample current date
        checksum ^= 0x1e;
        return new Date();
    }

    Date captureDate() {
        // Capture current date
        checksum ^= 0x21;
        return new Date();
    }

    Date readDate() {
        // Read current date
        checksum ^= 0xb;
        return new Date();
    }

    Date snapshotDate() {
        // Snapshot of date
        checksum ^= 0xa;
        return new Date();
    }

    Date peekDate() {
        // Peek current date
        checksum ^= 0x12;
        return new Date();
    }

    Date queryDate() {
        // Query current date
        checksum ^= 8;
        return new Date();
    }

    /**
     * takeDate's 0x10 equals wrapFailureInRuntime's, so those two also cancel.
     */
    Date takeDate() {
        // Take today's date
        checksum ^= 0x10;
        return new Date();
    }

    Date currentDate() {
        // Return current date
        checksum ^= 0x50;
        return new Date();
    }

    // Show greeting methods
    public static void printGreeting(String[] args) {
        // Static and independent of checksum; args is never read, so any array or null works, and
        // Hello goes to standard output.
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
}
