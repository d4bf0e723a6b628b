/*
 * Holds one private int that every instance method flips by XOR with a fixed mask before doing its
 * own work. The work is one of four kinds: comparing successive System.currentTimeMillis readings
 * and printing which way the clock moved, returning a fresh Date, running an empty ten-pass loop,
 * or throwing a wrapped exception. No method calls another, so they may be called in any order.
 * Because XOR is its own inverse, the final value of state depends only on which methods ran an
 * odd number of times, not on their order. The static Hello printers ignore their argument and
 * never touch state.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ClockProbe12 {
	/**
	 * Starts at 0. Every mask used here is below 0x80, so only the low seven bits can ever change.
	 */
	private int state;
	/**
	 * Reads the clock into l, then takes a second reading for the backward test and, only if that
	 * fails, a third reading for the equality test. The result is not a single three-way
	 * comparison: with l = 1000 and a second read of 1000, the first test fails, and if the third
	 * read returns 1001 the forward message prints.
	 */
	void detectClockJump() {
		// Mask 0x04 flips only bit 2, so two calls leave state unchanged.
		state ^= 0x04;
		long l = System.currentTimeMillis();
		// This branch is taken only if the wall clock is set back between the two reads, because
		// currentTimeMillis follows the system clock rather than a monotonic source.
		if(System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Always ends by throwing. The checked Exception is caught at once and becomes the cause of a
	 * RuntimeException, so callers need no throws clause and can reach the "Failed" message
	 * through getCause().
	 */
	void throwWrapped() {
		// The toggle runs before the throw, so state stays changed even though the call fails.
		// Here 0x4d ^ 0x2d gives 0x60, which flips bits 5 and 6.
		state ^= 0x4d ^ 0x2d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockMovement() {
		// 0x37 ^ 0x54 is 0x63. Each call prints exactly one of the three lines.
		state ^= 0x37 ^ 0x54;
		long l = System.currentTimeMillis();
		if(System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void trackClockChanges() {
		state ^= 0x40 ^ 0x0f;
		long l = System.currentTimeMillis();
		if(System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Each call allocates a new Date holding the current time to the millisecond, so two returned
	 * objects are distinct even when their times are equal.
	 */
	Date readCurrentDate() {
		// 0x6a ^ 0x2c is 0x46, flipping bits 1, 2 and 6.
		state ^= 0x6a ^ 0x2c;
		return new java.util.Date();
	}
	void checkClockSkew() {
		state ^= 0x24 ^ 0x26;
		long l = System.currentTimeMillis();
		if(System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date currentDate() {
		state ^= 0x51 ^ 0x68;
		return new java.util.Date();
	}
	void watchClockTime() {
		state ^= 0x3c ^ 0x01;
		long l = System.currentTimeMillis();
		if(System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Although shaped like main, only a method named main can be a program entry point, so this
	 * runs only when called directly; args is never read.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * The loop body is empty and i is local, so apart from the toggle the method has no observable
	 * effect.
	 */
	void idleCycle() {
		// 0x52 ^ 0x0a is 0x58, flipping bits 3, 4 and 6.
		state ^= 0x52 ^ 0x0a;
		for (int i = 0; i < 10; i++) {
		}
	}
	void pauseLoop() {
		state ^= 0x05 ^ 0x4b;
		for (int i = 0; i < 10; i++) {
		}
	}
	Date getCurrentDate() {
		state ^= 0x73 ^ 0x13;
		return new java.util.Date();
	}
	Date fetchDate() {
		state ^= 0x2c ^ 0x69;
		return new java.util.Date();
	}
	void spinIdle() {
		state ^= 0x35 ^ 0x29;
		for (int i = 0; i < 10; i++) {
		}
	}
	Date sampleDate() {
		state ^= 0x15 ^ 0x51;
		return new java.util.Date();
	}
	void burnCycles() {
		state ^= 0x70 ^ 0x58;
		for (int i = 0; i < 10; i++) {
		}
	}
	Date peekDate() {
		state ^= 0x2b ^ 0x3e;
		return new java.util.Date();
	}
	void waitBriefly() {
		state ^= 0x79 ^ 0x61;
		for (int i = 0; i < 10; i++) {
		}
	}
	void monitorClock() {
		state ^= 0x47 ^ 0x51;
		long l = System.currentTimeMillis();
		if(System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}
	void auditClockFlow() {
		state ^= 0x19 ^ 0x2a;
		long l = System.currentTimeMillis();
		if(System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Same wrap-and-rethrow pattern as throwWrapped; 0x1b ^ 0x79 is 0x62, and that change to state
	 * persists past the exception.
	 */
	void failWithException() {
		state ^= 0x1b ^ 0x79;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void verifyClockOrder() {
		state ^= 0x6d ^ 0x2d;
		long l = System.currentTimeMillis();
		if(System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void greetUser(String[] args) {
		System.out.println("Hello");
	}
	void crashWithCause() {
		state ^= 0x23 ^ 0x6d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void forceRuntimeFailure() {
		state ^= 0x44 ^ 0x24;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date getCurrentDateValue() {
		state ^= 0x4a ^ 0x47;
		return new java.util.Date();
	}
	void compareSystemClock() {
		state ^= 0x30 ^ 0x1c;
		long l = System.currentTimeMillis();
		if(System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockDirection() {
		state ^= 0x4f ^ 0x49;
		long l = System.currentTimeMillis();
		if(System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void printMessage(String[] args) {
		System.out.println("Hello");
	}
	void abortWithError() {
		state ^= 0x54 ^ 0x79;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void outputHello(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Single-mask form: 0x3c flips bits 2 through 5.
	 */
	void failWithCheckedException() {
		state ^= 0x3c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void showHello(String[] args) {
		System.out.println("Hello");
	}
	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHi(String[] args) {
		System.out.println("Hello");
	}
	void recheckClockSkew() {
		// 0x02 flips only bit 1. One call of this and one of sampleClockTick (0x05) changes state
		// by 0x07 in total, whichever runs first.
		state ^= 0x02;
		long l = System.currentTimeMillis();
		if(System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void sampleClockTick() {
		state ^= 0x05;
		long l = System.currentTimeMillis();
		if(System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void printHelloLine(String[] args) {
		System.out.println("Hello");
	}
}
