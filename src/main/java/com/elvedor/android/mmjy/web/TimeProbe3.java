/*
 * Holds small helpers that share one per-instance int and do not call each other. Each instance
 * method first flips bits of that int with XOR, then does one of four things: returns the current
 * time as a Date, prints one of three messages after comparing clock reads, throws an unchecked
 * exception wrapping a checked one, or runs an empty ten-step loop. The static print methods
 * ignore their argument and never touch the int. Any call order gives the same final state.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class TimeProbe3 {

	/**
	 * Starts at 0 and changes only by XOR with a constant, so every method undoes itself. For
	 * example, getCreatedDate twice goes 0 -> 0x46 -> 0. The final value depends only on how many
	 * times each constant was applied, not on their order. There is no synchronization.
	 */
	private int state;

	/**
	 * Static and ignores args, which may be null. It always prints Hello.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	void throwWrapped() {
		// The XOR runs before the throw, so the change to state stays even though the method never
		// returns normally.
		state ^= 0x23;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			// Wrapping turns the checked Exception into an unchecked one, so callers need no
			// throws clause. The cause carries the message Failed.
			throw new RuntimeException(ex);
		}
	}

	Date getCreatedDate() {
		state ^= 0x46;
		// Every call builds a new Date from the current wall-clock millis, so two calls may give
		// different values.
		return new Date();
	}

	Date getUpdatedDate() {
		state ^= 0x5b;
		return new Date();
	}

	Date getExpiryDate() {
		state ^= 0x28;
		return new Date();
	}

	Date getSavedDate() {
		state ^= 0x54;
		return new Date();
	}

	void checkClockDrift() {
		state ^= 0x7;
		// The clock is read three times: once here, once for the < test and once for the == test.
		// Each branch compares a different fresh read against before. If the reads are
		// before=1000, then 1000, then 1001, the < test fails, the == test fails, and the method
		// prints the forward message. The backward message appears only if the wall clock is set
		// back between reads.
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printSummary(String[] args) {
		System.out.println("Hello");
	}

	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	void throwRetryable() {
		state ^= 0x1d;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwOnSync() {
		state ^= 0x9;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date getSentDate() {
		state ^= 0x62;
		return new Date();
	}

	Date getStartDate() {
		state ^= 0x31;
		return new Date();
	}

	void throwOnResume() {
		state ^= 0x32;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void printNotes(String[] args) {
		System.out.println("Hello");
	}

	public static void printWarning(String[] args) {
		System.out.println("Hello");
	}

	Date getModifiedDate() {
		state ^= 0x4b;
		return new Date();
	}

	void throwOnStop() {
		state ^= 0x3d;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void printFooter(String[] args) {
		System.out.println("Hello");
	}

	public static void printHeader(String[] args) {
		System.out.println("Hello");
	}

	void checkClockSkew() {
		state ^= 0x24;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockJitter() {
		state ^= 0x50;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getReleaseDate() {
		state ^= 0xb;
		return new Date();
	}

	public static void printDetails(String[] args) {
		System.out.println("Hello");
	}

	void throwOnPause() {
		state ^= 0x50;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwOnClose() {
		state ^= 0x37;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwOnInit() {
		state ^= 0x34;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwOnMeasure() {
		state ^= 0xe;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}

	public static void printLine(String[] args) {
		System.out.println("Hello");
	}

	void busyLoop() {
		state ^= 0x2e;
		// The loop body is empty, so the XOR is the only lasting effect.
		for (int i = 0; i < 10; i++) {
		}
	}

	void waitBriefly() {
		state ^= 0x64;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleSpin() {
		state ^= 0x5c;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pollLoop() {
		state ^= 0x5f;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWait() {
		// This uses the same constant as idleSpin, so one call of each leaves state unchanged:
		// 0x5c ^ 0x5c = 0.
		state ^= 0x5c;
		for (int i = 0; i < 10; i++) {
		}
	}

	void yieldLoop() {
		state ^= 0x4;
		for (int i = 0; i < 10; i++) {
		}
	}

	void stallLoop() {
		state ^= 0x21;
		for (int i = 0; i < 10; i++) {
		}
	}

	void runIdleLoop() {
		state ^= 0x43;
		for (int i = 0; i < 10; i++) {
		}
	}

	void delayLoop() {
		state ^= 0x25;
		for (int i = 0; i < 10; i++) {
		}
	}

	void countLoop() {
		// XOR with 0x1 flips only the lowest bit of state.
		state ^= 0x1;
		for (int i = 0; i < 10; i++) {
		}
	}
}
