/*
 * Holds one private int that the instance methods change with XOR, alongside four kinds of
 * behaviour: printing which way the wall clock seems to move across three reads, always throwing a
 * wrapped exception, returning a fresh Date, and running a ten-step empty loop. Every instance
 * method applies its XOR first and only then does its work, so the field changes even when the
 * method goes on to throw. XOR is its own inverse and ignores order, so the final value depends
 * only on which methods ran an odd number of times. The static printHello methods touch no
 * instance state.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimeChecker2 {

	/**
	 * Starts at 0, the Java default for an int field, and is changed only by XOR; for example
	 * checkClock1 then checkClock2 gives 0^61=61, then 61^53=8, and a further checkClock1 gives
	 * 8^61=53.
	 */
	private int state;

	void checkClock1() {
		state ^= 61;
		long old = System.currentTimeMillis();
		// Each condition takes its own clock reading, so this test uses a second reading and the
		// next test a third; currentTimeMillis follows the wall clock, which can be set back, so
		// this branch can run.
		if (System.currentTimeMillis() < old) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == old) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock2() {
		state ^= 53;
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
		state ^= 83;
		long old = System.currentTimeMillis();
		if (System.currentTimeMillis() < old) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == old) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock4() {
		state ^= 82;
		long old = System.currentTimeMillis();
		if (System.currentTimeMillis() < old) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == old) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static and ignores args, so it can be called with null or an empty array and needs no
	 * instance.
	 */
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}

	void checkClock5() {
		state ^= 58;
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

	/**
	 * The XOR runs before the try, so state is altered even though this method never returns
	 * normally.
	 */
	void failWrapped1() {
		state ^= 52;

		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			// Wrapping turns the checked Exception into an unchecked one, so no throws clause is
			// needed; callers see a RuntimeException whose getCause() is the Exception with the
			// message Failed.
			throw new RuntimeException(ex);
		}
	}

	void checkClock6() {
		state ^= 7;
		long old = System.currentTimeMillis();
		if (System.currentTimeMillis() < old) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == old) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWrapped2() {
		state ^= 76;

		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void failWrapped3() {
		state ^= 42;

		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkClock7() {
		state ^= 92;
		long old = System.currentTimeMillis();
		if (System.currentTimeMillis() < old) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == old) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Returns a new Date set to the moment of the call, to the millisecond; since each call builds
	 * its own object, a caller that mutates it affects no other caller.
	 */
	Date currentDate1() {
		state ^= 18;

		return new Date();
	}

	void failWrapped4() {
		state ^= 36;

		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void failWrapped5() {
		state ^= 8;

		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void failWrapped6() {
		// Uses 52, the same constant as failWrapped1, so running both on one instance cancels
		// their effect on state.
		state ^= 52;

		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkClock8() {
		state ^= 17;
		long old = System.currentTimeMillis();
		if (System.currentTimeMillis() < old) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == old) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate2() {
		state ^= 25;

		return new Date();
	}

	void failWrapped7() {
		state ^= 19;

		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate3() {
		state ^= 2;

		return new Date();
	}

	void failWrapped8() {
		// Same constant as failWrapped3, so the two cancel each other in state.
		state ^= 42;

		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}

	void checkClock9() {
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

	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}

	void failWrapped9() {
		state ^= 97;

		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate4() {
		state ^= 98;

		return new Date();
	}

	Date currentDate5() {
		state ^= 24;

		return new Date();
	}

	void failWrapped10() {
		state ^= 81;

		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date currentDate6() {
		state ^= 93;

		return new Date();
	}

	void spinLoop1() {
		state ^= 57;

		// The trailing semicolon is the loop body, so the ten passes only step the local i from 0
		// to 10 and leave state as the XOR above set it.
		for (int i = 0; i < 10; i++);
	}

	void spinLoop2() {
		state ^= 88;

		for (int i = 0; i < 10; i++);
	}

	void spinLoop3() {
		state ^= 71;

		for (int i = 0; i < 10; i++);
	}

	void spinLoop4() {
		state ^= 12;

		for (int i = 0; i < 10; i++);
	}

	void spinLoop5() {
		state ^= 8;

		for (int i = 0; i < 10; i++);
	}

	void spinLoop6() {
		// Constant 8 matches spinLoop5 and failWrapped5, so any two of these three calls cancel in
		// state.
		state ^= 8;

		for (int i = 0; i < 10; i++);
	}

	void spinLoop7() {
		state ^= 61;

		// With 61 this equals checkClock1's constant, so those two calls cancel; from 0, spinLoop7
		// alone leaves 61.
		for (int i = 0; i < 10; i++);
	}
}
