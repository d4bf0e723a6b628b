/*
 * Groups instance probes that each first XOR a fixed constant into the private checksum and then
 * do one small task. The task is one of four: compare fresh System.currentTimeMillis readings and
 * print which way time moved, return a new Date for the current instant, run an empty ten-step
 * loop, or throw a RuntimeException wrapping a checked Exception. The checksum is the only shared
 * state. Because XOR undoes itself, its value depends only on which constants were applied an odd
 * number of times, not on call order. The static methods print a fixed greeting and never touch
 * the checksum.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class TimeProbeA {

	/**
	 * Starts at 0 as an int field default and changes only by XOR. For example,
	 * checkClockMonotonic (0x36) then checkClockDrift (0x2a) gives 0x36 ^ 0x2a = 0x1c, and calling
	 * either again removes its constant.
	 */
	private int checksum;

	void checkClockMonotonic() {
		checksum ^= 0x36;
		// t0 is the baseline, and each branch test below reads the clock again, so the < test and
		// the == test compare against two separate later readings.
		long t0 = System.currentTimeMillis();
		// A later reading below t0 can only come from the wall clock being set back, since
		// currentTimeMillis follows system time rather than a monotonic counter.
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void abortRun() {
		// The XOR runs before the throw, so the checksum change stays even though the method never
		// returns normally.
		checksum ^= 0x43;
		try {
			// The checked Exception is caught at once and rethrown wrapped, so callers get an
			// unchecked RuntimeException whose cause has the message "Failed" and need no throws
			// clause.
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinDelay() {
		checksum ^= 0x1e;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void forceFailure() {
		checksum ^= 0x5e;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockOrder() {
		checksum ^= 0x4d;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift() {
		checksum ^= 0x2a;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void idleWait() {
		checksum ^= 0x41;
		// The loop has an empty body and only counts i from 0 to 9, so the XOR above is the
		// method's only lasting effect.
		for (int i = 0; i < 10; i++) { }
	}

	void raiseFault() {
		// raiseFault and checkClockStep both use 0x37, so calling each once leaves the checksum
		// unchanged: 0x37 ^ 0x37 = 0.
		checksum ^= 0x37;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void triggerFailure() {
		checksum ^= 0x64;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createDate() {
		checksum ^= 0x3b;
		// Each call builds a new Date holding the current time in milliseconds, so two calls give
		// distinct objects that may still hold equal times.
		return new java.util.Date();
	}

	void failWithError() {
		checksum ^= 0x27;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date newInstant() {
		checksum ^= 0x4f;
		return new java.util.Date();
	}

	void raiseFailure() {
		checksum ^= 0x2b;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void crashRun() {
		checksum ^= 0x28;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date sampleDate() {
		checksum ^= 0x16;
		return new java.util.Date();
	}

	void checkClockStall() {
		checksum ^= 0x52;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date makeTimestamp() {
		// makeTimestamp and stampDate share 0x57, so one call to each cancels out.
		checksum ^= 0x57;
		return new java.util.Date();
	}

	/**
	 * Being static, it has no instance checksum to update; args is never read.
	 */
	public static void greetUser(String[] args) {
		System.out.println("Hello");
	}

	void checkClockRate() {
		checksum ^= 0x3e;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void burnCycles() {
		checksum ^= 0x40;
		for (int i = 0; i < 10; i++) { }
	}

	void checkClockStep() {
		checksum ^= 0x37;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	void checkClockJitter() {
		checksum ^= 0xf;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date stampDate() {
		checksum ^= 0x57;
		return new java.util.Date();
	}

	public static void logHello(String[] args) {
		System.out.println("Hello");
	}

	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	void throwFailure() {
		checksum ^= 0x4f;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date snapshotDate() {
		checksum ^= 0x19;
		return new java.util.Date();
	}

	Date captureDate() {
		checksum ^= 0x49;
		return new java.util.Date();
	}

	void pauseBriefly() {
		checksum ^= 0x46;
		for (int i = 0; i < 10; i++) { }
	}

	void spinWait() {
		checksum ^= 0x53;
		for (int i = 0; i < 10; i++) { }
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void sendHello(String[] args) {
		System.out.println("Hello");
	}

	Date readDate() {
		checksum ^= 0x2b;
		return new java.util.Date();
	}

	void waitTicks() {
		checksum ^= 0x5e;
		for (int i = 0; i < 10; i++) { }
	}

	void stallCycles() {
		checksum ^= 0x1d;
		for (int i = 0; i < 10; i++) { }
	}

	void checkClockTick() {
		checksum ^= 0x55;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void waitCycles() {
		// waitCycles and burnCycles share 0x40, so the checksum cannot show which of the two ran.
		checksum ^= 0x40;
		for (int i = 0; i < 10; i++) { }
	}

}
