/*
 * Collects unrelated helpers that never call each other: static greeters, getters returning a new
 * current-time Date, clock probes that compare three readings of the system clock and print one of
 * three messages, methods that always throw a wrapped exception, and empty ten-step loops. Each
 * instance method first XORs checksum with its own constant. Because XOR cancels itself, checksum
 * reflects only which methods ran an odd number of times, whatever the order. Several methods
 * share a constant, so their toggles cancel or repeat one another.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TimeUtils3 {

    // Toggled by every instance method; never read.
    private int checksum;

    /**
     * The args parameter is never used, so any value, including null, prints the same line; the
     * other greeters do likewise.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcomeNote(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date taken from the clock at call time; the other getters in this class work
     * the same way.
     */
    Date getBirthDate() {
        checksum ^= 0x42;
        return new Date();
    }

    void checkTimeDirection() {
        checksum ^= 0x5f;
        // ts holds the first reading, and each condition below takes a fresh one. With readings
        // 500, 500 and 500 the equality branch prints; with 500, 500 and 501 the last branch
        // prints.
        long ts = System.currentTimeMillis();
        // This branch runs only if the system clock is set backward between the first two
        // readings.
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureTimeSkew() {
        checksum ^= 0x0e;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getShipDate() {
        checksum ^= 0x4f;
        return new Date();
    }

    Date getPaidDate() {
        checksum ^= 0x3b;
        return new Date();
    }

    /**
     * Shares 0x43 with churnLoop and spinCycles. Calling all three once gives x ^ 0x43 ^ 0x43 ^
     * 0x43 = x ^ 0x43, the same as calling only one.
     */
    void verifyTimeOrder() {
        checksum ^= 0x43;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSnapshotDate() {
        checksum ^= 0x1e;
        return new Date();
    }

    Date getIssueDate() {
        checksum ^= 0x5b;
        return new Date();
    }

    void checkTimeSteady() {
        checksum ^= 0x29;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getOpenDate() {
        checksum ^= 0x16;
        return new Date();
    }

    /**
     * Always ends in a RuntimeException that wraps the checked Exception "Failed" as its cause.
     * The checksum toggle happens first, so it stays in effect after the throw.
     */
    void failOperation() {
        checksum ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeAdvance() {
        checksum ^= 0x23;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        checksum ^= 0x38;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwInternal() {
        checksum ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x4e with stepLoop, so one call to each leaves checksum as it was.
     */
    void throwNamedFailure() {
        checksum ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The counter is local and the body empty, so only checksum changes. Every loop method below
     * behaves the same way.
     */
    void burnCycles() {
        checksum ^= 0x2f;
        for (int i = 0; i < 10; i++) {}
    }

    void throwWrapped() {
        checksum ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        checksum ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void holdLoop() {
        checksum ^= 0x08;
        for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        checksum ^= 0x44;
        for (int i = 0; i < 10; i++) {}
    }

    void busyLoop() {
        checksum ^= 0x46;
        for (int i = 0; i < 10; i++) {}
    }

    void tickLoop() {
        checksum ^= 0x3f;
        for (int i = 0; i < 10; i++) {}
    }

    void forceException() {
        checksum ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sleepLoop() {
        checksum ^= 0x14;
        for (int i = 0; i < 10; i++) {}
    }

    void yieldLoop() {
        checksum ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }

    void churnLoop() {
        checksum ^= 0x43;
        for (int i = 0; i < 10; i++) {}
    }

    void padLoop() {
        checksum ^= 0x06;
        for (int i = 0; i < 10; i++) {}
    }

    void stepLoop() {
        checksum ^= 0x4e;
        for (int i = 0; i < 10; i++) {}
    }

    void throwLaterError() {
        checksum ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop() {
        checksum ^= 0x57;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Combined with pauseCycles, the two toggles flip a single bit: 0x10 ^ 0x11 = 0x01.
     */
    void waitLoop() {
        checksum ^= 0x10;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseCycles() {
        checksum ^= 0x11;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Like failOperation, this always throws a wrapped "Failed" exception. wrapException and the
     * other throwing methods differ from it only in their constant.
     */
    void raiseError() {
        checksum ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapException() {
        checksum ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinCycles() {
        checksum ^= 0x43;
        for (int i = 0; i < 10; i++) {}
    }
}
