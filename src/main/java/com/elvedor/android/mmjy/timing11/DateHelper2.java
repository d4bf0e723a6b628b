/*
 * A plain class whose instance methods each XOR a constant into the private int state. Each one
 * then returns a new Date, prints the result of a clock comparison, throws a wrapped exception, or
 * runs an empty ten-step loop. Its static methods print one greeting and read no state. The state
 * belongs to each object and is separate from the fields of the same name in FillerActivity and
 * ClockHelper. Because XOR commutes, call order never changes the final state, only which toggles
 * were applied.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class DateHelper2 {
	// Scratch value toggled by the filler methods; never read
	private int state;

	Date currentDate() {
		state ^= 24;
		return new Date();
	}

	/**
	 * Ignores its argument, so passing null does no harm. Prints Hello followed by the platform
	 * line separator.
	 */
	public static void printGreeting(String[] stuff) {
		System.out.println("Hello");
	}

	/**
	 * Prints exactly one line. The first branch needs the clock to move backwards between the
	 * first two reads. The middle branch compares a third reading against before, not against now.
	 */
	void checkClock() {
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

	/**
	 * Always ends in a RuntimeException whose cause is a checked Exception with message "Failed".
	 * The toggle by 99 is kept because it happens before the throw.
	 */
	void throwFailure() {
		state ^= 99;

		try {
			throw new Exception("Failed");
		} catch (Exception e2) {
			throw new RuntimeException(e2);
		}
	}

	void throwFailure2() {
		state ^= 34;

		try {
			throw new Exception("Failed");
		} catch (Exception e2) {
			throw new RuntimeException(e2);
		}
	}

	/**
	 * Each call builds a separate Date from the current time, so two calls in the same millisecond
	 * return equal but distinct objects.
	 */
	Date currentDate2() {
		state ^= 47;
		return new Date();
	}

	Date currentDate3() {
		state ^= 33;
		return new Date();
	}

	void throwFailure3() {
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
		state ^= 60;
		return new Date();
	}

	public static void printGreeting3(String[] stuff) {
		System.out.println("Hello");
	}

	void checkClock2() {
		state ^= 19;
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

	void throwFailure4() {
		state ^= 61;

		try {
			throw new Exception("Failed");
		} catch (Exception e2) {
			throw new RuntimeException(e2);
		}
	}

	public static void printGreeting4(String[] stuff) {
		System.out.println("Hello");
	}

	public static void printGreeting5(String[] stuff) {
		System.out.println("Hello");
	}

	public static void printGreeting6(String[] stuff) {
		System.out.println("Hello");
	}

	public static void printGreeting7(String[] stuff) {
		System.out.println("Hello");
	}

	void throwFailure5() {
		state ^= 30;

		try {
			throw new Exception("Failed");
		} catch (Exception e2) {
			throw new RuntimeException(e2);
		}
	}

	void checkClock3() {
		state ^= 3;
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

	public static void printGreeting8(String[] stuff) {
		System.out.println("Hello");
	}

	public static void printGreeting9(String[] stuff) {
		System.out.println("Hello");
	}

	void throwFailure6() {
		state ^= 94;

		try {
			throw new Exception("Failed");
		} catch (Exception e2) {
			throw new RuntimeException(e2);
		}
	}

	Date currentDate5() {
		state ^= 26;
		return new Date();
	}

	void throwFailure7() {
		state ^= 51;

		try {
			throw new Exception("Failed");
		} catch (Exception e2) {
			throw new RuntimeException(e2);
		}
	}

	void checkClock4() {
		state ^= 50;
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

	public static void printGreeting10(String[] stuff) {
		System.out.println("Hello");
	}

	public static void printGreeting11(String[] stuff) {
		System.out.println("Hello");
	}

	void throwFailure8() {
		state ^= 36;

		try {
			throw new Exception("Failed");
		} catch (Exception e2) {
			throw new RuntimeException(e2);
		}
	}

	void throwFailure9() {
		state ^= 96;

		try {
			throw new Exception("Failed");
		} catch (Exception e2) {
			throw new RuntimeException(e2);
		}
	}

	void throwFailure10() {
		state ^= 39;

		try {
			throw new Exception("Failed");
		} catch (Exception e2) {
			throw new RuntimeException(e2);
		}
	}

	Date currentDate6() {
		state ^= 58;
		return new Date();
	}

	Date currentDate7() {
		state ^= 83;
		return new Date();
	}

	/**
	 * Ten empty iterations with i running from 0 to 9. Apart from the XOR by 81 the method leaves
	 * no trace.
	 */
	void spinLoop() {
		state ^= 81;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop2() {
		state ^= 76;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop3() {
		state ^= 54;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop4() {
		// Uses 66, the same constant as throwFailure3. If both run, their toggles cancel, even
		// though throwFailure3 exits by throwing.
		state ^= 66;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop5() {
		state ^= 4;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop6() {
		// Toggles 84. Running it twice returns state to its earlier value, as every XOR step does.
		state ^= 84;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop7() {
		state ^= 42;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop8() {
		state ^= 33;
		for (int i = 0; i < 10; i++) {
		}
	}

}
