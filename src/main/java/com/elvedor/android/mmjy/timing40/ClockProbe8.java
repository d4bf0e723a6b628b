/*
 * Groups small instance and static methods around the system clock. Each instance method first
 * flips bits of the private state field with its own XOR mask. It then returns a new Date for the
 * current moment, throws an unchecked exception that wraps a checked one, compares clock reads and
 * prints which way time moved, or runs an empty ten-step loop. The static methods touch no
 * instance state, so they can be called without an object.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockProbe8 {
    /**
     * Changed by every instance method through XOR with a fixed mask. XOR undoes itself, so from
     * 0, currentDate gives 0x5a and a second currentDate brings it back to 0. The updates are
     * unsynchronized read-modify-write steps, so concurrent calls on one object can lose toggles.
     */
    private int state;

    /**
     * The toggle runs on every call, before the Date is built. The result holds the current time
     * to the millisecond. Date is mutable, and each call makes a new one, so a caller that changes
     * its copy affects no other result.
     */
    Date currentDate() {
        state ^= 0x5a;
        Date d = new Date();
        return d;
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as a
     * RuntimeException with it as cause, so callers need no throws clause and reach the "Failed"
     * message through getCause(). The toggle above has already happened and stays in place after
     * the throw.
     */
    void throwFailure() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshot() {
        state ^= 0x15;
        Date d = new Date();
        return d;
    }

    void throwWrappedError() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never reads args, so a null or empty array behaves the same: one "Hello" line goes to
     * standard output.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    Date dateStamp() {
        state ^= 0x12;
        Date d = new Date();
        return d;
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void throwOnce() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        state ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each branch test takes a fresh clock read, so the equality check does not compare the same
     * value the less-than check used. Two reads within one millisecond are equal and print "Time
     * stood still!". A read below start only happens if the wall clock is set back between calls,
     * because currentTimeMillis follows wall time.
     */
    void reportClockDrift() {
        state ^= 0x55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportTimeFlow() {
        state ^= 0x11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    Date readDateValue() {
        state ^= 0x4a;
        Date d = new Date();
        return d;
    }

    Date fetchDate() {
        state ^= 0x4d;
        Date d = new Date();
        return d;
    }

    public static void announceStart(String[] args) {
        System.out.println("Hello");
    }

    public static void announceReady(String[] args) {
        System.out.println("Hello");
    }

    public static void announceDone(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        state ^= 0x59;
        Date d = new Date();
        return d;
    }

    void throwAgain() {
        state ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder() {
        state ^= 0x22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date nowDate() {
        state ^= 0x41;
        Date d = new Date();
        return d;
    }

    Date dateAtCheck() {
        state ^= 0x62;
        Date d = new Date();
        return d;
    }

    Date makeDate() {
        state ^= 0x23;
        Date d = new Date();
        return d;
    }

    Date generateDate() {
        state ^= 0x5c;
        Date d = new Date();
        return d;
    }

    /**
     * Uses the same mask as reportClockDrift, so calling both cancels their effect on state.
     */
    Date obtainDate() {
        state ^= 0x55;
        Date d = new Date();
        return d;
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local, so the ten rounds leave no trace; the only lasting
     * effect is the toggle.
     */
    void spinTenTimes() {
        state ^= 0x05;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void idleTenTimes() {
        state ^= 0x15;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void pauseTenTimes() {
        state ^= 0x03;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void sleepTenTimes() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void haltTenTimes() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void busyTenTimes() {
        state ^= 0x01;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void loopTenTimes() {
        state ^= 0x42;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void cycleTenTimes() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Shares the mask of loopTenTimes, so calling both in either order restores state, e.g. 0x10 ^
     * 0x42 ^ 0x42 = 0x10.
     */
    void countTenTimes() {
        state ^= 0x42;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }
}
