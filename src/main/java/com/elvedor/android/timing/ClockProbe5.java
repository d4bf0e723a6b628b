/*
 * Groups small independent probes. Each probe first XORs the per-instance scrambleKey with a fixed
 * constant and then does one thing: returns a fresh Date, compares System.currentTimeMillis
 * readings and prints one of three lines, throws a RuntimeException wrapping a checked Exception,
 * or runs an empty ten-step loop. The static methods only print "Hello" and touch no instance
 * state. No method calls another, and scrambleKey is written but never read in this class. Since
 * XOR is order-independent and self-inverse, its value depends only on which methods ran an odd
 * number of times.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockProbe5 {
    /**
     * Holds 0 until the first call, as an int field default. Example: currentDate (0x2F) then
     * reportClockDrift (0x0B) leaves 0x24, and one more currentDate gives 0x24 ^ 0x2F = 0x0B.
     */
    private int scrambleKey;

    /**
     * The key changes before the Date is built, and every call returns a new Date set to the
     * moment of construction.
     */
    Date currentDate() {
        scrambleKey ^= 0x2F;
        return new Date();
    }
    void reportClockDrift() {
        scrambleKey ^= 0x0B;
        long start = System.currentTimeMillis();

        // Start, the < test and the == test each use their own clock reading, so the two tests
        // compare start with different instants. Example: start 1000, second read 1000 fails <,
        // third read 1001 fails ==, and the forward line prints. The wall clock can be set back
        // between reads, which is how the first branch can fire.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException with it as cause, so no throws clause is needed and getCause().getMessage()
     * is "Failed". The XOR runs first and stays applied.
     */
    void raiseFailure() {
        scrambleKey ^= 0x2E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockSkew() {
        scrambleKey ^= 0x17;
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
     * Uses 0x62 like getSystemDate, so one call of each restores the key to its prior value.
     */
    Date issueTimestamp() {
        scrambleKey ^= 0x62;
        return new Date();
    }

    Date fetchAltDate() {
        scrambleKey ^= 0x31;
        return new Date();
    }

    /**
     * The argument array is never read, so null or an empty array gives the same output.
     */
    public static void printGreeting(final String[] arguments) {
        System.out.println("Hello");
    }

    Date peekDate() {
        scrambleKey ^= 0x25;
        return new Date();
    }
    Date snapshotDate() {
        scrambleKey ^= 0x1E;
        return new Date();
    }
    /**
     * Shares 0x0B with reportClockDrift: from 0, one call of each goes to 0x0B and then back to 0.
     */
    Date queryDate() {
        scrambleKey ^= 0x0B;
        return new Date();
    }

    public static void announce(final String[] strings) {
        System.out.println("Hello");
    }
    Date stampDate() {
        scrambleKey ^= 0x58;
        return new Date();
    }
    Date readAltDate() {
        scrambleKey ^= 0x61;
        return new Date();
    }

    public static void greet(final String[] strings) {
        System.out.println("Hello");
    }

    Date sampleAltDate() {
        scrambleKey ^= 0x28;
        return new Date();
    }

    void failWithCause() {
        scrambleKey ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void abortWithCause() {
        scrambleKey ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockOrder() {
        scrambleKey ^= 0x24;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloWorld(final String[] strings) {
        System.out.println("Hello");
    }

    void triggerError() {
        scrambleKey ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void probeClockOrder() {
        scrambleKey ^= 0x15;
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
        scrambleKey ^= 0x5C;
        return new Date();
    }

    void throwTestError() {
        scrambleKey ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date getCurrentTime() {
        scrambleKey ^= 0x4C;
        return new Date();
    }

    /**
     * Its 0x02 matches yieldTicks, so the pair cancels in the key.
     */
    void checkTimeFlow() {
        scrambleKey ^= 0x02;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void compareWallClock() {
        scrambleKey ^= 0x07;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloMessage(final String[] args) {
        System.out.println("Hello");
    }

    public static void outputGreeting(final String[] strings) {
        System.out.println("Hello");
    }

    Date getSystemDate() {
        scrambleKey ^= 0x62;
        return new Date();
    }

    Date peekAltStamp() {
        scrambleKey ^= 0x40;
        return new Date();
    }

    public static void displayHello(final String[] args) {
        System.out.println("Hello");
    }

    void raiseTestFailure() {
        scrambleKey ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void inspectClockDelta() {
        scrambleKey ^= 0x40;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureClockDrift() {
        scrambleKey ^= 0x2A;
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
     * The for statement ends in an empty body, so only i counts 0 to 9, and the XOR is the
     * method's one lasting effect.
     */
    void spinWait() {
        scrambleKey ^= 0x54;
        for (int i = 0; i < 10; i++);
    }
    void idleWait() {
        scrambleKey ^= 0x15;
        for (int i = 0; i < 10; i++);
    }
    void pauseBriefly() {
        scrambleKey ^= 0x07;
        for (int i = 0; i < 10; i++);
    }
    void burnCycles() {
        scrambleKey ^= 0x03;
        for (int i = 0; i < 10; i++);
    }

    void yieldTicks() {
        scrambleKey ^= 0x02;
        for (int i = 0; i < 10; i++);
    }
    /**
     * From 0, idleTicks then idleWait leaves 0x5D ^ 0x15 = 0x48.
     */
    void idleTicks() {
        scrambleKey ^= 0x5D;
        for (int i = 0; i < 10; i++);
    }
}
