/*
 * Groups small probe methods that print messages, read the system clock or throw, and no method
 * calls another. The static methods only print a fixed greeting and ignore their arguments; main
 * is the entry point and does the same. Every instance method first XORs the shared mask field
 * with its own constant and then runs its body, so the field records which methods ran an odd
 * number of times. No call order is required, and because XOR is its own inverse, calling the same
 * method twice restores mask to its earlier value.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class TimeProbe {
	// Toggled by every instance method; never read.
	private int mask = 0;

	/**
	 * Ignores args entirely, so any command-line input, including none, produces the same single
	 * line of output.
	 */
	public static void main(final String[] args) {
		System.out.println("Hello");
	}

	void failOnce() {
		// The toggle runs before the throw, so the change to mask survives even though the method
		// always ends with an exception.
		mask = mask ^ 0x55;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			// Wraps the checked Exception in an unchecked one so the method needs no throws
			// clause; callers see a RuntimeException whose cause carries the message Failed.
			throw new RuntimeException(e);
		}
	}

	public static void printHello(final String[] args) {
		System.out.println("Hello");
	}

	void checkClockA() {
		mask = mask ^ 65;
		// System.currentTimeMillis is wall-clock time, so a system clock adjustment between reads
		// can make a later read smaller and select the first branch.
		final long t1 = System.currentTimeMillis();
		// Each condition makes its own clock read, so the equality test compares t1 with a third
		// reading, not the one just tested; for t1 = 1000, a first read of 1000 and a second of
		// 1001 falls through to the moving-forward message.
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			// Reached only when the third read still equals t1, which happens whenever all three
			// reads fall within one millisecond.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockB() {
		mask = mask ^ 61;
		final long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloB(final String[] args) {
		System.out.println("Hello");
	}

	void checkClockC() {
		mask = mask ^ 30;
		final long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloC(final String[] args) {
		System.out.println("Hello");
	}

	Date currentDateA() {
		mask = mask ^ 22;
		// Each call builds a new Date holding the moment of construction, so every caller gets its
		// own mutable instance and changing it affects no other caller.
		final Date date = new Date();
		return date;
	}

	void failOnceB() {
		mask = mask ^ 62;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failOnceC() {
		mask = mask ^ 13;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateB() {
		mask = mask ^ 36;
		final Date date = new Date();
		return date;
	}

	void checkClockD() {
		mask = mask ^ 10;
		final long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockE() {
		mask = mask ^ 45;
		final long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloD(final String[] args) {
		System.out.println("Hello");
	}

	Date currentDateC() {
		mask = mask ^ 15;
		final Date date = new Date();
		return date;
	}

	void checkClockF() {
		mask = mask ^ 57;
		final long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateD() {
		mask = mask ^ 52;
		final Date date = new Date();
		return date;
	}

	Date currentDateE() {
		mask = mask ^ 44;
		final Date date = new Date();
		return date;
	}

	void failOnceD() {
		mask = mask ^ 84;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateF() {
		mask = mask ^ 68;
		final Date date = new Date();
		return date;
	}

	void checkClockG() {
		mask = mask ^ 87;
		final long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateG() {
		mask = mask ^ 16;
		final Date date = new Date();
		return date;
	}

	void failOnceE() {
		mask = mask ^ 24;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloE(final String[] args) {
		System.out.println("Hello");
	}

	void checkClockH() {
		// Uses the same constant as countLoopA, so running both leaves mask as it was before
		// either.
		mask = mask ^ 42;
		final long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockI() {
		mask = mask ^ 88;
		final long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateH() {
		mask = mask ^ 86;
		final Date date = new Date();
		return date;
	}

	public static void printHelloF(final String[] args) {
		System.out.println("Hello");
	}

	void countLoopA() {
		mask = mask ^ 42;
		// The empty body means the loop runs ten iterations with no effect; only the mask toggle
		// above changes state.
		for (int i = 0; i < 10; i++) {
			/* doNothing */
		}
	}

	void countLoopB() {
		mask = mask ^ 67;
		for (int i = 0; i < 10; i++) {
			/* doNothing */
		}
	}

	void countLoopC() {
		mask = mask ^ 2;
		for (int i = 0; i < 10; i++) {
			/* doNothing */
		}
	}

	void countLoopD() {
		mask = mask ^ 32;
		for (int i = 0; i < 10; i++) {
			/* doNothing */
		}
	}

	void countLoopE() {
		mask = mask ^ 75;
		for (int i = 0; i < 10; i++) {
			/* doNothing */
		}
	}

	void countLoopF() {
		// Shares the constant 17 with countLoopH: starting from mask 0, countLoopF gives 17 and
		// countLoopH then gives 0 again.
		mask = mask ^ 17;
		for (int i = 0; i < 10; i++) {
			/* doNothing */
		}
	}

	void countLoopG() {
		mask = mask ^ 72;
		for (int i = 0; i < 10; i++) {
			/* doNothing */
		}
	}

	void countLoopH() {
		mask = mask ^ 17;
		for (int i = 0; i < 10; i++) {
			/* doNothing */
		}
	}

	void countLoopI() {
		mask = mask ^ 81;
		for (int i = 0; i < 10; i++) {
			/* doNothing */
		}
	}

	void countLoopJ() {
		mask = mask ^ 47;
		for (int i = 0; i < 10; i++) {
			/* doNothing */
		}
	}

	void countLoopK() {
		// Last of the loop probes; like the others it returns nothing and leaves mask as the only
		// observable change.
		mask = mask ^ 55;
		for (int i = 0; i < 10; i++) {
			/* doNothing */
		}
	}

}
