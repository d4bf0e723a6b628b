/*
 * Provides instance methods that always end in a RuntimeException wrapping a checked Exception,
 * return a new Date for the current time, compare successive clock readings and print one of three
 * lines, or run an empty counting loop, along with static printers of a fixed Hello line. Every
 * instance method XORs its own constant into mixState before anything else, so the field changes
 * even when the method then throws. The methods do not call each other, so any order of calls is
 * allowed.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class FaultInjector {

    /**
     * Begins at 0 and changes only by XOR. abortWithError and getDateMark both use 6, and
     * spinCycles and idleCycles both use 82, so calling either pair once restores the earlier
     * value, e.g. 5 ^ 6 = 3, then 3 ^ 6 = 5.
     */
    private int mixState;

    /**
     * The try block throws unconditionally and the catch wraps what it threw, so every call ends
     * in a RuntimeException whose getCause() is the Exception with message Failed; no path
     * returns.
     */
    void throwBoundFault() {
        mixState ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        mixState ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock when called and caches nothing, so calls in different milliseconds return
     * Dates with different getTime values.
     */
    Date getDateLatch() {
        mixState ^= 52;
        Date d = new Date();
        return d;
    }

    /**
     * Static, so it cannot see mixState; args is ignored and a null array prints the same line.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date getStampTime() {
        mixState ^= 30;
        Date d = new Date();
        return d;
    }

    Date getTimeMarker() {
        mixState ^= 28;
        Date d = new Date();
        return d;
    }

    /**
     * Each comparison takes its own fresh reading. Example: time = 500; if the < test reads 500
     * and the == test reads 501, neither matches and the last line prints, the same outcome as
     * when both later reads are larger.
     */
    void checkTimeWarp() {
        mixState ^= 47;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFailure() {
        mixState ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    Date getInstantValue() {
        mixState ^= 99;
        Date now = new Date();
        return now;
    }

    void abortWithError() {
        mixState ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateMark() {
        mixState ^= 6;
        Date d = new Date();
        return d;
    }

    void crashWithError() {
        mixState ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current time rather than the epoch: new Date() with no argument reads the clock,
     * whereas a Date at the epoch would be new Date(0).
     */
    Date getEpochDate() {
        mixState ^= 40;
        Date now = new Date();
        return now;
    }

    Date getLatestDate() {
        mixState ^= 16;
        Date d = new Date();
        return d;
    }

    void checkTimeOffset() {
        mixState ^= 45;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentStamp() {
        mixState ^= 7;
        Date now = new Date();
        return now;
    }

    void escalateFailure() {
        mixState ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        mixState ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
    }

    Date getDateTicket() {
        mixState ^= 94;
        Date d = new Date();
        return d;
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSkew() {
        mixState ^= 66;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeJump() {
        mixState ^= 96;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSpan() {
        mixState ^= 72;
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
     * A caller that wants the checked exception must catch RuntimeException and call getCause(),
     * since the Exception itself never leaves this method.
     */
    void throwAndWrap() {
        mixState ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateToken() {
        mixState ^= 53;
        Date d = new Date();
        return d;
    }

    void checkTimeLag() {
        mixState ^= 43;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateLedger() {
        mixState ^= 90;
        Date ts = new Date();
        return ts;
    }

    public static void printGreetingText(String[] args) {
        System.out.println("Hello");
    }

    void raiseCheckedError() {
        mixState ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateRecord() {
        mixState ^= 47;
        Date d = new Date();
        return d;
    }

    /**
     * Ten passes over an empty body; r goes out of scope afterwards, so the lasting effect is the
     * XOR of 54.
     */
    void pauseCycles() {
        mixState ^= 54;
        for (int r = 0; r < 10; r++) {
        }
    }

    void waitLoop() {
        mixState ^= 85;
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinCycles() {
        mixState ^= 82;
        for (int z = 0; z < 10; z++) {
        }
    }

    void idleCycles() {
        mixState ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        mixState ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickWait() {
        mixState ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepCycles() {
        mixState ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns straight after the loop; there is no waiting on time or on other threads.
     */
    void stallLoop() {
        mixState ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }
}
