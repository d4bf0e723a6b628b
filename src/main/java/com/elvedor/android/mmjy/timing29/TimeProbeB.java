/*
 * Holds the same four kinds of probe as its sibling classes, each keyed to its own constants.
 * Every instance method first XORs a fixed byte into checksum and then does one of four things:
 * print how two later clock readings compare with a baseline, return a fresh Date, run an empty
 * ten-step loop, or throw a wrapped "Failed" exception. The static greeting methods print "Hello"
 * and share no state with the instance methods. Each object keeps its own checksum.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class TimeProbeB {

	/**
	 * Per-instance and starts at 0. Applying any constant twice restores the earlier value, so
	 * only the parity of each method's calls matters.
	 */
	private int checksum;

	public static void echoHello(String[] args) {
		System.out.println("Hello");
	}

	void sleepCycles() {
		// sleepCycles and deriveDate both use 0x10, so one call to each leaves the checksum as
		// before.
		checksum ^= 0x10;
		for (int i = 0; i < 10; i++) { }
	}

	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	void throwError() {
		checksum ^= 0x4f;
		try {
			// Wrapping the checked Exception in a RuntimeException lets the method throw without a
			// throws clause, and getCause returns the original.
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void flagFailure() {
		checksum ^= 0x56;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void yieldCycles() {
		checksum ^= 0x38;
		for (int i = 0; i < 10; i++) { }
	}

	void bailOut() {
		// 0x3 flips only the two lowest bits; from 0x10 after sleepCycles this gives 0x13.
		checksum ^= 0x3;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void haltWithError() {
		checksum ^= 0x19;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockTrend() {
		checksum ^= 0x21;
		// Each comparison below takes its own reading, so up to three clock reads happen per call.
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			// The == test is reached only when the second reading was not below t0, and it
			// compares against a third reading.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayWelcome(String[] args) {
		System.out.println("Hello");
	}

	void haltRun() {
		checksum ^= 0x53;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date queryDate() {
		checksum ^= 0x54;
		// Returns a new Date on every call, so callers may change it without affecting any later
		// result.
		return new java.util.Date();
	}

	void checkClockPeriod() {
		checksum ^= 0xb;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void stopRun() {
		checksum ^= 0x1c;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void tripFailure() {
		checksum ^= 0x31;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockSpan() {
		checksum ^= 0x16;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date lookupDate() {
		checksum ^= 0x33;
		return new java.util.Date();
	}

	Date readTimestamp() {
		checksum ^= 0x63;
		return new java.util.Date();
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	Date buildDate() {
		checksum ^= 0x2c;
		return new java.util.Date();
	}

	Date openDate() {
		// openDate uses 0x3b like createDate in TimeProbeA, but each class has its own checksum
		// field, so the two never interact.
		checksum ^= 0x3b;
		return new java.util.Date();
	}

	Date pickDate() {
		checksum ^= 0x32;
		return new java.util.Date();
	}

	void checkClockLead() {
		checksum ^= 0x1a;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void displayWelcome(String[] args) {
		System.out.println("Hello");
	}

	public static void logWelcome(String[] args) {
		System.out.println("Hello");
	}

	public static void showWelcome(String[] args) {
		System.out.println("Hello");
	}

	void holdCycles() {
		checksum ^= 0x41;
		// The loop does no work; only the XOR of 0x41 changes state.
		for (int i = 0; i < 10; i++) { }
	}

	Date deriveDate() {
		checksum ^= 0x10;
		return new java.util.Date();
	}

	Date fetchDate() {
		checksum ^= 0x11;
		return new java.util.Date();
	}

	void crashWithError() {
		checksum ^= 0x3d;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}

	public static void printHail(String[] args) {
		System.out.println("Hello");
	}

	void breakWithError() {
		checksum ^= 0x64;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithWarning() {
		checksum ^= 0x12;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockSkew() {
		checksum ^= 0x51;
		// The baseline is read after the XOR, so the checksum update always happens whatever the
		// clock does.
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockPhase() {
		checksum ^= 0x5f;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void idleLoop() {
		checksum ^= 0x5d;
		// Ten empty iterations; after the XOR with 0x5d the method leaves no other trace.
		for (int i = 0; i < 10; i++) { }
	}

	public static void greetWelcome(String[] args) {
		System.out.println("Hello");
	}

	public static void printSalute(String[] args) {
		System.out.println("Hello");
	}

	public static void announceWelcome(String[] args) {
		System.out.println("Hello");
	}

}
