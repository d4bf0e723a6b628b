/*
 * Provides many small instance methods that each flip bits of one private int and then do a single
 * simple job: read the wall clock and print how it moved, return a fresh Date, throw a wrapped
 * exception, or run an empty ten-step loop. The static print methods stand apart and touch no
 * instance state. Methods share nothing but the state field, so they can be called in any order,
 * and the field's value depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ClockDrift {
	/**
	 * Starts at 0 as an int field default and changes only by XOR with a fixed constant per
	 * method. XOR undoes itself, so order does not matter: 0 ^ 12 (raiseFailure0) ^ 49
	 * (currentDate3) gives 61, and reversing the calls gives 61 too. Calling currentDate7 and
	 * tickLoop2 (both 78) leaves it as it was.
	 */
	private int state;

	/**
	 * Never returns normally. The XOR below runs before the throw, so the toggle stays in place
	 * even though the caller gets an exception.
	 */
	void raiseFailure0() {
		state ^= 12;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping the checked Exception as the cause lets the method omit a throws clause.
			// Callers catch RuntimeException and find the "Failed" message through getCause().
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static and ignores args, so it needs no instance and leaves every state field alone.
	 */
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The returned Date holds the time in milliseconds at construction. The XOR happens first, so
	 * state has changed before the value is returned.
	 */
	Date currentDate3() {
		state ^= 49;
		return new Date();
	}

	void raiseFailure4() {
		state ^= 30;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure5() {
		state ^= 52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate7() {
		state ^= 78;
		return new Date();
	}

	public static void printHello9(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints exactly one of three messages, chosen by comparing a stored reading against later
	 * separate reads of the wall clock.
	 */
	void checkClock10() {
		state ^= 74;
		long before = System.currentTimeMillis();
		// The first test uses a second clock read. It is true only if the system time was set
		// backward between the two reads, since currentTimeMillis follows the wall clock, not a
		// monotonic timer.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock11() {
		state ^= 81;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock12() {
		state ^= 80;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseFailure13() {
		state ^= 100;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure15() {
		state ^= 48;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate16() {
		state ^= 16;
		return new Date();
	}

	void checkClock17() {
		state ^= 89;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHello18(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure19() {
		state ^= 56;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock20() {
		state ^= 49;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock21() {
		state ^= 87;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate22() {
		state ^= 3;
		return new Date();
	}

	void checkClock24() {
		state ^= 63;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseFailure25() {
		state ^= 56;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate28() {
		state ^= 32;
		return new Date();
	}

	void checkClock30() {
		state ^= 31;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate31() {
		state ^= 77;
		return new Date();
	}

	public static void printHello32(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure33() {
		state ^= 38;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock34() {
		state ^= 62;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseFailure35() {
		state ^= 17;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure36() {
		state ^= 80;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate37() {
		state ^= 67;
		return new Date();
	}

	public static void printHello38(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate39() {
		state ^= 52;
		return new Date();
	}

	/**
	 * Runs ten empty iterations, so the XOR with 19 is its only lasting effect.
	 */
	void tickLoop14() {
		state ^= 19;
		for (int i = 0; i < 10; i++) {}
	}

	void tickLoop26() {
		state ^= 50;
		for (int i = 0; i < 10; i++) {}
	}

	void tickLoop23() {
		state ^= 58;
		for (int i = 0; i < 10; i++) {}
	}

	void tickLoop29() {
		state ^= 64;
		for (int i = 0; i < 10; i++) {}
	}

	void tickLoop27() {
		state ^= 87;
		for (int i = 0; i < 10; i++) {}
	}

	void tickLoop6() {
		state ^= 4;
		for (int i = 0; i < 10; i++) {}
	}

	void tickLoop8() {
		state ^= 39;
		for (int i = 0; i < 10; i++) {}
	}

	/**
	 * Uses the same constant as currentDate7, so calling one after the other returns state to its
	 * earlier value.
	 */
	void tickLoop2() {
		state ^= 78;
		for (int i = 0; i < 10; i++) {}
	}
}
