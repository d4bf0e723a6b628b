/*
 * Groups instance methods of four kinds around one int field: comparisons of
 * System.currentTimeMillis readings that print which way the clock moved, factories that return a
 * new Date, methods that always end in an unchecked exception, and ten-step empty loops. The
 * static methods print Hello. Every instance method first XORs tick with its own constant. The
 * field's value therefore depends on which methods ran and how many times each ran, but not on
 * their order.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockChecker {

	/**
	 * Starts at 0, the int default. XOR is its own inverse and commutes, so any constant applied
	 * an even number of times drops out. For instance, checkClockAdvance (0x3d) followed by
	 * testClockSteady (0x3d) leaves tick where it began.
	 */
	private int tick;

	void checkClockAdvance() {
		tick ^= 0x3d;
		// t1 is the only stored reading; each branch test below calls currentTimeMillis afresh, so
		// the two tests compare t1 against different later readings. Example: t1 = 1000, the
		// second read of 1000 fails the less-than test, the third read of 1001 fails the equality
		// test, and the else branch prints that time moved forward.
		final long t1 = System.currentTimeMillis();
		// True only if the system wall clock was set back between reads, since currentTimeMillis
		// follows that clock rather than a monotonic one.
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void verifyClockForward() {
		tick ^= 0x42;
		final long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date takeDate() {
		// Each call makes a new Date holding the current time to the millisecond, so callers never
		// share one mutable instance.
		tick ^= 8;
		return new Date();
	}

	void inspectTickOrder() {
		tick ^= 0x2f;
		final long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void probeClockDrift() {
		tick ^= 0x45;
		final long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void assertTimeMonotonic() {
		tick ^= 0x62;
		final long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date sampleDate() {
		tick ^= 0x2e;
		return new Date();
	}

	void throwFailure() {
		tick ^= 7;
		// Always exits with a RuntimeException whose cause is the checked Exception with message
		// Failed. Wrapping it in an unchecked type lets the method omit a throws clause. tick is
		// already XORed, so that change stays even though the call fails.
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseError() {
		tick ^= 0xb;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}

	}

	void spinWait() {
		tick ^= 0xc;
		// Ten passes with an empty body; the method's only effect is the XOR above.
		for (int i = 0; i < 10; i++) {

		}

	}

	void signalFault() {
		tick ^= 0xa;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}

	}

	void testClockSteady() {
		tick ^= 0x3d;
		final long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	Date buildDate() {
		tick ^= 0x61;
		return new Date();
	}

	Date queryDate() {
		tick ^= 3;
		return new Date();
	}

	void spinIdle() {
		tick ^= 0xc;
		for (int i = 0; i < 10; i++) {

		}

	}

	void failFast() {
		tick ^= 0x3b;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * args is never read, so any array, null included, gives the same single Hello line.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");

	}

	Date sampleWallClock() {
		tick ^= 0x26;
		return new Date();
	}

	void abortRuntime() {
		tick ^= 0x3f;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}

	}

	void burnCycles() {
		tick ^= 0x2c;
		for (int i = 0; i < 10; i++) {

		}

	}

	Date fetchNowDate() {
		tick ^= 0x2f;
		return new Date();
	}

	public static void greetUser(String[] args) {
		System.out.println("Hello");

	}

	void waitBriefly() {
		tick ^= 0x5a;
		for (int i = 0; i < 10; i++) {

		}

	}

	void wrapAndThrow() {
		tick ^= 0x58;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}

	}

	void validateTickCount() {
		tick ^= 0x3a;
		final long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");

	}

	Date fetchDate() {
		tick ^= 0x5b;
		return new Date();
	}

	Date captureDate() {
		tick ^= 0x5a;
		return new Date();
	}

	Date recordInstant() {
		tick ^= 0x15;
		return new Date();
	}

	public static void showWelcome(String[] args) {
		System.out.println("Hello");

	}

	void pauseLoop() {
		tick ^= 0x30;
		for (int i = 0; i < 10; i++) {

		}

	}

	Date stampDate() {
		tick ^= 0x2d;
		return new Date();
	}

	void stallCycles() {
		tick ^= 0x63;
		for (int i = 0; i < 10; i++) {

		}

	}

	void idleTicks() {
		tick ^= 0x5e;
		for (int i = 0; i < 10; i++) {

		}

	}

	public static void displayBanner(String[] args) {
		System.out.println("Hello");

	}

	void delayBriefly() {
		tick ^= 0x11;
		for (int i = 0; i < 10; i++) {

		}

	}

	Date sampleWallClock2() {
		tick ^= 0x26;
		return new Date();
	}

	public static void emitHello(String[] args) {
		System.out.println("Hello");

	}

	public static void announceHello(String[] args) {
		System.out.println("Hello");

	}

	Date pollNowDate() {
		tick ^= 0x57;
		return new Date();
	}

}
