/*
 * Keeps a per-instance int checksum that every instance method changes by XOR with its own
 * constant, so a second call of the same method undoes the first. Around that update each method
 * does one of four things: it reads the wall clock several times and prints how later readings
 * compare with an earlier one, returns a fresh Date, throws an unchecked exception that wraps a
 * checked one, or runs an empty ten-step loop. The static sayHello variants touch no instance
 * state and only print a line. XOR is commutative, so the final checksum depends only on which
 * methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TimingChecks {
	/**
	 * Starts at 0 as an int field default. For example, checkClockStep then currentDate gives
	 * 0^21=21 and then 21^48=37. Methods with equal constants cancel each other: spinWaitSix and
	 * spinWaitTen both use 80, so calling both leaves the value as it was.
	 */
	private int checksum;

	/**
	 * Reads the clock three times: once into before, then a fresh read for each comparison, so the
	 * branch depends on two different later readings. With before at 1000, a first test read of
	 * 1000 is not smaller, and a second read of 1001 is not equal, so the last message prints. The
	 * first message can appear only if the system clock is set back between reads.
	 */
	void checkClockStep() {
		checksum ^= 21;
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
	 * Static and independent of any instance. The args array is never read, so null or an empty
	 * array is accepted.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call builds a new mutable Date holding the current time in milliseconds, so a caller
	 * can change it without affecting values returned by other calls.
	 */
	Date currentDate() {
		checksum ^= 48;
		return new java.util.Date();
	}

	/**
	 * Uses the same three-read comparison as checkClockStep; only the XOR constant 99 differs.
	 */
	void checkClockJitter() {
		checksum ^= 99;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date sampleDate() {
		checksum ^= 22;
		return new java.util.Date();
	}

	void checkClockShift() {
		checksum ^= 83;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloTwo(String[] args) {
		System.out.println("Hello");
	}

	void checkClockNudge() {
		checksum ^= 3;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockStall() {
		checksum ^= 51;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloThree(String[] args) {
		System.out.println("Hello");
	}

	Date readDate() {
		checksum ^= 13;
		return new java.util.Date();
	}

	Date takeDate() {
		checksum ^= 31;
		return new java.util.Date();
	}

	void checkClockRollback() {
		checksum ^= 43;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSpike() {
		checksum ^= 61;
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
	 * Never returns normally. The checked Exception is caught at once and rethrown as the cause of
	 * a RuntimeException, so callers need no throws clause. The XOR at the top runs before the
	 * throw and is kept.
	 */
	void throwWrapped() {
		checksum ^= 88;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloFour(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloFive(String[] args) {
		System.out.println("Hello");
	}

	void checkClockOrder() {
		// Its constant 97 is shared with spinWaitTwo, so calling both restores the checksum.
		checksum ^= 97;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedTwo() {
		checksum ^= 38;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockGap() {
		checksum ^= 20;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedThree() {
		checksum ^= 25;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFour() {
		// Its constant 50 matches spinWaitEight, so the two cancel even though this call ends in
		// an exception.
		checksum ^= 50;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFive() {
		checksum ^= 59;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockPhase() {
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

	void checkClockRate() {
		checksum ^= 12;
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
		checksum ^= 64;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date stampDate() {
		checksum ^= 60;
		return new java.util.Date();
	}

	void checkClockLag() {
		checksum ^= 49;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDelta() {
		checksum ^= 24;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date stampDateTwo() {
		checksum ^= 70;
		return new java.util.Date();
	}

	/**
	 * The loop body is empty and i is local, so the XOR with 2 is the only lasting effect.
	 */
	void spinWait() {
		checksum ^= 2;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWaitTwo() {
		checksum ^= 97;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWaitThree() {
		checksum ^= 27;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWaitFour() {
		checksum ^= 65;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWaitEight() {
		checksum ^= 50;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWaitSix() {
		checksum ^= 80;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWaitSeven() {
		checksum ^= 76;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWaitOne() {
		checksum ^= 1;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWaitNine() {
		checksum ^= 40;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWaitTen() {
		// Uses the same constant 80 as spinWaitSix, so a call to each leaves the checksum
		// unchanged.
		checksum ^= 80;
		for (int i = 0; i < 10; i++) {
		}
	}
}
