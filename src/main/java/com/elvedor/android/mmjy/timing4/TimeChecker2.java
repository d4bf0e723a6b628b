/*
 * Supplies small standalone routines in four families: clock-order checks that print one of three
 * messages, failure routines that always end in an unchecked exception, factories that return a
 * Date for the current moment, and empty loops of fixed length. Static printers that write Hello
 * sit alongside them. The instance methods share only the state field, which each one flips with
 * its own constant and which no method's result depends on. They can therefore be called in any
 * order and any number of times. The static printers ignore their array argument and touch no
 * instance data, so a null array is accepted.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TimeChecker2 {
	// Toggled by the instance methods; never read.
	private int state;

	/**
	 * Takes three separate wall-clock readings rather than one: a baseline, one for the less-than
	 * test, and a fresh one for the equality test. The printed message depends on how the clock
	 * moved across those reads.
	 */
	void checkTimeOrder1() {
		state ^= 0x3e;
		// currentTimeMillis reports wall-clock milliseconds since the epoch. It can step backward
		// if the system clock is reset, and that is the only way the first branch can be reached.
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			// The equality test reads the clock again instead of reusing the earlier reading. With
			// t1 = 1000, a second read of 1000 skips the first branch, and a third read of 1001
			// then lands in the final branch rather than here.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}


	/**
	 * Follows the same three-reading comparison as checkTimeOrder1. Only the constant mixed into
	 * state differs, so for the same sequence of clock values it prints the same message.
	 */
	void checkTimeOrder2() {
		state ^= 0x62;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}


	void checkTimeOrder3() {
		state ^= 0x59;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}


	void checkTimeOrder4() {
		state ^= 0x35;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}


	void checkTimeOrder5() {
		state ^= 0x14;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}


	void checkTimeOrder6() {
		state ^= 0x46;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}


	void checkTimeOrder7() {
		state ^= 0x5e;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}


	void checkTimeOrder8() {
		state ^= 0x2a;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}


	void checkTimeOrder9() {
		state ^= 0x37;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}


	/**
	 * Never returns normally. It builds a checked Exception with message "Failed", catches it at
	 * once, and rethrows it wrapped, so every call ends in a RuntimeException.
	 */
	void throwFailure1() {
		state ^= 0xd;
		try {
			Exception ex = new Exception("Failed");
			throw ex;
		} catch (Exception ex) {
			// Wrapping in RuntimeException lets the method omit a throws clause. The original
			// exception is kept as the cause, so getCause().getMessage() yields "Failed" and stack
			// traces show both levels.
			throw new RuntimeException(ex);
		}
	}


	/**
	 * Behaves exactly like throwFailure1; only the constant applied to state differs.
	 */
	void throwFailure2() {
		state ^= 0x22;
		try {
			Exception ex = new Exception("Failed");
			throw ex;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	void throwFailure3() {
		state ^= 0x62;
		try {
			Exception ex = new Exception("Failed");
			throw ex;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	void throwFailure4() {
		state ^= 0x55;
		try {
			Exception ex = new Exception("Failed");
			throw ex;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	void throwFailure5() {
		state ^= 0x50;
		try {
			Exception ex = new Exception("Failed");
			throw ex;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	void throwFailure6() {
		state ^= 0x50;
		try {
			Exception ex = new Exception("Failed");
			throw ex;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	void throwFailure7() {
		state ^= 0x2d;
		try {
			Exception ex = new Exception("Failed");
			throw ex;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	void throwFailure8() {
		state ^= 0x10;
		try {
			Exception ex = new Exception("Failed");
			throw ex;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	void throwFailure9() {
		state ^= 0x24;
		try {
			Exception ex = new Exception("Failed");
			throw ex;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	/**
	 * Prints a single line "Hello" to standard output. The parameter is never dereferenced, so
	 * null or empty arrays behave the same.
	 */
	public static void printHello1(String[] args) {
		String hello = "Hello";
		System.out.println(hello);
	}


	public static void printHello2(String[] args) {
		String hello = "Hello";
		System.out.println(hello);
	}


	public static void printHello3(String[] args) {
		String hello = "Hello";
		System.out.println(hello);
	}


	public static void printHello4(String[] args) {
		String hello = "Hello";
		System.out.println(hello);
	}


	public static void printHello5(String[] args) {
		String hello = "Hello";
		System.out.println(hello);
	}


	public static void printHello6(String[] args) {
		String hello = "Hello";
		System.out.println(hello);
	}


	public static void printHello7(String[] args) {
		String hello = "Hello";
		System.out.println(hello);
	}


	public static void printHello8(String[] args) {
		String hello = "Hello";
		System.out.println(hello);
	}


	public static void printHello9(String[] args) {
		String hello = "Hello";
		System.out.println(hello);
	}


	/**
	 * Each call allocates a new Date for the moment of the call, with millisecond resolution. The
	 * caller receives a mutable object that no other code here holds, and the result is never
	 * null.
	 */
	Date currentDate1() {
		state ^= 0x29;
		Date nowDate = new Date();
		return nowDate;
	}


	Date currentDate2() {
		state ^= 0x11;
		Date nowDate = new Date();
		return nowDate;
	}


	Date currentDate3() {
		state ^= 0x2b;
		Date nowDate = new Date();
		return nowDate;
	}


	Date currentDate4() {
		state ^= 0x13;
		Date nowDate = new Date();
		return nowDate;
	}


	Date currentDate5() {
		state ^= 0x38;
		Date nowDate = new Date();
		return nowDate;
	}


	Date currentDate6() {
		state ^= 0x4f;
		Date nowDate = new Date();
		return nowDate;
	}


	/**
	 * Runs an empty loop a fixed number of times and returns nothing.
	 */
	void idleLoop1() {
		state ^= 0x49;
		int i = 0;
		// The test compares the value before the increment. The checks see 0 through 10, the empty
		// body runs ten times, and i finishes at 11 after the failing 10 < 10 check.
		while (i++ < 10) {
		}
	}


	void idleLoop2() {
		state ^= 0x2f;
		int i = 0;
		while (i++ < 10) {
		}
	}


	void idleLoop3() {
		state ^= 0xd;
		int i = 0;
		while (i++ < 10) {
		}
	}


	void idleLoop4() {
		state ^= 0x34;
		int i = 0;
		while (i++ < 10) {
		}
	}


	void idleLoop5() {
		state ^= 6;
		int i = 0;
		while (i++ < 10) {
		}
	}


	void idleLoop6() {
		state ^= 0xb;
		int i = 0;
		while (i++ < 10) {
		}
	}


	/**
	 * Has the same fixed ten-pass loop as idleLoop1, with a different constant applied to state.
	 */
	void idleLoop7() {
		state ^= 0xd;
		int i = 0;
		while (i++ < 10) {
		}
	}

}
