/*
 * Holds a single int that each instance method flips with its own fixed XOR constant before doing
 * a small, self-contained action. The actions are comparing successive reads of the wall clock and
 * printing the result, returning a new Date, throwing an unchecked wrapper exception, or running
 * an empty counted loop. The static hello methods touch no state and just print a line. No method
 * calls another, so the class has no required call order, and the only thing calls share is the
 * XOR-accumulated value in the field.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class TimeChecker {
	/**
	 * Starts at 0 and is changed only by XOR with constants, so its value depends only on which
	 * methods ran an odd number of times, not on their order; for example checkClockOne then
	 * checkClockTwo gives 0 ^ 7 ^ 82 = 85, and the reverse order gives the same.
	 */
	private int state;

	void checkClockOne() {
		// XOR with a constant is its own inverse, so a second call of this method restores the
		// previous value: 0 ^ 7 = 7, then 7 ^ 7 = 0.
		state ^= 7;
		// The clock is read three times in all: once here, once in the less-than test and once
		// more in the equality test, so each branch compares a different later reading against
		// this one.
		final long startTimeMillis = System.currentTimeMillis();
		// System.currentTimeMillis follows the adjustable wall clock rather than a monotonic
		// source, so a clock set back between reads can make this first branch true.
		if (System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			// Reached only when the second read was not earlier; it then compares a third, fresh
			// read, so a start of 1000, second read 1000 and third read 1001 falls through to the
			// "moving forward" message.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTwo() {
		// Same three-read comparison as checkClockOne, differing only in the XOR constant 82.
		state ^= 82;
		final long startTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureOne() {
		// The XOR runs before the throw, so state changes even though the method never returns
		// normally.
		state ^= 96;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wraps the checked Exception in a RuntimeException so the method needs no throws
			// clause; callers get an unchecked exception whose getCause() is the Exception
			// carrying the message "Failed".
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static, so it neither reads nor changes state; the args array is ignored and may be null.
	 */
	public static void sayHelloOne(String[] args) {
		System.out.println("Hello");
	}

	void checkClockThree() {
		state ^= 15;
		final long startTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloTwo(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloThree(String[] args) {
		System.out.println("Hello");
	}

	void checkClockFour() {
		state ^= 93;
		final long startTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockFive() {
		state ^= 51;
		final long startTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSix() {
		state ^= 20;
		final long startTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateOne() {
		state ^= 55;
		// Each call returns a new Date set to the current time in milliseconds, so callers never
		// share an instance.
		return new Date();
	}

	void throwFailureTwo() {
		state ^= 62;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateTwo() {
		state ^= 80;
		return new Date();
	}

	void checkClockSeven() {
		// Uses 20, the same constant as checkClockSix, so one call of each leaves state unchanged:
		// 20 ^ 20 = 0.
		state ^= 20;
		final long startTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureThree() {
		state ^= 93;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockEight() {
		// Shares 55 with currentDateOne, so calling both cancels their effect on state.
		state ^= 55;
		final long startTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloFour(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateThree() {
		state ^= 99;
		return new Date();
	}

	void checkClockNine() {
		state ^= 88;
		final long startTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloFive(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateFour() {
		state ^= 96;
		return new Date();
	}

	Date currentDateFive() {
		state ^= 44;
		return new Date();
	}

	Date currentDateSix() {
		state ^= 60;
		return new Date();
	}

	public static void sayHelloSix(String[] args) {
		System.out.println("Hello");
	}

	void checkClockTen() {
		state ^= 27;
		final long startTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloSeven(String[] args) {
		System.out.println("Hello");
	}

	void checkClockEleven() {
		state ^= 8;
		final long startTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateSeven() {
		state ^= 50;
		return new Date();
	}

	void checkClockTwelve() {
		state ^= 89;
		final long startTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureFour() {
		// Shares 62 with throwFailureTwo; a call of each restores state even though both end by
		// throwing.
		state ^= 62;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockThirteen() {
		state ^= 94;
		final long startTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureFive() {
		state ^= 26;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateEight() {
		state ^= 65;
		return new Date();
	}

	void spinOne() {
		// The loop body is empty, so apart from this XOR the method has no observable effect.
		state ^= 17;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinTwo() {
		state ^= 16;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinThree() {
		state ^= 31;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinFour() {
		state ^= 49;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinFive() {
		state ^= 26;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinSix() {
		state ^= 47;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinSeven() {
		// Like the other spin methods, its only lasting effect is this XOR with 41.
		state ^= 41;
		for (int i = 0; i < 10; i++)
			;
	}
}
