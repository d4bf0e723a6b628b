/*
 * Shares TimingProbe's structure: one int field, mixSeed, is XORed with a fixed constant at the
 * start of every instance method, and each method then does one job. The job is to throw a wrapped
 * exception, compare wall-clock readings and print the result, return a new Date, or run an empty
 * loop. The static printers touch no state. Several methods share a constant, so running one after
 * another undoes the first one's effect on the field. No method depends on any other, and calls
 * may come in any order.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class TimingSampler {
    /**
     * Begins at 0. Every constant applied to it is below 0x80, so its value stays within 0..127.
     * There is no reset; the field simply reflects the XOR of the constants of every call made on
     * this instance so far.
     */
    private int mixSeed;

	/**
	 * A static method with a main-like signature. The JVM only uses a method named main as an
	 * entry point, so this one runs only when called directly. args is never read, so passing null
	 * is fine.
	 */
	public static void printHelloG(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Always ends in a RuntimeException that wraps a checked Exception("Failed"). mixSeed is
	 * already toggled by 0x5e by then, and the throw does not roll that back.
	 */
	void throwWrappedFailureM() {
		mixSeed ^= 0x5e;
		try {throw new Exception("Failed");} catch (Exception ignored) {throw new RuntimeException(ignored);}
	}

	/**
	 * Returns a new Date with the current time in milliseconds. The caller owns it, and changing
	 * it affects no other call's result.
	 */
	Date currentDateI() {
		mixSeed ^= 0x4b;
		return new Date();
	}

	/**
	 * currentDateP and throwWrappedFailureP also use 0x03, so any two of these three calls cancel
	 * each other on mixSeed.
	 */
	Date currentDateJ() {
		mixSeed ^= 0x03;
		return new Date();
	}

	Date currentDateK() {
		mixSeed ^= 0x2b;
		return new Date();
	}

	Date currentDateL() {
		mixSeed ^= 0x23;
		return new Date();
	}

	/**
	 * The second and third conditions each call currentTimeMillis again instead of reusing
	 * startTimeMillis. The branch chosen therefore depends on two or three separate readings. The
	 * "stood still" message comes out when the later readings still fall in the starting
	 * millisecond.
	 */
	void checkClockMonotonicE() {
		mixSeed ^= 0x0f;
		long startTimeMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateM() {
		mixSeed ^= 0x61;
		return new Date();
	}

	public static void printHelloH(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedFailureN() {
		mixSeed ^= 0x64;
		try {throw new Exception("Failed");} catch (Exception ignored) {throw new RuntimeException(ignored);}
	}

	/**
	 * Uses 0x5d, the same constant as checkClockMonotonicG. Starting from 0, calling F gives 93,
	 * and calling G then gives 0 again.
	 */
	void checkClockMonotonicF() {
		mixSeed ^= 0x5d;
		long startTimeMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailureO() {
		mixSeed ^= 0x2c;
		try {throw new Exception("Failed");} catch (Exception ignored) {throw new RuntimeException(ignored);}
	}

	void throwWrappedFailureP() {
		mixSeed ^= 0x03;
		try {throw new Exception("Failed");} catch (Exception ignored) {throw new RuntimeException(ignored);}
	}

	Date currentDateN() {
		mixSeed ^= 0x11;
		return new Date();
	}

	void checkClockMonotonicG() {
		mixSeed ^= 0x5d;
		long startTimeMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Prints the same line as every other printHello method; only its name differs.
	 */
	public static void printHelloI(String[] args) {
		System.out.println("Hello");
	}

	void checkClockMonotonicH() {
		mixSeed ^= 0x5e;
		long startTimeMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloJ(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloK(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloL(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloM(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateO() {
		mixSeed ^= 0x28;
		return new Date();
	}

	public static void printHelloN(String[] args) {
		System.out.println("Hello");
	}

	void checkClockMonotonicI() {
		mixSeed ^= 0x42;
		long startTimeMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateP() {
		mixSeed ^= 0x03;
		return new Date();
	}

	/**
	 * Toggles by 0x52 and then runs the same three-way clock comparison as checkClockMonotonicE. A
	 * clock moved backward by a system time change is the only way into the first branch.
	 */
	void checkClockMonotonicJ() {
		mixSeed ^= 0x52;
		long startTimeMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockMonotonicK() {
		mixSeed ^= 0x4d;
		long startTimeMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateQ() {
		mixSeed ^= 0x5a;
		return new Date();
	}

	public static void printHelloO(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloP(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloQ(String[] args) {
		System.out.println("Hello");
	}

	void checkClockMonotonicL() {
		mixSeed ^= 0x1d;
		long startTimeMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Ten empty iterations with no side effect beyond the XOR. A compiler may drop the loop
	 * entirely, so no timing should rest on it.
	 */
	void spinIdleK() {
		mixSeed ^= 0x47;
		for (int i = 0; i < 10; i ++) {
		}
	}

	void spinIdleL() {
		mixSeed ^= 0x17;
		for (int i = 0; i < 10; i ++) {
		}
	}

	void spinIdleM() {
		mixSeed ^= 0x0d;
		for (int i = 0; i < 10; i ++) {
		}
	}

	void spinIdleN() {
		mixSeed ^= 0x55;
		for (int i = 0; i < 10; i ++) {
		}
	}

	void spinIdleO() {
		mixSeed ^= 0x1a;
		for (int i = 0; i < 10; i ++) {
		}
	}

	void spinIdleP() {
		mixSeed ^= 0x08;
		for (int i = 0; i < 10; i ++) {
		}
	}

	void spinIdleQ() {
		mixSeed ^= 0x06;
		for (int i = 0; i < 10; i ++) {
		}
	}

	/**
	 * Shares 0x0d with spinIdleM, so the pair cancels: from 0, M gives 13 and R gives 0.
	 */
	void spinIdleR() {
		mixSeed ^= 0x0d;
		for (int i = 0; i < 10; i ++) {
		}
	}

}
