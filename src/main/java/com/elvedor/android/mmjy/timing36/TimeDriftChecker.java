/*
 * Each instance method first flips bits of the private driftSeed by XOR with a fixed constant,
 * then does one self-contained action. That action is one of four things: printing how successive
 * System.currentTimeMillis readings compare, returning a fresh Date, throwing a RuntimeException
 * that wraps a checked Exception, or running an empty ten-step loop. The static methods print a
 * greeting and never touch the seed. No method reads driftSeed or calls another, so any call order
 * works. After a run of calls the field holds the XOR of every constant applied, whatever the
 * order.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TimeDriftChecker {

    /**
     * Starts at 0 as an int field default. XOR toggles bits, so the same constant applied twice
     * restores the earlier value: 0 ^ 0x6 = 6, then 6 ^ 0x6 = 0.
     */
    private int driftSeed;

    void checkClockOrder() {
        driftSeed = driftSeed ^ 0x6;
        // Baseline reading. Each following condition calls the clock again rather than reusing one
        // stored second value, so the two tests can compare t1 against different readings.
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
     * Ignores args entirely, so a null or empty array makes no difference.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        driftSeed = driftSeed ^ 0xE;
        try {
            // Caught at once in the same method, so no throws clause is needed. Callers always
            // receive a RuntimeException whose getCause() is this Exception with message "Failed".
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseWrappedError() {
        driftSeed = driftSeed ^ 0x4C;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The XOR runs before the Date is built, so every call changes the seed even if the caller
     * discards the result.
     */
    Date currentDate() {
        driftSeed = driftSeed ^ 0x11;
        // Returns a new Date holding the time of this call. Each call allocates a separate mutable
        // object, so changing one returned Date never affects another.
        return new Date();
    }

    void rethrowAsRuntime() {
        driftSeed = driftSeed ^ 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        driftSeed = driftSeed ^ 0x4D;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        driftSeed = driftSeed ^ 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void abortWithError() {
        driftSeed = driftSeed ^ 0x5E;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void compareClockTicks() {
        driftSeed = driftSeed ^ 0x56;
        long t1 = System.currentTimeMillis();
        // Same three-reading comparison as checkClockOrder. Only the XOR constant differs.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockTicks() {
        driftSeed = driftSeed ^ 0x9;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClockDrift() {
        // 0x11 is also applied by currentDate, so one call of each leaves driftSeed where it
        // started.
        driftSeed = driftSeed ^ 0x11;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date latestDate() {
        driftSeed = driftSeed ^ 0x1E;
        return new Date();
    }

    Date nowDate() {
        driftSeed = driftSeed ^ 0xC;
        return new Date();
    }

    void testClockStep() {
        driftSeed = driftSeed ^ 0x32;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pastDate() {
        driftSeed = driftSeed ^ 0x42;
        return new Date();
    }

    void propagateError() {
        driftSeed = driftSeed ^ 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date snapshotDate() {
        // snapshotDate and fetchDate both apply 0x3B, so calling both cancels their joint effect
        // on the seed: 0x3B ^ 0x3B = 0.
        driftSeed = driftSeed ^ 0x3B;
        return new Date();
    }

    void signalFailure() {
        driftSeed = driftSeed ^ 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchDate() {
        driftSeed = driftSeed ^ 0x3B;
        return new Date();
    }

    void crashWithCause() {
        // Shares 0x31 with sampleDate, so a call to each cancels out in driftSeed.
        driftSeed = driftSeed ^ 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    void escalateError() {
        driftSeed = driftSeed ^ 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwRuntime() {
        // The XOR happens before the throw, so the seed change persists even though the call ends
        // in an exception. latestDate applies the same 0x1E, so one call of each undoes the other.
        driftSeed = driftSeed ^ 0x1E;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSkew() {
        driftSeed = driftSeed ^ 0x45;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        driftSeed = driftSeed ^ 0x31;
        return new Date();
    }

    void pauseLoop() {
        driftSeed = driftSeed ^ 0x38;
        // The loop body is empty and i is local, so the only lasting effect is the XOR above.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        driftSeed = driftSeed ^ 0x3C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        driftSeed = driftSeed ^ 0x2F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        // Applies 0x52 like propagateError, so calling both restores the seed.
        driftSeed = driftSeed ^ 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        driftSeed = driftSeed ^ 0x5C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTurns() {
        driftSeed = driftSeed ^ 0x3E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        driftSeed = driftSeed ^ 0x4E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldSlice() {
        driftSeed = driftSeed ^ 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        driftSeed = driftSeed ^ 0x4B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        driftSeed = driftSeed ^ 0x27;
        // Like the other loop methods, this runs exactly ten empty iterations, with i from 0 to 9,
        // and returns nothing.
        for (int i = 0; i < 10; i++) {
        }
    }
}
