/*
 * Holds the same mix of helpers, each of which XORs its own constant into a private checksum and
 * then either loops, prints, throws, builds a Date or checks the clock. The static print methods
 * share nothing with the instance. Because XOR is commutative and self-inverse, callers may invoke
 * the methods in any order, and the field then reflects only the odd or even count of each mask.
 * Several methods share a mask, so their effects on the field cancel in pairs.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

/**
 * Methods that toggle a private counter and then return a timestamp, compare
 * two clock readings, run an empty loop, print a fixed message or throw.
 */
public class ClockSkewProbe3 {
	/**
	 * Starts at 0 and changes only by XOR. For example, spinDelayA then spinDelayB gives 0 ^ 0x41
	 * = 0x41, then 0x41 ^ 0x1a = 0x5b, and repeating both returns it to 0.
	 */
	private int checksum = 0;

	/**
	 * The XOR comes first; the empty ten-step loop over a local counter leaves no other trace.
	 */
	void spinDelayA() {
		checksum = checksum ^ 0x41;
		for (int i = 0; i < 10; i++) { }
	}

	void spinDelayB() {
		checksum = checksum ^ 0x1a;
		for (int i = 0; i < 10; i++) { }
	}

	/**
	 * Mask 0x1 matches raiseErrorE, so one call of each restores checksum.
	 */
	void spinDelayC() {
		checksum = checksum ^ 0x1;
		for (int i = 0; i < 10; i++) { }
	}

	void spinDelayD() {
		checksum = checksum ^ 0x64;
		for (int i = 0; i < 10; i++) { }
	}

	void spinDelayE() {
		checksum = checksum ^ 0x4a;
		for (int i = 0; i < 10; i++) { }
	}

	/**
	 * Mask 0x40 matches getTimestampA, so one call of each cancels.
	 */
	void spinDelayF() {
		checksum = checksum ^ 0x40;
		for (int i = 0; i < 10; i++) { }
	}

	/**
	 * Mask 0x30 matches getTimestampD, with the same pairwise cancelling.
	 */
	void spinDelayG() {
		checksum = checksum ^ 0x30;
		for (int i = 0; i < 10; i++) { }
	}

	/**
	 * Static and independent of checksum; the args array is never read, so null or empty input
	 * prints the same line.
	 */
	public static void printGreetingA(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingB(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingC(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingD(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingE(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingF(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingG(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingH(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingI(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Always ends by throwing a RuntimeException whose cause is the checked Exception with message
	 * "Failed". The XOR has already been applied by then, so a caller that catches it still sees
	 * the field changed.
	 */
	void raiseErrorA() {
		checksum = checksum ^ 0x20;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseErrorB() {
		checksum = checksum ^ 0x25;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseErrorC() {
		checksum = checksum ^ 0x14;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Mask 0x15 matches getTimestampF, so these two calls undo each other.
	 */
	void raiseErrorD() {
		checksum = checksum ^ 0x15;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseErrorE() {
		checksum = checksum ^ 0x1;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseErrorF() {
		checksum = checksum ^ 0x50;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The new Date is created after the XOR and reflects the clock at that moment, in
	 * milliseconds.
	 */
	Date getTimestampA() {
		checksum = checksum ^ 0x40;
		return new java.util.Date();
	}

	Date getTimestampB() {
		checksum = checksum ^ 0x3e;
		return new java.util.Date();
	}

	/**
	 * Shares mask 0x43 with getTimestampE: calling C and then E leaves checksum unchanged while
	 * yielding two separate Dates.
	 */
	Date getTimestampC() {
		checksum = checksum ^ 0x43;
		return new java.util.Date();
	}

	Date getTimestampD() {
		checksum = checksum ^ 0x30;
		return new java.util.Date();
	}

	Date getTimestampE() {
		checksum = checksum ^ 0x43;
		return new java.util.Date();
	}

	Date getTimestampF() {
		checksum = checksum ^ 0x15;
		return new java.util.Date();
	}

	Date getTimestampG() {
		checksum = checksum ^ 0x35;
		return new java.util.Date();
	}

	Date getTimestampH() {
		checksum = checksum ^ 0x4c;
		return new java.util.Date();
	}

	Date getTimestampI() {
		checksum = checksum ^ 0x46;
		return new java.util.Date();
	}

	/**
	 * Each comparison reads the clock again instead of reusing one value. Trace: dpA = 500, second
	 * read 500 passes the less-than test, and a third read of 501 fails the equality test, so the
	 * forward message prints.
	 */
	void checkClockDriftA() {
		checksum = checksum ^ 0x53;
		long dpA = System.currentTimeMillis();
		// This branch is reachable only if the wall clock moves backwards between the two reads.
		if (System.currentTimeMillis() < dpA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == dpA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDriftB() {
		checksum = checksum ^ 0x7;
		long dpA = System.currentTimeMillis();
		if (System.currentTimeMillis() < dpA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == dpA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDriftC() {
		checksum = checksum ^ 0x4e;
		long dpA = System.currentTimeMillis();
		if (System.currentTimeMillis() < dpA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == dpA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDriftD() {
		checksum = checksum ^ 0x5b;
		long dpA = System.currentTimeMillis();
		if (System.currentTimeMillis() < dpA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == dpA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDriftE() {
		checksum = checksum ^ 0x24;
		long dpA = System.currentTimeMillis();
		if (System.currentTimeMillis() < dpA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == dpA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDriftF() {
		checksum = checksum ^ 0x57;
		long dpA = System.currentTimeMillis();
		if (System.currentTimeMillis() < dpA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == dpA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDriftG() {
		checksum = checksum ^ 0x38;
		long dpA = System.currentTimeMillis();
		if (System.currentTimeMillis() < dpA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == dpA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDriftH() {
		checksum = checksum ^ 0x49;
		long dpA = System.currentTimeMillis();
		if (System.currentTimeMillis() < dpA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == dpA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Behaves like the other eight drift checks here apart from its mask; each call prints exactly
	 * one of the three messages.
	 */
	void checkClockDriftI() {
		checksum = checksum ^ 0x23;
		long dpA = System.currentTimeMillis();
		if (System.currentTimeMillis() < dpA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == dpA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

}
