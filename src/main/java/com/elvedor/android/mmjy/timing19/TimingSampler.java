/*
 * Each instance method flips bits of one private int with its own XOR mask, then does one small
 * job: return a fresh Date, throw a wrapped exception, compare successive wall-clock reads and
 * print the result, or run an empty ten-step loop. The static print methods stand apart and never
 * touch that int. XOR is order-independent and its own inverse, so the field's value depends only
 * on which masks were applied an odd number of times, and no call order is required.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class TimingSampler {

	/**
	 * Only ever changed by XOR with masks below 0x80, so from the default 0 it stays within
	 * 0..0x7f; for example sampleDateOne then throwFailure leaves 0x37 ^ 0x4a = 0x7d.
	 */
	private int state;

	/**
	 * Static, so it cannot reach state; args is ignored, so null or empty makes no difference.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * The mask is applied before the Date is built, so state is flipped even if the caller drops
	 * the result; this and checkClockDirectionSix both use 0x37, so one call of each cancels out.
	 */
	Date sampleDateOne() {
		state ^= 0x37;
		return new Date();
	}

	/**
	 * The flip at the top sticks because it runs before the throw. The checked Exception is caught
	 * at once and rethrown wrapped as a RuntimeException with it as the cause, so no throws clause
	 * is needed; the method never returns normally.
	 */
	void throwFailure() {
		state ^= 0x4a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloTwo(String[] args) {
		System.out.println("Hello");
	}
	Date sampleDateTwo() {
		state ^= 0x57;
		return new Date();
	}

	/**
	 * Each comparison calls currentTimeMillis again, so the reads can differ: if the second equals
	 * then but the clock ticks before the third, the forward message prints. The first branch is
	 * reached only if the wall clock is set back between reads.
	 */
	void checkClockDirection() {
		state ^= 0x01;
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date sampleDateThree() {
		state ^= 0x0a;
		return new Date();
	}

	/**
	 * Shares 0x0a with sampleDateThree, so one call of each restores state.
	 */
	void throwFailureTwo() {
		state ^= 0x0a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date sampleDateFour() {
		state ^= 0x52;
		return new Date();
	}

	void throwFailureThree() {
		state ^= 0x54;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloThree(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * The loop body is empty, so the XOR of 0x1d is the only lasting effect.
	 */
	void spinLoop() {
		state ^= 0x1d;
		for (int i = 0; i < 10; i++) {
		}
	}

	void checkClockDirectionTwo() {
		state ^= 0x3b;
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date sampleDateFive() {
		state ^= 0x5e;
		return new Date();
	}

	void spinLoopTwo() {
		state ^= 0x12;
		for (int i = 0; i < 10; i++) {
		}
	}

	void checkClockDirectionThree() {
		state ^= 0x17;
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDirectionFour() {
		state ^= 0x32;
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
	 * Mask 0x1a matches spinLoopSix; together they leave state unchanged.
	 */
	Date sampleDateSix() {
		state ^= 0x1a;
		return new Date();
	}

	void spinLoopThree() {
		state ^= 0x22;
		for (int i = 0; i < 10; i++) {
		}
	}
	void throwFailureFour() {
		state ^= 0x49;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLoopFour() {
		state ^= 0x06;
		for (int i = 0; i < 10; i++) {
		}
	}
	Date sampleDateSeven() {
		state ^= 0x0d;
		return new Date();
	}

	void checkClockDirectionFive() {
		state ^= 0x51;
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date sampleDateEight() {
		state ^= 0x19;
		return new Date();
	}

	void throwFailureFive() {
		state ^= 0x0b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void spinLoopFive() {
		state ^= 0x4c;
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void sayHelloFour(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloFive(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Uses 0x5e like sampleDateFive; a call of each cancels even though this one ends by throwing.
	 */
	void throwFailureSix() {
		state ^= 0x5e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date sampleDateNine() {
		state ^= 0x41;
		return new Date();
	}

	void checkClockDirectionSix() {
		state ^= 0x37;
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date sampleDateTen() {
		state ^= 0x46;
		return new Date();
	}

	void spinLoopSix() {
		state ^= 0x1a;
		for (int i = 0; i < 10; i++) {
		}
	}
	public static void sayHelloSix(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloSeven(String[] args) {
		System.out.println("Hello");
	}
	void checkClockDirectionSeven() {
		state ^= 0x0f;
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDirectionEight() {
		state ^= 0x62;
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloEight(String[] args) {
		System.out.println("Hello");
	}
	void throwFailureSeven() {
		state ^= 0x30;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Last mask here; from state 0 this call alone leaves 0x16.
	 */
	Date sampleDateEleven() {
		state ^= 0x16;
		return new Date();
	}
}
