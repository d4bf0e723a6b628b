/*
 * Keeps a per-instance int checksum that every instance method XORs with its own constant before
 * doing its work. The methods are independent, share no other state and need no call order. Each
 * does one of four things: reads the wall clock three times and prints which way it moved, returns
 * a new Date, throws a RuntimeException wrapping a checked Exception, or counts a local variable
 * to ten. The static methods print a greeting, ignore their array argument and cannot touch the
 * checksum.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockProbe2 {
	/**
	 * Starts at 0 for each new instance. Because XOR is its own inverse and order-independent, the
	 * value depends only on which constants were applied an odd number of times: 0 ^ 45
	 * (checkClockDirection) ^ 49 (checkClockGap) = 28, and a second checkClockDirection brings it
	 * to 49.
	 */
	private int checksum;

	/**
	 * Each comparison takes a fresh System.currentTimeMillis() reading, so the three branches
	 * compare two different later readings against start, not one.
	 */
	void checkClockDirection() {
		this.checksum ^= 45;
		long start = System.currentTimeMillis();
		// currentTimeMillis follows the system wall clock, which can be set backwards, so a later
		// reading below start is possible. Only that case prints the first message.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same three-way clock comparison as checkClockDirection; only the XOR constant (49) differs.
	 */
	void checkClockGap() {
		this.checksum ^= 49;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static, so it cannot reach checksum. args may be null or empty because it is never read.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The checksum changes before the throw, so the change stays even though this method never
	 * returns normally.
	 */
	void throwWrapped() {
		this.checksum ^= 12;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping in the unchecked RuntimeException lets the method omit a throws clause. The
			// original "Failed" Exception stays reachable through getCause().
			throw new RuntimeException(e);
		}
	}

	void throwRuntimeFailure() {
		this.checksum ^= 55;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure() {
		this.checksum ^= 28;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwCheckedFailure() {
		this.checksum ^= 52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Every call allocates a distinct Date set to the current time. Callers may change the
	 * returned object without affecting later calls.
	 */
	Date currentDate() {
		this.checksum ^= 22;
		return new Date();
	}

	void forceFailure() {
		this.checksum ^= 88;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareClockTicks() {
		this.checksum ^= 46;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void triggerFailure() {
		this.checksum ^= 82;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeOrder() {
		this.checksum ^= 40;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSource() {
		this.checksum ^= 35;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetConsole(String[] args) {
		System.out.println("Hello");
	}

	public static void greetStdout(String[] args) {
		System.out.println("Hello");
	}

	Date snapshotDate() {
		this.checksum ^= 6;
		return new Date();
	}

	/**
	 * Uses 94, the same constant as produceDate, so calling both once leaves checksum where it
	 * started (94 ^ 94 = 0).
	 */
	void abortWithError() {
		this.checksum ^= 94;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date readDate() {
		this.checksum ^= 61;
		return new Date();
	}

	void failAndWrap() {
		this.checksum ^= 97;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void verifyClockFlow() {
		this.checksum ^= 32;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Shares constant 53 with burnCycles; calling the pair cancels out in checksum.
	 */
	Date timestampNow() {
		this.checksum ^= 53;
		return new Date();
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	Date fetchDate() {
		this.checksum ^= 18;
		return new Date();
	}

	Date produceDate() {
		this.checksum ^= 94;
		return new Date();
	}

	Date makeDate() {
		this.checksum ^= 37;
		return new Date();
	}

	void checkElapsedTime() {
		this.checksum ^= 33;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkWallClock() {
		this.checksum ^= 57;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTickDelta() {
		this.checksum ^= 4;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwIllegalState() {
		this.checksum ^= 75;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date issueDate() {
		this.checksum ^= 89;
		return new Date();
	}

	void propagateFailure() {
		this.checksum ^= 17;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Identical logic to the other clock checks; the branch taken depends only on the three clock
	 * readings.
	 */
	void checkTimeSkewLoop() {
		this.checksum ^= 48;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The loop always runs exactly ten iterations and i is local, so the checksum XOR is the only
	 * lasting effect.
	 */
	void burnCycles() {
		this.checksum ^= 53;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void burnCyclesAgain() {
		this.checksum ^= 67;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void pauseCycles() {
		this.checksum ^= 100;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	/**
	 * Shares 55 with throwRuntimeFailure, so calling both restores the prior checksum.
	 */
	void waitCycles() {
		this.checksum ^= 55;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void stallCycles() {
		this.checksum ^= 5;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void idleCycles() {
		this.checksum ^= 1;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void tickCycles() {
		this.checksum ^= 30;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	/**
	 * Like the other counting methods: ten iterations, no output. Only the constant 60 is specific
	 * to it.
	 */
	void delayCycles() {
		this.checksum ^= 60;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}
}
