/*
 * Each instance method XORs one private int with its own fixed constant and then does a small
 * fixed action: returning the current time, throwing an unchecked exception, comparing clock
 * readings and printing the result, or running an empty loop. The static methods only print a
 * greeting. The int is the only state the methods share. Because XOR undoes itself, the final
 * value depends only on which constants were applied an odd number of times, not on the order of
 * the calls.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class DummyClockOne {
	/**
	 * Starts at 0, the int default. For example, readDateA then readDateD gives 0 ^ 57 = 57 and
	 * then 57 ^ 82 = 107, and calling readDateA once more gives 107 ^ 57 = 82.
	 */
	private int mixValue;

	/**
	 * The field is updated first, then a newly built Date holding the moment of the call is
	 * returned. Each call yields a separate object, so a caller can change it without affecting
	 * later results.
	 */
	Date readDateA() {
		mixValue = mixValue ^ 57;
		return new Date();
	}

	/**
	 * This method always ends by throwing. The checked Exception is caught at once and rethrown
	 * inside a RuntimeException, so callers need no throws clause and find the "Failed" message
	 * through getCause(). The XOR runs before the throw, so the field change remains after the
	 * exception.
	 */
	void throwFailureA() {
		mixValue = mixValue ^ 82;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureB() {
		mixValue = mixValue ^ 55;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The argument is never read, so null or an empty array behaves the same; the only effect is
	 * one line written to standard output.
	 */
	public static void printHelloA(String[] ignored) {
		System.out.println("Hello");
	}

	public static void printHelloB(String[] ignored) {
		System.out.println("Hello");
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
		mixValue = mixValue ^ 77;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The clock is read three times: once into timeStart and once more for each comparison, so the
	 * two tests do not compare the same value.
	 */
	void checkClockA() {
		mixValue = mixValue ^ 67;
		long timeStart = System.currentTimeMillis();
		// Example: timeStart is 1000, this read gives 1000 so the test fails, then the next read
		// gives 1001, which is not equal, so the last message prints. This first branch runs only
		// if the system wall clock is set back between reads.
		if (System.currentTimeMillis() < timeStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloC(String[] ignored) {
		System.out.println("Hello");
	}

	public static void printHelloD(String[] ignored) {
		System.out.println("Hello");
	}

	public static void printHelloE(String[] ignored) {
		System.out.println("Hello");
	}

	public static void printHelloF(String[] ignored) {
		System.out.println("Hello");
	}

	void checkClockB() {
		mixValue = mixValue ^ 91;
		long timeStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureE() {
		mixValue = mixValue ^ 70;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockC() {
		// 4 is also readDateH's constant, so calling both once leaves the field as it was.
		mixValue = mixValue ^ 4;
		long timeStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date readDateB() {
		mixValue = mixValue ^ 22;
		return new Date();
	}

	void checkClockD() {
		mixValue = mixValue ^ 42;
		long timeStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date readDateC() {
		mixValue = mixValue ^ 78;
		return new Date();
	}

	Date readDateD() {
		mixValue = mixValue ^ 82;
		return new Date();
	}

	Date readDateE() {
		mixValue = mixValue ^ 83;
		return new Date();
	}

	Date readDateF() {
		mixValue = mixValue ^ 5;
		return new Date();
	}

	public static void printHelloG(String[] ignored) {
		System.out.println("Hello");
	}

	public static void printHelloH(String[] ignored) {
		System.out.println("Hello");
	}

	void throwFailureF() {
		mixValue = mixValue ^ 32;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date readDateG() {
		mixValue = mixValue ^ 50;
		return new Date();
	}

	void checkClockE() {
		mixValue = mixValue ^ 76;
		long timeStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date readDateH() {
		mixValue = mixValue ^ 4;
		return new Date();
	}

	public static void printHelloI(String[] ignored) {
		System.out.println("Hello");
	}

	Date readDateI() {
		mixValue = mixValue ^ 3;
		return new Date();
	}

	void throwFailureG() {
		mixValue = mixValue ^ 56;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloJ(String[] ignored) {
		System.out.println("Hello");
	}

	void throwFailureH() {
		// 82 is shared with throwFailureA and readDateD, so any two of these three calls cancel
		// each other.
		mixValue = mixValue ^ 82;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockF() {
		mixValue = mixValue ^ 29;
		long timeStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockG() {
		mixValue = mixValue ^ 84;
		long timeStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockH() {
		mixValue = mixValue ^ 7;
		long timeStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockI() {
		mixValue = mixValue ^ 48;
		long timeStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date readDateJ() {
		mixValue = mixValue ^ 89;
		return new Date();
	}

	/**
	 * The loop body is empty, so the XOR is the only lasting effect; the counter runs from 0 to 9
	 * and ends with the loop.
	 */
	void spinLoopA() {
		mixValue = mixValue ^ 99;
		for (int a = 0; a < 10; a++) {
		}
	}

	void spinLoopB() {
		mixValue = mixValue ^ 8;
		for (int a = 0; a < 10; a++) {
		}
	}

	void spinLoopC() {
		// 63 has its six low bits set, so this flips them: 0 becomes 63, and 57 becomes 6.
		mixValue = mixValue ^ 63;
		for (int a = 0; a < 10; a++) {
		}
	}
}
