/*
 * Collects clock probes, date factories, exception wrappers and empty counted loops that share one
 * int field, which each instance method toggles with its own XOR mask before doing anything else.
 * Each clock probe takes a millisecond reading and then reads the clock again in each comparison.
 * It prints one of three messages to standard output. The date getters return a new Date, and the
 * throw methods always end by raising an unchecked exception. No method calls another, so calls
 * may come in any order.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockDemo {

	/**
	 * XOR toggling is self-inverse, so running the same method twice restores the value: 0 ^ 0x18
	 * = 0x18, then 0x18 ^ 0x18 = 0.
	 */
	private int flags;


	/**
	 * Prints Hello without reading args, so a null or empty array is accepted; every sayHello
	 * variant here behaves the same way.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}


	/**
	 * Each branch condition reads the clock again, so the less-than test and the equality test may
	 * see different milliseconds.
	 */
	void checkTimeFlow() {
		flags ^= 0x18;

		long t1 = System.currentTimeMillis();


		// currentTimeMillis is wall-clock time and can step backwards when the system time is set
		// back; that is the only way this branch is taken.
		if (System.currentTimeMillis() < t1) {


			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {


			// This branch is common, because two consecutive reads usually fall within the same
			// millisecond.
			System.out.println("Time stood still!");
		} else {


			// Also reached when the first re-read equalled t1 but the second ticked over, e.g. t1
			// = 1000, first re-read 1000, second 1001.
			System.out.println("Ok, time still moving forward");
		}
	}


	/**
	 * Same three-way probe as checkTimeFlow; only the mask differs, here and in every later
	 * checkTime method.
	 */
	void checkTimeDrift() {
		flags ^= 0x2d;
		long startTime = System.currentTimeMillis();


		if (System.currentTimeMillis() < startTime) {


			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {


			System.out.println("Time stood still!");
		} else {


			System.out.println("Ok, time still moving forward");
		}
	}


	public static void sayHelloAgain(String[] args) {
		System.out.println("Hello");
	}


	public static void sayHelloTwice(String[] args) {
		System.out.println("Hello");
	}


	public static void sayHelloThrice(String[] args) {
		System.out.println("Hello");
	}


	/**
	 * Builds a new Date on each call, so a caller that mutates the result affects no other caller.
	 */
	Date getCurrentDate() {
		flags ^= 0x5a;

		return new Date();


	}


	void checkTimeJump() {
		flags ^= 0x17;
		long t1 = System.currentTimeMillis();


		if (System.currentTimeMillis() < t1) {


			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {


			System.out.println("Time stood still!");
		} else {


			System.out.println("Ok, time still moving forward");
		}
	}


	void checkTimeStall() {
		flags ^= 0x58;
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
	 * Never returns normally: the checked Exception is caught at once and becomes the cause of a
	 * RuntimeException, so callers need no throws clause and can reach the original through
	 * getCause. The flags toggle runs before the throw and stays in effect.
	 */
	void throwAndWrap() {
		flags ^= 0x4d;
		try {


			throw new Exception("Failed");
		} catch (Exception ex) {


			throw new RuntimeException(ex);
		}
	}


	void checkTimeStep() {
		flags ^= 0x2e;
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
		flags ^= 0x5b;

		return new Date();


	}


	public static void sayHelloOnce(String[] args) {
		System.out.println("Hello");
	}


	Date getTimestamp() {
		flags ^= 0x61;

		return new Date();


	}


	/**
	 * Uses the same mask 0x61 as getTimestamp, so calling one after the other leaves flags
	 * unchanged.
	 */
	Date getStamp() {
		flags ^= 0x61;

		return new Date();


	}


	/**
	 * Mask 0x10 matches throwWrapped, so running both in turn cancels their effect on flags.
	 */
	void throwPlain() {
		flags ^= 0x10;
		try {


			throw new Exception("Failed");
		} catch (Exception ex) {


			throw new RuntimeException(ex);
		}
	}


	Date getInstant() {
		flags ^= 3;

		return new Date();


	}


	void throwNested() {
		flags ^= 0x64;
		try {


			throw new Exception("Failed");
		} catch (Exception ex) {

			throw new RuntimeException(ex);
		}
	}


	void throwChained() {
		flags ^= 0x5b;
		try {


			throw new Exception("Failed");
		} catch (Exception ex) {


			throw new RuntimeException(ex);
		}
	}


	void checkTimeSkew() {
		flags ^= 0x38;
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


	Date getMoment() {
		flags ^= 0x2f;

		return new Date();


	}


	void checkTimeHold() {
		flags ^= 0x2e;
		long t1 = System.currentTimeMillis();


		if (System.currentTimeMillis() < t1) {


			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {


			System.out.println("Time stood still!");
		} else {


			System.out.println("Ok, time still moving forward");
		}
	}


	public static void sayHelloFriend(String[] args) {
		System.out.println("Hello");
	}


	Date getClockDate() {
		flags ^= 0x35;

		return new Date();


	}


	void checkTimeLoop() {
		flags ^= 0x5f;
		long t1 = System.currentTimeMillis();


		if (System.currentTimeMillis() < t1) {


			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {


			System.out.println("Time stood still!");
		} else {


			System.out.println("Ok, time still moving forward");
		}
	}


	void checkTimeWarp() {
		flags ^= 0x47;
		long t1 = System.currentTimeMillis();


		if (System.currentTimeMillis() < t1) {


			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {


			System.out.println("Time stood still!");
		} else {


			System.out.println("Ok, time still moving forward");
		}
	}


	void checkTimeSync() {
		flags ^= 0xb;
		long t1 = System.currentTimeMillis();


		if (System.currentTimeMillis() < t1) {


			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {


			System.out.println("Time stood still!");
		} else {


			System.out.println("Ok, time still moving forward");
		}
	}


	void checkTimeDelta() {
		flags ^= 0x44;
		long t1 = System.currentTimeMillis();


		if (System.currentTimeMillis() < t1) {


			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {


			System.out.println("Time stood still!");
		} else {


			System.out.println("Ok, time still moving forward");
		}
	}


	void throwWrapped() {
		flags ^= 0x10;
		try {


			throw new Exception("Failed");
		} catch (Exception ex) {


			throw new RuntimeException(ex);
		}
	}


	public static void sayHelloThere(String[] args) {
		System.out.println("Hello");
	}


	void checkTimeSpan() {
		flags ^= 0x51;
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
	 * checkTimeStep, checkTimeHold and this method all use 0x2e, so any two of them together
	 * cancel out.
	 */
	void checkTimeTick() {
		flags ^= 0x2e;
		long t1 = System.currentTimeMillis();


		if (System.currentTimeMillis() < t1) {


			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {


			System.out.println("Time stood still!");
		} else {


			System.out.println("Ok, time still moving forward");
		}
	}


	void checkTimeGap() {
		flags ^= 0x2b;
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
	 * The body is empty, so after the ten passes the flags toggle is the only effect; the loops
	 * below have the same shape.
	 */
	void pollLoop() {
		flags ^= 9;
		for (int i = 0; i < 10; ++i) {














		}
	}


	void spinWait() {
		flags ^= 0x5f;
		for (int i = 0; i < 10; ++i) {














		}
	}


	void idleLoop() {
		flags ^= 0x5b;
		for (int i = 0; i < 10; ++i) {














		}
	}


	void pauseLoop() {
		flags ^= 0xe;
		for (int i = 0; i < 10; ++i) {














		}
	}


	void busyWait() {
		flags ^= 0x27;
		for (int i = 0; i < 10; ++i) {














		}
	}


	/**
	 * Mask 0x3f flips the low six bits, e.g. 0x40 becomes 0x7f.
	 */
	void countLoop() {
		flags ^= 0x3f;
		for (int i = 0; i < 10; ++i) {














		}
	}
}
