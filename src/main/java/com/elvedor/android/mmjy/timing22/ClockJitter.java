/*
 * Samples System.currentTimeMillis, constructs Date values, throws wrapped exceptions and spins
 * empty loops, each instance method first XOR-ing its own mask into the int state. A clock check
 * reads the time once, then compares further readings against it and prints one of three lines.
 * Calls may come in any order; the only shared data is state. Since XOR undoes itself, idleLoopOne
 * and idleLoopTwo, which both use 0x44, cancel when both run.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockJitter {

	// Flipped by the instance methods; never read.
	private int state;

	/**
	 * Each comparison makes a new clock call, so a single invocation can read the clock three
	 * times. Readings 7000, 7000 and 7001 fall through to the forward message.
	 */
	void checkClockOne() {
		// Masks are all below 0x80, so state stays between 0 and 127; for example, 0x3d ^ 0x3d
		// returns it to 0.
		state ^= 0x3d;
		long timeOne = System.currentTimeMillis();
		// Reached only if the wall clock was set back between the two readings.
		if (System.currentTimeMillis() < timeOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * new Date() holds the time of construction in milliseconds, so successive calls give equal or
	 * later times unless the wall clock is set back.
	 */
	Date createDateOne() {
		state ^= 0x5e;
		return new Date();
	}

	void checkClockTwo() {
		state ^= 0x55;
		long timeOne = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Always throws: the Exception becomes the cause of a RuntimeException, which is unchecked and
	 * needs no throws clause. The flip above still takes effect first.
	 */
	void failWrappedOne() {
		state ^= 0xa;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWrappedTwo() {
		state ^= 0x54;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createDateTwo() {
		state ^= 0x58;
		return new Date();
	}

	void checkClockThree() {
		state ^= 0x12;
		long timeOne = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWrappedThree() {
		state ^= 0x61;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createDateThree() {
		state ^= 0x57;
		return new Date();
	}

	/**
	 * Static, so it runs without an instance and leaves state untouched.
	 */
	public static void printHelloOne(String[] args) {
		System.out.println("Hello");
	}

	Date createDateFour() {
		state ^= 0x5a;
		return new Date();
	}

	public static void printHelloTwo(String[] args) {
		System.out.println("Hello");
	}

	void failWrappedFour() {
		state ^= 0x4a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockFour() {
		state ^= 0xb;
		long timeOne = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockFive() {
		state ^= 0x2b;
		long timeOne = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWrappedFive() {
		state ^= 0x2f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockSix() {
		state ^= 0x4c;
		long timeOne = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSeven() {
		state ^= 0x39;
		long timeOne = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloThree(String[] args) {
		System.out.println("Hello");
	}

	void failWrappedSix() {
		state ^= 0x29;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloFour(String[] args) {
		System.out.println("Hello");
	}

	Date createDateFive() {
		state ^= 0x42;
		return new Date();
	}

	Date createDateSix() {
		state ^= 0x60;
		return new Date();
	}

	void failWrappedSeven() {
		state ^= 0x5f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createDateSeven() {
		state ^= 0x25;
		return new Date();
	}

	public static void printHelloFive(String[] args) {
		System.out.println("Hello");
	}

	Date createDateEight() {
		state ^= 0x1a;
		return new Date();
	}

	void failWrappedEight() {
		state ^= 0x4e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same mask as idleLoopTwo: 0x44 ^ 0x44 = 0, so running both restores state.
	 */
	void idleLoopOne() {
		state ^= 0x44;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopTwo() {
		state ^= 0x44;
		// The empty loop runs ten times and leaves no trace; only the XOR remains.
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopThree() {
		state ^= 0x31;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopFour() {
		state ^= 0x52;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopFive() {
		state ^= 0x64;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopSix() {
		state ^= 0x4f;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopSeven() {
		state ^= 0x15;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopEight() {
		state ^= 0x39;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopNine() {
		state ^= 0x2d;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopTen() {
		state ^= 0x60;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopEleven() {
		state ^= 0x22;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * The last mask, 0x21, appears nowhere else in this class, so only a repeat call reverses it.
	 */
	void idleLoopTwelve() {
		state ^= 0x21;
		for (int i = 0; i < 10; i++) {
		}
	}
}
