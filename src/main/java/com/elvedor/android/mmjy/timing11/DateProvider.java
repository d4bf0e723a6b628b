/*
 * Changes one private int with XOR in every instance method, then either prints which way the wall
 * clock seems to move across three reads, throws an unchecked wrapper around a checked exception,
 * returns a new Date, or runs an empty ten-step loop. The XOR always comes first, so state changes
 * even on the paths that throw. Because XOR ignores order and undoes itself, methods with equal
 * constants cancel when both run, and the value depends only on which methods ran an odd number of
 * times. The static printHello methods stand apart from state and need no instance.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class DateProvider {

	/**
	 * Default 0 and changed only by XOR; checkClock1 gives 98, then failWrapped1 gives 98^50=80.
	 */
	private int state;

	void checkClock1() {
		state ^= 98;
		long old = System.currentTimeMillis();
		// This read and the one in the next condition are separate calls, so three clock values
		// take part, and wall-clock adjustments can make the second one lower than old.
		if (System.currentTimeMillis() < old) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == old) {
			// Trace: old=2000, second read 2000 passes the first test, third read 2000 equals old,
			// so this prints; a third read of 2001 would print the forward message.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWrapped1() {
		state ^= 50;

		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			// Wrapping lets a checked Exception leave a method with no throws clause; getCause()
			// on the thrown RuntimeException returns the Exception with the message Failed.
			throw new RuntimeException(ex);
		}
	}

	void failWrapped2() {
		state ^= 48;

		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Builds a new Date for the current millisecond on each call, so returned objects are never
	 * shared between callers.
	 */
	Date currentDate1() {
		state ^= 27;

		return new Date();
	}

	/**
	 * Static and ignores args, so it needs no instance and accepts null.
	 */
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}

	void failWrapped3() {
		state ^= 20;

		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkClock2() {
		state ^= 77;
		long old = System.currentTimeMillis();
		if (System.currentTimeMillis() < old) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == old) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock3() {
		state ^= 3;
		long old = System.currentTimeMillis();
		if (System.currentTimeMillis() < old) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == old) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate2() {
		state ^= 52;

		return new Date();
	}

	void checkClock4() {
		state ^= 28;
		long old = System.currentTimeMillis();
		if (System.currentTimeMillis() < old) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == old) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate3() {
		state ^= 19;

		return new Date();
	}

	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}

	void checkClock5() {
		// 80 matches failWrapped6, so running both restores the earlier state.
		state ^= 80;
		long old = System.currentTimeMillis();
		if (System.currentTimeMillis() < old) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == old) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}

	void checkClock6() {
		// 22 equals checkClock8's constant, so calls to those two cancel in state.
		state ^= 22;
		long old = System.currentTimeMillis();
		if (System.currentTimeMillis() < old) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == old) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock7() {
		state ^= 96;
		long old = System.currentTimeMillis();
		if (System.currentTimeMillis() < old) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == old) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWrapped4() {
		state ^= 91;

		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}

	void failWrapped5() {
		// The XOR with 11 happens before the throw below, so callers catching the exception still
		// see state changed.
		state ^= 11;

		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkClock8() {
		state ^= 22;
		long old = System.currentTimeMillis();
		if (System.currentTimeMillis() < old) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == old) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate4() {
		state ^= 37;

		return new Date();
	}

	public static void printHello9(String[] args) {
		System.out.println("Hello");
	}

	void checkClock9() {
		state ^= 87;
		long old = System.currentTimeMillis();
		if (System.currentTimeMillis() < old) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == old) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWrapped6() {
		state ^= 80;

		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void failWrapped7() {
		// 20 matches failWrapped3, so running both cancels their effect.
		state ^= 20;

		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void failWrapped8() {
		state ^= 83;

		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void printHello10(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello11(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate5() {
		state ^= 94;

		return new Date();
	}

	Date currentDate6() {
		state ^= 61;

		return new Date();
	}

	void checkClock10() {
		state ^= 69;
		long old = System.currentTimeMillis();
		if (System.currentTimeMillis() < old) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == old) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHello12(String[] args) {
		System.out.println("Hello");
	}

	void spinLoop1() {
		state ^= 65;

		// The semicolon is the loop body, so the ten passes only move the local i from 0 to 10.
		for (int i = 0; i < 10; i++);
	}

	void spinLoop2() {
		state ^= 58;

		for (int i = 0; i < 10; i++);
	}

	void spinLoop3() {
		state ^= 60;

		for (int i = 0; i < 10; i++);
	}

	void spinLoop4() {
		state ^= 34;

		// From 0, spinLoop1 through spinLoop4 leave 65^58=123, 123^60=71, 71^34=101, in any order.
		for (int i = 0; i < 10; i++);
	}
}
