/*
 * Prints Hello, returns new Date objects, throws wrapped exceptions, runs empty ten-pass loops,
 * and reports whether the wall clock seems to move forward, backward or stand still between
 * back-to-back readings. Each instance method first folds its own fixed constant into the shared
 * int field with XOR, so the field's value depends on which methods ran and how often each did,
 * but not on their order. The static greeting methods never touch that field. No method depends on
 * another, so they can be called in any order.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockProbe2 {
	/**
	 * Changed only by XOR with a per-method constant. XOR is its own inverse, so equal constants
	 * cancel: starting at 0, reportClockSkewNine makes it 9 and reportClockSkewEleven, which also
	 * uses 9, brings it back to 0.
	 */
	private int state;
	void reportClockSkewOne() {
		state ^= 17;
		// Every comparison below calls currentTimeMillis again, so the branches compare start
		// against two separate later readings, not against one value.
		long start = System.currentTimeMillis();
		// Wall-clock time can step backwards when the system time is adjusted, so a later reading
		// below start is possible; this is the only way into the first branch.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			// Reached only when the third reading equals start. Because the readings differ,
			// start=1000, second=1000, third=1001 skips this branch and prints the forward message
			// even though the first two readings matched.
			System.out.println("Time stood still!");
		} else {
			// Taken when the third reading is greater than start, which is the usual case once a
			// millisecond has passed.
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockSkewTwo() {
		// Same three-reading comparison as reportClockSkewOne; only the XOR constant differs.
		state ^= 7;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockSkewThree() {
		state ^= 57;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockSkewFour() {
		state ^= 21;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static, so it can run without an instance and leaves the field alone; args is ignored and
	 * may be null or empty.
	 */
	public static void printGreetingOne(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingTwo(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call builds a new Date holding the current time, so two calls never return the same
	 * object.
	 */
	Date currentDateOne() {
		state ^= 96;
		return new Date();
	}

	void failWithExceptionOne() {
		state ^= 69;
		try {
			// A checked Exception cannot leave this method because it declares no throws clause,
			// so it is caught right away.
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping lets the failure propagate unchecked while the caller can still reach the
			// original "Failed" exception through getCause(); this method never returns normally.
			throw new RuntimeException(e);
		}
	}

	public static void printGreetingThree(String[] args) {
		System.out.println("Hello");
	}

	void reportClockSkewFive() {
		state ^= 94;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockSkewSix() {
		state ^= 82;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWithExceptionTwo() {
		state ^= 92;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportClockSkewSeven() {
		state ^= 90;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockSkewEight() {
		state ^= 70;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateTwo() {
		// Uses the same constant as currentDateFour, so calling both leaves the field as it was.
		state ^= 56;
		return new Date();
	}

	void failWithExceptionThree() {
		state ^= 44;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLoopOne() {
		state ^= 51;
		// The body is empty: the loop runs exactly ten passes, i from 0 to 9, and has no effect
		// apart from the XOR above.
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopTwo() {
		state ^= 84;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopThree() {
		// Same constant as spinLoopTwo, so calling the pair cancels out on the field.
		state ^= 84;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopFour() {
		state ^= 57;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopFive() {
		state ^= 95;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopSix() {
		state ^= 88;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopSeven() {
		state ^= 53;
		for (int i = 0; i < 10; i++) {

		}
	}

	Date currentDateThree() {
		state ^= 91;
		return new Date();
	}

	void spinLoopEight() {
		state ^= 62;
		for (int i = 0; i < 10; i++) {

		}
	}

	void failWithExceptionFour() {
		state ^= 19;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithExceptionFive() {
		state ^= 89;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithExceptionSix() {
		// Same constant as failWithExceptionFour; the XOR runs before the throw, so it still
		// counts even though the call ends in an exception.
		state ^= 19;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateFour() {
		state ^= 56;
		return new Date();
	}

	public static void printGreetingFour(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingFive(String[] args) {
		System.out.println("Hello");
	}

	void failWithExceptionSeven() {
		state ^= 2;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreetingSix(String[] args) {
		System.out.println("Hello");
	}

	void reportClockSkewNine() {
		// Paired with reportClockSkewEleven, which XORs the same 9, so running both restores the
		// field.
		state ^= 9;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateFive() {
		state ^= 85;
		return new Date();
	}

	public static void printGreetingSeven(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateSix() {
		state ^= 98;
		return new Date();
	}

	void reportClockSkewTen() {
		state ^= 29;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreetingEight(String[] args) {
		System.out.println("Hello");
	}

	void reportClockSkewEleven() {
		state ^= 9;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

}
