/*
 * A self-contained helper class whose instance methods each XOR a fixed constant into the private
 * probeMask before doing one small job. That job is returning a new Date, printing how two later
 * currentTimeMillis reads compare with a starting one, throwing a RuntimeException that wraps a
 * checked Exception, or looping ten times with an empty body. The methods never call one another
 * and need no particular order. The static printHello methods print a fixed line and use no
 * instance state.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimeProber {
    /**
     * Changed only by XOR, so after any sequence of calls it holds the XOR of every constant used
     * an odd number of times. Example: readDateAnchor then checkClockShift gives 0 ^ 0x1a ^ 0x56 =
     * 0x4c.
     */
    private int probeMask;

    /**
     * The toggle runs first and stays in effect. The method then always throws a RuntimeException
     * whose cause is an Exception with message "Failed".
     */
    void raiseSkipFault() {
        probeMask ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloM(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloN(String[] args) {
        System.out.println("Hello");
    }

    Date readDateAnchor() {
        probeMask ^= 0x1a;
        return new Date();
    }

    /**
     * Three separate clock reads: start, one for the less-than test and one for the equality test.
     * If the second read is not below start and the third read is later than start, the forward
     * message prints.
     */
    void checkClockShift() {
        probeMask ^= 0x56;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBias() {
        // Uses 0x40, the same constant as raiseLeakFault.
        probeMask ^= 0x40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloO(String[] args) {
        System.out.println("Hello");
    }

    Date readDateLead() {
        probeMask ^= 0x4d;
        return new Date();
    }

    Date readDateHead() {
        // Same 0x4d as readDateLead and raiseTearFault, so any two of the three cancel.
        probeMask ^= 0x4d;
        return new Date();
    }

    Date readDateTail() {
        probeMask ^= 0xe;
        return new Date();
    }

    /**
     * Returns a new Date stamped with the time of this call.
     */
    Date readDateBranch() {
        probeMask ^= 0x59;
        return new Date();
    }

    public static void printHelloP(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloQ(String[] args) {
        System.out.println("Hello");
    }

    Date readDateRing() {
        probeMask ^= 0x2f;
        return new Date();
    }

    void raiseDropFault() {
        probeMask ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateCore() {
        probeMask ^= 0x63;
        return new Date();
    }

    void checkClockWarp() {
        probeMask ^= 0x35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateArc() {
        probeMask ^= 0x23;
        return new Date();
    }

    Date readDateHalf() {
        probeMask ^= 0x26;
        return new Date();
    }

    Date readDateWave() {
        probeMask ^= 0x4;
        return new Date();
    }

    void checkClockOffset() {
        probeMask ^= 0x45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateFlow() {
        probeMask ^= 0x50;
        return new Date();
    }

    public static void printHelloR(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison as the other check methods; only the 0x38 toggle differs.
     */
    void checkClockRun() {
        probeMask ^= 0x38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateLoop() {
        probeMask ^= 0x10;
        return new Date();
    }

    public static void printHelloS(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloT(String[] args) {
        System.out.println("Hello");
    }

    void raiseTrapFault() {
        probeMask ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloU(String[] args) {
        System.out.println("Hello");
    }

    Date readDateSlot() {
        probeMask ^= 0x62;
        return new Date();
    }

    public static void printHelloV(String[] args) {
        System.out.println("Hello");
    }

    void raiseLeakFault() {
        probeMask ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseTearFault() {
        // With 0x4d used by three methods, an odd total number of calls among them leaves 0x4d set
        // in probeMask.
        probeMask ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations; toggling probeMask with 0x1f is the only effect.
     */
    void spinWaitX() {
        probeMask ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitY() {
        probeMask ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitZ() {
        probeMask ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitAa() {
        probeMask ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitAb() {
        probeMask ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitAc() {
        probeMask ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last loop helper; it only XORs 0xb into probeMask.
     */
    void spinWaitAd() {
        probeMask ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

}
