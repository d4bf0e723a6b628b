/*
 * Groups clock-reading, clock-comparison, throwing and busy-loop helpers that share one int field,
 * mixState, which each instance method flips with its own XOR constant before doing its main work.
 * The Date readers return a fresh Date on each call. The check methods compare repeated
 * System.currentTimeMillis reads and print one of three lines. The raise methods always end in a
 * RuntimeException, and the spin methods count to ten with no other effect. No method depends on
 * another having run first, and because XOR is commutative the final mixState depends only on
 * which methods ran how many times, not on their order.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class ClockChecker {
    /**
     * Only ever changed by XOR with a per-method constant and never read here, so running the same
     * method twice cancels out: 0 ^ 79 = 79 after readCurrentDate, 79 ^ 79 = 0 after a second
     * call, while readNowDate instead would give 79 ^ 7 = 72.
     */
    private int mixState;

    /**
     * Static, so it runs without an instance and leaves mixState alone; args is never read, so a
     * null or empty array still prints.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Flips mixState before building the Date, so the XOR sticks even if the caller discards the
     * result; each call returns a new mutable Date holding the time at construction.
     */
    Date readCurrentDate() {
        mixState ^= 79;
        return new Date();
    }

    Date readNowDate() {
        mixState ^= 7;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each comparison below makes its own currentTimeMillis call, so the branches test different
     * samples: with current = 1000, a first re-read of 1000 is not less, then a second re-read of
     * 1001 fails the equality and the forward message prints. The backward branch can be reached
     * only if the wall clock is set back between reads, since currentTimeMillis follows system
     * time.
     */
    void checkClockDrift() {
        mixState ^= 50;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        mixState ^= 4;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same shape as readCurrentDate but with 29, so on a fresh instance calling readCurrentDate
     * and then this gives 0 ^ 79 ^ 29 = 82.
     */
    Date readTimestamp() {
        mixState ^= 29;
        return new Date();
    }

    void checkClockJitter() {
        mixState ^= 4;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRollback() {
        mixState ^= 46;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFinal(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStall() {
        mixState ^= 18;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readMomentDate() {
        mixState ^= 10;
        return new Date();
    }

    /**
     * The checked Exception is caught at once and rethrown wrapped in a RuntimeException, so
     * callers need no throws clause; the method never returns normally, mixState has already been
     * flipped by 13 when it throws, and the cause carries the message Failed.
     */
    void raiseFailure() {
        mixState ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date readSnapshotDate() {
        mixState ^= 52;
        return new Date();
    }

    public static void printRemark(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like raiseFailure but with 33; the wrapped cause is a new Exception on each call, so its
     * stack trace points inside this method.
     */
    void raiseError() {
        mixState ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        mixState ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readInstantDate() {
        mixState ^= 92;
        return new Date();
    }

    void raiseException() {
        mixState ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPause() {
        mixState ^= 58;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        mixState ^= 92;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readStampDate() {
        mixState ^= 46;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void checkClockAge() {
        mixState ^= 27;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseAbort() {
        mixState ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseBreak() {
        mixState ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        mixState ^= 99;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLead() {
        mixState ^= 95;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTicks() {
        mixState ^= 46;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseCrash() {
        mixState ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readTickDate() {
        mixState ^= 56;
        return new Date();
    }

    /**
     * Counts bang from 0 to 10, ten increments, and keeps nothing; its only lasting effect is the
     * XOR by 9 on mixState.
     */
    void spinIdle() {
        mixState ^= 9;
        int bang = 0;
        while (bang < 10) {
            bang++;
        }
    }

    void spinWait() {
        mixState ^= 12;
        int bang = 0;
        while (bang < 10) {
            bang++;
        }
    }

    void spinTurn() {
        mixState ^= 64;
        int bang = 0;
        while (bang < 10) {
            bang++;
        }
    }

    void spinYield() {
        mixState ^= 91;
        int bang = 0;
        while (bang < 10) {
            bang++;
        }
    }

    void spinHold() {
        mixState ^= 46;
        int bang = 0;
        while (bang < 10) {
            bang++;
        }
    }
}
