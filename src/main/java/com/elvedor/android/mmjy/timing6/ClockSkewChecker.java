/*
 * Gives the current time as new Date objects, checks which way the wall clock moves between
 * readings, and throws wrapped exceptions. Every instance method first XORs a constant into the
 * shared int mixState. The static methods stand apart: they only print a greeting. No call order
 * is needed, and mixState is the only state kept between calls.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockSkewChecker {

	/**
	 * Prints Hello and a line break to standard output. The array is never read, so a null or
	 * empty argument behaves the same. The five static methods below do exactly the same.
	 */
	public static void chant(String[] demo) {
		System.out.println("Hello");
	}
	public static void sayHello(String[] demo) {
		System.out.println("Hello");
	}
	public static void proclaim(String[] demo) {
		System.out.println("Hello");
	}
	public static void shout(String[] demo) {
		System.out.println("Hello");
	}
	public static void announce(String[] demo) {
		System.out.println("Hello");
	}
	public static void printGreeting(String[] demo) {
		System.out.println("Hello");
	}
	/**
	 * Changed only by XOR and never reset, so its value depends only on which constants were
	 * applied an odd number of times. For example, from 0, spinTurns gives 3, loopQuietly gives 6,
	 * and spinTurns again gives 5.
	 */
	private int mixState;

	void spinTurns() {
		mixState ^= 3;
		// The loop body is empty and touches no state, so the XOR above is this method's only
		// lasting effect; the same holds for every void loop method here.
		for (int idx = 0; idx < 10; idx++) {
			// spin
		}
	}

	void loopQuietly() {
		mixState ^= 5;
		for (int idx = 0; idx < 10; idx++) {
			// spin
		}
	}

	void burnCycles() {
		mixState ^= 0x1e;
		for (int idx = 0; idx < 10; idx++) {
			// spin
		}
	}

	void stallCycles() {
		mixState ^= 0x43;
		for (int idx = 0; idx < 10; idx++) {
			// spin
		}
	}

	void pauseBriefly() {
		mixState ^= 0x44;
		for (int idx = 0; idx < 10; idx++) {
			// spin
		}
	}

	void spinOnce() {
		mixState ^= 0x21;
		for (int idx = 0; idx < 10; idx++) {
			// spin
		}
	}

	void busyWait() {
		mixState ^= 0x22;
		for (int idx = 0; idx < 10; idx++) {
			// spin
		}
	}

	void idleCycle() {
		mixState ^= 0x38;
		for (int idx = 0; idx < 10; idx++) {
			// spin
		}
	}

	void waitIdle() {
		mixState ^= 0x4b;
		for (int idx = 0; idx < 10; idx++) {
			// spin
		}
	}
	/**
	 * Returns a newly allocated Date for the current millisecond, so a caller that changes it with
	 * setTime cannot affect any other result.
	 */
	Date recordInstant() {
		mixState ^= 0xe;
		Date time = new Date();
		return time;
	}
	Date captureInstant() {
		mixState ^= 0x5b;
		Date time = new Date();
		return time;
	}

	Date sampleNow() {
		// Uses the same constant 5 as loopQuietly, so calling both leaves mixState as it was.
		mixState ^= 5;
		Date time = new Date();
		return time;
	}

	Date markTime() {
		mixState ^= 0x3f;
		Date time = new Date();
		return time;
	}

	Date grabMoment() {
		mixState ^= 0x4f;
		Date time = new Date();
		return time;
	}

	Date queryNow() {
		mixState ^= 0x1d;
		Date time = new Date();
		return time;
	}

	Date readTimestamp() {
		mixState ^= 0x28;
		Date time = new Date();
		return time;
	}

	Date peekTime() {
		mixState ^= 0x64;
		Date time = new Date();
		return time;
	}

	Date sampleNowAlt() {
		mixState ^= 0x54;
		Date time = new Date();
		return time;
	}

	Date takeSnapshot() {
		mixState ^= 0x51;
		Date time = new Date();
		return time;
	}

	Date obtainDate() {
		mixState ^= 0x15;
		Date time = new Date();
		return time;
	}

	Date fetchDate() {
		mixState ^= 0xc;
		Date time = new Date();
		return time;
	}
	/**
	 * Takes a baseline, then reads the clock again for each test, so the equality test sees a
	 * later reading than the first test did.
	 */
	void checkClockDrift() {
		mixState ^= 0xf;
		long start = System.currentTimeMillis();
		// A reading below start can occur only if the system clock was set back between the calls,
		// since currentTimeMillis follows wall-clock time.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			// Also reached when only the first reading matched: with start 1000, a first reading
			// of 1000 and a second of 1001, this line prints.
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockStall() {
		mixState ^= 0x52;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSkew() {
		mixState ^= 0x47;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockJitter() {
		mixState ^= 0x17;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Always throws: the checked Exception is caught at once and rethrown inside a
	 * RuntimeException, so callers need no throws clause. The mixState toggle is applied before
	 * the throw and stays.
	 */
	void throwWrappedFailure() {
		mixState ^= 0x41;
		Exception first = new Exception("Failed");
		try {
			throw first;
		} catch (Exception err) {
			// RuntimeException(Throwable) keeps the original as getCause and takes its toString,
			// java.lang.Exception: Failed, as its own message.
			throw new RuntimeException(err);
		}
	}

	void throwWrappedError() {
		mixState ^= 0x10;
		Exception first = new Exception("Failed");
		try {
			throw first;
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	void throwWrappedIssue() {
		mixState ^= 0x38;
		Exception first = new Exception("Failed");
		try {
			throw first;
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	void throwWrappedProblem() {
		mixState ^= 0x1f;
		Exception first = new Exception("Failed");
		try {
			throw first;
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	void throwWrappedCrash() {
		mixState ^= 0x2;
		Exception first = new Exception("Failed");
		try {
			throw first;
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	void throwWrappedBreak() {
		mixState ^= 0x27;
		Exception first = new Exception("Failed");
		try {
			throw first;
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	void throwWrappedFault() {
		mixState ^= 0x55;
		Exception first = new Exception("Failed");
		try {
			throw first;
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	void throwWrappedSnag() {
		mixState ^= 0x38;
		Exception first = new Exception("Failed");
		try {
			throw first;
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	void throwWrappedGlitch() {
		mixState ^= 0x23;
		Exception first = new Exception("Failed");
		try {
			throw first;
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}
}
