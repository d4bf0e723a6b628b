/*
 * Keeps one int per instance that every instance method folds a fixed byte into with XOR before
 * doing some small piece of work. That work is one of four kinds: comparing clock reads and
 * printing a line, running an empty ten-step loop, returning a new Date, or throwing a wrapped
 * exception. The methods share no other state and need no call order. Because XOR is commutative
 * and undoes itself, the field depends only on which methods ran an odd number of times. The
 * static methods ignore their argument and never touch the field.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimeProbeA {

    /**
     * Starts at 0 for each new instance. Example: compareTimes then examineClock gives 0 ^ 0x43 ^
     * 0x42 = 0x01, and a second examineClock restores 0x43. Each update is a plain
     * read-modify-write with no locking, so calls from several threads can interleave.
     */
    private int checksum; // each instance method XORs a byte into this

    /**
     * Takes a baseline and then reads the clock again for each condition, so the branch rests on
     * two separate later readings. Example: start 1000, second read 1000 (not less), third read
     * 1001, so the forward message prints even though the second read equalled start.
     */
    void compareTimes() {
        checksum ^= 0x43;
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, so this branch is reached only if the
        // clock is set back between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineClock() {
        checksum ^= 0x42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        checksum ^= 0x10;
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
     * The loop body is empty, so the XOR is the only lasting effect. It uses the same byte 0x42 as
     * examineClock, so calling both leaves checksum unchanged.
     */
    void spinWait() {
        checksum ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        checksum ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The XOR runs before the throw, so checksum changes even though every call ends in an
     * exception.
     */
    void failWithException() {
        checksum ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in RuntimeException lets the checked Exception leave without a throws
            // clause, and the inner exception with message Failed stays reachable through
            // getCause.
            throw new RuntimeException(e);
        }
    }

    /**
     * new Date() records the current time in milliseconds when it is built, and each call returns
     * a new object.
     */
    Date queryDate() {
        checksum ^= 0x3b;
        return new Date();
    }

    void throwAndWrap() {
        checksum ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock() {
        checksum ^= 0x3e;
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
     * Uses byte 0x2e, the same as wrapFailure, so one call of each cancels out in checksum.
     */
    Date createDate() {
        checksum ^= 0x2e;
        return new Date();
    }

    void pauseLoop() {
        checksum ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwIssue() {
        checksum ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate() {
        checksum ^= 0x3f;
        return new Date();
    }

    /**
     * Uses byte 0x9, the same as snapshotDate: 0 ^ 0x9 ^ 0x9 = 0.
     */
    void rethrowFailure() {
        checksum ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        checksum ^= 0x31;
        return new Date();
    }

    Date fetchDate() {
        checksum ^= 0x47;
        return new Date();
    }

    void raiseFailure() {
        checksum ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClock() {
        checksum ^= 0x8;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void waitShort() {
        checksum ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void rethrowError() {
        checksum ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date generateDate() {
        checksum ^= 0xa;
        return new Date();
    }

    void testClockMotion() {
        checksum ^= 0x59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        checksum ^= 0x9;
        return new Date();
    }

    void burnCycles() {
        checksum ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date timestampNow() {
        checksum ^= 0x2f;
        return new Date();
    }

    void probeClock() {
        checksum ^= 0x4b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwProblem() {
        checksum ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        checksum ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchCurrentDate() {
        checksum ^= 0x38;
        return new Date();
    }

    void checkTickOrder() {
        checksum ^= 0x34;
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
     * Like every loop method here, it runs exactly ten iterations with an empty body, whatever
     * state checksum holds.
     */
    void idleBurn() {
        checksum ^= 0x4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportClockStatus() {
        checksum ^= 0x63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date obtainDate() {
        checksum ^= 0x27;
        return new Date();
    }

    /**
     * args is never read, so null or an empty array behaves the same. This and the static methods
     * below each print the same single line and leave every instance field alone.
     */
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }
}
