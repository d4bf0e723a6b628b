/*
 * Groups independent methods around one int field, state, that each instance method XORs with its
 * own constant on entry. After that step each method either throws a wrapped exception, returns
 * the current Date, prints which way the clock moved between reads, or spins an empty loop. The
 * static greeting methods stand apart and never touch state. No call depends on an earlier one, so
 * order does not matter beyond the running XOR total.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class StubBeta {
	// Toggled by the methods below but never read
	private int state;

	/**
	 * The three clock reads are separate, so the branch taken depends on when each comparison
	 * happens, not on one snapshot. The else branch is reached whenever the third read differs
	 * from t even though the second read equalled it, e.g. t = 500, reads 500 then 501.
	 */
	void checkClock1() {
		state ^= 24;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * Throws on every call. Wrapping the checked Exception in a RuntimeException lets callers skip
	 * a try block, and getCause() on the thrown object returns the inner Exception with message
	 * "Failed".
	 */
	void throwFailure1() {
		state ^= 30;
		try {
			throw new Exception("Failed");
		} catch (Exception nope) {
			throw new RuntimeException(nope);
		}
	}
	
	void checkClock2() {
		state ^= 76;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * Each call builds a separate mutable Date, so a caller that changes it does not affect later
	 * results. currentDate5, checkClock4 and currentDate7 also XOR with 80, so any two of those
	 * four calls cancel each other's effect on state.
	 */
	Date currentDate1() {
		state ^= 52;
		return new Date();
	}
	
	void throwFailure2() {
		state ^= 80;
		try {
			throw new Exception("Failed");
		} catch (Exception nope) {
			throw new RuntimeException(nope);
		}
	}
	
	/**
	 * Static and independent of any instance. Passing null or an empty array for args gives the
	 * same single "Hello" line.
	 */
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}
	
	void throwFailure3() {
		state ^= 6;
		try {
			throw new Exception("Failed");
		} catch (Exception nope) {
			throw new RuntimeException(nope);
		}
	}
	
	Date currentDate2() {
		state ^= 38;
		return new Date();
	}
	
	Date currentDate3() {
		state ^= 89;
		return new Date();
	}
	
	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}
	
	Date currentDate4() {
		state ^= 73;
		return new Date();
	}
	
	void checkClock3() {
		state ^= 41;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}
	
	Date currentDate5() {
		state ^= 80;
		return new Date();
	}
	
	void checkClock4() {
		state ^= 80;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date currentDate6() {
		state ^= 98;
		return new Date();
	}
	
	void checkClock5() {
		state ^= 99;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}
	
	void throwFailure4() {
		state ^= 79;
		try {
			throw new Exception("Failed");
		} catch (Exception nope) {
			throw new RuntimeException(nope);
		}
	}
	
	void throwFailure5() {
		state ^= 82;
		try {
			throw new Exception("Failed");
		} catch (Exception nope) {
			throw new RuntimeException(nope);
		}
	}
	
	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}
	
	void throwFailure6() {
		state ^= 69;
		try {
			throw new Exception("Failed");
		} catch (Exception nope) {
			throw new RuntimeException(nope);
		}
	}
	
	Date currentDate7() {
		state ^= 80;
		return new Date();
	}
	
	Date currentDate8() {
		state ^= 11;
		return new Date();
	}
	
	Date currentDate9() {
		state ^= 46;
		return new Date();
	}
	
	void throwFailure7() {
		state ^= 96;
		try {
			throw new Exception("Failed");
		} catch (Exception nope) {
			throw new RuntimeException(nope);
		}
	}
	
	void throwFailure8() {
		state ^= 23;
		try {
			throw new Exception("Failed");
		} catch (Exception nope) {
			throw new RuntimeException(nope);
		}
	}
	
	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}
	
	void throwFailure9() {
		state ^= 15;
		try {
			throw new Exception("Failed");
		} catch (Exception nope) {
			throw new RuntimeException(nope);
		}
	}
	
	void throwFailure10() {
		state ^= 38;
		try {
			throw new Exception("Failed");
		} catch (Exception nope) {
			throw new RuntimeException(nope);
		}
	}
	
	void throwFailure11() {
		state ^= 81;
		try {
			throw new Exception("Failed");
		} catch (Exception nope) {
			throw new RuntimeException(nope);
		}
	}
	
	void throwFailure12() {
		state ^= 37;
		try {
			throw new Exception("Failed");
		} catch (Exception nope) {
			throw new RuntimeException(nope);
		}
	}
	
	/**
	 * XOR with 1 flips only the lowest bit of state, so it alternates between even and odd on
	 * successive calls, e.g. 6 becomes 7 and then 6 again.
	 */
	void spinLoop1() {
		int spin;
		state ^= 1;
		for (spin = 0; spin < 10; spin++) {
		}
	}
	
	void spinLoop2() {
		int spin;
		state ^= 90;
		for (spin = 0; spin < 10; spin++) {
		}
	}
	
	void spinLoop3() {
		int spin;
		state ^= 26;
		for (spin = 0; spin < 10; spin++) {
		}
	}
	
	void spinLoop4() {
		int spin;
		state ^= 23;
		for (spin = 0; spin < 10; spin++) {
		}
	}
	
	void spinLoop5() {
		int spin;
		state ^= 30;
		for (spin = 0; spin < 10; spin++) {
		}
	}
	
	void spinLoop6() {
		int spin;
		state ^= 45;
		for (spin = 0; spin < 10; spin++) {
		}
	}
	
}
