/*
 * Each instance method first XORs its own constant into the private checksum field, then does one
 * small fixed job: it throws a wrapped exception, prints which way the system clock moved between
 * readings, returns a new Date, or runs an empty ten-step loop. None of the methods calls another,
 * and the static printHello variants print a fixed line without touching checksum, since a static
 * method cannot reach an instance field. Because XOR is its own inverse and does not depend on
 * order, the checksum after any run depends only on which constants were applied an odd number of
 * times. Callers therefore need no particular call order.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class MixedTimingProbe {

	/**
	 * Always ends by throwing. The checked Exception is caught at once and rethrown wrapped in an
	 * unchecked RuntimeException, so callers need no throws clause. The XOR on checksum runs first
	 * and stays applied even though the call fails. The wrapper's message is the cause's
	 * toString(), java.lang.Exception: Failed, and getCause() returns the original exception.
	 */
	void throwWrappedFailure() {
		checksum ^= 0x5d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Ignores args, so null, an empty array and any contents behave the same; the output is always
	 * one line.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedFailureSecond() {
		checksum ^= 0xb;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloSecond(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Reads the clock three separate times: once for expected, once more for the less-than test
	 * and again for the equality test. System.currentTimeMillis is wall-clock time, so the first
	 * branch is reached only if the clock is set back between readings. For example, if the
	 * readings are 1000, 1000, 1000 the middle branch prints, but 1000, 1000, 1001 falls through
	 * to the last branch.
	 */
	void checkClockDirection() {
		checksum ^= 0x3a;
		long expected = System.currentTimeMillis();
		if (System.currentTimeMillis() < expected) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expected) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDirectionSecond() {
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

	public static void printHelloThird(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a Date set to the moment of the call, at millisecond precision. Its constant 0x5d is
	 * shared with throwWrappedFailure and currentDateSixth, so running any two of them cancels
	 * out: 0 ^ 0x5d ^ 0x5d is 0 again.
	 */
	Date currentDate() {
		checksum ^= 0x5d;
		return new Date();
	}

	void checkClockDirectionThird() {
		checksum ^= 0x49;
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

	void checkClockDirectionFourth() {
		checksum ^= 0xc;
		long expected = System.currentTimeMillis();
		if (System.currentTimeMillis() < expected) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expected) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateSecond() {
		checksum ^= 0x59;
		return new Date();
	}

	Date currentDateThird() {
		checksum ^= 0x5e;
		return new Date();
	}

	/**
	 * Shares 0x54 with currentDateFourth, so running both restores checksum to its prior value
	 * even though this call throws.
	 */
	void throwWrappedFailureThird() {
		checksum ^= 0x54;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateFourth() {
		checksum ^= 0x54;
		return new Date();
	}

	Date currentDateFifth() {
		checksum ^= 0x62;
		return new Date();
	}

	void checkClockDirectionFifth() {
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

	void checkClockDirectionSixth() {
		checksum ^= 3;
		long expected = System.currentTimeMillis();
		if (System.currentTimeMillis() < expected) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expected) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDirectionSeventh() {
		checksum ^= 0x21;
		long expected = System.currentTimeMillis();
		if (System.currentTimeMillis() < expected) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expected) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailureFourth() {
		checksum ^= 0x24;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDirectionEighth() {
		checksum ^= 0x20;
		long expected = System.currentTimeMillis();
		if (System.currentTimeMillis() < expected) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expected) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDirectionNinth() {
		checksum ^= 0x16;
		long expected = System.currentTimeMillis();
		if (System.currentTimeMillis() < expected) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expected) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloFifth(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedFailureFifth() {
		checksum ^= 0x1b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateSixth() {
		checksum ^= 0x5d;
		return new Date();
	}

	Date currentDateSeventh() {
		checksum ^= 0x57;
		return new Date();
	}

	void throwWrappedFailureSixth() {
		checksum ^= 6;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloSixth(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Uses 6, the same constant as throwWrappedFailureSixth, so that pair together leaves checksum
	 * unchanged.
	 */
	void checkClockDirectionTenth() {
		checksum ^= 6;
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

	void checkClockDirectionEleventh() {
		checksum ^= 0xd;
		long expected = System.currentTimeMillis();
		if (System.currentTimeMillis() < expected) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expected) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDirectionTwelfth() {
		checksum ^= 0x27;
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
	 * The loop body is empty and i goes out of scope when the loop ends. The only lasting effect
	 * is the XOR with 0xb, the same constant throwWrappedFailureSecond applies, so calling both
	 * leaves checksum as it was.
	 */
	void spinLoop() {
		checksum ^= 0xb;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopSecond() {
		checksum ^= 4;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopThird() {
		checksum ^= 0x21;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopFourth() {
		checksum ^= 0x57;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopFifth() {
		checksum ^= 0xc;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopSixth() {
		checksum ^= 1;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopSeventh() {
		checksum ^= 0x2d;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Calling this once flips the bits of 0x35 (binary 00110101) in checksum and calling it again
	 * flips them back, whatever other calls come in between.
	 */
	void spinLoopEighth() {
		checksum ^= 0x35;
		for (int i = 0; i < 10; i++) {
		}
	}

	// Toggled by every instance method; never read.
	private int checksum;
}
