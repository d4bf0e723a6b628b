/*
 * Collects instance methods that XOR a fixed constant into one private int and then do one plain
 * job: compare wall-clock reads and print a verdict, return a new Date, throw a RuntimeException
 * wrapping a checked one, or run an empty ten-step loop. Static print methods need no instance and
 * leave the field alone. The field is all the methods share, and no call order is required because
 * XOR steps commute.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ClockJitter {
	/**
	 * Begins at 0 by default. tickLoop0, currentDate18 and checkClock23 all use 6, so any two
	 * cancel. Starting at 0, checkClock2 (67) then raiseFailure3 (73) leaves 67 ^ 73 = 10.
	 */
	private int state;

	/**
	 * The verdict compares the saved reading with up to two later reads, each taken by its own
	 * call.
	 */
	void checkClock2() {
		state ^= 67;
		long before = System.currentTimeMillis();
		// True only when the wall clock is set back between the reads. A monotonic timer would
		// never give this result.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Always ends in an exception, but only after the XOR with 73. Calling checkClock17 (also 73)
	 * afterward undoes that toggle.
	 */
	void raiseFailure3() {
		state ^= 73;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The RuntimeException carries the checked exception as its cause, with the message
			// "Failed".
			throw new RuntimeException(e);
		}
	}

	void raiseFailure6() {
		state ^= 82;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock7() {
		state ^= 40;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static, so it can be called without a ClockJitter, and args is never read.
	 */
	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure9() {
		state ^= 47;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Toggles state with 95, then returns a new Date set to the moment of creation.
	 */
	Date currentDate11() {
		state ^= 95;
		return new Date();
	}

	public static void printHello12(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure13() {
		state ^= 53;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock14() {
		state ^= 51;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseFailure15() {
		state ^= 81;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock17() {
		state ^= 73;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate18() {
		state ^= 6;
		return new Date();
	}

	public static void printHello19(String[] args) {
		System.out.println("Hello");
	}

	void checkClock20() {
		state ^= 48;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate21() {
		state ^= 57;
		return new Date();
	}

	void checkClock23() {
		state ^= 6;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate24() {
		state ^= 29;
		return new Date();
	}

	/**
	 * Uses 70, the same as tickLoop29, so calling both restores state even though this one throws.
	 */
	void raiseFailure25() {
		state ^= 70;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock26() {
		state ^= 44;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate28() {
		state ^= 45;
		return new Date();
	}

	public static void printHello31(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure32() {
		state ^= 68;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate33() {
		state ^= 79;
		return new Date();
	}

	void checkClock34() {
		state ^= 95;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHello35(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate36() {
		state ^= 56;
		return new Date();
	}

	public static void printHello37(String[] args) {
		System.out.println("Hello");
	}

	void checkClock38() {
		state ^= 98;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock39() {
		state ^= 59;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void tickLoop27() {
		state ^= 97;
		for (int i = 0; i < 10; i++) {}
	}

	void tickLoop30() {
		state ^= 9;
		for (int i = 0; i < 10; i++) {}
	}

	void tickLoop4() {
		state ^= 46;
		for (int i = 0; i < 10; i++) {}
	}

	void tickLoop0() {
		state ^= 6;
		for (int i = 0; i < 10; i++) {}
	}

	/**
	 * Its constant 29 matches currentDate24, so the two cancel, and the empty loop adds nothing.
	 */
	void tickLoop22() {
		state ^= 29;
		for (int i = 0; i < 10; i++) {}
	}

	void tickLoop29() {
		state ^= 70;
		for (int i = 0; i < 10; i++) {}
	}

	void tickLoop1() {
		state ^= 75;
		for (int i = 0; i < 10; i++) {}
	}

	void tickLoop5() {
		state ^= 81;
		for (int i = 0; i < 10; i++) {}
	}

	void tickLoop16() {
		state ^= 34;
		for (int i = 0; i < 10; i++) {}
	}

	/**
	 * Shares 48 with checkClock20. The empty loop does no work, so the XOR is its only result.
	 */
	void tickLoop10() {
		state ^= 48;
		for (int i = 0; i < 10; i++) {}
	}
}
