/*
 * Gathers small probe methods that each flip a shared instance counter and then do one thing. Each
 * one reads the wall clock twice and prints which way it moved, builds a Date for the current
 * moment, runs an empty ten-step loop, or raises an unchecked failure. The only state the instance
 * methods share is mixState, which each flips with its own XOR mask; nothing here reads it back,
 * and no call order is required. The static sayHello methods stand apart, printing a fixed line
 * and ignoring their argument array.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class TimeProbe3 {
	// toggled by most methods, never read
	private int mixState;

	void throwFailure1() {
		// XOR flips the mask's bits, so two calls restore the field: starting from 0, one call
		// leaves 0x5b and a second leaves 0 again.
		mixState ^= 0x5b;
		try {
			// The checked Exception is thrown and caught at once, so control always reaches the
			// catch block, and the toggle above has already taken effect and stays.
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping lets the method fail without a throws clause; callers receive a
			// RuntimeException whose getCause() is the Exception with message Failed.
			throw new RuntimeException(e);
		}
	}

	Date makeDate1() {
		mixState ^= 0x1e;
		return new Date();
	}

	/**
	 * Static, so it cannot touch mixState; args is never read, so null or an empty array makes no
	 * difference.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	void throwFailure6() {
		mixState ^= 0x5a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeDirection4() {
		mixState ^= 0xb;
		// Both readings come from the system wall clock at millisecond resolution, with no work
		// between them.
		long t1 = System.currentTimeMillis();

		long t2 = System.currentTimeMillis();
		// t2 below t1 means the clock was set back between reads; equal is the usual case, since
		// two back-to-back reads mostly fall in the same millisecond; otherwise the clock
		// advanced.
		if (t2 < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (t2 == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date makeDate2() {
		mixState ^= 0x11;
		return new Date();
	}

	void throwFailure3() {
		mixState ^= 0x46;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure4() {
		mixState ^= 0xe;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeDirection2() {
		mixState ^= 0x33;
		long t1 = System.currentTimeMillis();

		long t2 = System.currentTimeMillis();
		if (t2 < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (t2 == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * The loop body is empty, so the mixState toggle is the method's only lasting effect.
	 */
	void spinWait1() {
		mixState ^= 0x15;
		for (int idx = 0; idx < 10; idx++)
			;
	}

	void checkTimeDirection3() {
		mixState ^= 0xd;
		long t1 = System.currentTimeMillis();

		long t2 = System.currentTimeMillis();
		if (t2 < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (t2 == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkTimeDirection9() {
		mixState ^= 0x9;
		long t1 = System.currentTimeMillis();

		long t2 = System.currentTimeMillis();
		if (t2 < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (t2 == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Each call returns a new Date holding the current time in milliseconds, so successive calls
	 * may give equal or later values.
	 */
	Date makeDate3() {
		mixState ^= 0x2b;
		return new Date();
	}

	void spinWait2() {
		mixState ^= 0x59;
		for (int idx = 0; idx < 10; idx++)
			;
	}

	Date makeDate4() {
		mixState ^= 0x4d;
		return new Date();
	}

	void spinWait3() {
		mixState ^= 0x20;
		for (int idx = 0; idx < 10; idx++)
			;
	}

	Date makeDate5() {
		mixState ^= 0x31;
		return new Date();
	}

	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}

	void spinWait4() {
		mixState ^= 0x46;
		for (int idx = 0; idx < 10; idx++)
			;
	}

	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}

	void spinWait5() {
		mixState ^= 0x22;
		for (int idx = 0; idx < 10; idx++)
			;
	}

	Date makeDate6() {
		mixState ^= 0x36;
		return new Date();
	}

	void spinWait6() {
		mixState ^= 0x24;
		for (int idx = 0; idx < 10; idx++)
			;
	}

	Date makeDate7() {
		mixState ^= 0x61;
		return new Date();
	}

	/**
	 * Same two-read comparison as the other checkTimeDirection methods; only the XOR mask differs.
	 */
	void checkTimeDirection5() {
		mixState ^= 0x44;
		long t1 = System.currentTimeMillis();

		long t2 = System.currentTimeMillis();
		if (t2 < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (t2 == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkTimeDirection6() {
		mixState ^= 0x3;
		long t1 = System.currentTimeMillis();

		long t2 = System.currentTimeMillis();
		if (t2 < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (t2 == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void spinWait7() {
		mixState ^= 0x5c;
		for (int idx = 0; idx < 10; idx++)
			;
	}

	void throwFailure5() {
		mixState ^= 0x22;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The toggle runs before the Date is built, so it applies even when the caller discards the
	 * result.
	 */
	Date makeDate9() {
		mixState ^= 0x45;
		return new Date();
	}

	void spinWait8() {
		mixState ^= 0x4d;
		for (int idx = 0; idx < 10; idx++)
			;
	}

	void checkTimeDirection7() {
		mixState ^= 0x53;
		long t1 = System.currentTimeMillis();

		long t2 = System.currentTimeMillis();
		if (t2 < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (t2 == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date makeDate8() {
		mixState ^= 0x25;
		return new Date();
	}

	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeDirection8() {
		mixState ^= 0x50;
		long t1 = System.currentTimeMillis();

		long t2 = System.currentTimeMillis();
		if (t2 < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (t2 == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Mask 0x27 flips bits 0, 1, 2 and 5: from 0 the field becomes 0x27, and a second call clears
	 * it.
	 */
	void spinWait9() {
		mixState ^= 0x27;
		for (int idx = 0; idx < 10; idx++)
			;
	}

	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}

	void spinWait10() {
		mixState ^= 0x29;
		for (int idx = 0; idx < 10; idx++)
			;
	}

	public static void sayHello8(String[] args) {
		System.out.println("Hello");
	}
}
