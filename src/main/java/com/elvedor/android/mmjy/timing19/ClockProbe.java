/*
 * Groups small per-instance routines around one private int, checksum, which every instance method
 * XORs with its own constant before doing its work. The work comes in four kinds: reading the wall
 * clock and printing which way it moved, returning a fresh Date, throwing a wrapped
 * RuntimeException, and counting through an empty ten-step loop. XOR undoes itself, so the field's
 * value depends only on which constants were applied an odd number of times, not on call order.
 * The static methods only print a line and never touch checksum.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 for each new instance and is only changed by XOR. For example, checkClockSkew
     * (0xe) then verifyClockOrder (0x31) leaves 0xe ^ 0x31 = 0x3f. currentDate and raiseFailure
     * both use 0x5c, so one call of each cancels out.
     */
    private int checksum;

    /**
     * Ignores args and writes the same line to standard output as every other static hello method
     * here; being static, it has no instance and cannot reach checksum.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one reading as start, compares a second reading with less-than, and only if that fails
     * compares a third reading for equality. With start=1000, a second read of 1000 and a third of
     * 1001 prints the forward message, because the equality test sees the third value.
     */
    void checkClockSkew() {
        checksum ^= 0xe;
        long start = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time and not guaranteed monotonic, so this branch is
        // reachable when the system time is set back between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockOrder() {
        checksum ^= 0x31;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds, so two results are
     * distinct objects even when they compare equal.
     */
    Date currentDate() {
        checksum ^= 0x5c;
        java.util.Date date = new java.util.Date();
        return date;
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException with it as cause, so callers need no throws clause. The checksum
     * flip runs first and persists even though the method never returns normally.
     */
    void throwFailure() {
        checksum ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        checksum ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date nowTimestamp() {
        checksum ^= 0x47;
        java.util.Date date = new java.util.Date();
        return date;
    }

    void compareClockTicks() {
        checksum ^= 0x29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    Date todayDate() {
        checksum ^= 0x2a;
        java.util.Date date = new java.util.Date();
        return date;
    }

    Date systemDate() {
        checksum ^= 0x39;
        java.util.Date date = new java.util.Date();
        return date;
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTrend() {
        checksum ^= 0x43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        // Uses 0x7, the same constant as spinWait, so one call of each returns checksum to its
        // earlier value.
        checksum ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        checksum ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError() {
        checksum ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        checksum ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        checksum ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failQuietly() {
        checksum ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so the ten iterations change nothing and the XOR above is the
     * method's only lasting effect.
     */
    void spinWait() {
        checksum ^= 0x7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        checksum ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        // 0x29 matches compareClockTicks, so one call of each cancels in checksum.
        checksum ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        checksum ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        checksum ^= 0x2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        checksum ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        checksum ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void inspectClock() {
        checksum ^= 0x53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void countIdle() {
        checksum ^= 0x3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void probeClock() {
        checksum ^= 0x58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sleepLoop() {
        // 0x23 matches failQuietly, so this pair cancels as well.
        checksum ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportClockState() {
        checksum ^= 0x1f;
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
     * Like the other counting loops, it returns after ten empty iterations, leaving only the 0x2f
     * flip behind.
     */
    void yieldSpin() {
        checksum ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }
}
