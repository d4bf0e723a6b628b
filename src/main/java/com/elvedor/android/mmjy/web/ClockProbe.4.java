/*
 * Each instance routine first XORs a fixed constant into the per-instance checksum and then does
 * one small task. The tasks are: compare successive System.currentTimeMillis readings and print
 * which way time seemed to move, return a fresh Date, always throw a wrapped exception, or run an
 * empty ten-step loop. The static print methods share no state and only print Hello. Because XOR
 * is commutative and undoes itself, checksum depends only on which routines ran an odd number of
 * times, not on their order.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockProbe {

    /**
     * Starts at 0 as an int field default and changes only by XOR: checkClockOrder then
     * currentDate gives 0 ^ 42 = 42, then 42 ^ 29 = 55, and a second checkClockOrder brings it
     * back to 29.
     */
    private int checksum;

    void checkClockOrder() {
        checksum ^= 42;
        // The clock can be read up to three times: once for start, once for the less-than test
        // and, only if that test fails, once more for the equality test. With start = 1000, a
        // second read of 1000 fails the first test, and a third read of 1001 fails the equality
        // test, so the forward message prints.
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
     * Every call allocates a new Date holding the time of the call in milliseconds. Its constant
     * 29 is also used by dateSnapshot and waitCycles, so any two of these calls cancel out in
     * checksum.
     */
    Date currentDate() {
        checksum ^= 29;
        return new Date();
    }

    /**
     * Static, so it needs no instance and never touches checksum; args is never read, so any
     * array, empty or null, gives the same output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison as checkClockOrder; its constant 33 matches errorOut, so one call
     * of each leaves checksum unchanged.
     */
    void checkClockDelta() {
        checksum ^= 33;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSubtitle(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs before the throw, so it stays applied even though the method never returns
     * normally. The checked Exception is wrapped in a RuntimeException, so no throws clause is
     * needed; callers get the Failed exception back from getCause().
     */
    void failWithException() {
        checksum ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift() {
        checksum ^= 76;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        checksum ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure() {
        checksum ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        checksum ^= 79;
        return new Date();
    }

    Date snapshotDate() {
        checksum ^= 99;
        return new Date();
    }

    void throwError() {
        checksum ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateSnapshot() {
        checksum ^= 29;
        return new Date();
    }

    /**
     * Shares 100 with breakChain and countLoops, so a call to any two of these restores checksum,
     * even when the calls end in a throw.
     */
    void rethrowFailure() {
        checksum ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void failTask() {
        checksum ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void abortTask() {
        checksum ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentTimestamp() {
        checksum ^= 38;
        return new Date();
    }

    void checkClockStatus() {
        checksum ^= 60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void breakChain() {
        checksum ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void errorOut() {
        checksum ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockMotion() {
        checksum ^= 57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignOff(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignature(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local, so apart from the XOR with 74 nothing outside the
     * method changes.
     */
    void spinOnce() {
        checksum ^= 74;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinTwice() {
        checksum ^= 78;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinThrice() {
        checksum ^= 64;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void pauseBriefly() {
        checksum ^= 49;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void pauseLong() {
        checksum ^= 44;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void waitCycles() {
        checksum ^= 29;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void waitRounds() {
        checksum ^= 98;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void countLoops() {
        checksum ^= 100;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void runLoops() {
        checksum ^= 26;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Like the other loop routines, it runs exactly ten iterations, with i going from 0 to 9.
     */
    void stallLoops() {
        checksum ^= 73;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
