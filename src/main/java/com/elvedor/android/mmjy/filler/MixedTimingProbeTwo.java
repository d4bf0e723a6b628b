/*
 * Every instance method XORs a fixed per-method constant into checksum before doing a single fixed
 * task: throwing a RuntimeException that wraps a checked Exception, comparing successive
 * System.currentTimeMillis readings and printing the outcome, returning a fresh Date, or looping
 * ten times with an empty body. Static printHello variants only print a line and cannot touch the
 * instance field. The methods share no other state and do not call each other, so they may run in
 * any order. The final checksum is the XOR of every constant applied an odd number of times.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class MixedTimingProbeTwo {

	/**
	 * Never returns normally. The checked Exception is caught immediately and rethrown inside a
	 * RuntimeException, whose getCause() gives back the original Exception with message Failed.
	 * The XOR with 0x61 has already happened by then and is not undone.
	 */
	void throwWrappedFailure() {
		checksum ^= 0x61;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Makes three clock readings, because each branch test calls currentTimeMillis again. The
	 * less-than branch is reachable only when the wall clock is adjusted backwards between
	 * readings. If the equality test's reading has moved one millisecond past expected, the last
	 * branch prints even though the first test saw no change.
	 */
	void checkClockDirection() {
		checksum ^= 0x3d;
		long expected = System.currentTimeMillis();
		if (System.currentTimeMillis() < expected) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expected) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The argument is never read, so any array, empty or null, gives the same single line of
	 * output.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloSecond(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Produces a new Date for the current instant. Its constant 0x2a matches
	 * checkClockDirectionTwelfth, so starting from 0, calling both gives 0x2a ^ 0x2a, which is 0.
	 */
	Date currentDate() {
		checksum ^= 0x2a;
		return new Date();
	}

	/**
	 * XOR with 2 flips only the second-lowest bit, so 0 becomes 2 and a second call makes it 0
	 * again.
	 */
	void throwWrappedFailureSecond() {
		checksum ^= 2;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloThird(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDirectionSecond() {
		// XOR with 1 flips only the lowest bit, which toggles checksum between even and odd on
		// each call.
		checksum ^= 1;
		long expected = System.currentTimeMillis();
		if (System.currentTimeMillis() < expected) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expected) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloFourth(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedFailureThird() {
		checksum ^= 0xb;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailureFourth() {
		checksum ^= 0x32;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateSecond() {
		checksum ^= 0x50;
		return new Date();
	}

	public static void printHelloFifth(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Uses the same constant, 0x42, as checkClockDirectionNinth, so one call of each cancels and
	 * checksum keeps its earlier value.
	 */
	void checkClockDirectionThird() {
		checksum ^= 0x42;
		long expected = System.currentTimeMillis();
		if (System.currentTimeMillis() < expected) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expected) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateThird() {
		checksum ^= 0x5a;
		return new Date();
	}

	public static void printHelloSixth(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedFailureFifth() {
		checksum ^= 0x25;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDirectionFourth() {
		checksum ^= 0x13;
		long expected = System.currentTimeMillis();
		if (System.currentTimeMillis() < expected) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expected) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloSeventh(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedFailureSixth() {
		checksum ^= 0x5c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloEighth(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * 0x21 is applied once per call. Starting from 0, three calls give 0x21, because two of them
	 * cancel.
	 */
	Date currentDateFourth() {
		checksum ^= 0x21;
		return new Date();
	}

	void checkClockDirectionFifth() {
		checksum ^= 0x5e;
		long expected = System.currentTimeMillis();
		if (System.currentTimeMillis() < expected) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expected) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDirectionSixth() {
		checksum ^= 0x44;
		long expected = System.currentTimeMillis();
		if (System.currentTimeMillis() < expected) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expected) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloNinth(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDirectionSeventh() {
		checksum ^= 0x12;
		long expected = System.currentTimeMillis();
		if (System.currentTimeMillis() < expected) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expected) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateFifth() {
		checksum ^= 0x19;
		return new Date();
	}

	public static void printHelloTenth(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDirectionEighth() {
		checksum ^= 0x1a;
		long expected = System.currentTimeMillis();
		if (System.currentTimeMillis() < expected) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expected) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailureSeventh() {
		checksum ^= 0x52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Like the other throwing variants, it leaves the 0x30 toggle in place even though the method
	 * exits through the exception.
	 */
	void throwWrappedFailureEighth() {
		checksum ^= 0x30;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateSixth() {
		checksum ^= 0x38;
		return new Date();
	}

	void checkClockDirectionNinth() {
		checksum ^= 0x42;
		long expected = System.currentTimeMillis();
		if (System.currentTimeMillis() < expected) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expected) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDirectionTenth() {
		checksum ^= 0x5f;
		long expected = System.currentTimeMillis();
		if (System.currentTimeMillis() < expected) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expected) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateSeventh() {
		checksum ^= 0x4f;
		return new Date();
	}

	void checkClockDirectionEleventh() {
		checksum ^= 0x18;
		long expected = System.currentTimeMillis();
		if (System.currentTimeMillis() < expected) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expected) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Returns the current time as a Date after flipping the bits of 0x31 in checksum.
	 */
	Date currentDateEighth() {
		checksum ^= 0x31;
		return new Date();
	}

	void checkClockDirectionTwelfth() {
		checksum ^= 0x2a;
		long expected = System.currentTimeMillis();
		if (System.currentTimeMillis() < expected) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expected) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Ten empty iterations with i from 0 to 9 change nothing outside the method, so the XOR with
	 * 0xe is the only observable effect.
	 */
	void spinLoop() {
		checksum ^= 0xe;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Applies 0x3c. Following spinLoop's 0xe from 0, this gives 0xe ^ 0x3c, which is 0x32.
	 */
	void spinLoopSecond() {
		checksum ^= 0x3c;
		for (int i = 0; i < 10; i++) {
		}
	}

	// Toggled by every instance method; never read.
	private int checksum;
}
