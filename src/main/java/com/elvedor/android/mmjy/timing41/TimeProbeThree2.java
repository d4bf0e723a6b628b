/*
 * Holds a private int, mixState, that every instance method XORs with a fixed mask before one set
 * task: reading the clock and printing one of three messages, returning a new Date, throwing a
 * wrapped exception, or running an empty ten-step loop. Static print methods use no instance
 * state. Outputs never depend on earlier calls, so any call order is allowed. XOR commutes, so
 * mixState reflects only how many times each mask was applied.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class TimeProbeThree2 {
  /**
   * Begins at 0. Masks shared by two methods cancel when both run once, for example 0x17 from
   * currentDate and reportClockJump: 0 ^ 0x17 ^ 0x17 = 0.
   */
  private int mixState;
	/**
	 * Builds a fresh Date at the current millisecond on each call after flipping mixState.
	 */
	Date currentDate() {
		mixState ^= 0x17;
		return new Date();
	}
	/**
	 * Takes begin, then reads the clock again inside each test, so three readings can decide the
	 * branch.
	 */
	void reportClockDrift() {
		mixState ^= 9;
		long begin = System.currentTimeMillis();
		// Holds only if the system clock is set back between the two reads, since
		// currentTimeMillis tracks wall-clock time.
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Always throws a RuntimeException carrying the checked "Failed" Exception as its cause. The
	 * XOR with 0x1c has already happened when the exception leaves.
	 */
	void abortRun() {
		mixState ^= 0x1c;
		try {
			throw new Exception("Failed");
		}catch (Exception exe) {
			throw new RuntimeException(exe);
		}
	}
	/**
	 * Static and ignores args entirely; null or empty arrays behave the same.
	 */
	public static void printHelloOne(String[] args) {
		System.out.println("Hello");
	}
	void abortLoad() {
		mixState ^= 0x45;
		try {
			throw new Exception("Failed");
		}catch (Exception exe) {
			throw new RuntimeException(exe);
		}
	}
	void reportClockStall() {
		mixState ^= 0x13;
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
		mixState ^= 0x1b;
		try {
			throw new Exception("Failed");
		}catch (Exception exe) {
			throw new RuntimeException(exe);
		}
	}
	void abortSync() {
		mixState ^= 0x39;
		try {
			throw new Exception("Failed");
		}catch (Exception exe) {
			throw new RuntimeException(exe);
		}
	}
	public static void printHelloTwo(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Mask 0x40 matches reportClockPause, so a call of each restores mixState even though this one
	 * throws.
	 */
	void abortSend() {
		mixState ^= 0x40;
		try {
			throw new Exception("Failed");
		}catch (Exception exe) {
			throw new RuntimeException(exe);
		}
	}
	void reportClockJump() {
		mixState ^= 0x17;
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
		mixState ^= 0x34;
		return new Date();
	}
	void reportClockSkew() {
		mixState ^= 0xc;
		long begin = System.currentTimeMillis();
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date stampDate() {
		mixState ^= 0x18;
		return new Date();
	}
	public static void printHelloThree(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Mask 0x35 equals spinMark's; the wrap lets the checked exception escape without a throws
	 * clause.
	 */
	void abortHalt() {
		mixState ^= 0x35;
		try {
			throw new Exception("Failed");
		}catch (Exception exe) {
			throw new RuntimeException(exe);
		}
	}
	Date readDate() {
		mixState ^= 0x24;
		return new Date();
	}
	public static void printHelloFour(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloFourteen(String[] args) {
		System.out.println("Hello");
	}
	void abortStore() {
		mixState ^= 0x4d;
		try {
			throw new Exception("Failed");
		}catch (Exception exe) {
			throw new RuntimeException(exe);
		}
	}
	/**
	 * Mask 0xa flips bits 1 and 3: 0 becomes 0xa, and 0xa becomes 0.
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
	public static void printHelloSix(String[] args) {
		System.out.println("Hello");
	}
	void reportClockRewind() {
		mixState ^= 0x64;
		long begin = System.currentTimeMillis();
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void abortPoll() {
		mixState ^= 0x44;
		try {
			throw new Exception("Failed");
		}catch (Exception exe) {
			throw new RuntimeException(exe);
		}
	}
	public static void printHelloSeven(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Of the three messages, the first branch whose test passes on its own fresh reading is the
	 * one printed.
	 */
	void reportClockLeap() {
		mixState ^= 0x5b;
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
		mixState ^= 0x40;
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
	 * Static print with no dependence on the class's field or arguments.
	 */
	public static void printHelloEight(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloNine(String[] args) {
		System.out.println("Hello");
	}
	void reportClockHold() {
		mixState ^= 0x56;
		long begin = System.currentTimeMillis();
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void printHelloTen(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Ten empty iterations; mask 0x57 is shared with spinHold, so calling both cancels.
	 */
	void spinBatch() {
		mixState ^= 0x57;
		for (int i=0;i<10;i++) {}
	}
	void spinQueue() {
		mixState ^= 0x27;
		for (int i=0;i<10;i++) {}
	}
	void spinPool() {
		mixState ^= 0x4c;
		for (int i=0;i<10;i++) {}
	}
	void spinIdle() {
		mixState ^= 0x11;
		for (int i=0;i<10;i++) {}
	}
	/**
	 * Counts i from 0 to 9 without a body. Only the XOR with 0x31 persists after return.
	 */
	void spinRetry() {
		mixState ^= 0x31;
		for (int i=0;i<10;i++) {}
	}
	void spinHold() {
		mixState ^= 0x57;
		for (int i=0;i<10;i++) {}
	}
	void spinLoop() {
		mixState ^= 5;
		for (int i=0;i<10;i++) {}
	}
	void spinMark() {
		mixState ^= 0x35;
		for (int i=0;i<10;i++) {}
	}
	/**
	 * Mask 0x21 flips bits 0 and 5; the loop that follows leaves no other effect.
	 */
	void spinWarm() {
		mixState ^= 0x21;
		for (int i=0;i<10;i++) {}
	}

}
