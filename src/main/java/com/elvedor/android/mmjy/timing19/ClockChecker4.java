/*
 * Keeps one private int that every instance method XORs with its own fixed mask before its real
 * work: building a Date, throwing a RuntimeException that wraps a checked one, printing how three
 * successive clock reads compare, or looping ten times with an empty body. The static greeting
 * methods print a constant line and cannot touch the int. Because XOR commutes and undoes itself,
 * the int reflects only which masks were applied an odd number of times, so methods may be called
 * in any order.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockChecker4 {

	/**
	 * All masks here are below 0x80, so from the default 0 the value never leaves 0..0x7f; for
	 * example throwFailure then checkClockDirection gives 0x0b ^ 0x4b = 0x40.
	 */
	private int state;

	/**
	 * The XOR runs before the throw, so it sticks although the method always ends with a
	 * RuntimeException whose cause is the Exception with message "Failed".
	 */
	void throwFailure() {
		state ^= 0x0b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Up to three separate currentTimeMillis calls: then, then one per comparison. If the clock
	 * ticks between the second and third reads, equality fails and the forward message prints even
	 * though the second read matched. The backwards message needs the wall clock to be stepped
	 * back while this runs.
	 */
	void checkClockDirection() {
		state ^= 0x4b;
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Mask 0x56 is shared with sampleDateFive, so one call of each leaves state as it was.
	 */
	void throwFailureTwo() {
		state ^= 0x56;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Each call builds a new Date from the current time; from state 0 it leaves 0x17.
	 */
	Date sampleDateOne() {
		state ^= 0x17;
		return new Date();
	}

	void throwFailureThree() {
		state ^= 0x4a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Static and ignores args, so it has no link to any instance's state.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloTwo(String[] args) {
		System.out.println("Hello");
	}
	void checkClockDirectionTwo() {
		state ^= 0x49;
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockDirectionThree() {
		state ^= 0x2f;
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Ten empty iterations; the XOR of 0x3d is the only effect that remains.
	 */
	void spinLoop() {
		state ^= 0x3d;
		for (int i = 0; i < 10; i++) {
		}
	}
	Date sampleDateTwo() {
		state ^= 0x64;
		return new Date();
	}
	void checkClockDirectionFour() {
		state ^= 0x08;
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloThree(String[] args) {
		System.out.println("Hello");
	}
	void spinLoopTwo() {
		state ^= 0x63;
		for (int i = 0; i < 10; i++) {
		}
	}

	Date sampleDateThree() {
		state ^= 0x59;
		return new Date();
	}
	void checkClockDirectionFive() {
		state ^= 0x50;
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDirectionSix() {
		state ^= 0x20;
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinLoopThree() {
		state ^= 0x22;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Mask 0x47 is also used by sampleDateSix and checkClockDirectionNine; one call of each of the
	 * three nets 0x47, while any two cancel.
	 */
	void checkClockDirectionSeven() {
		state ^= 0x47;
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void throwFailureFour() {
		state ^= 0x0f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void spinLoopFour() {
		state ^= 0x12;
		for (int i = 0; i < 10; i++) {
		}
	}

	Date sampleDateFour() {
		state ^= 0x07;
		return new Date();
	}
	/**
	 * Shares 0x34 with checkClockDirectionEight; one call of each restores state, although this
	 * one throws.
	 */
	void throwFailureFive() {
		state ^= 0x34;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date sampleDateFive() {
		state ^= 0x56;
		return new Date();
	}

	void throwFailureSix() {
		state ^= 0x52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDirectionEight() {
		state ^= 0x34;
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date sampleDateSix() {
		state ^= 0x47;
		return new Date();
	}

	Date sampleDateSeven() {
		state ^= 0x27;
		return new Date();
	}

	Date sampleDateEight() {
		state ^= 0x2e;
		return new Date();
	}

	void checkClockDirectionNine() {
		state ^= 0x47;
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void throwFailureSeven() {
		state ^= 0x33;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClockDirectionTen() {
		state ^= 0x26;
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void throwFailureEight() {
		state ^= 0x41;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDirectionEleven() {
		state ^= 0x40;
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date sampleDateNine() {
		state ^= 0x3b;
		return new Date();
	}

	/**
	 * From state 0 this leaves 0x0e; the message printed depends only on the clock reads, not on
	 * state.
	 */
	void checkClockDirectionTwelve() {
		state ^= 0x0e;
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * After checkClockDirectionTwelve from 0, this gives 0x0e ^ 0x13 = 0x1d.
	 */
	Date sampleDateTen() {
		state ^= 0x13;
		return new Date();
	}

	/**
	 * Same fixed output as the other static greeters; args may be null.
	 */
	public static void sayHelloFour(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloFive(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloSix(String[] args) {
		System.out.println("Hello");
	}
}
