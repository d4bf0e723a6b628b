/*
 * Groups instance methods that each flip bits of the private state field with XOR and then do one
 * small job: compare wall-clock readings and print which way time moved, return a fresh Date,
 * throw a wrapped exception, or run an empty ten-step loop. The static sayHello methods only print
 * a greeting and never touch state. No method reads state or calls another, so any call order is
 * allowed, and because XOR undoes itself the field's value depends only on which methods ran an
 * odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockSampler {

	/**
	 * Starts at 0 and changes only by XOR with each method's constant: after checkClockA it is 0 ^
	 * 67 = 67, and a second checkClockA brings it back to 0.
	 */
	private int state;

	void checkClockA() {
		state ^= 67;
		// The two checks below each call currentTimeMillis again, so they compare startTime
		// against two different later readings, not one.
		long startTime = System.currentTimeMillis();
		// currentTimeMillis follows the wall clock, which can be set back, so this branch is
		// reachable.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			// Printed only if the second reading was not earlier than startTime and the third
			// reading equals it, so both fall in the same millisecond.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Never reads arguments, so a null or empty array prints the same greeting.
	 */
	public static void sayHelloA(String[] arguments) {
		System.out.println("Hello");
	}

	/**
	 * Each call builds a new Date at the current millisecond, so changing a returned object does
	 * not affect later results.
	 */
	Date currentDateA() {
		state ^= 85;
		return new Date();
	}

	void checkClockB() {
		state ^= 75;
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
	 * Always ends by throwing: the checked Exception is caught at once and rethrown inside a
	 * RuntimeException, so callers need no throws clause and reach the first exception through
	 * getCause().
	 */
	void throwFailureA() {
		// The XOR runs before the throw, so the change to state remains after the call fails.
		state ^= 53;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockC() {
		// Uses the same constant as checkClockD, so calling both leaves state as it was: 38 ^ 38 =
		// 0.
		state ^= 38;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloB(String[] arguments) {
		System.out.println("Hello");
	}

	void checkClockD() {
		state ^= 38;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureB() {
		state ^= 64;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloC(String[] arguments) {
		System.out.println("Hello");
	}

	public static void sayHelloD(String[] arguments) {
		System.out.println("Hello");
	}

	public static void sayHelloE(String[] arguments) {
		System.out.println("Hello");
	}

	public static void sayHelloF(String[] arguments) {
		System.out.println("Hello");
	}

	void checkClockE() {
		state ^= 37;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloG(String[] arguments) {
		System.out.println("Hello");
	}

	public static void sayHelloH(String[] arguments) {
		System.out.println("Hello");
	}

	public static void sayHelloI(String[] arguments) {
		System.out.println("Hello");
	}

	public static void sayHelloJ(String[] arguments) {
		System.out.println("Hello");
	}

	void checkClockF() {
		state ^= 18;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockG() {
		state ^= 85;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureC() {
		state ^= 88;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateB() {
		state ^= 65;
		return new Date();
	}

	public static void sayHelloK(String[] arguments) {
		System.out.println("Hello");
	}

	public static void sayHelloL(String[] arguments) {
		System.out.println("Hello");
	}

	Date currentDateC() {
		state ^= 30;
		return new Date();
	}

	Date currentDateD() {
		// currentDateE uses the same 50, so a call to each cancels out.
		state ^= 50;
		return new Date();
	}

	void throwFailureD() {
		state ^= 48;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureE() {
		state ^= 63;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateE() {
		state ^= 50;
		return new Date();
	}

	void throwFailureF() {
		state ^= 11;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateF() {
		state ^= 19;
		return new Date();
	}

	/**
	 * The loop body is empty, so the only lasting effect of a call is the XOR on state.
	 */
	void spinLoopA() {
		state ^= 47;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopB() {
		state ^= 70;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopC() {
		state ^= 48;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopD() {
		state ^= 82;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopE() {
		// Same constant 4 as spinLoopH, so the pair cancels.
		state ^= 4;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopF() {
		state ^= 91;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopG() {
		state ^= 44;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopH() {
		state ^= 4;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopI() {
		state ^= 80;
		for (int i = 0; i < 10; i++) {
		}
	}

}
