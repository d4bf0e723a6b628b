/*
 * Keeps one private int that every instance method flips with its own fixed XOR constant before
 * doing a small self-contained action. The actions are comparing clock readings and printing the
 * result, returning a fresh Date, throwing a wrapped exception, or running an empty ten-step loop.
 * The static printHello methods print one line and never touch that int. No method calls another,
 * so no call order is required. Because XOR is commutative and self-inverse, the int's value
 * depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockProbe8 {
	/**
	 * Starts at 0, the int field default, and is changed only by XOR. For example, checkTimeOrder1
	 * then checkTimeOrder4 (both 30) take it 0 to 30 and back to 0.
	 */
	private int state;

	public ClockProbe8() {
	}

	/**
	 * The argument is never read, so null or an empty array both work; being static, it cannot
	 * reach state.
	 */
	public static void printHello1(String[] stringArray) {
		System.out.println("Hello");
	}

	/**
	 * Takes one reading into first, then each comparison reads the clock again, so the equality
	 * test sees a later value than the less-than test. With first = 1000, a second read of 1000
	 * skips the first branch, and a third read of 1001 then prints the last message.
	 */
	void checkTimeOrder1() {
		state ^= 30;
		long first = System.currentTimeMillis();
		// Reached only when the wall clock steps backwards between reads, since currentTimeMillis
		// follows system time adjustments rather than a monotonic counter.
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHello2(String[] stringArray) {
		System.out.println("Hello");
	}

	public static void printHello3(String[] stringArray) {
		System.out.println("Hello");
	}

	/**
	 * Each call allocates a new Date holding the current time in milliseconds, so two results are
	 * distinct objects even when they compare equal.
	 */
	Date getCurrentDate1() {
		state ^= 79;
		return new Date();
	}

	void checkTimeOrder2() {
		state ^= 96;
		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHello4(String[] stringArray) {
		System.out.println("Hello");
	}

	void checkTimeOrder3() {
		state ^= 6;
		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Never returns normally: the checked Exception is caught at once and rethrown as an unchecked
	 * RuntimeException whose getCause() is that Exception, so callers need no throws clause.
	 */
	void throwWrapped1() {
		// Runs before the throw, so state keeps this change even though the call fails.
		state ^= 49;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrapped2() {
		state ^= 65;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getCurrentDate2() {
		state ^= 73;
		return new Date();
	}

	void throwWrapped3() {
		state ^= 19;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getCurrentDate3() {
		state ^= 86;
		return new Date();
	}

	public static void printHello5(String[] stringArray) {
		System.out.println("Hello");
	}

	/**
	 * Uses 30, the same constant as checkTimeOrder1, so running both leaves state as it was.
	 */
	void checkTimeOrder4() {
		state ^= 30;
		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getCurrentDate4() {
		state ^= 37;
		return new Date();
	}

	public static void printHello6(String[] stringArray) {
		System.out.println("Hello");
	}

	void checkTimeOrder5() {
		state ^= 66;
		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeOrder6() {
		state ^= 97;
		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeOrder7() {
		state ^= 40;
		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getCurrentDate5() {
		state ^= 6;
		return new Date();
	}

	void throwWrapped4() {
		state ^= 84;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrapped5() {
		state ^= 17;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrapped6() {
		state ^= 74;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrapped7() {
		state ^= 87;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello7(String[] stringArray) {
		System.out.println("Hello");
	}

	/**
	 * Shares 40 with checkTimeOrder7; the pair cancels out in state.
	 */
	void checkTimeOrder8() {
		state ^= 40;
		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeOrder9() {
		state ^= 58;
		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeOrder10() {
		state ^= 17;
		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The loop body is empty, so apart from the XOR above the method changes nothing observable.
	 */
	void spinLoop1() {
		state ^= 12;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop2() {
		state ^= 80;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop3() {
		state ^= 70;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop4() {
		state ^= 75;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop5() {
		state ^= 39;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop6() {
		state ^= 34;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop7() {
		state ^= 96;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop8() {
		state ^= 67;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop9() {
		state ^= 46;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop10() {
		state ^= 31;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Same shape as the other spin loops; only the constant 22 differs.
	 */
	void spinLoop11() {
		state ^= 22;
		for (int i = 0; i < 10; i++) {
		}
	}
}
