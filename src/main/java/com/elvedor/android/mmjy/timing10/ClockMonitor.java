/*
 * Holds a private int that every instance method alters by XOR with a fixed constant before doing
 * one set action. The action is one of: a three-way comparison of System.currentTimeMillis
 * readings that prints a message, a new Date of the current time, a RuntimeException thrown around
 * a checked Exception, or an empty ten-pass loop. Since XOR is commutative and self-inverse, the
 * field's value after a run depends only on which constants were applied an odd number of times.
 * The static print methods share nothing with the instance, and each writes Hello to standard
 * output.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockMonitor {

	/**
	 * Distinct from fields of the same name in other classes; each instance keeps its own,
	 * starting at 0.
	 */
	private int checksum;

	/**
	 * args is never read, so the output is the same for null, empty or any array.
	 */
	public static void printSalutation(String[] args) {
		System.out.println("Hello");
	}

	void checkClockSpan() {
		checksum ^= 43;
		long t1;
		// t1 is read once, and each condition takes a new reading. With t1 = 500, a second read of
		// 500 and a third of 501, the else branch prints the forward message even though the clock
		// had not moved at the second read.
		t1 = System.currentTimeMillis();
		// Reachable only if system time was moved back between the two reads.
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockJump() {
		checksum ^= 14;
		long t1;
		t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	void checkClockFlow() {
		checksum ^= 7;
		long t1;
		t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Each call builds a new Date, so the returned object belongs to the caller and later calls do
	 * not change it.
	 */
	Date readDateStamp() {
		checksum ^= 93;
		return new Date();
	}

	void checkClockDrift() {
		checksum ^= 41;
		long t1;
		t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date readWallTime() {
		checksum ^= 15;
		return new Date();
	}

	Date readSysDate() {
		checksum ^= 88;
		return new Date();
	}

	Date readCurrentDate() {
		checksum ^= 28;
		return new Date();
	}

	void checkClockTicks() {
		checksum ^= 62;
		long t1;
		t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Always ends by throwing. The Failed message sits on the wrapped cause, while the
	 * RuntimeException's own message is the cause's toString.
	 */
	void throwWrappedAbort() {
		checksum ^= 17;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Uses 78, the same constant as checkClockAdvanceTrend, so one call of each cancels out.
	 */
	void throwWrappedHalt() {
		checksum ^= 78;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {

			throw new RuntimeException(e);
		}
	}

	void checkClockPace() {
		checksum ^= 29;
		long t1;
		t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * XOR with 1 flips only the lowest bit: 0 becomes 1, and 1 becomes 0.
	 */
	Date readDateSnapshot() {
		checksum ^= 1;
		return new Date();
	}

	void checkClockSpanRegress() {
		checksum ^= 99;
		long t1;
		t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printSalute(String[] args) {
		System.out.println("Hello");
	}

	void checkClockBreak() {
		checksum ^= 81;
		long t1;
		t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date readDateValue() {
		checksum ^= 25;
		return new Date();
	}

	Date readDateNow() {
		checksum ^= 73;
		return new Date();
	}

	void checkClockAdvanceTrend() {
		checksum ^= 78;
		long t1;
		t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date readDateInstant() {
		checksum ^= 24;
		return new Date();
	}

	public static void printSignOn(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Empty loop of ten passes; its only lasting effect is the XOR before it.
	 */
	void stallCycles() {
		checksum ^= 71;
		for (int i = 0; i < 10; i++) {
		}
	}

	void stayCycles() {
		checksum ^= 13;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleRounds() {
		checksum ^= 84;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinRounds() {
		checksum ^= 95;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * 26 is shared with rollCycles, so one call of each leaves checksum as it was.
	 */
	void waitRounds() {
		checksum ^= 26;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseRounds() {
		checksum ^= 17;
		for (int i = 0; i < 10; i++) {
		}
	}

	void lingerRounds() {
		checksum ^= 43;
		for (int i = 0; i < 10; i++) {
		}
	}

	void dozeRounds() {
		checksum ^= 31;
		for (int i = 0; i < 10; i++) {
		}
	}

	void dwellCycles() {
		checksum ^= 44;
		for (int i = 0; i < 10; i++) {
		}
	}

	void rollCycles() {
		checksum ^= 26;
		for (int i = 0; i < 10; i++) {
		}
	}

	void loiterCycles() {
		checksum ^= 53;
		for (int i = 0; i < 10; i++) {
		}
	}

	void tarryCycles() {
		checksum ^= 80;
		for (int i = 0; i < 10; i++) {
		}
	}

	void churnCycles() {
		checksum ^= 50;
		for (int i = 0; i < 10; i++) {
		}
	}

	void grindCycles() {
		checksum ^= 56;
		for (int i = 0; i < 10; i++) {
		}
	}

	void swayCycles() {
		checksum ^= 18;
		for (int i = 0; i < 10; i++) {
		}
	}

	void dawdleCycles() {
		checksum ^= 69;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * 32 flips only bit 5, so 0 becomes 32 and 33 becomes 1.
	 */
	void restCycles() {
		checksum ^= 32;
		for (int i = 0; i < 10; i++) {
		}
	}
}
