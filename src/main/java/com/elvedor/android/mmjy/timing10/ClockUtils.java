/*
 * A plain class, tied to no Activity, holding one XOR accumulator per instance and the same kinds
 * of helpers as ClockCheckActivity. Its methods toggle mixValue and then return a new Date, throw
 * a wrapped exception, compare clock reads and print the result, or run an empty loop. The static
 * printGreeting methods touch no state and need no instance. The instance methods are
 * package-private, so only code in this package can call them, and none relies on another having
 * run first.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockUtils {

	/**
	 * Begins at 0 per instance and changes only by XOR: getCurrentDate4 then getCurrentDate5 give
	 * 0 ^ 6 = 6, then 6 ^ 39 = 33; checkClockDrift9 and getCurrentDate7 both use 19, so together
	 * they cancel.
	 */
	private int mixValue;

	/**
	 * Ignores args and prints one line to standard output.
	 */
	public static void printGreeting10(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDrift9() {
		mixValue ^= 19;
		// Three separate wall-clock reads: the first branch needs the clock set back, the second
		// needs the third read still in the same millisecond as nowMs, and any later tick lands in
		// the last branch.
		long nowMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowMs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowMs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getCurrentDate4() {
		mixValue ^= 6;
		// A new Date is made per call, so each caller owns its copy and sees the time at the
		// moment of the call.
		return new Date();
	}

	Date getCurrentDate5() {
		mixValue ^= 39;
		return new Date();
	}

	void checkClockDrift10() {
		mixValue ^= 84;
		long nowMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowMs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowMs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift11() {
		mixValue ^= 2;
		long nowMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowMs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowMs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift12() {
		mixValue ^= 23;
		long nowMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowMs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowMs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreeting11(String[] args) {
		System.out.println("Hello");
	}

	Date getCurrentDate6() {
		mixValue ^= 72;
		return new Date();
	}

	void raiseFailure16() {
		mixValue ^= 7;
		// Always ends in a RuntimeException wrapping an Exception with message "Failed"; mixValue
		// is already toggled by then, so a caller that catches it keeps the change.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure17() {
		mixValue ^= 99;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure18() {
		mixValue ^= 65;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getCurrentDate7() {
		mixValue ^= 19;
		return new Date();
	}

	public static void printGreeting12(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting13(String[] args) {
		System.out.println("Hello");
	}

	Date getCurrentDate8() {
		mixValue ^= 100;
		return new Date();
	}

	void raiseFailure19() {
		mixValue ^= 18;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getCurrentDate9() {
		mixValue ^= 63;
		return new Date();
	}

	Date getCurrentDate10() {
		mixValue ^= 26;
		return new Date();
	}

	public static void printGreeting14(String[] args) {
		System.out.println("Hello");
	}

	Date getCurrentDate11() {
		mixValue ^= 98;
		return new Date();
	}

	public static void printGreeting15(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure20() {
		mixValue ^= 32;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDrift13() {
		mixValue ^= 54;
		long nowMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowMs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowMs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreeting16(String[] args) {
		System.out.println("Hello");
	}

	Date getCurrentDate12() {
		mixValue ^= 61;
		return new Date();
	}

	void raiseFailure21() {
		mixValue ^= 16;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDrift15() {
		mixValue ^= 29;
		long nowMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowMs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowMs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getCurrentDate13() {
		mixValue ^= 28;
		return new Date();
	}

	void checkClockDrift14() {
		mixValue ^= 16;
		long nowMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowMs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowMs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getCurrentDate14() {
		mixValue ^= 91;
		return new Date();
	}

	void raiseFailure22() {
		mixValue ^= 12;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getCurrentDate15() {
		mixValue ^= 77;
		return new Date();
	}

	void raiseFailure23() {
		mixValue ^= 49;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDrift16() {
		// 61 is also used by getCurrentDate12, so calling both returns mixValue to its prior
		// value.
		mixValue ^= 61;
		long nowMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowMs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowMs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinDelay9() {
		mixValue ^= 7;
		// Ten iterations with an empty body; the XOR above is the only change this method makes to
		// the object.
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinDelay10() {
		mixValue ^= 50;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinDelay11() {
		mixValue ^= 36;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinDelay12() {
		mixValue ^= 56;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinDelay13() {
		mixValue ^= 44;
		for (int i = 0; i < 10; i++) {
		}
	}
}
