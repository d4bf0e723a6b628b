/*
 * Instance methods toggle bits of the private mask with fixed XOR constants and then perform a
 * single action: an empty ten-pass loop, a clock comparison that prints one of three messages,
 * creation of a new Date, or a throw that wraps a checked Exception in a RuntimeException. The
 * static greeting methods print "Hello" and never use args or mask. Because XOR is commutative and
 * self-inverse, any sequence of calls leaves mask equal to the XOR of the constants applied an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockProbeGamma {

    /**
     * Shared by every instance method of one object. rethrowAsRuntime, snapshotDate and
     * compareClockDrift all use 0x59, so calling all three once leaves a net change of 0x59, since
     * two of the toggles cancel.
     */
    private int mask;

    void dwellLoop() {
        // Toggles first, then loops ten times with no body, so mask is the only state this method
        // alters.
        mask ^= 0x44;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void compareClockRate() {
        mask ^= 0x18;
        // The start sample is taken once. Each branch test afterwards takes a fresh
        // System.currentTimeMillis reading.
        long startTime = System.currentTimeMillis();

        // Since the equality test reads the clock again, the branches can see different instants.
        // With startTime 2000, a < read of 2000 and an == read of 2001, the else branch prints the
        // moving-forward message.
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void rethrowAsRuntime() {
        mask ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The catch turns the checked exception into an unchecked one with the original as its
            // cause, so the method compiles without a throws clause and always exits by throwing.
            throw new RuntimeException(ex);
        }
    }

    void wrapFailure() {
        mask ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        mask ^= 0x59;
        // Same constant as rethrowAsRuntime, so a snapshot followed by a wrapped throw restores
        // mask before the exception leaves.
        return new Date();
    }

    void signalFailure() {
        mask ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureTimestamp() {
        mask ^= 0x1a;
        return new Date();
    }

    void abortWithFailure() {
        mask ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTrend() {
        mask ^= 0x1f;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void compareClockSkew() {
        mask ^= 0x57;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting(String[] args) {
        // Static and argument-free in effect: args may be null and output is always the single
        // "Hello" line.
        System.out.println("Hello");
    }

    void waitLoop() {
        mask ^= 0x33;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    Date currentDate() {
        mask ^= 0x64;
        // Returns a new Date for the current millisecond. Every call yields a distinct object, so
        // a caller changing its copy does not affect others.
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date generateDate() {
        mask ^= 0x14;
        return new Date();
    }

    void compareClockLapse() {
        mask ^= 0x3f;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date makeTimestamp() {
        mask ^= 0x38;
        return new Date();
    }

    void compareClockPhase() {
        mask ^= 0x48;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void compareClockSync() {
        mask ^= 0xc;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        mask ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        mask ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date obtainDate() {
        mask ^= 0xc;
        return new Date();
    }

    void compareClockShift() {
        mask ^= 0x53;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void stallLoop() {
        mask ^= 0x50;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void compareClockOffset() {
        mask ^= 0x61;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop() {
        mask ^= 0x43;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void pauseIdle() {
        // pauseIdle and spinLoop both apply 0x15, so running them once each returns mask to its
        // earlier value.
        mask ^= 0x15;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    Date readDateNow() {
        mask ^= 0x3b;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedError() {
        mask ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void escalateFailure() {
        mask ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop() {
        // An empty loop of ten passes; the XOR above is the only lasting effect.
        mask ^= 0x15;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void compareClockDrift() {
        mask ^= 0x59;
        long startTime = System.currentTimeMillis();

        // A smaller later reading is possible only if the wall clock is set back between reads,
        // since System.currentTimeMillis follows the system clock rather than a monotonic timer.
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
}
