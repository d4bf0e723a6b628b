/*
 * Reads the wall clock in three ways: many methods return a fresh java.util.Date, several take
 * successive System.currentTimeMillis readings and print which way time seemed to move, and others
 * always end by throwing a RuntimeException that wraps a checked Exception. Every instance method
 * first XORs its own constant into the shared entropy field, so that value depends on which
 * methods ran and how often, but not on their order, because XOR is commutative. Static greeting
 * methods and short empty loops make up the rest, and no call needs another to run before it.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class ClockDriftProbe {
    /**
     * Starts at 0 and changes only through XOR. Applying the same constant twice restores the old
     * value: snapshotDate and throwAndRewrap both use 0x21, so one call of each leaves entropy
     * where it was.
     */
    private int entropy;

    /**
     * Each call returns a new Date set to the moment of the call, in milliseconds. The XOR runs
     * first, and the returned value does not depend on it.
     */
    Date takeDateSnapshot() {
        entropy ^= 0x29;
        return new Date();
    }

    void checkClockMonotonic() {
        entropy ^= 0x57;

        // currentTimeMillis follows the wall clock, which can be set back, so a later reading
        // below this baseline is possible; that is the case the first branch reports.
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * It is static, ignores args and prints one fixed line. Because its name is not main, the JVM
     * will not treat it as a program entry point despite the String[] parameter.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException with it as the cause, so callers need no throws clause, and getCause()
     * yields the Exception with message "Failed". The XOR above has already run, so it persists.
     */
    void throwWrappedFailure() {
        entropy ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readCurrentDate() {
        entropy ^= 0x23;
        return new Date();
    }

    /**
     * Uses the same three-reading comparison as checkClockMonotonic; only the constant XORed into
     * entropy differs.
     */
    void verifyClockOrder() {
        entropy ^= 0x24;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XORs 0x0C, the same constant as rethrowRuntime, so one call of each cancels out in entropy.
     */
    Date fetchDate() {
        entropy ^= 0x0C;
        return new Date();
    }

    void raiseWrappedError() {
        entropy ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        entropy ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        entropy ^= 0x21;
        return new Date();
    }

    void throwAndRewrap() {
        entropy ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        entropy ^= 0x3b;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x02 with clockSkewCheck. From entropy 0, dateFromClock gives 0x02, and
     * clockSkewCheck then brings it back to 0.
     */
    Date dateFromClock() {
        entropy ^= 0x02;
        return new Date();
    }

    void rethrowRuntime() {
        entropy ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSteady() {
        entropy ^= 0x38;

        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The RuntimeException built from only a cause takes the cause's toString() as its message,
     * here "java.lang.Exception: Failed".
     */
    void failFast() {
        entropy ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNow() {
        entropy ^= 0x07;
        return new Date();
    }

    void clockSkewCheck() {
        entropy ^= 0x02;

        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChained() {
        entropy ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateValue() {
        entropy ^= 0x22;
        return new Date();
    }

    Date makeDate() {
        entropy ^= 0x0a;
        return new Date();
    }

    void timeDirectionCheck() {
        entropy ^= 0x0F;

        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateValue() {
        entropy ^= 0x03;
        return new Date();
    }

    void failWithCause() {
        entropy ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void clockTickCheck() {
        entropy ^= 0x5d;

        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x5d like clockTickCheck. It never returns normally, yet its XOR still counts toward
     * that pairing.
     */
    void raiseCheckedError() {
        entropy ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateTicket() {
        entropy ^= 0x1a;
        return new Date();
    }

    /**
     * Uses 0x12, as wrapCheckedFailure does, so the two toggle the same bits.
     */
    Date issueDate() {
        entropy ^= 0x12;
        return new Date();
    }

    void wrapCheckedFailure() {
        entropy ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFinal(String[] args) {
        System.out.println("Hello");
    }

    public static void greetLast(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so besides the XOR the method only counts i from 0 up to 10.
     */
    void spinIdle() {
        entropy ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * From entropy 0, spinIdle then spinSlow gives 0x18 ^ 0x2f = 0x37; waitTicks uses 0x2f too and
     * would remove spinSlow's share.
     */
    void spinSlow() {
        entropy ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        entropy ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        entropy ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        entropy ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        entropy ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycles() {
        entropy ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }
}
