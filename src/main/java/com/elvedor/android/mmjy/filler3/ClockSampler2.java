/*
 * Provides instance methods that each toggle the private mixState by XOR before doing one fixed
 * thing. That thing is returning a new Date, printing the result of comparing repeated
 * System.currentTimeMillis() reads, throwing a RuntimeException that wraps a checked Exception, or
 * spinning an empty ten-step loop. Static greet methods print Hello and touch no state. The
 * methods are independent of each other, and since XOR is commutative the final mixState does not
 * depend on the order of calls.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

@SuppressWarnings("unused")
public class ClockSampler2 {

	Date fetchInitialDate() {
		// From 0, fetchInitialDate then fetchEntryDate give 0x2d ^ 0x3c = 0x11.
		mixState ^= 0x2d;
		// A new Date each call, so results can be compared or changed independently.
		return new Date();
	}

	/**
	 * Never reads args and writes only to standard output.
	 */
	public static void greetSender(String[] args) {
		System.out.println("Hello");
	}

	Date fetchEntryDate() {
		mixState ^= 0x3c;
		return new Date();
	}

	/**
	 * Always throws; the checked Exception is wrapped so the method can omit a throws clause, and
	 * the original is available from getCause().
	 */
	void raiseWrappedMistake() {
		mixState ^= 0x4d;
		try {
			throw new Exception("Failed");
		} catch (Exception sourceThrowable) {
			throw new RuntimeException(sourceThrowable);
		}
	}

	public static void greetReceiver(String[] args) {
		System.out.println("Hello");
	}

	public static void greetSupporter(String[] args) {
		System.out.println("Hello");
	}

	Date fetchStamped() {
		// Flips only the lowest bit of mixState, so two calls return it to where it started.
		mixState ^= 1;
		return new Date();
	}

	void checkClockRecall() {
		mixState ^= 0x41;
		// Start of three separate clock reads; the tests below each call
		// System.currentTimeMillis() again.
		long startTime = System.currentTimeMillis();
		// Can hold only if the wall clock was set back between reads, since it is not a monotonic
		// source.
		if  (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			// Seen when the third read is still in startTime's millisecond.
			System.out.println("Time stood still!");
		} else {
			// Taken whenever the third read differs from startTime, whichever way it moved.
			System.out.println("Ok, time still moving forward");
		}
	}

	Date fetchDeltaDate() {
		mixState ^= 0x23;
		return new Date();
	}

	public static void greetOperator(String[] args) {
		System.out.println("Hello");
	}

	void checkClockSkip() {
		mixState ^= 0x44;
		long startTime = System.currentTimeMillis();
		if  (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockHold() {
		mixState ^= 0x53;
		long startTime = System.currentTimeMillis();
		if  (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockEcho() {
		mixState ^= 0x38;
		long startTime = System.currentTimeMillis();
		if  (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinPulse() {
		mixState ^= 0x3d;
		for (int i = 0; i < 10; i++) { }
	}

	void raiseWrappedSnag() {
		mixState ^= 0x29;
		try {
			throw new Exception("Failed");
		} catch (Exception sourceThrowable) {
			throw new RuntimeException(sourceThrowable);
		}
	}

	void checkClockNudgeTwo() {
		mixState ^= 0x13;
		long startTime = System.currentTimeMillis();
		if  (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseWrappedGlitch() {
		// checkClockRetard applies the same 0x18, so one call of each cancels; a catch around this
		// call still leaves the toggle applied.
		mixState ^= 0x18;
		try {
			throw new Exception("Failed");
		} catch (Exception sourceThrowable) {
			throw new RuntimeException(sourceThrowable);
		}
	}

	void raiseWrappedBlipTwo() {
		mixState ^= 0x47;
		try {
			throw new Exception("Failed");
		} catch (Exception sourceThrowable) {
			throw new RuntimeException(sourceThrowable);
		}
	}

	/**
	 * The loop counter is local and the body empty, so only the XOR persists.
	 */
	void spinSweep() {
		mixState ^= 0x5a;
		for (int i = 0; i < 10; i++) { }
	}

	void raiseWrappedBlip() {
		mixState ^= 0x5b;
		try {
			throw new Exception("Failed");
		} catch (Exception sourceThrowable) {
			throw new RuntimeException(sourceThrowable);
		}
	}

	public static void greetOwner(String[] args) {
		System.out.println("Hello");
	}

	void raiseWrappedHiccup() {
		mixState ^= 0x51;
		try {
			throw new Exception("Failed");
		} catch (Exception sourceThrowable) {
			throw new RuntimeException(sourceThrowable);
		}
	}

	Date fetchBaseDate() {
		mixState ^= 0x55;
		return new Date();
	}

	void checkClockStep() {
		// spinRoam also uses 0x57, so the two calls pair off.
		mixState ^= 0x57;
		long startTime = System.currentTimeMillis();
		if  (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date fetchLastDate() {
		mixState ^= 0x1b;
		return new Date();
	}

	void checkClockRetard() {
		mixState ^= 0x18;
		long startTime = System.currentTimeMillis();
		if  (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseWrappedStall() {
		mixState ^= 0x5c;
		try {
			throw new Exception("Failed");
		} catch (Exception sourceThrowable) {
			throw new RuntimeException(sourceThrowable);
		}
	}

	void spinRound() {
		// spinLoop shares 0xf, so running both restores mixState.
		mixState ^= 0xf;
		for (int i = 0; i < 10; i++) { }
	}

	public static void greetBuyer(String[] args) {
		System.out.println("Hello");
	}

	Date fetchSpotDate() {
		mixState ^= 0x17;
		return new Date();
	}

	Date fetchCheckDate() {
		mixState ^= 0x56;
		return new Date();
	}

	void checkClockDelta() {
		mixState ^= 0xc;
		long startTime = System.currentTimeMillis();
		if  (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinSettle() {
		mixState ^= 0x36;
		for (int i = 0; i < 10; i++) { }
	}

	/**
	 * Starts at 0; each instance has its own copy, so toggles on one object never reach another.
	 */
	private int mixState;

	void spinTurn() {
		mixState ^= 3;
		for (int i = 0; i < 10; i++) { }
	}

	void spinBreak() {
		mixState ^= 8;
		for (int i = 0; i < 10; i++) { }
	}

	void spinRoam() {
		mixState ^= 0x57;
		for (int i = 0; i < 10; i++) { }
	}

	void spinDrift() {
		mixState ^= 0x4f;
		for (int i = 0; i < 10; i++) { }
	}

	void spinWander() {
		// Same constant as checkClockEcho, so the pair cancels.
		mixState ^= 0x38;
		for (int i = 0; i < 10; i++) { }
	}

	void spinHover() {
		mixState ^= 7;
		for (int i = 0; i < 10; i++) { }
	}

	void spinLoop() {
		mixState ^= 0xf;
		for (int i = 0; i < 10; i++) { }
	}
}
