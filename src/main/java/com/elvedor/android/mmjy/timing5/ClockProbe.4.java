/*
 * A set of small instance probes that share one int field, mixValue; every instance method first
 * XORs it with a fixed constant and then does its work. The readDate methods return a Date for the
 * moment of the call. The checkClockOrder methods compare System.currentTimeMillis readings and
 * print which of three orderings they saw. The throwWrappedError methods always throw, and the
 * spinLoop methods count to ten. No method reads mixValue or calls another, so they can run in any
 * order.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockProbe {
	/**
	 * Starts at 0 and is changed only by XOR, so its value depends only on which methods ran an
	 * odd number of times. For example, readDate1 (67) then readDate2 (44) gives 67 ^ 44 = 111,
	 * and a second readDate1 gives 111 ^ 67 = 44.
	 */
	private int mixValue;

	/**
	 * Each call allocates a separate Date, so a caller may change the returned object without
	 * affecting later results.
	 */
	Date readDate1() {
		mixValue ^= 67;
		return new Date();

	}

	void checkClockOrder1() {
		mixValue ^= 16;
		// Only this first reading is kept; each comparison below makes its own new call instead of
		// reusing one second reading.
		long time1 = System.currentTimeMillis();

		// currentTimeMillis follows the wall clock, so this branch is reached only if the system
		// time is set back between the two reads.
		if (System.currentTimeMillis() < time1) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time1) {

			// The value tested here is a third read. With time1 = 1000, a second read of 1000 and
			// a third of 1001, control falls to the forward message even though the first two
			// reads matched.
			System.out.println("Time stood still!");

		} else {

			// Also taken whenever the millisecond changes between the second and third reads.
			System.out.println("Ok, time still moving forward");

		}
	}

	void checkClockOrder2() {
		mixValue ^= 19;
		long time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time1) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}
	}

	/**
	 * Never returns normally; every call ends in a RuntimeException.
	 */
	void throwWrappedError1() {
		mixValue ^= 19;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping in the unchecked RuntimeException lets the checked Exception leave without
			// a throws clause; getCause() yields the inner Exception with message "Failed".
			throw new RuntimeException(e);
		}
	}

	Date readDate2() {
		mixValue ^= 44;
		return new Date();

	}

	void checkClockOrder3() {
		mixValue ^= 99;
		long time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time1) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}
	}

	void checkClockOrder4() {
		mixValue ^= 15;
		long time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time1) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}
	}

	void throwWrappedError2() {
		mixValue ^= 80;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date readDate3() {
		mixValue ^= 29;
		return new Date();

	}

	Date readDate4() {
		mixValue ^= 90;
		return new Date();

	}

	void throwWrappedError3() {
		mixValue ^= 44;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockOrder5() {
		mixValue ^= 73;
		long time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time1) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}
	}

	void checkClockOrder6() {
		mixValue ^= 26;
		long time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time1) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}
	}

	/**
	 * Static and ignores args, so a null or empty array is fine. It has main's parameter list but
	 * a different name, so the launcher never starts here.
	 */
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}

	Date readDate5() {
		mixValue ^= 63;
		return new Date();

	}

	void checkClockOrder7() {
		mixValue ^= 87;
		long time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time1) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}
	}

	Date readDate6() {
		mixValue ^= 9;
		return new Date();

	}

	Date readDate7() {
		mixValue ^= 13;
		return new Date();

	}

	void throwWrappedError4() {
		mixValue ^= 41;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}

	Date readDate8() {
		mixValue ^= 95;
		return new Date();

	}

	void throwWrappedError5() {
		mixValue ^= 1;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date readDate9() {
		mixValue ^= 69;
		return new Date();

	}

	Date readDate10() {
		mixValue ^= 8;
		return new Date();

	}

	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedError6() {
		mixValue ^= 6;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockOrder8() {
		mixValue ^= 6;
		long time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time1) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}
	}

	void checkClockOrder9() {
		mixValue ^= 98;
		long time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time1) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}
	}

	void throwWrappedError7() {
		mixValue ^= 23;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date readDate11() {
		mixValue ^= 58;
		return new Date();

	}

	/**
	 * i is local and the body is empty, so the XOR is the only lasting effect; i runs 0 to 9 and
	 * the loop stops at 10.
	 */
	void spinLoop1() {
		mixValue ^= 14;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void spinLoop2() {
		mixValue ^= 49;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void spinLoop3() {
		mixValue ^= 66;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void spinLoop4() {
		mixValue ^= 29;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void spinLoop5() {
		mixValue ^= 59;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void spinLoop6() {
		mixValue ^= 19;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void spinLoop7() {
		mixValue ^= 99;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void spinLoop8() {
		mixValue ^= 95;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void spinLoop9() {
		mixValue ^= 88;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void spinLoop10() {
		mixValue ^= 47;
		for (int i = 0; i < 10; i++) {
			;
		}
	}
}
