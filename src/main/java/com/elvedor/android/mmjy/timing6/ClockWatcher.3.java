/*
 * Holds instance methods that each toggle bits of the private state field by XOR before doing one
 * fixed task: printing how two later wall-clock readings compare with a start reading, returning a
 * new Date, throwing a wrapped exception, or running an empty ten-step loop. Static sayHello
 * methods print a greeting and leave state alone. Methods share only the state field and never
 * call each other or read it, so they may run in any order; the final value depends only on how
 * often each constant was applied.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockWatcher {

	/**
	 * Changes only through XOR, and three methods share the constant 64 (checkClockA, checkClockE,
	 * checkClockH): calling all three from 0 gives 0 ^ 64 ^ 64 ^ 64 = 64, while calling any two
	 * gives 0.
	 */
	private int state;

	void checkClockA() {
		state ^= 64;
		// Kept as the baseline; each branch test below takes a fresh reading rather than reusing
		// one.
		long startTime = System.currentTimeMillis();
		// Possible because currentTimeMillis is wall-clock time that the system can move backward.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			// Only checked when the second reading was not earlier, and true only if the third
			// reading is still in startTime's millisecond.
			System.out.println("Time stood still!");
		} else {
			// The usual outcome once at least one millisecond has passed between the first and
			// third readings.
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockB() {
		state ^= 90;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockC() {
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

	/**
	 * Always throws: the checked Exception is caught immediately and rethrown wrapped in an
	 * unchecked RuntimeException, whose getCause() returns it, so callers need no throws clause.
	 */
	void throwFailureA() {
		// Applied before the throw, so state keeps the change even though the call never returns
		// normally.
		state ^= 29;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static and ignores arguments, so it can be called without an instance and with a null array.
	 */
	public static void sayHelloA(String[] arguments) {
		System.out.println("Hello");
	}

	/**
	 * Returns a new Date for the current millisecond on every call; state is toggled by 33, the
	 * same constant spinLoopE uses, so one call of each cancels.
	 */
	Date currentDateA() {
		state ^= 33;
		return new Date();
	}

	public static void sayHelloB(String[] arguments) {
		System.out.println("Hello");
	}

	void throwFailureB() {
		state ^= 13;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureC() {
		state ^= 32;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockD() {
		state ^= 44;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureD() {
		state ^= 81;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloC(String[] arguments) {
		System.out.println("Hello");
	}

	void throwFailureE() {
		state ^= 10;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloD(String[] arguments) {
		System.out.println("Hello");
	}

	void checkClockE() {
		state ^= 64;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureF() {
		state ^= 57;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockF() {
		// 84 is also used by currentDateH, so one call of each cancels.
		state ^= 84;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureG() {
		state ^= 54;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateB() {
		state ^= 60;
		return new Date();
	}

	public static void sayHelloE(String[] arguments) {
		System.out.println("Hello");
	}

	void checkClockG() {
		state ^= 98;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockH() {
		state ^= 64;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockI() {
		// Shares 99 with throwFailureI, so running both restores state even though throwFailureI
		// ends in an exception.
		state ^= 99;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockJ() {
		state ^= 24;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateC() {
		state ^= 75;
		return new Date();
	}

	Date currentDateD() {
		state ^= 61;
		return new Date();
	}

	void checkClockK() {
		state ^= 95;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateE() {
		state ^= 76;
		return new Date();
	}

	void throwFailureH() {
		state ^= 8;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureI() {
		state ^= 99;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateF() {
		state ^= 2;
		return new Date();
	}

	public static void sayHelloF(String[] arguments) {
		System.out.println("Hello");
	}

	Date currentDateG() {
		state ^= 52;
		return new Date();
	}

	void throwFailureJ() {
		state ^= 30;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateH() {
		state ^= 84;
		return new Date();
	}

	/**
	 * Ten iterations with an empty body; the XOR on state is the only effect that outlasts the
	 * call.
	 */
	void spinLoopA() {
		state ^= 22;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopB() {
		state ^= 87;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopC() {
		state ^= 15;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopD() {
		state ^= 46;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopE() {
		state ^= 33;
		for (int i = 0; i < 10; i++) {
		}
	}

}
