/*
 * Mixes instance methods with static methods that print "Hello". Each instance method XORs a
 * private int with its own constant, then does one of four things. It compares wall-clock readings
 * and prints which way time moved, throws a wrapped "Failed" exception, runs an empty ten-step
 * loop or returns a new Date. Since every call toggles the int first and XOR undoes itself, the
 * value after any mix of calls depends only on how often each constant was applied.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class DateStamper2 {

	/**
	 * Equal constants cancel. checkClockPause and spinIdleTen both use 0x25, checkClockSlip and
	 * dateFlag both use 0x27, and checkClockDelay and throwWrappedTrouble both use 0xe.
	 */
	private int state;

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The toggle to 0x1c lands before the throw, so the failing call still changes state.
	 */
	void throwWrappedFault() {
		state ^= 0x1c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The unchecked wrapper lets the checked "Failed" Exception escape a method with no
			// throws clause. The original stays available as the cause.
			throw new RuntimeException(e);
		}
	}

	void checkClockStall() {
		state ^= 0x9;
		// Three outcomes are possible: a later reading below the first, an equal one within the
		// same millisecond, or anything else, which prints that time is moving forward.
		long before = System.currentTimeMillis();
		// The else-if makes its own clock call, so it may see a different millisecond from this
		// test and print that time moved forward even when this read matched before.
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockDrift() {
		state ^= 0x58;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockSlip() {
		state ^= 0x27;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * A new Date per call holds the time at construction. Changing one returned object never
	 * affects another.
	 */
	Date dateSnapshot() {
		state ^= 0x56;
		return new Date();
	}

	void checkClockPause() {
		state ^= 0x25;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Static and fixed in output: whatever args holds, it prints "Hello" and leaves every
	 * instance's state alone.
	 */
	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedLeak() {
		state ^= 0x49;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate() {
		state ^= 0x18;
		return new Date();
	}

	void throwWrappedStall() {
		state ^= 0x2f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockHold() {
		state ^= 0xd;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else
			System.out.println("Ok, time still moving forward");
	}

	public static void printSpeech(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedGlitch() {
		state ^= 0x31;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedHalt() {
		state ^= 0x3a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedJam() {
		state ^= 0x37;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockRate() {
		state ^= 0x5e;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockDelay() {
		state ^= 0xe;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else
			System.out.println("Ok, time still moving forward");
	}

	void spinIdleEleven() {
		// 0x60 sets two high bits. From 0x25 after checkClockPause, this call gives 0x25 ^ 0x60 =
		// 0x45.
		state ^= 0x60;
		for (int epsilon = 0; epsilon < 0xa; epsilon++) {}
	}

	void spinIdleThirtyTwo() {
		state ^= 0x32;
		for (int eta = 0; eta < 0xa; eta++) {}
	}

	Date dateMarker() {
		state ^= 0x35;
		return new Date();
	}

	void checkClockOrder() {
		state ^= 0x48;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else
			System.out.println("Ok, time still moving forward");
	}

	Date dateStamp() {
		// Uses 0x5a, which checkClockRate's 0x5e differs from only in bit 0x4, so running both
		// from 0 leaves 0x04.
		state ^= 0x5a;
		return new Date();
	}

	public static void printWave(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedSnag() {
		state ^= 0x7;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date dateFlag() {
		state ^= 0x27;
		return new Date();
	}

	void throwWrappedTrouble() {
		state ^= 0xe;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printSalutation(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedMishap() {
		state ^= 0x1f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date nowTimestamp() {
		state ^= 0x34;
		return new Date();
	}

	void spinIdleTen() {
		state ^= 0x25;
		for (int iota = 0; iota < 0xa; iota++) {}
	}

	void spinIdleThirtyNine() {
		state ^= 0x3f;
		for (int lambda = 0; lambda < 0xa; lambda++) {}
	}

	void spinIdleFive() {
		state ^= 0x4f;
		for (int phi = 0; phi < 0xa; phi++) {}
	}

	void spinIdleTwenty() {
		state ^= 0x6;
		for (int psi = 0; psi < 0xa; psi++) {}
	}

	void spinIdleTwentyOne() {
		state ^= 0x43;
		for (int RHO = 0; RHO < 0xa; RHO++) {}
	}

	void spinIdleEight() {
		state ^= 0x14;
		for (int xi = 0; xi < 0xa; xi++) {}
	}

	void spinIdleThirtyOne() {
		// 0x2 touches only the second-lowest bit. From 0 it gives 2, and a second call returns 0.
		state ^= 0x2;
		for (int chi = 0; chi < 0xa; chi++) {}
	}

	void spinIdleSixteen() {
		// The loop body is empty, so across all ten passes the 0x28 toggle is the only effect on
		// the object.
		state ^= 0x28;
		for (int KAPPA = 0; KAPPA < 0xa; KAPPA++) {}
	}

}
