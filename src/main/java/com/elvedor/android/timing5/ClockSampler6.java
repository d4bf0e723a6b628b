/*
 * Collects independent methods that compare successive wall-clock readings, return new Date
 * objects, raise a RuntimeException wrapping a checked one, print "Hello" from static methods, or
 * run an empty ten-step loop. No method calls another, and none returns data to another. The
 * instance methods share one private int that each flips with its own constant before doing its
 * work. The static greeting methods use no fields, so they can run without an instance.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockSampler6 {

	/**
	 * Each instance method XORs a fixed constant into this value. XOR is commutative and
	 * self-inverse, so the result depends only on how many times each method was called, counted
	 * odd or even, not on call order.
	 */
	private int state;

	/**
	 * Takes one baseline reading, then compares fresh readings against it. Because the clock is
	 * read again in each condition, the printed message reflects two separate later samples, not
	 * one. Example: timeA=2000, first re-read 2001 (not less), second re-read 2001 (not equal), so
	 * it prints "Ok, time still moving forward".
	 */
	void compareClockA() {
		state ^= 0x5;
		final long timeA = System.currentTimeMillis();
		// Only a clock that moved backward between the two reads, such as after a system time
		// change, makes this true; currentTimeMillis gives no monotonic guarantee.
		if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeA) {
			// Reached when the re-read matched or exceeded timeA and the next read equals timeA
			// exactly, which happens when both fall in the same millisecond tick.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockB() {
		state ^= 0x20;
		final long timeA = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockC() {
		state ^= 0x3d;
		final long timeA = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockD() {
		state ^= 0x49;
		final long timeA = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Never returns normally. The checked Exception is thrown and caught in place and rethrown as
	 * a RuntimeException cause, so callers need no catch or throws; the state change has already
	 * happened.
	 */
	void throwWrappedFailureA() {
		state ^= 0x38;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailureB() {
		state ^= 0x56;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static, independent of args; passing null does not fail because args is never read.
	 */
	public static void printGreetingA(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingB(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingC(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a new Date at call time; callers own the object and may mutate it without affecting
	 * later calls.
	 */
	Date currentDateA() {
		state ^= 0x3a;
		return new Date();
	}

	void throwWrappedFailureC() {
		state ^= 0x6;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateB() {
		state ^= 0x4a;
		return new Date();
	}

	public static void printGreetingD(String[] args) {
		System.out.println("Hello");
	}

	void compareClockE() {
		state ^= 0x17;
		final long timeA = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailureD() {
		state ^= 0x54;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateC() {
		state ^= 0xf;
		return new Date();
	}

	void throwWrappedFailureE() {
		state ^= 0x2d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreetingE(String[] args) {
		System.out.println("Hello");
	}

	void compareClockF() {
		state ^= 0x2f;
		final long timeA = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreetingF(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingG(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedFailureF() {
		state ^= 0x6;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailureG() {
		state ^= 0x34;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreetingH(String[] args) {
		System.out.println("Hello");
	}

	void compareClockG() {
		state ^= 0x45;
		final long timeA = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockH() {
		state ^= 0x4a;
		final long timeA = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateD() {
		state ^= 0x2c;
		return new Date();
	}

	public static void printGreetingI(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateE() {
		state ^= 0x43;
		return new Date();
	}

	void compareClockI() {
		state ^= 0x63;
		final long timeA = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailureH() {
		state ^= 0x4;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateF() {
		state ^= 0x2f;
		return new Date();
	}
	
	Date currentDateG() {
		state ^= 0x62;
		return new Date();
	}
	
	/**
	 * Does no work beyond flipping state; the loop variable is local and discarded.
	 */
	void spinA() {
		state ^= 0x24;
		// The trailing semicolon is the entire loop body, so the loop only counts from 0 to 9.
		for (int i = 0; i < 10; i++); 
	}
	
	void spinB() {
		state ^= 0x4f;
		for (int i = 0; i < 10; i++); 
	}
	
	void spinC() {
		state ^= 0x64;
		for (int i = 0; i < 10; i++); 
	}
	
	void spinD() {
		state ^= 0x5a;
		for (int i = 0; i < 10; i++); 
	}
	
	void spinE() {
		state ^= 0x17;
		for (int i = 0; i < 10; i++); 
	}
	
	void spinF() {
		state ^= 0x56;
		for (int i = 0; i < 10; i++); 
	}
	
	void spinG() {
		state ^= 0x8;
		for (int i = 0; i < 10; i++); 
	}
}
