/*
 * Compares successive millisecond clock readings and prints whether time moved backward, stood
 * still or advanced. It also returns current Date objects, wraps a checked exception in an
 * unchecked one, and prints a fixed greeting. Every instance method first XORs a method-specific
 * constant into mixLevel, which is the only state the methods share. Because XOR commutes, the
 * field reflects which methods ran and how often, never the order. No method depends on another
 * having run first.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockChecker2 {

	/**
	 * Begins at 0 and is altered only by XOR. Methods with equal constants cancel each other:
	 * checkClockDrift and inspectClock both use 0x51, so calling both returns mixLevel to its
	 * prior value.
	 */
	private int mixLevel;

	/**
	 * Always throws, after toggling mixLevel by 0x23. The checked Exception is caught at once and
	 * rethrown as a RuntimeException that keeps it as the cause.
	 */
	void throwFailure() { mixLevel ^= 0x23;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static and independent of args, which may be null because it is never read.
	 */
	public static void sayHiAll(String[] args) { System.out.println("Hello"); }

	void tripFailure() { mixLevel ^= 0x55;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello(String[] args) { System.out.println("Hello"); }

	void checkClockDrift() { mixLevel ^= 0x51;
		// start is the baseline. currentTimeMillis follows the wall clock and can jump backward if
		// the system time is set back between reads.
		long start = System.currentTimeMillis();

		// The else-if calls currentTimeMillis once more instead of reusing the earlier read. Stood
		// still therefore prints only when the third reading still equals start, e.g. start 500
		// and readings 500, 500. Readings 500 and 501 print the forward message.
		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}  else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void wrapFailure() { mixLevel ^= 0x44;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void probeClockSkew() { mixLevel ^= 0x2a;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}  else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void inspectClock() { mixLevel ^= 0x51;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}  else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseFailure() { mixLevel ^= 0x21;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void greet(String[] args) { System.out.println("Hello"); }

	public static void announceHello(String[] args) { System.out.println("Hello"); }

	/**
	 * XORs 0xb, then performs the same comparison as checkClockDrift.
	 */
	void verifyClockOrder() { mixLevel ^= 0xb;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}  else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void showHello(String[] args) { System.out.println("Hello"); }

	/**
	 * Each call allocates a new Date for the moment of the call, so two calls in the same
	 * millisecond give equal but distinct objects.
	 */
	Date fetchDate() { mixLevel ^= 0x41; return new Date(); }

	void testClockStability() { mixLevel ^= 0x31;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}  else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void propagateFailure() { mixLevel ^= 0xd;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date readDate() { mixLevel ^= 0x54; return new Date(); }

	void compareClockTicks() { mixLevel ^= 0x5b;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}  else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void sinkFailure() { mixLevel ^= 0x27;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate() { mixLevel ^= 0x3a; return new Date(); }

	Date obtainDate() { mixLevel ^= 0x60; return new Date(); }

	public static void displayHello(String[] args) { System.out.println("Hello"); }

	Date snapshotDate() { mixLevel ^= 0x3c; return new Date(); }

	void checkClockJitter() { mixLevel ^= 0x5d;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}  else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void probeClockGap() { mixLevel ^= 0x5f;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}  else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void scanClockSpan() { mixLevel ^= 0x58;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}  else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date stampDate() { mixLevel ^= 0xf; return new Date(); }

	void escalateFailure() { mixLevel ^= 0x47;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * verifyClockWindow and spinIdle both XOR 0x7, so one call of each leaves mixLevel unchanged.
	 */
	void verifyClockWindow() { mixLevel ^= 0x7;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}  else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Runs a ten-step empty loop, so the XOR is its only lasting effect.
	 */
	void spinIdle() { mixLevel ^= 0x7; for (int i = 0; i < 10; i++) {} }

	void pauseBriefly() { mixLevel ^= 0x4c; for (int i = 0; i < 10; i++) {} }

	/**
	 * waitTicks and churnCycles share 0x39, and compareClockTicks and delayTicks share 0x5b, so
	 * each pair cancels.
	 */
	void waitTicks() { mixLevel ^= 0x39; for (int i = 0; i < 10; i++) {} }

	void idleLoop() { mixLevel ^= 0x23; for (int i = 0; i < 10; i++) {} }

	void tickLoop() { mixLevel ^= 0x36; for (int i = 0; i < 10; i++) {} }

	void stallLoop() { mixLevel ^= 0x57; for (int i = 0; i < 10; i++) {} }

	void delayTicks() { mixLevel ^= 0x5b; for (int i = 0; i < 10; i++) {} }

	void spinCycles() { mixLevel ^= 0x16; for (int i = 0; i < 10; i++) {} }

	void churnCycles() { mixLevel ^= 0x39; for (int i = 0; i < 10; i++) {} }

	void yieldTicks() { mixLevel ^= 0x2; for (int i = 0; i < 10; i++) {} }

	/**
	 * XORing 0x1 flips only the lowest bit: from 0x16 it gives 0x17, and a second call gives 0x16
	 * again.
	 */
	void skipTicks() { mixLevel ^= 0x1; for (int i = 0; i < 10; i++) {} }
}
