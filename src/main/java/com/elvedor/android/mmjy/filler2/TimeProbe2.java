/*
 * Each instance method XORs the private int mixState with its own constant. It then does one of
 * four things: return a fresh current-time Date, throw a wrapped failure, compare three clock
 * reads and print the outcome, or spin an empty ten-pass loop. The static methods only print Hello
 * and leave mixState alone. The methods are independent of each other and may be called in any
 * order. The resulting mixState is the XOR of the constants of every call made, counting each call
 * each time it runs.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class TimeProbe2 {
	/**
	 * Defaults to 0. Pairs of methods that share a constant cancel out: getCurrentDate and
	 * raiseCrash (25), busyWait and getInstant (11), stallLoop and yieldLoop (72). For example,
	 * getCurrentDate takes 0 to 25, and raiseCrash then brings it back to 25 ^ 25 = 0.
	 */
	private int mixState;

	void raiseFailure() {
		// The state is toggled before the throw, so it changes even though the call never returns
		// normally.
		mixState ^= 52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Turns the checked Exception into an unchecked one so no throws clause is needed; the
			// cause keeps the message Failed.
			throw new RuntimeException(e);
		}
	}

	Date getDate() {
		mixState ^= 13;
		return new Date();
	}

	void checkClockDrift () {
		mixState ^= 55;
		long start = System.currentTimeMillis();
		// start and the two later reads are separate calls, so the branch chosen shows how much
		// wall-clock time passed between them, at millisecond resolution. If the system clock is
		// set back between reads, the first branch runs.
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockJump () {
		mixState ^= 5;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getTimestamp() {
		mixState ^= 75;
		return new Date();
	}

	void checkClockStep () {
		mixState ^= 66;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getCurrentDate() {
		mixState ^= 25;
		return new Date();
	}

	void checkClockTick () {
		mixState ^= 37;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseFault() {
		mixState ^= 65;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockSync () {
		mixState ^= 40;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseError() {
		mixState ^= 31;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseAbort() {
		mixState ^= 21;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getNowDate() {
		mixState ^= 70;
		return new Date();
	}

	void checkClockRate () {
		mixState ^= 87;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Static and ignores args; it prints Hello and has no access to mixState.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	void checkClockSkew () {
		mixState ^= 60;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockPhase () {
		// Uses 55 like checkClockDrift, so running both restores mixState to its earlier value.
		mixState ^= 55;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void greetUser(String[] args) {
		System.out.println("Hello");
	}

	void raiseCrash() {
		mixState ^= 25;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getClockDate() {
		mixState ^= 68;
		return new Date();
	}

	Date getSystemDate() {
		mixState ^= 86;
		return new Date();
	}

	void raiseStop() {
		mixState ^= 100;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getInstant() {
		// Returns a new Date for the current time; two Dates made in the same millisecond compare
		// equal.
		mixState ^= 11;
		return new Date();
	}

	Date getMoment() {
		mixState ^= 58;
		return new Date();
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	public static void logHello(String[] args) {
		System.out.println("Hello");
	}

	Date getStamp() {
		mixState ^= 96;
		return new Date();
	}

	void checkClockWarp () {
		mixState ^= 73;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	void spinLoop() {
		mixState ^= 43;
		for (int LC=0;LC<10;LC++) { }
	}

	void idleLoop() {
		mixState ^= 79;
		for (int LC=0;LC<10;LC++) { }
	}

	void busyWait() {
		mixState ^= 11;
		for (int LC=0;LC<10;LC++) { }
	}

	void delayLoop() {
		mixState ^= 33;
		for (int LC=0;LC<10;LC++) { }
	}

	void stallLoop() {
		mixState ^= 72;
		for (int LC=0;LC<10;LC++) { }
	}

	void burnCycles() {
		mixState ^= 82;
		for (int LC=0;LC<10;LC++) { }
	}

	void pauseCycles() {
		mixState ^= 76;
		for (int LC=0;LC<10;LC++) { }
	}

	/**
	 * Ten empty passes with a local counter; apart from the XOR with 12, nothing observable
	 * happens.
	 */
	void holdLoop() {
		mixState ^= 12;
		for (int LC=0;LC<10;LC++) { }
	}

	void sleepLoop() {
		mixState ^= 20;
		for (int LC=0;LC<10;LC++) { }
	}

	void yieldLoop() {
		mixState ^= 72;
		for (int LC=0;LC<10;LC++) { }
	}
}
