/*
 * A plain class of small methods that work alone, each instance method first XORing its own
 * constant into the shared private state field. The loop methods use for statements with empty
 * bodies, so only their counters move. The clock methods compare fresh readings against one saved
 * reading and print one of three lines. The failure methods always end by throwing a
 * RuntimeException that wraps a checked Exception, and the Date methods return a new Date. Eight
 * static methods print Hello and ignore their array argument.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class TimeMonitor {
	// Toggled by the filler methods below; never read.
	private int state;

	/**
	 * The semicolon right after the for header is the loop's whole body, so i7 just steps from 0
	 * to 10 and is lost when the loop ends.
	 */
	void countToTen() {
        state ^= 6;
        for(int i7 = 0; i7 < 10; i7++);
    }
	void waitTick() {
        state ^= 0x15;
        for(int u = 0; u < 10; u++);
    }
	void spinTenTimes() {
        state ^= 0x62;
        for(int j2 = 0; j2 < 10; j2++);
    }
	/**
	 * Never completes normally. The caught Exception becomes the cause of the RuntimeException
	 * thrown to the caller, with Failed as the cause's message.
	 */
	void escalateFailure() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
	void raiseFailure() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
	void signalFailure() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
	/**
	 * now8 is read once, and each condition takes its own later reading. For example, now8 1200,
	 * first recheck 1200, second recheck 1200 prints Time stood still!.
	 */
	void testClock() {
        state ^= 0x22;
        long now8 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now8) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now8) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	void stallTenTimes() {
        state ^= 0x40;
        for(int i = 0; i < 10; i++);
    }
	/**
	 * Returns a new Date for the current millisecond on every call; 0x38 flips state before it is
	 * built.
	 */
	Date newDate() {
        state ^= 0x38;
        return new Date();
    }
	void pauseTenTimes() {
        state ^= 0x2c;
        for(int i = 0; i < 10; i++);
    }
	void idleTenTimes() {
        state ^= 0x29;
        for(int i = 0; i < 10; i++);
    }
	Date nowDate() {
        state ^= 0xd;
        return new Date();
    }
	Date stampDate() {
        state ^= 0xe;
        return new Date();
    }
	/**
	 * Same as nowDate except for its state constant; 0xd ^ 0xf = 2, so calling both from 0 leaves
	 * state at 2.
	 */
	Date nowDate5() {
        state ^= 0xf;
        return new Date();
    }
	void loopTenTimes() {
        state ^= 9;
        for(int z0 = 0; z0 < 10; z0++);
    }
	void waitTenTimes() {
        state ^= 0x55;
        for(int i = 0; i < 10; i++);
    }
	Date issueDate() {
        state ^= 0x55;
        return new Date();
    }
	/**
	 * If the wall clock is set back between reading now6 and the first recheck, the first branch
	 * prints; otherwise the outcome depends on whether the second recheck still falls in the same
	 * millisecond.
	 */
	void verifyClock() {
        state ^= 0x11;
        long now6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	void restTenTimes() {
        state ^= 0xf;
        for(int i = 0; i < 10; i++);
    }
	Date makeDate() {
        state ^= 0x4d;
        return new Date();
    }
	void compareClock() {
        state ^= 4;
        long earlierTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlierTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlierTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	/**
	 * The try block can only throw, so the catch always runs and the method always exits by
	 * throwing.
	 */
	void abortRun() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
	void auditClock() {
        state ^= 0x25;
        // The local long i keeps the earlier reading for both comparisons below.
        long i = System.currentTimeMillis();
        if (System.currentTimeMillis() < i) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == i) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	void readClock() {
        state ^= 0x4e;
        long y = System.currentTimeMillis();
        if (System.currentTimeMillis() < y) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == y) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	void checkClock() {
        state ^= 0x16;
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	Date snapshotDate() {
        state ^= 0x33;
        return new Date();
    }
	void throwFailure() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
	/**
	 * The same three-way check as the other clock methods; a different state constant, 0x2d, is
	 * the only difference.
	 */
	void scanClock() {
        state ^= 0x2d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	void inspectClock() {
        state ^= 0x25;
        long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	void watchClock() {
        state ^= 0x24;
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
	 * Gives the caller its own Date; 0x4a flips state first.
	 */
	Date captureDate() {
        state ^= 0x4a;
        return new Date();
    }
	/**
	 * Callers need no throws clause, because the checked Exception is rethrown wrapped in a
	 * RuntimeException.
	 */
	void failWithError() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
	/**
	 * Static and stateless: it does not touch state, and args is never read.
	 */
	public static void echoHello(String[] args) {
        System.out.println("Hello");
    }
	public static void greet(String[] n) {
        System.out.println("Hello");
    }
	public static void logHello(String[] n) {
        System.out.println("Hello");
    }
	public static void announceHello(String[] x) {
        System.out.println("Hello");
    }
	public static void showHello(String[] n) {
        System.out.println("Hello");
    }
	public static void sayHello(String[] x) {
        System.out.println("Hello");
    }
	public static void printHello(String[] x) {
        System.out.println("Hello");
    }
	/**
	 * Same output as the other static Hello methods; the parameter x has no effect.
	 */
	public static void displayHello(String[] x) {
        System.out.println("Hello");
    }
}
