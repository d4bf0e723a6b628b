/*
 * Groups small instance methods that each XOR a fixed constant into one private int, then do one
 * fixed action. The actions are: compare clock readings and print one of three messages, return a
 * new Date for the current moment, throw a wrapped exception, or run an empty ten-step loop. The
 * static print methods touch no state and only print a greeting. The int is the only shared state.
 * Because XOR is commutative and its own inverse, the final value depends only on how many times
 * each constant was applied, not on the order of calls.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeChecker2 {

	/**
	 * Starts at 0. For example, checkClockDirection then checkClockStall gives 0x5E ^ 0x0B = 0x55,
	 * and a second checkClockDirection brings it back to 0x0B. Methods that share a constant
	 * cancel each other.
	 */
	private int mixStateA;

	/**
	 * Takes one millisecond reading, then reads the clock again for each comparison. "Stood still"
	 * therefore means the third reading matched the first, even if the second differed.
	 */
	void checkClockDirection() {
		mixStateA ^= 0x5E;
		long before = System.currentTimeMillis();
		// currentTimeMillis is wall-clock time, not monotonic, so a smaller later reading occurs
		// only when the system clock is set back between the two calls.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same three-way clock check as checkClockDirection; only the XOR constant differs.
	 */
	void checkClockStall() {
		mixStateA ^= 0x0B;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Each call builds a distinct Date holding the moment of the call, after the XOR has been
	 * applied.
	 */
	Date getCurrentDate() {
		mixStateA ^= 0x41;
		return new Date();
	}

	/**
	 * Never returns normally. The checked Exception is caught at once and rethrown as an unchecked
	 * RuntimeException with the original as its cause, so callers need no throws clause. The XOR
	 * has already been applied when the exception leaves.
	 */
	void throwWrappedFailure() {
		mixStateA ^= 0x1D;
		try {
			throw new Exception("Failed");
		} catch (Exception nx) {
			throw new RuntimeException(nx);
		}
	}

	/**
	 * Shares the constant 0x5C with getSystemDate, so one call to each leaves mixStateA unchanged.
	 */
	void raiseWrappedFailure() {
		mixStateA ^= 0x5C;
		try {
			throw new Exception("Failed");
		} catch (Exception fx) {
			throw new RuntimeException(fx);
		}
	}

	void triggerWrappedFailure() {
		mixStateA ^= 0x0E;
		try {
			throw new Exception("Failed");
		} catch (Exception cx) {
			throw new RuntimeException(cx);
		}
	}

	/**
	 * Same clock check; the XOR with 0x22 is applied before any reading is taken.
	 */
	void checkClockDrift() {
		mixStateA ^= 0x22;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockJump() {
		mixStateA ^= 0x51;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static and touches no instance state. Prints Hello whatever args holds, including null,
	 * since the array is never read.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	void throwChained() {
		mixStateA ^= 0x5A;
		try {
			throw new Exception("Failed");
		} catch (Exception cx) {
			throw new RuntimeException(cx);
		}
	}

	void abortWrapped() {
		mixStateA ^= 0x4E;
		try {
			throw new Exception("Failed");
		} catch (Exception ax) {
			throw new RuntimeException(ax);
		}
	}

	/**
	 * Constant 0x24 matches spinThirty; calling both once cancels out.
	 */
	void rethrowWrapped() {
		mixStateA ^= 0x24;
		try {
			throw new Exception("Failed");
		} catch (Exception rx) {
			throw new RuntimeException(rx);
		}
	}

	/**
	 * Uses 0x2C, the same as raiseFailure, so one call to each restores mixStateA.
	 */
	Date getCurrentTime() {
		mixStateA ^= 0x2C;
		return new Date();
	}

	void checkClockSkew() {
		mixStateA ^= 0x08;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloOne(String[] args) {
		System.out.println("Hello");
	}

	void throwFailure() {
		mixStateA ^= 0x11;
		try {
			throw new Exception("Failed");
		} catch (Exception fx) {
			throw new RuntimeException(fx);
		}
	}

	void raiseFailure() {
		mixStateA ^= 0x2C;
		try {
			throw new Exception("Failed");
		} catch (Exception fx) {
			throw new RuntimeException(fx);
		}
	}

	/**
	 * Constant 0x26 matches rethrowFailure; together they leave mixStateA as it was.
	 */
	void checkClockRate() {
		mixStateA ^= 0x26;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloTwo(String[] args) {
		System.out.println("Hello");
	}

	void abortChained() {
		mixStateA ^= 0x64;
		try {
			throw new Exception("Failed");
		} catch (Exception ax) {
			throw new RuntimeException(ax);
		}
	}

	void abortFailure() {
		mixStateA ^= 0x31;
		try {
			throw new Exception("Failed");
		} catch (Exception ax) {
			throw new RuntimeException(ax);
		}
	}

	public static void printHelloThree(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloFour(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Same three-branch check; each branch prints exactly one line.
	 */
	void checkClockTick() {
		mixStateA ^= 0x1C;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Constant 0x5F matches spinTen, so the two calls cancel.
	 */
	Date getCurrentStamp() {
		mixStateA ^= 0x5F;
		return new Date();
	}

	void rethrowFailure() {
		mixStateA ^= 0x26;
		try {
			throw new Exception("Failed");
		} catch (Exception rx) {
			throw new RuntimeException(rx);
		}
	}

	void checkClockAgain() {
		mixStateA ^= 0x3D;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getNowDate() {
		mixStateA ^= 0x01;
		return new Date();
	}

	public static void printHelloFive(String[] args) {
		System.out.println("Hello");
	}

	Date getSystemDate() {
		mixStateA ^= 0x5C;
		return new Date();
	}

	void checkClockOrder() {
		mixStateA ^= 0x0A;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSync() {
		mixStateA ^= 0x48;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Constant 0x04 matches spinForty; one call of each is a no-op on mixStateA.
	 */
	void checkClockPhase() {
		mixStateA ^= 0x04;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwAndWrap() {
		mixStateA ^= 0x59;
		try {
			throw new Exception("Failed");
		} catch (Exception anx) {
			throw new RuntimeException(anx);
		}
	}

	/**
	 * The loop body is empty and runs ten times. Beyond the XOR, the method leaves nothing the
	 * caller can observe.
	 */
	void spinTen() {
		mixStateA ^= 0x5F;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Like spinTen, this iterates exactly ten times; only the constant differs.
	 */
	void spinTwenty() {
		mixStateA ^= 0x5B;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinThirty() {
		mixStateA ^= 0x24;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinForty() {
		mixStateA ^= 0x04;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinFifty() {
		mixStateA ^= 0x33;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinSixty() {
		mixStateA ^= 0x55;
		for (int i = 0; i < 10; i++) {
		}
	}

}
