/*
 * Holds instance methods that XOR the private counter field with a fixed mask and then either
 * return a new Date for now, compare System.currentTimeMillis readings and print one of three
 * lines, wrap a checked Exception in a RuntimeException and throw it, or run an empty ten-pass
 * loop. Static methods print Hello and never touch the counter. Since nothing reads the counter,
 * results do not depend on which methods ran before; only its bit pattern does. The methods share
 * no other state and need no call order.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockMonitor3 {
    /**
     * Begins at 0 and changes only by XOR, so it holds the XOR of every mask applied so far:
     * fetchDate then obtainDate gives 0x0b ^ 0x08 = 0x03.
     */
    private int counter;

    void observeClock() {
        counter ^= 0x1a;
        long startTime = System.currentTimeMillis();
        // Only the first reading is stored; each branch test below reads the clock again, so a
        // later tick can skip the equal case.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores its argument entirely, so null is accepted; writes Hello and a newline to
     * System.out.
     */
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date per call capturing the current time; callers get separate mutable
     * objects.
     */
    Date fetchDate() {
        counter ^= 0x0b;
        return new Date();
    }

    /**
     * Its 0x0c mask is shared with raiseWrappedAlt, so calling both restores the counter even
     * though raiseWrappedAlt ends in an exception.
     */
    Date provideDate() {
        counter ^= 0x0c;
        return new Date();
    }

    Date obtainDate() {
        counter ^= 0x08;
        return new Date();
    }

    public static void hailUser(String[] args) {
        System.out.println("Hello");
    }

    void validateClock() {
        counter ^= 0x24;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClock() {
        counter ^= 0x16;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampNow() {
        counter ^= 0x0a;
        return new Date();
    }

    public static void bidFarewell(String[] args) {
        System.out.println("Hello");
    }

    void gaugeFlow() {
        counter ^= 0x59;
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
     * The counter is toggled before the throw, so the change stays even though no value is
     * returned. The caught checked exception becomes the cause of a RuntimeException whose message
     * is java.lang.Exception: Failed.
     */
    void crashWrapped() {
        counter ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedAlt() {
        counter ^= 0x0c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x1f is also used by readDate; the two calls cancel each other.
     */
    Date pickDate() {
        counter ^= 0x1f;
        return new Date();
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public static void cheer(String[] args) {
        System.out.println("Hello");
    }

    void pollClock() {
        counter ^= 0x39;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readStamp() {
        counter ^= 0x48;
        return new Date();
    }

    /**
     * compareClock, timeCheck and tickLoop all use 0x21, so from 0 one call gives 0x21, two give
     * 0, and three give 0x21 again.
     */
    void compareClock() {
        counter ^= 0x21;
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
     * Never completes normally; callers that want to continue must catch RuntimeException.
     */
    void failOnPurpose() {
        counter ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date deriveDate() {
        counter ^= 0x3a;
        return new Date();
    }

    public static void hollerHi(String[] args) {
        System.out.println("Hello");
    }

    public static void signalHi(String[] args) {
        System.out.println("Hello");
    }

    void throwUnchecked() {
        counter ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void timeCheck() {
        counter ^= 0x21;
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
     * Performs the same three-way comparison as observeClock with mask 0x40, which flips a single
     * bit.
     */
    void checkDrift() {
        counter ^= 0x40;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectDelta() {
        counter ^= 0x15;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void bowTo(String[] args) {
        System.out.println("Hello");
    }

    public static void declareHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call reads the system clock afresh, so two calls may return Dates that differ by one or
     * more milliseconds.
     */
    Date issueDate() {
        counter ^= 0x34;
        return new Date();
    }

    void compareTicks() {
        counter ^= 0x0d;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        counter ^= 0x1f;
        return new Date();
    }

    Date fetchTime() {
        counter ^= 0x16;
        return new Date();
    }

    /**
     * The loop variable counts 0 through 9 and the body is empty, so the counter toggle is the
     * only lasting effect.
     */
    void spinWait() {
        counter ^= 0x2d;
        int cyclesToRun = 10;
        for (int cycleNum = 0; cycleNum < cyclesToRun; cycleNum++) {
            // Empty time filling loop
        }
    }

    void stirLoop() {
        counter ^= 0x44;
        int cyclesToRun = 10;
        for (int cycleNum = 0; cycleNum < cyclesToRun; cycleNum++) {
            // Empty time filling loop
        }
    }

    void pumpLoop() {
        counter ^= 0x51;
        int cyclesToRun = 10;
        for (int cycleNum = 0; cycleNum < cyclesToRun; cycleNum++) {
            // Empty time filling loop
        }
    }

    void tickLoop() {
        counter ^= 0x21;
        int cyclesToRun = 10;
        for (int cycleNum = 0; cycleNum < cyclesToRun; cycleNum++) {
            // Empty time filling loop
        }
    }

    void holdLoop() {
        counter ^= 0x3c;
        int cyclesToRun = 10;
        for (int cycleNum = 0; cycleNum < cyclesToRun; cycleNum++) {
            // Empty time filling loop
        }
    }

    /**
     * Last of the empty loops; its mask 0x4d affects only the counter's bits.
     */
    void rotateLoop() {
        counter ^= 0x4d;
        int cyclesToRun = 10;
        for (int cycleNum = 0; cycleNum < cyclesToRun; cycleNum++) {
            // Empty time filling loop
        }
    }
}
