/*
 * Gathers static print helpers with instance methods that build Dates, compare successive clock
 * reads, throw wrapped exceptions or run empty loops, each first XORing a fixed constant into
 * checksum. The static methods touch no instance state and need no object; the instance methods
 * share checksum, so the order and count of calls decide its value, while the Dates, printed lines
 * and exceptions never depend on it.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class SampleHelper {

	/**
	 * Each printHello method ignores args and prints Hello on its own line; nothing is returned or
	 * stored.
	 */
	public static void printHelloSeven(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloThree(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloNine(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloEight(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloSix(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloFour(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloFive(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloWorld(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloTwo(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Using checksum here is legal although the field is declared further down, because Java
	 * resolves fields across the whole class body; from 0 a call leaves 67.
	 */
	Date createDateInstance() {
		checksum ^= 67;
		return new Date();
	}

	/**
	 * Every call returns a new Date holding its construction time, so callers never share an
	 * instance.
	 */
	Date createDateSlot() {
		checksum ^= 39;
		return new Date();
	}

	Date createDateSample() {
		checksum ^= 47;
		return new Date();
	}

	Date createDateNow() {
		checksum ^= 69;
		return new Date();
	}

	Date createDateSeed() {
		checksum ^= 57;
		return new Date();
	}

	Date createDateRecord() {
		checksum ^= 38;
		return new Date();
	}

	Date createDateValue() {
		checksum ^= 10;
		return new Date();
	}

	Date createDateEntry() {
		checksum ^= 18;
		return new Date();
	}

	/**
	 * Defaults to 0 for each new SampleHelper and stays within 0 to 127 because every constant
	 * here is below 128, e.g. 0 ^ 67 ^ 39 = 100.
	 */
	private int checksum;

	/**
	 * The branch depends on three reads: clockStart and two fresh reads inside the conditions,
	 * choosing between a backwards wall-clock change, the same millisecond, or a later time.
	 */
	void checkClockPause() {
		checksum ^= 17;
		long clockStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * 26 also appears in checkClockHold, so calling both leaves checksum as it was.
	 */
	void checkClockTick() {
		checksum ^= 26;
		long clockStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * 45 is shared with checkClockWindow, another cancelling pair.
	 */
	void checkClockShift() {
		checksum ^= 45;
		long clockStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSync() {
		checksum ^= 43;
		long clockStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockEdge() {
		checksum ^= 31;
		long clockStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockHold() {
		checksum ^= 26;
		long clockStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockRange() {
		checksum ^= 27;
		long clockStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockWindow() {
		checksum ^= 45;
		long clockStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * checksum is updated before the throw and keeps the change; the caller always receives a
	 * RuntimeException wrapping an Exception with message Failed.
	 */
	void throwWrappedTrace() {
		checksum ^= 22;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedLoop() {
		checksum ^= 5;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedSpan() {
		checksum ^= 33;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedMiss() {
		checksum ^= 95;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 33 matches throwWrappedSpan, so two such calls, each caught by the caller, return checksum
	 * to its earlier value.
	 */
	void throwWrappedNull() {
		checksum ^= 33;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 43 is shared with checkClockSync.
	 */
	void throwWrappedRun() {
		checksum ^= 43;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedNest() {
		checksum ^= 54;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedChain() {
		checksum ^= 3;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedBase() {
		checksum ^= 74;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each idle method runs an empty ten-step loop, leaving the XOR as its only effect on state.
	 */
	void idleSweep() {
		checksum ^= 90;
		for (int i = 0; i < 10; i++) {}
	}

	void idleTurn() {
		checksum ^= 24;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLap() {
		checksum ^= 85;
		for (int i = 0; i < 10; i++) {}
	}

	void idleRun() {
		checksum ^= 50;
		for (int i = 0; i < 10; i++) {}
	}

	void idleTick() {
		checksum ^= 36;
		for (int i = 0; i < 10; i++) {}
	}

	/**
	 * 27 matches checkClockRange, so those two calls cancel in checksum.
	 */
	void idleBeat() {
		checksum ^= 27;
		for (int i = 0; i < 10; i++) {}
	}
}
