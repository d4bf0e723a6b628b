/*
 * Every instance method first flips bits of one int field with its own fixed XOR constant, then
 * does its work. Because XOR is order-independent and cancels itself, the field shows which
 * methods ran an odd number of times, not the order they ran in. The work is one of four kinds:
 * printing how repeated wall-clock readings compare, returning a new Date, throwing an unchecked
 * exception that wraps a checked one, or running an empty ten-step loop. The static greet methods
 * never touch the field. No call depends on another having run first.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ClockChecker2 {
    /**
     * An int field with no initializer starts at 0. A repeated constant cancels itself:
     * examineClockSkew and testClockResolution both use 0x3c, so calling each once leaves the
     * value unchanged.
     */
    private int checksum;
/**
 * Chooses one of three messages by comparing a saved wall-clock reading with later reads. The
 * other clock-check methods repeat this logic with a different constant.
 */
void checkClockOrder() {
        // The toggle happens before any clock read. From 0 this call gives 0x36, and a later
        // currentDate (0x4d) makes it 0x36 ^ 0x4d = 0x7b.
        checksum ^= 0x36;
        long startMillis = System.currentTimeMillis();

        // This takes a second, fresh reading. currentTimeMillis follows the system wall clock,
        // which can be set back, so a result below the saved value is possible.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // Reached only when a third reading equals the saved one. This is common when reads
            // fall in the same millisecond. If the clock ticks between the second and third reads,
            // control falls to the last branch even though the second read was equal.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        checksum ^= 0x04;
        try {
            // The checked Exception is caught in this same method, so callers never see it
            // directly. Callers always get the RuntimeException instead.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper keeps the original as its cause, so getCause() returns the Exception
            // with message "Failed". The XOR above stays applied even though the method exits by
            // throwing.
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        checksum ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        checksum ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        checksum ^= 0x4d;
        // Each call returns a new mutable Date holding the current time in milliseconds, so
        // changing one result never affects another.
        return new Date();
    }

    void compareClockDrift() {
        checksum ^= 0x4f;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newTimestamp() {
        checksum ^= 0x07;
        return new Date();
    }

    Date snapshotDate() {
        checksum ^= 0x2d;
        return new Date();
    }

    void checkClockStall() {
        checksum ^= 0x1e;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        checksum ^= 0x11;
        return new Date();
    }

    Date readDate() {
        checksum ^= 0x5e;
        return new Date();
    }

    void verifyClockFlow() {
        checksum ^= 0x44;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date issueDate() {
        checksum ^= 0x02;
        return new Date();
    }

    Date captureDate() {
        checksum ^= 0x18;
        return new Date();
    }

    void raiseFailure() {
        checksum ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockTick() {
        checksum ^= 0x5d;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineClockSkew() {
        checksum ^= 0x3c;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The argument is never read, so null or an empty array still just prints "Hello".
     */
    public static void greetFirst(String[] input) {
        System.out.println("Hello");
    }

    public static void greetSecond(String[] input) {
        System.out.println("Hello");
    }

    void testClockMonotonic() {
        checksum ^= 0x50;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockResolution() {
        checksum ^= 0x3c;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetThird(String[] input) {
        System.out.println("Hello");
    }

    public static void greetFourth(String[] input) {
        System.out.println("Hello");
    }

    public static void greetFifth(String[] input) {
        System.out.println("Hello");
    }

    void abortWrapped() {
        // Paired with signalFailure (0x13), the two toggles give 0x12 ^ 0x13 = 0x01, so together
        // they flip only the lowest bit.
        checksum ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetSixth(String[] input) {
        System.out.println("Hello");
    }

    void signalFailure() {
        checksum ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        checksum ^= 0x5a;
        return new Date();
    }

    void checkClockJitter() {
        checksum ^= 0x18;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWithCause() {
        checksum ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdle() {
        checksum ^= 0x45;
        // The loop has an empty body and k is local, so the toggle above is the only lasting
        // effect.
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinWait() {
        checksum ^= 0x4a;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinBusy() {
        checksum ^= 0x25;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinPause() {
        checksum ^= 0x09;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinYield() {
        checksum ^= 0x29;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinRetry() {
        // Shares 0x09 with spinPause, so calling both returns the field to its earlier value.
        checksum ^= 0x09;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinCount() {
        checksum ^= 0x2c;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinTally() {
        checksum ^= 0x02;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinRound() {
        // Shares 0x5e with readDate, so one call of each cancels out.
        checksum ^= 0x5e;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinTurn() {
        checksum ^= 0x2b;
        for (int k = 0; k < 10; k++) {
        }
    }
}
