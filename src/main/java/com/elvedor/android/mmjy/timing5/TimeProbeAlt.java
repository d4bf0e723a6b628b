/*
 * Holds the same kinds of probe methods as TimeProbe: clock comparisons that print one of three
 * messages, methods that always throw, methods returning a fresh Date, empty counting loops and
 * static greeting printers. Each instance method XORs its own constant into the private mask
 * before doing anything else, and none calls another, so they may be called in any order. The mask
 * belongs to each instance, so two TimeProbeAlt objects keep separate values, and no state is
 * shared with TimeProbe.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class TimeProbeAlt {
	// Toggled by every instance method; never read.
	private int mask = 0;

	void checkClockA() {
		// checkClockJ and countLoopK use the same 100, so from mask 0, calling checkClockA,
		// checkClockJ and countLoopK gives 100, then 0, then 100.
		mask = mask ^ 100;
		final long t1 = System.currentTimeMillis();
		// Three separate clock reads are involved: t1, the one tested here and another in the
		// equality test, so the message chosen depends on when each read lands.
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockB() {
		mask = mask ^ 60;
		final long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failOnceA() {
		// Toggling comes before the throw, so each call flips mask even though control never
		// returns normally.
		mask = mask ^ 76;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			// Converts the checked Exception into a RuntimeException with the original as cause,
			// so the message Failed stays reachable through getCause.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static and independent of any instance, so it never touches mask; args is never read and may
	 * be null.
	 */
	public static void printHello(final String[] args) {
		System.out.println("Hello");
	}

	Date currentDateA() {
		mask = mask ^ 77;
		// A new Date is built on every call, so two calls return distinct objects whose times
		// differ by however long passed between them.
		final Date date = new Date();
		return date;
	}

	Date currentDateB() {
		mask = mask ^ 13;
		final Date date = new Date();
		return date;
	}

	public static void printHelloB(final String[] args) {
		System.out.println("Hello");
	}

	void failOnceB() {
		// The constant 48 also appears in currentDateC, so one call of each cancels out in mask.
		mask = mask ^ 48;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockC() {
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

	void checkClockD() {
		mask = mask ^ 52;
		final long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failOnceC() {
		mask = mask ^ 42;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockE() {
		mask = mask ^ 39;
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

	void failOnceD() {
		mask = mask ^ 98;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockF() {
		mask = mask ^ 85;
		final long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateC() {
		mask = mask ^ 48;
		final Date date = new Date();
		return date;
	}

	void failOnceE() {
		mask = mask ^ 59;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockG() {
		mask = mask ^ 41;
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
		mask = mask ^ 67;
		final Date date = new Date();
		return date;
	}

	public static void printHelloD(final String[] args) {
		System.out.println("Hello");
	}

	Date currentDateE() {
		// Shares 7 with countLoopF; from mask 0 this gives 7, and countLoopF then returns it to 0.
		mask = mask ^ 7;
		final Date date = new Date();
		return date;
	}

	void checkClockH() {
		mask = mask ^ 6;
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
		mask = mask ^ 83;
		final long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateF() {
		mask = mask ^ 95;
		final Date date = new Date();
		return date;
	}

	void failOnceF() {
		mask = mask ^ 65;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockJ() {
		mask = mask ^ 100;
		final long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloE(final String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloF(final String[] args) {
		System.out.println("Hello");
	}

	void countLoopA() {
		// countLoopC reuses 84, so calling both in either order leaves mask unchanged.
		mask = mask ^ 84;
		// The loop counts i from 0 to 9 with an empty body, so apart from the toggle the method
		// has no effect.
		for (int i = 0; i < 10; i++) {
			/* doNothing */
		}
	}

	void countLoopB() {
		mask = mask ^ 14;
		for (int i = 0; i < 10; i++) {
			/* doNothing */
		}
	}

	void countLoopC() {
		mask = mask ^ 84;
		for (int i = 0; i < 10; i++) {
			/* doNothing */
		}
	}

	void countLoopD() {
		mask = mask ^ 44;
		for (int i = 0; i < 10; i++) {
			/* doNothing */
		}
	}

	void countLoopE() {
		mask = mask ^ 24;
		for (int i = 0; i < 10; i++) {
			/* doNothing */
		}
	}

	void countLoopF() {
		mask = mask ^ 7;
		for (int i = 0; i < 10; i++) {
			/* doNothing */
		}
	}

	void countLoopG() {
		mask = mask ^ 69;
		for (int i = 0; i < 10; i++) {
			/* doNothing */
		}
	}

	void countLoopH() {
		mask = mask ^ 47;
		for (int i = 0; i < 10; i++) {
			/* doNothing */
		}
	}

	void countLoopI() {
		mask = mask ^ 73;
		for (int i = 0; i < 10; i++) {
			/* doNothing */
		}
	}

	void countLoopJ() {
		mask = mask ^ 89;
		for (int i = 0; i < 10; i++) {
			/* doNothing */
		}
	}

	void countLoopK() {
		mask = mask ^ 100;
		for (int i = 0; i < 10; i++) {
			/* doNothing */
		}
	}

	void countLoopL() {
		// Closes the loop probes; nothing here depends on any earlier call, so it can run first or
		// last.
		mask = mask ^ 58;
		for (int i = 0; i < 10; i++) {
			/* doNothing */
		}
	}

}
