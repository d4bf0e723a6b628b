/*
 * Keeps a private checksum that each instance method toggles by XOR with a method-specific
 * constant before its fixed behavior. That behavior is one of: always throw a wrapped exception,
 * print which of three clock relations was seen, return a new Date, or loop ten times doing
 * nothing. The eleven static greeting methods only print a line. Constants repeat across methods,
 * so pairs of calls can cancel, and the result never depends on call order.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockGreetingDemo {

	/**
	 * Starts at 0 and is only XORed with values below 128, so it stays within 0..127; for example
	 * raiseFailureOne then raiseFailureTwo gives 0 ^ 42 ^ 100 = 78.
	 */
	private int checksum;

	/**
	 * The XOR with 42 is committed before the throw, so the change survives even though the method
	 * always ends with a RuntimeException.
	 */
	void raiseFailureOne() {

		checksum ^= 42;

		// The checked Exception is thrown and caught immediately, only to be rethrown as an
		// unchecked exception with the original as its cause.
		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}
	}

	void raiseFailureTwo() {

		checksum ^= 100;

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}

	}

	/**
	 * Returns a new Date for the current moment after the XOR; each call gets its own object.
	 */
	Date currentDateOne() {

		checksum ^= 44;

		return new Date();

	}

	Date currentDateTwo() {

		checksum ^= 96;

		return new Date();

	}

	void raiseFailureThree() {

		checksum ^= 84;

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}

	}

	void raiseFailureFour() {
		checksum ^= 56;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailureFive() {

		checksum ^= 59;

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}

	}

	void raiseFailureSix() {
		checksum ^= 93;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * startTime is read once, but each condition reads the clock again, so the equal and less-than
	 * tests are not made against the same instant.
	 */
	void reportClockOne() {
		checksum ^= 71;

		long startTime = System.currentTimeMillis();

		// Can hold only when the system clock is set back between reads, since currentTimeMillis
		// tracks wall time.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void reportClockTwo() {
		checksum ^= 85;

		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void reportClockThree() {
		checksum ^= 11;

		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void reportClockFour() {
		checksum ^= 21;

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
	 * Uses 5 like reportClockSeven, so one call to each leaves checksum as before: 78 ^ 5 ^ 5 =
	 * 78.
	 */
	void reportClockFive() {
		checksum ^= 5;

		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void reportClockSix() {
		checksum ^= 20;

		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void reportClockSeven() {
		checksum ^= 5;

		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void reportClockEight() {
		checksum ^= 56;

		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void reportClockNine() {
		checksum ^= 53;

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
	 * Static, so it never touches checksum; args is ignored and any value, including null, gives
	 * the same output.
	 */
	public static void greetOne(String[] args) {
		System.out.println("Hello");
	}

	public static void greetTwo(String[] args) {
		System.out.println("Hello");
	}

	public static void greetThree(String[] args) {
		System.out.println("Hello");
	}

	public static void greetFour(String[] args) {
		System.out.println("Hello");
	}

	public static void greetFive(String[] args) {
		System.out.println("Hello");
	}

	public static void greetSix(String[] args) {
		System.out.println("Hello");
	}

	public static void greetSeven(String[] args) {
		System.out.println("Hello");
	}

	public static void greetEight(String[] args) {
		System.out.println("Hello");
	}

	public static void greetNine(String[] args) {
		System.out.println("Hello");
	}

	public static void greetTen(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Same single-line output as the other greeting methods, with no shared state.
	 */
	public static void greetEleven(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Constant 40 also appears in spinDelayEight and spinDelayEleven, so calling all three once
	 * nets a single XOR with 40 (40 ^ 40 ^ 40 = 40).
	 */
	void spinDelayOne() {

		checksum ^= 40;

		// The body is empty and j is local, so the loop leaves no state behind; only the XOR above
		// is lasting.
		for (int j = 0; j < 10; j++) {

			;

		}

	}

	void spinDelayTwo() {

		checksum ^= 8;

		for (int j = 0; j < 10; j++) {

			;

		}

	}

	void spinDelayThree() {

		checksum ^= 10;

		for (int j = 0; j < 10; j++) {

			;

		}

	}

	void spinDelayFour() {

		checksum ^= 69;

		for (int j = 0; j < 10; j++) {

			;

		}

	}

	void spinDelayFive() {

		checksum ^= 83;

		for (int j = 0; j < 10; j++) {

			;

		}

	}

	void spinDelaySix() {

		checksum ^= 59;

		for (int j = 0; j < 10; j++) {

			;

		}

	}

	void spinDelaySeven() {

		checksum ^= 18;

		for (int j = 0; j < 10; j++) {

			;

		}

	}

	void spinDelayEight() {

		checksum ^= 40;

		for (int j = 0; j < 10; j++) {

			;

		}

	}

	void spinDelayNine() {

		checksum ^= 50;

		for (int j = 0; j < 10; j++) {

			;

		}

	}

	/**
	 * Declared between spinDelayNine and spinDelayTwelve; declaration order has no effect, since
	 * each call just XORs 40 and loops.
	 */
	void spinDelayEleven() {

		checksum ^= 40;

		for (int j = 0; j < 10; j++) {

			;

		}

	}

	void spinDelayTwelve() {

		checksum ^= 18;

		for (int j = 0; j < 10; j++) {

			;

		}

	}

	/**
	 * Like the other loop methods, it returns normally after ten empty iterations; its XOR with 51
	 * is its only effect.
	 */
	void spinDelayTen() {

		checksum ^= 51;

		for (int j = 0; j < 10; j++) {

			;

		}

	}

}
