/*
 * Applies the same pattern to its own instances. Each non-static method first XORs a fixed
 * constant into a per-instance int, then prints a clock status, returns the current Date, throws
 * an unchecked exception, or spins ten empty loop steps. The clock checks read
 * System.currentTimeMillis once as a baseline and compare it with two later readings, choosing
 * among backwards, unchanged and forwards messages. Static print methods share nothing with the
 * instance. No method reads the int's value to make a decision, so behaviour never depends on
 * earlier calls.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockJitterChecker {
    /**
     * Instance field, starting at 0. Constants repeat across methods, for example 0xb in three
     * methods and 0x4c in two, so matching pairs of calls undo each other.
     */
    private int checksum;
    /**
     * Throws on every call. The try block exists only to catch the checked Exception and rethrow
     * it as a RuntimeException with that exception as the cause.
     */
    void raiseError() {
        checksum ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints the fixed line whatever is passed, including null, because tokens is never used.
     */
    public static void printSalute(String[] tokens) {
        System.out.println("Hello");
    }

    void raiseFault() {
        checksum ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns normally in every case and only writes to standard output, so callers get no result
     * they can check.
     */
    void checkClockDrift() {
        checksum ^= 0x58;
        long lastCheck = System.currentTimeMillis();
        // Only a backward wall-clock adjustment between the baseline and this reading makes it
        // smaller.
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x4c, as throwException does. Starting from 0, getTimestamp then throwException leaves
     * checksum at 0.
     */
    Date getTimestamp() {
        checksum ^= 0x4c;
        return new Date();
    }

    void checkClockJump() {
        // 0xb is also used by checkClockRate and fetchDate. Calling all three once gives 0xb,
        // since two of them cancel.
        checksum ^= 0xb;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        checksum ^= 0x12;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] tokens) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] tokens) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] tokens) {
        System.out.println("Hello");
    }

    /**
     * Same decision logic as the other clock checks. The constant, 0x59, is the only difference.
     */
    void checkClockLag() {
        checksum ^= 0x59;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readTimestamp() {
        checksum ^= 0x5e;
        return new Date();
    }

    Date currentDate() {
        checksum ^= 0x23;
        return new Date();
    }

    void checkClockPhase() {
        checksum ^= 0x7;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
        // Starting from 0, this followed by checkClockPhase gives 0xf ^ 0x7 = 0x8.
        checksum ^= 0xf;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        checksum ^= 0xb;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every path ends in a throw, so code after a call to this method in the same block is never
     * reached.
     */
    void throwFault() {
        checksum ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDelay() {
        checksum ^= 0x64;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] tokens) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date for the current millisecond. Callers may change it without
     * affecting any other call.
     */
    Date queryDate() {
        checksum ^= 0x1c;
        return new Date();
    }

    void checkClockLead() {
        checksum ^= 0x2f;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * With checksum at 0, this followed by raiseException gives 0x3 ^ 0x13 = 0x10 before the
     * second throw.
     */
    void raiseFailure() {
        checksum ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseException() {
        checksum ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSpan() {
        checksum ^= 0x3e;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        checksum ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockGap() {
        checksum ^= 0x31;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        checksum ^= 0xb;
        return new Date();
    }

    public static void printLabel(String[] tokens) {
        System.out.println("Hello");
    }

    Date nowDate() {
        checksum ^= 0x4b;
        return new Date();
    }

    /**
     * The baseline is taken after the checksum update, so the XOR does not delay the comparisons.
     */
    void checkClockPulse() {
        checksum ^= 0x32;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError() {
        checksum ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Its constant, 0x4c, matches getTimestamp's. A caller that catches this exception and then
     * calls getTimestamp gets checksum back where it started.
     */
    void throwException() {
        checksum ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The loop bound is the constant 10, and the body is empty because of the trailing semicolon.
     */
    void spinWait() {
        checksum ^= 0x63;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Starting from 0, this followed by waitCycle gives 0x8 ^ 0xc = 0x4.
     */
    void busyWait() {
        checksum ^= 0x8;
        for (int i = 0; i < 10; i++);
    }

    void pauseBriefly() {
        checksum ^= 0x4e;
        for (int i = 0; i < 10; i++);
    }

    void idleWait() {
        checksum ^= 0x52;
        for (int i = 0; i < 10; i++);
    }

    void holdCycle() {
        checksum ^= 0x1d;
        for (int i = 0; i < 10; i++);
    }

    void waitCycle() {
        checksum ^= 0xc;
        for (int i = 0; i < 10; i++);
    }

    void burnCycles() {
        checksum ^= 0x21;
        for (int i = 0; i < 10; i++);
    }

    /**
     * The last method in the class. It XORs 0x1e and then runs the same ten-step empty loop as the
     * other wait methods.
     */
    void spinCycles() {
        checksum ^= 0x1e;
        for (int i = 0; i < 10; i++);
    }

}
