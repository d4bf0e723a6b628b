/*
 * Holds instance methods that each toggle bits of a private int with a fixed XOR constant and then
 * do one thing. That thing is one of: hand back a new Date, throw an unchecked wrapper around a
 * checked exception, loop ten times doing nothing, or print how fresh reads of the system clock
 * compare with a first reading. The static greetUser methods print a fixed word and share no state
 * with the rest. Calls can come in any order; since XOR is order-independent, only how many times
 * each constant is applied decides the final mask.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class TimeSkewChecker {
	/**
	 * Begins at 0. Applying snapshotDate1 and then snapshotDate2 gives 0x1a ^ 0x16 = 0x0c, and the
	 * same two calls in the other order give the same value.
	 */
	private int stateMask;

	/**
	 * Every call allocates a fresh Date set to the current millisecond, so two results never share
	 * one object even when their times are equal.
	 */
	Date snapshotDate1() {
		this.stateMask ^= 0x1a;
		final Date now = new Date();
		return now;
	}

	Date snapshotDate2() {
		this.stateMask ^= 0x16;
		final Date now = new Date();
		return now;
	}

	Date snapshotDate3() {
		this.stateMask ^= 0x11;
		final Date now = new Date();
		return now;
	}

	Date snapshotDate4() {
		this.stateMask ^= 0x59;
		final Date now = new Date();
		return now;
	}

	Date snapshotDate5() {
		this.stateMask ^= 0x2b;
		final Date now = new Date();
		return now;
	}

	Date snapshotDate6() {
		this.stateMask ^= 0x57;
		final Date now = new Date();
		return now;
	}

	/**
	 * Uses 0x4b, the same constant as checkClockDrift7, so one call to each leaves the mask where
	 * it started.
	 */
	Date snapshotDate7() {
		this.stateMask ^= 0x4b;
		final Date now = new Date();
		return now;
	}

	Date snapshotDate8() {
		this.stateMask ^= 0x53;
		final Date now = new Date();
		return now;
	}

	/**
	 * Toggles 0x2b like snapshotDate5. After both have run once, stateMask is back to its earlier
	 * value.
	 */
	Date snapshotDate9() {
		this.stateMask ^= 0x2b;
		final Date now = new Date();
		return now;
	}

	/**
	 * Never returns normally. The Exception thrown in the try is caught by the matching clause and
	 * passed as cause to a RuntimeException, which callers need not declare or catch. stateMask
	 * has already been toggled by then.
	 */
	void raiseWrappedFailure1() {
		this.stateMask ^= 0x5b;
		try {

			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseWrappedFailure2() {
		this.stateMask ^= 0x23;
		try {

			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseWrappedFailure3() {
		this.stateMask ^= 0x6;
		try {

			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseWrappedFailure4() {
		this.stateMask ^= 0x40;
		try {

			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseWrappedFailure5() {
		this.stateMask ^= 0x52;
		try {

			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseWrappedFailure6() {
		this.stateMask ^= 0xf;
		try {

			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseWrappedFailure7() {
		this.stateMask ^= 0x4d;
		try {

			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Ten empty iterations with no result and no output. Only the XOR step has an effect that
	 * outlasts the call.
	 */
	void spinIdle1() {
		this.stateMask ^= 0x37;
		for (int lInd = 0; lInd < 10; ++lInd)
			;
	}

	void spinIdle2() {
		this.stateMask ^= 0x2d;
		for (int lInd = 0; lInd < 10; ++lInd)
			;
	}

	void spinIdle3() {
		this.stateMask ^= 0x12;
		for (int lInd = 0; lInd < 10; ++lInd)
			;
	}

	void spinIdle4() {
		this.stateMask ^= 0x3e;
		for (int lInd = 0; lInd < 10; ++lInd)
			;
	}

	void spinIdle5() {
		this.stateMask ^= 0x5f;
		for (int lInd = 0; lInd < 10; ++lInd)
			;
	}

	void spinIdle6() {
		this.stateMask ^= 0x28;
		for (int lInd = 0; lInd < 10; ++lInd)
			;
	}

	void spinIdle7() {
		this.stateMask ^= 0x5d;
		for (int lInd = 0; lInd < 10; ++lInd)
			;
	}

	/**
	 * Writes Hello plus a newline to System.out and ignores pArgs, so any array, including null,
	 * gives the same output. It is static, so no instance is needed to call it.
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

	public static void greetUser6(final String[] pArgs) {
		System.out.println("Hello");
	}

	public static void greetUser7(final String[] pArgs) {
		System.out.println("Hello");
	}

	public static void greetUser8(final String[] pArgs) {
		System.out.println("Hello");
	}

	/**
	 * Reads the clock once into initialTime, then reads it again for each test. A second reading
	 * below the first prints the backward message. Otherwise a third reading is compared for
	 * equality. Within one millisecond both rereads match and "Time stood still!" prints.
	 */
	void checkClockDrift1() {
		this.stateMask ^= 0xa;
		final long initialTime = System.currentTimeMillis();
		// Only a system clock adjusted backward between the two reads can make this true, as
		// currentTimeMillis reports wall-clock time.
		if (System.currentTimeMillis() < initialTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == initialTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift2() {
		this.stateMask ^= 0x62;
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
		this.stateMask ^= 0x36;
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
		this.stateMask ^= 0x38;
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
		this.stateMask ^= 0x1e;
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
		this.stateMask ^= 0x4c;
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
		this.stateMask ^= 0x4b;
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
		this.stateMask ^= 0x3a;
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
	 * Same three-way clock check as checkClockDrift1. Only the constant toggled into stateMask
	 * before the reads differs.
	 */
	void checkClockDrift9() {
		this.stateMask ^= 0x2c;
		final long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == initialTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
}
