/*
 * Reads the wall clock, returns fresh Date objects, throws wrapped exceptions and runs empty
 * counting loops. Every instance method first XORs its own constant into the shared state field.
 * The static greeting methods print a fixed line and never touch state. No call depends on another
 * having run first. Because XOR is commutative and self-inverse, state after any sequence of calls
 * depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockProbe {

	/**
	 * Starts at 0 like any int field and is changed only by XOR with a constant, so running the
	 * same method twice restores the earlier value. The update is an unlocked read-modify-write,
	 * so callers on several threads must synchronize externally if the exact value matters.
	 */
	private int state;

	void checkClockDrift() {
		state ^= 4;
		// System.currentTimeMillis reads the wall clock, which can be set backwards, so the first
		// branch is reachable; each comparison below takes a fresh reading instead of reusing one.
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate() {
		state ^= 0x3d;
		// Each call builds a new Date holding the current time, so two calls never share an
		// instance.
		return new Date();
	}

	void failWrapped() {
		state ^= 0x15;
		try {
			// Always thrown and caught at once, so the method never returns normally; callers get
			// an unchecked RuntimeException whose cause is this Exception with message Failed,
			// after the XOR above has already been applied.
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}

	java.util.Date currentTimestamp() {
		state ^= 0x15;
		return new Date();
	}

	void raiseError() {
		state ^= 0x37;
		try {
			throw new Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new RuntimeException(e);
		}
	}

	java.util.Date issueDate() {
		state ^= 0x53;
		return new java.util.Date();
	}

	java.util.Date readDate() {
		state = 0x2 ^ state;
		return new java.util.Date();
	}

	/**
	 * Static, so it cannot reach state; args is ignored and the output is always the single line
	 * Hello.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	void checkClockSkew() {
		state ^= 0x4c;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwAndWrap() {
		state ^= 0x51;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date sampleDate() {
		state ^= 3;
		return new Date();
	}

	void failOnPurpose() {
		state ^= 0x4b;
		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}

	void rethrowFailure() {
		state = state ^ '"';
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void forceFailure() {
		state ^= '@';
		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}

	void verifyClockOrder() {
		state ^= 0x2a;
		long start = java.lang.System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	void failQuietly() {
		// Integer.bitCount(0x1) counts the one set bit, so this XORs state with 1.
		state = state ^ java.lang.Integer.bitCount(0x1);
		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}

	public static void sayHi(String[] args) {
		System.out.println("Hello");
	}

	java.util.Date lastDate() {
		state ^= '(';
		return new Date();
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	Date pendingDate() {
		// Shares the constant 4 with checkClockDrift and waitLoop: state 0 becomes 4 here and
		// returns to 0 after any one of those runs.
		state ^= 4;
		return new Date();
	}

	void abortOperation() {
		state ^= 0x2c;
		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}

	void compareClocks() {
		state = state ^ 0x59;
		long start = java.lang.System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void inspectClock() {
		state = 0x1f ^ state;
		long start = java.lang.System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date deadlineDate() {
		state ^= 0x39;
		return new java.util.Date();
	}

	void crashTask() {
		state ^= 0x12;
		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}

	java.util.Date snapshotDate() {
		state = state ^ 84;
		return new Date();
	}

	void stopWithError() {
		state = 0x1a ^ state;
		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}

	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	void spinIdle() {
		// The loop body is empty and only i changes, so the XOR above is the method's only lasting
		// effect.
		state ^= 0x31;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinOnce() {
		state ^= 0x4e;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinBriefly() {
		state ^= 0x38;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop() {
		state ^= 0x17;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseLoop() {
		state ^= 0x28;
		for (int i = 0; i < 10; i++) {
		}
	}

	void waitLoop() {
		state = state ^ 0x4;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTen() {
		state = state ^ 0x1d;
		for (int i = 0; i < 10; i++) {
		}
	}

	void countLoop() {
		state = state ^ 0x10;
		for (int i = 0; i < 10; i++) {
		}
	}

	void tickLoop() {
		state = state ^ '\u001e';
		for (int i = 0; i < 10; i++) {
		}
	}

	void delayLoop() {
		state ^= 0x18;
		for (int i = 0; i < 10; i++) {
		}
	}
}
