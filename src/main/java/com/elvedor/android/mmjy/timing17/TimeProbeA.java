/*
 * Every instance method XORs a fixed constant into the one private int field, then does a small
 * job of its own: it throws a wrapped exception, compares clock readings and prints the result,
 * returns the current time as a Date, or runs an empty ten-step loop. The static methods only
 * print a fixed line and never touch the field. XOR is order-free and undoes itself, so the field
 * depends only on which methods ran an odd number of times, not on the order they ran in. No
 * method reads the field back, and no call has to come before another.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class TimeProbeA {
	/**
	 * Starts at 0. After throwFailureOne and then checkTimeDirectionOne it holds 0x50 ^ 0x1f =
	 * 0x4f, and calling either method again removes its part. Every constant here is below 0x80,
	 * so the value always stays between 0 and 127.
	 */
	private int checksum;

	void throwFailureOne() {
		// The XOR runs before the try, so the change stays in the field even though this method
		// never returns normally.
		checksum ^= 0x50;
		try {
			// The checked Exception is caught at once and rethrown inside an unchecked
			// RuntimeException. Callers therefore need no throws clause and find the message
			// "Failed" on getCause().
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeDirectionOne() {
		checksum ^= 0x1f;
		// Only this first reading is kept. Each comparison below takes a fresh reading, so one
		// call can read the clock up to three times.
		long millisBefore = System.currentTimeMillis();
		// currentTimeMillis follows the wall clock, which can be set back, so this branch can run.
		// The else-if check makes its own separate reading. For example, with millisBefore at
		// 1000, a first re-read of 1000 and a second re-read of 1001 lead to the forward message,
		// even though the clock had not moved at the first check.
		if (System.currentTimeMillis() < millisBefore) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millisBefore) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getCurrentDateOne() {
		checksum ^= 0x1a;
		// The Date records the time when it is built, and each call returns a new object.
		return new Date();
	}

	void spinOne() {
		// The loop body is empty and i is local, so the change to the field is the only lasting
		// effect.
		checksum ^= 0x27;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * args is never read, so a null or empty array works. Being static, this method involves no
	 * instance.
	 */
	public static void printHelloTwo(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloThree(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	void throwFailureTwo() {
		checksum ^= 0x64;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getCurrentDateTwo() {
		checksum ^= 0x18;
		return new Date();
	}

	void throwFailureThree() {
		checksum ^= 0x2e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeDirectionTwo() {
		// Uses the same constant as spinOne and spinTwo, so calling this and one of those leaves
		// the field unchanged.
		checksum ^= 0x27;
		long millisBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < millisBefore) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millisBefore) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloFour(String[] args) {
		System.out.println("Hello");
	}

	void throwFailureFour() {
		// 0x58 matches throwFailureSix, so running both restores the field, even though each one
		// throws.
		checksum ^= 0x58;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureFive() {
		checksum ^= 0x13;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getCurrentDateThree() {
		checksum ^= 0xd;
		return new Date();
	}

	void throwFailureSix() {
		checksum ^= 0x58;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloFive(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeDirectionThree() {
		checksum ^= 0x59;
		long millisBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < millisBefore) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millisBefore) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloSix(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeDirectionFour() {
		checksum ^= 0x48;
		long millisBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < millisBefore) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millisBefore) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getCurrentDateFour() {
		// Uses the same constant as getCurrentDateOne, so the two cancel each other.
		checksum ^= 0x1a;
		return new Date();
	}

	Date getCurrentDateFive() {
		checksum ^= 0x1c;
		return new Date();
	}

	void throwFailureSeven() {
		checksum ^= 0x18;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloSeven(String[] args) {
		System.out.println("Hello");
	}

	void throwFailureEight() {
		checksum ^= 0x5a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureNine() {
		checksum ^= 0x5c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureTen() {
		checksum ^= 0xd;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getCurrentDateSix() {
		checksum ^= 0x2a;
		return new Date();
	}

	Date getCurrentDateSeven() {
		checksum ^= 0x23;
		return new Date();
	}

	void checkTimeDirectionFive() {
		checksum ^= 0x20;
		long millisBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < millisBefore) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millisBefore) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeDirectionSix() {
		checksum ^= 0x28;
		long millisBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < millisBefore) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millisBefore) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureEleven() {
		checksum ^= 0x31;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinNine() {
		checksum ^= 0x34;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTwo() {
		checksum ^= 0x27;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinThree() {
		checksum ^= 0x18;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinFour() {
		checksum ^= 0x12;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinFive() {
		checksum ^= 0x19;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinSix() {
		checksum ^= 0x1d;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinSeven() {
		checksum ^= 0x36;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinEight() {
		// Differs from the other spin methods only in the constant 0x57 that it mixes in.
		checksum ^= 0x57;
		for (int i = 0; i < 10; i++) {
		}
	}
}
