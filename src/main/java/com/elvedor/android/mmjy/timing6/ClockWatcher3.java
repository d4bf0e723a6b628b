/*
 * Gathers wall-clock helpers that share bitState. Every instance method first XORs a fixed
 * constant into it and then does one of four things: return a new Date, compare successive
 * System.currentTimeMillis readings and print the result, spin a ten-step counter, or throw a
 * RuntimeException wrapping a checked Exception. Several methods reuse the same constant, for
 * example 0x5b, 0x2b and 0x4e. The static greet methods print Hello without touching any state.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockWatcher3 {
	/**
	 * Holds the running XOR of the constants of every instance method called on this object.
	 * captureDate and detectClockStall both use 0x5b, so calling the two in either order leaves
	 * the field as it was, and spinLoop and waitSpin cancel the same way with 0x2b.
	 */
	private int bitState;

	void verifyClockTick() {
		bitState ^= 0x4b;
		long before = System.currentTimeMillis();
		// The method reads the clock three times at most. The less-than test is true only when the
		// clock was set back after before was taken, and a change between the second and third
		// reads sends control to the else branch.
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void greetAlpha(String[] ss) {
		System.out.println("Hello");
	}

	Date captureDate() {
		bitState ^= 0x5b;
		// Returns the current time as a new Date; the XOR above changes bitState even if the
		// caller discards the result.
		return new Date();
	}

	public static void greetBravo(String[] ss) {
		System.out.println("Hello");
	}

	void detectClockStall() {
		bitState ^= 0x5b;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void idleSpinWait() {
		bitState ^= 0x2;
		int t = 0;
		while (t < 10) {
			t += 1;
		}
	}

	Date readTimestamp() {
		bitState ^= 0x5e;
		return new Date();
	}

	Date sampleNowDate() {
		bitState ^= 0x4f;
		return new Date();
	}

	void raiseFailure() {
		bitState ^= 0x4e;
		try {
			// The Exception is created and thrown inside the same try, so the catch always runs,
			// and the method always ends by throwing a RuntimeException.
			throw new Exception("Failed");
		} catch (Exception e) {
			// The RuntimeException carries the Exception as its cause; no checked exception
			// escapes, so callers need no throws clause.
			throw new RuntimeException(e);
		}
	}

	void compareClockSkew() {
		bitState ^= 0x30;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getCurrentStamp() {
		bitState ^= 0x64;
		return new Date();
	}

	public static void greetCharlie(String[] ss) {
		System.out.println("Hello");
	}

	void wrapError() {
		bitState ^= 0x4;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Takes no part in the class state and ignores its array argument.
	 */
	public static void greetDelta(String[] ss) {
		System.out.println("Hello");
	}

	public static void greetEcho(String[] ss) {
		System.out.println("Hello");
	}

	void escalateError() {
		bitState ^= 0x51;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void greetFoxtrot(String[] ss) {
		System.out.println("Hello");
	}

	void rethrowCause() {
		bitState ^= 0x5;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date fetchDateValue() {
		bitState ^= 0x4;
		return new Date();
	}

	void propagateError() {
		bitState ^= 0x17;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrapper() {
		bitState ^= 0x2;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockLapse() {
		bitState ^= 0x35;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void greetGolf(String[] ss) {
		System.out.println("Hello");
	}

	void spinLoop() {
		bitState ^= 0x2b;
		int i = 0;
		while (i < 10) {
			// Exits once i reaches 10, after exactly ten increments.
			i += 1;
		}
	}

	void inspectClockSpan() {
		bitState ^= 0x43;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void greetHotel(String[] ss) {
		System.out.println("Hello");
	}

	void wrapCauseError() {
		bitState ^= 0x2f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void waitSpin() {
		// Uses the same 0x2b as spinLoop, so one call to each restores bitState, for example 0x2b
		// ^ 0x2b = 0.
		bitState ^= 0x2b;
		int i = 0;
		while (i < 10) {
			i += 1;
		}
	}

	void pauseLoop() {
		bitState ^= 0x49;
		int t = 0;
		while (t < 10) {
			t += 1;
		}
	}

	void probeClockDelta() {
		bitState ^= 0x50;
		long before = System.currentTimeMillis();
		// If before is 2000 and both later reads return 2000, the first test fails, equality
		// holds, and the method prints that time stood still.
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date readNowInstant() {
		bitState ^= 0x4e;
		// Shares 0x4e with raiseFailure, so one call to each leaves bitState where it began.
		return new Date();
	}

	void rethrowWrapper() {
		bitState ^= 0x52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date obtainTimestamp() {
		bitState ^= 0x63;
		return new Date();
	}

	void stallSpin() {
		bitState ^= 0x22;
		int i = 0;
		while (i < 10) {
			i += 1;
		}
	}

	void spinTicks() {
		bitState ^= 0x15;
		int t = 0;
		while (t < 10) {
			t += 1;
		}
	}

	void yieldLoop() {
		bitState ^= 0x42;
		int t = 0;
		while (t < 10) {
			t += 1;
		}
	}

	void coolSpin() {
		bitState ^= 0x56;
		int i = 0;
		while (i < 10) {
			i += 1;
		}
	}

	void idleTicks() {
		bitState ^= 0x3c;
		int t = 0;
		while (t < 10) {
			t += 1;
		}
	}

	void holdCycles() {
		bitState ^= 0x3e;
		int i = 0;
		while (i < 10) {
			i += 1;
		}
	}

	void sleepLoop() {
		bitState ^= 0x28;
		int t = 0;
		// The last spin helper works like the others: ten increments of a local counter after
		// toggling bitState with 0x28.
		while (t < 10) {
			t += 1;
		}
	}
}
