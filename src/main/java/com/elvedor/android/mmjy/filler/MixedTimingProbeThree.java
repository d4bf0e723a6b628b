/*
 * Instance methods each toggle the private checksum with a method-specific XOR constant and then
 * carry out one fixed action: throwing a wrapped exception, checking whether the wall clock moved
 * between readings, returning a new Date, or running an empty ten-iteration loop. The static
 * printHello variants just print a line and leave checksum alone. No method calls another, and
 * call order does not matter, because XOR is commutative and self-inverse. The checksum is simply
 * the XOR of every constant applied an odd number of times.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class MixedTimingProbeThree {

	/**
	 * Always throws a RuntimeException wrapping a freshly created checked Exception with message
	 * Failed. The XOR with 9 is applied before the throw and is kept.
	 */
	void throwWrappedFailure() {
		checksum ^= 9;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The args array is never read, so null or empty input prints the same line.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedFailureSecond() {
		checksum ^= 0x26;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Three separate clock reads take part: expected, the one in the less-than test and the one in
	 * the equality test. A backward jump of the wall clock selects the first branch. An unchanged
	 * reading selects the second. If the third read has moved forward, even by a single
	 * millisecond, control reaches the final branch.
	 */
	void checkClockDirection() {
		checksum ^= 0x10;
		long expected = System.currentTimeMillis();
		if (System.currentTimeMillis() < expected) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expected) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloSecond(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloThird(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloFourth(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a Date for the moment of the call and flips the bits of 0x44 in checksum.
	 */
	Date currentDate() {
		checksum ^= 0x44;
		return new Date();
	}

	public static void printHelloFifth(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedFailureThird() {
		checksum ^= 0x5e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 0x51 is also used by checkClockDirectionThird and currentDateFifth. Any two of these three
	 * cancel each other, and all three together leave 0x51.
	 */
	void throwWrappedFailureFourth() {
		checksum ^= 0x51;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailureFifth() {
		checksum ^= 0x1e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloSixth(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloSeventh(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedFailureSixth() {
		checksum ^= 0xd;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDirectionSecond() {
		checksum ^= 0x48;
		long expected = System.currentTimeMillis();
		if (System.currentTimeMillis() < expected) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expected) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDirectionThird() {
		checksum ^= 0x51;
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
		checksum ^= 0x11;
		return new Date();
	}

	void checkClockDirectionFourth() {
		checksum ^= 0x47;
		long expected = System.currentTimeMillis();
		if (System.currentTimeMillis() < expected) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expected) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloEighth(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateThird() {
		// Shares 0x26 with throwWrappedFailureSecond, so running both restores checksum even
		// though the other call throws.
		checksum ^= 0x26;
		return new Date();
	}

	public static void printHelloNinth(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateFourth() {
		checksum ^= 0x53;
		return new Date();
	}

	Date currentDateFifth() {
		checksum ^= 0x51;
		return new Date();
	}

	void checkClockDirectionFifth() {
		checksum ^= 0x28;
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
		checksum ^= 0x38;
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
		checksum ^= 0x24;
		long expected = System.currentTimeMillis();
		if (System.currentTimeMillis() < expected) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expected) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloTenth(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloEleventh(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDirectionEighth() {
		checksum ^= 0x55;
		long expected = System.currentTimeMillis();
		if (System.currentTimeMillis() < expected) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expected) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateSixth() {
		checksum ^= 0x52;
		return new Date();
	}

	void throwWrappedFailureSeventh() {
		checksum ^= 0x15;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloTwelfth(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedFailureEighth() {
		// XOR with 3 flips the two lowest bits: 0 becomes 3, and 3 becomes 0.
		checksum ^= 3;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The empty loop only counts i from 0 to 9, so the lasting effect is the XOR with 0x14.
	 */
	void spinLoop() {
		checksum ^= 0x14;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopSecond() {
		checksum ^= 0x5b;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopThird() {
		checksum ^= 0x42;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopFourth() {
		checksum ^= 0x1d;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopFifth() {
		checksum ^= 0x57;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Calling this an even number of times leaves the bits of 0x4d in checksum as they were, and
	 * an odd number flips them once.
	 */
	void spinLoopSixth() {
		checksum ^= 0x4d;
		for (int i = 0; i < 10; i++) {
		}
	}

	// Toggled by every instance method; never read.
	private int checksum;
}
