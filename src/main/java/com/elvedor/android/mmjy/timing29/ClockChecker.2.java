/*
 * Groups instance methods that each XOR a fixed constant into the private checksum and then do one
 * small thing: compare wall-clock readings and print the outcome, return a new Date, throw a
 * RuntimeException wrapping a checked Exception, or count through an empty ten-step loop. The
 * static print methods ignore their argument, print one fixed line and touch no state. No method
 * calls another or reads checksum back, so calls need no order. Only the field's value records
 * which methods ran, and how often.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ClockChecker {
    /**
     * Starts at 0 and changes only by XOR with constants below 0x80, so it always stays in 0..127.
     * XOR undoes itself and ignores order. getLastDate and checkClockAdvance both use 0x39, so
     * calling one after the other returns the field to its prior value. checkClockSkew and
     * stallBriefly do the same with 0x63.
     */
    private int checksum;

    void checkClockOrder() {
        checksum ^= 0x37;
        // start is the only stored reading. Each branch test below takes a fresh reading, so the
        // two tests may compare against different moments.
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the adjustable system clock rather than a monotonic one. This
        // branch is reached only when the clock is set back between these two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is never read. It prints the same line on each call and changes no field, so it can be
     * called without an instance.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same three-read comparison as checkClockOrder; only the constant XORed into
     * checksum differs. The update happens before any printing.
     */
    void checkClockDrift() {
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

    /**
     * Each call allocates a new Date set to the time of the call. Callers own the returned object,
     * and changing it does not affect later calls.
     */
    Date getCurrentDate() {
        checksum ^= 0xc;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown wrapped in an
     * unchecked RuntimeException, so no throws clause is needed and callers get the original as
     * the cause. The XOR runs before the throw, so checksum changes even though the call fails.
     */
    void raiseFailure() {
        checksum ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        checksum ^= 0x63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void raiseAlert() {
        checksum ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        checksum ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        checksum ^= 0x22;
        return new Date();
    }

    void checkClockStill() {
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

    Date getNowDate() {
        checksum ^= 0x30;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date getBootDate() {
        checksum ^= 0x31;
        return new Date();
    }

    void raiseFault() {
        checksum ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    void raiseIssue() {
        checksum ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getLastDate() {
        checksum ^= 0x39;
        return new Date();
    }

    /**
     * Uses the same comparison as checkClockOrder. A rewind is reported only when the clock goes
     * back in the short gap between the first two reads.
     */
    void checkClockRewind() {
        checksum ^= 0x1c;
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
        checksum ^= 0x2e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseProblem() {
        checksum ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        checksum ^= 0x5c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    void checkClockAdvance() {
        checksum ^= 0x39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseException() {
        checksum ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseCrash() {
        checksum ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStartDate() {
        checksum ^= 0x59;
        return new Date();
    }

    Date getEndDate() {
        checksum ^= 0x04;
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body. Nothing outside the method sees the loop, so the
     * checksum XOR is its only lasting effect.
     */
    void waitBriefly() {
        checksum ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallBriefly() {
        checksum ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        checksum ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        checksum ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        checksum ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        checksum ^= 0x09;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        checksum ^= 0x06;
        for (int i = 0; i < 10; i++) {
        }
    }

}
