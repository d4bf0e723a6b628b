/*
 * Keeps a private int, checksum, that every instance method flips with its own XOR constant before
 * doing its task. Those tasks are returning a new Date, always throwing a RuntimeException,
 * printing which way the clock moved between reads, or looping ten times with no body. The static
 * greet methods only print and cannot see the field. Calls may come in any order, and only the
 * parity of each method's calls shapes checksum.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class TimeProbeTwo {

	/**
	 * Begins at 0 and stays in 0 to 127, because every constant here is below 128 and XOR cannot
	 * set a higher bit. Several methods share a constant, so their effects can cancel each other.
	 */
	private int checksum;

	void raiseFirst() {
		// Applied before the throw, so the flip persists even though the method never returns
		// normally.
		checksum ^= 50;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareClockFirst() {
		checksum ^= 74;
		// startTime is the first of up to three clock reads, and each comparison reads the clock
		// again. Fewer than one elapsed millisecond selects "stood still". A wall-clock step
		// backwards selects "travelling". Any later reading selects "moving forward".
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static and independent of the argument, which is never read. The output is one fixed line
	 * whatever array is passed.
	 */
	public static void greetFirst(final String[] salutations) {
		System.out.println("Hello");
	}

	void raiseSecond() {
		// The constant 53 is shared with raiseSixth, so calling both once from 0 gives 53 then 0.
		checksum ^= 53;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareClockSecond() {
		checksum ^= 51;
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date stampDate() {
		// Returns a new Date for the current time on every call, so two results never share an
		// object. The 2 here and the 4 in stampDelta touch different bits: 2 ^ 4 = 6.
		checksum ^= 2;
		return new Date();
	}

	Date stampDelta() {
		checksum ^= 4;
		return new Date();
	}

	void raiseThird() {
		// raiseThird, raiseFourth and compareClockEighth all use 93. Starting at 0, one call each
		// gives 93, 0, 93. An even count of these calls cancels, and an odd count leaves 93.
		checksum ^= 93;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFourth() {
		checksum ^= 93;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date stampLater() {
		checksum ^= 25;
		return new Date();
	}

	void raiseFifth() {
		checksum ^= 35;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareClockThird() {
		checksum ^= 34;
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetSecond(final String[] salutations) {
		System.out.println("Hello");
	}

	Date stampEpsilon() {
		checksum ^= 24;
		return new Date();
	}

	void compareClockSixth() {
		checksum ^= 60;
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetThird(final String[] salutations) {
		System.out.println("Hello");
	}

	void compareClockFifth() {
		checksum ^= 94;
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockFourth() {
		// The constant 99 is also spinB's, so running both once restores checksum.
		checksum ^= 99;
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetFourth(final String[] salutations) {
		System.out.println("Hello");
	}

	void compareClockSeventh() {
		checksum ^= 75;
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date stampAlpha() {
		checksum ^= 69;
		return new Date();
	}

	void raiseSixth() {
		checksum ^= 53;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date stampBeta() {
		// The constant 80 is shared with compareClockTenth. For example, from 0 the pair gives 80
		// and then 0.
		checksum ^= 80;
		return new Date();
	}

	public static void greetFifth(final String[] salutations) {
		System.out.println("Hello");
	}

	void raiseSeventh() {
		checksum ^= 39;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareClockEighth() {
		checksum ^= 93;
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockNinth() {
		// The constant 6 matches spinA's, so those two calls cancel.
		checksum ^= 6;
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockTenth() {
		checksum ^= 80;
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date stampGamma() {
		checksum ^= 10;
		return new Date();
	}

	void compareClockEleventh() {
		checksum ^= 56;
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockTwelfth() {
		checksum ^= 81;
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseEighth() {
		checksum ^= 85;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinA() {
		checksum ^= 6;

		// Nothing happens in the loop and i is local, so the XOR above is the method's only
		// effect. The call finishes after ten empty iterations.
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}

	void spinB() {
		checksum ^= 99;
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}

	void spinC() {
		checksum ^= 47;
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}

	void spinD() {
		checksum ^= 88;
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}

	void spinE() {
		checksum ^= 7;
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}

	void spinF() {
		checksum ^= 40;
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}

	void spinG() {
		checksum ^= 36;
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}

	void spinH() {
		checksum ^= 30;
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}

}
