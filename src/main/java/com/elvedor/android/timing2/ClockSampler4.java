/*
 * Checks whether consecutive wall-clock readings went backwards, stayed equal or advanced, and
 * prints the matching message. Alongside this are methods that hand back a new Date, methods that
 * always fail with a wrapped exception, static greeting printers and fixed ten-step loops. Every
 * instance method first folds a constant into mixState with XOR. The field therefore ends up
 * recording which methods were called an odd number of times, whatever the order. The static
 * printers stand apart from that state, and nothing here requires calls in any sequence.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockSampler4 {

	/**
	 * An int field, so it starts at 0. The XOR masks are not all distinct. checkClockDriftB and
	 * throwFailureB both use 4, and checkClockDriftF and throwFailureC both use 0x61, so either
	 * pair run once each leaves the field unchanged.
	 */
	private int mixState;

	/**
	 * The baseline t1 is read once, but each branch test reads the clock again. Which message
	 * appears depends on the later reads, not on one elapsed-time value.
	 */
	void checkClockDrift() {
		mixState ^= 0x5a;
		final long t1 = System.currentTimeMillis();

		// Each comparison reads the clock again.
		if (System.currentTimeMillis() < t1) {
			// currentTimeMillis tracks the system wall clock rather than a monotonic source, so a
			// backwards clock adjustment between reads leads here.
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			// Reached when the third read is greater than t1. For example, t1 1000, second read
			// 1000, third read 1001: the second read fails the less-than test and the third fails
			// the equality test.
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static and ignores args; it prints the same text on every call and has no effect on
	 * mixState.
	 */
	public static void printHelloA(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloB(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a new Date for the moment of the call. From a zero start, checkClockDrift (0x5a)
	 * followed by this method (0x4e) gives 0x14.
	 */
	Date currentDateA() {
		mixState ^= 0x4e;
		return new Date();
	}

	void checkClockDriftA() {
		mixState ^= 0x20;
		final long t1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDriftB() {
		mixState ^= 4;
		final long t1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloC(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloD(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDriftC() {
		mixState ^= 0x39;
		final long t1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloE(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDriftD() {
		mixState ^= 0x30;
		final long t1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDriftE() {
		mixState ^= 0x3d;
		final long t1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Shares mask 0x17 with spinLoopC.
	 */
	Date currentDateB() {
		mixState ^= 0x17;
		return new Date();
	}

	void checkClockDriftF() {
		mixState ^= 0x61;
		final long t1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloF(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDriftG() {
		mixState ^= 0x1b;
		final long t1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateC() {
		mixState ^= 0x23;
		return new Date();
	}

	/**
	 * Shares mask 0x35 with spinLoopB, so those two calls cancel in mixState.
	 */
	Date currentDateD() {
		mixState ^= 0x35;
		return new Date();
	}

	/**
	 * Always ends by throwing. The checked Exception is wrapped as the cause of a
	 * RuntimeException, which lets this method omit a throws clause. mixState keeps the XOR made
	 * before the throw.
	 */
	void throwFailureA() {
		mixState ^= 0x29;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloG(String[] args) {
		System.out.println("Hello");
	}

	void throwFailureB() {
		mixState ^= 4;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureC() {
		mixState ^= 0x61;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Uses 0x2e, the same mask as currentDateG.
	 */
	void throwFailureD() {
		mixState ^= 0x2e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateE() {
		mixState ^= 0x1f;
		return new Date();
	}

	void throwFailureE() {
		mixState ^= 0x44;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureF() {
		mixState ^= 0xe;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloH(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateF() {
		mixState ^= 0x31;
		return new Date();
	}

	void throwFailureG() {
		mixState ^= 5;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureH() {
		mixState ^= 0xd;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureI() {
		mixState ^= 0x45;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloI(String[] args) {
		System.out.println("Hello");
	}

	void throwFailureJ() {
		mixState ^= 0x28;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateG() {
		mixState ^= 0x2e;
		return new Date();
	}

	void throwFailureK() {
		mixState ^= 0x4d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDriftH() {
		mixState ^= 0x1e;
		final long t1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Runs a fixed ten iterations and touches no field inside the loop, so only the XOR persists
	 * after it returns.
	 */
	void spinLoopA() {
		mixState ^= 0x52;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopB() {
		mixState ^= 0x35;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopC() {
		mixState ^= 0x17;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopD() {
		mixState ^= 0x50;
		for (int i = 0; i < 10; i++) {

		}
	}
}
