/*
 * Each instance method first XORs a fixed constant into the private int scratchState, then does
 * one fixed thing: throw a wrapped exception, return a new Date, print how repeated clock reads
 * compared, or run an empty ten-step loop. The static printGreeting methods only print one line
 * and touch no instance state. Only XOR changes scratchState, so its value depends on how many
 * times each method ran, not on the order, and no call order is required.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ClockDecoyA {

/**
 * Being static it needs no instance, and since m is never read, any array or null gives the same
 * single output line.
 */
public static void printGreetingOne(String[] m) {
		System.out.println("Hello");
	}

	/**
	 * Begins at 0, the int field default. XOR is order-independent and self-inverse: failFirst
	 * then readTimestampOne gives 0x12 ^ 0x18 = 0x0a, and calling either again removes its part.
	 */
	private int scratchState;

	/**
	 * Always ends by throwing; the XOR above runs first, so the state change persists even though
	 * the call fails.
	 */
	void failFirst() {
		scratchState ^= 0x12;
		try {
			// The checked Exception is caught at once and rethrown inside an unchecked
			// RuntimeException, so no throws clause is needed and callers find the original as the
			// cause.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void failSecond() {
		scratchState ^= 0x26;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void failThird() {
		scratchState ^= 0x45;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void failFourth() {
		scratchState ^= 0x14;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Applies its XOR, then returns a new Date set to the wall-clock time at construction, so each
	 * call yields a distinct object.
	 */
	Date readTimestampOne() {
		scratchState ^= 0x18;
		return new Date();
	}
	void failFifth() {
		scratchState ^= 0xc;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date readTimestampTwo() {
		scratchState ^= 0x24;
		return new Date();
	}
	void failSixth() {
		scratchState ^= 0x10;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreetingTwo(String[] m) {
		System.out.println("Hello");
	}

	public static void printGreetingThree(String[] m) {
		System.out.println("Hello");
	}

	Date readTimestampThree() {
		scratchState ^= 0x3a;
		return new Date();
	}
	Date readTimestampFour() {
		scratchState ^= 0x1d;
		return new Date();
	}
	Date readTimestampFive() {
		scratchState ^= 0x19;
		return new Date();
	}

	public static void printGreetingFour(String[] m) {
		System.out.println("Hello");
	}

	void failSeventh() {
		scratchState ^= 0x4d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void failEighth() {
		scratchState ^= 0x53;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Records a baseline with currentTimeMillis and compares it with later reads; the less-than
	 * branch can only print if the system clock is set back between reads, since currentTimeMillis
	 * follows wall-clock time.
	 */
	void checkClockDriftOne() {
		scratchState ^= 0x41;
		final long expectedTime = System.currentTimeMillis();
		// Each condition reads the clock again rather than reusing one value: with a baseline of
		// 1000, a first recheck at 1000 fails this test, and if the clock reaches 1001 by the
		// equality recheck, the last branch prints.
		if (System.currentTimeMillis() < expectedTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expectedTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date readTimestampSix() {
		scratchState ^= 0x15;
		return new Date();
	}

	void failNinth() {
		scratchState ^= 0x2e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Repeats checkClockDriftOne's comparison; only the XOR constant differs.
	 */
	void checkClockDriftTwo() {
		scratchState ^= 0x5c;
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
		scratchState ^= 0x50;
		final long expectedTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < expectedTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expectedTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date readTimestampSeven() {
		scratchState ^= 0x02;
		return new Date();
	}
	Date readTimestampEight() {
		scratchState ^= 0x5f;
		return new Date();
	}
	void checkClockDriftFour() {
		scratchState ^= 0x2c;
		final long expectedTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < expectedTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == expectedTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void failTenth() {
		scratchState ^= 0x3f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClockDriftFive() {
		scratchState ^= 0x4d;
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
	 * Uses 0x26 like failSecond, so one call of each leaves scratchState as if neither had run;
	 * failSeventh and checkClockDriftFive likewise share 0x4d.
	 */
	void failEleventh() {
		scratchState ^= 0x26;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date readTimestampNine() {
		scratchState ^= 0x30;
		return new Date();
	}
	void failTwelfth() {
		scratchState ^= 0x38;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClockDriftSix() {
		scratchState ^= 0x37;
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

	public static void printGreetingSix(String[] m) {
		System.out.println("Hello");
	}

	void checkClockDriftSeven() {
		scratchState ^= 0x2f;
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
	 * The loop body is empty and idx is local, so after ten iterations the XOR is the method's
	 * only lasting effect.
	 */
	void spinIdleOne() {
		scratchState ^= 0x47;
		for (int idx = 0; idx < 10; idx++) {
			// nothing
		}
	}
	void spinIdleFour() {
		scratchState ^= 0x4b;
		for (int idx = 0; idx < 10; idx++) {
			// nothing
		}
	}
	void spinIdleTwo() {
		scratchState ^= 0x4f;
		for (int idx = 0; idx < 10; idx++) {
			// nothing
		}
	}
	void spinIdleThree() {
		scratchState ^= 0x20;
		for (int idx = 0; idx < 10; idx++) {
			// nothing
		}
	}
	void spinIdleFive() {
		scratchState ^= 0x60;
		for (int idx = 0; idx < 10; idx++) {
			// nothing
		}
	}
	/**
	 * From 0, this XOR with 0x61 leaves 0x61; a second call returns the state to 0, as for every
	 * method here.
	 */
	void spinIdleSix() {
		scratchState ^= 0x61;
		for (int idx = 0; idx < 10; idx++) {
			// nothing
		}
	}
}
