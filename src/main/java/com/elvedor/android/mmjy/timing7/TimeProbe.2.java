/*
 * Keeps one private int that every instance method XORs with its own fixed constant before doing
 * its visible work, so the field records which methods have run an odd number of times. The
 * visible work comes in four kinds: comparing repeated wall-clock readings and printing which way
 * time moved, throwing a checked exception and rethrowing it wrapped in a RuntimeException,
 * returning a new Date for the current moment, and counting an empty loop to ten. The static
 * methods only print a greeting and share no state with the rest. No method calls another, so
 * callers may invoke them in any order.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeProbe {
	/**
	 * Starts at zero as an int field and changes only by XOR with a per-method constant, which
	 * undoes itself: after checkClockOrder (0x0a) and raiseAndWrap (0x02) it holds 0x08 whichever
	 * ran first, and a second checkClockOrder takes it to 0x02.
	 */
	private int			xorStateA;

	void checkClockOrder() {
		// The toggle happens before any clock reading, so it takes effect whichever message is
		// printed.
		xorStateA ^= 0x0a;
		long tickPrev = System.currentTimeMillis();
		// Each comparison fetches a fresh reading instead of reusing one, so the branch depends on
		// up to three calls: with tickPrev 1000, a reading of 1000 here and then 1001 at the
		// else-if prints the moving-forward line although the first two readings matched.
		if (System.currentTimeMillis() < tickPrev) {
			// Reachable only if the system clock is set back between the two readings, since
			// currentTimeMillis follows wall-clock time rather than a monotonic counter.
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tickPrev) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Never returns normally: every call toggles the field and then leaves through the
	 * RuntimeException below.
	 */
	void raiseAndWrap() {
		xorStateA ^= 0x02;
		try {
			throw new Exception("Failed");
		} catch (Exception caught) {
			// Wrapping the checked Exception in an unchecked one lets the method omit a throws
			// clause; callers reach the original "Failed" exception through getCause().
			throw new RuntimeException(caught);
		}
	}

	void checkClockDrift() {
		xorStateA ^= 0x54;
		long tickPrev = System.currentTimeMillis();
		if (System.currentTimeMillis() < tickPrev) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tickPrev) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseChained() {
		xorStateA ^= 0x4d;
		try {
			throw new Exception("Failed");
		} catch (Exception caught) {
			throw new RuntimeException(caught);
		}
	}

	/**
	 * Static, so it reads no instance state; the array argument is never read and may be null or
	 * empty, and every call prints the same line.
	 */
	public static void greet(String[] inbound) {
		System.out.println("Hello");
	}

	Date makeDate() {
		xorStateA ^= 0x33;
		// Returns a new Date holding the current time to the millisecond, so two calls give
		// distinct objects that may still compare equal.
		return new Date();
	}

	void checkClockStep() {
		xorStateA ^= 0x15;
		long tickPrev = System.currentTimeMillis();
		if (System.currentTimeMillis() < tickPrev) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tickPrev) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTock() {
		xorStateA ^= 0x2b;
		long tickPrev = System.currentTimeMillis();
		if (System.currentTimeMillis() < tickPrev) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tickPrev) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSkew() {
		xorStateA ^= 0x0b;
		long tickPrev = System.currentTimeMillis();
		if (System.currentTimeMillis() < tickPrev) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tickPrev) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockBase() {
		xorStateA ^= 0x07;
		long tickPrev = System.currentTimeMillis();
		if (System.currentTimeMillis() < tickPrev) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tickPrev) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void salute(String[] inbound) {
		System.out.println("Hello");
	}

	public static void wave(String[] inbound) {
		System.out.println("Hello");
	}

	public static void hail(String[] inbound) {
		System.out.println("Hello");
	}

	void raiseWrapped() {
		xorStateA ^= 0x53;
		try {
			throw new Exception("Failed");
		} catch (Exception caught) {
			throw new RuntimeException(caught);
		}
	}

	void checkClockPulse() {
		xorStateA ^= 0x55;
		long tickPrev = System.currentTimeMillis();
		if (System.currentTimeMillis() < tickPrev) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tickPrev) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockRate() {
		xorStateA ^= 0x4e;
		long tickPrev = System.currentTimeMillis();
		if (System.currentTimeMillis() < tickPrev) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tickPrev) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTrim() {
		xorStateA ^= 0x49;
		long tickPrev = System.currentTimeMillis();
		if (System.currentTimeMillis() < tickPrev) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tickPrev) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date fetchDate() {
		xorStateA ^= 0x31;
		return new Date();
	}

	void raiseTagged() {
		xorStateA ^= 0x14;
		try {
			throw new Exception("Failed");
		} catch (Exception caught) {
			throw new RuntimeException(caught);
		}
	}

	Date snapshotDate() {
		xorStateA ^= 0x5f;
		return new Date();
	}

	void checkClockOffset() {
		xorStateA ^= 0x11;
		long tickPrev = System.currentTimeMillis();
		if (System.currentTimeMillis() < tickPrev) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tickPrev) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date sampleDate() {
		xorStateA ^= 0x2e;
		return new Date();
	}

	Date pickDate() {
		xorStateA ^= 0x42;
		return new Date();
	}

	void checkClockAge() {
		xorStateA ^= 0x09;
		long tickPrev = System.currentTimeMillis();
		if (System.currentTimeMillis() < tickPrev) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tickPrev) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void announce(String[] inbound) {
		System.out.println("Hello");
	}

	Date deriveDate() {
		xorStateA ^= 0x0f;
		return new Date();
	}

	Date buildDate() {
		// Uses the same constant as pickDate, so calling pickDate and buildDate once each leaves
		// the field unchanged: 0x42 XOR 0x42 is 0.
		xorStateA ^= 0x42;
		return new Date();
	}

	void checkClockSpan() {
		xorStateA ^= 0x56;
		long tickPrev = System.currentTimeMillis();
		if (System.currentTimeMillis() < tickPrev) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tickPrev) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void idleClock() {
		xorStateA ^= 0x1f;
		long tickPrev = System.currentTimeMillis();
		if (System.currentTimeMillis() < tickPrev) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tickPrev) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date obtainDate() {
		xorStateA ^= 0x26;
		return new Date();
	}

	Date readDate() {
		// Shares 0x14 with raiseTagged, so a readDate call undoes the toggle left by a raiseTagged
		// call even though that one ended in an exception.
		xorStateA ^= 0x14;
		return new Date();
	}

	void checkClockLag() {
		xorStateA ^= 0x05;
		long tickPrev = System.currentTimeMillis();
		if (System.currentTimeMillis() < tickPrev) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tickPrev) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockLead() {
		xorStateA ^= 0x08;
		long tickPrev = System.currentTimeMillis();
		if (System.currentTimeMillis() < tickPrev) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tickPrev) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDelta() {
		xorStateA ^= 0x5c;
		long tickPrev = System.currentTimeMillis();
		if (System.currentTimeMillis() < tickPrev) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tickPrev) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void idleSpin() {
		xorStateA ^= 0x24;
		// Counts i from 0 to 9 with an empty body, so the method's only lasting effect is the XOR
		// above.
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleSleep() {
		xorStateA ^= 0x10;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleTick() {
		xorStateA ^= 0x49;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleHold() {
		xorStateA ^= 0x4e;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idlePause() {
		xorStateA ^= 0x03;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * As with the other idle methods, applying idleRest twice returns the field to its earlier
	 * value: 0 becomes 0x0c and then 0 again.
	 */
	void idleRest() {
		xorStateA ^= 0x0c;
		for (int i = 0; i < 10; i++) {
		}
	}
}
