/*
 * Keeps its own per-instance checksum, which each instance method flips by XOR with a fixed value.
 * After that update, the method compares clock readings, returns a new Date, throws a wrapped
 * exception or runs an empty loop. Instances share no state with each other or with TimingChecks,
 * and the static sayHello methods only print. Call order never changes the final checksum; only
 * the number of times each method ran does.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TimingStubs {
	/**
	 * Defaults to 0. For example, takeDate then spinWaitFour apply 17 twice and give back 0. The
	 * same holds for throwWrappedNine with spinWaitSix (13) and for spinWaitTwo with spinWaitTen
	 * (79).
	 */
	private int checksum;

	/**
	 * Static, so it cannot reach checksum. The args array is ignored.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Always ends by throwing a RuntimeException whose cause is an Exception with message Failed.
	 * The XOR with 69 is applied first and stays even though the call fails.
	 */
	void throwWrapped() {
		checksum ^= 69;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloTwo(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloThree(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedTwo() {
		checksum ^= 91;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reads before, then reads the clock again for each test. With before at 500, readings of 500
	 * then 500 print the middle message, and readings of 500 then 501 print the last.
	 */
	void checkClockDrift() {
		checksum ^= 58;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Returns a new Date on every call, at millisecond precision. Two calls in the same
	 * millisecond give equal but distinct objects.
	 */
	Date currentDate() {
		checksum ^= 26;
		return new java.util.Date();
	}

	void throwWrappedThree() {
		checksum ^= 20;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date sampleDate() {
		checksum ^= 41;
		return new java.util.Date();
	}

	Date readDate() {
		checksum ^= 37;
		return new java.util.Date();
	}

	void throwWrappedOne() {
		checksum ^= 71;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloFour(String[] args) {
		System.out.println("Hello");
	}

	void checkClockJitter() {
		checksum ^= 34;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date takeDate() {
		checksum ^= 17;
		return new java.util.Date();
	}

	void throwWrappedFive() {
		checksum ^= 36;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 36 is also the constant of throwWrappedFive, so one call of each leaves the checksum
	 * unchanged.
	 */
	void checkClockSkew() {
		checksum ^= 36;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTrend() {
		checksum ^= 32;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedSix() {
		checksum ^= 45;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockStall() {
		checksum ^= 31;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedSeven() {
		checksum ^= 9;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date stampDate() {
		checksum ^= 39;
		return new java.util.Date();
	}

	void checkClockOrder() {
		checksum ^= 90;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedEight() {
		checksum ^= 4;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloFive(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloSix(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedNine() {
		checksum ^= 13;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloSeven(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloEight(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedTen() {
		checksum ^= 42;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The body is empty and i is discarded, so the XOR with 79 is the whole effect of the method.
	 */
	void spinWaitTwo() {
		checksum ^= 79;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWaitOne() {
		checksum ^= 60;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWaitThree() {
		checksum ^= 44;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWaitFour() {
		checksum ^= 17;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWaitFive() {
		checksum ^= 59;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWaitSix() {
		checksum ^= 13;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWaitSeven() {
		checksum ^= 14;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWaitEight() {
		checksum ^= 81;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWaitNine() {
		checksum ^= 100;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWaitTen() {
		checksum ^= 79;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * 78 differs from the 79 of spinWaitTen only in the lowest bit, so calling both flips just bit
	 * 0 of the checksum.
	 */
	void spinWaitEleven() {
		checksum ^= 78;
		for (int i = 0; i < 10; i++) {
		}
	}
}
