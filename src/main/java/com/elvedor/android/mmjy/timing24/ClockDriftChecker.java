/*
 * Keeps one per-instance int that every non-static method changes with XOR by its own fixed
 * constant before doing its visible work. That work is one of four kinds: printing a fixed line,
 * returning a new Date, throwing an unchecked exception, or running an empty ten-step loop. The
 * clock checks take one System.currentTimeMillis reading as a baseline and compare it with fresh
 * readings to pick one of three messages. The int is the only state the methods share, and no call
 * order is required. Because XOR is order-independent, the final value depends only on which
 * methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockDriftChecker {
    /**
     * Starts at 0 as an int field default. Each instance method XORs in its constant, so calling
     * the same method twice restores the previous value.
     */
    private int checksum;
    /**
     * Static, so it cannot touch checksum. The tokens array is never read, so null or empty input
     * still prints the same line.
     */
    public static void printHello(String[] tokens) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] tokens) {
        System.out.println("Hello");
    }

    /**
     * The checksum update runs before the throw, so it is kept even though the method never
     * returns normally.
     */
    void raiseError() {
        checksum ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping the checked Exception in a RuntimeException frees callers from declaring
            // it. The caught "Failed" exception is kept as the cause.
            throw new RuntimeException(ex);
        }
    }

    /**
     * currentTimeMillis is wall-clock time and can go backwards if the system clock is adjusted,
     * which is the only way the first branch can run.
     */
    void checkClockDrift() {
        checksum ^= 0x39;
        long lastCheck = System.currentTimeMillis();
        // Each test takes its own new reading. For example, with lastCheck 1000, a first re-read
        // of 1000 fails the less-than test, and a second re-read of 1001 fails the equality test,
        // so the else message prints.
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] tokens) {
        System.out.println("Hello");
    }

    public static void printLabel(String[] tokens) {
        System.out.println("Hello");
    }

    void raiseFault() {
        checksum ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call allocates a separate Date set to the current millisecond, so changing one returned
     * Date leaves later results unaffected.
     */
    Date captureDate() {
        checksum ^= 0xe;
        return new Date();
    }

    public static void printNotice(String[] tokens) {
        System.out.println("Hello");
    }

    Date readTimestamp() {
        checksum ^= 0x52;
        return new Date();
    }

    /**
     * Uses the same constant, 0x8, as raiseChained, so one call to each leaves checksum unchanged.
     */
    void raiseFailure() {
        checksum ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printTag(String[] tokens) {
        System.out.println("Hello");
    }

    Date currentDate() {
        checksum ^= 0x2a;
        return new Date();
    }

    public static void printAlert(String[] tokens) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        checksum ^= 0x60;
        return new Date();
    }

    void throwException() {
        checksum ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockJump() {
        checksum ^= 0x5d;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFault() {
        checksum ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure() {
        checksum ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printSalute(String[] tokens) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        checksum ^= 0x57;
        return new Date();
    }

    void checkClockStall() {
        checksum ^= 0x58;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] tokens) {
        System.out.println("Hello");
    }

    void throwError() {
        checksum ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date nowDate() {
        checksum ^= 0x50;
        return new Date();
    }

    void raiseException() {
        checksum ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockBias() {
        checksum ^= 0x3b;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSignal(String[] tokens) {
        System.out.println("Hello");
    }

    /**
     * Cancels raiseFailure's change, since both XOR with 0x8.
     */
    void raiseChained() {
        checksum ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockLead() {
        checksum ^= 0x51;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x6 with spinCycles, so running both once leaves checksum as it was.
     */
    void pulseCycles() {
        checksum ^= 0x6;
        // The trailing semicolon makes the loop body empty. Only i changes, and i is local, so the
        // XOR above is the method's only lasting effect.
        for (int i = 0; i < 10; i++);
    }

    void busyWait() {
        checksum ^= 0x1b;
        for (int i = 0; i < 10; i++);
    }

    void spinCycles() {
        checksum ^= 0x6;
        for (int i = 0; i < 10; i++);
    }

    void idleWait() {
        checksum ^= 0x10;
        for (int i = 0; i < 10; i++);
    }

    void tickLoop() {
        checksum ^= 0x5b;
        for (int i = 0; i < 10; i++);
    }

    void holdCycle() {
        checksum ^= 0x1a;
        for (int i = 0; i < 10; i++);
    }

    void spinWait() {
        checksum ^= 0x34;
        for (int i = 0; i < 10; i++);
    }

    void waitCycle() {
        checksum ^= 0x28;
        for (int i = 0; i < 10; i++);
    }

    void burnCycles() {
        checksum ^= 0x33;
        for (int i = 0; i < 10; i++);
    }

    /**
     * With checksum at 0, calling this and then burnCycles gives 0x13 ^ 0x33 = 0x20.
     */
    void pauseBriefly() {
        checksum ^= 0x13;
        for (int i = 0; i < 10; i++);
    }

}
