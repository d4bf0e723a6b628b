/*
 * Groups small instance methods that each flip bits of one shared int field with XOR and then do a
 * single fixed action. That action is one of: returning a fresh Date, throwing an unchecked
 * exception that wraps a checked one, running an empty ten-step loop, or comparing fresh clock
 * reads against a first reading and printing a verdict. The static greeting methods only print and
 * never touch instance state. No method takes input or needs another to run first. The value of
 * stateMask after any run depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockDriftProbe {
	/**
	 * Starts at 0, the int field default. One call to snapshotDate1 leaves 0x63, and a second call
	 * brings it back to 0, because XOR with the same constant undoes itself.
	 */
	private int stateMask;

	/**
	 * Returns a new Date holding the current time to the millisecond. Each call builds a separate
	 * object, so a caller may change it without affecting later results.
	 */
	Date snapshotDate1() {
		this.stateMask ^= 0x63;
		final Date now = new Date();
		return now;
	}

	Date snapshotDate2() {
		this.stateMask ^= 0x59;
		final Date now = new Date();
		return now;
	}

	Date snapshotDate3() {
		this.stateMask ^= 0x56;
		final Date now = new Date();
		return now;
	}

	Date snapshotDate4() {
		this.stateMask ^= 0x32;
		final Date now = new Date();
		return now;
	}

	/**
	 * Always ends by throwing. The checked Exception made inside the try is caught at once and
	 * rethrown as a RuntimeException with it as cause, so the method needs no throws clause and
	 * getCause().getMessage() gives Failed. The XOR runs first, so the toggle stays applied even
	 * though the call fails.
	 */
	void raiseWrappedFailure1() {
		this.stateMask ^= 0x2e;
		try {

			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseWrappedFailure2() {
		this.stateMask ^= 0x9;
		try {

			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseWrappedFailure3() {
		this.stateMask ^= 0x5c;
		try {

			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date snapshotDate5() {
		this.stateMask ^= 0x33;
		final Date now = new Date();
		return now;
	}

	/**
	 * Counts from 0 to 9 with an empty body and returns nothing. Apart from the XOR toggle it
	 * changes nothing on the object.
	 */
	void spinIdle1() {
		this.stateMask ^= 0x3f;
		for (int lInd = 0; lInd < 10; ++lInd)
			;
	}

	void spinIdle2() {
		this.stateMask ^= 0x8;
		for (int lInd = 0; lInd < 10; ++lInd)
			;
	}

	void spinIdle3() {
		this.stateMask ^= 0x4e;
		for (int lInd = 0; lInd < 10; ++lInd)
			;
	}

	void spinIdle4() {
		this.stateMask ^= 0x55;
		for (int lInd = 0; lInd < 10; ++lInd)
			;
	}

	void spinIdle5() {
		this.stateMask ^= 0x40;
		for (int lInd = 0; lInd < 10; ++lInd)
			;
	}

	void spinIdle6() {
		this.stateMask ^= 0x37;
		for (int lInd = 0; lInd < 10; ++lInd)
			;
	}

	void spinIdle7() {
		this.stateMask ^= 0x29;
		for (int lInd = 0; lInd < 10; ++lInd)
			;
	}

	void spinIdle8() {
		// Uses the same constant as spinIdle1 and checkClockDrift2, so any two of these calls
		// cancel: 0x3f ^ 0x3f leaves the mask as it was.
		this.stateMask ^= 0x3f;
		for (int lInd = 0; lInd < 10; ++lInd)
			;
	}

	void spinIdle9() {
		this.stateMask ^= 0x3;
		for (int lInd = 0; lInd < 10; ++lInd)
			;
	}

	void spinIdle10() {
		this.stateMask ^= 0x25;
		for (int lInd = 0; lInd < 10; ++lInd)
			;
	}

	void spinIdle11() {
		this.stateMask ^= 0x12;
		for (int lInd = 0; lInd < 10; ++lInd)
			;
	}

	void spinIdle12() {
		this.stateMask ^= 0x48;
		for (int lInd = 0; lInd < 10; ++lInd)
			;
	}

	void spinIdle13() {
		this.stateMask ^= 0x16;
		for (int lInd = 0; lInd < 10; ++lInd)
			;
	}

	/**
	 * Prints Hello and a line break to standard output and never reads pArgs, so null or an empty
	 * array behaves the same. Its name is not main, so the JVM will not start a program here.
	 */
	public static void greetUser1(final String[] pArgs) {
		System.out.println("Hello");
	}

	public static void greetUser2(final String[] pArgs) {
		System.out.println("Hello");
	}

	public static void greetUser3(final String[] pArgs) {
		System.out.println("Hello");
	}

	public static void greetUser4(final String[] pArgs) {
		System.out.println("Hello");
	}

	public static void greetUser5(final String[] pArgs) {
		System.out.println("Hello");
	}

	/**
	 * Each branch condition calls System.currentTimeMillis again instead of reusing one reading,
	 * so the two tests see different instants. With initialTime 1000, a first reread of 1000 skips
	 * the backward branch. If the second reread is 1001, the equality test fails and the forward
	 * message prints.
	 */
	void checkClockDrift1() {
		this.stateMask ^= 0x6;
		final long initialTime = System.currentTimeMillis();
		// This branch fires only if the wall clock is set back between reads, since
		// currentTimeMillis follows the system clock.
		if (System.currentTimeMillis() < initialTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == initialTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift2() {
		this.stateMask ^= 0x3f;
		final long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == initialTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift3() {
		this.stateMask ^= 0xb;
		final long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == initialTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift4() {
		this.stateMask ^= 0x5b;
		final long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == initialTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift5() {
		// Shares 0x5b with checkClockDrift4, so calling both leaves stateMask unchanged while
		// still printing two verdicts.
		this.stateMask ^= 0x5b;
		final long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == initialTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift6() {
		this.stateMask ^= 0x14;
		final long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == initialTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift7() {
		this.stateMask ^= 0x4f;
		final long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == initialTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift8() {
		this.stateMask ^= 0x23;
		final long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == initialTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift9() {
		this.stateMask ^= 0x2f;
		final long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == initialTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same wrap-and-rethrow path as raiseWrappedFailure1. Only the XOR constant differs, and it is
	 * applied before the exception escapes.
	 */
	void raiseWrappedFailure4() {
		this.stateMask ^= 0x17;
		try {

			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseWrappedFailure5() {
		this.stateMask ^= 0x42;
		try {

			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseWrappedFailure6() {
		this.stateMask ^= 0xa;
		try {

			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseWrappedFailure7() {
		this.stateMask ^= 0x52;
		try {

			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseWrappedFailure8() {
		this.stateMask ^= 0x4d;
		try {

			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}
}
