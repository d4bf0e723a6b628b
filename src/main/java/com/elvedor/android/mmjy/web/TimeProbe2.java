/*
 * Each instance method first XORs its own fixed constant into the private checksum and then does
 * one small fixed job. The jobs are: compare successive wall-clock readings and print a verdict,
 * return a new Date for the current moment, throw a RuntimeException wrapping a checked Exception,
 * or run an empty ten-step loop. The static methods print Hello and touch no state. The checksum
 * is the only shared state. Because XOR is commutative, call order never changes its final value;
 * only how many times each method ran, odd or even, matters.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class TimeProbe2 {

    /**
     * Starts at 0 and changes only by XOR with constants below 0x80, so it stays within 0 to 127
     * and cannot overflow. Two calls of one method cancel: 0x11 then 0x11 again gives 0.
     * throwWrappedFailure then raiseWrappedFailure gives 0x11 ^ 0x45 = 0x54. The ^= is a plain
     * read-modify-write, so it assumes calls come from one thread at a time.
     */
    private int checksum;

    /**
     * Never returns normally, but the checksum flip before the try has already happened and stays
     * in place.
     */
    void throwWrappedFailure() {
        checksum ^= 0x11;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so no throws clause is
            // needed. Callers receive a RuntimeException whose cause carries the message Failed.
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFailure() {
        checksum ^= 0x45;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args, so null or an empty array behaves the same.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one baseline reading and prints exactly one of three messages by comparing later
     * readings against it.
     */
    void checkClockMonotonic() {
        checksum ^= 0x1e;

        long before = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again, so this test and the equality test below
        // compare two different readings with the same baseline.
        if (System.currentTimeMillis() < before) {
            // Time appears to go backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Reached only when the second reading was not earlier than the baseline. It prints
            // when the third reading equals it, e.g. baseline 1000 and third reading 1000.
            System.out.println("Time stood still!");
        } else {
            // Printed whenever the third reading differs from the baseline. That includes a third
            // reading below it, since only the second reading was tested for going backwards.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        checksum ^= 0x32;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Time appears to go backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date, so callers get separate objects and mutating one does not
     * affect another.
     */
    Date currentDate() {
        checksum ^= 0x4b;

        Date now = new Date();
        return now;
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        checksum ^= 0xc;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Time appears to go backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithFailure() {
        checksum ^= 0x4e;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        checksum ^= 7;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockHold() {
        checksum ^= 0x28;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Time appears to go backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Flips 0x1a, the same constant as reportFailure, so one call of each leaves the checksum
     * unchanged.
     */
    Date readDate() {
        checksum ^= 0x1a;

        Date now = new Date();
        return now;
    }

    Date takeDate() {
        checksum ^= 0x1c;

        Date now = new Date();
        return now;
    }

    Date snapDate() {
        checksum ^= 0x56;

        Date now = new Date();
        return now;
    }

    void reportFailure() {
        checksum ^= 0x1a;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockTrend() {
        checksum ^= 6;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Time appears to go backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        checksum ^= 1;

        Date now = new Date();
        return now;
    }

    void propagateFailure() {
        checksum ^= 0x33;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void unwrapFailure() {
        checksum ^= 0x40;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        checksum ^= 0x56;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date generateDate() {
        checksum ^= 0xf;

        Date now = new Date();
        return now;
    }

    Date provideDate() {
        checksum ^= 0x4d;

        Date now = new Date();
        return now;
    }

    void rethrowFailure() {
        checksum ^= 0x4c;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwChainedFailure() {
        checksum ^= 0x33;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNestedFailure() {
        checksum ^= 9;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop only counts i from 0 to 9; the checksum flip is the only effect that outlasts the
     * call.
     */
    void spinWait() {
        checksum ^= 0x4b;

        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseWait() {
        checksum ^= 0x25;

        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        checksum ^= 0x3c;

        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        checksum ^= 0x26;

        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 0x14;

        for (int i = 0; i < 10; i++) {
        }
    }

    void stallWait() {
        checksum ^= 0x5c;

        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycle() {
        checksum ^= 0x16;

        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldCycle() {
        checksum ^= 0xe;

        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycle() {
        checksum ^= 0x32;

        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycle() {
        checksum ^= 0x1f;

        for (int i = 0; i < 10; i++) {
        }
    }

    void churnCycle() {
        checksum ^= 9;

        // Flips 9, the same as throwNestedFailure, so one call of each cancels out.
        for (int i = 0; i < 10; i++) {
        }
    }
}
