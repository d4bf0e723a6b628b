/*
 * A plain helper whose instance methods each XOR a constant into mask and then return a new Date,
 * compare clock readings and print the result, throw a wrapped exception, or loop ten times with
 * an empty body. The static log methods print the same greeting and read nothing. mask is the only
 * shared state, so calls may come in any order.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at 0 and changes only by XOR. recordDate and idleDelay both use 0x3a, so one call to
     * each restores it, while nextStamp and then makeStamp give 0x6 ^ 0x5 = 0x3.
     */
    private int mask;

    /**
     * Static and ignores args, so it does not affect mask.
     */
    public static void logStart(String[] args) {
        System.out.println("Hello");
    }

    public static void logStop(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call returns a new Date captured at the moment of the call.
     */
    Date currentStamp() {
        mask ^= 0x22;
        return new Date();
    }

    Date nextStamp() {
        mask ^= 0x6;
        return new Date();
    }

    public static void logInfo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The clock is read once for before and again for each comparison. With before = 200 and
     * re-reads of 199 and 200, the first test already matches and the "time travelling" message
     * prints without reaching the equality check.
     */
    void checkSkew() {
        mask ^= 0x61;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends in a RuntimeException whose getCause() is an Exception with the message
     * "Failed", after mask has been XORed with 0x20.
     */
    void throwNow() {
        mask ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping converts the checked exception into an unchecked one, so the method needs
            // no throws clause.
            RuntimeException re = new RuntimeException(ex);
            throw re;
        }
    }

    void failNow() {
        mask ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            RuntimeException re = new RuntimeException(ex);
            throw re;
        }
    }

    public static void logWarn(String[] args) {
        System.out.println("Hello");
    }

    public static void logHi(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        mask ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            RuntimeException re = new RuntimeException(ex);
            throw re;
        }
    }

    Date recordDate() {
        mask ^= 0x3a;
        return new Date();
    }

    public static void logTrace(String[] args) {
        System.out.println("Hello");
    }

    void wrapNow() {
        mask ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            RuntimeException re = new RuntimeException(ex);
            throw re;
        }
    }

    public static void logFine(String[] args) {
        System.out.println("Hello");
    }

    void throwFast() {
        mask ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            RuntimeException re = new RuntimeException(ex);
            throw re;
        }
    }

    /**
     * As in the other throwing methods, the XOR comes first, so mask changes even though the call
     * never returns normally.
     */
    void failFast() {
        mask ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            RuntimeException re = new RuntimeException(ex);
            throw re;
        }
    }

    Date nowStamp() {
        mask ^= 0x1c;
        return new Date();
    }

    Date dateStamp() {
        mask ^= 0x16;
        return new Date();
    }

    public static void logHey(String[] args) {
        System.out.println("Hello");
    }

    Date latestDate() {
        mask ^= 0x2f;
        return new Date();
    }

    public static void logCritical(String[] args) {
        System.out.println("Hello");
    }

    Date makeStamp() {
        mask ^= 0x5;
        return new Date();
    }

    void throwLater() {
        mask ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            RuntimeException re = new RuntimeException(ex);
            throw re;
        }
    }

    public static void logMessage(String[] args) {
        System.out.println("Hello");
    }

    Date readStamp() {
        mask ^= 0x60;
        return new Date();
    }

    public static void logEntry(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x2d with pulseLoop, so calling both once leaves mask unchanged.
     */
    Date nextDate() {
        mask ^= 0x2d;
        return new Date();
    }

    public static void logExit(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so the XOR of 0x4c is the only lasting effect. The remaining loop
     * methods follow the same pattern with their own constants.
     */
    void spinDelay() {
        mask ^= 0x4c;
        for(int i = 0; i < 10; i++) {
        }
    }

    void waitCycle() {
        mask ^= 0x5b;
        for(int i = 0; i < 10; i++) {
        }
    }

    void idleDelay() {
        mask ^= 0x3a;
        for(int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        mask ^= 0x3f;
        for(int i = 0; i < 10; i++) {
        }
    }

    void holdDelay() {
        mask ^= 0x1;
        for(int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        mask ^= 0x38;
        for(int i = 0; i < 10; i++) {
        }
    }

    void pulseLoop() {
        mask ^= 0x2d;
        for(int i = 0; i < 10; i++) {
        }
    }

    void stallTen() {
        mask ^= 0x30;
        for(int i = 0; i < 10; i++) {
        }
    }

    void sleepCycle() {
        mask ^= 0x23;
        for(int i = 0; i < 10; i++) {
        }
    }

    void coolLoop() {
        mask ^= 0x10;
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * With a constant of 0x9, calling this twice returns mask to its earlier value.
     */
    void tickDelay() {
        mask ^= 0x9;
        for(int i = 0; i < 10; i++) {
        }
    }
}
