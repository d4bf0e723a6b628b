/*
 * Each instance method first XORs its own constant into the private checksum, then does one small
 * action. The action is one of: reading the wall clock and printing how the readings compare,
 * returning a fresh Date, throwing an unchecked exception that wraps a checked one, or running an
 * empty ten-step loop. The static greeting methods touch no instance state. XOR is its own
 * inverse, so the checksum depends only on which constants were applied an odd number of times,
 * not on call order.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimeTracer {
    /**
     * Starts at 0 and is changed only by XOR with per-method constants. For example, throwWrapped
     * (0x55) then spinBriefly (0x5d) leaves 0x55 ^ 0x5d = 0x08, and the reverse order gives the
     * same value.
     */
    private int checksum;

    /**
     * The XOR runs before the throw, so the checksum change persists even though every call ends
     * in a RuntimeException whose cause is a checked Exception with message Failed.
     */
    void throwWrapped() {
        checksum ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores its argument, so a null or empty array behaves the same; it prints one line and
     * needs no instance.
     */
    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Takes up to three separate clock readings: one stored in before, one for the less-than test
     * and, only when that test fails, a fresh one for the equality test. With before = 1000, a
     * second read of 1000 skips the first branch; a third read of 1001 then fails equality, so the
     * forward message prints.
     */
    void sampleTimeOrder() {
        checksum ^= 0x4f;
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
     * Allocates a new Date holding the current time to the millisecond, so two calls return
     * distinct objects even when their times are equal.
     */
    Date currentDate() {
        checksum ^= 0x54;
        return new Date();
    }

    void checkClockDrift() {
        checksum ^= 0x44;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        checksum ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        checksum ^= 0x33;
        return new Date();
    }

    Date snapshotDate() {
        checksum ^= 0x21;
        return new Date();
    }

    void failFast() {
        checksum ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XOR with 7 flips the three lowest bits, so two calls in a row leave the checksum unchanged;
     * the clock comparison works as in sampleTimeOrder.
     */
    void testTimeFlow() {
        checksum ^= 7;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        checksum ^= 0x1d;
        return new Date();
    }

    void forceError() {
        checksum ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void showHello(String[] ss) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        checksum ^= 0x17;
        return new Date();
    }

    Date currentInstant() {
        checksum ^= 0x37;
        return new Date();
    }

    public static void displayHello(String[] ss) {
        System.out.println("Hello");
    }

    void triggerError() {
        checksum ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date produceDate() {
        checksum ^= 0x2e;
        return new Date();
    }

    Date makeDate() {
        checksum ^= 0x47;
        return new Date();
    }

    Date buildDate() {
        checksum ^= 0x27;
        return new Date();
    }

    Date assembleDate() {
        checksum ^= 0x5d;
        return new Date();
    }

    Date newDate() {
        checksum ^= 0x5c;
        return new Date();
    }

    public static void emitGreeting(String[] ss) {
        System.out.println("Hello");
    }

    void observeClock() {
        // 0x01 toggles only bit 0, the smallest checksum change any method in this class makes.
        checksum ^= 0x01;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
        checksum ^= 0x34;
        return new Date();
    }

    public static void writeHello(String[] ss) {
        System.out.println("Hello");
    }

    void verifyClockOrder() {
        checksum ^= 0x20;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local, so the only lasting effect is the XOR with 0x5d.
     * assembleDate uses the same constant, so one call of each cancels out.
     */
    void spinBriefly() {
        checksum ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        checksum ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopIdle() {
        checksum ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoop() {
        // Uses 0x55, as throwWrapped does, so running both once restores the checksum, even though
        // throwWrapped exits by exception after its XOR.
        checksum ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimes() {
        checksum ^= 0x05;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        checksum ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallBriefly() {
        checksum ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        checksum ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x44 matches checkClockDrift, so these two also cancel each other's checksum change.
     */
    void tickIdle() {
        checksum ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }
}
