/*
 * Groups small instance helpers that each first XOR a fixed mask into the private state field,
 * then do one of four things: compare clock readings and print the outcome, return a new Date,
 * throw a wrapped exception, or run an empty ten-step loop. Static methods alongside them print
 * Hello and touch no state. The only shared state is that field. Because XOR is commutative and
 * self-inverse, its value depends only on the XOR of all masks applied, not on the order of calls.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimingHelperA {

	/**
	 * Starts at 0 as an int field default, and every mask here is below 128, so it stays within
	 * 0..127. Example: checkClockWithMask100 then currentDateWithMask84 gives 0^100=100, then
	 * 100^84=48.
	 */
	private int state;

	void checkClockWithMask100() {
		this.state ^= 100;
		// One baseline reading; the two conditions below each call the clock again, so they
		// compare against later, separate readings rather than a single one.
		long millis = System.currentTimeMillis();
		// True only if the wall clock was set back between the readings, since currentTimeMillis
		// follows system time.
		if (System.currentTimeMillis() < millis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millis) {
			System.out.println("Time stood still!");
		} else {
			// Reached whenever the third reading differs from the baseline, in either direction.
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateWithMask84() {
		// Mask 84 is also applied by spinWithMask84, so calling both returns state to its earlier
		// value.
		this.state ^= 84;
		// A fresh Date per call, so a caller changing it with setTime affects no other caller.
		return new Date();
	}

	void checkClockWithMask83() {
		this.state ^= 83;
		long millis = System.currentTimeMillis();
		if (System.currentTimeMillis() < millis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static and independent of state; the array is never read, so null is accepted.
	 */
	public static void printHello(String[] strArr) {
		System.out.println("Hello");
	}

	Date currentDateWithMask98() {
		this.state ^= 98;
		return new Date();
	}

	void failWithMask41() {
		// The toggle is kept even though the method never returns normally.
		this.state ^= 41;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Always ends here: callers receive a RuntimeException whose cause is the checked
			// Exception with message Failed.
			throw new RuntimeException(e);
		}
	}

	public static void sayHello(String[] strArr) {
		System.out.println("Hello");
	}

	void checkClockWithMask67() {
		this.state ^= 67;
		long millis = System.currentTimeMillis();
		if (System.currentTimeMillis() < millis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockWithMask9() {
		this.state ^= 9;
		long millis = System.currentTimeMillis();
		if (System.currentTimeMillis() < millis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateWithMask17() {
		this.state ^= 17;
		return new Date();
	}

	Date currentDateWithMask6() {
		this.state ^= 6;
		return new Date();
	}

	Date currentDateWithMask65() {
		this.state ^= 65;
		return new Date();
	}

	void checkClockWithMask73() {
		this.state ^= 73;
		long millis = System.currentTimeMillis();
		if (System.currentTimeMillis() < millis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockWithMask97() {
		this.state ^= 97;
		long millis = System.currentTimeMillis();
		if (System.currentTimeMillis() < millis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateWithMask87() {
		this.state ^= 87;
		return new Date();
	}

	Date currentDateWithMask51() {
		this.state ^= 51;
		return new Date();
	}

	public static void greet(String[] strArr) {
		System.out.println("Hello");
	}

	public static void showHello(String[] strArr) {
		System.out.println("Hello");
	}

	Date currentDateWithMask33() {
		this.state ^= 33;
		return new Date();
	}

	void checkClockWithMask5() {
		this.state ^= 5;
		long millis = System.currentTimeMillis();
		if (System.currentTimeMillis() < millis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateWithMask5() {
		// Same mask as checkClockWithMask5, so the two toggles cancel.
		this.state ^= 5;
		return new Date();
	}

	public static void logHello(String[] strArr) {
		System.out.println("Hello");
	}

	Date currentDateWithMask48() {
		this.state ^= 48;
		return new Date();
	}

	public static void emitHello(String[] strArr) {
		System.out.println("Hello");
	}

	public static void writeHello(String[] strArr) {
		System.out.println("Hello");
	}

	void checkClockWithMask75() {
		this.state ^= 75;
		long millis = System.currentTimeMillis();
		if (System.currentTimeMillis() < millis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void outputHello(String[] strArr) {
		System.out.println("Hello");
	}

	void checkClockWithMask23() {
		this.state ^= 23;
		long millis = System.currentTimeMillis();
		if (System.currentTimeMillis() < millis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void echoHello(String[] strArr) {
		System.out.println("Hello");
	}

	void checkClockWithMask85() {
		this.state ^= 85;
		long millis = System.currentTimeMillis();
		if (System.currentTimeMillis() < millis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinWithMask89() {
		this.state ^= 89;
		// The loop body is empty; the method's only lasting effect is the toggle above.
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWithMask1() {
		this.state ^= 1;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWithMask29() {
		this.state ^= 29;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWithMask68() {
		this.state ^= 68;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWithMask84() {
		this.state ^= 84;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWithMask64() {
		this.state ^= 64;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWithMask35() {
		this.state ^= 35;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWithMask46() {
		this.state ^= 46;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWithMask51() {
		// Also applied by currentDateWithMask51, so one call of each leaves state unchanged.
		this.state ^= 51;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWithMask61() {
		// Mask 61 flips bits 0, 2, 3, 4 and 5 (32+16+8+4+1).
		this.state ^= 61;
		for (int i = 0; i < 10; i++) {
		}
	}
}
