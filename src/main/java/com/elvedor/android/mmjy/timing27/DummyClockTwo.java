/*
 * A set of methods that share one private int, which each instance method changes by XOR with its
 * own constant before it returns a new Date, throws a wrapped exception, prints a clock
 * comparison, or runs an empty loop. The static print methods do not touch that int. Since no
 * method takes input that steers it, results vary only with the system clock.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class DummyClockTwo {
	/**
	 * Holds the XOR of every constant applied so far on this instance, starting from 0. For
	 * example, readDateA then readDateB gives 24 and then 24 ^ 34 = 58.
	 */
	private int mixValue;

	/**
	 * A fresh Date is made on every call and holds the time of that call.
	 */
	Date readDateA() {
		mixValue = mixValue ^ 24;
		return new Date();
	}

	public static void printHelloA(String[] ignored) {
		System.out.println("Hello");
	}

	/**
	 * timeStart is one reading, and each of the two comparisons reads the clock again. So if
	 * equality fails, it only means the third reading differs from the first, not the second.
	 */
	void checkClockA() {
		mixValue = mixValue ^ 22;
		long timeStart = System.currentTimeMillis();
		// This first branch is reached only when the wall clock moves backwards between two reads,
		// for example after a system time change.
		if (System.currentTimeMillis() < timeStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date readDateB() {
		mixValue = mixValue ^ 34;
		return new Date();
	}

	/**
	 * Always exits by throwing a RuntimeException that wraps a checked Exception with the message
	 * "Failed". The XOR is applied before the throw and is not undone.
	 */
	void throwFailureA() {
		mixValue = mixValue ^ 40;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Ignores its parameter, including null, and prints one line.
	 */
	public static void printHelloB(String[] ignored) {
		System.out.println("Hello");
	}

	public static void printHelloC(String[] ignored) {
		System.out.println("Hello");
	}

	public static void printHelloD(String[] ignored) {
		System.out.println("Hello");
	}

	Date readDateC() {
		mixValue = mixValue ^ 51;
		return new Date();
	}

	void checkClockB() {
		mixValue = mixValue ^ 47;
		long timeStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloE(String[] ignored) {
		System.out.println("Hello");
	}

	void checkClockC() {
		mixValue = mixValue ^ 65;
		long timeStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date readDateD() {
		mixValue = mixValue ^ 90;
		return new Date();
	}

	void checkClockD() {
		mixValue = mixValue ^ 79;
		long timeStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockE() {
		mixValue = mixValue ^ 67;
		long timeStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloF(String[] ignored) {
		System.out.println("Hello");
	}

	void throwFailureB() {
		// 47 is also checkClockB's constant, so one call of each restores the field.
		mixValue = mixValue ^ 47;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date readDateE() {
		mixValue = mixValue ^ 71;
		return new Date();
	}

	void checkClockF() {
		mixValue = mixValue ^ 15;
		long timeStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date readDateF() {
		mixValue = mixValue ^ 4;
		return new Date();
	}

	void throwFailureC() {
		mixValue = mixValue ^ 78;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureD() {
		mixValue = mixValue ^ 49;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureE() {
		// 22 appears here, in checkClockA and in spinLoopA. Calling all three once leaves a net
		// change of 22, because 22 ^ 22 ^ 22 = 22.
		mixValue = mixValue ^ 22;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date readDateG() {
		mixValue = mixValue ^ 31;
		return new Date();
	}

	void throwFailureF() {
		mixValue = mixValue ^ 63;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloG(String[] ignored) {
		System.out.println("Hello");
	}

	Date readDateH() {
		mixValue = mixValue ^ 38;
		return new Date();
	}

	void checkClockG() {
		mixValue = mixValue ^ 54;
		long timeStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Runs ten empty iterations and has no effect beyond the XOR above.
	 */
	void spinLoopA() {
		mixValue = mixValue ^ 22;
		for (int a = 0; a < 10; a++) {
		}
	}

	void spinLoopB() {
		mixValue = mixValue ^ 7;
		for (int a = 0; a < 10; a++) {
		}
	}

	void spinLoopC() {
		mixValue = mixValue ^ 65;
		for (int a = 0; a < 10; a++) {
		}
	}

	void spinLoopD() {
		mixValue = mixValue ^ 76;
		for (int a = 0; a < 10; a++) {
		}
	}

	void spinLoopE() {
		mixValue = mixValue ^ 25;
		for (int a = 0; a < 10; a++) {
		}
	}

	void spinLoopF() {
		mixValue = mixValue ^ 86;
		for (int a = 0; a < 10; a++) {
		}
	}

	void spinLoopG() {
		mixValue = mixValue ^ 32;
		for (int a = 0; a < 10; a++) {
		}
	}

	void spinLoopH() {
		mixValue = mixValue ^ 26;
		for (int a = 0; a < 10; a++) {
		}
	}

	void spinLoopI() {
		mixValue = mixValue ^ 77;
		for (int a = 0; a < 10; a++) {
		}
	}

	void spinLoopJ() {
		mixValue = mixValue ^ 27;
		for (int a = 0; a < 10; a++) {
		}
	}

	void spinLoopK() {
		mixValue = mixValue ^ 66;
		for (int a = 0; a < 10; a++) {
		}
	}

	void spinLoopL() {
		// 78 matches throwFailureC, so pairing these two calls cancels their effect on the field.
		mixValue = mixValue ^ 78;
		for (int a = 0; a < 10; a++) {
		}
	}
}
