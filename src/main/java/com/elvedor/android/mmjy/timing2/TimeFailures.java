/*
 * Holds the same four kinds of probes as its siblings, in its own class with its own `state`
 * field: wrapped exceptions, `Date` creation, empty loops and wall-clock comparisons. Each
 * instance method XORs a constant into `state` before doing its work, so the field records which
 * methods ran an odd number of times. The static printers use no instance data.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimeFailures {
	void throwWrappedOne() {
		state ^= 93;
		try {
			// This always throws. The caller gets a `RuntimeException` whose default message is
			// the cause's `toString()`, "java.lang.Exception: Failed".
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwWrappedTwo() {
		state ^= 19;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwWrappedThree() {
		state ^= 75;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwWrappedFour() {
		// This shares the constant 35 with `dateTwo`, so one call of each cancels out and leaves
		// `state` as it was.
		state ^= 35;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwWrappedFive() {
		state ^= 31;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwWrappedSix() {
		state ^= 60;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwWrappedSeven() {
		state ^= 24;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date dateOne() {
		state ^= 45;
		// A fresh `Date` is allocated on each call. Two calls within the same millisecond return
		// equal but distinct objects.
		return new Date();
	}

	Date dateTwo() {
		state ^= 35;
		return new Date();
	}

	Date dateThree() {
		state ^= 77;
		return new Date();
	}

	Date dateFour() {
		state ^= 65;
		return new Date();
	}

	Date dateFive() {
		state ^= 13;
		return new Date();
	}

	Date dateSix() {
		state ^= 96;
		return new Date();
	}

	Date dateSeven() {
		state ^= 82;
		return new Date();
	}

	Date dateEight() {
		state ^= 63;
		return new Date();
	}

	void spinOne() {
		state ^= 89;
		// The loop does no work, so the only effect is the XOR. Calling `spinOne` and then
		// `throwWrappedOne`'s partner constants in any order gives the same result.
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTwo() {
		state ^= 35;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinThree() {
		state ^= 41;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinFour() {
		state ^= 46;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinFive() {
		state ^= 99;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinSix() {
		state ^= 43;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinSeven() {
		state ^= 22;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinEight() {
		state ^= 84;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinNine() {
		state ^= 78;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTen() {
		state ^= 91;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinEleven() {
		// The constant 99 is also used by `spinFive`, so running both returns `state` to its
		// earlier value.
		state ^= 99;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTwelve() {
		state ^= 72;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinThirteen() {
		state ^= 33;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinFourteen() {
		state ^= 18;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * This prints one line and returns. The argument array is never read.
	 */
	public static void printHelloOne(String args[]) {
		System.out.println("Hello");
	}

	public static void printHelloTwo(String args[]) {
		System.out.println("Hello");
	}

	public static void printHelloThree(String args[]) {
		System.out.println("Hello");
	}

	public static void printHelloFour(String args[]) {
		System.out.println("Hello");
	}

	public static void printHelloFive(String args[]) {
		System.out.println("Hello");
	}

	public static void printHelloSix(String args[]) {
		System.out.println("Hello");
	}

	public static void printHelloSeven(String args[]) {
		System.out.println("Hello");
	}

	void checkClockOne() {
		state ^= 100;
		long start = System.currentTimeMillis();
		long end = System.currentTimeMillis();
		if (end < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTwo() {
		state ^= 64;
		long start = System.currentTimeMillis();
		long end = System.currentTimeMillis();
		if (end < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockThree() {
		state ^= 19;
		long start = System.currentTimeMillis();
		long end = System.currentTimeMillis();
		if (end < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockFour() {
		state ^= 56;
		long start = System.currentTimeMillis();
		long end = System.currentTimeMillis();
		if (end < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Each instance holds its own copy, separate from the `state` fields of the sibling classes,
	 * and it starts at 0.
	 */
	private int state;
}
