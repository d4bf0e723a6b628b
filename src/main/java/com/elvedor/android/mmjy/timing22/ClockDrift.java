/*
 * Probes the system wall clock, builds Date objects, throws wrapped exceptions and runs empty
 * counting loops, and each instance method first XORs its own mask into the shared int state. The
 * clock probes take one reading from System.currentTimeMillis, compare fresh readings against it
 * and print one of three console lines. No call order is needed. Because XOR undoes itself,
 * repeating a method, or pairing two methods that share a mask (0x30 in checkClockEight and
 * failWrappedTwo, 0x7 in createDateTwo and failWrappedSix), brings state back to its earlier
 * value. The static hello printers touch no instance state.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockDrift {

	// Flipped by the instance methods; never read.
	private int state;

	/**
	 * Each branch test takes its own clock reading, so up to three reads happen. With timeOne =
	 * 1000, a second read of 1000 skips the first branch; if a third read then returns 1001, the
	 * equality test fails and the forward message prints.
	 */
	void checkClockOne() {
		// state starts at 0 and stays within 0 to 127, because every mask in this class is below
		// 0x80. For example, 0 ^ 0x18 = 0x18, and a second call of this method returns it to 0.
		state ^= 0x18;
		long timeOne = System.currentTimeMillis();
		// currentTimeMillis is wall-clock time, so it can step backwards when the system clock is
		// adjusted; that is the only way this branch is taken.
		if (System.currentTimeMillis() < timeOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTwo() {
		state ^= 0x29;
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
	 * new Date() records the current time to the millisecond, so two calls in the same millisecond
	 * give equal values but distinct objects.
	 */
	Date createDateOne() {
		state ^= 0x23;
		return new Date();
	}

	void checkClockThree() {
		state ^= 0x51;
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
	 * Never returns normally: the checked Exception becomes the cause of an unchecked
	 * RuntimeException, so no throws clause is needed and callers must catch RuntimeException to
	 * carry on.
	 */
	void failWrappedOne() {
		// The mask is applied before the throw, so state changes even though the call fails.
		state ^= 0x4a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createDateTwo() {
		state ^= 0x7;
		return new Date();
	}

	void failWrappedTwo() {
		state ^= 0x30;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockFour() {
		state ^= 0x44;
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
		state ^= 0x5f;
		long timeOne = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date createDateThree() {
		state ^= 0x1e;
		return new Date();
	}

	/**
	 * Static, so it needs no ClockDrift instance and leaves state alone; it prints the same line
	 * on every call.
	 */
	public static void printHelloOne(String[] args) {
		System.out.println("Hello");
	}

	void checkClockSix() {
		state ^= 0x54;
		long timeOne = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date createDateFour() {
		state ^= 0x5b;
		return new Date();
	}

	void checkClockSeven() {
		state ^= 0x15;
		long timeOne = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloTwo(String[] args) {
		System.out.println("Hello");
	}

	Date createDateFive() {
		state ^= 0x59;
		return new Date();
	}

	void checkClockEight() {
		// Shares mask 0x30 with failWrappedTwo, so one call of each leaves state as it was: 0x30 ^
		// 0x30 = 0.
		state ^= 0x30;
		long timeOne = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockNine() {
		state ^= 0x63;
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

	public static void printHelloFour(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloFive(String[] args) {
		System.out.println("Hello");
	}

	void failWrappedThree() {
		state ^= 0x2b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloSix(String[] args) {
		System.out.println("Hello");
	}

	void failWrappedFour() {
		state ^= 0x16;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createDateSix() {
		state ^= 0x39;
		return new Date();
	}

	Date createDateSeven() {
		state ^= 0x58;
		return new Date();
	}

	void failWrappedFive() {
		state ^= 0x14;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockTen() {
		state ^= 0x6;
		long timeOne = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWrappedSix() {
		// Shares mask 0x7 with createDateTwo; the exception thrown below does not undo this flip.
		state ^= 0x7;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockEleven() {
		state ^= 0x60;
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
	 * The loop body is empty, so the XOR is this method's only lasting effect.
	 */
	void idleLoopOne() {
		state ^= 0x3c;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopTwo() {
		state ^= 0xf;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopThree() {
		state ^= 0x53;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopFour() {
		state ^= 0x5f;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopFive() {
		state ^= 0x3d;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopSix() {
		state ^= 0x49;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopSeven() {
		state ^= 0xd;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopEight() {
		state ^= 0x1f;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopNine() {
		state ^= 0x64;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Calling this twice in a row restores state, since 0x52 ^ 0x52 = 0.
	 */
	void idleLoopTen() {
		state ^= 0x52;
		for (int i = 0; i < 10; i++) {
		}
	}
}
