/*
 * A second, independent set of bit-flipping methods with its own private int, following the same
 * four patterns: clock-comparison messages, a fresh Date, a forced RuntimeException, or an empty
 * counting loop. Each instance method first XORs a constant into the field and never reads it back
 * for any decision. Static printGreeting methods ignore their argument and only print. The field
 * is separate from any other class's, and its value depends only on which constants have been
 * applied an odd number of times, not on call order.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

/** Filler methods that only flip bits of a private field, print fixed messages or throw. */
public class TimeDecoyTwo {

	/**
	 * Starts at 0 as an int default. Because XOR is its own inverse, any constant applied twice
	 * drops out: 0x3a ^ 7 = 0x3d, and applying 7 again gives 0x3a. The ^= is not atomic, so
	 * concurrent callers on one instance must synchronize themselves.
	 */
	private int scrambleState;
	
	/**
	 * Static and stateless; args is not used, so null is accepted.
	 */
	public static void printGreeting1(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDrift1() {
		scrambleState ^= 0x3a;
		// The later comparisons each take a fresh reading rather than reusing one. For example,
		// with start 500, a second read of 501 makes the first test false, and a third read of 502
		// makes the equality test false, giving the forward message.
		long start = System.currentTimeMillis();
		
		// True only if the wall clock has been set back between readings.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWithWrap1() {
		// Shares constant 2 with currentDate8, so calling both leaves the field as before: 0x15 ^
		// 2 ^ 2 = 0x15.
		scrambleState ^= 2;
		// The catch turns the checked Exception into an unchecked RuntimeException carrying it as
		// the cause. Every call therefore throws, after the XOR has already been applied.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithWrap2() {
		scrambleState ^= 4;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDrift2() {
		scrambleState ^= 7;
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate1() {
		// Flips the field first, then returns a newly allocated Date set to the current time;
		// callers get a distinct object on each call.
		scrambleState ^= 0x15;
		
		return new Date();
	}

	public static void printGreeting2(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate2() {
		scrambleState ^= 0x60;
		
		return new Date();
	}

	Date currentDate3() {
		scrambleState ^= 0x46;
		
		return new Date();
	}

	Date currentDate4() {
		scrambleState ^= 0x14;
		
		return new Date();
	}

	public static void printGreeting3(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate5() {
		scrambleState ^= 0x28;
		
		return new Date();
	}

	void checkClockDrift3() {
		scrambleState ^= 0x1d;
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreeting4(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting5(String[] args) {
		System.out.println("Hello");
	}

	void failWithWrap3() {
		scrambleState ^= 1;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithWrap4() {
		scrambleState ^= 0x30;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting6(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDrift4() {
		scrambleState ^= 0x62;
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift5() {
		// 0x17 appears nowhere else in this class, so only a second checkClockDrift5 call undoes
		// it.
		scrambleState ^= 0x17;
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate6() {
		scrambleState ^= 0x5d;
		
		return new Date();
	}

	public static void printGreeting7(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting8(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting9(String[] args) {
		System.out.println("Hello");
	}

	void failWithWrap5() {
		scrambleState ^= 0x2a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate7() {
		scrambleState ^= 0x1a;
		
		return new Date();
	}

	Date currentDate8() {
		scrambleState ^= 2;
		
		return new Date();
	}

	void failWithWrap6() {
		// Same 0x2b as checkClockDrift6, so one call of each cancels.
		scrambleState ^= 0x2b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithWrap7() {
		scrambleState ^= 0x2e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate9() {
		scrambleState ^= 0x4f;
		
		return new Date();
	}

	void checkClockDrift6() {
		scrambleState ^= 0x2b;
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift7() {
		scrambleState ^= 0x3e;
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWithWrap8() {
		scrambleState ^= 0x26;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting10(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting11(String[] args) {
		System.out.println("Hello");
	}

	void spinIdle1() {
		int i;
	
		scrambleState ^= 0x3c;
		// The loop body is the lone semicolon, so the ten steps change only the local i, which
		// goes out of scope; only the XOR persists.
		for (i = 0; i < 10; i ++);
	}

	void spinIdle2() {
		int i;
	
		scrambleState ^= 0x12;
		for (i = 0; i < 10; i ++);
	}

	void spinIdle3() {
		int i;
	
		scrambleState ^= 0x5e;
		for (i = 0; i < 10; i ++);
	}

	void spinIdle4() {
		int i;
	
		scrambleState ^= 0x42;
		for (i = 0; i < 10; i ++);
	}

	void spinIdle5() {
		int i;
	
		// 0x43 differs from spinIdle4's 0x42 in one bit, so running both flips just bit 0 overall.
		scrambleState ^= 0x43;
		for (i = 0; i < 10; i ++);
	}

}
