/*
 * Holds instance methods that each XOR a fixed constant into the private checksum and then do one
 * small task: compare wall-clock readings and print the result, return a new Date, throw a
 * RuntimeException wrapping a checked Exception, or count through an empty ten-step loop. The
 * static print methods ignore their argument, print one fixed line and touch no state. Methods
 * never call each other or read checksum, so any call order is allowed. The field alone records
 * which methods ran and how often.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class TimeChecker4 {
    /**
     * Starts at 0 and changes only by XOR with constants below 0x80, so it stays within 0..127 and
     * ends the same whatever order calls come in. raiseIssue and raiseException both use 0x60, so
     * calling both restores the prior value. checkClockTick and getNowDate share 0x50 the same
     * way.
     */
    private int checksum;

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown wrapped in an
     * unchecked RuntimeException, giving callers the original as its cause without a throws
     * clause. checksum is updated before the throw.
     */
    void raiseFailure() {
        checksum ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        checksum ^= 0x59;
        // start is the only kept reading. Each test calls the clock again, so the two comparisons
        // may use different moments.
        long start = System.currentTimeMillis();
        // The system clock can be set back, so a later read below start is possible. It happens
        // only when an adjustment lands between these two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Works the same way as raiseFailure, differing only in its 0x19 constant. The
     * RuntimeException always reaches the caller.
     */
    void raiseSignal() {
        checksum ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseAlert() {
        checksum ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        checksum ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        checksum ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        checksum ^= 0x5b;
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
     * args is never read. It prints one fixed line and changes no state, so it needs no instance.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseIssue() {
        checksum ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date for the moment of the call. Callers own it and may change it
     * without affecting other calls.
     */
    Date getCurrentDate() {
        checksum ^= 0x22;
        return new Date();
    }

    void raiseProblem() {
        checksum ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseException() {
        checksum ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNowDate() {
        checksum ^= 0x50;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRewind() {
        checksum ^= 0x62;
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
        checksum ^= 0x38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLastDate() {
        checksum ^= 0x49;
        return new Date();
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        checksum ^= 0x50;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockAdvance() {
        checksum ^= 0x0f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseCrash() {
        checksum ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same three-read comparison as checkClockOrder. With the constant 0x01 it flips only
     * the lowest bit of checksum.
     */
    void checkClockFreeze() {
        checksum ^= 0x01;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same comparison. It reports a jump only if the clock goes back between the first
     * two reads; a forward jump still prints the forward message.
     */
    void checkClockJump() {
        checksum ^= 0x05;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    Date getStartDate() {
        checksum ^= 0x1b;
        return new Date();
    }

    void raiseWarning() {
        checksum ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body. Nothing outside sees the loop, so the checksum XOR
     * is its only lasting effect.
     */
    void pauseShort() {
        checksum ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinShort() {
        checksum ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        checksum ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        checksum ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        checksum ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        checksum ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        checksum ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnce() {
        checksum ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLong() {
        checksum ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs the same ten empty steps as pauseShort; only the 0x1e XOR persists.
     */
    void stallLong() {
        checksum ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

}
