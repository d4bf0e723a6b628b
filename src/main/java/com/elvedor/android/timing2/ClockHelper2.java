/*
 * Prints whether the wall clock appeared to run backwards, stand still or move forward across
 * repeated reads. It also offers methods that return a new Date, methods that always throw a
 * wrapped exception, a dozen static greeting printers and fixed ten-step loops. Each instance
 * method XORs its own constant into the shared mixState field before doing anything else. XOR is
 * order-independent and self-cancelling, so the field reflects only which methods ran an odd
 * number of times. The static printers never read or write that field, and no method depends on
 * another having run first.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockHelper2 {

	/**
	 * Defaults to 0. throwFailureA and throwFailureG both apply 0x28, and checkClockDrift and
	 * currentDateG both apply 0xd, so each of those pairs cancels when run once apiece.
	 */
	private int mixState;

	/**
	 * Static and ignores args. The printHello methods up to printHelloL print the same line and
	 * leave mixState alone.
	 */
	public static void printHelloA(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloB(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloC(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Never completes normally. The checked Exception is caught immediately and rethrown as a
	 * RuntimeException that carries it as the cause, so callers need no throws clause. The XOR has
	 * already been applied.
	 */
	void throwFailureA() {
		mixState ^= 0x28;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloD(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloE(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloF(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call allocates a new Date set to the current time. From a zero start, this method
	 * (0x36) followed by currentDateB (0x3d) gives 0x0b.
	 */
	Date currentDateA() {
		mixState ^= 0x36;
		return new Date();
	}

	public static void printHelloG(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateB() {
		mixState ^= 0x3d;
		return new Date();
	}

	/**
	 * Takes one baseline reading, then reads the clock again in each comparison. The second read
	 * decides the first branch and the third decides between the last two.
	 */
	void checkClockDrift() {
		mixState ^= 0xd;
		final long start = System.currentTimeMillis();

		// Each comparison reads the clock again.
		if (System.currentTimeMillis() < start) {
			// Reachable because currentTimeMillis follows the adjustable wall clock: a later read
			// can be smaller than start if the system time is set back.
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			// For example, start 1000, second read 1000, third read 1002: the second read is not
			// less than start, and the third is not equal to it, so this prints.
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateC() {
		mixState ^= 0x3b;
		return new Date();
	}

	public static void printHelloH(String[] args) {
		System.out.println("Hello");
	}

	void throwFailureB() {
		mixState ^= 0x50;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureC() {
		mixState ^= 0x57;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDriftA() {
		mixState ^= 0x35;
		final long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDriftB() {
		mixState ^= 0x1c;
		final long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureD() {
		mixState ^= 0xe;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateD() {
		mixState ^= 0x2f;
		return new Date();
	}

	Date currentDateE() {
		mixState ^= 0x32;
		return new Date();
	}

	void throwFailureE() {
		mixState ^= 0x10;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateF() {
		mixState ^= 2;
		return new Date();
	}

	void checkClockDriftC() {
		mixState ^= 0x4c;
		final long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureF() {
		mixState ^= 0x31;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDriftD() {
		mixState ^= 0x3a;
		final long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateG() {
		mixState ^= 0xd;
		return new Date();
	}

	public static void printHelloI(String[] args) {
		System.out.println("Hello");
	}

	void throwFailureG() {
		mixState ^= 0x28;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloJ(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDriftE() {
		mixState ^= 0x4b;
		final long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDriftF() {
		mixState ^= 0x2b;
		final long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDriftG() {
		mixState ^= 0x43;
		final long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloK(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDriftH() {
		mixState ^= 0x64;
		final long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Mask 0xb matches the 0x0b left by currentDateA then currentDateB from zero, so calling this
	 * afterwards restores 0 before it throws.
	 */
	void throwFailureH() {
		mixState ^= 0xb;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloL(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateH() {
		mixState ^= 0x3c;
		return new Date();
	}

	/**
	 * The ten-iteration loop changes no state, so the XOR of 0x1f is the only lasting effect of a
	 * call.
	 */
	void spinLoopA() {
		mixState ^= 0x1f;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopB() {
		mixState ^= 4;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopC() {
		mixState ^= 0x12;
		for (int i = 0; i < 10; i++) {

		}
	}
}
