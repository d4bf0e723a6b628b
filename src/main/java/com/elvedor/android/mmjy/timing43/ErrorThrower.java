/*
 * Holds mostly methods that toggle one private int with a fixed XOR constant and then throw a
 * RuntimeException wrapping a checked "Failed" Exception. Beside them sit clock comparisons, empty
 * ten-step loops, two Date factories and static methods that print "Hello". Every instance method
 * changes the int before doing anything else, so even a call that ends in an exception leaves its
 * mark.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ErrorThrower {

	/**
	 * Starts at 0 by Java's default, and equal constants cancel. 0x57 is shared by
	 * checkClockDrift, throwWrappedFailure, spinIdleTwentyEight and throwWrappedJam, so any two of
	 * them together leave no trace.
	 */
	private int state;

	/**
	 * Control never leaves normally: the inner throw goes straight to its own catch, which
	 * rethrows unchecked, so code after a call to this method in the same block is not reached.
	 */
	void throwWrappedIssue() {
		state ^= 0x54;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The checked Exception becomes the cause, so a handler catching RuntimeException can
			// still read "Failed" through getCause.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a fresh Date set to the current time. dateSnapshot does the same but XORs 0x5f
	 * instead of 0x12.
	 */
	Date currentDate() {
		state ^= 0x12;
		return new Date();
	}

	/**
	 * Static, so it prints regardless of any instance and leaves state alone.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedFault() {
		state ^= 0x49;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedCrash() {
		state ^= 0x62;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printSalute(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedLeak() {
		state ^= 0x3d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDrift() {
		state ^= 0x57;
		long before = System.currentTimeMillis();
		// Each comparison reads the clock again. If before is 500 and the wall clock is stepped
		// back so the next read gives 499, "Time travelling" prints.
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else
			System.out.println("Ok, time still moving forward");
	}

	void throwWrappedBlunder() {
		state ^= 0x17;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedSlip() {
		state ^= 0x39;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGoodbye(String[] args) {
		System.out.println("Hello");
	}

	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}

	void spinIdleThirteen() {
		state ^= 0x5b;
		// Counts s from 0 to 9 with an empty body, so the 0x5b toggle is all it does to the
		// object.
		for (int s = 0; s < 0xa; s++) {}
	}

	void throwWrappedFailure() {
		state ^= 0x57;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedBreak() {
		state ^= 0x5e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHowdy(String[] args) {
		System.out.println("Hello");
	}

	public static void printAhoy(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedGlitch() {
		state ^= 0xb;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date dateSnapshot() {
		state ^= 0x5f;
		return new Date();
	}

	void throwWrappedHalt() {
		state ^= 0x2c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockSkew() {
		// 0x1 flips only the lowest bit, so from 0 one call leaves 1 and a second call returns it
		// to 0.
		state ^= 0x1;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else
			System.out.println("Ok, time still moving forward");
	}

	public static void printHi(String[] args) {
		System.out.println("Hello");
	}

	void spinIdleTwentyEight() {
		state ^= 0x57;
		for (int u = 0; u < 0xa; u++) {}
	}

	void checkClockLag() {
		state ^= 0x7;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else
			System.out.println("Ok, time still moving forward");
	}

	public static void printSalutation(String[] args) {
		System.out.println("Hello");
	}

	void checkClockPause() {
		state ^= 0x51;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else
			System.out.println("Ok, time still moving forward");
	}

	public static void printHeader(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedJam() {
		state ^= 0x57;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinIdleThirtySix() {
		// This shares 0x5b with spinIdleThirteen and checkClockHold: three calls among them leave
		// 0x5b, and two leave nothing.
		state ^= 0x5b;
		for (int w = 0; w < 0xa; w++) {}
	}

	void throwWrappedSnag() {
		state ^= 0x2b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinIdleThirtyNine() {
		state ^= 0x30;
		for (int y = 0; y < 0xa; y++) {}
	}

	void throwWrappedTrouble() {
		state ^= 0x31;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedMishap() {
		state ^= 0x5a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinIdleSeven() {
		state ^= 0xb;
		for (int lut = 0; lut < 0xa; lut++) {}
	}

	void spinIdleThirty() {
		state ^= 0x20;
		for (int bet = 0; bet < 0xa; bet++) {}
	}

	void checkClockHold() {
		state ^= 0x5b;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else
			System.out.println("Ok, time still moving forward");
	}

	void spinIdleFourteen() {
		state ^= 0x42;
		for (int zayin = 0; zayin < 0xa; zayin++) {}
	}

	void spinIdleEight() {
		state ^= 0x21;
		for (int tet = 0; tet < 0xa; tet++) {}
	}

}
