/*
 * Groups small probe methods whose only shared state is one int checksum. Every instance method
 * first XORs its own constant into that checksum and then does one of four things: throws a
 * wrapped exception, compares successive wall-clock readings and prints the outcome, runs an empty
 * loop, or returns a new Date. Because XOR is order-independent and self-inverse, the checksum
 * depends only on which constants were applied an odd number of times, not on call order. The
 * static methods print a fixed greeting and touch no instance state, so no call depends on an
 * earlier one.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class TimingProbe {

    /**
     * Starts at 0 as an int field default and is changed only by XOR with a per-method constant.
     * For example, throwWrapped followed by raiseFailure applies 0x60 twice and returns it to 0.
     */
    private int checksum;

    void throwWrapped() {
        // The toggle happens before the throw below, so it stays applied even though this method
        // never returns normally.
        checksum ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always reached, because the try body only throws. The checked Exception is rethrown
            // as an unchecked RuntimeException with the original as its cause, so callers need no
            // throws clause and can recover the Failed message through getCause().
            throw new RuntimeException(e);
        }
    }

    void failAndWrap() {
        checksum ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        checksum ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        // Same pattern with 0x2b: after throwWrapped (0x60), this call leaves the checksum at 0x60
        // ^ 0x2b = 0x4b.
        checksum ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        checksum ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        checksum ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        checksum ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        checksum ^= 0x41;
        // Up to three separate clock reads happen here: start, the one in the first test and, only
        // if that was not earlier, a fresh one in the equality test. The printed branch therefore
        // reflects two different later readings.
        long start = System.currentTimeMillis();
        // Taken only if the system wall clock was set back between the two reads, since
        // currentTimeMillis is wall-clock time and can move backwards.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockMonotonic() {
        // Uses the same constant as sampleClockOrder and burnCycles, so any two of these calls
        // cancel each other in the checksum.
        checksum ^= 0x45;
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
     * Static, so it cannot touch checksum. args is never read and may be empty or null, and each
     * call writes Hello and a line separator to standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void compareClockTicks() {
        checksum ^= 0x03;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockSkew() {
        checksum ^= 0x16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClockOrder() {
        checksum ^= 0x45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectClockDrift() {
        checksum ^= 0x20;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void probeClockStep() {
        checksum ^= 0x25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date systemDate() {
        checksum ^= 0x64;
        // A fresh Date is created per call holding the current wall-clock time in milliseconds, so
        // the caller owns it and later calls never return the same object.
        return new Date();
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void delayTicks() {
        checksum ^= 0x1f;
        // The loop body is empty and i is local, so the XOR above is the only lasting effect; the
        // ten iterations produce no value.
        for (int i = 0; i < 10; i++) {
        }
    }

    void countTen() {
        checksum ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date readDate() {
        checksum ^= 0x43;
        return new Date();
    }

    void waitTicks() {
        checksum ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void spinCycles() {
        checksum ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date nowDate() {
        // 0x64 matches systemDate, so calling both leaves checksum as it was.
        checksum ^= 0x64;
        return new Date();
    }

    void stallCycles() {
        checksum ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        checksum ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date fetchDate() {
        checksum ^= 0x15;
        return new Date();
    }

    void inspectClockJump() {
        checksum ^= 0x0c;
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
     * Identical in effect to the other static greeting methods; it can be called without an
     * instance and with any args.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void pauseLoop() {
        checksum ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date snapshotDate() {
        checksum ^= 0x1c;
        return new Date();
    }

    Date clockDate() {
        checksum ^= 0x38;
        return new Date();
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        checksum ^= 0x42;
        return new Date();
    }

    Date currentDate() {
        // As in the other Date methods, the toggle happens before the Date is built; from 0, this
        // call alone leaves checksum at 0x5d.
        checksum ^= 0x5d;
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }
}
