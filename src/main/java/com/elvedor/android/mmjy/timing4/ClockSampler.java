/*
 * Keeps one int, counter, which every instance method XORs with its own constant first. Each
 * method then does one of four things: throws a RuntimeException wrapping a checked Exception,
 * returns a new Date, compares fresh system-clock readings and prints the outcome, or runs a
 * ten-step counting loop. The static print methods ignore their argument and state and print
 * "Hello". Nothing returns or tests counter, so no call order is required; only the set of methods
 * called, and how often each, decides counter's final bits.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockSampler {

	/**
	 * Starts at 0 because the constructor assigns nothing. From there, throwFlaw gives 30, and a
	 * following throwError gives 30 ^ 65 = 95.
	 */
	private int counter;

	/**
	 * Does no setup, so every instance begins with counter at 0.
	 */
	public ClockSampler() {
	}

	void throwFlaw() {
		counter ^= 30;
		try {
			// Rewrapping in the catch turns the checked Exception into an unchecked one. Callers
			// must catch RuntimeException and call getCause to reach the "Failed" message.
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwError() {
		counter ^= 65;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkClock() {
		// Shares the constant 64 with throwHitch, so one call of each restores counter even though
		// throwHitch exits by throwing.
		counter ^= 64;
		final long then = System.currentTimeMillis();
		// then is read once, and each test reads the clock again. Only a backward step of
		// wall-clock time between reads reaches this branch.
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHello(final String[] args) {
		System.out.println("Hello");
	}

	Date getDate() {
		counter ^= 2;
		return new Date();
	}

	void throwSnag() {
		counter ^= 7;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwProblem() {
		counter ^= 48;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void printGreeting(final String[] args) {
		System.out.println("Hello");
	}

	Date getNow() {
		counter ^= 93;
		return new Date();
	}

	void verifyClock() {
		counter ^= 71;
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printWelcome(final String[] args) {
		System.out.println("Hello");
	}

	void throwHitch() {
		counter ^= 64;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void printBanner(final String[] args) {
		System.out.println("Hello");
	}

	void throwFault() {
		counter ^= 40;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void printNotice(final String[] args) {
		System.out.println("Hello");
	}

	void inspectClock() {
		counter ^= 41;
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwCrash() {
		counter ^= 22;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void probeClock() {
		// probeClock's 90 is used by no other method here, so its effect on counter is undone only
		// by calling probeClock again.
		counter ^= 90;
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwBreak() {
		counter ^= 34;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date getToday() {
		// getToday and ticksClock both XOR 68, so calling each once cancels out. The same holds
		// for getCurrentDate and watchClock with 17.
		counter ^= 68;
		return new Date();
	}

	Date getCurrentDate() {
		counter ^= 17;
		return new Date();
	}

	void throwLapse() {
		counter ^= 92;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwMishap() {
		counter ^= 31;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date getStamp() {
		counter ^= 58;
		return new Date();
	}

	Date getMoment() {
		counter ^= 100;
		return new Date();
	}

	Date getInstant() {
		counter ^= 81;
		return new Date();
	}

	void throwTrouble() {
		// throwTrouble and throwMishap share 31, so after both throw, counter is back where it
		// started.
		counter ^= 31;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void watchClock() {
		counter ^= 17;
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void scanClock() {
		counter ^= 50;
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void ticksClock() {
		counter ^= 68;
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printIntro(final String[] args) {
		System.out.println("Hello");
	}

	void throwHazard() {
		counter ^= 16;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void printSalute(final String[] args) {
		System.out.println("Hello");
	}

	void spinLoop() {
		// Shares 93 with getNow, so the pair cancels. Like the other loops, it always ends with
		// idx at 10 and no other effect.
		counter ^= 93;
		int idx = 0;
		while (idx < 10) {
			idx++;
		}
	}

	void pauseLoop() {
		counter ^= 34;
		int idx = 0;
		while (idx < 10) {
			idx++;
		}
	}

	void delayLoop() {
		counter ^= 73;
		int idx = 0;
		while (idx < 10) {
			idx++;
		}
	}

	void waitLoop() {
		counter ^= 96;
		int idx = 0;
		while (idx < 10) {
			idx++;
		}
	}

	void stallLoop() {
		counter ^= 27;
		int idx = 0;
		while (idx < 10) {
			idx++;
		}
	}

	void restLoop() {
		counter ^= 26;
		int idx = 0;
		while (idx < 10) {
			idx++;
		}
	}

	void idleLoop() {
		// Uses 30, the same constant as throwFlaw, so idleLoop undoes a prior throwFlaw and vice
		// versa.
		counter ^= 30;
		int idx = 0;
		while (idx < 10) {
			idx++;
		}
	}

}
