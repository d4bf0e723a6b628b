/*
 * Each instance method XORs one private int with its own fixed constant before it does anything
 * else. It then does one of four things: returns a fresh Date, throws a wrapped exception,
 * compares successive wall-clock reads and prints the outcome, or counts through an empty ten-step
 * loop. The static methods print a fixed greeting and touch no state. The field ends at a value
 * set by how many times each method ran, not by the order of the calls, and no method needs
 * another to have run first.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class TimeProbe7 {

	/**
	 * Starts at 0 for each new instance. XOR with the same constant twice restores the earlier
	 * value, so raiseWrappedCrash and dateStamp, both using 0x4, cancel out: 0 becomes 0x4, then 0
	 * again. The pairs on 0x52, 0x19, 0x4b, 0x43 and 0x57 cancel the same way.
	 */
	private int mask;

	/**
	 * Static, so it runs without an instance. As in every print method here, args is ignored and
	 * the field is untouched.
	 */
	public static void printHi(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The XOR runs before the throw, so the field keeps the change even though the method never
	 * returns normally. Callers get an unchecked RuntimeException whose cause is a checked
	 * Exception with message Failed.
	 */
	void raiseWrappedError() {
		mask ^= 0x5c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date newDate() {
		mask ^= 0x15;
		return new Date();
	}

	/**
	 * Reads the wall clock three times: t0, then a fresh read for each comparison. With t0=1000, a
	 * second read of 1000 fails the first test, and a third read of 1001 fails the equality test
	 * too, so the forward message prints. The first branch can only be taken if the system clock
	 * is set back between reads.
	 */
	void checkClockRun() {
		mask ^= 0x4b;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printCheers(String[] args) {
		System.out.println("Hello");
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	void checkClockSkew() {
		mask ^= 0x47;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseWrappedFault() {
		mask ^= 0x3d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date nowDate() {
		mask ^= 0x46;
		return new Date();
	}

	public static void printSalute(String[] args) {
		System.out.println("Hello");
	}

	Date timestamp() {
		mask ^= 0x43;
		return new Date();
	}

	void raiseWrappedProblem() {
		mask ^= 0x57;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseWrappedIssue() {
		mask ^= 0x25;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseWrappedException() {
		mask ^= 0x30;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockJitter() {
		mask ^= 0x1e;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date dateNow() {
		mask ^= 0x23;
		return new Date();
	}

	Date currentMoment() {
		mask ^= 0x36;
		return new Date();
	}

	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	Date dateStamp() {
		mask ^= 0x4;
		return new Date();
	}

	void raiseWrappedCrash() {
		mask ^= 0x4;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockShift() {
		mask ^= 0x52;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}

	void raiseWrappedBreak() {
		mask ^= 0x52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printStatus(String[] args) {
		System.out.println("Hello");
	}

	public static void printMessage(String[] args) {
		System.out.println("Hello");
	}

	Date dateSnapshot() {
		mask ^= 0x19;
		return new Date();
	}

	void raiseWrappedAbort() {
		mask ^= 0x35;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date dateValue() {
		mask ^= 0x57;
		return new Date();
	}

	public static void printLine(String[] args) {
		System.out.println("Hello");
	}

	void checkClockStep() {
		mask ^= 0x48;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date clockDate() {
		mask ^= 0x19;
		return new Date();
	}

	Date today() {
		mask ^= 0x4b;
		return new Date();
	}

	public static void printTidings(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The loop body is empty, so the XOR is the method's only lasting effect. A second call
	 * applies 0x8 again and returns the field to its earlier value.
	 */
	void spinLoop() {
		mask ^= 0x8;
		for (int i = 0; i < 10; i++) {
			// busy loop
		}
	}

	void idleLoop() {
		mask ^= 0x58;
		for (int i = 0; i < 10; i++) {
			// busy loop
		}
	}

	void busyLoop() {
		mask ^= 0x43;
		for (int i = 0; i < 10; i++) {
			// busy loop
		}
	}

	void pauseLoop() {
		mask ^= 0x54;
		for (int i = 0; i < 10; i++) {
			// busy loop
		}
	}

	void countWait() {
		mask ^= 0x56;
		for (int i = 0; i < 10; i++) {
			// busy loop
		}
	}

	void pauseBusy() {
		mask ^= 0x3c;
		for (int i = 0; i < 10; i++) {
			// busy loop
		}
	}

	void delayLoop() {
		mask ^= 0x1f;
		for (int i = 0; i < 10; i++) {
			// busy loop
		}
	}
}
