/*
 * A standalone class of instance methods that share one private int. Each method XORs its own
 * constant into that int and then does one fixed job: return a new Date, compare clock readings
 * and print the outcome, throw a wrapped exception, or loop ten times with an empty body. Static
 * methods ignore their array argument and print Hello. No method depends on another having run
 * first. Because XOR commutes and is its own inverse, the final state depends only on how many
 * times each constant was applied.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockHelper {
	// Scratch value toggled by the filler methods; never read
	private int state;

	/**
	 * Returns a new Date for the current moment. The XOR by 88 happens before the Date is built,
	 * so state changes even if the result is discarded.
	 */
	Date currentDate() {
		state ^= 88;
		return new Date();
	}

	/**
	 * Throws a checked Exception and catches it immediately, then throws a RuntimeException that
	 * wraps it. The original stays reachable as the cause, with its own stack trace.
	 */
	void throwFailure() {
		state ^= 44;

		try {
			throw new Exception("Failed");
		} catch (Exception e2) {
			throw new RuntimeException(e2);
		}
	}

	/**
	 * Compares two consecutive wall-clock reads. If before = 2000 and now = 1999, the clock was
	 * set back and the first message prints. Otherwise a third read decides: 2000 prints the still
	 * message and anything later prints the forward one.
	 */
	void checkClock() {
		state ^= 68;
		long before = System.currentTimeMillis();
		long now = System.currentTimeMillis();

		if (now < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock2() {
		state ^= 72;
		long before = System.currentTimeMillis();
		long now = System.currentTimeMillis();

		if (now < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock3() {
		state ^= 20;
		long before = System.currentTimeMillis();
		long now = System.currentTimeMillis();

		if (now < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock4() {
		state ^= 37;
		long before = System.currentTimeMillis();
		long now = System.currentTimeMillis();

		if (now < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Shares 20 with checkClock3, so calling both restores state.
	 */
	Date currentDate2() {
		state ^= 20;
		return new Date();
	}

	void checkClock5() {
		state ^= 83;
		long before = System.currentTimeMillis();
		long now = System.currentTimeMillis();

		if (now < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock6() {
		state ^= 70;
		long before = System.currentTimeMillis();
		long now = System.currentTimeMillis();

		if (now < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate3() {
		state ^= 29;
		return new Date();
	}

	void checkClock7() {
		state ^= 5;
		long before = System.currentTimeMillis();
		long now = System.currentTimeMillis();

		if (now < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static, so it neither needs an instance nor touches state. It prints the same line whatever
	 * array is passed, including null.
	 */
	public static void printGreeting(String[] stuff) {
		System.out.println("Hello");
	}

	void throwFailure2() {
		state ^= 66;

		try {
			throw new Exception("Failed");
		} catch (Exception e2) {
			throw new RuntimeException(e2);
		}
	}

	public static void printGreeting2(String[] stuff) {
		System.out.println("Hello");
	}

	Date currentDate4() {
		state ^= 73;
		return new Date();
	}

	public static void printGreeting3(String[] stuff) {
		System.out.println("Hello");
	}

	public static void printGreeting4(String[] stuff) {
		System.out.println("Hello");
	}

	void throwFailure3() {
		state ^= 45;

		try {
			throw new Exception("Failed");
		} catch (Exception e2) {
			throw new RuntimeException(e2);
		}
	}

	void throwFailure4() {
		state ^= 91;

		try {
			throw new Exception("Failed");
		} catch (Exception e2) {
			throw new RuntimeException(e2);
		}
	}

	public static void printGreeting5(String[] stuff) {
		System.out.println("Hello");
	}

	public static void printGreeting6(String[] stuff) {
		System.out.println("Hello");
	}

	void throwFailure5() {
		state ^= 41;

		try {
			throw new Exception("Failed");
		} catch (Exception e2) {
			throw new RuntimeException(e2);
		}
	}

	/**
	 * Uses 97, the same constant as spinLoop12, so either one undoes the other's toggle.
	 */
	void checkClock8() {
		state ^= 97;
		long before = System.currentTimeMillis();
		long now = System.currentTimeMillis();

		if (now < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Uses 42, matching spinLoop2. The toggle persists past the thrown RuntimeException, so a
	 * caller that catches it still sees the changed state.
	 */
	void throwFailure6() {
		state ^= 42;

		try {
			throw new Exception("Failed");
		} catch (Exception e2) {
			throw new RuntimeException(e2);
		}
	}

	Date currentDate5() {
		state ^= 52;
		return new Date();
	}

	void checkClock9() {
		state ^= 89;
		long before = System.currentTimeMillis();
		long now = System.currentTimeMillis();

		if (now < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure7() {
		state ^= 3;

		try {
			throw new Exception("Failed");
		} catch (Exception e2) {
			throw new RuntimeException(e2);
		}
	}

	/**
	 * The loop counts i from 0 to 9 with no body. Only the XOR by 86 has any effect on the object.
	 */
	void spinLoop() {
		state ^= 86;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop2() {
		state ^= 42;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop3() {
		state ^= 13;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop4() {
		state ^= 29;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop5() {
		state ^= 81;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop6() {
		state ^= 21;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop7() {
		state ^= 99;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop8() {
		state ^= 3;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop9() {
		state ^= 44;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop10() {
		state ^= 93;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * 100 is the largest constant toggled in this class. In binary it is 1100100, so this call
	 * flips bits 2, 5 and 6 of state.
	 */
	void spinLoop11() {
		state ^= 100;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop12() {
		state ^= 97;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop13() {
		// Uses 45, the same constant as throwFailure3, so running both cancels out.
		state ^= 45;
		for (int i = 0; i < 10; i++) {
		}
	}

}
