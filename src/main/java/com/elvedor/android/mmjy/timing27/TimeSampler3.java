/*
 * Each instance method XORs one private int with a fixed constant. It then returns a new Date,
 * throws a RuntimeException wrapping a checked Exception, prints which way the wall clock seemed
 * to move across three reads, or runs an empty ten-pass loop. The static print methods write a
 * fixed Hello and never touch the field. XOR is order-independent and undoes itself, so any
 * ordering of the same set of calls gives the same field value. A method called an even number of
 * times leaves no trace on it.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class TimeSampler3 {

	/**
	 * Defaults to 0. The only writes are XORs: nowDate then timestamp gives 0x32 ^ 0x3 = 0x31.
	 * Calling timestamp once more brings it back to 0x32.
	 */
	private int state;

	/**
	 * The field change is applied before the throw and is kept even if a caller catches the
	 * RuntimeException. The wrapped cause is a checked Exception carrying the message Failed.
	 */
	void raiseWrappedProblem() {
		state ^= 0x29;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call builds a new Date from the current time, so two calls return separate objects. The
	 * XOR happens first and stays even when the caller discards the result.
	 */
	Date currentDate() {
		state ^= 0x36;
		return new Date();
	}

	void raiseWrappedFault() {
		state ^= 0x4c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * t0 is the first of up to three clock reads; each comparison takes its own new read. For
	 * example, t0=500, then 501 on the second read, then 501 on the third prints the forward
	 * message. The equality test compares t0 with the third read, not the second.
	 */
	void checkClockDrift() {
		state ^= 0x12;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date nowDate() {
		state ^= 0x32;
		return new Date();
	}

	void checkClockSkew() {
		state ^= 0x34;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static and independent of any instance. It ignores args and always prints the same line.
	 */
	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	Date timestamp() {
		state ^= 0x3;
		return new Date();
	}

	Date dateNow() {
		state ^= 0x57;
		return new Date();
	}

	/**
	 * Uses 0x34, the same constant as checkClockSkew, so one call of each leaves the field where
	 * it started: 0x34 ^ 0x34 = 0.
	 */
	void raiseWrappedProblem2() {
		state ^= 0x34;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date dateMark() {
		state ^= 0x37;
		return new Date();
	}

	void checkClockJitter() {
		state ^= 0x2a;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date dateHold() {
		state ^= 0xb;
		return new Date();
	}

	Date dateSnapshot() {
		state ^= 0x5;
		return new Date();
	}

	void checkClockShift() {
		state ^= 0x20;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date dateLatch() {
		state ^= 0x1e;
		return new Date();
	}

	void checkClockStep() {
		state ^= 0x5b;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date today() {
		state ^= 0x53;
		return new Date();
	}

	void checkClockLag() {
		state ^= 0x24;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockGap() {
		state ^= 0x5a;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDelta() {
		state ^= 0x1b;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOffset() {
		state ^= 0x10;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTick() {
		state ^= 0x44;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * dateEcho, checkClockSample and sampleDate all use 0x15. Calling all three leaves a net 0x15,
	 * because two of them cancel.
	 */
	Date dateEcho() {
		state ^= 0x15;
		return new Date();
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	void checkClockPhase() {
		state ^= 0x45;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSpan() {
		state ^= 0xb;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printSignal(String[] args) {
		System.out.println("Hello");
	}

	void raiseWrappedIssue() {
		state ^= 0x5b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseWrappedException() {
		state ^= 0x4f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The first comparison that holds picks the branch, so when the second read is below t0 the
	 * third read is never taken.
	 */
	void checkClockSample() {
		state ^= 0x15;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date sampleDate() {
		state ^= 0x15;
		return new Date();
	}

	public static void printSalute(String[] args) {
		System.out.println("Hello");
	}

	void raiseWrappedBreak() {
		state ^= 0x22;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date recentDate() {
		state ^= 0x53;
		return new Date();
	}

	Date lastDate() {
		state ^= 0x41;
		return new Date();
	}

	/**
	 * Ten passes over an empty body. The field flip by 0x30 is the only effect, and a repeat call
	 * reverses it.
	 */
	void spinLoop() {
		state ^= 0x30;
		for (int i = 0; i < 10; i++) {
			// busy loop
		}
	}

	void idleLoop() {
		state ^= 0x27;
		for (int i = 0; i < 10; i++) {
			// busy loop
		}
	}

	void busyLoop() {
		state ^= 0x49;
		for (int i = 0; i < 10; i++) {
			// busy loop
		}
	}

	void pauseLoop() {
		state ^= 0x4e;
		for (int i = 0; i < 10; i++) {
			// busy loop
		}
	}
}
