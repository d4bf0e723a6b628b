/*
 * Groups many small instance routines that each XOR a fixed constant into the private checksum and
 * then do one of four things: throw an unchecked exception, return a new Date, compare successive
 * System.currentTimeMillis readings and print the outcome, or run an empty ten-step loop. The
 * static print methods never touch checksum, since a static method cannot reach the instance
 * field. Methods call no one else here, so they can run in any order. Because XOR is commutative,
 * the final checksum depends only on how many times each constant was applied, not on the order of
 * calls.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockProbe9 {
    /**
     * Starts at 0 as an int field default. Each method XORs in its own constant, so applying the
     * same constant twice restores the earlier value; for example 0 ^ 0x61 = 0x61, and 0x61 ^ 0x61
     * = 0.
     */
    private int checksum;

    /**
     * Updates checksum first, so the XOR has already taken effect by the time the exception
     * leaves. The checked Exception is caught at once and rethrown wrapped in a RuntimeException,
     * so callers need no throws clause and can reach the original through getCause(). It never
     * returns normally.
     */
    void abortWithError() {
        checksum ^= 0x61;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Ignores args and prints a fixed line; it has no effect on any instance state.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        checksum ^= 0x4b;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseError() {
        checksum ^= 0x35;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseFault() {
        checksum ^= 0x29;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Returns a new Date for the moment of the call after applying 0x63. triggerFailure uses the
     * same constant, so one call to each leaves checksum as it was.
     */
    Date currentDate() {
        checksum ^= 0x63;
        return new Date();
    }

    void rethrowFailure() {
        checksum ^= 0x3c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Takes up to three clock readings, and the equality branch compares a different reading than
     * the first test. For example, with t0 = 1000 and a second read of 1000, the less-than test
     * fails; if the third read is 1001, the equality test also fails and "moving forward" is
     * printed. Only a clock stepped backward between the first two reads reaches the first branch.
     */
    void checkClockSkew() {
        checksum ^= 0xa;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        checksum ^= 0x40;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        checksum ^= 0x54;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readClock() {
        checksum ^= 0x2e;
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void failOnPurpose() {
        checksum ^= 0x49;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void verifyClockOrder() {
        checksum ^= 0x34;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithErrorTwo() {
        checksum ^= 0x22;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date sampleDate() {
        checksum ^= 0x44;
        return new Date();
    }

    Date captureDate() {
        checksum ^= 0x3a;
        return new Date();
    }

    Date snapshotDate() {
        checksum ^= 0x26;
        return new Date();
    }

    void signalFailure() {
        checksum ^= 0x19;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void triggerFailure() {
        // Shares 0x63 with currentDate, so calling both cancels out in checksum, even though this
        // call then throws.
        checksum ^= 0x63;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date obtainDate() {
        checksum ^= 0xd;
        return new Date();
    }

    Date getCurrentTime() {
        checksum ^= 0x4f;
        return new Date();
    }

    Date fetchDate() {
        checksum ^= 0x19;
        return new Date();
    }

    void monitorClock() {
        checksum ^= 0x2f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        // Uses 0x26, the same constant as snapshotDate, so the two calls together leave checksum
        // unchanged.
        checksum ^= 0x26;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwTestError() {
        checksum ^= 0x20;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    void raiseTestFault() {
        checksum ^= 0x1a;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void compareClocks() {
        checksum ^= 0x5b;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop has no body and changes nothing outside itself, so the only lasting effect of this
     * call is the XOR of 0x60.
     */
    void spinWait() {
        checksum ^= 0x60;
        for (int i = 0; i < 10; i++) { }
    }

    void idleLoop() {
        checksum ^= 0x1d;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseBriefly() {
        checksum ^= 0xc;
        for (int i = 0; i < 10; i++) { }
    }

    void waitTenTimes() {
        checksum ^= 0x16;
        for (int i = 0; i < 10; i++) { }
    }

    void stallLoop() {
        checksum ^= 0x62;
        for (int i = 0; i < 10; i++) { }
    }
}
