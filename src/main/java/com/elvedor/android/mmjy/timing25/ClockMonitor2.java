/*
 * Keeps one XOR checksum per instance and offers helpers that each fold in a fixed mask and then
 * do one thing. They return a new Date, throw a RuntimeException wrapping a checked Exception,
 * compare successive currentTimeMillis readings and print the case found, or count through an
 * empty loop. The static printGreeting methods need no instance and only print Hello. Helpers
 * never call each other, so checksum is the only shared state, and its value depends on which
 * helpers ran an odd number of times, not on when.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockMonitor2 {

    /**
     * Starts at 0; checkClockDrift makes it 0x4e, and spinBlock then brings it back to 0x4e ^ 0x4e
     * = 0.
     */
    private int checksum;

    void checkClockDrift() {
        checksum ^= 0x4e;
        long startTime = System.currentTimeMillis();
        // The baseline is compared with fresh calls, so a backwards jump in the wall clock between
        // reads is the only way into this branch.
        if (System.currentTimeMillis() < startTime) {
            // With readings 2000 then 1999, this message prints and the later tests are never
            // evaluated.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        checksum ^= 0x5f;
        // The XOR above has already run when this throws, so the checksum changes even though the
        // method ends in an exception.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The caught Exception becomes the cause, so callers catching RuntimeException can
            // still reach the original "Failed" message through getCause().
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date for the current millisecond on every call; no instance is cached or
     * reused.
     */
    Date fetchDate() {
        checksum ^= 0x14;
        return new Date();
    }

    void checkClockJump() {
        checksum ^= 0x26;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        checksum ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchTimestamp() {
        checksum ^= 0x25;
        return new Date();
    }

    Date fetchCurrentDate() {
        checksum ^= 0x49;
        return new Date();
    }

    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    void raiseAlert() {
        checksum ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchNowStamp() {
        // Shares 0x51 with raiseIssue, so running both restores checksum.
        checksum ^= 0x51;
        return new Date();
    }

    void raiseProblem() {
        checksum ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchClockValue() {
        checksum ^= 0x06;
        return new Date();
    }

    public static void printGreetingZero(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        checksum ^= 0x3f;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseTrouble() {
        checksum ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    void raiseCrash() {
        checksum ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    void raiseIssue() {
        checksum ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDateAlpha() {
        // Same mask as raiseException; with fetchDateBeta instead, 0x0f ^ 0x35 gives 0x3a.
        checksum ^= 0x0f;
        return new Date();
    }

    void raiseError() {
        // Cancelled by spinStall, which also uses 0x0d.
        checksum ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseException() {
        checksum ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Calling this twice and catching both throws toggles 0x07 in and out again, leaving checksum
     * unchanged.
     */
    void raiseBreak() {
        checksum ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockStall() {
        checksum ^= 0x12;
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
     * Static, ignores args and touches no instance state.
     */
    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDateBeta() {
        checksum ^= 0x35;
        return new Date();
    }

    public static void printGreetingTen(String[] args) {
        System.out.println("Hello");
    }

    void raiseFlaw() {
        checksum ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop() {
        // The loop runs i from 0 to 9 and stops at 10; nothing reads i afterwards.
        checksum ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        checksum ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSkip() {
        checksum ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        checksum ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        checksum ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRest() {
        checksum ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinStall() {
        checksum ^= 0x0d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBlock() {
        // This mask undoes checkClockDrift's, as shown for the checksum field.
        checksum ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

}
