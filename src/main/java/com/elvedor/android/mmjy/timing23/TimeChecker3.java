/*
 * Holds small instance probes that each first XOR a fixed constant into the shared checksum field
 * and then do one job: return a new Date, read System.currentTimeMillis and print which way the
 * clock moved, throw a checked Exception wrapped in a RuntimeException, or run an empty ten-step
 * loop. The static methods print Hello and touch no state. No method calls another, so the
 * checksum is the only link between them. Because XOR is order-independent, the same set of calls
 * gives the same final value in any order.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class TimeChecker3 {
    /**
     * Starts at 0, the int default. Each instance method toggles its own constant's bits here, so
     * a bit ends up set only if an odd number of the calls that carry it have run. The update is a
     * plain read-modify-write, so threads sharing one instance must synchronize themselves or
     * updates can be lost.
     */
    private int checksum;

    Date getCurrentDate() {
        // Toggles before the Date is built. Starting from 0, getCurrentDate and then
        // getCurrentTime leave 0x4B ^ 0x24 = 0x6F, and calling getCurrentDate again gives 0x24.
        checksum ^= 0x4B;
        return new Date();
    }

    void checkClockDirection() {
        checksum ^= 0x5B;
        // Read once and used as the baseline. Each comparison below makes its own fresh clock
        // read, so a call reads the clock up to three times.
        long timestamp = System.currentTimeMillis();
        // The "stood still" test uses a third read, not the one just compared. With a baseline of
        // 1000, a first read of 1000 fails the "less than" test, but if the second read returns
        // 1001 the else branch prints "moving forward".
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentTime() {
        checksum ^= 0x24;
        return new Date();
    }

    void throwWrappedFailure() {
        // The toggle runs before the throw, so the checksum changes even though the call never
        // returns normally.
        checksum ^= 0x5C;
        // Wrapping the checked Exception lets this method leave out a throws clause. Callers get a
        // RuntimeException whose getCause is an Exception with message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockMonotonic() {
        checksum ^= 0x5F;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedError() {
        checksum ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getSystemDate() {
        checksum ^= 0x2B;
        return new Date();
    }

    void checkClockJitter() {
        checksum ^= 0x52;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        checksum ^= 0x5C;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowAsRuntime() {
        checksum ^= 0x1C;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockRate() {
        checksum ^= 0x3E;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithRuntime() {
        checksum ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static, so no instance and no checksum are involved. args is never read, so null or an empty
     * array prints the same Hello.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailureException() {
        checksum ^= 0x2A;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readDate() {
        checksum ^= 0x53;
        return new Date();
    }

    /**
     * Same three-read comparison as checkClockDirection, differing only in the constant toggled
     * first.
     */
    void inspectClockSkew() {
        checksum ^= 0x33;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        checksum ^= 0x3F;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call returns a new Date object stamped with the current time in milliseconds. Callers
     * can therefore mutate the result without affecting any other call's result.
     */
    Date readTimestamp() {
        checksum ^= 0x32;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date readEpochDate() {
        checksum ^= 0x1A;
        return new Date();
    }

    Date readWallDate() {
        checksum ^= 0x05;
        return new Date();
    }

    Date readSystemTime() {
        checksum ^= 0x43;
        return new Date();
    }

    void rethrowWrapped() {
        checksum ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwChainedFailure() {
        checksum ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseChainedFailure() {
        checksum ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date readCurrentTime() {
        // With 0x17, the result of a single call depends only on the checksum's prior value, not
        // on which probe set it.
        checksum ^= 0x17;
        return new Date();
    }

    void checkClockTrend() {
        checksum ^= 0x2F;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSequence() {
        checksum ^= 0x41;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and touches no field. The checksum toggle is the only lasting effect
     * of this call.
     */
    void stallCycleTwo() {
        checksum ^= 0x53;
        // Trivial CPU-burn
        for (int j = 0; j < 10; j++) { }
    }

    void stallCycleThree() {
        checksum ^= 0x14;
        // Trivial CPU-burn
        for (int j = 0; j < 10; j++) { }
    }

    void stallCycle() {
        checksum ^= 0x42;
        // Trivial CPU-burn
        for (int i = 0; i < 10; i++) { }
    }

    void waitCycle() {
        checksum ^= 0x4D;
        // Trivial CPU-burn
        for (int i = 0; i < 10; i++) { }
    }

    void stallCycleFour() {
        checksum ^= 0x2D;
        // Trivial CPU-burn
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * As with the other stall methods, calling this twice cancels itself out: 0x37 ^ 0x37 = 0.
     */
    void busyWait() {
        checksum ^= 0x37;
        // Trivial CPU-burn
        for (int k = 0; k < 10; k++) { }
    }

    /**
     * The smallest constant in this class, 0x0C, flips only bits 2 and 3 of the checksum.
     */
    void pulseWait() {
        checksum ^= 0x0C;
        // Trivial CPU-burn
        for (int k = 0; k < 10; k++) { }
    }
}
