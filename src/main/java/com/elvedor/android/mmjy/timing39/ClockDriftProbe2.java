/*
 * Groups instance probes that each XOR a fixed mask into one private int before doing their
 * visible work. That work is one of four things: reading the wall clock and printing which way it
 * moved, returning a new Date, throwing a wrapped exception, or running an empty ten-step loop.
 * The int is the only shared state, and XOR is order-free, so no call order is needed and its
 * value depends only on which masks were applied an odd number of times. One static method prints
 * a greeting and touches no instance state.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockDriftProbe2 {

	/**
	 * Starts at 0 as an int field default; masks toggle bits, so one method called twice restores
	 * the prior value, e.g. 0 ^ 81 = 81 after failWrapped, then 81 ^ 66 = 19 after
	 * checkClockDrift.
	 */
	private int mixState;

	void failWrapped() {
		// The mask is applied before the throw, so the field changes even though this call always
		// ends in an exception.
		mixState ^= 81;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping the checked Exception lets the method throw without a throws clause;
			// callers reach the original through getCause(), and the outer message is built from
			// the cause's toString.
			throw new RuntimeException(e);
		}
	}

	void checkClockDrift() {
		mixState ^= 66;
		// t1 is the first of up to three separate clock reads; each test below calls
		// currentTimeMillis again rather than reusing a single second sample.
		long t1 = System.currentTimeMillis();
		// Only a backward step of the wall clock between the first two reads, as after a system
		// time change, lands here.
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate() {
		mixState ^= 18;
		// Each call builds a new mutable Date holding the current time in milliseconds, so callers
		// never share one object.
		return new Date();
	}

	void failNested() {
		mixState ^= 24;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date nowStamp() {
		// Mask 93 is also used by checkClockBias, so one call of each leaves the field unchanged.
		mixState ^= 93;
		return new Date();
	}

	void checkClockSkew() {
		mixState ^= 7;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockJitter() {
		mixState ^= 76;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockStep() {
		mixState ^= 54;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTick() {
		mixState ^= 28;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date sampleDate() {
		mixState ^= 96;
		return new Date();
	}

	Date readDate() {
		mixState ^= 23;
		return new Date();
	}

	Date takeDate() {
		mixState ^= 51;
		return new Date();
	}

	Date fetchDate() {
		mixState ^= 59;
		return new Date();
	}

	void failChained() {
		mixState ^= 50;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date pickDate() {
		mixState ^= 80;
		return new Date();
	}

	void checkClockWarp() {
		mixState ^= 46;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSlip() {
		// Mask 41 matches holdWide, so these two calls cancel each other's effect on the field.
		mixState ^= 41;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockLag() {
		mixState ^= 70;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date grabDate() {
		mixState ^= 60;
		return new Date();
	}

	void failRaised() {
		mixState ^= 58;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static, so it cannot reach mixState; args is never read, so any array or null gives the same
	 * output.
	 */
	public static void greetWorld(String[] args) {
		String message = "Hello";
		System.out.println(message);
	}

	void checkClockLead() {
		mixState ^= 38;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date peekDate() {
		mixState ^= 12;
		return new Date();
	}

	Date probeDate() {
		mixState ^= 26;
		return new Date();
	}

	void checkClockShift() {
		mixState ^= 43;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockBias() {
		mixState ^= 93;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOffset() {
		mixState ^= 23;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failThrown() {
		mixState ^= 42;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void pauseShort() {
		// Mask 18 equals currentDate's, so one call of each restores the field.
		mixState ^= 18;
		// The body is empty and i counts 0 to 9; nothing sleeps or yields, so the loop gives no
		// dependable delay.
		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseLong() {
		mixState ^= 90;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseBrief() {
		mixState ^= 48;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseMedium() {
		mixState ^= 6;
		for (int i = 0; i < 10; i++) {
		}
	}

	void stallCycle() {
		mixState ^= 87;
		for (int i = 0; i < 10; i++) {
		}
	}

	void stallRound() {
		mixState ^= 1;
		for (int i = 0; i < 10; i++) {
		}
	}

	void stallBrief() {
		mixState ^= 15;
		for (int i = 0; i < 10; i++) {
		}
	}

	void delayRound() {
		mixState ^= 78;
		for (int i = 0; i < 10; i++) {
		}
	}

	void holdCycle() {
		mixState ^= 27;
		for (int i = 0; i < 10; i++) {
		}
	}

	void holdRound() {
		mixState ^= 9;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleCycle() {
		mixState ^= 40;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Last loop probe; together with checkClockSlip's identical mask 41, a call to each returns
	 * the field to its earlier value.
	 */
	void holdWide() {
		mixState ^= 41;
		for (int i = 0; i < 10; i++) {
		}
	}

}
