/*
 * Toggles one private int, checksum, with a fixed XOR constant at the start of each instance
 * method, and then does that method's small task. The tasks are returning the current Date,
 * throwing a wrapped exception, comparing successive clock readings, or running an empty ten-step
 * loop. XOR is its own inverse and order does not matter, so checksum depends only on which
 * methods ran an odd number of times. No method needs another to run first. The static greeters
 * stand apart and never touch the field.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class TimeProbeOne {

	/**
	 * Starts at 0, and every constant XORed in is below 128, so the value always stays within 0 to
	 * 127. Example: stampNow then stampAlpha gives 99 ^ 83 = 48, and the reverse order gives the
	 * same 48.
	 */
	private int checksum;

	Date stampNow() {
		// The toggle comes before the Date is built, and each call returns a fresh Date for the
		// current millisecond. Two calls restore checksum, since 99 ^ 99 = 0.
		checksum ^= 99;
		return new Date();
	}

	Date stampAlpha() {
		checksum ^= 83;
		return new Date();
	}

	/**
	 * Static, so it cannot reach checksum. The salutations argument is never read, so any array,
	 * even null, prints the same line.
	 */
	public static void greetFirst(final String[] salutations) {
		System.out.println("Hello");
	}

	void raiseThird() {
		checksum ^= 88;
		// The checked Exception is caught at once and rethrown as a RuntimeException with it as
		// the cause. The method therefore needs no throws clause and always ends by throwing, with
		// the XOR above already applied.
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void greetSecond(final String[] salutations) {
		System.out.println("Hello");
	}

	void compareClockFirst() {
		checksum ^= 62;
		// The clock is read up to three times: startTime, once for the < test, and once more for
		// the == test only if that fails. The first branch runs only if the system clock is set
		// back between reads. The middle branch runs when the reads share a millisecond.
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseSeventh() {
		checksum ^= 65;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareClockSecond() {
		checksum ^= 54;
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseSixth() {
		checksum ^= 100;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFourth() {
		checksum ^= 76;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void greetThird(final String[] salutations) {
		System.out.println("Hello");
	}

	void raiseFirst() {
		checksum ^= 28;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date stampLater() {
		// The constant 82 is also spinB's. Likewise 23 pairs compareClockThird with spinI, and 12
		// pairs stampZeta with spinF. Running both members of such a pair once leaves checksum as
		// it was.
		checksum ^= 82;
		return new Date();
	}

	Date stampLatest() {
		checksum ^= 89;
		return new Date();
	}

	void raiseSeventhAlt() {
		checksum ^= 56;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFifth() {
		checksum ^= 1;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date stampGamma() {
		checksum ^= 69;
		return new Date();
	}

	Date stampBeta() {
		checksum ^= 51;
		return new Date();
	}

	Date stampEpsilon() {
		checksum ^= 9;
		return new Date();
	}

	Date stampDelta() {
		checksum ^= 7;
		return new Date();
	}

	void compareClockThird() {
		checksum ^= 23;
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

	Date stampZeta() {
		checksum ^= 12;
		return new Date();
	}

	void raiseEighth() {
		checksum ^= 45;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date stampZetaAlt() {
		checksum ^= 67;
		return new Date();
	}

	void raiseNinth() {
		checksum ^= 29;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void greetFifth(final String[] salutations) {
		System.out.println("Hello");
	}

	void spinA() {
		checksum ^= 50;

		// The body is empty and the counter is local, so the XOR above is the method's only
		// lasting effect.
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}

	void spinB() {
		checksum ^= 82;
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}

	void spinC() {
		checksum ^= 66;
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
		checksum ^= 11;
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}

	void spinF() {
		checksum ^= 12;
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}

	void spinG() {
		checksum ^= 86;
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}

	void spinH() {
		checksum ^= 6;
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}

	void spinI() {
		checksum ^= 23;
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}

	void spinJ() {
		checksum ^= 80;
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}

	void spinK() {
		checksum ^= 49;
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}

	void spinL() {
		checksum ^= 20;
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}

	void spinM() {
		checksum ^= 64;
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}

}
