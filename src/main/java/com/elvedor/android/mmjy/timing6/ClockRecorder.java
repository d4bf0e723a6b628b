/*
 * Bundles methods that XOR a per-method constant into the private state field and then either
 * return a new Date, print how fresh wall-clock readings compare with a start reading, throw a
 * RuntimeException wrapping a checked Exception, or spin through an empty ten-step loop. The
 * static sayHello methods print a greeting without touching state. State is the only thing shared;
 * no method reads it or calls another, and since XOR is order-independent, any sequence of calls
 * that applies each constant an even number of times leaves it unchanged.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockRecorder {

	/**
	 * Starts at 0; currentDateA makes it 0 ^ 7 = 7, and then checkClockA makes it 7 ^ 58 = 61.
	 */
	private int state;

	Date currentDateA() {
		state ^= 7;
		return new Date();
	}

	void checkClockA() {
		state ^= 58;
		// Each test below reads the clock again, so the branch taken depends on two separate
		// readings taken after this one.
		long startTime = System.currentTimeMillis();
		// Reachable when the wall clock is set back between readings.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			// Printed only if the second reading was not earlier and the third still matches
			// startTime to the millisecond.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateB() {
		state ^= 21;
		return new Date();
	}

	void checkClockB() {
		state ^= 69;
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
		state ^= 61;
		return new Date();
	}

	/**
	 * Never returns normally: the checked Exception is wrapped in RuntimeException, so callers
	 * need no throws clause, and state keeps its XOR by 78 since that runs first.
	 */
	void throwFailureA() {
		state ^= 78;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateD() {
		state ^= 47;
		return new Date();
	}

	/**
	 * Ignores arguments entirely, so a null array is accepted.
	 */
	public static void sayHelloA(String[] arguments) {
		System.out.println("Hello");
	}

	void checkClockC() {
		state ^= 74;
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

	Date currentDateE() {
		state ^= 89;
		return new Date();
	}

	public static void sayHelloC(String[] arguments) {
		System.out.println("Hello");
	}

	void checkClockD() {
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

	public static void sayHelloD(String[] arguments) {
		System.out.println("Hello");
	}

	void throwFailureB() {
		state ^= 46;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureC() {
		state ^= 68;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateF() {
		state ^= 35;
		return new Date();
	}

	void checkClockE() {
		state ^= 65;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockF() {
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

	public static void sayHelloE(String[] arguments) {
		System.out.println("Hello");
	}

	public static void sayHelloF(String[] arguments) {
		System.out.println("Hello");
	}

	void checkClockG() {
		state ^= 9;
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
		state ^= 97;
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
	 * Toggles with 64, the same constant spinLoopN uses, so one call of each cancels out.
	 */
	Date currentDateG() {
		state ^= 64;
		return new Date();
	}

	public static void sayHelloG(String[] arguments) {
		System.out.println("Hello");
	}

	/**
	 * The loop body is empty, so only the XOR lasts; spinLoopD uses the same 31 and undoes it.
	 */
	void spinLoopA() {
		state ^= 31;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * spinLoopB and spinLoopL both use 19, as spinLoopC and spinLoopG both use 77, so each pair
	 * cancels when both run.
	 */
	void spinLoopB() {
		state ^= 19;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopC() {
		state ^= 77;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopD() {
		state ^= 31;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopE() {
		state ^= 12;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopF() {
		state ^= 27;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopG() {
		state ^= 77;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopH() {
		state ^= 44;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopI() {
		state ^= 3;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopJ() {
		state ^= 6;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopK() {
		state ^= 67;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopL() {
		state ^= 19;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopM() {
		state ^= 47;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopN() {
		state ^= 64;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * 40 is used by no other method in this class, so its toggle is undone only by calling
	 * spinLoopO again.
	 */
	void spinLoopO() {
		state ^= 40;
		for (int i = 0; i < 10; i++) {
		}
	}

}
