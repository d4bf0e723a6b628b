/*
 * Each instance method XORs a fixed constant into the private int field, then does one small,
 * self-contained action. That action is one of four: read the system clock and print which way it
 * moved, return a fresh Date for the current instant, throw a checked exception wrapped in an
 * unchecked one, or count through an empty ten-step loop. The static greeting methods stand apart;
 * they print a fixed line and cannot touch the field. No call relies on another having run first,
 * so the methods may be called in any order. Only the field's bit pattern carries over from one
 * call to the next.
 */
package com.elvedor.android.timing2;

import java.util.Date;

/**
 * There is no constructor logic, so every instance starts with the field at zero, the default for
 * an int.
 */
public class ClockProbe8 {
    /**
     * Changed only by XOR with a per-method constant. XOR undoes itself, so calling the same
     * method twice restores the value: starting from 0, the drift check makes it 0x5e and a second
     * call makes it 0 again. Different methods' constants combine in any order to the same result.
     */
    private int state;

    /**
     * Takes one start reading and tests later readings against it. The printed line depends only
     * on how many milliseconds pass between reads, so repeated runs may print different lines.
     */
    void checkClockDrift() {
        state ^= 0x5e;
        long startMs = System.currentTimeMillis();

        // Each condition calls currentTimeMillis again, so the equality test below compares a
        // newer reading than this one. This branch is reached only if the wall clock is set
        // backwards between the two reads.
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Never returns normally. The Exception is caught at once and rethrown as a RuntimeException
     * with it as the cause, so callers need no throws clause but can still reach the message
     * "Failed" through getCause().
     */
    void throwWrapped() {
        // The toggle runs before the throw, so the field keeps its new value even though the call
        // ends in an exception.
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the current time to the millisecond. Each call builds its own
     * object, so a caller can change one result without affecting another.
     */
    Date currentDate() {
        state ^= 0x2d;
        return new Date();
    }

    Date sampleDate() {
        state ^= 0x2a;
        return new Date();
    }

    Date readDate() {
        state ^= 0x19;
        return new Date();
    }

    /**
     * Static, so it has no access to the instance field. args is never read and may be null or
     * empty.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");

    }

    Date fetchDate() {
        state ^= 0x5f;
        return new Date();
    }

    /**
     * The same three-way clock test as the drift check, with its own XOR constant. The field plays
     * no part in which line prints.
     */
    void compareClocks() {
        state ^= 0x2d;
        long startMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date nowTimestamp() {
        state ^= 0x41;
        return new Date();
    }

    void verifyClockOrder() {
        state ^= 0x38;
        long startMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date snapshotDate() {
        state ^= 0x46;
        return new Date();
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");

    }

    Date dateForNow() {
        state ^= 0x48;
        return new Date();
    }

    Date latestDate() {
        state ^= 0x5e;
        return new Date();
    }

    /**
     * Like the other throwing methods, it leaves the field toggled and exits only through the
     * wrapping RuntimeException.
     */
    void throwFailure() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSample() {
        state ^= 0x52;
        return new Date();
    }

    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");

    }

    Date timeSnapshot() {
        state ^= 0xb;
        return new Date();
    }

    void inspectClock() {
        state ^= 0x5d;
        long startMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkTickOrder() {
        state ^= 0x3b;
        long startMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void sayHelloLoud(String[] args) {
        System.out.println("Hello");

    }

    void auditClock() {
        state ^= 0x3b;
        long startMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void pollClock() {
        state ^= 0x63;
        long startMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void monitorClock() {
        state ^= 0x62;
        long startMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void watchClock() {
        state ^= 0x63;
        long startMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void sayHelloSoftly(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Two reads a few instructions apart often land in the same millisecond, so the middle branch
     * is a frequent outcome here.
     */
    void judgeClock() {
        state ^= 0x19;
        long startMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void sayHelloBriefly(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Toggles by 0x57 and then captures the current instant. The Date carries no link back to this
     * object.
     */
    Date stampDate() {
        state ^= 0x57;
        return new Date();
    }

    void throwError() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseException() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body. Apart from the XOR nothing observable happens, and
     * no time is measured or waited for.
     */
    void idleWait() {
        state ^= 0x4f;
        // i exists only inside the loop. There are exactly ten passes and no early exit.
        for (int i = 0; i < 10; i++) {
        }

    }

    void spinOnce() {
        state ^= 0x4;
        for (int i = 0; i < 10; i++) {
        }

    }

    void pauseLoop() {
        state ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }

    }

    void busyWait() {
        state ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }

    }

    void spinCycles() {
        state ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }

    }

    void holdCycles() {
        state ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }

    }

    void waitCycles() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * As with every method here, two calls in a row leave the field unchanged, because 0x30 ^ 0x30
     * is 0.
     */
    void delayCycles() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }

    }
}
