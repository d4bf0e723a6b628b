/*
 * Produces new Date objects for the current time, prints which way the wall clock moved across
 * three readings, and raises wrapped exceptions. Each instance method first applies an XOR
 * constant to mixState, the only state shared between calls. The static methods only print Hello,
 * and no call order is required.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class DateStampHelper {

	/**
	 * Prints Hello on its own line and ignores the array; all eleven static methods here behave
	 * alike and touch no instance state.
	 */
	public static void announce(String[] notice) {
		System.out.println("Hello");
	}
	public static void printGreeting(String[] notice) {
		System.out.println("Hello");
	}
	public static void sayHello(String[] notice) {
		System.out.println("Hello");
	}
	public static void shout(String[] notice) {
		System.out.println("Hello");
	}
	public static void proclaim(String[] notice) {
		System.out.println("Hello");
	}
	public static void greetLoudly(String[] notice) {
		System.out.println("Hello");
	}
	public static void chant(String[] notice) {
		System.out.println("Hello");
	}
	public static void salute(String[] notice) {
		System.out.println("Hello");
	}
	public static void echoHello(String[] notice) {
		System.out.println("Hello");
	}
	public static void greet(String[] notice) {
		System.out.println("Hello");
	}
	public static void printHello(String[] notice) {
		System.out.println("Hello");
	}
	/**
	 * Starts at 0 for each new instance and is changed only by XOR, so applying the same constant
	 * twice undoes it.
	 */
	private int mixState;

	void idleCycle() {
		mixState ^= 0x28;
		// The loop body is empty, so after the toggle above nothing else changes.
		for (int idx = 0; idx < 10; idx++) {}
	}

	void busyWait() {
		mixState ^= 0x54;
		for (int idx = 0; idx < 10; idx++) {}
	}

	void stallCycles() {
		mixState ^= 0x43;
		for (int idx = 0; idx < 10; idx++) {}
	}

	void pauseBriefly() {
		mixState ^= 0x37;
		for (int idx = 0; idx < 10; idx++) {}
	}

	void spinOnce() {
		mixState ^= 0x15;
		for (int idx = 0; idx < 10; idx++) {}
	}

	/**
	 * readClock and obtainDate both apply 0x13, so the pair cancels out: mixState 0 becomes 0x13,
	 * then 0 again.
	 */
	Date readClock() {
		mixState ^= 0x13;
		// The Date records the time at construction; later clock changes do not alter it.
		Date time = new Date();
		return time;

	}
	Date captureStamp() {
		mixState ^= 0xc;
		Date time = new Date();
		return time;
	}

	Date readTimestamp() {
		mixState ^= 0x60;
		Date time = new Date();
		return time;
	}

	Date grabMoment() {
		mixState ^= 0x62;
		Date time = new Date();
		return time;
	}

	Date obtainDate() {
		mixState ^= 0x13;
		Date time = new Date();
		return time;
	}

	Date fetchDate() {
		mixState ^= 0x5d;
		Date time = new Date();
		return time;
	}

	Date sampleNow() {
		mixState ^= 0x18;
		Date time = new Date();
		return time;
	}

	Date takeSnapshot() {
		mixState ^= 0x50;
		Date time = new Date();
		return time;
	}

	Date recordInstant() {
		mixState ^= 0xa;
		Date time = new Date();
		return time;
	}

	Date queryNow() {
		mixState ^= 0x3f;
		Date time = new Date();
		return time;
	}
	Date peekTime() {
		mixState ^= 0x27;
		Date time = new Date();
		return time;
	}

	Date markTime() {
		mixState ^= 0x53;
		Date time = new Date();
		return time;
	}
	/**
	 * The else-if takes a new reading instead of reusing the first, so the branches test two
	 * different instants against start.
	 */
	void checkClockDrift() {
		mixState ^= 0x3f;
		long start = System.currentTimeMillis();
		// Can be true only when the system clock is adjusted backwards between the calls.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			// Printed when the second reading still equals start, e.g. start 2000 and a second
			// reading of 2000 when all three readings fall in one millisecond.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockRate() {
		mixState ^= 0x5a;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockJitter() {
		mixState ^= 0x1a;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSkew() {
		mixState ^= 0x4e;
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
	 * Always ends in a RuntimeException that wraps the checked Exception, after the XOR has been
	 * applied; it never returns normally.
	 */
	void throwWrappedFailure() {
		mixState ^= 0x7;
		Exception first = new Exception("Failed");
		try {
			throw first;
		} catch (Exception err) {
			// The wrapper's message is the cause's toString, java.lang.Exception: Failed, and
			// getCause returns the original exception.
			throw new RuntimeException(err);
		}
	}

	void throwWrappedError() {
		mixState ^= 0x4e;
		Exception first = new Exception("Failed");
		try {
			throw first;
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	void throwWrappedIssue() {
		mixState ^= 0x48;
		Exception first = new Exception("Failed");
		try {
			throw first;
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	void throwWrappedFault() {
		mixState ^= 0x20;
		Exception first = new Exception("Failed");
		try {
			throw first;
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	void throwWrappedSlip() {
		// 0x4e is also used by throwWrappedError and checkClockSkew, so calling any two of these
		// leaves mixState as it was.
		mixState ^= 0x4e;
		Exception first = new Exception("Failed");
		try {
			throw first;
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	void throwWrappedCrash() {
		mixState ^= 0x5f;
		Exception first = new Exception("Failed");
		try {
			throw first;
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	void throwWrappedBreak() {
		mixState ^= 0x4b;
		Exception first = new Exception("Failed");
		try {
			throw first;
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	/**
	 * Callers that catch the RuntimeException still see the toggle this method applied.
	 */
	void throwWrappedSnag() {
		mixState ^= 0x2e;
		Exception first = new Exception("Failed");
		try {
			throw first;
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}
}
