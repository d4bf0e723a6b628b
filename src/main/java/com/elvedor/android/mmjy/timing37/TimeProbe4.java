/*
 * Holds one private int that every instance method changes by XOR with a fixed constant before
 * doing its own small task. The tasks are of four kinds: return a new Date for the current
 * instant, compare fresh clock readings and print a line, throw an unchecked exception, or run an
 * empty ten-step loop. The static print methods never touch that int. XOR can be applied in any
 * order, so the final checksum depends only on which methods ran and how many times, not on their
 * sequence. A method that runs twice leaves the checksum as it was.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class TimeProbe4 {

	/**
	 * Starts at 0 as an int field default. Each call flips the bits of its own constant, so 0 ^
	 * 0x50 gives 0x50, and then ^ 0x14 gives 0x44 whichever of the two methods ran first.
	 */
	private int checksum;

	/**
	 * Flips the checksum first, so that change stays even though this method always ends by
	 * throwing.
	 */
	void raiseWrappedError() {
		checksum ^= 0x50;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping the checked Exception in a RuntimeException lets the method skip a throws
			// clause. Callers get the "Failed" exception back through getCause().
			throw new RuntimeException(e);
		}
	}

	void raiseWrappedFault() {
		checksum ^= 0x14;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Takes one baseline reading of the wall clock, then compares it with two later readings and
	 * prints one of three lines.
	 */
	void logClockDrift() {
		this.checksum ^= 5;
		// currentTimeMillis follows the system wall clock, so a clock adjustment between readings
		// can make a later value smaller, which is the case the first branch reports.
		long startTs = System.currentTimeMillis();

		// Each condition makes its own clock call, so the two tests see different readings. For
		// example, with startTs 1000, a first re-read of 1000 fails the < test, and a second
		// re-read of 1001 fails the == test, so "moving forward" is printed.
		if (System.currentTimeMillis() < startTs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseWrappedFlap() {
		this.checksum ^= 4;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void logClockStatus() {
		this.checksum ^= 0x1f;
		long startTs = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseWrappedProblem() {
		this.checksum ^= 0x27;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call builds a new Date from the time at the moment of construction, so two calls can
	 * give different millisecond values.
	 */
	Date getCurrentDate() {
		this.checksum ^= 0x47;
		return new Date();
	}

	void logTimeOrder() {
		this.checksum ^= 0xf;
		long startTs = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseWrappedIssue() {
		this.checksum ^= 0x5f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Uses 0x64, the same constant as getDateValue, so calling both leaves the checksum unchanged:
	 * 0x64 ^ 0x64 is 0.
	 */
	Date getTimestamp() {
		this.checksum ^= 0x64;
		return new Date();
	}

	void logTimeProgress() {
		this.checksum ^= 0x2f;
		long startTs = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getNowDate() {
		this.checksum ^= 3;
		return new Date();
	}

	Date getClockDate() {
		this.checksum ^= 0x19;
		return new Date();
	}

	void logClockSkew() {
		// Shares 0x5f with raiseWrappedIssue, so one call of each cancels out in the checksum.
		this.checksum ^= 0x5f;
		long startTs = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static, so it has no checksum to change. The argv array is never read, so a null or empty
	 * array makes no difference.
	 */
	public static void printGreeting(String[] argv) {
		System.out.println("Hello");
	}

	void raiseWrappedTrouble() {
		this.checksum ^= 7;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseWrappedCrash() {
		this.checksum ^= 0x3a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloWorld(String[] argv) {
		System.out.println("Hello");
	}

	void logTimeMovement() {
		this.checksum ^= 3;
		long startTs = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void logClockTick() {
		this.checksum ^= 0x39;
		long startTs = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void logClockCheck() {
		this.checksum ^= 0xc;
		long startTs = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloAgain(String[] argv) {
		System.out.println("Hello");
	}

	public static void printHelloTwice(String[] argv) {
		System.out.println("Hello");
	}

	void logTimeSkew() {
		this.checksum ^= 0x26;
		long startTs = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void logTimeTrend() {
		this.checksum ^= 0xe;
		long startTs = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getDateValue() {
		this.checksum ^= 0x64;
		return new Date();
	}

	public static void printHelloThrice(String[] argv) {
		System.out.println("Hello");
	}

	public static void printHelloFourth(String[] argv) {
		System.out.println("Hello");
	}

	void raiseWrappedFailure() {
		this.checksum ^= 0x41;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Its constant 4 matches raiseWrappedFlap, so idleLoop plus raiseWrappedFlap returns the
	 * checksum to its prior value.
	 */
	void idleLoop() {
		checksum ^= 4;
		// The loop body is empty, so the only lasting effect of the method is the XOR above.
		for (int i = 0; i < 10; i++) {
			// still busy...
		}
	}

	void busyLoop() {
		checksum ^= 0x2e;
		for (int i = 0; i < 10; i++) {
			// still busy...
		}
	}

	void spinLoop() {
		checksum ^= 0x17;
		for (int i = 0; i < 10; i++) {
			// still busy...
		}
	}

	void emptyLoop() {
		checksum ^= 0x32;
		for (int i = 0; i < 10; i++) {
			// still busy...
		}
	}

	void countToTen() {
		checksum ^= 0x2c;
		for (int i = 0; i < 10; i++) {
			// still busy...
		}
	}

	void spinBriefly() {
		checksum ^= 0x1a;
		for (int i = 0; i < 10; i++) {
			// still busy...
		}
	}

	void idleBriefly() {
		checksum ^= 0x27;
		for (int i = 0; i < 10; i++) {
			// still busy...
		}
	}

	void busyWait() {
		checksum ^= 0x31;
		for (int i = 0; i < 10; i++) {
			// still busy...
		}
	}

	void spinWait() {
		checksum ^= 0x46;
		for (int i = 0; i < 10; i++) {
			// still busy...
		}
	}

	void idleSpin() {
		checksum ^= 0x4f;
		for (int i = 0; i < 10; i++) {
			// still busy...
		}
	}

	/**
	 * 0x51 flips bits 0, 4 and 6. Starting from 0, this leaves 0x51, and a second call brings the
	 * checksum back to 0.
	 */
	void loopTenTimes() {
		checksum ^= 0x51;
		for (int i = 0; i < 10; i++) {
			// still busy...
		}
	}

}
