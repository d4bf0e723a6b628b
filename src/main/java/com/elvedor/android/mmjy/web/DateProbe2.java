/*
 * Gathers independent helpers that each toggle bits of one private int by XOR and then do one
 * fixed action. They return the current time as a new Date, compare three clock reads and print a
 * message, throw an unchecked exception wrapping a checked one, or run an empty ten-step loop. The
 * static print methods always print Hello and ignore their argument. No method reads state or
 * calls another, so nothing depends on call order.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class DateProbe2 {

	/**
	 * Starts at 0. Several methods share a constant, so their effects cancel in pairs.
	 * getBeganDate and throwOnRewind both use 0x34, and throwOnRollback and checkClockTrend both
	 * use 0x6. Calling getBeganDate and then throwOnRewind goes 0 -> 0x34 -> 0.
	 */
	private int state;

	Date getVisitedDate() {
		state ^= 0x3;
		// Returns a new Date for the moment of the call. No visit time is stored or reused.
		return new Date();
	}

	void checkClockHop() {
		state ^= 0x50;
		// before and the two compared reads are separate calls to currentTimeMillis. For example,
		// reads of 500, 501 and 501 skip the < test, fail the == test against 500, and print the
		// forward message. The backward branch needs the wall clock to be set back between reads.
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSpike() {
		state ^= 0x4a;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockGap() {
		state ^= 0x8;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static and ignores args. It prints Hello on every call.
	 */
	public static void printIntro(String[] args) {
		System.out.println("Hello");
	}

	void checkClockJump() {
		state ^= 0x2e;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwOnCommit() {
		state ^= 0x4f;
		try {
			// The checked Exception is thrown and caught within this method, so the only way out
			// is the RuntimeException that wraps it.
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwOnRollback() {
		state ^= 0x6;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkClockNudge() {
		state ^= 0x46;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwOnEnd() {
		state ^= 0xa;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void printOutro(String[] args) {
		System.out.println("Hello");
	}

	void throwOnSeek() {
		state ^= 0x49;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwOnMark() {
		state ^= 0x2d;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkClockTrend() {
		state ^= 0x6;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getLastSeenDate() {
		// Returns the time of this call rather than any remembered time.
		state ^= 0x5a;
		return new Date();
	}

	public static void printFootnote(String[] args) {
		System.out.println("Hello");
	}

	void checkClockBias() {
		state ^= 0xc;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getNextDate() {
		// Despite the name, this returns the current time, not a later one.
		state ^= 0x2b;
		return new Date();
	}

	void checkClockWobble() {
		state ^= 0x22;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getEndedDate() {
		// getEndedDate and getBeganDate both read the wall clock. A value from this method is not
		// guaranteed to be later than one from getBeganDate, because the clock can be set back.
		state ^= 0x3c;
		return new Date();
	}

	Date getBeganDate() {
		state ^= 0x34;
		return new Date();
	}

	void throwOnRewind() {
		state ^= 0x34;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkClockPhase() {
		// XOR 0x1 flips only the lowest bit, so an odd number of calls leaves that bit set.
		state ^= 0x1;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printCaption(String[] args) {
		System.out.println("Hello");
	}

	Date getPostedDate() {
		state ^= 0x39;
		return new Date();
	}

	public static void printLegal(String[] args) {
		System.out.println("Hello");
	}

	void checkClockRoll() {
		state ^= 0x58;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwOnIndex() {
		// Uses 0x37, which no other method in this class uses, so only another call to this method
		// undoes it.
		state ^= 0x37;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date getIssuedDate() {
		state ^= 0x31;
		return new Date();
	}

	void checkClockSlip() {
		state ^= 0x4f;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockShift() {
		// Because XOR is used, applying 0x9 here and 0x8 in checkClockGap gives 0x1, the same as
		// one checkClockPhase call.
		state ^= 0x9;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTicks() {
		state ^= 0x2b;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwOnMerge() {
		state ^= 0x2a;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void printFooterNote(String[] args) {
		System.out.println("Hello");
	}

	Date getClosedDate() {
		state ^= 0x62;
		return new Date();
	}

	void idleCycle() {
		// The empty loop counts i from 0 to 9 and does nothing else. The XOR is the only lasting
		// effect.
		state ^= 0x5;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleBeat() {
		state ^= 0x29;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleDrift() {
		state ^= 0x5f;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idlePulse() {
		state ^= 0x27;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleStep() {
		// This is the last toggle in the class. 0x13 shares no paired constant here, so state
		// returns only with a second call.
		state ^= 0x13;
		for (int i = 0; i < 10; i++) {
		}
	}
}
