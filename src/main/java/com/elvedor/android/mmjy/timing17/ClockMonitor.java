/*
 * Holds the same four kinds of routines as its sibling classes: three-way clock checks that print
 * one of three lines, builders of a fresh Date, counting loops written as while statements, and
 * methods that throw a RuntimeException wrapping a checked one. Each instance method XORs a
 * constant into its own private mixKey before doing its work, while the static greeting printers
 * ignore both instance state and their args. Methods are independent and can be called in any
 * order; none reads mixKey or another method's result.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockMonitor {

    /**
     * Builds a Date for the moment of the call. Constants repeat across methods here (0x4e in
     * issueDate, produceDate and fetchStamp), so an even number of calls among those three leaves
     * mixKey as it was.
     */
    Date recallDate() {
        mixKey ^= 0x35;
        return new Date();
    }

    /**
     * first is read once and kept; the later reads each fetch the clock again, so the printed line
     * depends on whichever of those fresh reads decides first.
     */
    void scanClock() {
        mixKey ^= 0xe;
        long first = System.currentTimeMillis();
        // True only when the wall clock is set backwards between reads, since currentTimeMillis
        // follows system time.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints "Hello" and a line separator to standard output regardless of args, which may be null
     * because it is never dereferenced.
     */
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void stallLoop() {
        mixKey ^= 0x2c;
        for (int trial = 0; trial < 10; trial++) {
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void gaugeClock() {
        mixKey ^= 0x2b;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date issueDate() {
        mixKey ^= 0x4e;
        return new Date();
    }

    void testClock() {
        mixKey ^= 0x13;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws on every call: the Exception is created, caught by the enclosing catch and rethrown
     * as a RuntimeException whose getCause returns it, with mixKey already toggled by 7.
     */
    void raiseError() {
        mixKey ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void monitorClock() {
        mixKey ^= 0x37;
        long at = System.currentTimeMillis();
        if (System.currentTimeMillis() < at) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == at) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date produceDate() {
        mixKey ^= 0x4e;
        return new Date();
    }

    void verifyClock() {
        mixKey ^= 0x10;
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reviewClock() {
        mixKey ^= 0x43;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void hailUser(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate() {
        mixKey ^= 0x53;
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        mixKey ^= 0x39;
        return new Date();
    }

    /**
     * The loop bound is fixed at 10, so c ends at 10 after ten increments on every call; the only
     * state that outlives the call is the mixKey toggle.
     */
    void waitOnce() {
        mixKey ^= 0xb;
        int c = 0;
        while (c < 10) {
            c = c + 1;
        }
    }

    void throwRuntime() {
        mixKey ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void busyOnce() {
        mixKey ^= 0x30;
        int x = 0;
        while (x < 10) {
            x = x + 1;
        }
    }

    public static void shoutHello(String[] args) {
        System.out.println("Hello");
    }

    void pauseOnce() {
        mixKey ^= 0x59;
        int n = 0;
        while (n < 10) {
            n = n + 1;
        }
    }

    void spinOnce() {
        mixKey ^= 0x21;
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    Date currentStamp() {
        mixKey ^= 0x5f;
        return new Date();
    }

    public static void displayHi(String[] args) {
        System.out.println("Hello");
    }

    Date fetchStamp() {
        mixKey ^= 0x4e;
        return new Date();
    }

    /**
     * Uses 0xe, the same constant as scanClock, so one call of each restores mixKey.
     */
    void checkSkew() {
        mixKey ^= 0xe;
        long measure = System.currentTimeMillis();
        if (System.currentTimeMillis() < measure) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == measure) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void idleOnce() {
        mixKey ^= 0x63;
        int num = 0;
        while (num < 10) {
            num = num + 1;
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date deliverDate() {
        mixKey ^= 0x34;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void crashRuntime() {
        mixKey ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same decision logic as scanClock; t0 captures the baseline before the comparison reads.
     */
    void measureClock() {
        mixKey ^= 0x54;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        mixKey ^= 0x3b;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void restOnce() {
        mixKey ^= 0x10;
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
    }

    void drainOnce() {
        mixKey ^= 0x41;
        int m = 0;
        while (m < 10) {
            m = m + 1;
        }
    }

    void cycleOnce() {
        mixKey ^= 0x3b;
        int j = 0;
        while (j < 10) {
            j = j + 1;
        }
    }

    /**
     * Same ten-step while loop as the other methods ending in Once; its toggle constant 0xf is all
     * that sets it apart.
     */
    void holdOnce() {
        mixKey ^= 0xf;
        int step = 0;
        while (step < 10) {
            step = step + 1;
        }
    }

    /**
     * A per-instance int changed only by XOR. Since x ^ k ^ k == x, toggles by the same constant
     * cancel in pairs: verifyClock and restOnce both use 0x10, so calling them in turn takes 0x20
     * to 0x30 and back to 0x20.
     */
    private int mixKey;
}
