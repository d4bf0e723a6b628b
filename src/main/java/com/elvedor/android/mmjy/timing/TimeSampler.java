/*
 * Provides the same kinds of members as a separate class: methods that throw a wrapped "Failed"
 * exception, clock-ordering checks that print one of three lines, fresh Date snapshots, empty
 * counting loops and static greetings. Each instance method XORs a fixed mask into a private int
 * before doing its work. Because XOR is self-inverse and order-free, the field's value reflects
 * only how many times, odd or even, each mask was applied. The static methods sit outside this and
 * never touch an instance.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

/**
 * Its field is separate from TimeProbe's, so equal masks in the two classes (0x12 in both
 * getCurrentDateSeven methods) never interact.
 */
public class TimeSampler {
	// Toggled by each instance method; never read.
	private int state;

	/**
	 * Always throws. From a fresh instance, calling this and then checkClockOne gives 0x12 ^ 0x19
	 * = 0x0b.
	 */
	void throwFailureOne() {
		state ^= 0x12;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Three-way branch on freshly re-read wall-clock values against the captured start.
	 */
	void checkClockOne() {
		state ^= 0x19;
		long start = System.currentTimeMillis();
		// The equality test takes its own reading, so a tick between the two tests sends control
		// to the final branch.
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwFailureTwo() {
		state ^= 0x5c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static and stateless. It prints "Hello" on every call.
	 */
	public static void printHelloOne(String[] args) {
		System.out.println("Hello");
	}

	void throwFailureThree() {
		state ^= 0x50;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Mask 0x1c, then the same clock test.
	 */
	void checkClockTwo() {
		state ^= 0x1c;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Mask 0xa also belongs to checkClockFive, so one call of each restores the field.
	 */
	void checkClockThree() {
		state ^= 0xa;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockFour() {
		state ^= 0xe;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Returns a new Date from the call's moment. The mask is 0x7.
	 */
	Date getCurrentDateOne() {
		state ^= 0x7;
		return new Date();
	}

	void checkClockFive() {
		state ^= 0xa;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Behaves exactly like printHelloOne.
	 */
	public static void printHelloTwo(String[] args) {
		System.out.println("Hello");
	}

	void checkClockSix() {
		state ^= 0x3;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getCurrentDateTwo() {
		state ^= 0x4b;
		return new Date();
	}

	/**
	 * Mask 0x5. The field changes even though the call ends in an exception.
	 */
	void throwFailureFour() {
		state ^= 0x5;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureFive() {
		state ^= 0x21;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureSix() {
		state ^= 0x3f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Mask 0x5d, then a fresh Date.
	 */
	Date getCurrentDateThree() {
		state ^= 0x5d;
		return new Date();
	}

	void checkClockSeven() {
		state ^= 0x1b;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockEight() {
		state ^= 0x27;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockNine() {
		state ^= 0x3b;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Mask 0x1a matches spinLoopNine, so they cancel in pairs.
	 */
	Date getCurrentDateFour() {
		state ^= 0x1a;
		return new Date();
	}

	void checkClockTen() {
		state ^= 0x55;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Same output as the other static greetings.
	 */
	public static void printHelloThree(String[] args) {
		System.out.println("Hello");
	}

	Date getCurrentDateFive() {
		state ^= 0x45;
		return new Date();
	}

	void throwFailureSeven() {
		state ^= 0x61;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getCurrentDateSix() {
		state ^= 0x4f;
		return new Date();
	}

	/**
	 * Mask 0x2. This is the smallest mask here, touching only bit 1.
	 */
	void checkClockEleven() {
		state ^= 0x2;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getCurrentDateSeven() {
		state ^= 0x12;
		return new Date();
	}

	void checkClockTwelve() {
		state ^= 0x58;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Fourth identical static greeting.
	 */
	public static void printHelloFour(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Toggles with 0x2d, then runs an empty ten-pass loop.
	 */
	void spinLoopOne() {
		state ^= 0x2d;
		// The semicolon ends the statement, so nothing runs per iteration.
		for (int i = 0; i < 10; i++);
	}

	void spinLoopTwo() {
		state ^= 0x31;
		for (int i = 0; i < 10; i++);
	}

	void spinLoopThree() {
		state ^= 0x25;
		for (int i = 0; i < 10; i++);
	}

	void spinLoopFour() {
		state ^= 0x63;
		for (int i = 0; i < 10; i++);
	}

	void spinLoopFive() {
		state ^= 0x49;
		for (int i = 0; i < 10; i++);
	}

	void spinLoopSix() {
		state ^= 0x17;
		for (int i = 0; i < 10; i++);
	}

	void spinLoopSeven() {
		state ^= 0x64;
		for (int i = 0; i < 10; i++);
	}

	/**
	 * Mask 0x2e.
	 */
	void spinLoopEight() {
		state ^= 0x2e;
		for (int i = 0; i < 10; i++);
	}

	void spinLoopNine() {
		state ^= 0x1a;
		for (int i = 0; i < 10; i++);
	}

	/**
	 * Mask 0x27 equals checkClockEight's, so calling both leaves the field as it was.
	 */
	void spinLoopTen() {
		state ^= 0x27;
		for (int i = 0; i < 10; i++);
	}
}
