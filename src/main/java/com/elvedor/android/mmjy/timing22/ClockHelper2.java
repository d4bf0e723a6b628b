/*
 * Combines three kinds of instance helpers, each of which first folds a fixed mask into checksum
 * with XOR: clock-direction probes built from repeated System.currentTimeMillis reads, Date
 * factories, and methods that always throw a RuntimeException wrapping a checked Exception. A set
 * of empty ten-iteration loops also changes only checksum. The static greeting methods print
 * "Hello" and ignore their args. Nothing calls anything else here, so the result in checksum
 * depends only on how many times each method ran. A mask applied an even number of times cancels
 * out.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockHelper2 {
	/**
	 * Default 0. Worked example: sampleDate gives 0x5f, and tickWait, which uses the same mask
	 * 0x5f, returns it to 0. With currentTimestamp and dateStamp instead, the result is 0x58 ^
	 * 0x59 = 0x01.
	 */
	private int checksum;

	/**
	 * The first read sets the baseline, and each later condition makes its own call. The "<"
	 * branch can only be reached if the wall clock is moved back between reads.
	 */
	void checkClockJitter() {
		checksum ^= 0x4d;
		long startTime = System.currentTimeMillis();
		// The else-if reads the clock a third time, so the reading compared for equality is not
		// the one that passed the "<" test.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Each call allocates a separate Date for the current millisecond. The caller owns the object
	 * and may change it.
	 */
	Date sampleDate() {
		checksum ^= 0x5f;
		return new Date();
	}

	Date currentTimestamp() {
		checksum ^= 0x58;
		return new Date();
	}

	Date dateStamp() {
		checksum ^= 0x59;
		return new Date();
	}

	void compareClockSteps() {
		checksum ^= 0x49;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date captureDate() {
		checksum ^= 0x4f;
		return new Date();
	}

	/**
	 * Static helper that prints one line and cannot affect checksum.
	 */
	public static void sayHelloWorld(String[] args) {
		System.out.println("Hello");
	}

	void checkClockTrend() {
		checksum ^= 0x17;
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

	public static void printHelloLine(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Always throws. The checked Exception goes straight to its own catch block and is rethrown as
	 * the cause of a RuntimeException carrying the "Failed" message. The XOR before the try has
	 * already happened by then.
	 */
	void throwUnchecked() {
		checksum ^= 0x0b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same path as throwUnchecked, but with mask 0x28.
	 */
	void rethrowAsRuntime() {
		checksum ^= 0x28;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloAgain(String[] args) {
		System.out.println("Hello");
	}

	public static void emitHello(String[] args) {
		System.out.println("Hello");
	}

	public static void logHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Runs the three-read clock check with mask 0x48.
	 */
	void examineClockLag() {
		checksum ^= 0x48;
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
	 * Mask 0x43 matches stepLoop, so running both leaves checksum unchanged.
	 */
	Date currentDateTime() {
		checksum ^= 0x43;
		return new Date();
	}

	void measureClockSkew() {
		checksum ^= 0x47;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date dateMarker() {
		checksum ^= 0x57;
		return new Date();
	}

	public static void displayGreeting(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Throws with the cause attached, so e.getCause() on the caught RuntimeException yields the
	 * original Exception.
	 */
	void throwWrapped() {
		checksum ^= 0x5b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date todayDate() {
		checksum ^= 0x30;
		return new Date();
	}

	public static void sayGreeting(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Same clock check; it prints exactly one of the three lines on every call.
	 */
	void trackClockEvents() {
		checksum ^= 0x52;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void writeGreeting(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Mask 0x36 is also used by repeatLoop.
	 */
	void recordClockPhase() {
		checksum ^= 0x36;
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
	 * Always throws a RuntimeException; mask 0x3b is applied before the throw.
	 */
	void convertFailure() {
		checksum ^= 0x3b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Clock check with mask 0x10, the last of this kind in the class.
	 */
	void checkClockSpan() {
		checksum ^= 0x10;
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
	 * Ten empty iterations; the XOR with 0x31 is all it leaves behind.
	 */
	void loopIdle() {
		checksum ^= 0x31;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pollLoop() {
		checksum ^= 0x08;
		for (int i = 0; i < 10; i++) {
		}
	}

	void tickWait() {
		checksum ^= 0x5f;
		for (int i = 0; i < 10; i++) {
		}
	}

	void coolLoop() {
		checksum ^= 0x37;
		for (int i = 0; i < 10; i++) {
		}
	}

	void stepLoop() {
		checksum ^= 0x43;
		for (int i = 0; i < 10; i++) {
		}
	}

	void repeatLoop() {
		checksum ^= 0x36;
		for (int i = 0; i < 10; i++) {
		}
	}

	void hangLoop() {
		checksum ^= 0x0d;
		for (int i = 0; i < 10; i++) {
		}
	}

	void loopPause() {
		checksum ^= 0x1d;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Shares mask 0x4f with captureDate.
	 */
	void idleLoop() {
		checksum ^= 0x4f;
		for (int i = 0; i < 10; i++) {
		}
	}

	void runLoop() {
		checksum ^= 0x0a;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * The last loop helper; its only effect is XORing 0x1e into checksum.
	 */
	void blockLoop() {
		checksum ^= 0x1e;
		for (int i = 0; i < 10; i++) {
		}
	}
}
