/*
 * Returns new Date objects for the current time, prints how the wall clock moved between
 * back-to-back readings, and throws wrapped exceptions. Every instance method first flips bits in
 * one per-instance int, mixState, with XOR. The static methods only print a greeting. Methods can
 * be called in any order, and mixState is the only state carried between calls.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class TimestampReporter {

	/**
	 * Prints Hello once and ignores the argument; every static method in this class behaves the
	 * same.
	 */
	public static void salute(String[] greet) {
		System.out.println("Hello");
	}
	public static void sayHello(String[] greet) {
		System.out.println("Hello");
	}
	public static void announce(String[] greet) {
		System.out.println("Hello");
	}
	public static void echoHello(String[] greet) {
		System.out.println("Hello");
	}
	public static void shout(String[] greet) {
		System.out.println("Hello");
	}
	public static void proclaim(String[] greet) {
		System.out.println("Hello");
	}
	public static void chant(String[] greet) {
		System.out.println("Hello");
	}
	/**
	 * Per-instance; every instance method below flips bits in it with XOR, and applying the same
	 * constant twice restores the old value.
	 */
	private int mixState;
	
	/**
	 * Returns a newly allocated Date for the current time after applying its XOR constant; the
	 * Date methods here differ only in that constant.
	 */
	Date captureInstant() {
		mixState ^= 1;
		Date time = new Date();
		return time;
	}
	Date readTimestamp() {
		mixState ^= 0x32;
		Date time = new Date();
		return time;
	}

	/**
	 * Uses 0x32, like readTimestamp, so calling both in either order restores mixState: 0x07
	 * becomes 0x35, then 0x07 again.
	 */
	Date takeSnapshot() {
		mixState ^= 0x32;
		Date time = new Date();
		return time;
	}

	Date recordInstant() {
		mixState ^= 9;
		Date time = new Date();
		return time;
	}

	Date markTime() {
		mixState ^= 0x50;
		Date time = new Date();
		return time;
	}

	Date queryNow() {
		mixState ^= 0x39;
		Date time = new Date();
		return time;
	}

	Date sampleNow() {
		mixState ^= 0x40;
		Date time = new Date();
		return time;
	}

	Date grabMoment() {
		mixState ^= 0x4b;
		Date time = new Date();
		return time;
	}

	Date peekTime() {
		mixState ^= 0x1e;
		Date time = new Date();
		return time;
	}

	Date fetchDate() {
		mixState ^= 0x5d;
		Date time = new Date();
		return time;
	}

	Date obtainDate() {
		mixState ^= 0x29;
		Date time = new Date();
		return time;
	}

	/**
	 * Shares 0x5d with fetchDate, so these two calls cancel each other's effect on mixState.
	 */
	Date recordClock() {
		mixState ^= 0x5d;
		Date time = new Date();
		return time;
	}

	Date sampleStamp() {
		mixState ^= 0x23;
		Date time = new Date();
		return time;
	}
	/**
	 * Toggles mixState, then runs an empty ten-step loop that changes nothing else; the other loop
	 * methods have the same shape.
	 */
	void spinOnce() {
		mixState ^= 0x40;
		for (int idx = 0; idx < 10; idx++) {
			// spin
		}
	}

	void burnCycles() {
		// The constant 9 matches recordInstant, so calling burnCycles after recordInstant returns
		// mixState to its prior value.
		mixState ^= 9;
		for (int idx = 0; idx < 10; idx++) {
			// spin
		}
	}

	void stallCycles() {
		mixState ^= 0x51;
		for (int idx = 0; idx < 10; idx++) {
			// spin
		}
	}

	void pauseBriefly() {
		mixState ^= 0x45;
		for (int idx = 0; idx < 10; idx++) {
			// spin
		}
	}

	void busyWait() {
		mixState ^= 0x33;
		for (int idx = 0; idx < 10; idx++) {
			// spin
		}
	}

	void idleCycle() {
		// 0x51 is also used by stallCycles and checkClockLag; calling all three leaves a single
		// 0x51 toggle applied.
		mixState ^= 0x51;
		for (int idx = 0; idx < 10; idx++) {
			// spin
		}
	}
	/**
	 * Records start, then reads the clock afresh for each comparison, so exactly one of the three
	 * messages prints per call.
	 */
	void checkClockDrift() {
		mixState ^= 0x5e;
		long start = System.currentTimeMillis();
		// True only if the wall clock was set backwards between the two readings.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			// Also reached when the first reading equals start but the second has moved on, e.g.
			// start 500, then readings 500 and 501.
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockLag() {
		mixState ^= 0x51;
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
		mixState ^= 0x28;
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
		mixState ^= 0x4c;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockWarp() {
		mixState ^= 0x36;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSlip() {
		mixState ^= 0x38;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockStall() {
		mixState ^= 0x2a;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockRate() {
		mixState ^= 0x50;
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
	 * Matches the other checks except for its XOR constant; the printed message depends only on
	 * the clock readings, never on mixState.
	 */
	void checkClockTick() {
		mixState ^= 0x21;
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
	 * Throws every time: the inner throw is caught at once and reissued as a RuntimeException
	 * whose cause is the Exception with the message Failed.
	 */
	void throwWrappedFailure() {
		mixState ^= 0x5f;
		Exception first = new Exception("Failed");
		try {
			throw first;
		} catch (Exception err) {
			// The wrapper is unchecked, so callers are not forced to declare or catch it, and code
			// after a call to one of these methods does not run.
			throw new RuntimeException(err);
		}
	}

	void throwWrappedError() {
		mixState ^= 0x20;
		Exception first = new Exception("Failed");
		try {
			throw first;
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	void throwWrappedIssue() {
		mixState ^= 0xc;
		Exception first = new Exception("Failed");
		try {
			throw first;
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	void throwWrappedCrash() {
		mixState ^= 0x41;
		Exception first = new Exception("Failed");
		try {
			throw first;
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	/**
	 * Like the other throwing methods, it keeps its mixState toggle, because the XOR runs before
	 * the exception is created.
	 */
	void throwWrappedBreak() {
		mixState ^= 0x14;
		Exception first = new Exception("Failed");
		try {
			throw first;
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}
}
