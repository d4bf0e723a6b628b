/*
 * Applies the same scheme to the field scratchMask: every instance method first XORs a fixed
 * constant into it and then throws a wrapped exception, returns a new Date, prints how repeated
 * clock reads compared, or runs an empty ten-step loop. The static printGreeting methods only
 * print one line. Since XOR is commutative and self-inverse, the field's value after any calls
 * depends only on how many times each method ran, and no call order is required.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ClockDecoyC {

	/**
	 * Defaults to 0 and changes only through XOR: readTimestampOne and checkClockDriftTwo both
	 * apply 0x3e, so together they leave it at 0.
	 */
	private int scratchMask;

	/**
	 * Takes a baseline with currentTimeMillis and classifies two later reads against it; the first
	 * message needs the wall clock to step backwards between reads.
	 */
	void checkClockDriftOne() {
		scratchMask ^= 0x45;
		final long expectedTime = System.currentTimeMillis();
		// No single value is reused: with baseline 2000, a recheck of 2000 fails this test, while
		// a later equality recheck of 2002 sends control to the last branch.
		if (System.currentTimeMillis() < expectedTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expectedTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static, so callable without an instance; m is not read, so null is accepted.
	 */
	public static void printGreetingOne(String[] m) {
		System.out.println("Hello");
	}

	public static void printGreetingTwo(String[] m) {
		System.out.println("Hello");
	}

	/**
	 * The XOR happens before the throw, so the state change survives the failure.
	 */
	void failFirst() {
		scratchMask ^= 0x5a;
		try {
			// Catching the checked Exception and wrapping it keeps the signature free of a throws
			// clause; the original becomes the RuntimeException's cause.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void failSecond() {
		scratchMask ^= 0x41;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClockDriftTwo() {
		scratchMask ^= 0x3e;
		final long expectedTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < expectedTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expectedTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDriftThree() {
		scratchMask ^= 0x58;
		final long expectedTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < expectedTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expectedTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void failThird() {
		scratchMask ^= 0x0c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClockDriftFour() {
		scratchMask ^= 0x61;
		final long expectedTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < expectedTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expectedTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void failFourth() {
		scratchMask ^= 0x16;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Returns a fresh Date holding the time when it was built, after its XOR.
	 */
	Date readTimestampOne() {
		scratchMask ^= 0x3e;
		return new Date();
	}

	public static void printGreetingThree(String[] m) {
		System.out.println("Hello");
	}

	/**
	 * Uses 0x0f; failSixth and checkClockDriftFive both apply 0x0e and cancel each other, so after
	 * those three calls the state differs from its start only by 0x0f.
	 */
	void failFifth() {
		scratchMask ^= 0x0f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date readTimestampTwo() {
		scratchMask ^= 0x59;
		return new Date();
	}
	Date readTimestampThree() {
		scratchMask ^= 0x36;
		return new Date();
	}

	public static void printGreetingFour(String[] m) {
		System.out.println("Hello");
	}

	Date readTimestampFour() {
		scratchMask ^= 0x34;
		return new Date();
	}
	Date readTimestampFive() {
		scratchMask ^= 0x50;
		return new Date();
	}
	void checkClockDriftFive() {
		scratchMask ^= 0x0e;
		final long expectedTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < expectedTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expectedTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockDriftSix() {
		scratchMask ^= 0x21;
		final long expectedTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < expectedTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expectedTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockDriftSeven() {
		scratchMask ^= 0x60;
		final long expectedTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < expectedTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expectedTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date readTimestampSix() {
		scratchMask ^= 0x1b;
		return new Date();
	}
	void failSixth() {
		scratchMask ^= 0x0e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void failSeventh() {
		scratchMask ^= 0x10;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date readTimestampSeven() {
		scratchMask ^= 0x3c;
		return new Date();
	}

	public static void printGreetingFive(String[] m) {
		System.out.println("Hello");
	}

	Date readTimestampEight() {
		scratchMask ^= 0x38;
		return new Date();
	}
	/**
	 * From 0, this XOR gives 0x20; calling readTimestampEight next would give 0x20 ^ 0x38 = 0x18.
	 */
	Date readTimestampNine() {
		scratchMask ^= 0x20;
		return new Date();
	}
	void failEighth() {
		scratchMask ^= 0x30;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClockDriftEight() {
		scratchMask ^= 0x2c;
		final long expectedTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < expectedTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expectedTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreetingSix(String[] m) {
		System.out.println("Hello");
	}

	/**
	 * Same three-read comparison as checkClockDriftOne, with its own XOR constant.
	 */
	void checkClockDriftNine() {
		scratchMask ^= 0x14;
		final long expectedTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < expectedTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expectedTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * The loop runs ten times with an empty body, so the XOR is its one lasting effect.
	 */
	void spinIdleOne() {
		scratchMask ^= 0x06;
		for (int idx = 0; idx < 10; idx++) {
			// nothing
		}
	}
	void spinIdleTwo() {
		scratchMask ^= 0x3b;
		for (int idx = 0; idx < 10; idx++) {
			// nothing
		}
	}
	void spinIdleThree() {
		scratchMask ^= 0x32;
		for (int idx = 0; idx < 10; idx++) {
			// nothing
		}
	}
	void spinIdleFour() {
		scratchMask ^= 0x2e;
		for (int idx = 0; idx < 10; idx++) {
			// nothing
		}
	}
	void spinIdleFive() {
		scratchMask ^= 0x5d;
		for (int idx = 0; idx < 10; idx++) {
			// nothing
		}
	}
	void spinIdleSix() {
		scratchMask ^= 0x57;
		for (int idx = 0; idx < 10; idx++) {
			// nothing
		}
	}
	void spinIdleSeven() {
		scratchMask ^= 0x43;
		for (int idx = 0; idx < 10; idx++) {
			// nothing
		}
	}
	/**
	 * Its constant 0x21 matches checkClockDriftSix, so one call of each cancels; a single call
	 * from 0 leaves 0x21.
	 */
	void spinIdleEight() {
		scratchMask ^= 0x21;
		for (int idx = 0; idx < 10; idx++) {
			// nothing
		}
	}
}
