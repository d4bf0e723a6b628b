/*
 * Holds one private int that each instance method toggles with its own constant before doing one
 * fixed job. Those jobs are printing the direction of three successive clock reads, returning a
 * fresh Date, throwing a RuntimeException that wraps a checked Exception, or running a ten-step
 * counter. The static greet methods share no state with the rest and only print. Because every
 * update is an XOR, the order of calls never affects the final flags value, only how many times
 * each method ran, counted modulo two.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class TaskRunner {
	/**
	 * Begins at 0 and only ever changes by XOR with constants below 128, so it stays within
	 * 0..127. For example, throwFailure1 then throwFailure3 yields 0^2=2, then 2^57=59, even
	 * though both calls end by throwing.
	 */
	private int flags;

	public static void greet0(String string[]) {
		System.out.println("Hello");
	}

	void throwFailure1() {
		// The toggle runs before the throw, so the changed flags value survives the exception that
		// always leaves this method.
		flags ^= 2;
		// Wrapping lets a checked Exception escape a method with no throws clause. The original
		// exception, with message Failed, is reachable as the cause of the RuntimeException.
		try {throw new Exception("Failed"); } catch (Exception fe) {throw new RuntimeException(fe);}
	}

	public static void greet2(String string[]) {
		System.out.println("Hello");
	}

	void throwFailure3() {
		flags ^= 57;
		try {throw new Exception("Failed"); } catch (Exception fe) {throw new RuntimeException(fe);}
	}

	Date currentDate4() {
		flags ^= 68;
		// Each call allocates a new Date holding the time at this moment, so two calls return
		// distinct objects even when their times are equal.
		return new Date();
	}

	void throwFailure5() {
		flags ^= 95;
		try {throw new Exception("Failed"); } catch (Exception fe) {throw new RuntimeException(fe);}
	}

	Date currentDate6() {
		flags ^= 25;
		return new Date();
	}

	void checkClockDrift7() {
		// Constant 62 is shared with checkClockDrift18, so running both once restores flags to its
		// earlier value.
		flags ^= 62;
		long currentMillis = System.currentTimeMillis();
		// The first branch needs the second clock read to be earlier than the first, as happens
		// when the system clock is set back between the reads.
		if (System.currentTimeMillis() < currentMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentMillis) {
			// This test makes a third clock read, so equality is checked against that read and not
			// the second. Reads of 500, 500 and 501 skip both earlier branches and print the
			// forward message.
			System.out.println("Time stood still!");
		} else {
			// The fallback covers both a genuine advance and any case where the second and third
			// reads differ from the first in different ways.
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift8() {
		flags ^= 63;
		long currentMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift9() {
		flags ^= 38;
		long currentMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift10() {
		flags ^= 27;
		long currentMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure11() {
		flags ^= 70;
		try {throw new Exception("Failed"); } catch (Exception fe) {throw new RuntimeException(fe);}
	}

	/**
	 * Static, so it can be called with no TaskRunner instance. Its output is the same whatever
	 * array is passed, null included.
	 */
	public static void greet13(String string[]) {
		System.out.println("Hello");
	}

	void throwFailure14() {
		flags ^= 16;
		try {throw new Exception("Failed"); } catch (Exception fe) {throw new RuntimeException(fe);}
	}

	public static void greet15(String string[]) {
		System.out.println("Hello");
	}

	void spin16() {
		flags ^= 37;
		// Always exits with dummy equal to 10, and its only lasting effect is the XOR on the line
		// before.
		for (int dummy = 0; dummy < 10; ) { dummy++; }
	}

	void checkClockDrift18() {
		// Same constant as checkClockDrift7: 62^62=0.
		flags ^= 62;
		long currentMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greet19(String string[]) {
		System.out.println("Hello");
	}

	void checkClockDrift20() {
		flags ^= 61;
		long currentMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure21() {
		flags ^= 71;
		try {throw new Exception("Failed"); } catch (Exception fe) {throw new RuntimeException(fe);}
	}

	Date currentDate22() {
		flags ^= 86;
		return new Date();
	}

	void spin17() {
		flags ^= 18;
		for (int dummy = 0; dummy < 10; ) { dummy++; }
	}

	void checkClockDrift23() {
		// Constant 25 also appears in checkClockDrift31 and currentDate6, so an odd number of
		// calls across these three leaves 25 toggled, and an even number cancels it.
		flags ^= 25;
		long currentMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure24() {
		flags ^= 73;
		try {throw new Exception("Failed"); } catch (Exception fe) {throw new RuntimeException(fe);}
	}

	Date currentDate25() {
		flags ^= 56;
		return new Date();
	}

	public static void greet26(String string[]) {
		System.out.println("Hello");
	}

	void spin29() {
		flags ^= 81;
		for (int dummy = 0; dummy < 10; ) { dummy++; }
	}

	void checkClockDrift27() {
		flags ^= 89;
		long currentMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greet28(String string[]) {
		System.out.println("Hello");
	}

	Date currentDate30() {
		flags ^= 4;
		return new Date();
	}

	void checkClockDrift31() {
		// Cancels against checkClockDrift23 when each is called once.
		flags ^= 25;
		long currentMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spin12() {
		flags ^= 49;
		for (int dummy = 0; dummy < 10; ) { dummy++; }
	}

	public static void greet32(String string[]) {
		System.out.println("Hello");
	}

	public static void greet33(String string[]) {
		System.out.println("Hello");
	}

	void throwFailure34() {
		flags ^= 51;
		try {throw new Exception("Failed"); } catch (Exception fe) {throw new RuntimeException(fe);}
	}

	void throwFailure35() {
		// Shares 27 with checkClockDrift10, so calling both once undoes the toggle, even though
		// this one ends in an exception.
		flags ^= 27;
		try {throw new Exception("Failed"); } catch (Exception fe) {throw new RuntimeException(fe);}
	}

	public static void greet36(String string[]) {
		System.out.println("Hello");
	}

	void checkClockDrift37() {
		flags ^= 33;
		long currentMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate38() {
		flags ^= 52;
		return new Date();
	}

	void throwFailure39() {
		flags ^= 18;
		// 18 matches spin17's constant, so the two cancel. For example, starting at 0, spin17
		// gives 18, then this method brings flags back to 0 before it throws.
		try {throw new Exception("Failed"); } catch (Exception fe) {throw new RuntimeException(fe);}
	}

}
