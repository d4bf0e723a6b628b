/*
 * Holds a private int per instance that each instance method flips by XOR with a fixed constant
 * before its action. Date getters return the current time, loops spin ten empty iterations,
 * checkTime methods compare three successive clock readings and print one of three messages, and
 * throw methods always raise a RuntimeException wrapping a checked Exception. The static Hi
 * methods print Hello and read neither their argument nor instance state. Because each step is an
 * XOR, calls can run in any order without changing the final mixState.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ClockTester2 {

	/**
	 * Starts at 0; for example spinRound and stall both apply 5, so 0 ^ 5 ^ 5 = 0 after one call
	 * of each.
	 */
	private int mixState;

	/**
	 * Returns a new Date taken from the clock at the moment of the call; each call makes its own
	 * object.
	 */
	Date readMoment() {
		mixState ^= 0x4e;
		return new Date();
	}

	/**
	 * Reads stamp1, then compares a second reading against it for going backwards, which can
	 * happen if the system clock is set back. Only if it did not, a third reading is checked for
	 * equality with stamp1; any other result prints the forward message.
	 */
	void checkTimeRate() {
		mixState ^= 0x29;
		long stamp1 = System.currentTimeMillis();
		// A fresh reading is taken here and another one in the else-if, so the two tests do not
		// compare the same value.
		if (System.currentTimeMillis() < stamp1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == stamp1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkTimeLeap() {
		mixState ^= 0x3d;
		long stamp1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < stamp1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == stamp1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkTimeRise() {
		mixState ^= 0x3b;
		long stamp1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < stamp1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == stamp1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * The Exception thrown in the try block is always caught and rethrown as a RuntimeException
	 * with it as the cause, so the method completes only by throwing.
	 */
	void throwGlitch() {
		mixState ^= 0x31;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkTimeSkip() {
		mixState ^= 0x35;
		long stamp1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < stamp1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == stamp1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Prints Hello without reading args, so null, empty or any array gives the same output.
	 */
	public static void welcomeHi(String[] args) {
		System.out.println("Hello");
	}

	public static void sayWelcome(String[] args) {
		System.out.println("Hello");
	}

	void throwError() {
		mixState ^= 48;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Ten empty iterations; only the XOR with 5 changes state.
	 */
	void spinRound() {
		mixState ^= 5;
		for (int k = 0; k < 10; k++) {
			/* nothing */ }
	}

	void idleCycle() {
		mixState ^= 99;
		for (int k = 0; k < 10; k++) {
			/* nothing */ }
	}

	void delayLoop() {
		mixState ^= 9;
		for (int k = 0; k < 10; k++) {
			/* nothing */ }
	}

	void busyWait() {
		mixState ^= 37;
		for (int k = 0; k < 10; k++) {
			/* nothing */ }
	}

	/**
	 * Applies 52 before throwing, and the exception does not undo it, so a caller that catches it
	 * sees mixState already changed.
	 */
	void throwAlarm() {
		mixState ^= 52;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwSnag() {
		mixState ^= 40;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void sayHi(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeFlux() {
		mixState ^= 13;
		long stamp1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < stamp1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == stamp1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkTimePulse() {
		mixState ^= 0x1f;
		long stamp1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < stamp1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == stamp1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Applies 0x53, the same constant spinIdle uses, so one call to each restores mixState.
	 */
	void checkTimeBeat() {
		mixState ^= 0x53;
		long stamp1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < stamp1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == stamp1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkTimeEdge() {
		mixState ^= 90;
		long stamp1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < stamp1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == stamp1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void pollLoop() {
		mixState ^= 74;
		for (int m = 0; m < 10; m++) {
			/* nothing */ }
	}

	void waitBriefly() {
		mixState ^= 94;
		for (int m = 0; m < 10; m++) {
			/* nothing */ }
	}

	void checkTimeSpan() {
		mixState ^= 0x2b;
		long stamp1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < stamp1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == stamp1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwFault() {
		mixState ^= 41;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Like readMoment, but with a different constant; two calls within the same millisecond can
	 * return Dates with equal times.
	 */
	Date fetchMoment() {
		mixState ^= 14;
		return new Date();
	}

	public static void announceHi(String[] args) {
		System.out.println("Hello");
	}

	public static void displayHi(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Same wrapped "Failed" exception as the other throw methods; call getCause on the caught
	 * RuntimeException to reach the original.
	 */
	void raiseError() {
		mixState ^= 0x5d;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date pickMoment() {
		mixState ^= 61;
		return new Date();
	}

	Date takeMoment() {
		mixState ^= 0x4d;
		return new Date();
	}

	/**
	 * Identical three-reading check, with 0x13 as its toggle.
	 */
	void checkTimeSkew() {
		mixState ^= 0x13;
		long stamp1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < stamp1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == stamp1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void pauseLoop() {
		mixState ^= 0x59;
		for (int r = 0; r < 10; r++) {
			/* nothing */ }
	}

	void spinWait() {
		mixState ^= 69;
		for (int k = 0; k < 10; k++) {
			/* nothing */ }
	}

	void burnCycles() {
		mixState ^= 46;
		for (int z = 0; z < 10; z++) {
			/* nothing */ }
	}

	/**
	 * Applies 71 before it throws; a second call would cancel that toggle even though both calls
	 * fail.
	 */
	void throwIssue() {
		mixState ^= 71;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void printHi(String[] args) {
		System.out.println("Hello");
	}

	void stall() {
		mixState ^= 5;
		for (int z = 0; z < 10; z++) {
			/* nothing */ }
	}

	public static void showHi(String[] args) {
		System.out.println("Hello");
	}

	void spinIdle() {
		mixState ^= 0x53;
		for (int z = 0; z < 10; z++) {
			/* nothing */ }
	}

	/**
	 * Static and stateless like the other Hi printers: one line of Hello per call, with args
	 * ignored.
	 */
	public static void greetHi(String[] args) {
		System.out.println("Hello");
	}

}
