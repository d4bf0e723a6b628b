/*
 * Each instance method first applies its own XOR constant to a private int and then does one small
 * task. It may return the current time as a Date, compare successive wall-clock reads and print
 * the outcome, throw a RuntimeException around a checked Exception, or loop ten times with an
 * empty body. The static methods only print Hello. Since nothing calls anything else, order of
 * calls doesn't matter, and the field's value reflects only which constants were applied an odd
 * number of times.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class DateStamper {
	/**
	 * Starts at 0 and changes only by XOR with constants from 5 to 100, all below 128, so it stays
	 * in 0 to 127. Several constants repeat (14, 43, 62, 70, 87, 89), so matching pairs of calls
	 * cancel. Concurrent callers on one instance must synchronize, as ^= is not atomic.
	 */
	private int checksum;

	void throwFailure15() {
		// Uses 14, as does throwFailure21, so one call to each leaves checksum unchanged; the XOR
		// happens before the throw and is kept.
		checksum ^= 14;
		try {
			// Thrown and caught in the same method only to be rewrapped, so the method never
			// declares a checked exception yet always fails.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDirection19() {
		checksum ^= 9;
		// Wall-clock time, which can jump backward if the system clock is changed; that is the
		// only route into the first branch.
		long startTime = System.currentTimeMillis();
		// Every test re-reads the clock: with startTime 500, re-reads of 500 then 501 skip both
		// the first and second branches and print the forward message.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getTimestamp12() {
		// From 0 this gives 41; the Date is created after the XOR and reflects that instant.
		checksum ^= 41;
		return new Date();
	}

	void checkClockDirection20() {
		checksum ^= 7;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure16() {
		checksum ^= 69;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure17() {
		checksum ^= 73;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDirection21() {
		checksum ^= 97;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure18() {
		checksum ^= 70;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure19() {
		checksum ^= 83;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDirection22() {
		// Largest constant here: from 0 one call gives 100, and checkClockDirection20 then gives
		// 100 ^ 7 = 99.
		checksum ^= 100;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloR(String[] args) {
		// Static and independent of args, so it prints Hello once whatever array, or null, is
		// passed.
		System.out.println("Hello");
	}

	Date getTimestamp13() {
		checksum ^= 62;
		return new Date();
	}

	void checkClockDirection23() {
		checksum ^= 35;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getTimestamp14() {
		checksum ^= 32;
		return new Date();
	}

	void throwFailure20() {
		// Smallest constant here: a call flips only the bits worth 1 and 4.
		checksum ^= 5;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDirection24() {
		checksum ^= 93;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDirection25() {
		// Shares 62 with getTimestamp13, so one call to each cancels in checksum.
		checksum ^= 62;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getTimestamp15() {
		checksum ^= 43;
		return new Date();
	}

	void throwFailure21() {
		checksum ^= 14;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDirection26() {
		checksum ^= 72;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getTimestamp16() {
		checksum ^= 89;
		return new Date();
	}

	Date getTimestamp17() {
		checksum ^= 68;
		return new Date();
	}

	public static void printHelloS(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloT(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDirection27() {
		checksum ^= 34;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure22() {
		checksum ^= 36;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getTimestamp18() {
		checksum ^= 11;
		return new Date();
	}

	void checkClockDirection28() {
		checksum ^= 89;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloU(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloV(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloW(String[] args) {
		System.out.println("Hello");
	}

	Date getTimestamp19() {
		checksum ^= 70;
		return new Date();
	}

	void spinLoop21() {
		// Same 87 as spinLoop23: from 0 calling both gives 0 ^ 87 ^ 87 = 0.
		checksum ^= 87;
		// The empty body means x only counts 0 to 9; nothing else changes.
		for (int x = 0; x < 10; x ++) {
		}
	}

	void spinLoop22() {
		checksum ^= 29;
		for (int x = 0; x < 10; x ++) {
		}
	}

	void spinLoop23() {
		checksum ^= 87;
		for (int x = 0; x < 10; x ++) {
		}
	}

	void spinLoop24() {
		checksum ^= 43;
		for (int x = 0; x < 10; x ++) {
		}
	}

	void spinLoop25() {
		checksum ^= 57;
		for (int x = 0; x < 10; x ++) {
		}
	}

	void spinLoop26() {
		checksum ^= 98;
		for (int x = 0; x < 10; x ++) {
		}
	}

	void spinLoop27() {
		checksum ^= 39;
		for (int x = 0; x < 10; x ++) {
		}
	}

	void spinLoop28() {
		checksum ^= 99;
		for (int x = 0; x < 10; x ++) {
		}
	}

}
