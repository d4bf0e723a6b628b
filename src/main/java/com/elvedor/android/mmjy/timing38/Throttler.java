/*
 * Holds a second set of instance methods, each XORing its own constant into a per-object checksum
 * before throwing, returning the time, printing a clock comparison or looping ten times with no
 * body. Each Throttler keeps its own checksum, so calls on one instance never affect another.
 * Static greeting methods print "Hello" and take no part in the checksum.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class Throttler {

	/**
	 * Private to each instance and 0 at construction; because XOR is reversible, running any
	 * method a second time undoes its earlier change.
	 */
	private int checksum;

	void raiseFailure13() {
		// The XOR happens before the exception, so it is kept; raiseFailure13 then raiseFailure14
		// leaves 36 ^ 2 = 38.
		checksum ^= 36;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The checked Exception becomes the cause of an unchecked RuntimeException, so no
			// throws clause is needed and every call ends abnormally.
			throw new RuntimeException(e);
		}
	}

	void checkClock7() {
		checksum ^= 48;
		// Later comparisons take new readings instead of reusing one, so the branch chosen depends
		// on whether the clock moved between those reads, not only against then.
		final long then = System.currentTimeMillis();
		// Lower than then only if the wall clock was moved back after the first read.
		if (System.currentTimeMillis() < then)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == then)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDate6() {
		checksum ^= 43;
		// Returns a fresh Date stamped with the current time, after the checksum update.
		return new Date();
	}

	void raiseFailure14() {
		checksum ^= 2;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure15() {
		checksum ^= 41;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure16() {
		checksum ^= 37;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static and never reads args, so it runs without an instance and cannot change checksum.
	 */
	public static void sayHello8(String[] args) {
		System.out.println("Hello");
	}

	void checkClock8() {
		checksum ^= 14;
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == then)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDate7() {
		checksum ^= 39;
		return new Date();
	}

	public static void sayHello9(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure17() {
		checksum ^= 32;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate8() {
		checksum ^= 44;
		return new Date();
	}

	public static void sayHello10(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello11(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello12(String[] args) {
		System.out.println("Hello");
	}

	void checkClock9() {
		checksum ^= 7;
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == then)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHello13(String[] args) {
		System.out.println("Hello");
	}

	void checkClock10() {
		checksum ^= 83;
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == then)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHello14(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello15(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate9() {
		checksum ^= 88;
		return new Date();
	}

	void checkClock11() {
		checksum ^= 54;
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == then)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHello16(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate10() {
		checksum ^= 33;
		return new Date();
	}

	void raiseFailure18() {
		checksum ^= 39;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure19() {
		checksum ^= 64;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello17(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure20() {
		checksum ^= 65;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello18(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello19(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate11() {
		checksum ^= 82;
		return new Date();
	}

	void spin11() {
		// Uses 82, the same constant as currentDate11, so calling both once leaves checksum as it
		// was.
		checksum ^= 82;
		// The loop body is empty, so after ten turns nothing remains but the XOR above.
		for (int i = 0; i < 10; ++i)
			;
	}

	void spin12() {
		checksum ^= 91;
		for (int i = 0; i < 10; ++i)
			;
	}

	void spin13() {
		checksum ^= 21;
		for (int i = 0; i < 10; ++i)
			;
	}

	void spin14() {
		checksum ^= 98;
		for (int i = 0; i < 10; ++i)
			;
	}

	void spin15() {
		checksum ^= 93;
		for (int i = 0; i < 10; ++i)
			;
	}

	void spin16() {
		checksum ^= 16;
		for (int i = 0; i < 10; ++i)
			;
	}

	void spin17() {
		checksum ^= 61;
		for (int i = 0; i < 10; ++i)
			;
	}

	void spin18() {
		// spin18 and spin19 both XOR 80 and so cancel each other.
		checksum ^= 80;
		for (int i = 0; i < 10; ++i)
			;
	}

	void spin19() {
		checksum ^= 80;
		for (int i = 0; i < 10; ++i)
			;
	}

}
