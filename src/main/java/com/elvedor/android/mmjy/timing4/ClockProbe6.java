/*
 * Holds small helpers that sample the wall clock. Some return a fresh java.util.Date. Some read
 * System.currentTimeMillis several times and print whether time went backward, stood still or
 * moved forward. Some always throw a RuntimeException wrapping a checked Exception, and some run
 * an empty ten-step loop. The instance methods share only the checksum field, which each flips
 * with its own XOR constant before doing anything else. The static greeting methods touch no
 * state. No method calls another or depends on call order.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

/**
 * checksum starts at 0, and XOR undoes itself, so calling a method twice restores the earlier
 * value. For example, getCurrentDate (0x46) then getNowDate (0x56) leaves 0x46 ^ 0x56 = 0x10, and
 * calling getNowDate again brings it back to 0x46.
 */
public class ClockProbe6 {
    // Toggled by every method; never read.
    private int checksum;

    /**
     * Each call builds a new Date holding the current time in milliseconds. Two calls give
     * distinct objects, which compare equal only if both fell in the same millisecond.
     */
    Date getCurrentDate() {
        checksum ^= 0x46;
        return new Date();
    }

    /**
     * The array is never dereferenced, so null, empty or filled input all print the same line.
     */
    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }

    void logClockDrift() {
        checksum ^= 0x10;
        // start is the first reading, and each test below calls currentTimeMillis again. With
        // start 1000, a second read of 1000 passes the first test; a third read of 1001 then fails
        // the equality and falls through to the forward message.
        long start = System.currentTimeMillis();
        // A smaller reading can occur only if the wall clock is set back between the calls,
        // because currentTimeMillis follows system time and is not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way sample as logClockDrift. Its constant 0x08 matches getLocalDate's and
     * waitTicks', so any two of these calls leave checksum unchanged.
     */
    void logClockStall() {
        checksum ^= 0x08;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockRate() {
        checksum ^= 0x05;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockSync() {
        checksum ^= 0x52;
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
     * Never returns normally. The checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, so callers need no throws clause and reach the "Failed" message through
     * getCause().
     */
    void rethrowFailure() {
        checksum ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void logClockLag() {
        checksum ^= 0x0b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockJump() {
        checksum ^= 0x55;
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
     * Returns a new Date each call, like getCurrentDate, differing only in the XOR constant
     * applied to checksum.
     */
    Date getTimestamp() {
        checksum ^= 0x5d;
        return new Date();
    }

    void logClockHold() {
        checksum ^= 0x3c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDate() {
        checksum ^= 0x56;
        return new Date();
    }

    Date getLocalDate() {
        checksum ^= 0x08;
        return new Date();
    }

    Date getSystemDate() {
        checksum ^= 0x30;
        return new Date();
    }

    void logClockSkip() {
        checksum ^= 0x21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockStep() {
        checksum ^= 0x09;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getClockDate() {
        checksum ^= 0x63;
        return new Date();
    }

    /**
     * Follows the same flow as rethrowFailure. The checksum flip runs before the throw and so
     * persists even though the call fails.
     */
    void throwFailure() {
        checksum ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void escalateFailure() {
        checksum ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The three branches are exclusive, so exactly one line is printed per call.
     */
    void logClockCheck() {
        checksum ^= 0x38;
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
     * Static, so it can be called without an instance, and it leaves checksum untouched.
     */
    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] ss) {
        System.out.println("Hello");
    }

    Date getInstantDate() {
        checksum ^= 0x0a;
        return new Date();
    }

    Date getRealDate() {
        checksum ^= 0x1e;
        return new Date();
    }

    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    Date getStampDate() {
        checksum ^= 0x44;
        return new Date();
    }

    public static void displayGreeting(String[] ss) {
        System.out.println("Hello");
    }

    Date getDateValue() {
        checksum ^= 0x1d;
        return new Date();
    }

    /**
     * Throws on every call. A caller that catches RuntimeException still sees checksum flipped by
     * 0x04.
     */
    void propagateFailure() {
        checksum ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getCurrentTime() {
        checksum ^= 0x41;
        return new Date();
    }

    public static void outputGreeting(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body. Apart from the checksum flip, the call has no
     * effect.
     */
    void spinIdle() {
        checksum ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        checksum ^= 0x0b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        checksum ^= 0x01;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        checksum ^= 0x0d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        checksum ^= 0x08;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        checksum ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        checksum ^= 0x0f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The last of the loop helpers. Its only effect that outlasts the call is the 0x5b flip.
     */
    void idleCount() {
        checksum ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }
}
