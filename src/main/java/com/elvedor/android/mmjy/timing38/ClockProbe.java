/*
 * Holds the same four kinds of helpers over one int field, rollingValue: builders of a new Date
 * for the current moment, clock checks that compare up to three System.currentTimeMillis readings
 * and print one of three lines, methods that always throw a RuntimeException around a checked
 * Exception, and empty ten-step loops. Every instance method first XORs rollingValue with its own
 * constant before doing anything else, so the field records which methods ran an odd number of
 * times. The static methods ignore their argument, read no state and print Hello. Methods can run
 * in any order, since they meet only through that field.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 and changes only by XOR with constants. checkClockOrder and checkTimeDirection
     * both use 0x22, so one call of each gives 0 → 0x22 → 0.
     */
    private int rollingValue;

    /**
     * A new Date is built on every call, holding the current time in milliseconds; nothing is
     * cached, so two calls in the same millisecond give equal but distinct objects.
     */
    Date getFirstDate() {
        rollingValue ^= 0x1a;
        return new Date();
    }

    /**
     * The first read is kept as startTime; the tests that follow each read the clock again rather
     * than reuse one later value.
     */
    void checkClockSkew() {
        rollingValue ^= 0x56;
        long startTime = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, since currentTimeMillis
        // is not monotonic.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is never used, so any array or null works; the output is always one line on standard
     * output.
     */
    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    Date getFifthDate() {
        rollingValue ^= 0x10;
        return new Date();
    }

    Date getThirdDate() {
        rollingValue ^= 0x33;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws, and the XOR is already applied by then. The RuntimeException carries the
     * checked Exception as its cause, so getCause().getMessage() returns Failed.
     */
    void throwWrappedFailure() {
        rollingValue ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getFourthDate() {
        rollingValue ^= 1;
        return new Date();
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same constant as checkTimeDirection, so these two undo each other's change to rollingValue.
     */
    void checkClockOrder() {
        rollingValue ^= 0x22;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection() {
        rollingValue ^= 0x22;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSecondDate() {
        rollingValue ^= 0x5e;
        return new Date();
    }

    void checkTimeFlow() {
        rollingValue ^= 0x48;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSixthDate() {
        rollingValue ^= 0x15;
        return new Date();
    }

    public static void notifyHello(String[] args) {
        System.out.println("Hello");
    }

    Date getSeventhDate() {
        rollingValue ^= 0x3f;
        return new Date();
    }

    /**
     * Uses 0x29, as delayCycles does, so calling both once cancels.
     */
    Date getEighthDate() {
        rollingValue ^= 0x29;
        return new Date();
    }

    void verifyClockMonotonic() {
        rollingValue ^= 0x23;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void broadcastGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        rollingValue ^= 0x4f;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getNinthDate() {
        rollingValue ^= 0x1c;
        return new Date();
    }

    Date getTenthDate() {
        rollingValue ^= 0x43;
        return new Date();
    }

    /**
     * Shares 0x2f with pauseBriefly; e.g. from 0x10, either call gives 0x3f and the other brings
     * it back to 0x10.
     */
    Date getEleventhDate() {
        rollingValue ^= 0x2f;
        return new Date();
    }

    void raiseWrappedFailure() {
        rollingValue ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The body matches the other clock checks; only the XOR constant 0x3b differs.
     */
    void checkClockSkewTwo() {
        rollingValue ^= 0x3b;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        rollingValue ^= 0x18;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeOrder() {
        rollingValue ^= 0x2b;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {
        rollingValue ^= 0x1b;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop does nothing with i, so the XOR is the only effect, whatever the field held before.
     */
    void spinIdle() {
        rollingValue ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        rollingValue ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycles() {
        rollingValue ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        rollingValue ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldCycles() {
        rollingValue ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        rollingValue ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        rollingValue ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The last of the empty loops; 0x44 flips bits 2 and 6 and leaves the rest alone.
     */
    void countTenTimes() {
        rollingValue ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }
}
