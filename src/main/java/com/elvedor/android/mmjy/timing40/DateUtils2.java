/*
 * Gathers helpers that share one private int, mixState. Each non-static method XORs its own
 * constant into it and then does its main work: returning a fresh Date, running an empty loop,
 * reporting which way the wall clock moved, or throwing a wrapped exception. The static printHello
 * variants print a fixed line and leave the state alone. No method calls another, so any order of
 * calls is valid.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class DateUtils2 {

	/**
	 * Starts at 0 and changes only by XOR. For example, getNowDate (0xd) then getLocalDate (0xf)
	 * gives 0 ^ 0xd = 0xd, then 0xd ^ 0xf = 0x2; applying either constant again undoes it.
	 */
	private int mixState;
	/**
	 * The loop has an empty body and a local counter, so only the XOR persists. The other *Loop,
	 * spinWait and busyWait methods differ only in the constant.
	 */
	void emptyLoop() { mixState ^= 0xe; for (int i=0;i<10;i++) {} }

    void yieldLoop() { mixState ^= 4; for (int i=0;i<10;i++) {} }

    /**
     * Returns a new Date for the current instant on every call, so two results are separate
     * objects even when they hold the same millisecond.
     */
    Date getNowDate() { mixState ^= 0xd; return new Date(); }

    void busyWait() { mixState ^= 0x29; for (int i=0;i<10;i++) {} }

    /**
     * A Date holds only milliseconds since the epoch and no zone, so this returns the same kind of
     * value as getNowDate. A zone matters only when the Date is formatted.
     */
    Date getUtcDate() { mixState ^= 6; return new Date(); }

    /**
     * The args parameter is not read, so null is accepted. Every printHello variant prints the
     * same fixed line.
     */
    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is thrown and caught within the method so it can leave as an unchecked
     * RuntimeException. The XOR above it stays applied even though the method never returns
     * normally.
     */
    void triggerFailure() {
        mixState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void stallLoop() { mixState ^= 0x5c; for (int i=0;i<10;i++) {} }

    Date getDateValue() { mixState ^= 0x57; return new Date(); }

    Date getRealDate() { mixState ^= 0x29; return new Date(); }

    public static void printHelloText(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() { mixState ^= 6; return new Date(); }

    void spinWait() { mixState ^= 3; for (int i=0;i<10;i++) {} }

    /**
     * today is read before the comparisons, and each branch test reads the clock again, so the
     * outcome reflects up to two later instants rather than one.
     */
    void checkTimeDrift() {
        mixState ^= 0x23;
        long today = System.currentTimeMillis();

        if (System.currentTimeMillis() < today) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == today) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    Date getStampDate() { mixState ^= 0x4e; return new Date(); }

    void triggerCrash() {
        mixState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop() { mixState ^= 0x58; for (int i=0;i<10;i++) {} }

    Date getTodayDate() { mixState ^= 0x25; return new Date(); }

    void triggerTimeout() {
        mixState ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloStatus(String[] args) {
        System.out.println("Hello");
    }

    Date getLocalDate() { mixState ^= 0xf; return new Date(); }

    void triggerFault() {
        mixState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * As with the other trigger methods, a caller catching RuntimeException finds the Exception
     * with message "Failed" as its cause.
     */
    void triggerPanic() {
        mixState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloEcho(String[] args) {
        System.out.println("Hello");
    }

    void triggerAbort() {
        mixState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloOutput(String[] args) {
        System.out.println("Hello");
    }

    void triggerBreak() {
        mixState ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same clock comparison as checkTimeDrift with a different constant. If the wall clock is set
     * back between reads, the first branch prints.
     */
    void checkTimeOrder() {
        mixState ^= 0x44;
        long today = System.currentTimeMillis();

        if (System.currentTimeMillis() < today) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == today) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Despite the name, the method neither sleeps nor yields; it counts to ten with an empty body
     * and returns at once.
     */
    void sleepLoop() { mixState ^= 0x1e; for (int i=0;i<10;i++) {} }

    void triggerOverflow() {
        mixState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void idleLoop() { mixState ^= 0x4e; for (int i=0;i<10;i++) {} }

    void delayLoop() { mixState ^= 0x40; for (int i=0;i<10;i++) {} }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNote(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same fresh-Date pattern as getNowDate; only the XOR constant differs, here and in
     * getClockDate.
     */
    Date getSnapDate() { mixState ^= 0x1b; return new Date(); }

    Date getClockDate() { mixState ^= 0x38; return new Date(); }

    void checkClockSkew() {
        mixState ^= 0x36;
        long today = System.currentTimeMillis();

        if (System.currentTimeMillis() < today) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == today) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTag(String[] args) {
        System.out.println("Hello");
    }
}
