/*
 * Each instance method toggles bits of one private int by XOR with its own fixed constant, then
 * does one fixed action. The action is one of four: return a new Date, print which way the system
 * clock moved between reads, throw a wrapped exception, or run an empty ten-step loop. No method
 * calls another, so any call order works. The final accumulator value depends only on which
 * methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class ClockProbe10 {

	/**
	 * Starts at 0 and changes only by XOR, so a repeated toggle undoes itself; from 0, failFast
	 * then pickDate leaves 25 ^ 91 = 66.
	 */
	private int state;

	void failFast() {
		// This runs before the throw, so the toggle stays even though the method never returns
		// normally.
		state ^= 25;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping makes the checked exception unchecked, so no throws clause is needed and
			// every call ends in a RuntimeException whose cause says "Failed".
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call builds a separate Date holding the current time in milliseconds.
	 */
	Date pickDate() {
		state ^= 91;
		return new Date();
	}

	Date sampleDate() {
		state ^= 65;
		return new Date();
	}

	void failLoop() {
		state ^= 90;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date sampleTime() {
		state ^= 50;
		return new Date();
	}

	/**
	 * The args parameter is never read; like every static print method here, it writes one fixed
	 * line.
	 */
	public static void printHello(String[] args) {

		System.out.println("Hello");
	}

	public static void printHelloTwice(String[] args) {

		System.out.println("Hello");

	}

	Date stampDate() {
		state ^= 5;
		return new Date();
	}

	void checkClockDirection() {
		state ^= 43;
		// The clock is read once here and again inside each comparison, so the equality test uses
		// a third reading, not the one tested for going backwards.
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			// Reached when the wall clock was set back between reads; for example, a start of 1000
			// followed by a second read of 999.
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			// Reached only if the second read is not below the start and the third read equals it;
			// for example, 1000, 1000, 1000. A third read of 1001 falls through to the forward
			// message.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date takeDate() {
		state ^= 71;
		return new Date();
	}

	void failRetry() {
		state ^= 52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloThrice(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloAgain(String[] args) {

		System.out.println("Hello");

	}

	Date fetchDate() {
		state ^= 17;
		return new Date();
	}

	void failDeferred() {
		state ^= 48;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failCheck() {
		state ^= 45;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date nowDate() {
		state ^= 20;
		return new Date();
	}

	void compareClock() {
		state ^= 100;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date grabTime() {
		// Uses the same constant as stampDate, so calling both leaves state as it was: 5 ^ 5 = 0.
		state ^= 5;
		return new Date();
	}

	Date peekDate() {
		state ^= 20;
		return new Date();
	}

	void verifyClock() {
		state ^= 34;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void probeClock() {
		state ^= 54;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloOnce(String[] args) {
		System.out.println("Hello");
	}

	void testClock() {
		state ^= 41;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloLast(String[] args) {
		System.out.println("Hello");
	}

	void checkClockOrder() {
		// Shares 41 with testClock and spinLong, so any two of these cancel.
		state ^= 41;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failAbort() {
		state ^= 37;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failQuiet() {
		state ^= 24;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void scanClock() {
		state ^= 53;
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
		state ^= 36;
		return new Date();
	}

	void watchClock() {
		state ^= 26;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinShort() {
		state ^= 10;
		// The body is empty and the counter is local, so nothing but the toggle above lasts.
		for (int i = 0; i < 10; i++)
			;
	}

	void spinLong() {
		state ^= 41;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinMedium() {
		state ^= 28;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinBrief() {
		state ^= 26;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinExtended() {
		state ^= 97;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinSteady() {
		state ^= 77;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinQuiet() {
		state ^= 38;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinPatient() {
		state ^= 94;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinIdle() {
		// From 0, spinIdle then spinBrief leaves 27 ^ 26 = 1.
		state ^= 27;
		for (int i = 0; i < 10; i++)
			;
	}
}
