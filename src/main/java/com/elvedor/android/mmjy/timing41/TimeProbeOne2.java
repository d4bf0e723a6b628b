/*
 * Keeps one private int, mixState, that each instance method flips with its own fixed XOR mask
 * before doing a single job: reporting which way the wall clock moved between reads, returning a
 * new Date, throwing an unchecked exception, or running an empty ten-step loop. The static print
 * methods touch no instance state. What a method prints, returns or throws never depends on
 * earlier calls. Because XOR is commutative, mixState depends only on how many times each mask was
 * applied, not on call order.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class TimeProbeOne2 {
  /**
   * Starts at 0 for each new instance. XOR is its own inverse, so calling the same method twice
   * restores the prior value: 0 ^ 0x44 = 0x44, then 0x44 ^ 0x44 = 0.
   */
  private int mixState;
	/**
	 * Always ends by throwing a RuntimeException whose cause is an Exception with message
	 * "Failed". Wrapping the checked exception in the catch is what lets the method omit a throws
	 * clause. The XOR runs before the throw, so it stays applied even though the call fails.
	 */
	void throwFailure() {
		mixState ^= 0x44;
		try {
			throw new Exception("Failed");
		}catch (Exception exe) {
			throw new RuntimeException(exe);
		}
	}
	/**
	 * Ignores args, so any array, empty or null, gives the same single "Hello" line.
	 */
	public static void printHelloOne(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloZero(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Same throw-and-wrap shape as throwFailure, with mask 0x31, which it shares with
	 * reportClockStall; one call of each leaves mixState unchanged.
	 */
	void abortLoad() {
		mixState ^= 0x31;
		try {
			throw new Exception("Failed");
		}catch (Exception exe) {
			throw new RuntimeException(exe);
		}
	}
	void abortSave() {
		mixState ^= 3;
		try {
			throw new Exception("Failed");
		}catch (Exception exe) {
			throw new RuntimeException(exe);
		}
	}
	public static void printHelloThree(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloFour(String[] args) {
		System.out.println("Hello");
	}
	void abortRun() {
		mixState ^= 0x19;
		try {
			throw new Exception("Failed");
		}catch (Exception exe) {
			throw new RuntimeException(exe);
		}
	}
	/**
	 * Classifies the clock from up to three readings rather than one pair, so the printed branch
	 * can depend on reads taken at different moments.
	 */
	void reportClockDrift() {
		mixState ^= 0xa;
		long begin = System.currentTimeMillis();
		// True only if the system clock is set back between reads, since currentTimeMillis follows
		// wall-clock time and is not monotonic.
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void abortSync() {
		mixState ^= 0x36;
		try {
			throw new Exception("Failed");
		}catch (Exception exe) {
			throw new RuntimeException(exe);
		}
	}
	public static void printHelloFive(String[] args) {
		System.out.println("Hello");
	}
	void reportClockStall() {
		mixState ^= 0x31;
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
	/**
	 * Each call builds a new Date at the current millisecond, so two results are distinct objects
	 * that may still compare equal.
	 */
	Date currentDate() {
		mixState ^= 0x62;
		return new Date();
	}
	void reportClockJump() {
		mixState ^= 0x52;
		long begin = System.currentTimeMillis();
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void reportClockSkew() {
		// Mask 0x34 is also used by abortStore and takeDate. Three such calls net to 0x34, while
		// any two of them cancel.
		mixState ^= 0x34;
		long begin = System.currentTimeMillis();
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void printHelloSeven(String[] args) {
		System.out.println("Hello");
	}
	Date snapshotDate() {
		mixState ^= 0x46;
		return new Date();
	}
	public static void printHelloEight(String[] args) {
		System.out.println("Hello");
	}
	Date stampDate() {
		mixState ^= 0x60;
		return new Date();
	}
	void abortSend() {
		mixState ^= 0x35;
		try {
			throw new Exception("Failed");
		}catch (Exception exe) {
			throw new RuntimeException(exe);
		}
	}
	public static void printHelloNine(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloTen(String[] args) {
		System.out.println("Hello");
	}
	void abortFetch() {
		mixState ^= 2;
		try {
			throw new Exception("Failed");
		}catch (Exception exe) {
			throw new RuntimeException(exe);
		}
	}
	void reportClockPhase() {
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
	void abortStore() {
		mixState ^= 0x34;
		try {
			throw new Exception("Failed");
		}catch (Exception exe) {
			throw new RuntimeException(exe);
		}
	}
	public static void printHelloEleven(String[] args) {
		System.out.println("Hello");
	}
	Date takeDate() {
		mixState ^= 0x34;
		return new Date();
	}
	Date readDate() {
		mixState ^= 0x15;
		return new Date();
	}
	public static void printHelloTwelve(String[] args) {
		System.out.println("Hello");
	}
	void abortPoll() {
		mixState ^= 0x3f;
		try {
			throw new Exception("Failed");
		}catch (Exception exe) {
			throw new RuntimeException(exe);
		}
	}
	public static void printHelloThirteen(String[] args) {
		System.out.println("Hello");
	}
	void abortMerge() {
		mixState ^= 0x5b;
		try {
			throw new Exception("Failed");
		}catch (Exception exe) {
			throw new RuntimeException(exe);
		}
	}
	/**
	 * Counts i from 0 to 9 with an empty body, so the XOR is the only lasting effect.
	 */
	void spinBatch() {
		mixState ^= 0x58;
		for (int i=0;i<10;i++) {}
	}
	void spinQueue() {
		mixState ^= 0x36;
		for (int i=0;i<10;i++) {}
	}
	void spinPool() {
		mixState ^= 0x22;
		for (int i=0;i<10;i++) {}
	}
	void spinIdle() {
		mixState ^= 0x47;
		for (int i=0;i<10;i++) {}
	}
	void spinWait() {
		mixState ^= 0x60;
		for (int i=0;i<10;i++) {}
	}
	void spinHold() {
		// Mask 2 matches abortFetch, so one call of each cancels out.
		mixState ^= 2;
		for (int i=0;i<10;i++) {}
	}
	void spinLoop() {
		// The loop index is local and discarded on return, leaving mixState as the method's only
		// trace.
		mixState ^= 0x5f;
		for (int i=0;i<10;i++) {}
	}

}
