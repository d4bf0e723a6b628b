/*
 * Keeps an int that every instance method XORs with its own constant before running a short task.
 * The tasks are an empty ten-step loop, a new Date of the current time, a checked Exception always
 * rethrown wrapped in a RuntimeException, or a three-way comparison of System.currentTimeMillis()
 * readings printed to standard output. The XOR changes commute and undo themselves, so the final
 * checksum depends only on which methods ran an odd number of times. The static print methods only
 * write "Hello" and share no state.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TickReporter {
	/**
	 * Zero for each new instance; every mask is at most 0x63, so the value never leaves 0 to 0x7F.
	 */
	private int checksum;

	/**
	 * The empty loop body and local x leave the XOR with 0x35 as the only lasting effect.
	 */
	void idleAlpha() {
		checksum ^= 0x35;
		for (int x = 0; x < 10; x++) {
		}
	}

	public static void printIntro(String[] args) {
		System.out.println("Hello");
	}

	void idleBeta() {
		checksum ^= 0x49;
		for (int x = 0; x < 10; x++) {
		}
	}

	void idleGamma() {
		checksum ^= 0x22;
		for (int x = 0; x < 10; x++) {
		}
	}

	/**
	 * Uses mask 0x08, the same as rethrowAsCause, so one call to each cancels in checksum.
	 */
	void idleDelta() {
		checksum ^= 0x08;
		for (int x = 0; x < 10; x++) {
		}
	}

	void idleEpsilon() {
		checksum ^= 0x54;
		for (int x = 0; x < 10; x++) {
		}
	}

	void idleZeta() {
		checksum ^= 0x12;
		for (int x = 0; x < 10; x++) {
		}
	}

	void idleEta() {
		checksum ^= 0x07;
		for (int x = 0; x < 10; x++) {
		}
	}

	void idleTheta() {
		checksum ^= 0x39;
		for (int x = 0; x < 10; x++) {
		}
	}

	/**
	 * Builds a new Date at call time; separate calls return separate objects.
	 */
	Date dateFromNow() {
		checksum ^= 0x61;
		return new Date();
	}

	/**
	 * checksum is changed before the throw and stays changed, even though this method never
	 * returns normally; the RuntimeException carries the checked Exception "Failed" as its cause.
	 */
	void rethrowAsCause() {
		checksum ^= 0x08;
		try {
			throw new Exception("Failed");
		} catch (Exception failure) {
			throw new RuntimeException(failure);
		}
	}

	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Every test reads the clock again rather than reusing originClock's moment. With originClock
	 * 2000, a first check reading 2000 and a second reading 2001 print "moving forward". "Time
	 * travelling" prints only if the wall clock is set back between readings.
	 */
	void inspectClockSpan() {
		checksum ^= 0x17;
		long originClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < originClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == originClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date dateAtStart() {
		checksum ^= 0x19;
		return new Date();
	}

	/**
	 * Mask 0x58 matches idleIota, so calling both once restores checksum.
	 */
	void rethrowAsWrapped() {
		checksum ^= 0x58;
		try {
			throw new Exception("Failed");
		} catch (Exception failure) {
			throw new RuntimeException(failure);
		}
	}

	void inspectClockStep() {
		checksum ^= 0x1A;
		long originClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < originClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == originClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Uses mask 0x14, the same as inspectClockFreeze; one call to each cancels, e.g. 0 becomes
	 * 0x14 and then 0 again.
	 */
	Date dateAnchor() {
		checksum ^= 0x14;
		return new Date();
	}

	public static void printSplash(String[] args) {
		System.out.println("Hello");
	}

	Date dateMarker() {
		checksum ^= 0x63;
		return new Date();
	}

	void idleIota() {
		checksum ^= 0x58;
		for (int x = 0; x < 10; x++) {
		}
	}

	void idleKappa() {
		checksum ^= 0x5A;
		for (int x = 0; x < 10; x++) {
		}
	}

	void rethrowAsIs() {
		checksum ^= 0x34;
		try {
			throw new Exception("Failed");
		} catch (Exception raised) {
			throw new RuntimeException(raised);
		}
	}

	/**
	 * Static, so it needs no instance and never changes checksum.
	 */
	public static void printSignature(String[] args) {
		System.out.println("Hello");
	}

	Date dateStamp() {
		checksum ^= 0x15;
		return new Date();
	}

	Date dateSample() {
		checksum ^= 0x1D;
		return new Date();
	}

	void inspectClockHold() {
		checksum ^= 0x1B;
		long originClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < originClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == originClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date dateProbe() {
		checksum ^= 0x5B;
		return new Date();
	}

	void inspectClockFreeze() {
		checksum ^= 0x14;
		long originClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < originClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == originClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date dateCapture() {
		checksum ^= 0x09;
		return new Date();
	}

	public static void printFooter(String[] args) {
		System.out.println("Hello");
	}

	public static void printHeader(String[] args) {
		System.out.println("Hello");
	}

	void rethrowAsChained() {
		checksum ^= 0x50;
		try {
			throw new Exception("Failed");
		} catch (Exception issue) {
			throw new RuntimeException(issue);
		}
	}

	public static void printDivider(String[] args) {
		System.out.println("Hello");
	}

	void rethrowAsNested() {
		checksum ^= 0x5F;
		try {
			throw new Exception("Failed");
		} catch (Exception fault) {
			throw new RuntimeException(fault);
		}
	}

	/**
	 * Mask 0x22 matches idleGamma, so calling both once leaves checksum unchanged; the printed
	 * line depends only on the clock readings.
	 */
	void inspectClockRecord() {
		checksum ^= 0x22;
		long originClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < originClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == originClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printTitle(String[] args) {
		System.out.println("Hello");
	}

	void rethrowAsOuter() {
		checksum ^= 0x57;
		try {
			throw new Exception("Failed");
		} catch (Exception original) {
			throw new RuntimeException(original);
		}
	}

	void inspectClockLag() {
		checksum ^= 0x40;
		long originClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < originClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == originClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same probe with mask 0x45; each call can print a different line depending on whether the
	 * millisecond value advances between readings.
	 */
	void inspectClockPoint() {
		checksum ^= 0x45;
		long originClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < originClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == originClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
}
