/*
 * Provides many standalone methods for checking wall-clock readings, creating Date objects,
 * throwing a wrapped failure, printing a greeting, or looping briefly. Each instance method first
 * XORs a distinct constant into one private int and then does its own task. That int is the only
 * state the methods share. Static greeting methods ignore their argument and need no instance, and
 * no method depends on another having run first.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockTracer {

	/**
	 * Holds the running XOR of the constants applied by each instance call. An even number of
	 * calls to one method cancels that method's contribution, for example 0x4c applied twice
	 * returns state to its prior value.
	 */
	private int state;

	/**
	 * Always throws: a checked Exception("Failed") is caught at once and rethrown as a
	 * RuntimeException cause. The XOR into state has already taken effect, so the change is not
	 * undone.
	 */
	void throwWrappedFailureA() {
		state ^= 0x4c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new Date capturing the current millisecond time; every call allocates
	 * a separate object.
	 */
	Date currentDateA() {
		state ^= 0x40;
		return new Date();
	}

	/**
	 * Static and prints "Hello" with a newline regardless of args contents, including null or
	 * empty arrays.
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

	public static void printGreetingD(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedFailureB() {
		state ^= 0x2f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateB() {
		state ^= 0x35;
		return new Date();
	}

	/**
	 * Compares a saved reading against two later, independent reads. Example: timeA=5000, first
	 * re-read 5000 is not less, second re-read 5000 is equal, so it prints "Time stood still!". If
	 * the second re-read had ticked to 5001, it would print the forward message instead, even
	 * though the first re-read matched.
	 */
	void compareClockA() {
		state ^= 0x4c;
		final long timeA = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockB() {
		state ^= 0x33;
		final long timeA = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateC() {
		state ^= 0x5;
		return new Date();
	}

	Date currentDateD() {
		state ^= 0x2;
		return new Date();
	}

	void throwWrappedFailureC() {
		state ^= 0x3b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailureD() {
		state ^= 0x5e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailureE() {
		state ^= 0x31;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailureF() {
		state ^= 0x56;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateE() {
		state ^= 0x21;
		return new Date();
	}

	void compareClockC() {
		state ^= 0x14;
		final long timeA = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreetingE(String[] args) {
		System.out.println("Hello");
	}

	void compareClockD() {
		state ^= 0x4f;
		final long timeA = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailureG() {
		state ^= 0x5b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailureH() {
		state ^= 0x5;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateF() {
		state ^= 0x5d;
		return new Date();
	}

	public static void printGreetingF(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingG(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingH(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedFailureI() {
		state ^= 0x11;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateG() {
		state ^= 0x5;
		return new Date();
	}

	Date currentDateH() {
		state ^= 0x4e;
		return new Date();
	}

	Date currentDateI() {
		state ^= 0x43;
		return new Date();
	}

	void compareClockE() {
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

	void compareClockF() {
		state ^= 0x11;
		final long timeA = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateJ() {
		state ^= 0x36;
		return new Date();
	}

	void throwWrappedFailureJ() {
		state ^= 0x60;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailureK() {
		state ^= 0x59;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateK() {
		state ^= 0x2a;
		return new Date();
	}

	/**
	 * Counts ten empty iterations and returns nothing; apart from the state XOR the call leaves no
	 * visible effect.
	 */
	void spinA() {
		state ^= 0x13;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinB() {
		state ^= 0x4c;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinC() {
		state ^= 0x36;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinD() {
		state ^= 0x41;
		for (int i = 0; i < 10; i++)
			;
	}

}
