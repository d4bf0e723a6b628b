/*
 * Holds a private int that each instance method toggles with a fixed XOR mask, then either returns
 * a new Date, always throws an unchecked wrapper of a checked exception, prints which way
 * successive clock reads moved, or spins through an empty loop. Static greeters print a constant
 * line and share nothing with instances. XOR order does not matter and a repeated mask cancels, so
 * the int records only which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class FailureSampler {

	/**
	 * Masks here are all below 0x80, so from 0 the value stays in 0..0x7f; throwFailure then
	 * throwFailureTwo gives 0x32 ^ 0x30 = 0x02.
	 */
	private int state;

	/**
	 * The XOR runs first and survives the throw; callers always get a RuntimeException caused by
	 * an Exception with message "Failed", and never a return.
	 */
	void throwFailure() {
		state ^= 0x32;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwFailureTwo() {
		state ^= 0x30;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void spinLoop() {
		state ^= 0x12;
		for (int i = 0; i < 10; i++) {
		}
	}
	/**
	 * Shares 0x0d with sampleDateEight; one call of each leaves state unchanged.
	 */
	Date sampleDate() {
		state ^= 0x0d;
		return new Date();
	}
	Date sampleDateTwo() {
		state ^= 0x0e;
		return new Date();
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	void spinLoopTwo() {
		state ^= 0x39;
		for (int i = 0; i < 10; i++) {
		}
	}
	void throwFailureThree() {
		state ^= 0x04;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloTwo(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * 0x08 is used here, in checkClockDirectionThree and in sampleDateNine; calling all three once
	 * nets 0x08.
	 */
	void throwFailureFour() {
		state ^= 0x08;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLoopThree() {
		state ^= 0x41;
		for (int i = 0; i < 10; i++) {
		}
	}
	void throwFailureFive() {
		state ^= 0x1d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLoopFour() {
		state ^= 0x1e;
		for (int i = 0; i < 10; i++) {
		}
	}
	Date sampleDateThree() {
		state ^= 0x18;
		return new Date();
	}
	/**
	 * Each comparison reads the clock again, so a tick between reads can skip the equality branch
	 * even when the second read matched then; the first branch needs the wall clock to move
	 * backwards.
	 */
	void checkClockDirection() {
		state ^= 0x06;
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
	 * Empty loop; its 0x50 mask is cancelled by sampleDateTen's.
	 */
	void spinLoopFive() {
		state ^= 0x50;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Mask 0x4e is shared with checkClockDirectionSix, so one call of each restores state.
	 */
	void throwFailureSix() {
		state ^= 0x4e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date sampleDateFour() {
		state ^= 0x5f;
		return new Date();
	}

	void throwFailureSeven() {
		state ^= 0x2f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void sayHelloThree(String[] args) {
		System.out.println("Hello");
	}
	void checkClockDirectionThree() {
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
	/**
	 * 0x2e pairs with checkClockDirectionFour; calling both leaves state unchanged.
	 */
	void spinLoopSix() {
		state ^= 0x2e;
		for (int i = 0; i < 10; i++) {
		}
	}

	Date sampleDateFive() {
		state ^= 0x20;
		return new Date();
	}
	void throwFailureEight() {
		state ^= 0x3f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloFour(String[] args) {
		System.out.println("Hello");
	}
	void spinLoopSeven() {
		state ^= 0x13;
		for (int i = 0; i < 10; i++) {
		}
	}
	public static void sayHelloFive(String[] args) {
		System.out.println("Hello");
	}
	void checkClockDirectionTwo() {
		state ^= 0x5c;
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void sayHelloSix(String[] args) {
		System.out.println("Hello");
	}
	void spinLoopEight() {
		state ^= 0x42;
		for (int i = 0; i < 10; i++) {
		}
	}
	void checkClockDirectionFour() {
		state ^= 0x2e;
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockDirectionFive() {
		state ^= 0x11;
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
		state ^= 0x4e;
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
		state ^= 0x46;
		return new Date();
	}

	Date sampleDateSeven() {
		state ^= 0x5e;
		return new Date();
	}

	Date sampleDateEight() {
		state ^= 0x0d;
		return new Date();
	}

	Date sampleDateNine() {
		state ^= 0x08;
		return new Date();
	}

	void throwFailureNine() {
		state ^= 0x52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date sampleDateTen() {
		state ^= 0x50;
		return new Date();
	}

	/**
	 * Static; args is never read, so null or empty input prints the same line.
	 */
	public static void sayHelloSeven(String[] args) {
		System.out.println("Hello");
	}
}
