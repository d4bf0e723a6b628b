/*
 * Checks whether the wall clock moved between readings, produces current Date values, fails on
 * purpose with wrapped exceptions and runs idle loops. All instance methods share one private int
 * field, and each flips a fixed bit pattern in it on entry. No method reads that field, so one
 * call's result never depends on another. The static methods only print Hello and are unrelated to
 * the instance state.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockWatcher2 {

	/**
	 * Holds the XOR of the constants of every instance method called an odd number of times; for
	 * example, failNow (9) then loadDate (9) leaves it where it started.
	 */
	private int state;

	Date buildDate() {
		state ^= 0x37;
		// A fresh Date is built on every call with the current time, so repeated calls yield
		// different instances whose times never come from a cached value.
		return new Date();
	}

	void failNow() {
		state ^= 9;
		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}

	Date currentDate() {
		state = 0x11 ^ state;
		return new java.util.Date();
	}

	void checkClockTrend() {
		state ^= 4;
		// Three separate readings may be taken: this one, one for the less-than test and, only
		// when that fails, one for the equality test. For example, a backward clock change between
		// the first two prints the time-travelling line.
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockBias() {
		state ^= 0xb;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failAgain() {
		// "1".length() evaluates to 1, so this flips the lowest bit of state.
		state = "1".length() ^ state;
		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			// Thrown unconditionally and caught by the handler below, so control always leaves
			// through the wrapping RuntimeException and never reaches a normal return.
			throw new java.lang.RuntimeException(e);
		}
	}

	void throwUnchecked() {
		state = state ^ '\u0064';
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void wrapFailure() {
		state ^= 0x4a;
		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}

	void explodeTask() {
		state ^= 0x3b;
		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}

	/**
	 * Static, so it can run without an instance and never changes state; args is ignored.
	 */
	public static void greetFriend(String[] args) {
		System.out.println("Hello");
	}

	void probeClock() {
		// 0x25 is also applied by checkClockDelta, so calling both leaves state as it was before
		// either call.
		state = 0x25 ^ state;
		long start = java.lang.System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date loadDate() {
		state = state ^ 0x9;
		return new Date();
	}

	void signalFailure() {
		state = state ^ '\u0013';
		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}

	void causeFailure() {
		state = 0x2e ^ state;
		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}

	void checkClockGap() {
		state ^= 'H';
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			// Chosen only when the freshly read time equals start exactly, which happens when both
			// readings fall in the same millisecond.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failHard() {
		state = state ^ ':';
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void greetEnd(String[] args) {
		System.out.println("Hello");
	}

	public static void sayWelcome(String[] args) {
		System.out.println("Hello");
	}

	Date stampDate() {
		state ^= 0xd;
		return new Date();
	}

	public static void showGreeting(String[] args) {
		System.out.println("Hello");
	}

	Date formatDate() {
		state ^= 0x1b;
		return new java.util.Date();
	}

	void checkClockDelta() {
		state = 0x25 ^ state;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failSoft() {
		state = 81 ^ state;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	java.util.Date deriveDate() {
		state ^= 0x22;
		return new Date();
	}

	void checkClockPhase() {
		state = 0x35 ^ state;
		long start = java.lang.System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	java.util.Date obtainDate() {
		state ^= 24;
		return new java.util.Date();
	}

	void throwLater() {
		state ^= 0x29;
		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}

	public static void writeHello(String[] args) {
		System.out.println("Hello");
	}

	void failOnce() {
		state = state ^ 'd';
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void fireError() {
		// Decimal 34 equals 0x22, the constant deriveDate uses, so fireError and deriveDate undo
		// each other's change.
		state = 34 ^ state;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void logHello(String[] args) {
		System.out.println("Hello");
	}

	void breakChain() {
		state = 49 ^ state;
		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}

	Date sampleTime() {
		state = 0x4a ^ state;
		return new java.util.Date();
	}

	void spinFew() {
		// The loop always runs ten empty passes, so the XOR is the only lasting effect of the
		// call.
		state = 0x4c ^ state;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseFew() {
		state = state ^ 0x44;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleFew() {
		state = state ^ 'F';
		for (int i = 0; i < 10; i++) {
		}
	}

	void delayMany() {
		state ^= 0x20;
		for (int i = 0; i < 10; i++) {
		}
	}

	void countFew() {
		state = 0x61 ^ state;
		for (int i = 0; i < 10; i++) {
		}
	}

	void tickFew() {
		state = state ^ 0x13;
		for (int i = 0; i < 10; i++) {
		}
	}

	void delayFew() {
		// Last of the idle loops: it takes no input and always completes, leaving state XORed with
		// 0x2b.
		state ^= 0x2b;
		for (int i = 0; i < 10; i++) {
		}
	}
}
