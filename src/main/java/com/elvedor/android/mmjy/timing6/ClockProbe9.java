/*
 * Groups small helpers around wall-clock time. Some return a fresh java.util.Date, some compare
 * successive System.currentTimeMillis readings and print which way time moved, some count to ten,
 * and some throw a checked Exception wrapped in a RuntimeException. Every instance method first
 * XORs its own constant into hashState, which makes that int the one piece of state they share.
 * The static greet methods only print Hello and never touch it. No call order is required between
 * any of them.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockProbe9 {
	/**
	 * Changed by XOR in every instance method, and XOR commutes, so its value depends only on
	 * which methods ran and how often, not on their order. Starting from 0, throwWrapped gives
	 * 0x48, then yieldSlices gives 0x48 ^ 0x49 = 0x01, and running throwWrapped twice in a row
	 * restores the starting value.
	 */
	private int hashState;

	void throwWrapped() {
		// The XOR runs before the throw, so the change to hashState stays even though this method
		// always ends in an exception.
		hashState ^= 0x48;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Rethrows the checked Exception as an unchecked RuntimeException with it as the
			// cause, so callers need no throws clause. The message Failed remains reachable
			// through getCause().
			throw new RuntimeException(e);
		}
	}

	/**
	 * The array argument is never read, so a null or empty array is fine; as a static method it
	 * has no access to hashState.
	 */
	public static void greetPrimary(String[] ss) {
		System.out.println("Hello");
	}

	void yieldSlices() {
		hashState ^= 0x49;
		int t = 0;
		// Runs exactly ten times and leaves t at 10; apart from the XOR above, the method has no
		// effect beyond the time it takes.
		while (t < 10) {
			t += 1;
		}
	}

	Date getCurrentDate() {
		hashState ^= 0x62;
		// Each call builds a new Date holding the current millisecond, so a caller may change the
		// returned object without affecting later calls.
		return new Date();
	}

	public static void greetSecondary(String[] ss) {
		System.out.println("Hello");
	}

	void observeClockOrder() {
		hashState ^= 0x18;
		long before = System.currentTimeMillis();
		// Each test calls currentTimeMillis again rather than reusing one reading, so a tick
		// between the second and third reads also lands in the else branch. With before at 1000, a
		// second read of 1000 fails the less-than test and a third read of 1001 fails equality, so
		// the method prints that time is moving forward.
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getNowDate() {
		hashState ^= 0x8;
		return new Date();
	}

	public static void greetTertiary(String[] ss) {
		System.out.println("Hello");
	}

	void blockTicks() {
		hashState ^= 0x2b;
		int t = 0;
		while (t < 10) {
			t += 1;
		}
	}

	void waitTicks() {
		hashState ^= 0x39;
		int t = 0;
		while (t < 10) {
			t += 1;
		}
	}

	void raiseWrappedError() {
		hashState ^= 0x40;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void verifyClockSkew() {
		hashState ^= 0x37;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void detectClockJump() {
		hashState ^= 0x61;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date fetchDate() {
		hashState ^= 0x1c;
		return new Date();
	}

	void raiseCause() {
		hashState ^= 0x59;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void inspectClock() {
		hashState ^= 0x8;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void compareClockTicks() {
		hashState ^= 0x14;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void trackClockDrift() {
		hashState ^= 0x3;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date readDate() {
		hashState ^= 0x21;
		return new Date();
	}

	public static void greetQuaternary(String[] ss) {
		System.out.println("Hello");
	}

	void failWithCause() {
		hashState ^= 0x28;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failRuntime() {
		hashState ^= 0x4a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date sampleInstant() {
		hashState ^= 0x29;
		return new Date();
	}

	Date sampleDate() {
		hashState ^= 0x5d;
		return new Date();
	}

	void spinDelay() {
		hashState ^= 0x51;
		int i = 0;
		// The same ten-step counter as yieldSlices, kept in i instead of t; only the XOR constant
		// 0x51 differs.
		while (i < 10) {
			i += 1;
		}
	}

	void burnCycles() {
		hashState ^= 0x59;
		int i = 0;
		while (i < 10) {
			i += 1;
		}
	}

	void rethrowRuntime() {
		hashState ^= 0x48;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void probeClockOrder() {
		hashState ^= 0x5b;
		long before = System.currentTimeMillis();
		// The less-than branch can be taken only if the system clock is set backwards between
		// reads, because currentTimeMillis follows wall-clock time rather than a monotonic
		// counter.
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void greetQuinary(String[] ss) {
		System.out.println("Hello");
	}

	void wrapFailure() {
		hashState ^= 0x45;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void coolDown() {
		hashState ^= 0x9;
		int t = 0;
		while (t < 10) {
			t += 1;
		}
	}

	Date timestampNow() {
		hashState ^= 0x53;
		return new Date();
	}

	public static void greetSenary(String[] ss) {
		System.out.println("Hello");
	}

	public static void greetSeptenary(String[] ss) {
		System.out.println("Hello");
	}

	void propagateFailure() {
		hashState ^= 0x4f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentInstant() {
		hashState ^= 0x2b;
		return new Date();
	}

	Date nowTimestamp() {
		hashState ^= 0x41;
		return new Date();
	}

	void idleLoop() {
		hashState ^= 0x13;
		int i = 0;
		while (i < 10) {
			i += 1;
		}
	}

	void stallLoop() {
		hashState ^= 0x60;
		int i = 0;
		while (i < 10) {
			i += 1;
		}
	}

	void idleSpin() {
		hashState ^= 0x25;
		int i = 0;
		while (i < 10) {
			// The loop ends with i at 10 on every call; the method has no input and no result.
			i += 1;
		}
	}
}
