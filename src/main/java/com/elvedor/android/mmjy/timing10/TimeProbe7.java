/*
 * Holds a per-instance int into which every instance method folds a fixed constant with XOR before
 * doing one small piece of work: an empty ten-step loop, a comparison of wall-clock readings with
 * a printed verdict, raising and rewrapping an exception, or building a fresh Date. No method
 * reads the int back or takes arguments, so calls may come in any order. Only the set of methods
 * called an odd number of times decides its final value. The static methods share no state and
 * each prints a greeting.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class TimeProbe7 {

	/**
	 * Starts at 0 as a Java default; every constant XORed in is below 0x80, so only the low seven
	 * bits ever flip, the value always stays in 0..127, and it never overflows.
	 */
	private int checksum;

	void countToTen() {
		// XOR is its own inverse, so calling this twice restores the prior value: 0 ^ 0x58 = 0x58,
		// then 0x58 ^ 0x58 = 0.
		checksum ^= 0x58;
		for (int i=0; i<10; i++) {
		}
	}

	void loopTen() {
		// loopTen shares 0x20 with sampleDate and issueTimestamp, so calling loopTen and then
		// sampleDate leaves checksum exactly as it was.
		checksum ^= 0x20;
		for (int i=0; i<10; i++) {
		}
	}

	void runEmptyLoop() {
		checksum ^= 0xf;
		for (int i=0; i<10; i++) {
		}
	}

	void spinLoop() {
		checksum ^= 0x5b;
		for (int i=0; i<10; i++) {
		}
	}

	void idleLoop() {
		checksum ^= 0x5c;
		for (int i=0; i<10; i++) {
		}
	}

	void busyWait() {
		checksum ^= 0x43;
		for (int i=0; i<10; i++) {
		}
	}

	void waitBriefly() {
		checksum ^= 0x29;
		for (int i=0; i<10; i++) {
		}
	}

	void pauseLoop() {
		checksum ^= 0x36;
		for (int i=0; i<10; i++) {
		}
	}

	void delayLoop() {
		checksum ^= 0x32;
		for (int i=0; i<10; i++) {
		}
	}

	void stallLoop() {
		checksum ^= 0x1e;
		for (int i=0; i<10; i++) {
		}
	}

	void spinWait() {
		checksum ^= 0x4f;
		for (int i=0; i<10; i++) {
		}
	}

	void burnCycles() {
		checksum ^= 0x45;
		for (int i=0; i<10; i++) {
		}
	}

	void skipCycles() {
		checksum ^= 0x60;
		for (int i=0; i<10; i++) {
		}
	}

	void checkClockTick() {
		checksum ^= 0xe;
		// t1 is the first reading; each branch test below calls currentTimeMillis again rather
		// than reusing a saved second value, so the verdict can rest on up to three readings.
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			// Reached only when the second reading was not below t1 and a third reading equals it:
			// with t1 = 1000, second 1000 and third 1000 this prints, but a third reading of 1001
			// falls through to the last branch.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockAdvance() {
		checksum ^= 0x42;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSync() {
		// Uses the same constant 0x4e as checkClockReversal, so one call of each cancels out in
		// checksum.
		checksum ^= 0x4e;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSkew() {
		checksum ^= 0x1c;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift() {
		checksum ^= 0x19;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockJump() {
		checksum ^= 0x51;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockStall() {
		checksum ^= 0x2d;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockReversal() {
		checksum ^= 0x4e;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockRunsForward() {
		checksum ^= 0x2c;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwAlert() {
		checksum ^= 0x16;
		try {
			// The XOR above has already taken effect when this throws, so checksum keeps the
			// change even though the method never returns normally.
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			// Wrapping the checked Exception in a RuntimeException lets the method omit a throws
			// clause; callers get an unchecked exception whose cause carries the message "Failed".
			throw new RuntimeException(ex);
		}
	}

	void raiseFailure() {
		checksum ^= 6;
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void raiseError() {
		checksum ^= 0x3f;
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void triggerFailure() {
		checksum ^= 0x17;
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void forceFailure() {
		checksum ^= 0x21;
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void induceFailure() {
		checksum ^= 0x2b;
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void abortWithError() {
		// 0x42 matches checkClockAdvance, so this pair cancels in checksum, just as induceFailure
		// and currentDate do with 0x2b.
		checksum ^= 0x42;
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date makeTimestamp() {
		checksum ^= 0x2e;
		// A new Date is built on every call, so two calls return distinct objects, each holding
		// the time of its own call.
		return new Date();
	}

	Date captureDate() {
		checksum ^= 0x3a;
		return new Date();
	}

	Date sampleDate() {
		checksum ^= 0x20;
		return new Date();
	}

	Date readDate() {
		checksum ^= 3;
		return new Date();
	}

	Date currentDate() {
		checksum ^= 0x2b;
		return new Date();
	}

	Date issueTimestamp() {
		checksum ^= 0x20;
		return new Date();
	}

	/**
	 * The args array is never read, so any array or null may be passed; the output is always the
	 * single line "Hello".
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void greetAll(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}

	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	public static void emitHello(String[] args) {
		System.out.println("Hello");
	}

}
