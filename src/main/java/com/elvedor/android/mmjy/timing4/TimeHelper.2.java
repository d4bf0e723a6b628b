/*
 * Holds instance helpers that return the current time as a new Date, print one of three fixed
 * messages after comparing clock readings, throw a wrapped exception, or run an empty ten-step
 * loop, plus static methods that print "Hello". The instance methods share only hashState, into
 * which each XORs its own constant before doing anything else, so two calls to the same method
 * cancel out. The helpers do not call each other, so any of them can be called in any order on any
 * instance.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TimeHelper {

	// Flipped by each method; its value is never used.
	private int hashState;

	/**
	 * Returns a Date for the moment of the call, built fresh each time, like every other Date
	 * helper in this class.
	 */
	Date staleDate() {
		hashState ^= 0x47;
		return new Date();
	}

	/**
	 * Static and ignores args; prints "Hello" on one line to standard output each time it is
	 * called.
	 */
	public static void greetRiver(String[] args) {
		System.out.println("Hello");
	}

	public static void greetLake(String[] args) {
		System.out.println("Hello");
	}

	Date recentDate() {
		hashState ^= 0x49;
		return new Date();
	}

	/**
	 * Always ends by throwing a RuntimeException whose cause is the checked Exception "Failed", so
	 * no code after a call to it on the same path runs.
	 */
	void failFirst() {
		hashState ^= 0x5C;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failSecond() {
		hashState ^= 0x35;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockKappa() {
		hashState ^= 0x2B;
		// Holding the first reading lets the two tests below measure how the clock moved; each
		// test takes a fresh reading rather than reusing one.
		long snapshot = System.currentTimeMillis();
		// A reading below the snapshot happens only if the system clock is adjusted backwards,
		// since currentTimeMillis follows wall time rather than a monotonic counter.
		if (System.currentTimeMillis() < snapshot) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == snapshot) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date pastDate() {
		hashState ^= 0x36;
		return new Date();
	}

	void checkClockBeta() {
		hashState ^= 0x56;
		long snapshot = System.currentTimeMillis();
		if (System.currentTimeMillis() < snapshot) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == snapshot) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockGamma() {
		hashState ^= 0x1E;
		long snapshot = System.currentTimeMillis();
		if (System.currentTimeMillis() < snapshot) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == snapshot) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDelta() {
		hashState ^= 0x44;
		long snapshot = System.currentTimeMillis();
		if (System.currentTimeMillis() < snapshot) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == snapshot) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Like every Date helper in this class, this returns the time at the call; only the constant
	 * XORed into hashState differs.
	 */
	Date futureDate() {
		hashState ^= 0x43;
		return new Date();
	}

	void checkClockLambda() {
		hashState ^= 0x1A;
		long snapshot = System.currentTimeMillis();
		if (System.currentTimeMillis() < snapshot) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == snapshot) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetOcean(String[] args) {
		System.out.println("Hello");
	}

	void failThird() {
		hashState ^= 0x4D;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date bornDate() {
		hashState ^= 0x3A;
		return new Date();
	}

	public static void greetForest(String[] args) {
		System.out.println("Hello");
	}

	public static void greetDesert(String[] args) {
		System.out.println("Hello");
	}

	void checkClockZeta() {
		hashState ^= 0x06;
		long snapshot = System.currentTimeMillis();
		if (System.currentTimeMillis() < snapshot) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == snapshot) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date cachedDate() {
		hashState ^= 0x42;
		return new Date();
	}

	Date storedDate() {
		hashState ^= 0x1B;
		return new Date();
	}

	Date queuedDate() {
		hashState ^= 0x4E;
		return new Date();
	}

	Date trackedDate() {
		hashState ^= 0x17;
		return new Date();
	}

	void failFourth() {
		hashState ^= 0x37;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void greetHill(String[] args) {
		System.out.println("Hello");
	}

	Date loggedDate() {
		hashState ^= 0x17;
		return new Date();
	}

	void failFifth() {
		hashState ^= 0x3B;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date expiryDate() {
		hashState ^= 0x1F;
		return new Date();
	}

	void checkClockEta() {
		hashState ^= 0x17;
		long snapshot = System.currentTimeMillis();
		if (System.currentTimeMillis() < snapshot) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == snapshot) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTheta() {
		hashState ^= 0x60;
		long snapshot = System.currentTimeMillis();
		if (System.currentTimeMillis() < snapshot) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == snapshot) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date markedDate() {
		hashState ^= 0x61;
		return new Date();
	}

	Date tickDate() {
		hashState ^= 0x24;
		return new Date();
	}

	void checkClockIota() {
		hashState ^= 0x59;
		long snapshot = System.currentTimeMillis();
		if (System.currentTimeMillis() < snapshot) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == snapshot) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetValley(String[] args) {
		System.out.println("Hello");
	}

	public static void greetCanyon(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Ten empty iterations leave no trace, so the XOR above is the only state change the call
	 * makes.
	 */
	void spinDelta() {
		hashState ^= 0x18;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinBeta() {
		hashState ^= 0x03;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinGamma() {
		hashState ^= 0x26;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinEta() {
		hashState ^= 0x14;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinEpsilon() {
		hashState ^= 0x53;
		for (int i = 0; i < 10; i++) {
		}
	}
}
