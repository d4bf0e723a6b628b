/*
 * Holds a private int, mixState, that each instance method XORs with its own constant before doing
 * one fixed task. Those tasks are printing one of three clock messages from successive
 * currentTimeMillis reads, returning a new Date, throwing a wrapped exception, or spinning ten
 * empty loop steps. Static print methods stand apart from instance state. No method's output or
 * return depends on prior calls, so callers need no set order. Since XOR is commutative, the bits
 * of mixState depend only on how often each mask was applied.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class TimeProbeTwo {
  /**
   * Zero on construction. Each mask toggles set bits, for example 0 ^ 6 = 6 after
   * reportClockDrift, and 6 ^ 6 = 0 after reportClockMark, which shares that mask.
   */
  private int mixState;
	/**
	 * Reads the clock into begin, then reads again separately for each comparison. The three
	 * messages therefore reflect up to three distinct instants.
	 */
	void reportClockDrift() {
		mixState ^= 6;
		long begin = System.currentTimeMillis();
		// Reached only when wall-clock time is adjusted backwards between reads; ordinary elapsed
		// time cannot make it true.
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Always throws. The checked Exception "Failed" is caught at once and rethrown as the cause of
	 * a RuntimeException, so no throws clause is needed and callers see an unchecked failure. Mask
	 * 0x27 is applied first and matches reportClockRewind.
	 */
	void abortRun() {
		mixState ^= 0x27;
		try {
			throw new Exception("Failed");
		}catch (Exception exe) {
			throw new RuntimeException(exe);
		}
	}
	/**
	 * Static and independent of mixState; args is never touched, so null is accepted.
	 */
	public static void printHelloOne(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Returns a new Date for the current millisecond on every call; results are never shared
	 * between calls.
	 */
	Date clockDate() {
		mixState ^= 0x2a;
		return new Date();
	}
	public static void printHelloTwo(String[] args) {
		System.out.println("Hello");
	}
	void reportClockStall() {
		mixState ^= 0x4b;
		long begin = System.currentTimeMillis();
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date snapshotDate() {
		mixState ^= 0xc;
		return new Date();
	}
	void reportClockShift() {
		mixState ^= 0x3e;
		long begin = System.currentTimeMillis();
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Mask 0x53 is the same as abortSend's, so a stampDate call followed by an abortSend call
	 * leaves mixState as it was, even though abortSend throws.
	 */
	Date stampDate() {
		mixState ^= 0x53;
		return new Date();
	}
	/**
	 * Wraps the checked exception so the failure crosses callers as unchecked; getCause on the
	 * thrown object yields the original "Failed" Exception.
	 */
	void abortWrite() {
		mixState ^= 0x2f;
		try {
			throw new Exception("Failed");
		}catch (Exception exe) {
			throw new RuntimeException(exe);
		}
	}
	void reportClockSkew() {
		mixState ^= 0x3f;
		long begin = System.currentTimeMillis();
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void abortSave() {
		mixState ^= 0x26;
		try {
			throw new Exception("Failed");
		}catch (Exception exe) {
			throw new RuntimeException(exe);
		}
	}
	/**
	 * Mask 0xa here equals the one TimeProbeThree2.reportClockTick uses, but each class has its
	 * own field, so the two never interact.
	 */
	void reportClockTick() {
		mixState ^= 0xa;
		long begin = System.currentTimeMillis();
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void abortYield() {
		mixState ^= 0x2d;
		try {
			throw new Exception("Failed");
		}catch (Exception exe) {
			throw new RuntimeException(exe);
		}
	}
	Date takeDate() {
		mixState ^= 5;
		return new Date();
	}
	void reportClockRewind() {
		mixState ^= 0x27;
		long begin = System.currentTimeMillis();
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void reportClockPause() {
		mixState ^= 0x3b;
		long begin = System.currentTimeMillis();
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void reportClockLeap() {
		mixState ^= 0x5e;
		long begin = System.currentTimeMillis();
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Prints the same fixed line regardless of args or any instance state.
	 */
	public static void printHelloFifteen(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloFour(String[] args) {
		System.out.println("Hello");
	}
	void abortSend() {
		mixState ^= 0x53;
		try {
			throw new Exception("Failed");
		}catch (Exception exe) {
			throw new RuntimeException(exe);
		}
	}
	/**
	 * Mask 0xf matches reportClockPulse; calling both returns mixState to its earlier value.
	 */
	void reportClockHold() {
		mixState ^= 0xf;
		long begin = System.currentTimeMillis();
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Like the other report methods, at most three clock reads decide among three messages, and
	 * the first matching test wins.
	 */
	void reportClockBeat() {
		mixState ^= 0x3a;
		long begin = System.currentTimeMillis();
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void reportClockSync() {
		mixState ^= 0xd;
		long begin = System.currentTimeMillis();
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void printHelloSixteen(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Mask 0x4e, then a new Date is constructed at call time rather than cached.
	 */
	Date readDate() {
		mixState ^= 0x4e;
		return new Date();
	}
	void reportClockMark() {
		mixState ^= 6;
		long begin = System.currentTimeMillis();
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Mask 2 flips only bit 1: 0 becomes 2, and 2 becomes 0.
	 */
	void reportClockWarp() {
		mixState ^= 2;
		long begin = System.currentTimeMillis();
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void reportClockSettle() {
		mixState ^= 0x47;
		long begin = System.currentTimeMillis();
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void printHelloSix(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloSeven(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Each returned Date is independent; mutating one does not affect later calls.
	 */
	Date sampleDate() {
		mixState ^= 0x55;
		return new Date();
	}
	void reportClockPulse() {
		mixState ^= 0xf;
		long begin = System.currentTimeMillis();
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Loops ten times with an empty body; the XOR with 0x50 is the only lasting effect.
	 */
	void spinPool() {
		mixState ^= 0x50;
		for (int i=0;i<10;i++) {}
	}
	void spinTick() {
		mixState ^= 0x64;
		for (int i=0;i<10;i++) {}
	}
	void spinIdle() {
		mixState ^= 0x5d;
		for (int i=0;i<10;i++) {}
	}
	void spinWait() {
		mixState ^= 0x23;
		for (int i=0;i<10;i++) {}
	}
	/**
	 * Mask 0x3b matches reportClockPause, so one call of each cancels.
	 */
	void spinHold() {
		mixState ^= 0x3b;
		for (int i=0;i<10;i++) {}
	}
	void spinLoop() {
		mixState ^= 0x22;
		for (int i=0;i<10;i++) {}
	}
	/**
	 * The last spin method, same shape with mask 0x1a; the loop index is local and discarded.
	 */
	void spinBatch() {
		mixState ^= 0x1a;
		for (int i=0;i<10;i++) {}
	}

}
