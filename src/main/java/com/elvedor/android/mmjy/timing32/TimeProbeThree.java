/*
 * Holds a private int, checksum, that each instance method XORs with a fixed constant before doing
 * its task. The tasks are producing a Date for the current moment, throwing an exception wrapped
 * as unchecked, reporting whether successive clock reads moved forward, or spinning through an
 * empty loop. The eleven static greeters share no state with the rest. Methods can run in any
 * order, and checksum reflects only which ones ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class TimeProbeThree {

	/**
	 * Starts at 0 and never leaves 0 to 127, since every constant is below 128. Example: stampDate
	 * then raiseFirst gives 53 ^ 40 = 29.
	 */
	private int checksum;

	/**
	 * The salutations parameter is never read, and being static, the method cannot change
	 * checksum.
	 */
	public static void greetFirst(final String[] salutations) {
		System.out.println("Hello");
	}

	Date stampDate() {
		// Flips first, then returns a new Date stamped with the current millisecond.
		checksum ^= 53;
		return new Date();
	}

	public static void greetSecond(final String[] salutations) {
		System.out.println("Hello");
	}

	void raiseFirst() {
		checksum ^= 40;
		// Catching and rethrowing turns the checked Exception into a RuntimeException, so the
		// method compiles without a throws clause. Every call ends by throwing after the XOR.
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseSecond() {
		checksum ^= 78;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void greetThird(final String[] salutations) {
		System.out.println("Hello");
	}

	public static void greetFourth(final String[] salutations) {
		System.out.println("Hello");
	}

	void raiseThird() {
		// raiseThird, stampNow and stampDelta all use 80. From 0, calling them in sequence gives
		// 80, 0, 80, so only an odd total of these calls leaves the bit pattern set.
		checksum ^= 80;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareClockFirst() {
		// The constant 26 is shared with raiseFifth, so one call to each leaves checksum
		// unchanged.
		checksum ^= 26;
		// Later reads are compared against this one. Equal readings mean both fell in the same
		// millisecond, and a smaller one means the system clock was set back in between.
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseFourth() {
		checksum ^= 14;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void greetFifth(final String[] salutations) {
		System.out.println("Hello");
	}

	Date stampNow() {
		checksum ^= 80;
		return new Date();
	}

	void compareClockSecond() {
		checksum ^= 100;
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date stampLater() {
		checksum ^= 15;
		return new Date();
	}

	void compareClockThird() {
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

	void compareClockFourth() {
		checksum ^= 11;
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockFifth() {
		checksum ^= 57;
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date stampLatest() {
		checksum ^= 91;
		return new Date();
	}

	void raiseFifth() {
		checksum ^= 26;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void greetSixth(final String[] salutations) {
		System.out.println("Hello");
	}

	void raiseSixth() {
		checksum ^= 23;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date stampAlpha() {
		checksum ^= 39;
		return new Date();
	}

	public static void greetSeventh(final String[] salutations) {
		System.out.println("Hello");
	}

	Date stampTheta() {
		// The constant 96 sets only bits 5 and 6. From 0 this gives 96, and a second call clears
		// it.
		checksum ^= 96;
		return new Date();
	}

	public static void greetEighth(final String[] salutations) {
		System.out.println("Hello");
	}

	public static void greetNinth(final String[] salutations) {
		System.out.println("Hello");
	}

	Date stampGamma() {
		checksum ^= 36;
		return new Date();
	}

	Date stampDelta() {
		checksum ^= 80;
		return new Date();
	}

	public static void greetTenth(final String[] salutations) {
		System.out.println("Hello");
	}

	Date stampEpsilon() {
		checksum ^= 16;
		return new Date();
	}

	Date stampZeta() {
		checksum ^= 90;
		return new Date();
	}

	public static void greetEleventh(final String[] salutations) {
		System.out.println("Hello");
	}

	void raiseSeventh() {
		checksum ^= 89;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date stampEta() {
		checksum ^= 52;
		return new Date();
	}

	void spinA() {
		checksum ^= 19;

		// The loop has no body, so after ten iterations the XOR above is all that remains.
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}

	void spinB() {
		checksum ^= 67;
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}

	void spinC() {
		checksum ^= 86;
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}

	void spinD() {
		checksum ^= 84;
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}

	void spinE() {
		checksum ^= 45;
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}

	void spinF() {
		checksum ^= 74;
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}

}
