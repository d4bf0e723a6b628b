/*
 * Holds a per-instance int that every instance method flips with a fixed XOR constant before one
 * small task. The tasks are handing back a fresh Date, printing how three wall-clock reads
 * compare, throwing a wrapped exception, or counting through an empty loop. The static methods
 * print Hello and never see the field. The methods are independent, so callers may use them in any
 * order.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimeSkewChecker {
	/**
	 * Starts at 0 and is only XORed with constants from 7 to 93, all below 128, so it stays within
	 * 0 to 127. No two methods here share a constant, so no pair of single calls cancels out.
	 */
	private int checksum;

	void throwFailure9() {
		// The XOR lands before the throw, so it takes effect even though the method always ends
		// with a RuntimeException wrapping the checked Exception.
		checksum ^= 31;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDirection11() {
		checksum ^= 12;
		// One reading is taken here, and each branch test below takes a fresh one, so the
		// less-than and equality checks can compare against different later times.
		long startTime = System.currentTimeMillis();
		// True only if the wall clock was set back between the two reads. Otherwise the equality
		// test reads again, and a same-millisecond result prints the still message.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static and ignores args, so it prints Hello the same way for null, empty or full arrays and
	 * leaves checksum alone.
	 */
	public static void printHelloG(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDirection12() {
		// Worked example: from 0, checkClockDirection11 gives 12, and this call then gives 12 ^ 21
		// = 25.
		checksum ^= 21;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getTimestamp7() {
		// Returns a new Date per call, reflecting the clock at construction, after flipping
		// checksum by 71.
		checksum ^= 71;
		return new Date();
	}

	public static void printHelloH(String[] args) {
		System.out.println("Hello");
	}

	void throwFailure10() {
		checksum ^= 53;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure11() {
		checksum ^= 73;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDirection13() {
		checksum ^= 86;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDirection14() {
		checksum ^= 10;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloI(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloJ(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloK(String[] args) {
		System.out.println("Hello");
	}

	Date getTimestamp8() {
		checksum ^= 44;
		return new Date();
	}

	Date getTimestamp9() {
		checksum ^= 63;
		return new Date();
	}

	void checkClockDirection15() {
		checksum ^= 57;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getTimestamp10() {
		checksum ^= 77;
		return new Date();
	}

	void checkClockDirection16() {
		checksum ^= 55;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloL(String[] args) {
		System.out.println("Hello");
	}

	void throwFailure12() {
		checksum ^= 24;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDirection17() {
		checksum ^= 40;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure13() {
		checksum ^= 22;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloM(String[] args) {
		System.out.println("Hello");
	}

	Date getTimestamp11() {
		checksum ^= 52;
		return new Date();
	}

	void checkClockDirection18() {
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

	public static void printHelloN(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloO(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloP(String[] args) {
		System.out.println("Hello");
	}

	void throwFailure14() {
		checksum ^= 83;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloQ(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The loop has no body, so apart from x counting 0 to 9 the XOR is the only effect.
	 */
	void spinLoop11() {
		checksum ^= 16;
		for (int x = 0; x < 10; x ++) {
		}
	}

	void spinLoop12() {
		checksum ^= 48;
		for (int x = 0; x < 10; x ++) {
		}
	}

	void spinLoop13() {
		checksum ^= 43;
		for (int x = 0; x < 10; x ++) {
		}
	}

	void spinLoop14() {
		checksum ^= 93;
		for (int x = 0; x < 10; x ++) {
		}
	}

	void spinLoop15() {
		checksum ^= 87;
		for (int x = 0; x < 10; x ++) {
		}
	}

	void spinLoop16() {
		checksum ^= 67;
		for (int x = 0; x < 10; x ++) {
		}
	}

	void spinLoop17() {
		checksum ^= 70;
		for (int x = 0; x < 10; x ++) {
		}
	}

	void spinLoop18() {
		checksum ^= 46;
		for (int x = 0; x < 10; x ++) {
		}
	}

	void spinLoop19() {
		checksum ^= 58;
		for (int x = 0; x < 10; x ++) {
		}
	}

	void spinLoop20() {
		// Smallest constant here: from 0 one call gives 7, and a second restores 0.
		checksum ^= 7;
		for (int x = 0; x < 10; x ++) {
		}
	}

}
