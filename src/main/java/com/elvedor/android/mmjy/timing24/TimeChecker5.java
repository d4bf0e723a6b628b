/*
 * Groups small instance and static methods around one private int, checkerHash. Every instance
 * method first XORs a fixed constant into that int. It then does one of four things: returns a new
 * Date, throws a RuntimeException, prints which way the wall clock moved between reads, or runs an
 * empty ten-pass loop. The static print methods ignore their args, print "Hello" and never touch
 * the hash. No method calls another, so no call order is required.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimeChecker5 {
    /**
     * Starts at 0 by field default and changes only through XOR, so call order does not matter and
     * calling any one method twice cancels its own effect. For example, failWithException then
     * throwAndWrap leaves 0x61 ^ 0x45 = 0x24, the same value dateSnapshot alone sets from 0.
     */
    private int checkerHash;

    /**
     * The args array is never read, so null or empty input prints the same line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    void failWithException() {
        // The XOR runs before the throw, so the hash keeps the change even though the method never
        // returns normally.
        checkerHash ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so callers need no
            // throws clause; the original, with message "Failed", stays attached as the cause.
            throw new RuntimeException(e);
        }
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    void throwAndWrap() {
        checkerHash ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    void failWithRuntime() {
        checkerHash ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    void compareClockTicks() {
        checkerHash ^= 0x53;
        // Three separate clock reads happen: base here, then one inside each comparison below, so
        // the two tests do not compare against the same instant.
        long base   = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, so a backward system clock adjustment between
        // the reads can reach this branch.
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printNote(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each call builds a new Date at the current time, so callers get an independent object; the
     * XOR happens whether or not the result is used.
     */
    Date currentDate() {
        checkerHash ^= 0x28;
        return (new Date());
    }
    void checkClockDrift() {
        checkerHash ^= 0x1e;
        long head   = System.currentTimeMillis();

        if (System.currentTimeMillis() < head) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == head) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date timestampNow() {
        checkerHash ^= 0x39;
        return (new Date());
    }
    Date dateSnapshot() {
        checkerHash ^= 0x24;
        return (new Date());
    }
    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }
    void verifyClockOrder() {
        checkerHash ^= 0x3f;
        long start   = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void inspectClockFlow() {
        checkerHash ^= 0x43;
        long start   = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failFastError() {
        checkerHash ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date fetchStamp() {
        checkerHash ^= 0x7;
        return (new Date());
    }
    Date freshDate() {
        checkerHash ^= 0x33;
        return (new Date());
    }
    public static void printMemo(String[] args) {
        System.out.println("Hello");
    }
    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }
    void monitorClockSkew() {
        checkerHash ^= 0x26;
        long start   = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }
    void trackClockState() {
        checkerHash ^= 0x34;
        long base   = System.currentTimeMillis();

        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseWrappedError() {
        checkerHash ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date fetchDate() {
        checkerHash ^= 0x31;
        return (new Date());
    }
    Date makeDate() {
        checkerHash ^= 0x38;
        return (new Date());
    }
    public static void printPreface(String[] args) {
        System.out.println("Hello");
    }
    public static void printPrologue(String[] args) {
        System.out.println("Hello");
    }
    void auditClockOrder() {
        // auditClockOrder folds in 0x24, the same constant as dateSnapshot, so calling both leaves
        // the hash where it was.
        checkerHash ^= 0x24;
        long start   = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void rethrowFailure() {
        checkerHash ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Ten empty iterations with no side effect; the only lasting result is the XOR. freshDate uses
     * the same 0x33, so calling the two together cancels out.
     */
    void pauseBriefly() {
        checkerHash ^= 0x33;
        for (int i = 0; i < 0xa; i++) {}
    }
    void idleCycle() {
        checkerHash ^= 0x4c;
        for (int i = 0; i < 0xa; i++) {}
    }
    void waitCycles() {
        checkerHash ^= 0x37;
        for (int i = 0; i < 0xa; i++) {}
    }
    void spinWait() {
        checkerHash ^= 0x4a;
        for (int i = 0; i < 0xa; i++) {}
    }
    void stallLoop() {
        checkerHash ^= 0x53;
        for (int i = 0; i < 0xa; i++) {}
    }
    void runIdleLoop() {
        checkerHash ^= 0x2b;
        for (int i = 0; i < 0xa; i++) {}
    }
    void busyWait() {
        checkerHash ^= 0x60;
        for (int i = 0; i < 0xa; i++) {}
    }
    void delayTicks() {
        checkerHash ^= 0x47;
        for (int i = 0; i < 0xa; i++) {}
    }
    /**
     * Like the other loop methods, holdLoop waits no set time: the bound is fixed at ten and
     * nothing in the body depends on i.
     */
    void holdLoop() {
        checkerHash ^= 0x50;
        for (int i = 0; i < 0xa; i++) {}
    }
}
