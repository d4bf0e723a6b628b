/*
 * Every instance method first flips bits in one shared int field with its own XOR mask, then does
 * one of four things. It may read the wall clock and print whether later reads went back, matched
 * or moved on. It may return a new Date for the current instant, or throw an unchecked wrapper
 * around a checked exception, or count through an empty loop. The static print methods touch no
 * state and write a fixed line. No method calls another, and XOR commutes, so the field's final
 * value depends on which methods ran and how often, never on call order.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeChecker4 {

    /**
     * Starts at 0 for each new instance. Every mask in this class is below 0x80, so the value
     * always stays within 0 to 127. Applying the same mask twice cancels it.
     */
    private int checkState;

    /**
     * Reads the clock once and then reads it again for each test, so the two comparisons see
     * different later reads. Trace: first read 1000, second read 1000 is not less, third read 1001
     * is not equal, so the forward message prints although the second read matched. The backward
     * branch is reached only when the system wall clock is set back between reads, because
     * currentTimeMillis follows wall time.
     */
    void checkClockMonotonic() {
        // From 0 this gives 0xB (11), and a second call brings the field back to 0.
        checkState ^= 0xB;
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The same three-way clock check as checkClockMonotonic. Only the mask 0xE applied to the
     * shared field differs.
     */
    void checkTimeDirection() {
        checkState ^= 0xE;
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The same clock check again. The mask 0x5F sets the field's bits 0 to 4 and 6 when they start
     * clear.
     */
    void compareClockTicks() {
        checkState ^= 0x5F;
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the instant of construction. The caller owns the
     * mutable object, and changing it cannot affect later calls.
     */
    Date fetchNowDate() {
        checkState ^= 0x13;
        return new Date();
    }

    /**
     * Uses mask 0x37, the same as auditClockStep, so one call to each leaves checkState as it was.
     */
    void verifyClockOrder() {
        checkState ^= 0x37;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked "Failed" exception is caught at once and rethrown
     * inside a RuntimeException, so callers need no throws clause and find the original through
     * getCause(). The XOR runs before the throw, so the field changes even though the call fails.
     */
    void throwTestFailure() {
        checkState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0xC matches testClockDrift, so calling both cancels their effect on the field.
     */
    void inspectClockSkew() {
        checkState ^= 0xC;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * This check is identical to verifyClockOrder, and the two calls' masks cancel each other as
     * noted there.
     */
    void auditClockStep() {
        checkState ^= 0x37;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same check. Pairs with inspectClockSkew through the shared mask 0xC.
     */
    void testClockDrift() {
        checkState ^= 0xC;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x2A is also used by readCurrentDate, so a clock check followed by that date read
     * restores the field.
     */
    void examineClockRate() {
        checkState ^= 0x2A;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x33 is shared with idleTicks.
     */
    void monitorClockFlow() {
        checkState ^= 0x33;
        long startMark = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMark) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps and throws like throwTestFailure. The mask 0x4 toggles a single bit.
     */
    void raiseFailureChain() {
        checkState ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseRuntimeFailure() {
        checkState ^= 0x4B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwCheckedFailure() {
        checkState ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x23 is also applied by getTimestamp, so those two calls cancel.
     */
    void forceException() {
        checkState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure() {
        checkState ^= 0x5E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        checkState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        checkState ^= 0x3B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so the call's only lasting effect is toggling 0x4E into the field.
     * The ten iterations do nothing and promise no delay.
     */
    void spinIdle() {
        checkState ^= 0x4E;
        int cycles = 10;
        for (int i = 0; i < cycles; i++) {
        }
    }

    void busyWait() {
        checkState ^= 0x21;
        int waiters = 10;
        for (int i = 0; i < waiters; i++) {
        }
    }

    void idleTicks() {
        checkState ^= 0x33;
        int repeats = 10;
        for (int i = 0; i < repeats; i++) {
        }
    }

    void pauseLoop() {
        checkState ^= 0x5;
        int loops = 10;
        for (int i = 0; i < loops; i++) {
        }
    }

    void waitCycles() {
        checkState ^= 0x1B;
        int iterations = 10;
        for (int i = 0; i < iterations; i++) {
        }
    }

    /**
     * A new Date per call, like fetchNowDate. Only the mask, 0x3E, differs.
     */
    Date getCurrentDate() {
        checkState ^= 0x3E;
        return new Date();
    }

    Date getNowDate() {
        checkState ^= 0x3A;
        return new Date();
    }

    Date getTimestamp() {
        checkState ^= 0x23;
        return new Date();
    }

    /**
     * Ignores args and prints a fixed line. It has the parameter of a main method but a different
     * name, so the JVM will not start the program here.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date getOffsetDate() {
        checkState ^= 0xA;
        return new Date();
    }

    Date readCurrentDate() {
        checkState ^= 0x2A;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        checkState ^= 0x12;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getDateValue() {
        checkState ^= 0x1E;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getInstantDate() {
        checkState ^= 0x2E;
        return new Date();
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignOn(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }
}
