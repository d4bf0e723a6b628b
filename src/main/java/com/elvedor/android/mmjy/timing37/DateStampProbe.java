/*
 * Collects instance methods that toggle a private int with XOR and then do one fixed task each:
 * make a current Date, compare later clock reads with a first one and print the outcome, throw a
 * wrapped failure, or spin a short empty loop. Static greetUser methods print a greeting and stand
 * apart from the instance state. The methods do not call each other and need no setup or call
 * order. Because several share constants, some pairs of calls cancel and leave stateMask
 * unchanged.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class DateStampProbe {
	/**
	 * Initial value 0. After snapshotDate1 it holds 0xe, and after raiseWrappedFailure3, which
	 * uses the same constant, it is 0 again.
	 */
	private int stateMask;

	/**
	 * Returns a newly built Date at the current time. The caller owns it and may change it freely.
	 */
	Date snapshotDate1() {
		this.stateMask ^= 0xe;
		final Date now = new Date();
		return now;
	}

	Date snapshotDate2() {
		this.stateMask ^= 0x12;
		final Date now = new Date();
		return now;
	}

	Date snapshotDate3() {
		this.stateMask ^= 0xa;
		final Date now = new Date();
		return now;
	}

	Date snapshotDate4() {
		this.stateMask ^= 0x5c;
		final Date now = new Date();
		return now;
	}

	/**
	 * Uses 0x12 like snapshotDate2, so running both undoes the pair's effect on stateMask.
	 */
	Date snapshotDate5() {
		this.stateMask ^= 0x12;
		final Date now = new Date();
		return now;
	}

	Date snapshotDate6() {
		this.stateMask ^= 0x36;
		final Date now = new Date();
		return now;
	}

	Date snapshotDate7() {
		this.stateMask ^= 0x2;
		final Date now = new Date();
		return now;
	}

	Date snapshotDate8() {
		this.stateMask ^= 0x11;
		final Date now = new Date();
		return now;
	}

	/**
	 * Toggles 0x2, shared with checkClockDrift3 and snapshotDate7. After all three have run once,
	 * the bit is set: 0x2 ^ 0x2 ^ 0x2 = 0x2. The comparisons below reread the clock each time, so
	 * the equality test uses a later reading than the first test.
	 */
	void checkClockDrift1() {
		this.stateMask ^= 0x2;
		final long initialTime = System.currentTimeMillis();
		// True only when the system clock is moved back between the first two reads.
		if (System.currentTimeMillis() < initialTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == initialTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift2() {
		this.stateMask ^= 0x31;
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
		this.stateMask ^= 0x2;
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
		this.stateMask ^= 0xa;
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

	void checkClockDrift6() {
		this.stateMask ^= 0x4e;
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
		this.stateMask ^= 0x11;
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
		this.stateMask ^= 0x3e;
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
	 * Throws on every call. The checked Exception with message Failed is caught right away and
	 * rethrown inside a RuntimeException, so the method declares no throws. The cause stays
	 * reachable through getCause().
	 */
	void raiseWrappedFailure1() {
		this.stateMask ^= 0x2d;
		try {

			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseWrappedFailure2() {
		this.stateMask ^= 0x19;
		try {

			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseWrappedFailure3() {
		this.stateMask ^= 0xe;
		try {

			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseWrappedFailure4() {
		this.stateMask ^= 0x29;
		try {

			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseWrappedFailure5() {
		this.stateMask ^= 0x2f;
		try {

			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseWrappedFailure6() {
		this.stateMask ^= 0x7;
		try {

			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseWrappedFailure7() {
		this.stateMask ^= 0x15;
		try {

			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Shares 0x36 with snapshotDate6, so one call to each cancels out in stateMask before this
	 * method throws.
	 */
	void raiseWrappedFailure8() {
		this.stateMask ^= 0x36;
		try {

			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Counts to ten with an empty body. The XOR step is its only lasting effect.
	 */
	void spinIdle1() {
		this.stateMask ^= 0x41;
		for (int lInd = 0; lInd < 10; ++lInd)
			;
	}

	void spinIdle2() {
		this.stateMask ^= 0x46;
		for (int lInd = 0; lInd < 10; ++lInd)
			;
	}

	void spinIdle3() {
		this.stateMask ^= 0x1e;
		for (int lInd = 0; lInd < 10; ++lInd)
			;
	}

	void spinIdle4() {
		this.stateMask ^= 0x54;
		for (int lInd = 0; lInd < 10; ++lInd)
			;
	}

	void spinIdle5() {
		this.stateMask ^= 0x19;
		for (int lInd = 0; lInd < 10; ++lInd)
			;
	}

	void spinIdle6() {
		this.stateMask ^= 0x2f;
		for (int lInd = 0; lInd < 10; ++lInd)
			;
	}

	void spinIdle7() {
		this.stateMask ^= 0x2e;
		for (int lInd = 0; lInd < 10; ++lInd)
			;
	}

	/**
	 * Prints Hello and a newline to standard output without reading pArgs or any instance field.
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
	 * Same output as greetUser1. A null or empty pArgs changes nothing, since the array is never
	 * used.
	 */
	public static void greetUser9(final String[] pArgs) {
		System.out.println("Hello");
	}
}
