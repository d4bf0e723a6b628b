/*
 * Compares back-to-back wall-clock readings and prints which way time seemed to move; it also
 * returns fresh Date objects, throws wrapped exceptions, prints a greeting and runs ten-step
 * loops. Each instance method first XORs its own constant mask into the shared mixState field.
 * Because XOR can be applied in any order, the final value depends only on which methods ran and
 * how many times each ran. The static methods never touch that field. Apart from the ignored args
 * arrays, no method takes input, and no call has to come before another.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockProbe9 {

	/**
	 * Starts at 0, the default for an int field. XOR undoes itself, so the same mask applied twice
	 * cancels out: checkClockDriftB and currentDateE both use 0x1b, so one call to each leaves the
	 * value where it was.
	 */
	private int mixState;

	/**
	 * The outcome rests on three separate reads of currentTimeMillis. That method follows the wall
	 * clock, so the first branch can be reached when the system time is moved backwards between
	 * reads.
	 */
	void checkClockDrift() {
		mixState ^= 0x11;
		final long start = System.currentTimeMillis();

		// Each comparison reads the clock again.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			// Printed when the third read equals start. For example, with start 1000, a second
			// read of 1000 skips the first branch. If the third read is then 1001, the else branch
			// prints, even though the clock had not moved at the second read.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Ignores args. Being static, it cannot reach mixState.
	 */
	public static void printHelloA(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call builds a new Date holding the current time in milliseconds. Starting from 0,
	 * checkClockDrift (0x11) followed by this method (0x5e) leaves mixState at 0x4f.
	 */
	Date currentDateA() {
		mixState ^= 0x5e;
		return new Date();
	}

	void checkClockDriftA() {
		mixState ^= 0x35;
		final long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDriftB() {
		mixState ^= 0x1b;
		final long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloB(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Never returns normally. The checked Exception is caught at once and rethrown inside an
	 * unchecked RuntimeException, so no throws clause is needed, and callers can reach the
	 * original through getCause. The XOR has already been applied by the time it throws.
	 */
	void throwFailureA() {
		mixState ^= 1;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateB() {
		mixState ^= 0x5d;
		return new Date();
	}

	Date currentDateC() {
		mixState ^= 0x40;
		return new Date();
	}

	void throwFailureB() {
		// Mask 0x52 is also used by checkClockDriftC, so one call to each restores mixState.
		mixState ^= 0x52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureC() {
		mixState ^= 0x47;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDriftC() {
		mixState ^= 0x52;
		final long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDriftD() {
		mixState ^= 0x1f;
		final long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateD() {
		mixState ^= 0x28;
		return new Date();
	}

	Date currentDateE() {
		mixState ^= 0x1b;
		return new Date();
	}

	void checkClockDriftE() {
		mixState ^= 0x41;
		final long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureD() {
		// Shares mask 0x59 with currentDateF.
		mixState ^= 0x59;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateF() {
		mixState ^= 0x59;
		return new Date();
	}

	public static void printHelloC(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDriftF() {
		mixState ^= 7;
		final long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateG() {
		mixState ^= 0x42;
		return new Date();
	}

	void checkClockDriftG() {
		mixState ^= 0x4a;
		final long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloD(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateH() {
		mixState ^= 0x63;
		return new Date();
	}

	void checkClockDriftH() {
		mixState ^= 0xb;
		final long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloE(String[] args) {
		System.out.println("Hello");
	}

	void throwFailureE() {
		mixState ^= 0x3b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloF(String[] args) {
		System.out.println("Hello");
	}

	void throwFailureF() {
		mixState ^= 6;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureG() {
		mixState ^= 0x4b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateI() {
		mixState ^= 0x2d;
		return new Date();
	}

	void spinLoopA() {
		// The loop always runs exactly ten iterations and changes no field, so the XOR is this
		// method's only lasting effect.
		mixState ^= 5;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopB() {
		mixState ^= 0x25;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopC() {
		mixState ^= 2;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopD() {
		mixState ^= 0x19;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopE() {
		mixState ^= 0xd;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopF() {
		mixState ^= 0x41;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopG() {
		mixState ^= 0x2a;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopH() {
		// Uses the same 0x25 as spinLoopB, so calling both cancels out.
		mixState ^= 0x25;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopI() {
		// Its mask 0x4f equals the value left by checkClockDrift then currentDateA from a zero
		// start, so calling this next returns mixState to 0.
		mixState ^= 0x4f;
		for (int i = 0; i < 10; i++) {

		}
	}
}
