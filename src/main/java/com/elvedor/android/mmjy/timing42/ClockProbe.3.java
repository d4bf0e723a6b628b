/*
 * Holds a set of small instance probes that each first XOR a fixed mask into the per-object
 * hashState and then do one fixed action. There are four kinds of action: spin a counter to ten,
 * compare two reads of the wall clock and print the result, throw a wrapped exception, or return a
 * new Date. The static greeting methods are separate from these. They never touch hashState and
 * only print Hello. No probe calls another, so callers may invoke them in any order.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ClockProbe {

	/**
	 * The loop has no effect except advancing counter from 0 to 10. When it exits, counter is 10
	 * and nothing is returned or printed.
	 */
	void burnCycles() {
		int mask=13;
		// XOR toggles bits, so calling the same probe twice restores the earlier value: 0 ^ 13 =
		// 13, then 13 ^ 13 = 0. Because XOR is commutative, the final hashState depends only on
		// which masks were applied an odd number of times, not on call order.
		hashState ^= mask;
		int counter=0;
		while (counter < 10) {
			++counter;
		}
	}

	void stallCycle() {
		int mask=36;
		hashState ^= mask;
		int counter=0;
		while (counter < 10) {
			++counter;
		}
	}

	/**
	 * Each ClockProbe instance has its own copy, starting at 0. Java lets the field be declared
	 * after the methods that use it.
	 */
	private int hashState = 0;

	/**
	 * Being static, this method has no instance and cannot reach hashState. The args array is
	 * ignored, so null or an empty array behaves the same.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	void pauseBriefly() {
		int mask=17;
		hashState ^= mask;
		int counter=0;
		while (counter < 10) {
			++counter;
		}
	}

	/**
	 * System.currentTimeMillis is the adjustable wall clock, so a later read can be smaller than
	 * start if the system time is set back. That is the only way the first branch can be taken.
	 */
	void inspectClockSkew() {
		int mask=53;
		hashState ^= mask;
		long start = System.currentTimeMillis();
		// Each condition reads the clock again. With start = 1000, this check may read 1000 (not
		// less) and the next may read 1001 (not equal), which prints the forward message.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void sampleClockJitter() {
		int mask=89;
		hashState ^= mask;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void outputHello(String[] args) {
		System.out.println("Hello");
	}

	void busyWait() {
		int mask=8;
		hashState ^= mask;
		int counter=0;
		while (counter < 10) {
			++counter;
		}
	}

	/**
	 * The method always ends by throwing. The caller gets a RuntimeException whose getCause() is
	 * the Exception carrying the message "Failed". The mask has already been applied when the
	 * throw happens.
	 */
	void rethrowFailure() {
		int mask=56;
		hashState ^= mask;
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			// Wrapping in an unchecked exception lets the method omit a throws clause. The
			// original exception stays reachable as the cause.
			throw new RuntimeException(cause);
		}
	}

	/**
	 * A new Date holding the current time is made on every call, so changing the returned object
	 * does not affect later results.
	 */
	Date obtainDate() {
		int mask=91;
		hashState ^= mask;
		Date now = new Date();
		return now;
	}

	Date snapshotDate() {
		int mask=9;
		hashState ^= mask;
		Date now = new Date();
		return now;
	}

	void triggerFailure() {
		int mask=61;
		hashState ^= mask;
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	void signalWrappedFault() {
		int mask=80;
		hashState ^= mask;
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	void raiseFault() {
		int mask=96;
		hashState ^= mask;
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	void signalFailure() {
		int mask=70;
		hashState ^= mask;
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	public static void greetHello(String[] args) {
		System.out.println("Hello");
	}

	void checkClockFlow() {
		int mask=43;
		hashState ^= mask;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void watchClockSkew() {
		int mask=35;
		hashState ^= mask;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date sampleDate() {
		int mask=33;
		hashState ^= mask;
		Date now = new Date();
		return now;
	}

	void logClockStep() {
		int mask=58;
		hashState ^= mask;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void echoHello(String[] args) {
		System.out.println("Hello");
	}

	public static void writeHello(String[] args) {
		System.out.println("Hello");
	}

	Date readCurrentDate() {
		int mask=5;
		hashState ^= mask;
		Date now = new Date();
		return now;
	}

	void probeClockDrift() {
		int mask=18;
		hashState ^= mask;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void idleLoop() {
		// idleLoop, watchClockSkew and throwChainedFault all use 35. Calling any two of them
		// leaves hashState as it was: x ^ 35 ^ 35 = x.
		int mask=35;
		hashState ^= mask;
		int counter=0;
		while (counter < 10) {
			++counter;
		}
	}

	void verifyClockOrder() {
		int mask=59;
		hashState ^= mask;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date fetchNowDate() {
		int mask=22;
		hashState ^= mask;
		Date now = new Date();
		return now;
	}

	public static void logHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * This method behaves like the other fault probes. Only the mask, 86, is different.
	 */
	void throwWrappedFault() {
		int mask=86;
		hashState ^= mask;
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	void throwChainedFault() {
		int mask=35;
		hashState ^= mask;
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	public static void shoutHello(String[] args) {
		System.out.println("Hello");
	}

	void spinIdle() {
		int mask=100;
		hashState ^= mask;
		int counter=0;
		while (counter < 10) {
			++counter;
		}
	}

	void raiseWrappedFault() {
		int mask=20;
		hashState ^= mask;
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	void abortWithFailure() {
		int mask=49;
		hashState ^= mask;
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	void checkClockSteady() {
		int mask=42;
		hashState ^= mask;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void broadcastHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints Hello plus the line separator on standard output. It takes no part in the hashState
	 * toggling.
	 */
	public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}
}
