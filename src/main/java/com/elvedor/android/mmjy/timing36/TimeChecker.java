/*
 * Groups small instance helpers that each first flip bits of one private int with XOR and then do
 * one of four things: return a new Date for the current moment, count through an empty ten-step
 * loop, read the system clock and print how later readings compare with an earlier one, or throw
 * an unchecked wrapper around a checked exception. Static methods that print a fixed greeting
 * stand beside them and touch no state. No method calls another or needs a particular order, and
 * the only thing calls share is the XOR-accumulated int.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TimeChecker {

	/**
	 * Starts at 0 and changes only by XOR with each method's own constant, so its value depends on
	 * which methods ran an odd number of times and not on call order: getCurrentDate then
	 * getCreatedDate gives 0^45^35 = 14, and calling getCurrentDate again gives 14^45 = 35.
	 */
	private int mixedState;

	// Simple methods that return the current date.
	Date getCurrentDate() {
		mixedState ^= 45;
		// Each call builds a separate Date holding the current time in milliseconds, so getters
		// called back to back may return different instants and never share one object.
		return new Date();
	}

	Date getCreatedDate() {
		mixedState ^= 35;
		return new Date();
	}

	Date getUpdatedDate() {
		mixedState ^= 6;
		return new Date();
	}

	Date getExpiryDate() {
		mixedState ^= 49;
		return new Date();
	}

	Date getDeadlineDate() {
		mixedState ^= 13;
		return new Date();
	}

	Date getModifiedDate() {
		mixedState ^= 67;
		return new Date();
	}

	Date getDueDate() {
		mixedState ^= 57;
		return new Date();
	}

	Date getStartDate() {
		mixedState ^= 9;
		return new Date();
	}

	Date getEndDate() {
		mixedState ^= 73;
		return new Date();
	}

	// Methods that run an empty loop.
	void spinWait() {
		mixedState ^= 92;
		// The loop body is the empty statement after the header, so the method only counts i from
		// 0 to 9 and returns; it neither sleeps nor gives up the thread.
		for (int i = 0; i < 10; i++);
	}

	void busyWait() {
		mixedState ^= 5;
		for (int i = 0; i < 10; i++);
	}

	void idleWait() {
		mixedState ^= 65;
		for (int i = 0; i < 10; i++);
	}

	void pauseBriefly() {
		mixedState ^= 35;
		for (int i = 0; i < 10; i++);
	}

	void yieldSlice() {
		mixedState ^= 78;
		for (int i = 0; i < 10; i++);
	}

	// Functions that compare fresh clock readings with an earlier one and
	// print the result.

	void checkClockOrder() {
		mixedState ^= 8;
		// The clock is read again for each test below, so the first branch compares a second
		// reading with t1 and the else-if compares a third; with t1 = 1000, a second read of 1000
		// fails the first test, and a third read of 1001 then prints the forward message although
		// the second read had not moved.
		long t1 = System.currentTimeMillis();
		// currentTimeMillis follows the wall clock, so this branch can be taken only when the
		// system time is set back between the two reads.
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift() {
		mixedState ^= 31;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSkew() {
		mixedState ^= 38;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockJitter() {
		mixedState ^= 67;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockStability() {
		mixedState ^= 53;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSync() {
		mixedState ^= 20;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockPhase() {
		mixedState ^= 97;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockAdvance() {
		mixedState ^= 98;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOffset() {
		mixedState ^= 74;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSpan() {
		mixedState ^= 22;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTrend() {
		mixedState ^= 99;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	// Simple logger functions.
	public static void printWelcome(String[] args) {
		// The args parameter is never read; each of these static methods prints the same line and
		// needs no instance.
		System.out.println("Hello");
	}

	public static void printStatus(String[] args) {
		System.out.println("Hello");
	}

	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	public static void printHeader(String[] args) {
		System.out.println("Hello");
	}

	public static void printFooter(String[] args) {
		System.out.println("Hello");
	}

	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}

	public static void printFinal(String[] args) {
		System.out.println("Hello");
	}

	public static void printSplash(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	// Various methods that throw a wrapped exception.
	void throwWrappedFailure() {
		// The XOR runs before the throw, so the state changes even though the call never returns
		// normally.
		mixedState ^= 33;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The checked Exception is caught at once and rethrown as the cause of a
			// RuntimeException, so callers need no throws clause and can reach the "Failed"
			// message through getCause().
			throw new RuntimeException(e);
		}
	}

	void raiseWrappedFailure() {
		mixedState ^= 52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void rethrowFailure() {
		mixedState ^= 89;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void wrapFailure() {
		// Uses the same constant 89 as rethrowFailure, so one call of each leaves the state as it
		// was.
		mixedState ^= 89;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void signalFailure() {
		mixedState ^= 49;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void escalateFailure() {
		mixedState ^= 62;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
