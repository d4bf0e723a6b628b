/*
 * Groups instance methods that each flip bits of one private int with a fixed XOR mask and then do
 * one small job: throw a wrapped exception, read the wall clock and print how it moved, return a
 * new Date, or run an empty ten-step loop. The static greeting methods never touch the instance.
 * XOR is commutative and undoes itself, so the final int depends only on which masks were applied
 * an odd number of times, not on the order of calls.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class TimeProbe5 {

	/**
	 * Starts at 0, the int field default, and each instance method stores state ^ mask back into
	 * it. For example, failA turns 0 into 0x52, and spinB, which uses the same mask, turns it back
	 * to 0. The read-xor-write is not atomic, so threads that share one instance must synchronize
	 * around these calls.
	 */
	private int state;

	

	/**
	 * Static, so it never changes state. args is never read, so null or an empty array works the
	 * same.
	 */
	public static void sayHelloA(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The XOR runs before the throw and is not undone, so state changes even though the method
	 * never returns normally. The checked Exception is wrapped, so callers get an unchecked
	 * RuntimeException.
	 */
	void failA() {
		state = state ^ 0x52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloB(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * startTime is read once, but each branch test calls the clock again. The first message needs
	 * the wall clock to be set back between reads. The second needs the third read to fall in the
	 * same millisecond as the first.
	 */
	void checkClockA() {
		state = state ^ 0x31;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloC(String[] args) {
		System.out.println("Hello");
	}

	void checkClockB() {
		state = state ^ 0x16;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failB() {
		state = state ^ 0xf;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloD(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloE(String[] args) {
		System.out.println("Hello");
	}

	void failC() {
		state = state ^ 0x44;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call builds a new Date stamped at construction time, so two results are separate
	 * objects even when their times match.
	 */
	Date currentDateA() {
		state = state ^ 0x33;
		return new Date();
	}

	public static void sayHelloF(String[] args) {
		System.out.println("Hello");
	}

	void failD() {
		state = state ^ 0x51;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failE() {
		state = state ^ 0xb;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloG(String[] args) {
		System.out.println("Hello");
	}

	void checkClockC() {
		state = state ^ 0x1d;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failF() {
		state = state ^ 0x3e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failG() {
		state = state ^ 0x5c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failH() {
		state = state ^ 0x41;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockD() {
		state = state ^ 0x45;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloH(String[] args) {
		System.out.println("Hello");
	}

	void failI() {
		state = state ^ 0x1e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateB() {
		state = state ^ 0x2a;
		return new Date();
	}

	void checkClockE() {
		state = state ^ 0x2b;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Uses mask 0xf, the same as failB, so running both in either order leaves state where it
	 * started.
	 */
	Date currentDateC() {
		state = state ^ 0xf;
		return new Date();
	}

	public static void sayHelloI(String[] args) {
		System.out.println("Hello");
	}

	void failJ() {
		state = state ^ 0x2d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloJ(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateD() {
		state = state ^ 0x30;
		return new Date();
	}

	public static void sayHelloK(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateE() {
		state = state ^ 0x43;
		return new Date();
	}

	/**
	 * The loop body is empty and i is local, so the XOR is the only lasting effect.
	 */
	void spinA() {
		state = state ^ 0x8;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinB() {
		state = state ^ 0x52;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinC() {
		state = state ^ 0x3c;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinD() {
		state = state ^ 0x4f;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinE() {
		state = state ^ 0x35;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinF() {
		state = state ^ 0x21;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinG() {
		state = state ^ 0x29;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinH() {
		state = state ^ 0x15;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Worked example: after failA, state is 0x52, and 0x52 ^ 0x63 = 0x31. That equals
	 * checkClockA's mask, so failA, spinI and checkClockA together return state to 0.
	 */
	void spinI() {
		state = state ^ 0x63;
		for (int i = 0; i < 10; i++) {
		}
	}

}
