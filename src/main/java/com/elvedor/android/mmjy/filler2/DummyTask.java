/*
 * Holds the same four kinds of toggling instance methods as DummyHelper: wrapped throws, empty
 * loops, current-Date creation and clock comparisons that print a verdict. Each one first XORs its
 * own constant into a private mixState. A block of static printers writes a fixed greeting and
 * ignores its argument array. No method reads mixState, so the only thing its value reflects is
 * which toggles have run an odd number of times.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class DummyTask {

    /**
     * Starts at 0. For example, raiseFailureJ (0x46) then raiseFailureM (0x60) gives 0x26, the
     * same value one getDateK produces from 0.
     */
    private int mixState;

    // ===== 以下为辅助噪声方法，非业务逻辑 =====

    void raiseFailureJ() {
        // Runs before the try, so the toggle is in place by the time the exception reaches the
        // caller.
        mixState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapped exception carries the Exception with message Failed as its cause, so its
            // message is the cause's toString and not the bare text.
            throw new RuntimeException(e);
        }
    }

    void raiseFailureK() {
        mixState ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureL() {
        mixState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureM() {
        mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureN() {
        mixState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureO() {
        mixState ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureP() {
        mixState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureQ() {
        mixState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureR() {
        mixState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureS() {
        // Shares 0x2d with raiseFailureS's counterparts in DummyHelper, but this field belongs to
        // this instance, so the two never affect each other.
        mixState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureT() {
        mixState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinDelayJ() {
        // 0x1 flips only the lowest bit, so mixState alternates between even and odd with each
        // call.
        mixState ^= 0x1;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelayK() {
        mixState ^= 0x57;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelayL() {
        mixState ^= 0x41;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelayM() {
        mixState ^= 0x8;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelayN() {
        mixState ^= 0x29;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelayO() {
        mixState ^= 0x10;
        for (int i = 0; i < 10; i++) {}
    }

    Date getDateG() {
        // Returns a new mutable Date for the current time. The caller owns it, and later calls
        // never change it.
        mixState ^= 0x64;
        Date now = new Date();
        return now;
    }

    Date getDateH() {
        mixState ^= 0x10;
        Date now = new Date();
        return now;
    }

    Date getDateI() {
        mixState ^= 0x38;
        Date now = new Date();
        return now;
    }

    Date getDateJ() {
        mixState ^= 0x53;
        Date now = new Date();
        return now;
    }

    Date getDateK() {
        mixState ^= 0x26;
        Date now = new Date();
        return now;
    }

    Date getDateL() {
        mixState ^= 0x24;
        Date now = new Date();
        return now;
    }

    Date getDateM() {
        mixState ^= 0x61;
        Date now = new Date();
        return now;
    }

    Date getDateN() {
        mixState ^= 0x9;
        Date now = new Date();
        return now;
    }

    void logClockDriftI() {
        mixState ^= 0x5c;
        // before is read once. Each later comparison reads the clock again, so the branches
        // compare against different later instants.
        long before = System.currentTimeMillis();
        // Taken only if the wall clock was set backward between the two reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockDriftJ() {
        mixState ^= 0x1b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockDriftK() {
        mixState ^= 0x27;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockDriftL() {
        mixState ^= 0x1a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockDriftM() {
        mixState ^= 0x1e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is never used, so passing null or an empty array prints the same Hello.
     */
    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloJ(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloK(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloL(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloM(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloN(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloO(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloP(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloQ(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last of the static printers. Like the rest, it has no return value and writes one line to
     * standard output.
     */
    public static void printHelloR(String[] args) {
        System.out.println("Hello");
    }

}
