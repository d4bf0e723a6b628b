/*
 * Holds one private int and four kinds of instance method over it: clock probes that compare
 * successive wall-clock readings and print which way time seemed to move, Date getters that return
 * the current instant, failure methods that always throw an unchecked exception, and empty
 * ten-step loops. Every instance method first XORs its own constant into checksum, so the field's
 * bits show which constants have been applied an odd number of times. The static methods only
 * print "Hello" and touch no state. No method calls another, so they can be called in any order.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockProbe7 {

    // Each method folds its own constant into this value; it is never read.
    private int checksum = 0;

    /**
     * Takes up to three wall-clock readings: t, then one for the "less than" test, then a fresh
     * one for the "equal" test. The equal test therefore never sees the second reading. For
     * example, with t = 1000, a second reading of 1000 and a third of 1001, neither test holds and
     * the method prints "moving forward".
     */
    void checkClockDrift() {
        // XOR toggles bits rather than accumulating them, so calling this method twice restores
        // checksum to its value from before the first call.
        checksum ^= 0x35;
        long t = System.currentTimeMillis();
        // System.currentTimeMillis follows the system wall clock, so a later reading can be
        // smaller than t if the clock is set back between the two calls.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            // Reached only when the third reading equals t, which happens when all three reads
            // land in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Also covers a third reading below t: that reading would fail both the "less than"
            // test (which used an earlier reading) and the "equal" test.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checksum update always happens, and then a RuntimeException is
     * thrown. Its cause is a checked Exception with message "Failed", so callers need no throws
     * clause.
     */
    void wrapFailure() {
        checksum ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original Exception as the cause, so a caller that catches
            // RuntimeException can still reach the "Failed" message through getCause().
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        checksum ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the current time in milliseconds, so two calls give two separate
     * objects even if their times are equal.
     */
    Date fetchDate() {
        checksum ^= 0x01;
        return new Date();
    }

    Date grabDate() {
        // Uses 0x38, the same constant as captureDate and inspectClockFlow. Calling any two of
        // these in a row leaves checksum where it started, e.g. 0 ^ 0x38 ^ 0x38 = 0.
        checksum ^= 0x38;
        return new Date();
    }

    Date readDate() {
        checksum ^= 0x5f;
        return new Date();
    }

    void wrapError() {
        checksum ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recordDate() {
        checksum ^= 0x1e;
        return new Date();
    }

    Date takeDate() {
        checksum ^= 0x21;
        return new Date();
    }

    void failFast() {
        checksum ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowError() {
        checksum ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        checksum ^= 0x56;
        return new Date();
    }

    Date captureDate() {
        checksum ^= 0x38;
        return new Date();
    }

    Date stampDate() {
        checksum ^= 0x48;
        return new Date();
    }

    Date logDate() {
        checksum ^= 0x14;
        return new Date();
    }

    void propagateError() {
        checksum ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date markDate() {
        checksum ^= 0x25;
        return new Date();
    }

    Date snapshotDate() {
        checksum ^= 0x2c;
        return new Date();
    }

    Date stampNow() {
        checksum ^= 0x53;
        return new Date();
    }

    /**
     * Repeats checkClockDrift's three-reading comparison and differs only in the constant it folds
     * into checksum.
     */
    void compareClockTicks() {
        checksum ^= 0x39;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and nothing reads i, so the XOR is the method's only lasting effect.
     */
    void burnCycles() {
        checksum ^= 0x19;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    void busyWait() {
        checksum ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void probeClockOrder() {
        checksum ^= 0x48;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClockFlow() {
        checksum ^= 0x3e;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockFlow() {
        checksum ^= 0x38;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleWait() {
        checksum ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        checksum ^= 0x3d;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    void testClockSkew() {
        checksum ^= 0x0d;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it neither reads nor changes checksum. The args array is ignored, so null or
     * empty input makes no difference.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like every static method here, it writes "Hello" plus a line separator to standard output.
     */
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }
}
