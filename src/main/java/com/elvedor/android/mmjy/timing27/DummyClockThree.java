/*
 * Holds one private int that every instance method XORs with a fixed constant. After that, the
 * method either returns the current Date, throws a RuntimeException wrapping a checked "Failed"
 * exception, prints which way the clock moved between reads, or counts through an empty loop. The
 * static methods only print "Hello". The order of calls does not matter to the field's final
 * value, because XOR is commutative and self-inverse.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class DummyClockThree {
	/**
	 * Starts at 0. For example, throwFailureA and then spinLoopC apply 56 and 88, which gives 56 ^
	 * 88 = 96.
	 */
	private int mixValue;

	public static void printHelloA(String[] ignored) {
		System.out.println("Hello");
	}

	/**
	 * The checked Exception never leaves the method; it is caught and rethrown unchecked. A caller
	 * therefore always gets a RuntimeException, and the field change made just before it stays in
	 * place.
	 */
	void throwFailureA() {
		mixValue = mixValue ^ 56;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureB() {
		// 88 is also spinLoopC's constant, so calling both once leaves the field unchanged.
		mixValue = mixValue ^ 88;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloB(String[] ignored) {
		System.out.println("Hello");
	}

	/**
	 * Each call returns a new Date set to the time of the call.
	 */
	Date readDateA() {
		mixValue = mixValue ^ 82;
		return new Date();
	}

	/**
	 * The array parameter is ignored, so any value, including null, gives the same output.
	 */
	public static void printHelloC(String[] ignored) {
		System.out.println("Hello");
	}

	void throwFailureC() {
		mixValue = mixValue ^ 27;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date readDateB() {
		mixValue = mixValue ^ 57;
		return new Date();
	}

	/**
	 * The result depends on three clock readings: the stored start, then a new read for the
	 * less-than test, then another for the equality test.
	 */
	void checkClockA() {
		mixValue = mixValue ^ 50;
		long timeStart = System.currentTimeMillis();
		// This is true only if the system clock is set back between reads. In the next test, a
		// later read such as 1001 against a start of 1000 skips the equality message even if this
		// read matched the start.
		if (System.currentTimeMillis() < timeStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloD(String[] ignored) {
		System.out.println("Hello");
	}

	void checkClockB() {
		mixValue = mixValue ^ 85;
		long timeStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockC() {
		mixValue = mixValue ^ 8;
		long timeStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureD() {
		mixValue = mixValue ^ 24;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date readDateC() {
		mixValue = mixValue ^ 37;
		return new Date();
	}

	void checkClockD() {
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

	public static void printHelloE(String[] ignored) {
		System.out.println("Hello");
	}

	public static void printHelloF(String[] ignored) {
		System.out.println("Hello");
	}

	void checkClockE() {
		mixValue = mixValue ^ 3;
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
		mixValue = mixValue ^ 20;
		return new Date();
	}

	void throwFailureE() {
		mixValue = mixValue ^ 25;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureF() {
		mixValue = mixValue ^ 35;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockF() {
		// 25 is shared with throwFailureE, so calling both once returns the field to its earlier
		// value.
		mixValue = mixValue ^ 25;
		long timeStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureG() {
		mixValue = mixValue ^ 82;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureH() {
		mixValue = mixValue ^ 92;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloG(String[] ignored) {
		System.out.println("Hello");
	}

	Date readDateE() {
		// 15 is also checkClockD's constant; because of XOR, a call to each cancels no matter
		// which comes first.
		mixValue = mixValue ^ 15;
		return new Date();
	}

	void throwFailureI() {
		mixValue = mixValue ^ 18;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureJ() {
		mixValue = mixValue ^ 84;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date readDateF() {
		mixValue = mixValue ^ 91;
		return new Date();
	}

	public static void printHelloH(String[] ignored) {
		System.out.println("Hello");
	}

	void checkClockG() {
		mixValue = mixValue ^ 26;
		long timeStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureK() {
		// 26 matches checkClockG, so the same canceling applies to that pair.
		mixValue = mixValue ^ 26;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The counter runs from 0 through 9 and the body is empty, so only the XOR changes state.
	 */
	void spinLoopA() {
		mixValue = mixValue ^ 30;
		for (int a = 0; a < 10; a++) {
		}
	}

	void spinLoopB() {
		mixValue = mixValue ^ 81;
		for (int a = 0; a < 10; a++) {
		}
	}

	void spinLoopC() {
		mixValue = mixValue ^ 88;
		for (int a = 0; a < 10; a++) {
		}
	}

	void spinLoopD() {
		mixValue = mixValue ^ 63;
		for (int a = 0; a < 10; a++) {
		}
	}

	void spinLoopE() {
		mixValue = mixValue ^ 52;
		for (int a = 0; a < 10; a++) {
		}
	}

	void spinLoopF() {
		mixValue = mixValue ^ 40;
		for (int a = 0; a < 10; a++) {
		}
	}

	void spinLoopG() {
		mixValue = mixValue ^ 46;
		for (int a = 0; a < 10; a++) {
		}
	}

	void spinLoopH() {
		// 57 is also readDateB's constant; starting from 0, calling spinLoopH gives 57, and then
		// calling readDateB returns the field to 0.
		mixValue = mixValue ^ 57;
		for (int a = 0; a < 10; a++) {
		}
	}
}
