/*
 * Uses the same shape as its siblings: a private int field that every instance method XORs with a
 * constant before acting. The instance methods compare successive System.currentTimeMillis()
 * readings and print the outcome, or rethrow a checked Exception as a RuntimeException. Others
 * return a new Date for the present moment or run an empty ten-step loop. Static methods print a
 * fixed greeting and ignore their argument. No state other than the XORed field is shared, and
 * methods may be called in any order.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockProbeThree {
	/**
	 * Holds the XOR of all constants applied so far. For example, throwFirst (13) then
	 * throwTracked (12) gives 13 ^ 12 = 1 from a start of 0.
	 */
	private int state;

	void throwFirst() {
		// Done before the throw below, so the change survives the exception.
		state ^= 13;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createDate() {
		state ^= 95;
		return new Date();
	}

	void checkTimeDrift() {
		state ^= 52;
		long start = System.currentTimeMillis();
		// Re-reads the clock here and again for the equality test, so the two tests compare
		// different readings against start.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printAlert(String[] args) {
		System.out.println("Hello");
	}

	void checkClockStep() {
		state ^= 12;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date recordDate() {
		state ^= 100;
		// XORs 100, the same as spinFast, so one call of each cancels out.
		return new Date();
	}

	void testClockSkew() {
		state ^= 94;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void watchClock() {
		state ^= 56;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwRecovered() {
		state ^= 70;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printOpening(String[] args) {
		System.out.println("Hello");
	}

	void throwGuarded() {
		state ^= 6;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date stampNow() {
		state ^= 86;
		return new Date();
	}

	Date epochDate() {
		state ^= 77;
		// Returns the current time at the call, like every other Date method here, not a fixed
		// instant.
		return new Date();
	}

	Date currentMoment() {
		state ^= 16;
		return new Date();
	}

	Date dateSnapshot() {
		state ^= 95;
		return new Date();
	}

	void throwAgain() {
		state ^= 52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printStatus(String[] args) {
		System.out.println("Hello");
	}

	void checkTickDelta() {
		state ^= 28;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwPropagated() {
		state ^= 53;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date lookupDate() {
		state ^= 89;
		return new Date();
	}

	void throwTracked() {
		// Shares constant 12 with checkClockStep, so the two cancel when both run.
		state ^= 12;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwLogged() {
		state ^= 74;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printVersion(String[] args) {
		System.out.println("Hello");
	}

	void throwNested() {
		state ^= 90;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Only the outer RuntimeException reaches the caller; the checked Exception is
			// reachable through getCause().
			throw new RuntimeException(e);
		}
	}

	void throwChained() {
		state ^= 73;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getNowDate() {
		state ^= 82;
		return new Date();
	}

	public static void printHeader(String[] args) {
		System.out.println("Hello");
	}

	Date provideDate() {
		state ^= 19;
		return new Date();
	}

	public static void printNote(String[] args) {
		System.out.println("Hello");
	}

	Date timeNow() {
		state ^= 26;
		return new Date();
	}

	void spinFast() {
		// Only the XOR has any effect, since the ten-step loop body is empty.
		state ^= 100;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinSlow() {
		state ^= 96;
		for (int i = 0; i < 10; i++) {
		}
	}

	void loopTicks() {
		state ^= 25;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseTicks() {
		state ^= 65;
		for (int i = 0; i < 10; i++) {
		}
	}

	void busyIdle() {
		state ^= 33;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop() {
		state ^= 97;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinSteady() {
		state ^= 99;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleRun() {
		state ^= 36;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLong() {
		state ^= 37;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinDrain() {
		state ^= 45;
		// The final spin method also leaves 45 flipped until an odd number of further calls with
		// 45 undo it.
		for (int i = 0; i < 10; i++) {
		}
	}

}
