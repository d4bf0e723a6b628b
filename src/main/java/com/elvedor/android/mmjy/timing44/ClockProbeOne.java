/*
 * Holds a set of small instance methods that share one private int field, and every instance
 * method first XORs that field with its own constant before doing its work. The instance methods
 * come in four kinds. Some read System.currentTimeMillis() and print how a later reading compares
 * with an earlier one. Some throw a checked Exception and rethrow it wrapped in a
 * RuntimeException. Some return a fresh Date, and some run an empty ten-step loop. The static
 * methods ignore their argument and print a fixed line. No method depends on another, so they can
 * be called in any order.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockProbeOne {
	/**
	 * Changed only by XOR, so each write flips the bits of its constant. Starting from the default
	 * 0, checkClockDirection leaves 30, and a second call brings it back to 0.
	 */
	private int state;

	void checkClockDirection() {
		// Runs before the clock is read, so the field changes on every call whatever branch is
		// printed.
		state ^= 30;
		long start = System.currentTimeMillis();
		// Each comparison takes a new clock reading rather than reusing one. With start=1000, a
		// second read of 1000 skips this branch, and a third read of 1001 then skips the equality
		// test too, so "moving forward" prints even though the second read matched.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrapped() {
		state ^= 14;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The checked Exception is kept as the cause, so getCause() returns it with message
			// "Failed". The method never returns normally.
			throw new RuntimeException(e);
		}
	}

	Date getCurrentDate() {
		state ^= 19;
		// A new Date holding the current wall-clock time in milliseconds is created on every call,
		// so callers never share an instance.
		return new Date();
	}

	Date getTimestamp() {
		state ^= 22;
		return new Date();
	}

	public static void printHello(String[] args) {
		// The args parameter is never read, so any array, including null, gives the same output.
		System.out.println("Hello");
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	void failWithException() {
		// The XOR above is done before the throw, so the field changes even though every call ends
		// in an exception.
		state ^= 51;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseError() {
		state ^= 39;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockOrder() {
		state ^= 83;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeOrder() {
		state ^= 26;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHi(String[] args) {
		System.out.println("Hello");
	}

	Date getDate() {
		state ^= 75;
		return new Date();
	}

	void checkTimeSequence() {
		state ^= 40;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwAndWrap() {
		state ^= 77;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date makeDate() {
		state ^= 9;
		return new Date();
	}

	void triggerFailure() {
		// XORs 26 like checkTimeOrder, so one call of each leaves the field as it was before
		// either.
		state ^= 26;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printMessage(String[] args) {
		System.out.println("Hello");
	}

	void throwRuntime() {
		state ^= 80;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	void compareClocks() {
		state ^= 98;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void inspectClock() {
		state ^= 61;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void rethrowError() {
		state ^= 48;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printSalute(String[] args) {
		System.out.println("Hello");
	}

	Date newDate() {
		// XORs 9, the same constant as makeDate and spinIdle, so any two of these calls cancel
		// out.
		state ^= 9;
		return new Date();
	}

	void throwCaught() {
		state ^= 12;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date snapshotDate() {
		state ^= 49;
		return new Date();
	}

	void forceException() {
		state ^= 80;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date fetchDate() {
		state ^= 79;
		return new Date();
	}

	void checkTickOrder() {
		state ^= 7;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void signalFailure() {
		state ^= 75;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void observeTime() {
		state ^= 7;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void wrapFailure() {
		state ^= 57;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinIdle() {
		state ^= 9;
		// The loop body is empty, so the XOR above is the only change this method makes.
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoop() {
		state ^= 49;
		for (int i = 0; i < 10; i++) {
		}
	}

	void waitLoop() {
		state ^= 68;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseLoop() {
		state ^= 53;
		for (int i = 0; i < 10; i++) {
		}
	}

	void busyWait() {
		state ^= 38;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinCount() {
		state ^= 13;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTicks() {
		state ^= 2;
		// Flips only bit 1, the smallest constant used in this class.
		for (int i = 0; i < 10; i++) {
		}
	}

}
