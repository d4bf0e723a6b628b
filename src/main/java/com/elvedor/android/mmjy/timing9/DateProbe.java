/*
 * A plain class with no Android dependency. Every instance method toggles the private
 * dateProbeState counter by XOR with its own constant and then prints a clock comparison, returns
 * the current Date, throws a wrapped exception, or runs an empty ten-step loop. The static
 * printHello methods only print Hello. Methods share only that counter and can be called in any
 * order. Pairs of methods that use the same constant cancel each other's effect on it.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class DateProbe {
	/**
	 * Defaults to 0. Worked value: failWrappedFirst then reportClockStateSecond gives 51, then 51
	 * XOR 82 = 97 (0110011 XOR 1010010 = 1100001).
	 */
	private int dateProbeState;
	void failWrappedFirst() {
		// The XOR runs before the throw, so it remains applied after the exception leaves the
		// method.
		dateProbeState^=51;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The checked Exception becomes the cause of an unchecked RuntimeException, so no
			// throws clause is needed; getCause() returns the original.
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}

	void reportClockStateSecond() {
		// 82 is also used by currentDateEighth, so running both restores the counter.
		dateProbeState^=82;
		// Only this first reading is stored; each comparison reads the clock again. Example: time1
		// = 500, second read 500 fails <, third read 501 fails ==, and the else branch prints.
		long time1=System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockStateThird() {
		dateProbeState^=72;
		long time1=System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWrappedSecond() {
		// Always ends in the wrapped throw; callers must catch RuntimeException.
		dateProbeState^=87;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException ex = new RuntimeException(e);
			throw ex;
		}
	}

	void reportClockStateFourth() {
		// 41 matches reportClockStateNinth; the two calls cancel each other.
		dateProbeState^=41;
		long time1=System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockStateSixth() {
		// 37 is shared with failWrappedFifth, so that pair cancels as well.
		dateProbeState^=37;
		long time1=System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockStateFifth() {
		dateProbeState^=32;
		long time1=System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateFirst() {
		dateProbeState^=63;
		// A new Date with the current time is created on every call.
		return new Date();
	}

	/**
	 * Static and stateless; the argument array is ignored, so null is accepted.
	 */
	public static void printHelloFirst(String args[]) {
		System.out.println("Hello");
	}

	void reportClockStateSeventh() {
		// 24 matches currentDateFourth, so calling both leaves dateProbeState unchanged.
		dateProbeState^=24;
		long time1=System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateSecond() {
		dateProbeState^=78;
		return new Date();
	}

	Date currentDateThird() {
		dateProbeState^=66;
		return new Date();
	}

	void failWrappedThird() {
		dateProbeState^=69;
		// Never completes normally: the throw in the try block is always caught and rethrown
		// wrapped.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}

	Date currentDateFourth() {
		dateProbeState^=24;
		return new Date();
	}

	void reportClockStateFirst() {
		dateProbeState^=67;
		long time1=System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloSecond(String args[]) {
		System.out.println("Hello");
	}

	Date currentDateFifth() {
		// Returns the time of the call; the toggle is the only other effect.
		dateProbeState^=91;
		return new Date();
	}

	public static void printHelloThird(String args[]) {
		System.out.println("Hello");
	}

	void reportClockStateEighth() {
		dateProbeState^=46;
		long time1=System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloFourth(String args[]) {
		System.out.println("Hello");
	}

	void failWrappedFourth() {
		dateProbeState^=50;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException ex = new RuntimeException(e);
			throw ex;
		}
	}

	Date currentDateSixth() {
		dateProbeState^=98;
		return new Date();
	}

	public static void printHelloFifth(String args[]) {
		System.out.println("Hello");
	}

	Date currentDateSeventh() {
		dateProbeState^=64;
		return new Date();
	}

	Date currentDateEighth() {
		dateProbeState^=82;
		return new Date();
	}

	public static void printHelloSixth(String args[]) {
		System.out.println("Hello");
	}

	public static void printHelloSeventh(String args[]) {
		System.out.println("Hello");
	}

	Date currentDateNinth() {
		dateProbeState^=43;
		return new Date();
	}

	Date currentDateTenth() {
		dateProbeState^=10;
		return new Date();
	}

	public static void printHelloEighth(String args[]) {
		System.out.println("Hello");
	}

	/**
	 * Same clock report as the other reportClockState methods, with the constant shared with
	 * reportClockStateFourth.
	 */
	void reportClockStateNinth() {
		dateProbeState^=41;
		long time1=System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWrappedFifth() {
		dateProbeState^=37;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}

	Date currentDateEleventh() {
		// 4 is used nowhere else in this class, so only a second call undoes this toggle.
		dateProbeState^=4;
		return new Date();
	}

	void idleLoopOne() {
		dateProbeState^=56;
		// The loop has no body work, so the XOR above is the only change.
		for (int n = 0; n < 10; n++) {
			// Do nothing
		}
	}

	void idleLoopTwo() {
		dateProbeState^=15;
		for (int n = 0; n < 10; n++) {
			// Do nothing
		}
	}

	void idleLoopThree() {
		// Shares 78 with currentDateSecond, so the two calls cancel.
		dateProbeState^=78;
		for (int n = 0; n < 10; n++) {
			// Do nothing
		}
	}

	void idleLoopFour() {
		dateProbeState^=1;
		for (int n = 0; n < 10; n++) {
			// Do nothing
		}
	}

	void idleLoopFive() {
		dateProbeState^=3;
		for (int n = 0; n < 10; n++) {
			// Do nothing
		}
	}

	void idleLoopSix() {
		dateProbeState^=30;
		for (int n = 0; n < 10; n++) {
			// Do nothing
		}
	}

	void idleLoopSeven() {
		// As with the other idle loops, only the XOR above changes anything.
		dateProbeState^=11;
		for (int n = 0; n < 10; n++) {
			// Do nothing
		}
	}
}
