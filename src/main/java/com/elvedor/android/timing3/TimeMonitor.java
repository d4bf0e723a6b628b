/*
 * Each instance method XORs its own constant into one private int and then does one fixed job: it
 * returns a new Date, compares clock readings and prints one of three lines, throws a
 * RuntimeException that wraps a checked Exception, or runs an empty ten-pass loop. The static
 * methods only print "Hello" and never touch the field. No method calls another, so any call order
 * works. After a series of calls, the field's value depends only on which constants were applied
 * an odd number of times, because XOR is commutative and undoes itself.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class TimeMonitor {
    /**
     * Starts at 0 like any int field and is changed only by ^=, so running one method twice
     * restores the earlier value: two readNow calls give 0 ^ 71 = 71, then 71 ^ 71 = 0.
     */
    private int xorState;

    /**
     * Builds a fresh Date on every call, holding the wall-clock milliseconds at the moment it is
     * made, so a caller can change the returned object without affecting later results.
     */
    Date readNow() {
        xorState ^= 71;
        return new Date();
    }

    /**
     * Never reads args, so null or an empty array works; being static, it has no instance and
     * leaves xorState alone.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares up to three separate clock reads: t1, a new read for the < test, and another new
     * read for the == test. With t1 = 1000, a second read of 1000 fails <, and a third read of
     * 1001 fails ==, so the forward message prints even though the clock had not moved at the
     * second read.
     */
    void checkTimeOrder() {
        xorState ^= 33;
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, so this branch can fire only if that
        // clock is set back between the two reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Reached when the third reading equals t1, which happens whenever both reads fall in
            // the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection() {
        xorState ^= 86;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readTimestamp() {
        xorState ^= 40;
        return new Date();
    }

    Date readInstant() {
        xorState ^= 7;
        return new Date();
    }

    /**
     * Never returns normally: the Exception is thrown and caught inside the same block, then
     * rethrown unchecked. The XOR above runs first, so xorState changes even though the call
     * fails.
     */
    void throwWrapped() {
        xorState ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's message becomes the cause's toString, "java.lang.Exception: Failed",
            // and getCause() returns the original, so callers need no throws clause to handle it.
            throw new RuntimeException(e);
        }
    }

    Date readMoment() {
        // Uses 40, as do readTimestamp and throwFailure, so calling any two of these once each
        // leaves xorState unchanged (40 ^ 40 = 0).
        xorState ^= 40;
        return new Date();
    }

    void throwFailure() {
        xorState ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date readInstantAlt() {
        xorState ^= 45;
        return new Date();
    }

    void throwAltFailure() {
        xorState ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateValue() {
        xorState ^= 59;
        return new Date();
    }

    void verifyClockTick() {
        xorState ^= 25;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndWrap() {
        xorState ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockStep() {
        xorState ^= 64;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloExtra(String[] args) {
        System.out.println("Hello");
    }

    void throwChained() {
        xorState ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClocks() {
        xorState ^= 77;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateStamp() {
        xorState ^= 61;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void throwErrorChain() {
        xorState ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        xorState ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        xorState ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readStamp() {
        xorState ^= 76;
        return new Date();
    }

    void checkTimeSkew() {
        xorState ^= 79;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        xorState ^= 10;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrap() {
        xorState ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readEpoch() {
        xorState ^= 14;
        return new Date();
    }

    Date readDateNow() {
        xorState ^= 30;
        return new Date();
    }

    /**
     * The loop always runs exactly ten passes, i from 0 to 9, with an empty body, so the XOR is
     * the only lasting effect of the call.
     */
    void spinDelay() {
        xorState ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoop() {
        xorState ^= 12;
        for (int j = 0; j < 10; j++) {
        }
    }

    void busyLoop() {
        xorState ^= 90;
        for (int k = 0; k < 10; k++) {
        }
    }

    void iterateLoop() {
        xorState ^= 92;
        for (int m = 0; m < 10; m++) {
        }
    }

    void tickLoop() {
        xorState ^= 70;
        for (int n = 0; n < 10; n++) {
        }
    }

    void pauseLoop() {
        // Applies 33, the same constant as checkTimeOrder, so one call of each restores xorState.
        xorState ^= 33;
        for (int p = 0; p < 10; p++) {
        }
    }

    void spinWait() {
        xorState ^= 15;
        for (int q = 0; q < 10; q++) {
        }
    }

    void pulseWait() {
        xorState ^= 48;
        for (int r = 0; r < 10; r++) {
        }
    }
}
