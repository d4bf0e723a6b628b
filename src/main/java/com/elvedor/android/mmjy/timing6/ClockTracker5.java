/*
 * Offers wall-clock helpers of the same shapes as its sibling classes. Some return new Date
 * snapshots, some read System.currentTimeMillis up to three times and print whether time went
 * back, stood still or moved on, some count to ten, and some turn a checked Exception into a
 * RuntimeException. Every instance method XORs its own constant into mixState before doing its
 * work, so that field is the only state they share. The static greet methods ignore their
 * argument, print Hello and touch no state.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockTracker5 {
	/**
	 * Each instance method flips a fixed set of bits here, and since XOR is its own inverse, two
	 * calls to the same method cancel out. Starting from 0, checkClockJump (0x1) then
	 * getTimeSnapshot (0x1) gives 0 again, while checkClockJump then signalFailure also gives 0,
	 * because both use 0x1.
	 */
	private int mixState;

	Date getSnapshotDate() {
		mixState ^= 0x56;
		// A new Date is made on every call, so two results are distinct objects even when they
		// hold the same millisecond.
		return new Date();
	}

	public static void greetOne(String[] ss) {
		// Static and independent of any instance; the String array is not read, so null is
		// accepted.
		System.out.println("Hello");
	}

	public static void greetTwo(String[] ss) {
		System.out.println("Hello");
	}

	public static void greetThree(String[] ss) {
		System.out.println("Hello");
	}

	void auditClockSkew() {
		mixState ^= 0xb;
		long before = System.currentTimeMillis();
		// Compares a fresh reading against before, not a stored one, so each branch sees its own
		// call. If before is 5000 and the second read is 5003, the first test fails, the third
		// read is at least that large, and the method prints the forward message.
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date readNowDate() {
		mixState ^= 0x59;
		return new Date();
	}

	void wrapThrowable() {
		mixState ^= 0x3c;
		try {
			// The thrown Exception is caught straight away, so control always leaves through the
			// RuntimeException below and never returns normally.
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping keeps the original Exception as the cause, so a handler can unwrap it
			// through getCause() and still see the message Failed.
			throw new RuntimeException(e);
		}
	}

	Date fetchCurrentDate() {
		mixState ^= 0x53;
		return new Date();
	}

	void raiseRuntime() {
		mixState ^= 0x4e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void greetFour(String[] ss) {
		System.out.println("Hello");
	}

	void pauseTicks() {
		mixState ^= 0x5d;
		int t = 0;
		// Counts from 0 to 10 and returns; t is local, so concurrent calls do not share the
		// counter, although they do share mixState.
		while (t < 10) {
			t += 1;
		}
	}

	void haltLoop() {
		mixState ^= 0x40;
		int t = 0;
		while (t < 10) {
			t += 1;
		}
	}

	void inspectClockOrder() {
		mixState ^= 0x3a;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void greetFive(String[] ss) {
		System.out.println("Hello");
	}

	void propagateCause() {
		mixState ^= 0x7;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockJump() {
		mixState ^= 0x1;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getTimeSnapshot() {
		// Uses the same constant 0x1 as checkClockJump and signalFailure, so any two of those
		// three calls leave mixState unchanged.
		mixState ^= 0x1;
		return new Date();
	}

	void failWithRuntime() {
		mixState ^= 0x5c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void greetTen(String[] ss) {
		System.out.println("Hello");
	}

	public static void greetSix(String[] ss) {
		System.out.println("Hello");
	}

	public static void greetSeven(String[] ss) {
		System.out.println("Hello");
	}

	void rethrowFailure() {
		mixState ^= 0x53;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date takeTimestamp() {
		mixState ^= 0x55;
		return new Date();
	}

	void throwAsRuntime() {
		mixState ^= 0x30;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getClockDate() {
		mixState ^= 0x13;
		return new Date();
	}

	void scanClockDrift() {
		mixState ^= 0x45;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void wrapFailureCause() {
		mixState ^= 0x4;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void greetEight(String[] ss) {
		System.out.println("Hello");
	}

	Date currentStamp() {
		mixState ^= 0x9;
		return new Date();
	}

	void signalFailure() {
		mixState ^= 0x1;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void greetNine(String[] ss) {
		System.out.println("Hello");
	}

	void compareClockSpan() {
		mixState ^= 0x34;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void inspectClockStep() {
		mixState ^= 0x42;
		long before = System.currentTimeMillis();
		// The equality test is reached only when the second read was not less than before, and it
		// uses a third read, so time standing still is reported only if the first and third
		// readings match.
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void escalateFailure() {
		mixState ^= 0x24;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void measureClockStep() {
		mixState ^= 0xb;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockStep() {
		mixState ^= 0xa;
		long before = System.currentTimeMillis();
		// Output goes to System.out on every call, so calling this in a loop prints one line per
		// call.
		if (System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void coolDownLoop() {
		mixState ^= 0x4a;
		int t = 0;
		while (t < 10) {
			t += 1;
		}
	}

	void stallTicks() {
		mixState ^= 0xc;
		int t = 0;
		while (t < 10) {
			t += 1;
		}
	}

	public static void greetEleven(String[] ss) {
		System.out.println("Hello");
	}

	void waitTicks() {
		mixState ^= 0x47;
		int t = 0;
		while (t < 10) {
			// The loop bound is a constant, so the work done is the same on every call.
			t += 1;
		}
	}
}
