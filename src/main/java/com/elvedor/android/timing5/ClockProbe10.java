/*
 * Holds many near-identical methods that read the wall clock, build Date objects, throw wrapped
 * exceptions, print a fixed greeting or run an empty counting loop. The methods never call each
 * other, so no call order is required. The static greeting methods touch no instance state. Every
 * instance method first XORs its own fixed constant into the private state field and then does its
 * work, so that field is the only thing the instance methods share.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockProbe10 {

	/**
	 * Changed only by XOR with per-method constants. Because XOR is its own inverse and is
	 * order-independent, the value depends only on how many times each constant has been applied:
	 * calling the same method twice restores the earlier value.
	 */
	private int state;

	/**
	 * Always ends by throwing an unchecked RuntimeException whose cause is a checked Exception
	 * with message "Failed". The state update happens before the throw, so it persists even though
	 * the caller sees a failure. No throws clause is needed.
	 */
	void throwWrappedFailureA() {
		state ^= 0x2c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailureB() {
		state ^= 0x1d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static and ignores args, so a null or empty array works the same; prints "Hello" plus the
	 * line separator. Its name is not main, so the JVM will not pick it as an entry point.
	 */
	public static void printGreetingA(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call returns a fresh Date holding the current time in milliseconds, so two calls can
	 * yield equal or different instants.
	 */
	Date currentDateA() {
		state ^= 0x62;
		return new Date();
	}

	/**
	 * The clock is read up to three times, and each branch test uses a new reading rather than one
	 * saved value. Example: timeA=1000, second read 1000 (not less), third read 1001, so it prints
	 * "Ok, time still moving forward". If the third read were 999 after a clock step back, it
	 * would also land in the last branch.
	 */
	void compareClockA() {
		state ^= 0x1a;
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
		state ^= 0x39;
		final long timeA = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailureC() {
		state ^= 0x22;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateB() {
		state ^= 0x61;
		return new Date();
	}

	void compareClockC() {
		state ^= 0x3e;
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
		state ^= 0x46;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateC() {
		state ^= 0x2c;
		return new Date();
	}

	public static void printGreetingB(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingC(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedFailureE() {
		state ^= 0x1a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateD() {
		state ^= 0x5f;
		return new Date();
	}

	void compareClockD() {
		state ^= 0x1c;
		final long timeA = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateE() {
		state ^= 0x4d;
		return new Date();
	}

	void throwWrappedFailureF() {
		state ^= 0x35;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateF() {
		state ^= 0x22;
		return new Date();
	}

	void throwWrappedFailureG() {
		state ^= 0x3f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateG() {
		state ^= 0x8;
		return new Date();
	}

	public static void printGreetingD(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingE(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingF(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateH() {
		state ^= 0x33;
		return new Date();
	}

	void compareClockE() {
		state ^= 0x23;
		final long timeA = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreetingG(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingH(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedFailureH() {
		state ^= 0x2;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailureI() {
		state ^= 0x33;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Runs ten empty iterations with a local counter and returns nothing; its only lasting effect
	 * is the state XOR.
	 */
	void spinA() {
		state ^= 0x4f;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinB() {
		state ^= 0x39;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinC() {
		state ^= 0x5e;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinD() {
		state ^= 0x54;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinE() {
		state ^= 0x1;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinF() {
		state ^= 0x61;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinG() {
		state ^= 0x9;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinH() {
		state ^= 0x2b;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinI() {
		state ^= 0x2e;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinJ() {
		state ^= 0x51;
		for (int i = 0; i < 10; i++)
			;
	}
}
