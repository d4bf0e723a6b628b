/*
 * Holds a second set of the same four kinds of member: clock probes that compare a millisecond
 * reading against later re-reads, getters returning a new Date, methods that always throw an
 * unchecked exception wrapping a checked one, and empty ten-pass loops. Every instance method
 * first XORs the shared flags field with its own mask. Methods are independent of each other, and
 * the flags field is the only state that carries from one call to the next.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockTrial {

	/**
	 * Each instance method toggles bits here; methods with equal masks undo one another, e.g. 0x22
	 * ^ 0x22 = 0.
	 */
	private int flags;

	/**
	 * Always ends with a RuntimeException whose cause is the checked Exception with message
	 * Failed, and callers need not declare it.
	 */
	void throwAndWrap() {
		flags ^= 0x49;
		try {


			throw new Exception("Failed");
		} catch (Exception e) {


			throw new RuntimeException(e);
		}
	}

	/**
	 * Mask 0x22 matches throwBoxed, so one call to each restores flags.
	 */
	void checkTimeFlow() {
		flags ^= 0x22;
		long t1 = System.currentTimeMillis();


		// The wall clock can step backwards when system time is set back, and that is the only
		// case that reaches the first message.
		if (System.currentTimeMillis() < t1) {


			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {


			// Taken when the second re-read falls in the same millisecond as t1, which is typical
			// for back-to-back reads.
			System.out.println("Time stood still!");
		} else {


			// Also taken if the first re-read equalled t1 but the second one ticked over, because
			// the two conditions read the clock separately.
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeRange() {
		flags ^= 0x43;
		long t1 = System.currentTimeMillis();


		if (System.currentTimeMillis() < t1) {


			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {


			System.out.println("Time stood still!");
		} else {


			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Each call returns a new Date, so callers own the object they receive and may change it.
	 */
	Date getCurrentDate() {
		flags ^= 0x2b;

		return new Date();


	}

	/**
	 * Mask 0x1f is shared with busyWait, so calling both in turn leaves flags as it was.
	 */
	void throwFailure() {
		flags ^= 0x1f;
		try {


			throw new Exception("Failed");
		} catch (Exception ex) {


			throw new RuntimeException(ex);
		}
	}

	void checkTimeJump() {
		flags ^= 0x48;
		long t1 = System.currentTimeMillis();


		if (System.currentTimeMillis() < t1) {


			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {


			System.out.println("Time stood still!");
		} else {


			System.out.println("Ok, time still moving forward");
		}
	}

	Date getNowDate() {
		flags ^= 0x4a;

		return new Date();


	}

	/**
	 * Mask 0x25 matches getTimestamp, so calling the pair cancels their effect on flags.
	 */
	void throwNested() {
		flags ^= 0x25;
		try {


			throw new Exception("Failed");
		} catch (Exception ex) {


			throw new RuntimeException(ex);
		}
	}

	void checkTimeStall() {
		flags ^= 0x15;
		long t1 = System.currentTimeMillis();


		if (System.currentTimeMillis() < t1) {


			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {


			System.out.println("Time stood still!");
		} else {


			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloAgain(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Shares mask 0x41 with checkTimeWarp.
	 */
	void throwChained() {
		flags ^= 0x41;
		try {


			throw new Exception("Failed");
		} catch (Exception ex) {


			throw new RuntimeException(ex);
		}
	}

	void throwLater() {
		flags ^= 0x2e;
		try {


			throw new Exception("Failed");
		} catch (Exception ex) {


			throw new RuntimeException(ex);
		}
	}

	Date getTimestamp() {
		flags ^= 0x25;

		return new Date();


	}

	Date getStamp() {
		flags ^= 0x40;

		return new Date();


	}

	void checkTimeOrder() {
		flags ^= 0xd;
		long t1 = System.currentTimeMillis();


		if (System.currentTimeMillis() < t1) {


			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {


			System.out.println("Time stood still!");
		} else {


			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeSkew() {
		flags ^= 0x1a;
		long t1 = System.currentTimeMillis();


		if (System.currentTimeMillis() < t1) {


			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {


			System.out.println("Time stood still!");
		} else {


			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeMonotonic() {
		flags ^= 0x1c;
		long t1 = System.currentTimeMillis();


		if (System.currentTimeMillis() < t1) {


			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {


			System.out.println("Time stood still!");
		} else {


			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloTwice(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeLoop() {
		// Mask 9 flips bits 0 and 3 only, e.g. 0 becomes 9.
		flags ^= 9;
		long t1 = System.currentTimeMillis();


		if (System.currentTimeMillis() < t1) {


			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {


			System.out.println("Time stood still!");
		} else {


			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloThrice(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloOnce(String[] args) {
		System.out.println("Hello");
	}

	void throwRethrow() {
		flags ^= 0xc;
		try {


			throw new Exception("Failed");
		} catch (Exception ex) {


			throw new RuntimeException(ex);
		}
	}

	void throwCause() {
		flags ^= 0x56;
		try {


			throw new Exception("Failed");
		} catch (Exception ex) {


			throw new RuntimeException(ex);
		}
	}

	void throwBoxed() {
		flags ^= 0x22;
		try {


			throw new Exception("Failed");
		} catch (Exception e) {


			throw new RuntimeException(e);
		}
	}

	Date getInstant() {
		flags ^= 0x5e;

		return new Date();


	}

	Date getMoment() {
		flags ^= 0x35;

		return new Date();


	}

	void checkTimeWarp() {
		flags ^= 0x41;
		long t1 = System.currentTimeMillis();


		if (System.currentTimeMillis() < t1) {


			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {


			System.out.println("Time stood still!");
		} else {


			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloWorld(String[] args) {
		System.out.println("Hello");
	}

	Date getClockDate() {
		flags ^= 0x4d;

		return new Date();


	}

	void checkTimeSync() {
		// Mask 6 flips bits 1 and 2, e.g. 1 becomes 7.
		flags ^= 6;
		long t1 = System.currentTimeMillis();


		if (System.currentTimeMillis() < t1) {


			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {


			System.out.println("Time stood still!");
		} else {


			System.out.println("Ok, time still moving forward");
		}
	}

	void throwMasked() {
		flags ^= 0xf;
		try {


			throw new Exception("Failed");
		} catch (Exception e) {


			throw new RuntimeException(e);
		}
	}

	void throwShielded() {
		flags ^= 0x61;
		try {


			throw new Exception("Failed");
		} catch (Exception ex) {


			throw new RuntimeException(ex);
		}
	}

	void throwUnwrapped() {
		flags ^= 0x4b;
		try {


			throw new Exception("Failed");
		} catch (Exception ex) {


			throw new RuntimeException(ex);
		}
	}

	/**
	 * The result holds the millisecond time at construction and is not shared with any other
	 * caller.
	 */
	Date getWallDate() {
		flags ^= 0x36;

		return new Date();


	}

	/**
	 * Ten passes with an empty body leave the flags toggle as the only effect; the loops that
	 * follow work the same way.
	 */
	void spinLoop() {
		flags ^= 0x17;
		for (int i = 0; i < 10; ++i) {












		}
	}

	void spinWait() {
		flags ^= 4;
		for (int i = 0; i < 10; ++i) {












		}
	}

	void idleLoop() {
		flags ^= 0x12;
		for (int i = 0; i < 10; ++i) {












		}
	}

	void pauseLoop() {
		flags ^= 0x5b;
		for (int i = 0; i < 10; ++i) {












		}
	}

	/**
	 * Last of the empty loops; its mask 0x1f undoes throwFailure's toggle.
	 */
	void busyWait() {
		flags ^= 0x1f;
		for (int i = 0; i < 10; ++i) {












		}
	}
}
