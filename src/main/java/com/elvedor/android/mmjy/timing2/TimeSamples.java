/*
 * Mixes the same probe kinds in interleaved order: wall-clock checks that print one of three
 * messages, `Date` factories, methods that always throw a wrapped exception, empty loops, and
 * static printers. Every instance method XORs a constant into the shared private `state` before
 * its main step, so the field's value after a sequence of calls is the XOR of the constants of the
 * methods called. Declaration order has no effect on behaviour, because no method calls another
 * and XOR ignores order.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimeSamples {
	void checkClockOne() {
		// Worked example: from `state` 0, `checkClockOne` (39) then `checkClockTwo` (12) gives 39
		// ^ 12 = 43. A following `checkClockSix` XORs 43 and brings `state` back to 0.
		state ^= 39;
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
		state ^= 12;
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
		state ^= 80;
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
	 * The method is static and ignores `args`. It has no effect on any `state`.
	 */
	public static void printHelloOne(String args[]) {
		System.out.println("Hello");
	}

	void throwWrappedOne() {
		state ^= 90;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			// Every call ends here with an unchecked exception wrapping the "Failed" exception.
			// The XOR above is not undone, so it persists.
			throw new RuntimeException(ex);
		}
	}

	public static void printHelloTwo(String args[]) {
		System.out.println("Hello");
	}

	void checkClockFour() {
		state ^= 99;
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

	Date dateOne() {
		state ^= 63;
		// A new `Date` is allocated for each call, capturing the time at that moment.
		return new Date();
	}

	void throwWrappedTwo() {
		state ^= 60;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date dateTwo() {
		state ^= 47;
		return new Date();
	}

	void checkClockFive() {
		state ^= 20;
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

	Date dateThree() {
		state ^= 90;
		return new Date();
	}

	Date dateFour() {
		// This uses the same constant as `dateTwo`, 47, so calling both cancels their effect on
		// `state`.
		state ^= 47;
		return new Date();
	}

	void throwWrappedThree() {
		state ^= 76;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkClockSix() {
		state ^= 43;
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

	void throwWrappedFour() {
		state ^= 46;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date dateFive() {
		state ^= 41;
		return new Date();
	}

	public static void printHelloThree(String args[]) {
		System.out.println("Hello");
	}

	Date dateSix() {
		state ^= 3;
		return new Date();
	}

	Date dateSeven() {
		// Both `dateSeven` and `dateEight` XOR 1, so each toggles only the lowest bit. Calling
		// both leaves `state` unchanged.
		state ^= 1;
		return new Date();
	}

	void checkClockSeven() {
		state ^= 31;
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

	void checkClockEight() {
		state ^= 23;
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

	public static void printHelloFour(String args[]) {
		System.out.println("Hello");
	}

	Date dateEight() {
		state ^= 1;
		return new Date();
	}

	Date dateNine() {
		state ^= 32;
		return new Date();
	}

	void throwWrappedFive() {
		state ^= 27;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwWrappedSix() {
		state ^= 80;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date dateTen() {
		state ^= 91;
		return new Date();
	}

	Date dateEleven() {
		state ^= 87;
		return new Date();
	}

	void throwWrappedSeven() {
		state ^= 36;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void spinOne() {
		state ^= 52;
		// The empty ten-step loop leaves nothing behind, so only the XOR of 52 remains.
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTwo() {
		state ^= 29;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinThree() {
		state ^= 58;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinFour() {
		state ^= 5;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinFive() {
		state ^= 94;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinSix() {
		state ^= 63;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinSeven() {
		state ^= 32;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinEight() {
		state ^= 71;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinNine() {
		state ^= 53;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTen() {
		state ^= 55;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * The field starts at 0 and is touched only by XOR with the constants above. It belongs to
	 * each instance, apart from the fields of the other classes.
	 */
	private int state;
}
