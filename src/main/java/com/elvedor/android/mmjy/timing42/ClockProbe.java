/*
 * Gives each instance a private int that every instance method flips with XOR by its own constant
 * before doing its work. The work is one of four kinds: returning a new Date, spinning an empty
 * loop, comparing clock readings and printing the result, or always throwing a RuntimeException.
 * The static methods only print Hello and never touch that state. Calls may come in any order,
 * since each one only toggles bits in mixState.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ClockProbe {

	/**
	 * Starts at 0 for each new instance and changes only through XOR, which is its own inverse, so
	 * its value depends only on which constants were applied an odd number of times. For example,
	 * takeDate then fetchDate gives 0x37 ^ 0x10 = 0x27, and a second takeDate brings it back to
	 * 0x10.
	 */
	private int mixState;

	/**
	 * Static, so it reads no instance state; it prints Hello on every call and never reads args,
	 * so null or an empty array gives the same output.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a fresh Date holding the current time in milliseconds as read at construction; two
	 * quick calls give separate objects that may hold the same time.
	 */
	Date takeDate() {
		mixState ^= 0x37;
		return new Date();
	}

	Date fetchDate() {
		mixState ^= 0x10;
		return new Date();
	}

	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	Date loadDate() {
		mixState ^= 0x2f;
		return new Date();
	}

	Date pickTime() {
		mixState ^= 0x1d;
		return new Date();
	}

	/**
	 * Runs ten empty iterations, so the XOR above is its only lasting effect.
	 */
	void busyWait() {
		mixState ^= 0x2d;
		for (int q = 0; q < 10; q++) {
			/* nothing */ }
	}

	Date grabDate() {
		mixState ^= 5;
		return new Date();
	}

	void idleCycle() {
		mixState ^= 0x4e;
		for (int n = 0; n < 10; n++) {
			/* nothing */ }
	}

	public static void showGreeting(String[] args) {
		System.out.println("Hello");
	}

	void pauseLoop() {
		mixState ^= 0x2b;
		for (int n = 0; n < 10; n++) {
			/* nothing */ }
	}

	/**
	 * Takes a first reading t1, then checks a second reading for being earlier and, only if it is
	 * not, a third reading for equality. The wall clock can be set back, which is how the first
	 * message can appear; a fast call often gets the same millisecond on the third reading.
	 */
	void checkTimeDrift() {
		mixState ^= 0x4a;
		long t1 = System.currentTimeMillis();
		// Every currentTimeMillis call is a fresh reading, so the else-if below compares a
		// different value from this test; the last message prints whenever that third reading
		// differs from t1.
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date readDate() {
		mixState ^= 0x4b;
		return new Date();
	}

	void delayLoop() {
		mixState ^= 0x46;
		for (int q = 0; q < 10; q++) {
			/* nothing */ }
	}

	void stall() {
		mixState ^= 0x22;
		for (int m = 0; m < 10; m++) {
			/* nothing */ }
	}

	void countLoop() {
		mixState ^= 0x64;
		for (int m = 0; m < 10; m++) {
			/* nothing */ }
	}

	public static void announce(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * checkTimeFlow and checkTimeMark both XOR with 0x26, so calling each once leaves mixState
	 * unchanged.
	 */
	void checkTimeFlow() {
		mixState ^= 0x26;
		long p1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < p1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == p1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date pickDate() {
		mixState ^= 15;
		return new Date();
	}

	/**
	 * String u[] is the C-style form of String[], so this has the same signature shape as the
	 * other static printers.
	 */
	public static void sayWelcome(String u[]) {
		System.out.println("Hello");
	}

	void checkTimeShift() {
		mixState ^= 0x4f;
		long rx = System.currentTimeMillis();
		if (System.currentTimeMillis() < rx)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == rx)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void countUp() {
		mixState ^= 2;
		for (int n = 0; n < 10; n++) {
		}
	}

	/**
	 * Always ends with a RuntimeException whose cause is an Exception with the message "Failed";
	 * wrapping it means no throws clause is needed. The XOR runs before the throw, so it stays
	 * applied even though the call fails.
	 */
	void raiseFailure() {
		mixState ^= 0x4c;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void burnCycles() {
		mixState ^= 0x12;
		for (int z = 0; z < 10; z++) {
		}

	}

	/**
	 * Same three-reading comparison as checkTimeDrift, differing only in the constant XORed into
	 * mixState.
	 */
	void checkTimeTick() {
		mixState ^= 0x30;
		long a = System.currentTimeMillis();
		if (System.currentTimeMillis() < a)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == a)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkTimeStep() {
		mixState ^= 0x40;
		long val1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < val1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == val1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date sampleDateTwo() {
		mixState ^= 8;
		return new Date();
	}

	void checkTimeMark() {
		mixState ^= 0x26;
		long sx = System.currentTimeMillis();
		if (System.currentTimeMillis() < sx)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == sx)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkTimeWindow() {
		mixState ^= 0x25;
		long g1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < g1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == g1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkTimeJump() {
		mixState ^= 0x5b;
		long e1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < e1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == e1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkTimeSkew() {
		mixState ^= 0x3e;
		long e1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < e1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == e1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkTimeMove() {
		mixState ^= 0x61;
		long m1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < m1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == m1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Same throw-and-wrap pattern as raiseFailure; callers must catch RuntimeException and call
	 * getCause to reach the "Failed" Exception.
	 */
	void failWrapped() {
		mixState ^= 0x16;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwFailure() {
		mixState ^= 31;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkTimeGap() {
		mixState ^= 0x3c;
		long d1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < d1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == d1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkTimeTrend() {
		mixState ^= 0x18;
		long h1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < h1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == h1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * The try block always throws, so the catch always runs and the method never returns normally.
	 */
	void rethrowFailure() {
		mixState ^= 0x51;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void spinCount() {
		mixState ^= 0x15;
		for (int p = 0; p < 10; p++) {
			/* nothing */ }
	}

	/**
	 * Also ends in a wrapped "Failed" exception; its XOR with 0x56 is applied before the throw and
	 * is not undone when the exception propagates.
	 */
	void throwAlert() {
		mixState ^= 0x56;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

}
