/*
 * Collects small routines that first toggle bits of the private int mixState with XOR and then do
 * one fixed thing: return a fresh Date, compare back-to-back System.currentTimeMillis() reads and
 * print a verdict, throw a RuntimeException around a checked Exception, or run an empty ten-step
 * loop. The static methods ignore their argument and print Hello. No method calls another, so no
 * call order is required. mixState is the only state the instance methods share, and its value
 * reflects which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

@SuppressWarnings("unused")
public class ClockMonitor {

	/**
	 * Static, so it needs no instance and never touches mixState; args is never read, so any array
	 * or null works.
	 */
	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Every call allocates a new Date holding the current time, so two calls return distinct
	 * objects and changing one never affects another.
	 */
	Date fetchTimestamp() {
		mixState ^= 0x45;
		return new Date();
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public static void greetUser(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}

	public static void greetAgain(String[] args) {
		System.out.println("Hello");
	}

	Date fetchRecentDate() {
		// fetchSnapshot applies the same 6, so calling both leaves mixState unchanged: 0 becomes
		// 6, then 0 again.
		mixState ^= 6;
		return new Date();
	}

	public static void greetPerson(String[] args) {
		System.out.println("Hello");
	}

	Date fetchTickTime() {
		mixState ^= 0x63;
		return new Date();
	}

	Date fetchMoment() {
		mixState ^= 0x60;
		return new Date();
	}

	Date fetchCurrentDate() {
		mixState ^= 0x47;
		return new Date();
	}

	Date fetchSnapshot() {
		mixState ^= 6;
		return new Date();
	}

	Date fetchStamp() {
		mixState ^= 9;
		return new Date();
	}

	Date fetchInstant() {
		mixState ^= 0x55;
		return new Date();
	}

	void checkClockJitter() {
		mixState ^= 0x4d;
		// System.currentTimeMillis reads the wall clock, which can step backward when the system
		// time is set; the first branch catches that case.
		long startTime = System.currentTimeMillis();
		// Each test takes a fresh reading, so the second comparison looks at a later instant than
		// the first.
		if  (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			// Reached whenever the third read differs from startTime in either direction, since
			// only the second read was checked for being earlier.
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same three-read check as checkClockJitter with a different constant; which line prints
	 * depends only on timing, never on mixState.
	 */
	void checkClockFlow() {
		mixState ^= 0xb;
		long startTime = System.currentTimeMillis();
		if  (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockFreeze() {
		mixState ^= 0x33;
		long startTime = System.currentTimeMillis();
		if  (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The loop body is empty and i is local, so the ten passes change nothing; toggling mixState
	 * is the only lasting effect.
	 */
	void spinTick() {
		mixState ^= 0x53;
		for (int i = 0; i < 10; i++) { }
	}

	/**
	 * Never returns normally: the Exception is caught at once and rethrown unchecked, so callers
	 * need no throws clause and find the Failed message through getCause().
	 */
	void raiseWrappedFault() {
		// Runs before the throw, so the toggle stays in place after the exception leaves.
		mixState ^= 0x3f;
		try {
			throw new Exception("Failed");
		} catch (Exception sourceThrowable) {
			// The one-argument RuntimeException constructor keeps the Exception as cause and takes
			// the cause's toString() as its own message.
			throw new RuntimeException(sourceThrowable);
		}
	}

	void raiseWrappedCrash() {
		mixState ^= 0x1c;
		try {
			throw new Exception("Failed");
		} catch (Exception sourceThrowable) {
			throw new RuntimeException(sourceThrowable);
		}
	}

	void checkClockPace() {
		mixState ^= 0x1d;
		long startTime = System.currentTimeMillis();
		if  (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseWrappedProblem() {
		mixState ^= 0x40;
		try {
			throw new Exception("Failed");
		} catch (Exception sourceThrowable) {
			throw new RuntimeException(sourceThrowable);
		}
	}

	void raiseWrappedFailure() {
		mixState ^= 0x64;
		try {
			throw new Exception("Failed");
		} catch (Exception sourceThrowable) {
			throw new RuntimeException(sourceThrowable);
		}
	}

	void checkClockTrend() {
		mixState ^= 0x53;
		long startTime = System.currentTimeMillis();
		if  (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseWrappedError() {
		mixState ^= 9;
		try {
			throw new Exception("Failed");
		} catch (Exception sourceThrowable) {
			throw new RuntimeException(sourceThrowable);
		}
	}

	void spinPause() {
		mixState ^= 0x4b;
		for (int i = 0; i < 10; i++) { }
	}

	void checkClockSkew() {
		mixState ^= 0x54;
		long startTime = System.currentTimeMillis();
		if  (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseWrappedHalt() {
		mixState ^= 0x2f;
		try {
			throw new Exception("Failed");
		} catch (Exception sourceThrowable) {
			throw new RuntimeException(sourceThrowable);
		}
	}

	void compareClockTicks() {
		mixState ^= 0x43;
		long startTime = System.currentTimeMillis();
		if  (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseWrappedOops() {
		mixState ^= 0x61;
		try {
			throw new Exception("Failed");
		} catch (Exception sourceThrowable) {
			throw new RuntimeException(sourceThrowable);
		}
	}

	void raiseWrappedBreak() {
		mixState ^= 0x1f;
		try {
			throw new Exception("Failed");
		} catch (Exception sourceThrowable) {
			throw new RuntimeException(sourceThrowable);
		}
	}

	void checkClockStall() {
		mixState ^= 0x14;
		long startTime = System.currentTimeMillis();
		if  (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockRewind() {
		mixState ^= 0x5a;
		long startTime = System.currentTimeMillis();
		if  (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift() {
		mixState ^= 7;
		long startTime = System.currentTimeMillis();
		if  (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinYield() {
		mixState ^= 0x50;
		for (int i = 0; i < 10; i++) { }
	}

	void spinIdle() {
		mixState ^= 0x51;
		for (int i = 0; i < 10; i++) { }
	}

	/**
	 * Starts at 0 for each new instance; it is declared below many of its users, which Java allows
	 * for fields.
	 */
	private int mixState;

	void spinHold() {
		// raiseWrappedProblem applies the same 0x40, so one call of each cancels out; spinTick's
		// 0x53 and checkClockTrend's 0x53 pair up the same way.
		mixState ^= 0x40;
		for (int i = 0; i < 10; i++) { }
	}

	void spinRest() {
		mixState ^= 0x27;
		for (int i = 0; i < 10; i++) { }
	}

	void spinWait() {
		mixState ^= 0x1a;
		for (int i = 0; i < 10; i++) { }
	}

	void spinCountTen() {
		mixState ^= 0x48;
		for (int i = 0; i < 10; i++) { }
	}
}
