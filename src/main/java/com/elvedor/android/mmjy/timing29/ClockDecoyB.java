/*
 * Follows the same pattern over the field scratchValue: each instance method first XORs a fixed
 * constant into it, then throws a wrapped exception, returns a new Date, prints the result of
 * three clock reads, or loops ten times with an empty body. The static printGreeting methods print
 * one line and share no state. Because only XOR touches scratchValue, methods with equal constants
 * cancel and call order never changes the final value.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ClockDecoyB {

/**
 * Refers to scratchValue before its declaration below, which Java allows in method bodies; on a
 * new object the field is 0, so the first call leaves it at 0x16.
 */
Date readTimestampOne() {
		scratchValue ^= 0x16;
		return new Date();
	}

	/**
	 * Changed only by XOR; failThird and failSixth both use 0x08, so calling each once restores
	 * the previous value, as do checkClockDriftThree with failSeventh (0x57) and spinIdleOne with
	 * spinIdleNine (0x1e).
	 */
	private int scratchValue;

	public static void printGreetingOne(String[] m) {
		System.out.println("Hello");
	}

	/**
	 * Throws every time after its XOR; a caller that catches the RuntimeException still sees
	 * scratchValue changed.
	 */
	void failFirst() {
		scratchValue ^= 0x1a;
		try {
			// Wrapping this checked Exception in a RuntimeException lets the method compile
			// without a throws clause; getCause on the caught exception returns it.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date readTimestampTwo() {
		scratchValue ^= 0x37;
		return new Date();
	}

	public static void printGreetingTwo(String[] m) {
		System.out.println("Hello");
	}

	Date readTimestampThree() {
		scratchValue ^= 0x42;
		return new Date();
	}
	/**
	 * Prints one of three messages from a baseline clock read and two later reads; the first
	 * message appears only if the system clock moves backwards in between.
	 */
	void checkClockDriftOne() {
		scratchValue ^= 0x1d;
		final long expectedTime = System.currentTimeMillis();
		// The two comparisons each call currentTimeMillis again, so with a baseline of 500 a read
		// of 500 fails the less-than test, a later read of 501 fails the equality test, and the
		// final message prints.
		if (System.currentTimeMillis() < expectedTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expectedTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreetingThree(String[] m) {
		System.out.println("Hello");
	}

	void checkClockDriftTwo() {
		scratchValue ^= 0x01;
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
		scratchValue ^= 0x57;
		final long expectedTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < expectedTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expectedTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreetingFour(String[] m) {
		System.out.println("Hello");
	}

	void failSecond() {
		scratchValue ^= 0x21;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void failThird() {
		scratchValue ^= 0x08;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void failFourth() {
		scratchValue ^= 0x24;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void failFifth() {
		scratchValue ^= 0x2e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void failSixth() {
		scratchValue ^= 0x08;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClockDriftFour() {
		scratchValue ^= 0x0c;
		final long expectedTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < expectedTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expectedTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void failSeventh() {
		scratchValue ^= 0x57;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * XORs 0x1a, the constant failFirst also uses, then returns a Date for the current time.
	 */
	Date readTimestampFour() {
		scratchValue ^= 0x1a;
		return new Date();
	}
	Date readTimestampFive() {
		scratchValue ^= 0x32;
		return new Date();
	}
	void failEighth() {
		scratchValue ^= 0x5b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failNinth() {
		scratchValue ^= 0x33;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClockDriftFive() {
		scratchValue ^= 0x10;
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
	 * Each call allocates a new Date; two calls in the same millisecond return equal but separate
	 * objects.
	 */
	Date readTimestampSix() {
		scratchValue ^= 0x5a;
		return new Date();
	}

	void checkClockDriftSix() {
		scratchValue ^= 0x04;
		final long expectedTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < expectedTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expectedTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreetingFive(String[] m) {
		System.out.println("Hello");
	}

	void failTenth() {
		scratchValue ^= 0x3f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreetingSix(String[] m) {
		System.out.println("Hello");
	}

	/**
	 * Static and stateless: it ignores m and prints the same line as the other greeting methods.
	 */
	public static void printGreetingSeven(String[] m) {
		System.out.println("Hello");
	}

	/**
	 * Like the other fail methods, it can never return normally.
	 */
	void failEleventh() {
		scratchValue ^= 0x2d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreetingEight(String[] m) {
		System.out.println("Hello");
	}

	/**
	 * Ten empty iterations; beyond the XOR nothing survives the call.
	 */
	void spinIdleOne() {
		scratchValue ^= 0x1e;
		for (int idx = 0; idx < 10; idx++) {
			// nothing
		}
	}
	void spinIdleSeven() {
		scratchValue ^= 0x0c;
		for (int idx = 0; idx < 10; idx++) {
			// nothing
		}
	}
	void spinIdleEight() {
		scratchValue ^= 0x51;
		for (int idx = 0; idx < 10; idx++) {
			// nothing
		}
	}
	void spinIdleSix() {
		scratchValue ^= 0x0b;
		for (int idx = 0; idx < 10; idx++) {
			// nothing
		}
	}
	void spinIdleFour() {
		scratchValue ^= 0x17;
		for (int idx = 0; idx < 10; idx++) {
			// nothing
		}
	}
	void spinIdleTwo() {
		scratchValue ^= 0x62;
		for (int idx = 0; idx < 10; idx++) {
			// nothing
		}
	}
	void spinIdleThree() {
		scratchValue ^= 0x0a;
		for (int idx = 0; idx < 10; idx++) {
			// nothing
		}
	}
	/**
	 * XORs 0x0c, the same constant as spinIdleSeven and checkClockDriftFour, so any two of these
	 * three called once cancel out.
	 */
	void spinIdleFive() {
		scratchValue ^= 0x0c;
		for (int idx = 0; idx < 10; idx++) {
			// nothing
		}
	}
	void spinIdleNine() {
		scratchValue ^= 0x1e;
		for (int idx = 0; idx < 10; idx++) {
			// nothing
		}
	}
}
