/*
 * Each instance method first XORs a fixed mask into the private checksum field and then does one
 * small job. That job is one of these: build a Date for the current time, compare wall-clock
 * readings and print a verdict, run a ten-step empty loop, or throw. The static print methods
 * touch no shared state. Every change is an XOR with a constant, so the field's value depends only
 * on how many times each mask has been applied, not on the order of calls.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

/**
 * Methods that toggle a private counter and then return a timestamp, compare
 * two clock readings, run an empty loop, print a fixed message or throw.
 */
public class ClockDriftProbe3 {
	/**
	 * Starts at 0 and is changed only by XOR, so applying a mask twice restores the earlier value:
	 * 0 ^ 0x1c = 0x1c, and 0x1c ^ 0x1c = 0 again.
	 */
	private int checksum = 0;

	/**
	 * Never returns normally. The checked Exception thrown inside the try is caught at once and
	 * rethrown wrapped in a RuntimeException, so callers need no throws clause and get the
	 * original as the cause. The XOR runs before the throw, so the field changes even though the
	 * call fails.
	 */
	void raiseErrorA() {
		checksum = checksum ^ 0x1c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseErrorB() {
		checksum = checksum ^ 0x47;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseErrorC() {
		checksum = checksum ^ 0xd;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseErrorD() {
		checksum = checksum ^ 0x41;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseErrorE() {
		checksum = checksum ^ 0x20;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseErrorF() {
		checksum = checksum ^ 0x32;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Uses the same mask 0x1c as raiseErrorA, so one call of each leaves checksum as it was.
	 */
	void raiseErrorG() {
		checksum = checksum ^ 0x1c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseErrorH() {
		checksum = checksum ^ 0xe;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The Date is built after the XOR, so it holds the time in milliseconds at return, and each
	 * call yields a new object.
	 */
	Date getTimestampA() {
		checksum = checksum ^ 0x5f;
		return new java.util.Date();
	}

	/**
	 * Shares mask 0x1f with checkClockDriftB and spinDelayE, so any two calls among these three
	 * cancel out.
	 */
	Date getTimestampB() {
		checksum = checksum ^ 0x1f;
		return new java.util.Date();
	}

	Date getTimestampC() {
		checksum = checksum ^ 0x55;
		return new java.util.Date();
	}

	Date getTimestampD() {
		checksum = checksum ^ 0x4d;
		return new java.util.Date();
	}

	Date getTimestampE() {
		checksum = checksum ^ 0x4b;
		return new java.util.Date();
	}

	Date getTimestampF() {
		checksum = checksum ^ 0x2b;
		return new java.util.Date();
	}

	Date getTimestampG() {
		checksum = checksum ^ 0xc;
		return new java.util.Date();
	}

	Date getTimestampH() {
		checksum = checksum ^ 0x2c;
		return new java.util.Date();
	}

	Date getTimestampI() {
		checksum = checksum ^ 0x2;
		return new java.util.Date();
	}

	Date getTimestampJ() {
		checksum = checksum ^ 0x25;
		return new java.util.Date();
	}

	/**
	 * Takes one reading into dpA, then each branch test takes its own fresh reading, so the
	 * equality test compares a third reading. Trace: dpA = 1000, second read 1000 (not less),
	 * third read 1001 (not equal), so the forward message prints.
	 */
	void checkClockDriftA() {
		checksum = checksum ^ 0x1;
		long dpA = System.currentTimeMillis();
		// A smaller later reading can happen because currentTimeMillis follows the wall clock,
		// which can be set back.
		if (System.currentTimeMillis() < dpA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == dpA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDriftB() {
		checksum = checksum ^ 0x1f;
		long dpA = System.currentTimeMillis();
		if (System.currentTimeMillis() < dpA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == dpA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDriftC() {
		checksum = checksum ^ 0x2f;
		long dpA = System.currentTimeMillis();
		if (System.currentTimeMillis() < dpA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == dpA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDriftD() {
		checksum = checksum ^ 0x21;
		long dpA = System.currentTimeMillis();
		if (System.currentTimeMillis() < dpA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == dpA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The loop body is empty and i is local, so the XOR is the method's only lasting effect.
	 */
	void spinDelayA() {
		checksum = checksum ^ 0x1e;
		for (int i = 0; i < 10; i++) { }
	}

	void spinDelayB() {
		checksum = checksum ^ 0x59;
		for (int i = 0; i < 10; i++) { }
	}

	void spinDelayC() {
		checksum = checksum ^ 0x50;
		for (int i = 0; i < 10; i++) { }
	}

	void spinDelayD() {
		checksum = checksum ^ 0x1b;
		for (int i = 0; i < 10; i++) { }
	}

	void spinDelayE() {
		checksum = checksum ^ 0x1f;
		for (int i = 0; i < 10; i++) { }
	}

	void spinDelayF() {
		checksum = checksum ^ 0x3c;
		for (int i = 0; i < 10; i++) { }
	}

	void spinDelayG() {
		checksum = checksum ^ 0x44;
		for (int i = 0; i < 10; i++) { }
	}

	/**
	 * Static, so it cannot reach the instance checksum; args is ignored and the same line prints
	 * on every call.
	 */
	public static void printGreetingA(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingB(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingC(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingD(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingE(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingF(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingG(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingH(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingI(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingJ(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingK(String[] args) {
		System.out.println("Hello");
	}

}
