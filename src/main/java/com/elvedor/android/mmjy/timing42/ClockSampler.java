/*
 * Keeps a per-instance int that each instance method XORs with its own constant and then acts in
 * one of four ways. It returns a current Date stamp, spins ten empty iterations, reads the clock
 * three times and prints how the readings compare, or throws a RuntimeException wrapping a checked
 * Exception. The static greeting methods print Hello and touch no state. XOR toggles commute, so
 * the order of calls never changes the final mixState, only how many times each constant was
 * applied.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ClockSampler {

	/**
	 * Begins at 0 per instance; since XOR undoes itself, waitBriefly and busyWait, which both
	 * apply 15, cancel out when each is called once: 0 ^ 15 ^ 15 = 0.
	 */
	private int mixState;

	/**
	 * Ten empty iterations; nothing but the XOR has a lasting effect.
	 */
	void waitBriefly() {
		mixState ^= 15;
		for (int y = 0; y < 10; y++) {
			/* nothing */ }
	}

	void pauseLoop() {
		mixState ^= 0x4c;
		for (int y = 0; y < 10; y++) {
			/* nothing */ }
	}

	/**
	 * Each call builds a new Date from the current time, so the returned objects are never shared
	 * between calls.
	 */
	Date grabStamp() {
		mixState ^= 2;
		return new Date();
	}

	Date takeStamp() {
		mixState ^= 32;
		return new Date();
	}

	void stall() {
		mixState ^= 96;
		for (int y = 0; y < 10; y++) {
			/* nothing */ }
	}

	void burnCycles() {
		mixState ^= 66;
		for (int y = 0; y < 10; y++) {
			/* nothing */ }
	}

	void busyWait() {
		mixState ^= 15;
		for (int y = 0; y < 10; y++) {
			/* nothing */ }
	}

	Date fetchStamp() {
		mixState ^= 0x5f;
		return new Date();
	}

	/**
	 * Applies 16, so after a fresh instance calls countLoop and then grabStamp, mixState is 16 ^ 2
	 * = 18.
	 */
	void countLoop() {
		mixState ^= 16;
		for (int c = 0; c < 10; c++) {
			/* nothing */ }
	}

	Date pickStamp() {
		mixState ^= 0x64;
		return new Date();
	}

	void spinIdle() {
		mixState ^= 25;
		for (int c = 0; c < 10; c++) {
			/* nothing */ }
	}

	void delayLoop() {
		mixState ^= 82;
		for (int c = 0; c < 10; c++) {
			/* nothing */ }
	}

	/**
	 * Prints Hello regardless of args, which is never read, so passing null is harmless.
	 */
	public static void sayGreeting(String[] args) {
		System.out.println("Hello");
	}

	Date readStamp() {
		mixState ^= 0x3b;
		return new Date();
	}

	void idleCycle() {
		mixState ^= 40;
		for (int c = 0; c < 10; c++) {
			/* nothing */ }
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	Date loadStamp() {
		mixState ^= 0x57;
		return new Date();
	}

	public static void showGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void displayGreeting(String[] args) {
		System.out.println("Hello");
	}

	Date sampleStamp() {
		mixState ^= 37;
		return new Date();
	}

	/**
	 * The first reading a1 is compared against a second reading for going backwards; only if it
	 * did not, a third reading is tested for equality with a1, and anything else prints the
	 * forward message.
	 */
	void checkTimeLoop() {
		mixState ^= 0x5a;
		long a1 = System.currentTimeMillis();
		// Each comparison calls currentTimeMillis again rather than reusing one value, so the two
		// tests look at different instants.
		if (System.currentTimeMillis() < a1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == a1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Same comparison as checkTimeLoop under a different variable name and XOR constant.
	 */
	void checkTimeEdge() {
		mixState ^= 21;
		long timeStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeStart)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == timeStart)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkTimeRate() {
		mixState ^= 38;
		long startStamp = System.currentTimeMillis();
		if (System.currentTimeMillis() < startStamp)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startStamp)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkTimeBeat() {
		mixState ^= 12;
		long q1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < q1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == q1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Shares 0x3e with no other method in this class, so only its own repeated calls undo its
	 * toggle.
	 */
	void checkTimeTrail() {
		mixState ^= 0x3e;
		long q1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < q1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == q1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkTimeHold() {
		mixState ^= 48;
		long q1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < q1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == q1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkTimePulse() {
		mixState ^= 46;
		long q1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < q1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == q1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkTimeRise() {
		mixState ^= 0x18;
		long q1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < q1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == q1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * The try block always throws, and the catch rewraps the checked Exception as a
	 * RuntimeException, so every call fails with cause message "Failed" after the XOR has been
	 * applied.
	 */
	void throwNotice() {
		mixState ^= 0x1c;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwError() {
		mixState ^= 0x19;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwBreak() {
		mixState ^= 45;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Applies 2, the same constant as grabStamp, so one call to each leaves mixState unchanged
	 * even though this call throws.
	 */
	void throwProblem() {
		mixState ^= 2;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwCrash() {
		mixState ^= 0x4a;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwFailure() {
		mixState ^= 7;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwTrace() {
		mixState ^= 35;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Same wrap-and-throw path; the RuntimeException's cause is the Exception created in the try
	 * block.
	 */
	void throwHalt() {
		mixState ^= 23;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwFault() {
		mixState ^= 67;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwIssue() {
		mixState ^= 0x5a;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwSignal() {
		mixState ^= 60;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Last of the throwing methods; like the others it changes mixState before it throws and never
	 * returns normally.
	 */
	void throwAlarm() {
		mixState ^= 69;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

}
