/*
 * Groups instance methods that toggle bits of a private int by XOR and then check wall-clock
 * ordering, return the current Date, throw a wrapped exception, or spin an empty loop. Static
 * print methods sit alongside them and never touch the field. The field is the only shared state,
 * and its final value depends on which constants were applied an odd number of times, never on
 * call order.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ClockSkew {
	/**
	 * Holds the XOR of every constant applied so far, starting from the int default 0.
	 * checkClock37, checkClock39 and tickLoop24 all use 96, so any two of them cancel each other.
	 */
	private int state;

	/**
	 * Takes one baseline reading, then compares later fresh reads against it to choose which
	 * message to print. It returns nothing.
	 */
	void checkClock0() {
		state ^= 84;
		long before = System.currentTimeMillis();
		// Only a backward step of the system clock between these two reads makes this true.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock1() {
		state ^= 34;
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
	 * Prints a fixed line whatever args holds, even when it is null or empty.
	 */
	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The state change survives the throw: starting from 0 it leaves 64, and a later currentDate6
	 * (74) gives 64 ^ 74 = 10.
	 */
	void raiseFailure3() {
		state ^= 64;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The checked exception thrown and caught just above becomes the cause, so no throws
			// clause is needed.
			throw new RuntimeException(e);
		}
	}

	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The XOR runs before the Date is created, and each call returns a new object holding the time
	 * at creation.
	 */
	Date currentDate6() {
		state ^= 74;
		return new Date();
	}

	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}

	void checkClock9() {
		state ^= 14;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate10() {
		state ^= 80;
		return new Date();
	}

	Date currentDate12() {
		state ^= 18;
		return new Date();
	}

	public static void printHello13(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate15() {
		state ^= 11;
		return new Date();
	}

	void raiseFailure16() {
		state ^= 20;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock17() {
		state ^= 15;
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
		state ^= 31;
		return new Date();
	}

	Date currentDate19() {
		state ^= 48;
		return new Date();
	}

	void checkClock20() {
		state ^= 99;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseFailure21() {
		state ^= 29;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello22(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello23(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello25(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello26(String[] args) {
		System.out.println("Hello");
	}

	void checkClock27() {
		state ^= 4;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock28() {
		state ^= 31;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseFailure29() {
		state ^= 53;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello30(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate32() {
		state ^= 62;
		return new Date();
	}

	public static void printHello33(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello35(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello36(String[] args) {
		System.out.println("Hello");
	}

	void checkClock37() {
		state ^= 96;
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
	 * Shares 96 with checkClock37, so calling both leaves state unchanged, while the printed
	 * messages still depend on the clock reads.
	 */
	void checkClock39() {
		state ^= 96;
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
	 * The loop body is empty, so only the XOR with 67 changes anything the class can see.
	 */
	void tickLoop31() {
		state ^= 67;
		for (int i = 0; i < 10; i++) {}
	}

	void tickLoop24() {
		state ^= 96;
		for (int i = 0; i < 10; i++) {}
	}

	void tickLoop8() {
		state ^= 57;
		for (int i = 0; i < 10; i++) {}
	}

	void tickLoop38() {
		state ^= 88;
		for (int i = 0; i < 10; i++) {}
	}

	void tickLoop11() {
		state ^= 24;
		for (int i = 0; i < 10; i++) {}
	}

	void tickLoop4() {
		state ^= 54;
		for (int i = 0; i < 10; i++) {}
	}

	void tickLoop14() {
		state ^= 46;
		for (int i = 0; i < 10; i++) {}
	}

	/**
	 * Its constant 49 changes state the same way whether the call comes before or after any other
	 * method.
	 */
	void tickLoop34() {
		state ^= 49;
		for (int i = 0; i < 10; i++) {}
	}
}
