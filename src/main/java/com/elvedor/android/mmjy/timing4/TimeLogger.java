/*
 * Groups near-identical routines that each perform one fixed action. Clock checks print how three
 * successive wall-clock readings compare, failure methods always throw a RuntimeException wrapping
 * a checked "Failed" exception, date methods return a new Date for now, and idle loops run ten
 * empty passes. Static printers emit Hello. The only shared data is the state field, which each
 * instance method XORs with its own constant and which no result depends on. No method relies on
 * any other having run first, and the static methods need no instance.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TimeLogger {
	// Toggled by the instance methods; never read.
	private int state;

	/**
	 * Chooses between three messages using three separate calls to currentTimeMillis. The choice
	 * reflects clock movement during the method, not a single snapshot.
	 */
	void checkTimeOrder1() {
		state ^= 0x5f;
		// t1 fixes the baseline. Each later comparison reads the clock anew, so a reading that
		// equals t1 in the first test may already have moved on by the second.
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			// Printed only when neither later read is earlier than t1 and the third read still
			// equals t1. For example, 700, 700, 700 lands here, while 700, 700, 701 does not.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}


	void checkTimeOrder2() {
		state ^= 0xa;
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
		state ^= 0x44;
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


	void checkTimeOrder5() {
		state ^= 0x5c;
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
		state ^= 0x1c;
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
		state ^= 0x33;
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
		state ^= 0x3b;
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
	 * Matches checkTimeOrder1 except for the constant XOR-ed into state.
	 */
	void checkTimeOrder9() {
		state ^= 0x48;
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
	 * Throws on every call. A local checked Exception is thrown and caught within the method and
	 * then rethrown inside a RuntimeException, which the compiler does not require callers to
	 * declare.
	 */
	void throwFailure1() {
		state ^= 0x48;
		try {
			Exception ex = new Exception("Failed");
			throw ex;
		} catch (Exception ex) {
			// Passing ex as the constructor argument makes it the cause. The wrapper's own message
			// is derived from the cause, while getCause() returns the original "Failed" exception.
			throw new RuntimeException(ex);
		}
	}


	void throwFailure2() {
		state ^= 0x3d;
		try {
			Exception ex = new Exception("Failed");
			throw ex;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	void throwFailure3() {
		state ^= 0x31;
		try {
			Exception ex = new Exception("Failed");
			throw ex;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	void throwFailure4() {
		state ^= 0x57;
		try {
			Exception ex = new Exception("Failed");
			throw ex;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	void throwFailure5() {
		state ^= 0x5f;
		try {
			Exception ex = new Exception("Failed");
			throw ex;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	void throwFailure6() {
		state ^= 0x40;
		try {
			Exception ex = new Exception("Failed");
			throw ex;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	void throwFailure7() {
		state ^= 0x54;
		try {
			Exception ex = new Exception("Failed");
			throw ex;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	void throwFailure8() {
		state ^= 4;
		try {
			Exception ex = new Exception("Failed");
			throw ex;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	/**
	 * Same wrap-and-rethrow as throwFailure1. It uses the same constant as throwFailure8, so
	 * calling both leaves state unchanged.
	 */
	void throwFailure9() {
		state ^= 4;
		try {
			Exception ex = new Exception("Failed");
			throw ex;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	void throwFailure10() {
		state ^= 0x26;
		try {
			Exception ex = new Exception("Failed");
			throw ex;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	/**
	 * Prints "Hello" on its own line. Its argument is unused, so behaviour does not depend on its
	 * contents or on whether it is null.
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


	/**
	 * Returns a fresh Date holding the current wall-clock time in milliseconds. The object is not
	 * cached, so each caller gets its own mutable instance.
	 */
	Date currentDate1() {
		state ^= 0x54;
		Date nowDate = new Date();
		return nowDate;
	}


	/**
	 * Uses the same constant as currentDate1, so a call to each restores state to its prior value.
	 * The returned Date is again new.
	 */
	Date currentDate2() {
		state ^= 0x54;
		Date nowDate = new Date();
		return nowDate;
	}


	Date currentDate3() {
		state ^= 0x51;
		Date nowDate = new Date();
		return nowDate;
	}


	Date currentDate4() {
		state ^= 0x28;
		Date nowDate = new Date();
		return nowDate;
	}


	Date currentDate5() {
		state ^= 0x13;
		Date nowDate = new Date();
		return nowDate;
	}


	Date currentDate6() {
		state ^= 0x21;
		Date nowDate = new Date();
		return nowDate;
	}


	/**
	 * Executes a loop with an empty body and no side effect other than the change to state.
	 */
	void idleLoop1() {
		state ^= 0x62;
		int i = 0;
		// Evaluates i before incrementing it: the tested values run 0 through 10, the body runs
		// ten times, and the loop exits with i equal to 11.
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
		state ^= 0x33;
		int i = 0;
		while (i++ < 10) {
		}
	}


	void idleLoop5() {
		state ^= 0x60;
		int i = 0;
		while (i++ < 10) {
		}
	}


	void idleLoop6() {
		state ^= 0x16;
		int i = 0;
		while (i++ < 10) {
		}
	}


	void idleLoop7() {
		state ^= 0x49;
		int i = 0;
		while (i++ < 10) {
		}
	}


	/**
	 * The last of the idle loops; it performs the same ten passes as idleLoop1 with a different
	 * state constant.
	 */
	void idleLoop8() {
		state ^= 0x47;
		int i = 0;
		while (i++ < 10) {
		}
	}

}
