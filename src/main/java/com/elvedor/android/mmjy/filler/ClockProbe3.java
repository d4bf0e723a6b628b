/*
 * Holds instance methods that compare successive clock readings and print one of three lines,
 * return a new Date for the current time, throw a RuntimeException wrapping a checked Exception,
 * or count through an empty loop, plus static methods that print a fixed Hello line. Each instance
 * method first XORs its own constant into mixState and then does its work, while the static
 * printers cannot reach that field. No method calls another, so there is no required call order,
 * and mixState is the only state the instance methods share.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockProbe3 {

    /**
     * Starts at 0, the int field default, and only ever changes by XOR, which undoes itself, so
     * the value depends on which methods ran an odd number of times and not on their order.
     * Example: getCurrentDate then checkClockAdvance gives 0 ^ 61 ^ 93 = 96, and calling
     * getCurrentDate again gives 96 ^ 61 = 93.
     */
    private int mixState;

    /**
     * Needs no instance; args is never read, so null or an empty array prints the same Hello line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a separate mutable Date set to the wall-clock time in milliseconds, so a
     * caller changing its copy does not affect Dates returned earlier or later.
     */
    Date getCurrentDate() {
        mixState ^= 61;
        Date now = new Date();
        return now;
    }

    /**
     * Takes one reading into time, then reads the clock again inside each comparison, so the ==
     * test sees a third reading, not the one the < test saw. Example: time = 1000, the < test
     * reads 1000 (false), the == test reads 1001 (false), so the moving-forward line prints even
     * though the clock had not moved at the first test.
     */
    void checkClockAdvance() {
        mixState ^= 93;
        long time = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock and is not monotonic, so this branch can run if
        // the system time is set back between reads.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        mixState ^= 6;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown unchecked, so
     * callers need no throws clause. The XOR has already run, so mixState changes even though the
     * call fails.
     */
    void throwWrappedFailure() {
        mixState ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) uses cause.toString() as its message, giving
            // java.lang.Exception: Failed, and getCause() returns the original Exception.
            throw new RuntimeException(e);
        }
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStability() {
        mixState ^= 80;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp() {
        mixState ^= 58;
        Date ts = new Date();
        return ts;
    }

    void checkClockDrift() {
        mixState ^= 9;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateSnapshot() {
        mixState ^= 85;
        Date snapshot = new Date();
        return snapshot;
    }

    void checkClockProgress() {
        mixState ^= 38;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedError() {
        mixState ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void failWithWrapped() {
        mixState ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date getDateHandle() {
        mixState ^= 33;
        Date d = new Date();
        return d;
    }

    void triggerFailure() {
        mixState ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateValue() {
        mixState ^= 26;
        Date d = new Date();
        return d;
    }

    void checkClockOrder() {
        mixState ^= 57;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTicks() {
        mixState ^= 7;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateStamp() {
        mixState ^= 74;
        Date d = new Date();
        return d;
    }

    void checkClockTempo() {
        mixState ^= 44;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        mixState ^= 91;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateReading() {
        mixState ^= 84;
        Date d = new Date();
        return d;
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTrend() {
        mixState ^= 94;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Two Dates from separate calls can hold the same millisecond yet are distinct objects, so
     * compare them with equals or getTime rather than ==.
     */
    Date getDateInstant() {
        mixState ^= 67;
        Date now = new Date();
        return now;
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date getDateNow() {
        mixState ^= 29;
        Date d = new Date();
        return d;
    }

    /**
     * The loop body is empty and the counter is local, so after ten passes the only change visible
     * outside is the XOR of 72 into mixState.
     */
    void pauseLoop() {
        mixState ^= 72;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        mixState ^= 23;
        for (int k = 0; k < 10; k++) {
        }
    }

    void pauseBriefly() {
        mixState ^= 78;
        for (int m = 0; m < 10; m++) {
        }
    }

    /**
     * Shares the constant 91 with checkClockRate, so calling both once leaves mixState as it was:
     * 91 ^ 91 = 0.
     */
    void waitCycles() {
        mixState ^= 91;
        for (int p = 0; p < 10; p++) {
        }
    }

    void busyWait() {
        mixState ^= 17;
        for (int j = 0; j < 10; j++) {
        }
    }

    void stallCycles() {
        mixState ^= 42;
        for (int n = 0; n < 10; n++) {
        }
    }

    void delayLoop() {
        mixState ^= 88;
        for (int c = 0; c < 10; c++) {
        }
    }

    void loopPause() {
        mixState ^= 24;
        for (int p = 0; p < 10; p++) {
        }
    }

    void yieldCycles() {
        mixState ^= 11;
        for (int h = 0; h < 10; h++) {
        }
    }

    /**
     * Nothing here sleeps or yields the thread; the loop counts z from 0 to 9 and the method
     * returns.
     */
    void sleepLoop() {
        mixState ^= 22;
        for (int z = 0; z < 10; z++) {
        }
    }
}
