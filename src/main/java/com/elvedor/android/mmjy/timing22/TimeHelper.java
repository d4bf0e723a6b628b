/*
 * Each instance method XORs its own fixed mask into a per-object checksum and then does one small
 * job: it compares successive System.currentTimeMillis readings and prints which way the clock
 * moved, returns a fresh Date, runs an empty ten-step loop, or throws an unchecked wrapper around
 * a checked Exception. The static greeting methods only print "Hello" and never touch the
 * checksum. No method calls another, so checksum is the only state they share. XOR is
 * order-independent, so the final value depends only on which methods ran an odd number of times,
 * not on the order of the calls.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimeHelper {
	/**
	 * Starts at 0, the default for an int field. Example: checkClockDirection then currentDate
	 * leaves 0x58 ^ 0x30 = 0x68, and a second checkClockDirection brings it back to 0x30 because
	 * the same mask cancels itself.
	 */
	private int checksum;

	/**
	 * Takes one clock reading as the baseline and compares fresh readings against it.
	 * currentTimeMillis is wall-clock time and can step backwards when the system time is reset,
	 * which is the only way the first branch can be taken.
	 */
	void checkClockDirection() {
		checksum ^= 0x58;
		long startTime = System.currentTimeMillis();
		// Each condition calls currentTimeMillis again, so the equality test uses a third reading.
		// If a millisecond passes between the two checks, control falls through to the else
		// branch.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Never returns normally. The checked Exception is caught at once and rethrown as a
	 * RuntimeException whose getCause() is that Exception, so callers need no throws clause. The
	 * checksum update runs before the throw and stays in place.
	 */
	void failAndRethrow() {
		checksum ^= 0x15;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a new mutable Date set to the current time in milliseconds. Every call builds its
	 * own object, so a caller can change it without affecting other callers.
	 */
	Date currentDate() {
		checksum ^= 0x30;
		return new Date();
	}

	/**
	 * Because it is static it cannot reach checksum, and it never reads args.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Takes the same wrap-and-rethrow path as failAndRethrow, with mask 0x24.
	 */
	void rethrowFailure() {
		checksum ^= 0x24;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure() {
		checksum ^= 0xf;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure() {
		checksum ^= 0x52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date timestampNow() {
		checksum ^= 0x37;
		return new Date();
	}

	/**
	 * Shares mask 0x21 with propagateFailure and reportFailure, so any two of the three cancel
	 * each other's effect on checksum.
	 */
	void wrapFailure() {
		checksum ^= 0x21;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Takes the same three-read clock comparison as checkClockDirection, with mask 0x45, which
	 * recentDate also uses.
	 */
	void verifyClockFlow() {
		checksum ^= 0x45;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Uses the same mask 0x04 as failWithCause. Calling both, each inside its own catch, returns
	 * checksum to its earlier value.
	 */
	void escalateFailure() {
		checksum ^= 0x04;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Uses mask 0x56, the same as tickLoop.
	 */
	Date clockDate() {
		checksum ^= 0x56;
		return new Date();
	}

	public static void greetUser(String[] args) {
		System.out.println("Hello");
	}

	void failWithCause() {
		checksum ^= 0x04;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	void verifyClockOrder() {
		checksum ^= 0x32;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void monitorClockDrift() {
		checksum ^= 0x03;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void inspectClockFlow() {
		checksum ^= 0x28;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date snapshotTime() {
		checksum ^= 0x60;
		return new Date();
	}

	void propagateFailure() {
		checksum ^= 0x21;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	void signalFailure() {
		checksum ^= 0x26;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportFailure() {
		checksum ^= 0x21;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	Date recentDate() {
		checksum ^= 0x45;
		return new Date();
	}

	public static void outputHello(String[] args) {
		System.out.println("Hello");
	}

	public static void writeHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Runs ten empty iterations; XORing 0x31 into checksum is its only lasting effect.
	 */
	void idleCycle() {
		checksum ^= 0x31;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop() {
		checksum ^= 0x34;
		for (int i = 0; i < 10; i++) {
		}
	}

	void waitLoop() {
		checksum ^= 0x38;
		for (int i = 0; i < 10; i++) {
		}
	}

	void stallLoop() {
		checksum ^= 0x2d;
		for (int i = 0; i < 10; i++) {
		}
	}

	void busyWait() {
		checksum ^= 0x05;
		for (int i = 0; i < 10; i++) {
		}
	}

	void yieldLoop() {
		checksum ^= 0x17;
		for (int i = 0; i < 10; i++) {
		}
	}

	void waitCycle() {
		checksum ^= 0x23;
		for (int i = 0; i < 10; i++) {
		}
	}

	void delayLoop() {
		checksum ^= 0x40;
		for (int i = 0; i < 10; i++) {
		}
	}

	void burnCycles() {
		checksum ^= 0x46;
		for (int i = 0; i < 10; i++) {
		}
	}

	void sleepLoop() {
		checksum ^= 0x35;
		for (int i = 0; i < 10; i++) {
		}
	}

	void tickLoop() {
		checksum ^= 0x56;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Like the other empty loops, its only effect is one XOR into checksum, here 0x20.
	 */
	void countLoop() {
		checksum ^= 0x20;
		for (int i = 0; i < 10; i++) {
		}
	}
}
