/*
 * Holds the same kinds of probe methods as the other classes in this package, with more of them
 * raising an unchecked failure. Each instance method first XORs its own mask into the private
 * mixState field, then reads the clock, makes a Date, loops, or throws. The static sayHello
 * methods print a fixed line and cannot reach that field. No method calls another or depends on an
 * earlier call, so they may run in any order.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class FailureProbe {
	// toggled by most methods, never read
	private int mixState;

	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Never returns normally: every call ends in a RuntimeException, after mixState has been
	 * flipped by 0xe.
	 */
	void throwFailure1() {
		mixState ^= 0xe;
		try {
			// Throwing and catching inside one method turns a checked Exception into an unchecked
			// one, so callers need no try block or throws clause.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure2() {
		// Mask 0x2 flips only bit 1: from 0 the field becomes 2, and from 3 it becomes 1.
		mixState ^= 0x2;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure3() {
		mixState ^= 0x10;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Takes two wall-clock readings back to back and prints one of three fixed lines depending on
	 * how they compare.
	 */
	void checkTimeDirection1() {
		mixState ^= 0x53;
		long t1 = System.currentTimeMillis();

		long t2 = System.currentTimeMillis();
		// A lower second reading happens only if the system clock is adjusted backwards between
		// the calls; an equal one means both fell in the same millisecond.
		if (t2 < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (t2 == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Ten empty iterations with no side effect; only the XOR above changes the object.
	 */
	void spinWait1() {
		mixState ^= 0x4a;
		for (int idx = 0; idx < 10; idx++)
			;
	}

	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a new Date for the moment of the call; the instance is freshly made, so callers may
	 * change it without affecting later calls.
	 */
	Date makeDate1() {
		mixState ^= 0x1d;
		return new Date();
	}

	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}

	void spinWait2() {
		mixState ^= 0x31;
		for (int idx = 0; idx < 10; idx++)
			;
	}

	/**
	 * Fails the same way as throwFailure1, only with its own mask, 0x2a.
	 */
	void throwFailure12() {
		mixState ^= 0x2a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}

	void spinWait3() {
		mixState ^= 0xc;
		for (int idx = 0; idx < 10; idx++)
			;
	}

	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}

	void spinWait4() {
		mixState ^= 0x2a;
		for (int idx = 0; idx < 10; idx++)
			;
	}

	void throwFailure5() {
		mixState ^= 0x18;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure6() {
		mixState ^= 0x41;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date makeDate2() {
		mixState ^= 0xa;
		return new Date();
	}

	public static void sayHello8(String[] args) {
		System.out.println("Hello");
	}

	Date makeDate3() {
		mixState ^= 0x60;
		return new Date();
	}

	Date makeDate4() {
		mixState ^= 0x5b;
		return new Date();
	}

	/**
	 * Uses mask 0x1f, the same as spinWait11, so calling both in either order leaves mixState
	 * where it started.
	 */
	void checkTimeDirection2() {
		mixState ^= 0x1f;
		long t1 = System.currentTimeMillis();

		long t2 = System.currentTimeMillis();
		if (t2 < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (t2 == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void spinWait11() {
		mixState ^= 0x1f;
		for (int idx = 0; idx < 10; idx++)
			;
	}

	void throwFailure7() {
		mixState ^= 0x5;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello9(String[] args) {
		System.out.println("Hello");
	}

	Date makeDate5() {
		mixState ^= 0x4b;
		return new Date();
	}

	void checkTimeDirection3() {
		mixState ^= 0x13;
		long t1 = System.currentTimeMillis();

		long t2 = System.currentTimeMillis();
		if (t2 < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (t2 == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void spinWait6() {
		mixState ^= 0x37;
		for (int idx = 0; idx < 10; idx++)
			;
	}

	public static void sayHello10(String[] args) {
		System.out.println("Hello");
	}

	void throwFailure8() {
		mixState ^= 0x44;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello11(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeDirection4() {
		mixState ^= 0x60;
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
		mixState ^= 0x2;
		for (int idx = 0; idx < 10; idx++)
			;
	}

	/**
	 * The cause chain is always one level deep: a RuntimeException wrapping an Exception with
	 * message Failed.
	 */
	void throwFailure9() {
		mixState ^= 0xd;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure10() {
		mixState ^= 0x15;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date makeDate6() {
		mixState ^= 0x40;
		return new Date();
	}

	void checkTimeDirection5() {
		mixState ^= 0x61;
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
	 * Like every throwFailure method, its toggle of 0x30 persists even though the call ends in an
	 * exception.
	 */
	void throwFailure11() {
		mixState ^= 0x30;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}
