/*
 * Collects independent methods that each begin, if they are instance methods, by XORing a fixed
 * constant into the shared int state. The rest of each body is one of five fixed actions: throw a
 * wrapped exception, return a new Date, compare clock readings and print the result, print a
 * greeting, or count through an empty loop. Nothing is passed between methods and no call needs
 * another to run first. The net value of state depends only on which instance methods ran and how
 * often each ran, not on their order.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class StubGamma {
	// Toggled by the methods below but never read
	private int state;
	
	/**
	 * Returns a Date for the moment of the call, at millisecond resolution. Its XOR with 14 is the
	 * only side effect.
	 */
	Date currentDate1() {
		state ^= 14;
		return new Date();
	}
	
	/**
	 * Static, so it runs without an instance and leaves state alone. args is never read.
	 */
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}
	
	Date currentDate2() {
		state ^= 70;
		return new Date();
	}
	
	/**
	 * Always throws a RuntimeException caused by a checked Exception. The XOR runs before the
	 * throw, so even failed calls change state. For example, throwFailure6 and throwFailure7 both
	 * apply 78, so one failing call of each leaves state unchanged.
	 */
	void throwFailure1() {
		state ^= 40;
		try {
			throw new Exception("Failed");
		} catch (Exception nope) {
			throw new RuntimeException(nope);
		}
	}
	
	void throwFailure2() {
		state ^= 9;
		try {
			throw new Exception("Failed");
		} catch (Exception nope) {
			throw new RuntimeException(nope);
		}
	}
	
	Date currentDate3() {
		state ^= 45;
		return new Date();
	}
	
	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}
	
	void throwFailure3() {
		state ^= 12;
		try {
			throw new Exception("Failed");
		} catch (Exception nope) {
			throw new RuntimeException(nope);
		}
	}
	
	/**
	 * System.currentTimeMillis follows the wall clock, so the "less than" branch can only be taken
	 * if the system time is adjusted backwards between the first and second reads. Each test takes
	 * a new reading, so the equality test is made against a later value than the first test.
	 */
	void checkClock1() {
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
	
	void checkClock2() {
		state ^= 9;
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
	
	Date currentDate4() {
		state ^= 50;
		return new Date();
	}
	
	void throwFailure4() {
		state ^= 99;
		try {
			throw new Exception("Failed");
		} catch (Exception nope) {
			throw new RuntimeException(nope);
		}
	}
	
	Date currentDate5() {
		state ^= 78;
		return new Date();
	}
	
	void throwFailure5() {
		state ^= 52;
		try {
			throw new Exception("Failed");
		} catch (Exception nope) {
			throw new RuntimeException(nope);
		}
	}
	
	void checkClock3() {
		state ^= 27;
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
		state ^= 77;
		return new Date();
	}
	
	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}
	
	void checkClock4() {
		state ^= 20;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date currentDate7() {
		state ^= 20;
		return new Date();
	}
	
	Date currentDate8() {
		state ^= 22;
		return new Date();
	}
	
	void throwFailure6() {
		state ^= 78;
		try {
			throw new Exception("Failed");
		} catch (Exception nope) {
			throw new RuntimeException(nope);
		}
	}
	
	Date currentDate9() {
		state ^= 53;
		return new Date();
	}
	
	void throwFailure7() {
		state ^= 78;
		try {
			throw new Exception("Failed");
		} catch (Exception nope) {
			throw new RuntimeException(nope);
		}
	}
	
	void checkClock5() {
		state ^= 25;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}
	
	Date currentDate10() {
		state ^= 97;
		return new Date();
	}
	
	void throwFailure8() {
		state ^= 60;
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
		state ^= 56;
		try {
			throw new Exception("Failed");
		} catch (Exception nope) {
			throw new RuntimeException(nope);
		}
	}
	
	Date currentDate11() {
		state ^= 57;
		return new Date();
	}
	
	void checkClock6() {
		state ^= 72;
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
	 * Counts spin from 0 up to 10 with no work in the body. The only observable change is state ^=
	 * 52.
	 */
	void spinLoop1() {
		int spin;
		state ^= 52;
		for (spin = 0; spin < 10; spin++) {
		}
	}
	
	void spinLoop2() {
		int spin;
		state ^= 97;
		for (spin = 0; spin < 10; spin++) {
		}
	}
	
	void spinLoop3() {
		int spin;
		state ^= 45;
		for (spin = 0; spin < 10; spin++) {
		}
	}
	
	void spinLoop4() {
		int spin;
		state ^= 62;
		for (spin = 0; spin < 10; spin++) {
		}
	}
	
	void spinLoop5() {
		int spin;
		state ^= 76;
		for (spin = 0; spin < 10; spin++) {
		}
	}
	
	void spinLoop6() {
		int spin;
		state ^= 31;
		for (spin = 0; spin < 10; spin++) {
		}
	}
	
}
