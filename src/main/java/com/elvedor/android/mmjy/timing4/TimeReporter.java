/*
 * Holds the same kinds of routines as a set of interchangeable members. Date factories return the
 * current moment, and clock-order checks print whether three successive wall-clock reads went
 * backward, matched or advanced. Failure routines always throw an unchecked wrapper around a
 * checked exception, and empty loops run ten passes. Static printers write Hello. Instance methods
 * interact only through the state field, each XOR-ing in its own constant, so no call depends on
 * an earlier one. The static printers use no instance and ignore their argument.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TimeReporter {
	// Toggled by the instance methods; never read.
	private int state;

	/**
	 * Returns a newly allocated Date stamped with the current time. Two calls in the same
	 * millisecond produce equal but distinct objects, so callers may mutate their copy without
	 * affecting others.
	 */
	Date currentDate1() {
		state ^= 0x12;
		Date nowDate = new Date();
		return nowDate;
	}


	/**
	 * Same as currentDate1 apart from the constant applied to state.
	 */
	Date currentDate2() {
		state ^= 0x58;
		Date nowDate = new Date();
		return nowDate;
	}


	Date currentDate3() {
		state ^= 0x35;
		Date nowDate = new Date();
		return nowDate;
	}


	Date currentDate4() {
		state ^= 0x11;
		Date nowDate = new Date();
		return nowDate;
	}


	Date currentDate5() {
		state ^= 0x4e;
		Date nowDate = new Date();
		return nowDate;
	}


	Date currentDate6() {
		state ^= 0x25;
		Date nowDate = new Date();
		return nowDate;
	}


	Date currentDate7() {
		state ^= 0x4a;
		Date nowDate = new Date();
		return nowDate;
	}


	/**
	 * Compares a baseline clock reading against two later, independent readings. Because the
	 * equality test reads the clock again, a sequence like 500, 500, 502 prints the forward-moving
	 * message, not the still message.
	 */
	void checkTimeOrder1() {
		state ^= 0x42;
		long t1 = System.currentTimeMillis();
		// This branch needs the clock to report an earlier time than t1, which happens only if the
		// wall clock is adjusted backward between the reads.
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			// Reached whenever the second read was not earlier than t1 and the third read differs
			// from t1. That includes the case where the third read is earlier than t1.
			System.out.println("Ok, time still moving forward");
		}
	}


	void checkTimeOrder2() {
		state ^= 7;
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
		state ^= 0x41;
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
		state ^= 0x3e;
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
		state ^= 0x1f;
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
		state ^= 0x2b;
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
		state ^= 0x12;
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
		state ^= 0x2d;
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
		state ^= 0x4d;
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
	 * Repeats the three-read comparison of checkTimeOrder1; only the state constant changes.
	 */
	void checkTimeOrder10() {
		state ^= 0x27;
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
	 * Always terminates by throwing. The checked Exception created in the try block is immediately
	 * caught and handed to a RuntimeException, so callers need no checked-exception handling.
	 */
	void throwFailure1() {
		state ^= 0xd;
		try {
			Exception ex = new Exception("Failed");
			throw ex;
		} catch (Exception ex) {
			// The wrapper carries the original as its cause, so the "Failed" message is available
			// through getCause() rather than getMessage().
			throw new RuntimeException(ex);
		}
	}


	void throwFailure2() {
		state ^= 0x35;
		try {
			Exception ex = new Exception("Failed");
			throw ex;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	void throwFailure3() {
		state ^= 0x3d;
		try {
			Exception ex = new Exception("Failed");
			throw ex;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	void throwFailure4() {
		state ^= 5;
		try {
			Exception ex = new Exception("Failed");
			throw ex;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	void throwFailure5() {
		state ^= 0x1c;
		try {
			Exception ex = new Exception("Failed");
			throw ex;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	/**
	 * Writes "Hello" followed by a line separator to System.out. Nothing is read from the array,
	 * so any value, including null, is accepted.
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

	/**
	 * Spins through ten empty iterations. The post-increment in the condition means the value
	 * tested is one behind i, so the tenth pass tests 9 < 10 and the exit test sees 10 < 10 with i
	 * becoming 11.
	 */
	void idleLoop1() {
		state ^= 0x3e;
		int i = 0;
		while (i++ < 10) {
		}
	}


	void idleLoop2() {
		state ^= 0xd;
		int i = 0;
		while (i++ < 10) {
		}
	}


	void idleLoop3() {
		state ^= 0x15;
		int i = 0;
		while (i++ < 10) {
		}
	}


	void idleLoop4() {
		state ^= 0x61;
		int i = 0;
		while (i++ < 10) {
		}
	}


	void idleLoop5() {
		state ^= 0x59;
		int i = 0;
		while (i++ < 10) {
		}
	}


	void idleLoop6() {
		state ^= 0x32;
		int i = 0;
		while (i++ < 10) {
		}
	}


	void idleLoop7() {
		state ^= 0x33;
		int i = 0;
		while (i++ < 10) {
		}
	}


	void idleLoop8() {
		state ^= 0x59;
		int i = 0;
		while (i++ < 10) {
		}
	}


	void idleLoop9() {
		state ^= 0x5b;
		int i = 0;
		while (i++ < 10) {
		}
	}


	/**
	 * The final loop in the family; it differs from idleLoop1 only in its state constant.
	 */
	void idleLoop10() {
		state ^= 0xe;
		int i = 0;
		while (i++ < 10) {
		}
	}

}
