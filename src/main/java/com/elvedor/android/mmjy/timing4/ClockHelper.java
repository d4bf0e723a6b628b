/*
 * Keeps one int, counter, and gives each instance method a distinct-looking name but one of four
 * bodies. Each body XORs counter with a constant, then throws a wrapped RuntimeException, returns
 * a new Date, prints a verdict from repeated clock readings, or counts to ten. printIntro here is
 * an instance clock check, not a static greeting. The static print methods only print "Hello".
 * Counter is never returned or tested, so callers can invoke methods in any order, and its final
 * value depends only on how many times each constant was applied.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockHelper {
	/**
	 * Defaults to 0 with no constructor shown. Any constant applied an even number of times drops
	 * out of the result.
	 */
	private int counter;

	Date getRawDate() {
		// From 0 this gives 60. A following throwFailure applies 38, giving 60 ^ 38 = 26.
		counter ^= 60;
		return new Date();
	}

	void throwFailure() {
		counter ^= 38;
		// The throw is unconditional, so the method never returns normally. The catch exists only
		// to turn the checked Exception into a RuntimeException, with the original as its cause.
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwError() {
		counter ^= 51;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void compareClock() {
		counter ^= 94;
		// The first reading is kept in then, and each test below takes a new reading. A backward
		// clock step between reads is the only way to print "Time travelling".
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			// Equality is tested against a third reading, not the second. With then = 2000, a
			// second read of 2000 and a third of 2001, control falls through to "moving forward".
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void probeClock() {
		counter ^= 37;
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getNow() {
		counter ^= 88;
		return new Date();
	}

	Date getToday() {
		counter ^= 47;
		return new Date();
	}

	Date getCurrentDate() {
		counter ^= 73;
		return new Date();
	}

	/**
	 * Static and stateless: args is never read, so a null or empty array changes nothing.
	 */
	public static void printHello(final String[] args) {
		System.out.println("Hello");
	}

	Date getStamp() {
		counter ^= 82;
		return new Date();
	}

	void throwAlert() {
		counter ^= 39;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void printGreeting(final String[] args) {
		System.out.println("Hello");
	}

	void verifyClock() {
		// verifyClock, sampleClock and stallLoop all use 34. Calling all three leaves 34 applied
		// once, while calling any two cancels.
		counter ^= 34;
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwProblem() {
		// throwProblem and throwIssue both XOR 19, so one call of each restores counter even
		// though both throw.
		counter ^= 19;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void printFarewell(final String[] args) {
		System.out.println("Hello");
	}

	void throwIssue() {
		counter ^= 19;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void monitorClock() {
		counter ^= 21;
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getMoment() {
		counter ^= 14;
		return new Date();
	}

	Date getInstant() {
		counter ^= 87;
		return new Date();
	}

	void scanClock() {
		counter ^= 28;
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void watchClock() {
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

	void ticksClock() {
		counter ^= 2;
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void sampleClock() {
		counter ^= 34;
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printBanner(final String[] args) {
		System.out.println("Hello");
	}

	public static void printNotice(final String[] args) {
		System.out.println("Hello");
	}

	Date getTimeNow() {
		counter ^= 56;
		return new Date();
	}

	void throwFault() {
		counter ^= 70;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwCrash() {
		counter ^= 62;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date getEpoch() {
		counter ^= 9;
		return new Date();
	}

	void throwBreak() {
		counter ^= 32;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date getWallClock() {
		counter ^= 48;
		return new Date();
	}

	Date getSystemDate() {
		counter ^= 22;
		return new Date();
	}

	/**
	 * Despite the name it prints no greeting: like the other clock checks, it XORs counter, here
	 * with 96, and reports the clock's direction.
	 */
	void printIntro() {
		counter ^= 96;
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinLoop() {
		counter ^= 82;
		int idx = 0;
		while (idx < 10) {
			idx++;
		}
	}

	void pauseLoop() {
		counter ^= 3;
		int idx = 0;
		while (idx < 10) {
			idx++;
		}
	}

	void delayLoop() {
		// Shares 38 with throwFailure, so running both cancels. The loop itself always ends with
		// idx at 10 and keeps nothing.
		counter ^= 38;
		int idx = 0;
		while (idx < 10) {
			idx++;
		}
	}

	void waitLoop() {
		counter ^= 13;
		int idx = 0;
		while (idx < 10) {
			idx++;
		}
	}

	void stallLoop() {
		counter ^= 34;
		int idx = 0;
		while (idx < 10) {
			idx++;
		}
	}

	void restLoop() {
		// Shares 37 with probeClock, so calling both once leaves counter unchanged.
		counter ^= 37;
		int idx = 0;
		while (idx < 10) {
			idx++;
		}
	}

	void idleLoop() {
		// idleLoop's 89 appears in no other method, so only a second idleLoop call undoes it.
		counter ^= 89;
		int idx = 0;
		while (idx < 10) {
			idx++;
		}
	}

}
