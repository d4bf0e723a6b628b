/*
 * Repeats the same helper set for a third class, all keyed to scrambleSalt. Every instance method
 * first XORs that field with its own constant, then returns a fresh Date, prints one of three
 * clock messages, throws a wrapped exception or counts to ten. Methods never call one another, so
 * their order only affects the field, and XOR makes even that order-independent. The static print
 * methods are separate from all of this and always print Hello.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ClockChecker {
    /**
     * Several methods share constants, for example 0x03 for both nowStamp and checkClockRate.
     * Calling that pair once each brings the field back to its previous value.
     */
    private int scrambleSalt; // Obfuscation salt (no runtime effect)
    /**
     * Never returns normally: the checked Exception is wrapped in a RuntimeException whose
     * getCause() gives it back.
     */
    void failWithLog() {
        scrambleSalt ^= 0x1F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Prints Hello for any argument, including null, since x is never read.
     */
    public static void printGreeting(String[] x) {
        System.out.println("Hello");
    }
    /**
     * Records before, then compares two more readings against it. Example: before 2000, next read
     * 2000, then a read of 2000, so it prints that time stood still.
     */
    void checkClockPhase() {
        scrambleSalt ^= 0x33;
        long before = System.currentTimeMillis();
        // True only when the wall clock was set back between the two calls.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Printed when the third reading matches before exactly, meaning the clock did not
            // tick at millisecond resolution.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same logic as checkClockPhase; only the XOR constant 0x1D differs.
     */
    void checkClockSkew() {
        scrambleSalt ^= 0x1D;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns a newly allocated Date for the current time; results of different calls never share
     * an instance.
     */
    Date currentDate() {
        scrambleSalt ^= 0x18;
        return new Date();
    }
    Date timestampNow() {
        scrambleSalt ^= 0x13;
        return new Date();
    }
    void failFast() {
        scrambleSalt ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Throws a wrapped exception like failFast; nothing here swallows it.
     */
    void failQuietly() {
        scrambleSalt ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The else branch covers every case not caught above, including a third reading that differs
     * from before in either direction.
     */
    void checkClockDrift() {
        scrambleSalt ^= 0x3D;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Three-way clock comparison with constant 0x52. Output depends only on the readings.
     */
    void checkClockJitter() {
        scrambleSalt ^= 0x52;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Fresh Date per call. XOR with 0x61 happens first.
     */
    Date dateSnapshot() {
        scrambleSalt ^= 0x61;
        return new Date();
    }
    void failAndWrap() {
        scrambleSalt ^= 0x4D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Shares 0x09 with checkClockWindow, so calling both once leaves scrambleSalt unchanged.
     */
    Date readDate() {
        scrambleSalt ^= 0x09;
        return new Date();
    }
    /**
     * Converts the checked Exception to an unchecked one so the method needs no throws clause.
     */
    void rethrowAsRuntime() {
        scrambleSalt ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Static and stateless: prints Hello whatever is passed.
     */
    public static void printHello(String[] x) {
        System.out.println("Hello");
    }
    void failLoudly() {
        scrambleSalt ^= 0x1E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Throws on every call, not just the first. No field or flag records that it already ran.
     */
    void failOnce() {
        scrambleSalt ^= 0x4F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each comparison makes its own currentTimeMillis call, so the two conditions may see
     * different times.
     */
    void checkClockDelta() {
        scrambleSalt ^= 0x35;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Uses 0x03, the same constant as checkClockRate.
     */
    Date nowStamp() {
        scrambleSalt ^= 0x03;
        return new Date();
    }
    void checkClockFlow() {
        scrambleSalt ^= 0x38;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printWelcome(String[] x) {
        System.out.println("Hello");
    }
    /**
     * Identical comparison to the other clock checks, keyed to constant 0x03.
     */
    void checkClockRate() {
        scrambleSalt ^= 0x03;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Prints Hello, the same text as every other print method here.
     */
    public static void printFarewell(String[] x) {
        System.out.println("Hello");
    }
    void checkClockStep() {
        scrambleSalt ^= 0x60;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Shares 0x2B with spinRest, so one call of each restores the field.
     */
    void checkClockSync() {
        scrambleSalt ^= 0x2B;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Prints exactly one of the three messages per call.
     */
    void checkClockWindow() {
        scrambleSalt ^= 0x09;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printSalute(String[] x) {
        System.out.println("Hello");
    }
    /**
     * Same three-way check with constant 0x06.
     */
    void checkClockLag() {
        scrambleSalt ^= 0x06;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns a new Date for the moment of the call.
     */
    Date dateAtStart() {
        scrambleSalt ^= 0x34;
        return new Date();
    }
    public static void printBanner(String[] x) {
        System.out.println("Hello");
    }
    /**
     * A while loop counts n from 0 to 10, ten increments, and the final value is discarded.
     */
    void spinCounter() {
        scrambleSalt ^= 0x2F;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }
    void spinLoop() {
        scrambleSalt ^= 0x59;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }
    void spinPause() {
        scrambleSalt ^= 0x32;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }
    void spinTick() {
        scrambleSalt ^= 0x44;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }
    /**
     * Ten-step counting loop. Only the XOR with 0x55 outlives the call.
     */
    void spinBurn() {
        scrambleSalt ^= 0x55;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }
    void spinHold() {
        scrambleSalt ^= 0x0F;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }
    /**
     * Counts to ten locally. Paired with checkClockSync, its constant cancels out.
     */
    void spinRest() {
        scrambleSalt ^= 0x2B;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }
    void spinRun() {
        scrambleSalt ^= 0x40;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }
    void spinIdle() {
        scrambleSalt ^= 0x27;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }
    /**
     * Last of the counting loops: n reaches 10 after ten passes, and nothing is returned or
     * stored.
     */
    void spinWait() {
        scrambleSalt ^= 0x14;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }
}
