/*
 * Holds instance methods that each change one private int with XOR and then do one fixed thing:
 * throw a wrapped exception, run an empty ten-step loop, print a verdict on the system clock, or
 * return the current Date. Static methods beside them print "Hello". The int is the only state the
 * instance methods share. Because XOR undoes itself, calling one method twice, or two methods with
 * the same constant, restores its earlier value. No call order is required, and the static
 * printers touch no instance state.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class DecoyTasks {
	/**
	 * Starts at 0 and changes only by XOR with constants below 0x80, so it always stays within
	 * 0..127.
	 */
	private int mixState;

	/**
	 * The argument is never read, so any array, or null, is accepted; the same holds for every
	 * print method in this class.
	 */
	public static void printHallo(String[] arg) {
		System.out.println("Hello");
	}

	void throwWrappedHalt() {
		// The XOR runs before the throw, so the field keeps the change even though the call fails:
		// from 0 it becomes 0x3e, and a second call puts it back to 0.
		mixState ^= 0x3e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping lets the method fail without a throws clause; the wrapper's message is the
			// cause's toString, "java.lang.Exception: Failed", and getCause returns the original
			// exception.
			throw new RuntimeException(e);
		}
	}

	public static void printSalute(String[] arg) {
		System.out.println("Hello");
	}

	public static void printNamaste(String[] arg) {
		System.out.println("Hello");
	}

	void spinSweep() {
		mixState ^= 0x47;
		// The loop body is empty, so its ten steps leave no trace, and the XOR above is the
		// method's only lasting effect.
		for (int i = 0; i < 10; i++) {

		}
	}

	void throwWrappedBlast() {
		mixState ^= 0x55;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockSkew() {
		mixState ^= 0x21;
		long t0 = System.currentTimeMillis();
		// Each test takes a fresh clock reading, so the chosen branch rests on two different
		// readings: with t0 = 1000, a second read of 1000 fails this test, then a third read of
		// 1001 skips "stood still" and the else branch runs.
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockShift() {
		mixState ^= 0x30;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateShade() {
		mixState ^= 0x23;
		// Builds a new Date on every call, holding the millisecond time at construction, so each
		// caller gets its own mutable object.
		return new Date();
	}

	void throwWrappedCrash() {
		mixState ^= 0x5b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFault() {
		mixState ^= 5;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateMark() {
		mixState ^= 0xc;
		return new Date();
	}

	Date currentDateGlance() {
		// Uses the same constant as throwWrappedGlitch, so one call of each leaves mixState
		// unchanged; currentDateRoll and throwWrappedSpike cancel the same way with 0x33.
		mixState ^= 0x2f;
		return new Date();
	}

	void spinTurn() {
		mixState ^= 0x54;
		for (int i = 0; i < 10; i++) {

		}
	}

	void throwWrappedGlitch() {
		mixState ^= 0x2f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printSalut(String[] arg) {
		System.out.println("Hello");
	}

	void checkClockBeat() {
		mixState ^= 0x29;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateStamp() {
		mixState ^= 0x5f;
		return new Date();
	}

	void spinCycle() {
		mixState ^= 0x17;
		for (int i = 0; i < 10; i++) {

		}
	}

	void throwWrappedBreak() {
		mixState ^= 7;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinPass() {
		mixState ^= 0x64;
		for (int i = 0; i < 10; i++) {

		}
	}

	Date currentDate() {
		mixState ^= 0x2e;
		return new Date();
	}

	void throwWrappedJam() {
		mixState ^= 4;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printAloha(String[] arg) {
		System.out.println("Hello");
	}

	public static void printHola(String[] arg) {
		System.out.println("Hello");
	}

	public static void printNaMaste(String[] arg) {
		System.out.println("Hello");
	}

	void spinRound() {
		mixState ^= 0x13;
		for (int i = 0; i < 10; i++) {

		}
	}

	void throwWrappedIssue() {
		mixState ^= 3;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedSpike() {
		mixState ^= 0x33;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockOrder() {
		mixState ^= 0x43;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateFix() {
		// Constant 2 flips only bit 1: from 0x3e the field becomes 0x3c, and a second call
		// restores 0x3e.
		mixState ^= 2;
		return new Date();
	}

	void spinLoop() {
		mixState ^= 0x4c;
		for (int i = 0; i < 10; i++) {

		}
	}

	Date currentDateRoll() {
		mixState ^= 0x33;
		return new Date();
	}

	void checkClockPing() {
		mixState ^= 0xb;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHeyo(String[] arg) {
		System.out.println("Hello");
	}

	void checkClockPulse() {
		mixState ^= 0x26;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTock() {
		mixState ^= 0x4a;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printCiao(String[] arg) {
		System.out.println("Hello");
	}

	void throwWrappedNote() {
		// Like every throwWrapped method here, this never returns normally, so code after a call
		// to it in the same block does not run.
		mixState ^= 0xe;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printBonjour(String[] arg) {
		System.out.println("Hello");
	}
}
