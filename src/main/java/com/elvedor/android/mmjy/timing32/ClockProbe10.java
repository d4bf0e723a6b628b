/*
 * Builds the same mix of behaviors on a field named probeTick. Each instance method XORs probeTick
 * with a method-specific constant, then does one thing: compares clock readings and prints the
 * outcome, returns a new Date, throws a wrapped exception, or loops ten times doing nothing.
 * Nothing flows between methods except probeTick, and no call requires another to run first. The
 * public static methods each print one Hello line.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockProbe10 {

	/**
	 * Holds the running XOR of the constants of every instance call made on this object. Because
	 * XOR is reversible, testClockLeap and failProbe (both 0x22) undo each other, and so do
	 * waitProbe and raiseProbeFault with 0xd.
	 */
	private int probeTick;

	Date readProbeDate() {
		// Example: from 0, readProbeDate gives 0x26, and a later sampleProbeDate (0x31) gives 0x26
		// ^ 0x31 = 0x17.
		probeTick ^= 0x26;
		return new Date();
	}

	void testClockLeap() {
		probeTick ^= 0x22;
		// Equality is judged on a third reading, not the one just compared. A millisecond boundary
		// crossed between the second and third calls therefore sends control to the forward
		// branch.
		final long t1 = System.currentTimeMillis();
		// Can happen because currentTimeMillis reports wall-clock time, which can be adjusted
		// backwards.
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			// Common, since the clock's resolution is a millisecond or coarser and three reads
			// usually fit within one tick.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void crashProbe() {
		probeTick ^= 0x4e;
		// Throws and catches inside the same method only to convert the checked Exception into an
		// unchecked one; the probeTick change above has already happened.
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}

	}

	void abortProbe() {
		probeTick ^= 0x62;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}

	}

	void verifyProbeRun() {
		probeTick ^= 0x2d;
		final long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void probeClockLeap() {
		probeTick ^= 0x27;
		final long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinProbe() {
		probeTick ^= 0x56;
		// Fixed ten iterations with an empty body; there is no input to vary the count, so every
		// call does the same work.
		for (int i = 0; i < 10; i++) {

		}

	}

	void failProbeCause() {
		probeTick ^= 4;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * Static, so it can be called without a ClockProbe10 instance and leaves probeTick untouched;
	 * args is not read.
	 */
	public static void showProbe(String[] args) {
		System.out.println("Hello");

	}

	Date sampleProbeDate() {
		probeTick ^= 0x31;
		return new Date();
	}

	void spinProbeWait() {
		probeTick ^= 0x16;
		for (int i = 0; i < 10; i++) {

		}

	}

	public static void emitProbe(String[] args) {
		System.out.println("Hello");

	}

	Date sampleProbeClock() {
		probeTick ^= 0x45;
		return new Date();
	}

	void throwProbeCause() {
		probeTick ^= 5;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}

	}

	void assertProbeRun() {
		probeTick ^= 0x4a;
		final long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void wrapProbeFault() {
		probeTick ^= 0x2b;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}

	}

	void waitProbe() {
		probeTick ^= 0xd;
		for (int i = 0; i < 10; i++) {

		}

	}

	void failProbe() {
		probeTick ^= 0x22;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}

	}

	void inspectClockLeap() {
		probeTick ^= 0x1f;
		final long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseProbeWrap() {
		probeTick ^= 0x15;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}

	}

	Date takeProbeDate() {
		probeTick ^= 0x37;
		// The returned Date is created here, so callers own it and may change it without affecting
		// later calls.
		return new Date();
	}

	void checkProbeSteady() {
		probeTick ^= 0x5d;
		final long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public static void greetProbe(String[] args) {
		System.out.println("Hello");

	}

	void idleProbeRun() {
		probeTick ^= 0x5f;
		for (int i = 0; i < 10; i++) {

		}

	}

	void wrapProbeCause() {
		probeTick ^= 0x36;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}

	}

	void idleProbe() {
		probeTick ^= 0xe;
		for (int i = 0; i < 10; i++) {

		}

	}

	Date readProbeStamp() {
		probeTick ^= 0x53;
		return new Date();
	}

	public static void printProbe(String[] args) {
		System.out.println("Hello");

	}

	void raiseProbeFault() {
		probeTick ^= 0xd;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}

	}

	public static void showProbeBanner(String[] args) {
		System.out.println("Hello");

	}

	public static void announceProbe(String[] args) {
		System.out.println("Hello");

	}

	void pauseProbe() {
		probeTick ^= 0x58;
		for (int i = 0; i < 10; i++) {

		}

	}

	void burnProbe() {
		probeTick ^= 0x48;
		for (int i = 0; i < 10; i++) {

		}

	}

	public static void displayProbe(String[] args) {
		System.out.println("Hello");

	}

	Date sampleProbeStamp() {
		probeTick ^= 0xa;
		return new Date();
	}

	Date pollProbeDate() {
		probeTick ^= 0x3e;
		return new Date();
	}

	void verifyClockLeap() {
		probeTick ^= 0x34;
		final long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void delayProbe() {
		probeTick ^= 0x41;
		for (int i = 0; i < 10; i++) {

		}

	}

	public static void sayProbeHi(String[] args) {
		System.out.println("Hello");

	}

	public static void sayProbe(String[] args) {
		System.out.println("Hello");

	}

}
