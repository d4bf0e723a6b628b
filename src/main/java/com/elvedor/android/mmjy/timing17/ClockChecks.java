/*
 * Holds independent helpers that each XOR a fixed constant into the private mixStateC field and
 * then compare wall-clock reads and print the result, return a new Date, throw a RuntimeException
 * wrapping a checked Exception, or spin through an empty ten-step loop. The static printHello
 * methods only print a line. No helper calls another, and since XOR commutes, call order never
 * affects mixStateC; only how many times each helper has run does.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockChecks {
    /**
     * Starts at 0. Four helpers share 0x7 (createDateRow, throwWrappedTrip, idleSpinP and
     * idleSpinT), so running createDateRow then idleSpinP gives 0x7 ^ 0x7 = 0. createDateRing and
     * createDateAnchor share 0x38, and throwWrappedDrop and createDateBurst share 0x28.
     */
    private int mixStateC;
    /**
     * The first read is the reference. A backward jump shows on the second read, and equality is
     * checked on a third read, so a tick between the two tests falls through to the forward
     * message.
     */
    void checkClockHold() {mixStateC ^= 0x20;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Each call returns a distinct Date at the current time; from 0, it leaves mixStateC at 0x28.
     */
    Date createDateBurst() {mixStateC ^= 0x28;
      return new Date();
    }
    /**
     * Never returns: the checked Exception is wrapped as the cause of a RuntimeException, which
     * propagates to the caller after the XOR has been applied.
     */
    void throwWrappedHitch() {mixStateC ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void throwWrappedBlip() {mixStateC ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date createDateSwing() {mixStateC ^= 0x61;
      return new Date();
    }
    void throwWrappedKink() {mixStateC ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void throwWrappedDrop() {mixStateC ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void throwWrappedBreak() {mixStateC ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Static with args ignored, so it prints one line on every call and cannot affect mixStateC.
     */
    public static void printHelloS(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloT(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The same three-read comparison, differing only in constant 0x27.
     */
    void checkClockLead() {mixStateC ^= 0x27;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedTrip() {mixStateC ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void checkClockRoll() {mixStateC ^= 0x1b;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloU(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Constant 0x10 sets or clears a single bit, so each call flips bit 4 of mixStateC.
     */
    void checkClockShift() {mixStateC ^= 0x10;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloV(String[] args) {
        System.out.println("Hello");
    }
    Date createDateLoop() {mixStateC ^= 0x53;
      return new Date();
    }
    Date createDateRing() {mixStateC ^= 0x38;
      return new Date();
    }
    public static void printHelloW(String[] args) {
        System.out.println("Hello");
    }
    Date createDateRow() {mixStateC ^= 0x7;
      return new Date();
    }
    void checkClockNudge() {mixStateC ^= 0x11;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloX(String[] args) {
        System.out.println("Hello");
    }
    /**
     * A caller catching the RuntimeException finds the original "Failed" Exception through
     * getCause().
     */
    void throwWrappedClash() {mixStateC ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date createDateBase() {mixStateC ^= 0x2a;
      return new Date();
    }
    /**
     * Same comparison as checkClockHold; with reads 500, 499 and any third value, the first branch
     * prints "Time travelling".
     */
    void checkClockHalt() {mixStateC ^= 0x21;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloY(String[] args) {
        System.out.println("Hello");
    }
    Date createDateAnchor() {mixStateC ^= 0x38;
      return new Date();
    }
    public static void printHelloZ(String[] args) {
        System.out.println("Hello");
    }
    Date createDateTie() {mixStateC ^= 0x4c;
      return new Date();
    }
    public static void printHelloAa(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloAb(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedPatch() {mixStateC ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void throwWrappedWarp() {mixStateC ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Ten empty iterations; the XOR with 0x3f is the only lasting effect.
     */
    void idleSpinN() {mixStateC ^= 0x3f;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    void idleSpinO() {mixStateC ^= 0x35;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    void idleSpinP() {mixStateC ^= 0x7;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    void idleSpinQ() {mixStateC ^= 0x16;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    void idleSpinR() {mixStateC ^= 0x2f;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    void idleSpinS() {mixStateC ^= 0x4d;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    /**
     * Shares 0x7 with idleSpinP, so calling both leaves mixStateC unchanged.
     */
    void idleSpinT() {mixStateC ^= 0x7;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
