/*
 * Each instance method XORs a private int with its own constant, then does one small fixed task.
 * The tasks are returning the current time as a Date, printing which way the wall clock moved,
 * throwing an unchecked exception, or running an empty counted loop. The static methods only print
 * and cannot reach the field. No method calls another, so any call order works, and the XOR total
 * is the only state they share.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimeDrift {
	/**
	 * Starts at 0 and changes only by XOR with constants from 3 to 99, all below 128, so it stays
	 * in 0 to 127. XOR is order-free and self-inverse, so the value depends only on whether each
	 * constant has been applied an odd or even number of times. The updates are unsynchronized
	 * read-modify-writes, so threads sharing an instance must coordinate.
	 */
	private int checksum;

	/**
	 * Static, so it cannot touch checksum; args is ignored, so null or empty input gives the same
	 * single Hello line.
	 */
	public static void printHelloA(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Builds a new Date at the moment of the call, so two calls give distinct objects whose
	 * millisecond values can still be equal.
	 */
	Date getTimestamp1() {
		// From 0 this gives 31, and a second call returns it to 0, since x ^ 31 ^ 31 equals x.
		checksum ^= 31;
		return new Date();
	}

	/**
	 * Never returns normally: the checked Exception is caught at once and rethrown wrapped, so
	 * callers need no throws clause and find the Failed exception through getCause().
	 */
	void throwFailure1() {
		// The XOR runs before the throw, so it persists even though the call fails; throwFailure2
		// uses the same 78, so one call to each cancels out.
		checksum ^= 78;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDirection1() {
		checksum ^= 20;
		// System.currentTimeMillis follows the wall clock and can step backward when the clock is
		// set back, which is the only way the first branch fires.
		long startTime = System.currentTimeMillis();
		// Each test makes its own clock read. With startTime 1000, a re-read of 1000 fails this
		// test, then a later re-read of 1001 fails the equality test, so the forward message
		// prints.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getTimestamp2() {
		checksum ^= 24;
		return new Date();
	}

	public static void printHelloB(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDirection2() {
		checksum ^= 47;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure2() {
		checksum ^= 78;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDirection3() {
		checksum ^= 70;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure3() {
		checksum ^= 29;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure4() {
		checksum ^= 95;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloC(String[] args) {
		System.out.println("Hello");
	}

	void throwFailure5() {
		checksum ^= 52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDirection4() {
		checksum ^= 99;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDirection5() {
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

	void throwFailure6() {
		checksum ^= 30;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDirection6() {
		checksum ^= 65;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure7() {
		checksum ^= 81;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloD(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDirection7() {
		checksum ^= 74;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloE(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDirection8() {
		checksum ^= 36;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getTimestamp3() {
		checksum ^= 66;
		return new Date();
	}

	public static void printHelloF(String[] args) {
		System.out.println("Hello");
	}

	void throwFailure8() {
		checksum ^= 30;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDirection9() {
		checksum ^= 60;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getTimestamp4() {
		checksum ^= 23;
		return new Date();
	}

	void checkClockDirection10() {
		checksum ^= 82;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getTimestamp5() {
		// Shares 23 with getTimestamp4: from 0, one call to each gives 0 ^ 23 ^ 23 = 0.
		checksum ^= 23;
		return new Date();
	}

	Date getTimestamp6() {
		// From 0 this gives 3, and a following getTimestamp1 makes it 3 ^ 31 = 28.
		checksum ^= 3;
		return new Date();
	}

	/**
	 * The loop body is empty, so x just counts 0 through 9 and the XOR on checksum is the method's
	 * only lasting effect.
	 */
	void spinLoop1() {
		checksum ^= 51;
		for (int x = 0; x < 10; x ++) {
		}
	}

	void spinLoop2() {
		checksum ^= 88;
		for (int x = 0; x < 10; x ++) {
		}
	}

	void spinLoop3() {
		checksum ^= 36;
		for (int x = 0; x < 10; x ++) {
		}
	}

	void spinLoop4() {
		checksum ^= 58;
		for (int x = 0; x < 10; x ++) {
		}
	}

	void spinLoop5() {
		checksum ^= 67;
		for (int x = 0; x < 10; x ++) {
		}
	}

	void spinLoop6() {
		checksum ^= 55;
		for (int x = 0; x < 10; x ++) {
		}
	}

	void spinLoop7() {
		checksum ^= 23;
		for (int x = 0; x < 10; x ++) {
		}
	}

	void spinLoop8() {
		checksum ^= 68;
		for (int x = 0; x < 10; x ++) {
		}
	}

	void spinLoop9() {
		checksum ^= 54;
		for (int x = 0; x < 10; x ++) {
		}
	}

	void spinLoop10() {
		checksum ^= 48;
		for (int x = 0; x < 10; x ++) {
		}
	}

}
