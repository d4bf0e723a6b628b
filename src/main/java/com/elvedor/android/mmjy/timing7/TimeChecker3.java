/*
 * Records which instance methods have been called by XOR-ing a per-method constant into checksum,
 * while each method also does one small clock-related action. The actions are comparing successive
 * System.currentTimeMillis readings and printing the outcome, always throwing an unchecked
 * exception, returning a fresh Date, or running an empty ten-step loop. The methods share only
 * checksum and need no call order. Because XOR is commutative and undoes itself, the field depends
 * only on which methods ran an odd number of times. The static print methods ignore that state.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeChecker3 {

    /**
     * Starts at 0 as an int field default. Example: checkClockSkew (0x31) then checkClockShift
     * (0x57) gives 0x66, and a second checkClockSkew brings it back to 0x57. Each update is a
     * non-atomic read-modify-write, so calls from several threads need outside synchronization for
     * the value to stay exact.
     */
    private int checksum;

    /**
     * Takes up to three separate clock readings: start, the one compared with <, and, only when
     * that test fails, a fresh one compared with ==. With start 1000, a second reading of 1000 and
     * a third of 1001, neither test holds and the forward message prints. System.currentTimeMillis
     * follows the wall clock, so the first branch is reachable when the system time is set back
     * between readings.
     */
    void checkClockSkew() {
        // The XOR comes before any reading, so it applies on every call whichever message prints.
        checksum ^= 0x31;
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
     * Same three-reading comparison as checkClockSkew; only the constant folded into checksum
     * differs.
     */
    void checkClockShift() {
        checksum ^= 0x57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockJump() {
        checksum ^= 0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockTick() {
        checksum ^= 0x51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockDrift() {
        checksum ^= 0x48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockPause() {
        checksum ^= 0x3a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockRate() {
        checksum ^= 0x45;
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
     * Never returns normally. The checked Exception is caught at once and rethrown wrapped, so
     * callers need no throws clause and receive a RuntimeException whose getCause() is an
     * Exception with message "Failed".
     */
    void throwFailure() {
        // The XOR runs before the throw, so checksum keeps the change even though the call fails.
        checksum ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwError() {
        checksum ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        checksum ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwProblem() {
        checksum ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwIssue() {
        checksum ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBreak() {
        checksum ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwCrash() {
        checksum ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date holding the current time to the millisecond, so results are
     * separate objects.
     */
    Date currentMoment() {
        // Uses 0x9, the same constant as spinHold, so one call of each leaves checksum as it was.
        checksum ^= 0x9;
        return new Date();
    }

    Date readTime() {
        checksum ^= 0x37;
        return new Date();
    }

    Date fetchDate() {
        checksum ^= 0x61;
        return new Date();
    }

    Date probeDate() {
        checksum ^= 0xf;
        return new Date();
    }

    Date peekDate() {
        checksum ^= 0x2b;
        return new Date();
    }

    Date sampleDate() {
        checksum ^= 0x15;
        return new Date();
    }

    Date sampleTime() {
        checksum ^= 0x41;
        return new Date();
    }

    Date queryDate() {
        checksum ^= 0x1a;
        return new Date();
    }

    Date stampDate() {
        checksum ^= 0x52;
        return new Date();
    }

    Date readDate() {
        checksum ^= 0x1b;
        return new Date();
    }

    /**
     * The loop body is empty, so the XOR is the only lasting effect.
     */
    void spinBurn() {
        checksum ^= 0x3f;
        for (int i = 0; i < 10; i++) {}
    }

    void spinRest() {
        checksum ^= 0x3c;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        // Shares 0x24 with spinNap, so a call of each cancels out.
        checksum ^= 0x24;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdle() {
        checksum ^= 0x16;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop() {
        checksum ^= 0xc;
        for (int i = 0; i < 10; i++) {}
    }

    void spinHold() {
        checksum ^= 0x9;
        for (int i = 0; i < 10; i++) {}
    }

    void spinPause() {
        checksum ^= 0x4a;
        for (int i = 0; i < 10; i++) {}
    }

    void spinNap() {
        checksum ^= 0x24;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Static and independent of checksum. It never reads args, so null is accepted, and it always
     * prints Hello.
     */
    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printText(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printOutput(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

}
