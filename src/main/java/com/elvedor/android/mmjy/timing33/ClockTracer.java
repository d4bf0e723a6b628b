/*
 * Keeps one private int, checksum, that every instance method XORs with a fixed constant as its
 * first statement. Each method then runs one of four fixed bodies: a wall-clock probe that prints
 * a verdict, a Date getter, a failure method that always throws an unchecked exception, or an
 * empty ten-step loop. Static print methods stand apart, printing "Hello" and using no instance
 * state. Since XOR commutes, callers may invoke methods in any order and only the parity of each
 * constant affects checksum.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class ClockTracer {
	/**
	 * Zero on construction; each toggle is an XOR, so repeating a call restores the prior value.
	 */
	private int checksum;

	/**
	 * Flips checksum by 0x4e and then always throws, so a caller who catches the exception still
	 * sees the changed checksum.
	 */
	void throwFailure() {
		checksum ^= 0x4e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The caught Exception becomes the cause of a RuntimeException, so the failure escapes
			// without a throws clause, and getCause still returns the "Failed" exception.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each comparison makes its own currentTimeMillis call, so the result reflects up to three
	 * readings taken a few microseconds apart.
	 */
	void checkClockRate() {
		checksum ^= 0x34;
		long t0 = System.currentTimeMillis();
		// Only a backwards step of system time between reads can make this hold, since the wall
		// clock is not monotonic.
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseFailure() {
		checksum ^= 0x2c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportFailure() {
		checksum ^= 0x19;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Ignores args entirely and writes one fixed line to standard output.
	 */
	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	void signalFailure() {
		checksum ^= 0x1f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void abortFailure() {
		checksum ^= 0x42;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a new Date stamped with the current millisecond time, so two calls in the same
	 * millisecond give equal but distinct objects.
	 */
	Date getCurrentDate() {
		checksum ^= 0x25;
		return new Date();
	}

	void checkClockSkew() {
		checksum ^= 0x22;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printAnnouncement(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Shares 0x1f with signalFailure, so calling both returns checksum to its earlier value.
	 */
	void checkClockJitter() {
		checksum ^= 0x1f;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Its 0x54 is also used by getNowDate; from 0, calling both gives 0x54 ^ 0x54 = 0.
	 */
	void checkClockTick() {
		checksum ^= 0x54;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void escalateFailure() {
		checksum ^= 0x50;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void propagateFailure() {
		checksum ^= 0x14;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constants combine bitwise, so from 0 this call gives 5, and a later crashFailure with 4
	 * leaves 5 ^ 4 = 1.
	 */
	void explodeFailure() {
		checksum ^= 5;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getNowDate() {
		checksum ^= 0x54;
		return new Date();
	}

	void checkClockStall() {
		checksum ^= 0x61;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTrend() {
		checksum ^= 0xa;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getTodayDate() {
		checksum ^= 0x49;
		return new Date();
	}

	void haltFailure() {
		checksum ^= 0x41;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Uses 0x12, as getStampDate does, so asking for both dates leaves checksum unchanged.
	 */
	Date getInstantDate() {
		checksum ^= 0x12;
		return new Date();
	}

	public static void printMessage(String[] args) {
		System.out.println("Hello");
	}

	public static void printSalutation(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Toggles 0x41, the same constant as haltFailure, then runs the usual three-read clock probe.
	 */
	void checkClockRegress() {
		checksum ^= 0x41;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockLag() {
		checksum ^= 0x21;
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
		checksum ^= 0x29;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getStampDate() {
		checksum ^= 0x12;
		return new Date();
	}

	void crashFailure() {
		checksum ^= 4;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void faultFailure() {
		checksum ^= 0x20;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getMomentDate() {
		checksum ^= 0x5e;
		return new Date();
	}

	void checkClockGap() {
		checksum ^= 0x2d;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void wrapFailure() {
		checksum ^= 0x17;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Runs ten iterations of an empty body, so the XOR by 1 is its only lasting effect, flipping
	 * just the lowest bit of checksum.
	 */
	void spinDelay() {
		checksum ^= 1;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void pauseLoop() {
		checksum ^= 0x49;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void sleepLoop() {
		checksum ^= 0x30;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void waitLoop() {
		checksum ^= 0x5c;
		for (int i = 0; i < 10; ++i) {
		}
	}

	/**
	 * The last method in the class. Its constant 0x57 is unique here, so this call alone decides
	 * whether those bits stay flipped.
	 */
	void stallLoop() {
		checksum ^= 0x57;
		for (int i = 0; i < 10; ++i) {
		}
	}
}
