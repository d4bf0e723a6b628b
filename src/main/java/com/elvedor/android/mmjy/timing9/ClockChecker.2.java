/*
 * Holds one private int that every instance method changes by XOR with a fixed mask before doing
 * one small job. The jobs are: return a new Date for now, compare fresh System.currentTimeMillis
 * readings and print which way time seems to move, run an empty ten-step loop, or throw a
 * RuntimeException that wraps a checked Exception. The static methods print the same greeting and
 * cannot reach state. No method calls another, so calls may come in any order, and the running XOR
 * value is the only thing they share.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockChecker {
    /**
     * Starts at 0 and changes only by XOR, which undoes itself and ignores order. getLoginDate and
     * runLoop both apply 0x58, so state goes from 0 to 0x58 and back to 0. checkClockDrift and
     * pauseLoop both apply 0xd and cancel the same way.
     */
    private int state;

    /**
     * Always ends by throwing, and the XOR on state stays in place after the exception leaves. The
     * RuntimeException carries the checked Exception as its cause, so getCause().getMessage()
     * gives "Failed", and callers need no throws clause.
     */
    void throwPlain() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock three times: timeOne, then a fresh read for each test. Because the two tests
     * see different readings, the result can shift. With timeOne at 1000, a first re-read of 1000
     * fails the < test, and a second re-read of 1001 also fails the == test, so the forward
     * message prints. The backward branch can be reached because currentTimeMillis follows the
     * wall clock, which the system may set back.
     */
    void checkClockDrift() {
        state ^= 0xd;
        long timeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot touch state. args is never read, so a null or empty array prints the
     * same single line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwAndWrap() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date set to the current time in milliseconds. Two calls may return
     * different values, and a caller that changes the returned object affects no other caller.
     */
    Date getLoginDate() {
        state ^= 0x58;
        return new Date();
    }

    Date getSignupDate() {
        state ^= 0x24;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same three-read comparison as checkClockDrift; only the XOR mask differs, and 0x1f
     * is shared with emptyLoop.
     */
    void checkClockSkew() {
        state ^= 0x1f;
        long timeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp() {
        state ^= 0x40;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentTime() {
        state ^= 0x3;
        return new Date();
    }

    void checkClockMove() {
        state ^= 0x5f;
        long timeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        state ^= 0x39;
        return new Date();
    }

    void checkTimeOrder() {
        state ^= 0x50;
        long timeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getInstant() {
        state ^= 0x5d;
        return new Date();
    }

    /**
     * Shares mask 0x40 with getTimestamp, so calling both leaves state unchanged even though this
     * one exits by exception.
     */
    void wrapFailure() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateValue() {
        state ^= 0x4a;
        return new Date();
    }

    Date getCreationDate() {
        state ^= 0x4;
        return new Date();
    }

    Date getRecordDate() {
        state ^= 0x42;
        return new Date();
    }

    void checkClockFlow() {
        state ^= 0x2e;
        long timeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockTick() {
        state ^= 0xf;
        long timeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        state ^= 0x61;
        long timeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getTodayDate() {
        state ^= 0xb;
        return new Date();
    }

    /**
     * The loop body is empty and i is local, so after ten iterations the XOR on state is the only
     * lasting effect.
     */
    void idleSpin() {
        state ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        state ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThree() {
        state ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        state ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void iterateTen() {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleFive() {
        state ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runLoop() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleTen() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        state ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        state ^= 0x2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void emptyLoop() {
        state ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

}
