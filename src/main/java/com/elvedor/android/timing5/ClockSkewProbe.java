/*
 * Each instance method flips fixed bits of a private int with XOR and then does one fixed thing:
 * it returns a new Date for the current time, prints one of three messages chosen by comparing
 * System.currentTimeMillis readings, runs an empty ten-step loop, or throws a RuntimeException
 * wrapping a checked Exception. The static greeting methods only print Hello and cannot reach that
 * int. Nothing reads state back, so the methods need no call order. Because XOR undoes itself,
 * calling the same method twice leaves state as it was.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockSkewProbe {
    /**
     * Starts at 0 as an int field default and changes only by XOR with each method's constant, so
     * its value depends on which methods ran an odd number of times, not on their order.
     * snapshotDate then obtainDate gives 0 ^ 0x28 = 0x28, then 0x28 ^ 0x42 = 0x6A, and the reverse
     * order also ends at 0x6A.
     */
    private int state;

    /**
     * Static, so state is out of reach; args is never read, so a null or empty array still just
     * prints Hello to standard output.
     */
    public static void greetUser(String[] args) { System.out.println("Hello"); }
    public static void greetVisitor(String[] args) { System.out.println("Hello"); }
    public static void greetGuest(String[] args) { System.out.println("Hello"); }
    public static void greetMember(String[] args) { System.out.println("Hello"); }
    public static void greetAdmin(String[] args) { System.out.println("Hello"); }

    /**
     * The XOR runs before the Date is built. The Date holds the millisecond time at construction
     * and is a new object on every call.
     */
    Date snapshotDate() { state ^= 0x28; return new Date(); }
    Date generateDate() { state ^= 0x63; return new Date(); }
    Date obtainDate() { state ^= 0x42; return new Date(); }
    Date pickDate() { state ^= 5; return new Date(); }
    Date provideDate() { state ^= 0x3f; return new Date(); }

    /**
     * start is the first reading, and each test reads the clock again, so the equality test
     * compares start with a later reading than the first test saw. With readings 1000, 1000, 1001
     * the first test fails because 1000 is not below 1000, the equality test fails because 1001 ≠
     * 1000, and the forward message prints.
     */
    void sampleClockOffset() { state ^= 0x27; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    /**
     * Same three-reading comparison as sampleClockOffset with another constant; the printed
     * message depends only on timing, never on state.
     */
    void traceClockShift() { state ^= 0x31; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void probeClockDelta() { state ^= 7; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void measureClockGap() { state ^= 0x1f; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkClockFlow() { state ^= 0x58; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * The loop body is empty and i is local, so the XOR on state is the only effect that lasts
     * past the call.
     */
    void spinDelayOne() { state ^= 0x4d; for (int i=0;i<10;i++){} }
    void spinDelayTwo() { state ^= 0x42; for (int i=0;i<10;i++){} }
    void spinDelayThree() { state ^= 0x17; for (int i=0;i<10;i++){} }
    void spinDelayFour() { state ^= 0x32; for (int i=0;i<10;i++){} }
    void spinDelayFive() { state ^= 0x54; for (int i=0;i<10;i++){} }

    public static void greetPartner(String[] args) { System.out.println("Hello"); }
    public static void greetAuditor(String[] args) { System.out.println("Hello"); }
    public static void greetStaff(String[] args) { System.out.println("Hello"); }
    public static void greetContractor(String[] args) { System.out.println("Hello"); }
    public static void greetCustomer(String[] args) { System.out.println("Hello"); }

    /**
     * Always ends by throwing. The checked Exception is caught at once and wrapped, so callers get
     * an unchecked RuntimeException whose getCause() carries the message Failed, and no throws
     * clause is needed. The XOR has already run, so state keeps the change even though the call
     * fails.
     */
    void rethrowAsRuntime() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same wrap-and-throw with 0x58; a caller that catches and retries toggles those bits again,
     * so two failed calls leave state unchanged.
     */
    void wrapFailureChain() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseWrappedFailure() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failWithCause() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseNestedFailure() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampNow() { state ^= 0x56; return new Date(); }
    Date createDate() { state ^= 0x2f; return new Date(); }
    /**
     * Uses 0x50, the same constant as rethrowAsRuntime, so one call of each cancels out in state.
     */
    Date fetchDate() { state ^= 0x50; return new Date(); }
    Date currentDate() { state ^= 9; return new Date(); }

    /**
     * compareClockTimes and checkClockAdvance both use 0x21, so calling one after the other
     * restores state.
     */
    void compareClockTimes() { state ^= 0x21; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void verifyClockDirection() { state ^= 0x52; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkClockStill() { state ^= 0x29; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void sampleClockJitter() { state ^= 1; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkClockAdvance() { state ^= 0x21; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * Like the other static greetings, it prints Hello whatever args holds.
     */
    public static void greetTenant(String[] args) { System.out.println("Hello"); }

}
