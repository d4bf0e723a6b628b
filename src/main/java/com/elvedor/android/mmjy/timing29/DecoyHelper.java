/*
 * Collects instance methods that toggle bits of a private int and then return the time, loop idly,
 * report a clock comparison, or throw; static methods print a fixed greeting. The int is the sole
 * state the instance methods share. Each XOR happens before the method's other work, so even the
 * throwing methods leave it changed. Any sequence of calls yields the XOR of the constants of the
 * methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class DecoyHelper {
	/**
	 * Default 0 and kept within 0..127, because all constants XORed into it are at most 0x62.
	 */
	private int mixKey;

	void checkClockRun() {
		// From 0 the field becomes 0x5a; a second call restores 0.
		mixKey ^= 0x5a;
		long t0 = System.currentTimeMillis();
		// Three clock reads occur in the worst case: t0, one for the "<" test and one for the "=="
		// test. Each test compares its own reading with t0.
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedTrip() {
		mixKey ^= 0x52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The original Exception survives as the cause, and the wrapper's message is its
			// toString, "java.lang.Exception: Failed".
			throw new RuntimeException(e);
		}
	}

	Date currentDateBase() {
		mixKey ^= 0x1b;
		return new Date();
	}

	void checkClockRoll() {
		mixKey ^= 0x15;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHey(String[] arg) {
		// The parameter is not used, so callers may pass null or an empty array with the same
		// result.
		System.out.println("Hello");
	}

	public static void printHi(String[] arg) {
		System.out.println("Hello");
	}

	public static void printSup(String[] arg) {
		System.out.println("Hello");
	}

	void throwWrappedGrab() {
		mixKey ^= 0x62;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinCircle() {
		// Same constant as spinDisc, so calling both leaves mixKey as it was; throwWrappedMend and
		// currentDateStep cancel with 0x1f, and spinOrbit and checkClockBump with 0x49.
		mixKey ^= 0x44;
		for (int i = 0; i < 10; i++) {

		}
	}

	void throwWrappedLatch() {
		mixKey ^= 0x2a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedPeel() {
		mixKey ^= 0x17;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateEcho() {
		mixKey ^= 0x26;
		// Each call allocates a new mutable Date set to the current time, so returned objects are
		// never shared between callers.
		return new Date();
	}

	void spinRing() {
		mixKey ^= 0x13;
		for (int i = 0; i < 10; i++) {

		}
	}

	public static void printWhat(String[] arg) {
		System.out.println("Hello");
	}

	public static void printWhoa(String[] arg) {
		System.out.println("Hello");
	}

	void throwWrappedHitch() {
		mixKey ^= 0x40;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateOffset() {
		mixKey ^= 0xc;
		return new Date();
	}

	void throwWrappedFlip() {
		mixKey ^= 4;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinWheel() {
		mixKey ^= 0x54;
		for (int i = 0; i < 10; i++) {

		}
	}

	void throwWrappedMend() {
		mixKey ^= 0x1f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedCrack() {
		// Constant 1 flips only the lowest bit: from 0x2a the field becomes 0x2b, and from 0x2b it
		// returns to 0x2a.
		mixKey ^= 1;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateWindow() {
		mixKey ^= 0x20;
		return new Date();
	}

	void checkClockJump() {
		mixKey ^= 0x31;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTwitch() {
		mixKey ^= 0x55;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateBlock() {
		mixKey ^= 0x4a;
		return new Date();
	}

	void spinDisc() {
		mixKey ^= 0x44;
		for (int i = 0; i < 10; i++) {

		}
	}

	public static void printHeya(String[] arg) {
		System.out.println("Hello");
	}

	void checkClockSpan() {
		mixKey ^= 0x3f;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHuzzah(String[] arg) {
		System.out.println("Hello");
	}

	Date currentDateStep() {
		mixKey ^= 0x1f;
		return new Date();
	}

	Date currentDateHint() {
		mixKey ^= 0x43;
		return new Date();
	}

	void spinOrbit() {
		mixKey ^= 0x49;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinGyre() {
		mixKey ^= 0x42;
		for (int i = 0; i < 10; i++) {

		}
	}

	void checkClockTilt() {
		mixKey ^= 0x12;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHoy(String[] arg) {
		System.out.println("Hello");
	}

	void throwWrappedGrip() {
		mixKey ^= 0x1e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateTrace() {
		mixKey ^= 0x37;
		return new Date();
	}

	void spinBurst() {
		mixKey ^= 0x5e;
		for (int i = 0; i < 10; i++) {

		}
	}

	void checkClockBump() {
		mixKey ^= 0x49;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinDrum() {
		mixKey ^= 0x3e;
		// The empty loop adds nothing, so only the XOR of 0x3e changes state: from 0x3e the field
		// becomes 0.
		for (int i = 0; i < 10; i++) {

		}
	}

}
