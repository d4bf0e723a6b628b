/*
 * Each instance method XORs a private int with its own constant and then does one job: return a
 * fresh Date, print a verdict from three currentTimeMillis readings, throw a RuntimeException
 * whose cause is a checked Exception, or run an empty ten-pass loop. Ten static printHello methods
 * print Hello and never reach the field. Nothing here calls anything else in the class, so methods
 * may run in any order, and only the field's running XOR carries over between calls.
 */
package com.elvedor.android.mmjy.timing30;

public class TimeProbe6 {
	/**
	 * checkClockOrder1 and checkClockOrder2 both use 35: 0 ^ 35 = 35, then 35 ^ 35 = 0, so a call
	 * of each restores the prior value.
	 */
	private int state;

	/**
	 * Returns a new Date on each call, stamped with the current time in milliseconds at
	 * construction.
	 */
	java.util.Date currentDate1() {
		state = state ^ 25;

		return new java.util.Date();
	}

	/**
	 * time1 is the reference; each later comparison reads the clock again instead of reusing one
	 * second sample.
	 */
	void checkClockOrder1() {
		state = state ^ 35;

		long time1 = java.lang.System.currentTimeMillis();

		// Only a backward step of the system clock between reads reaches this line.
		if (java.lang.System.currentTimeMillis() < time1) {
			java.lang.System.out.println("Time travelling, woo hoo!");
		} else if (java.lang.System.currentTimeMillis() == time1) {
			// Requires the third read to equal time1; a tick after the less-than test moves
			// control to the final branch.
			java.lang.System.out.println("Time stood still!");
		} else {
			java.lang.System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static and ignores args, so it may be called without an instance.
	 */
	public static void printHello1(java.lang.String[] args) {
		java.lang.System.out.println("Hello");
	}

	/**
	 * 88 is also used by checkClockOrder4 and currentDate9; three calls across them give 0, 88, 0,
	 * 88, so an odd count leaves 88 applied.
	 */
	void throwWrapped1() {
		state = state ^ 88;

		try {
			// Thrown and caught in this method, so the checked type never reaches the method
			// signature.
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			// The RuntimeException carries the caught Exception as its cause, keeping the Failed
			// message reachable.
			throw new java.lang.RuntimeException(e);
		}
	}

	void checkClockOrder2() {
		state = state ^ 35;

		long time1 = java.lang.System.currentTimeMillis();

		if (java.lang.System.currentTimeMillis() < time1) {
			java.lang.System.out.println("Time travelling, woo hoo!");
		} else if (java.lang.System.currentTimeMillis() == time1) {
			java.lang.System.out.println("Time stood still!");
		} else {
			java.lang.System.out.println("Ok, time still moving forward");
		}
	}

	java.util.Date currentDate2() {
		state = state ^ 86;

		return new java.util.Date();
	}

	java.util.Date currentDate3() {
		state = state ^ 78;

		return new java.util.Date();
	}

	java.util.Date currentDate4() {
		state = state ^ 30;

		return new java.util.Date();
	}

	java.util.Date currentDate5() {
		state = state ^ 5;

		return new java.util.Date();
	}

	public static void printHello2(java.lang.String[] args) {
		java.lang.System.out.println("Hello");
	}

	/**
	 * 81 matches currentDate7, so calling both cancels their effect on state.
	 */
	java.util.Date currentDate6() {
		state = state ^ 81;

		return new java.util.Date();
	}

	void throwWrapped2() {
		state = state ^ 45;

		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}

	void throwWrapped3() {
		state = state ^ 9;

		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}

	java.util.Date currentDate7() {
		state = state ^ 81;

		return new java.util.Date();
	}

	void checkClockOrder3() {
		state = state ^ 85;

		long time1 = java.lang.System.currentTimeMillis();

		if (java.lang.System.currentTimeMillis() < time1) {
			java.lang.System.out.println("Time travelling, woo hoo!");
		} else if (java.lang.System.currentTimeMillis() == time1) {
			java.lang.System.out.println("Time stood still!");
		} else {
			java.lang.System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOrder4() {
		state = state ^ 88;

		long time1 = java.lang.System.currentTimeMillis();

		if (java.lang.System.currentTimeMillis() < time1) {
			java.lang.System.out.println("Time travelling, woo hoo!");
		} else if (java.lang.System.currentTimeMillis() == time1) {
			java.lang.System.out.println("Time stood still!");
		} else {
			java.lang.System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOrder5() {
		state = state ^ 7;

		long time1 = java.lang.System.currentTimeMillis();

		if (java.lang.System.currentTimeMillis() < time1) {
			java.lang.System.out.println("Time travelling, woo hoo!");
		} else if (java.lang.System.currentTimeMillis() == time1) {
			java.lang.System.out.println("Time stood still!");
		} else {
			java.lang.System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOrder6() {
		state = state ^ 6;

		long time1 = java.lang.System.currentTimeMillis();

		if (java.lang.System.currentTimeMillis() < time1) {
			java.lang.System.out.println("Time travelling, woo hoo!");
		} else if (java.lang.System.currentTimeMillis() == time1) {
			java.lang.System.out.println("Time stood still!");
		} else {
			java.lang.System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrapped4() {
		state = state ^ 16;

		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}

	void checkClockOrder7() {
		state = state ^ 79;

		long time1 = java.lang.System.currentTimeMillis();

		if (java.lang.System.currentTimeMillis() < time1) {
			java.lang.System.out.println("Time travelling, woo hoo!");
		} else if (java.lang.System.currentTimeMillis() == time1) {
			java.lang.System.out.println("Time stood still!");
		} else {
			java.lang.System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The ten printHello methods print the same single line and differ only in name.
	 */
	public static void printHello3(java.lang.String[] args) {
		java.lang.System.out.println("Hello");

	}

	public static void printHello4(java.lang.String[] args) {
		java.lang.System.out.println("Hello");

	}

	java.util.Date currentDate8() {
		state = state ^ 17;

		return new java.util.Date();
	}

	public static void printHello5(java.lang.String[] args) {
		java.lang.System.out.println("Hello");

	}

	java.util.Date currentDate9() {
		state = state ^ 88;

		return new java.util.Date();
	}

	public static void printHello6(java.lang.String[] args) {
		java.lang.System.out.println("Hello");

	}

	void throwWrapped5() {
		state = state ^ 21;

		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}

	/**
	 * 18 is shared with currentDate10; one call of each leaves state unchanged, though this one
	 * still ends by throwing.
	 */
	void throwWrapped6() {
		state = state ^ 18;

		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}

	public static void printHello7(java.lang.String[] args) {
		java.lang.System.out.println("Hello");
	}

	public static void printHello8(java.lang.String[] args) {
		java.lang.System.out.println("Hello");

	}

	void checkClockOrder8() {
		state = state ^ 11;

		long time1 = java.lang.System.currentTimeMillis();

		if (java.lang.System.currentTimeMillis() < time1) {
			java.lang.System.out.println("Time travelling, woo hoo!");
		} else if (java.lang.System.currentTimeMillis() == time1) {
			java.lang.System.out.println("Time stood still!");
		} else {
			java.lang.System.out.println("Ok, time still moving forward");
		}
	}

	java.util.Date currentDate10() {
		state = state ^ 18;

		return new java.util.Date();
	}

	public static void printHello9(java.lang.String[] args) {
		java.lang.System.out.println("Hello");

	}

	void checkClockOrder9() {
		state = state ^ 39;

		long time1 = java.lang.System.currentTimeMillis();

		if (java.lang.System.currentTimeMillis() < time1) {
			java.lang.System.out.println("Time travelling, woo hoo!");
		} else if (java.lang.System.currentTimeMillis() == time1) {
			java.lang.System.out.println("Time stood still!");
		} else {
			java.lang.System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrapped7() {
		state = state ^ 33;

		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}

	java.util.Date currentDate11() {
		state = state ^ 47;

		return new java.util.Date();
	}

	public static void printHello10(java.lang.String[] args) {
		java.lang.System.out.println("Hello");

	}

	/**
	 * XOR with 1 flips only the lowest bit, so each call toggles state between even and odd: 6
	 * becomes 7, and 7 becomes 6.
	 */
	void checkClockOrder10() {
		state = state ^ 1;

		long time1 = java.lang.System.currentTimeMillis();

		if (java.lang.System.currentTimeMillis() < time1) {
			java.lang.System.out.println("Time travelling, woo hoo!");
		} else if (java.lang.System.currentTimeMillis() == time1) {
			java.lang.System.out.println("Time stood still!");
		} else {
			java.lang.System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The empty loop counts x from 0 to 9 and x never leaves the method, so the XOR with 97 is the
	 * call's only lasting effect.
	 */
	void idleLoop1() {
		state = state ^ 97;
		for (int x = 0; x < 10; x++) {
		}
	}

	/**
	 * 23 is used by no other method here, but 16 ^ 7 = 23, so one call each of throwWrapped4 and
	 * checkClockOrder5 also undoes it.
	 */
	void idleLoop2() {
		state = state ^ 23;
		for (int x = 0; x < 10; x++) {
		}
	}
}
