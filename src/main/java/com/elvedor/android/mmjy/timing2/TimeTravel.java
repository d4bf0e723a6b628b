/*
 * Runs small probes of the system clock, of `Date` creation, of exception wrapping and of empty
 * loops, and prints fixed messages to standard output. Every instance method first XORs its own
 * constant into the private `state` field, so the calls share that one field and nothing else.
 * Because XOR is commutative and each value is its own inverse, the final `state` depends only on
 * which methods ran an odd number of times, not on their order. The static `printHello` methods
 * stand apart: they touch no instance and print the same line whatever they are given.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimeTravel {
	void checkClockOne() {
		// The XOR runs before any clock read, so `state` changes whichever message is printed.
		// Calling this method twice restores the previous value, since `x ^ 56 ^ 56 == x`.
		state ^= 56;
		// The two readings are taken back to back, so `end` normally equals `start` or exceeds it
		// by a millisecond or so; `currentTimeMillis` follows the wall clock, not a monotonic
		// timer.
		long start = System.currentTimeMillis();
		long end = System.currentTimeMillis();
		// This branch is taken only if the wall clock was set backwards between the two reads, for
		// example when the system time is adjusted.
		if (end < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTwo() {
		state ^= 42;
		long start = System.currentTimeMillis();
		long end = System.currentTimeMillis();
		if (end < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockThree() {
		state ^= 82;
		long start = System.currentTimeMillis();
		long end = System.currentTimeMillis();
		if (end < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockFour() {
		state ^= 58;
		long start = System.currentTimeMillis();
		long end = System.currentTimeMillis();
		if (end < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockFive() {
		state ^= 22;
		long start = System.currentTimeMillis();
		long end = System.currentTimeMillis();
		if (end < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSix() {
		state ^= 16;
		long start = System.currentTimeMillis();
		long end = System.currentTimeMillis();
		if (end < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSeven() {
		state ^= 62;
		long start = System.currentTimeMillis();
		long end = System.currentTimeMillis();
		if (end < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockEight() {
		state ^= 64;
		long start = System.currentTimeMillis();
		long end = System.currentTimeMillis();
		if (end < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockNine() {
		state ^= 14;
		long start = System.currentTimeMillis();
		long end = System.currentTimeMillis();
		if (end < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTen() {
		state ^= 99;
		long start = System.currentTimeMillis();
		long end = System.currentTimeMillis();
		if (end < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockEleven() {
		state ^= 51;
		long start = System.currentTimeMillis();
		long end = System.currentTimeMillis();
		if (end < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date dateFirst() {
		state ^= 36;
		// Each call allocates a new `Date` holding the current time in milliseconds, so callers
		// may mutate the result without affecting any other caller.
		return new Date();
	}

	Date dateSecond() {
		state ^= 37;
		return new Date();
	}

	Date dateThird() {
		state ^= 81;
		return new Date();
	}

	Date dateFourth() {
		state ^= 41;
		return new Date();
	}

	Date dateFifth() {
		state ^= 50;
		return new Date();
	}

	Date dateSixth() {
		state ^= 47;
		return new Date();
	}

	Date dateSeventh() {
		state ^= 60;
		return new Date();
	}

	Date dateEighth() {
		// This uses the same constant, 60, as `dateSeventh`, so calling both leaves `state`
		// unchanged: 60 ^ 60 is 0.
		state ^= 60;
		return new Date();
	}

	Date dateNinth() {
		state ^= 80;
		return new Date();
	}
	/**
	 * The method is static, never dereferences `args` and so accepts null, and cannot reach any
	 * instance's `state`.
	 */
	public static void printHelloOne(String args[]) {
		System.out.println("Hello");
	}

	public static void printHelloTwo(String args[]) {
		System.out.println("Hello");
	}

	public static void printHelloThree(String args[]) {
		System.out.println("Hello");
	}

	public static void printHelloFour(String args[]) {
		System.out.println("Hello");
	}

	public static void printHelloFive(String args[]) {
		System.out.println("Hello");
	}

	public static void printHelloSix(String args[]) {
		System.out.println("Hello");
	}

	public static void printHelloSeven(String args[]) {
		System.out.println("Hello");
	}

	public static void printHelloEight(String args[]) {
		System.out.println("Hello");
	}

	public static void printHelloNine(String args[]) {
		System.out.println("Hello");
	}

	public static void printHelloTen(String args[]) {
		System.out.println("Hello");
	}

	public static void printHelloEleven(String args[]) {
		System.out.println("Hello");
	}

	void throwWrappedOne() {
		state ^= 89;
		try {
			// The checked exception is caught at once and rethrown unchecked, so the method needs
			// no `throws` clause. Callers see a `RuntimeException` whose `getCause()` is the
			// `Exception` with message "Failed".
			throw new Exception("Failed");
		} catch (Exception ex) {
			// The XOR above has already been applied, so `state` keeps its new value even though
			// every call ends in this throw.
			throw new RuntimeException(ex);
		}
	}

	void throwWrappedTwo() {
		state ^= 41;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwWrappedThree() {
		state ^= 100;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwWrappedFour() {
		state ^= 11;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwWrappedFive() {
		state ^= 26;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void spinOne() {
		state ^= 33;
		// The loop body is empty, so the only lasting effect of this method is the XOR on `state`.
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTwo() {
		state ^= 6;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinThree() {
		state ^= 40;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinFour() {
		state ^= 46;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * The field starts at 0 for each new instance. It is changed only by XOR with the constants in
	 * this class, so its value is always the XOR of every constant applied so far.
	 */
	private int state;
}
