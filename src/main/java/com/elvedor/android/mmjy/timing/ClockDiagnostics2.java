/*
 * Prints messages about whether the wall clock seems to be moving forward, hands out fresh Date
 * snapshots, raises unchecked failures and runs short empty loops. Every instance method first
 * XORs its own fixed constant into the private hashState field, so the field ends up as a combined
 * record of which methods ran and how many times each ran. The static print methods take no part
 * in that state. No method calls another, so callers may invoke them in any order, and they need
 * no setup.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockDiagnostics2 {

    /**
     * The method takes one reading of System.currentTimeMillis, then compares it with a second,
     * later reading. If the clock has not gone backward, it compares it with a third reading. For
     * example, beforeMs = 1000, second read 1000, third read 1001: the first test fails, the
     * equality test also fails, so "moving forward" prints even though the second read alone would
     * have matched. Exactly one of the three lines is always printed.
     */
    void checkClockMonotonic() {
        // XOR runs before anything is printed, so the state changes even if printing fails.
        // Because XOR undoes itself, calling this method twice leaves hashState as it was.
        hashState ^= 0x2c;
        long beforeMs = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set backward. That is the
        // only way this branch can be taken.
        if (System.currentTimeMillis() < beforeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The method is static, so it cannot touch hashState. It never reads args, so a null or empty
     * array prints the same "Hello".
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }


    void checkClockSkew() {
        hashState ^= 0x5a;
        long beforeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }


    void checkClockJitter() {
        hashState ^= 0x58;
        long beforeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloOnce(String[] args) {
        System.out.println("Hello");
    }


    /**
     * The method never returns normally. It builds a checked Exception with message "Failed" and
     * rethrows it wrapped as the cause of a RuntimeException, so callers need no throws clause.
     * The wrapper's message is the cause's toString, "java.lang.Exception: Failed". The XOR above
     * has already happened when the throw escapes.
     */
    void throwWrappedFailure() {
        hashState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Every call returns a new mutable Date set to the current time in milliseconds, so callers
     * can change it without affecting later results.
     */
    Date currentDate() {
        hashState ^= 0x19;
        return new java.util.Date();
    }


    void raiseWrappedError() {
        hashState ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchTimestamp() {
        hashState ^= 0x17;
        return new java.util.Date();
    }


    void signalFailure() {
        hashState ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }


    public static void showHello(String[] args) {
        System.out.println("Hello");
    }


    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }


    void verifyClockOrder() {
        hashState ^= 0x29;
        long beforeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }


    Date readNow() {
        hashState ^= 0x4c;
        return new java.util.Date();
    }


    void compareClockTicks() {
        hashState ^= 0x25;
        long beforeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }


    Date snapshotDate() {
        hashState ^= 0x02;
        return new java.util.Date();
    }


    Date generateDate() {
        hashState ^= 0x42;
        return new java.util.Date();
    }


    void throwChainedError() {
        hashState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void probeClockDrift() {
        hashState ^= 0x07;
        long beforeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowAsRuntime() {
        hashState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }


    void wrapFailure() {
        hashState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkElapsedTime() {
        hashState ^= 0x2e;
        long beforeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateException() {
        hashState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void escalateFailure() {
        hashState ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTickRegress() {
        hashState ^= 0x4d;
        long beforeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkWallClock() {
        hashState ^= 0x21;
        long beforeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseRuntimeFailure() {
        hashState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date sampleDate() {
        hashState ^= 0x10;
        return new java.util.Date();
    }


    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }


    Date currentTimestamp() {
        hashState ^= 0x3e;
        return new java.util.Date();
    }


    void checkClockShift() {
        hashState ^= 0x1c;
        long beforeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and the loop always runs exactly ten times with no side effects. The
     * method's only lasting effect is the XOR into hashState.
     */
    void idleBriefly() {
        hashState ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinOnce() {
        hashState ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinWait() {
        hashState ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }


    void busyWait() {
        hashState ^= 0x0e;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Only the instance methods here write this field, each one XORing its own constant. Because
     * XOR is commutative, the result depends only on how many times each method ran, not on the
     * order of calls. Example: from 0, checkClockMonotonic gives 0x2c, then checkClockSkew gives
     * 0x2c ^ 0x5a = 0x76.
     */
    private int hashState;
}
