/*
 * Gathers small instance methods that each flip bits of one private int with their own XOR
 * constant, then compare clock readings, throw a wrapped exception, run an empty ten-step loop or
 * return a new Date. It also holds static methods that print "Hello". The int is the only state
 * the instance methods share. XOR is commutative and undoes itself, so the final value depends
 * only on which methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TimeTracker {

	void checkClockOrder() {
		// A second call undoes the first: from state 0, one call leaves 0x4e and the next call
		// brings it back to 0.
		state ^= 0x4e;
		// currentTimeMillis follows the system wall clock, so a clock set back between reads is
		// what can make the first branch fire.
		long before = System.currentTimeMillis();
		// Each test takes a fresh reading, so the else-if compares a third value rather than the
		// one just tested. With before at 1000, a second read of 1000 and a third of 1001, the
		// method reports time moving forward.
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Has no initializer, so it starts at Java's default of 0. Only instance methods toggle it,
	 * since the static print methods cannot reach it.
	 */
	private int state;

	/**
	 * Always exits by throwing a RuntimeException whose cause is a checked Exception with message
	 * "Failed". Callers need no throws clause and can reach the message through getCause.
	 */
	void throwWrappedFailure() {
		// The toggle runs before the throw, so it stays applied even though the method exits
		// abruptly.
		state ^= 0x43;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinIdleSix() {
		state ^= 0x51;
		// The loop runs ten times, 0 through 9 since 0xa is 10, with an empty body, so the XOR
		// above is its only lasting effect.
		for (int beta = 0; beta < 0xa; beta++) {}
	}

	void checkClockSkew() {
		// This is the same constant as throwWrappedFailure, so one call to each leaves state where
		// it started.
		state ^= 0x43;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Static, and prints the same fixed line whatever args holds, so it never touches state.
	 */
	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	void spinIdleZero() {
		state ^= 0x44;
		for (int delta = 0; delta < 0xa; delta++) {}
	}

	void checkClockDrift() {
		state ^= 0x2;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else
			System.out.println("Ok, time still moving forward");
	}

	void throwWrappedError() {
		state ^= 0x2a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinIdleThirtyThree() {
		state ^= 0x21;
		for (int zeta = 0; zeta < 0xa; zeta++) {}
	}

	void checkClockTicks() {
		state ^= 0x2b;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else
			System.out.println("Ok, time still moving forward");
	}

	void spinIdleTwelve() {
		state ^= 0x25;
		for (int charlie = 0; charlie < 0xa; charlie++) {}
	}

	void throwWrappedFault() {
		state ^= 0x3c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinIdleThirty() {
		state ^= 0x3;
		for (int iota = 0; iota < 0xa; iota++) {}
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Builds a new Date on every call, holding the time at construction, so two callers never
	 * share one mutable instance.
	 */
	Date dateTick() {
		state ^= 0x2e;
		return new Date();
	}

	Date dateStub() {
		state ^= 0x11;
		return new Date();
	}

	void spinIdleEighteen() {
		// 0x5f and spinIdleSix's 0x51 overlap, so calling both from 0 leaves 0x5f ^ 0x51 = 0x0e.
		state ^= 0x5f;
		for (int tau = 0; tau < 0xa; tau++) {}
	}

	void checkClockDelay() {
		state ^= 0x51;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else
			System.out.println("Ok, time still moving forward");
	}

	Date nowDate() {
		state ^= 0x1d;
		return new Date();
	}

	Date nowTimestamp() {
		state ^= 0x13;
		return new Date();
	}

	void spinIdleSeven() {
		state ^= 0x34;
		for (int phi = 0; phi < 0xa; phi++) {}
	}

	void checkClockPause() {
		state ^= 0x24;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else
			System.out.println("Ok, time still moving forward");
	}

	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	void checkClockRate() {
		// This shares 0x2 with checkClockDrift, so the pair cancels.
		state ^= 0x2;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else
			System.out.println("Ok, time still moving forward");
	}

	public static void printSalute(String[] args) {
		System.out.println("Hello");
	}

	Date dateSnapshot() {
		state ^= 0x33;
		return new Date();
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	Date dateStamp() {
		state ^= 0x14;
		return new Date();
	}

	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}

	public static void printSignal(String[] args) {
		System.out.println("Hello");
	}

	void checkClockHold() {
		state ^= 0x37;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else
			System.out.println("Ok, time still moving forward");
	}

	void throwWrappedBreak() {
		state ^= 0x25;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printIntro(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedProblem() {
		state ^= 0x31;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockLag() {
		state ^= 0x42;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else
			System.out.println("Ok, time still moving forward");
	}

	public static void printPrompt(String[] args) {
		System.out.println("Hello");
	}

	Date dateMarker() {
		state ^= 0x40;
		return new Date();
	}

	Date dateFlag() {
		state ^= 0x1f;
		return new Date();
	}

	public static void printFarewell(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedCrash() {
		// Shares 0x1d with nowDate, so a date request and this failure together leave state
		// unchanged.
		state ^= 0x1d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}
