/*
 * Each instance method XORs a private int with a fixed constant, then acts. The action is one of
 * four: stamp the current time as a Date, compare successive clock readings and print the outcome,
 * throw a wrapped exception, or spin a fixed empty loop. Many static methods print the same
 * greeting and ignore both their argument and instance state. No method depends on another having
 * run first. The only shared state is the XOR accumulator, which depends on call parity, not call
 * order.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimelineGauge {

	/**
	 * Starts at 0. From 0, checkTimeline then gaugeClock gives 25 ^ 30 = 7, and gaugeClock again
	 * gives 7 ^ 30 = 25.
	 */
	private int state;

	void checkTimeline() {
		state ^= 25;
		// The clock is read again in each comparison below rather than saved once, so up to three
		// readings take part.
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			// Printed when the second reading is earlier than the start, as after a backward
			// wall-clock adjustment.
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			// Printed only when the second reading is not earlier and the third equals the start;
			// for example, 2000, 2000, 2000. With 2000, 2000, 2001 the forward message wins.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printNotice(String[] args) {
		// Ignores args, so passing null is harmless; only one fixed line reaches standard output.
		System.out.println("Hello");
	}

	Date recordDate() {
		state ^= 96;
		// Each call creates a distinct Date set to the moment of construction.
		return new Date();
	}

	void gaugeClock() {
		state ^= 30;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date stampNow() {
		state ^= 37;
		return new Date();
	}

	void checkTimelineSpan() {
		state ^= 47;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	void failEarly() {
		state ^= 14;
		try {
			// Thrown and caught at once, then rethrown as unchecked, so every call ends in a
			// RuntimeException after the toggle has already been applied.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failSlow() {
		state ^= 10;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date clockDate() {
		state ^= 93;
		return new Date();
	}

	void alignClock() {
		// Uses 28, the same constant as failLate, so calling both leaves state unchanged.
		state ^= 28;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date stampLater() {
		state ^= 88;
		return new Date();
	}

	void failLate() {
		state ^= 28;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failDouble() {
		state ^= 63;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void syncClock() {
		state ^= 42;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void tickClock() {
		state ^= 50;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printSign(String[] args) {
		System.out.println("Hello");
	}

	void monitorClock() {
		state ^= 5;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date dateSnapshot() {
		// Shares 73 with failOnce; the pair cancels even though failOnce always throws.
		state ^= 73;
		return new Date();
	}

	public static void printFooter(String[] args) {
		System.out.println("Hello");
	}

	public static void printLabel(String[] args) {
		System.out.println("Hello");
	}

	void failTrap() {
		state ^= 82;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printMessage(String[] args) {
		System.out.println("Hello");
	}

	Date dateStamp() {
		state ^= 80;
		return new Date();
	}

	public static void printHeadline(String[] args) {
		System.out.println("Hello");
	}

	public static void printLogo(String[] args) {
		System.out.println("Hello");
	}

	void failTimed() {
		state ^= 29;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printCaption(String[] args) {
		System.out.println("Hello");
	}

	public static void printTitle(String[] args) {
		System.out.println("Hello");
	}

	void trackTimeline() {
		// Same constant as failEarly, so those two together restore state: 14 ^ 14 = 0.
		state ^= 14;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimelineTrend() {
		state ^= 74;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failOnce() {
		state ^= 73;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinDraw() {
		state ^= 60;
		// Ten empty iterations on a local counter; nothing beyond the toggle outlives the call.
		for (int i = 0; i < 10; i++)
			;
	}

	void spinCycle() {
		// spinCycle and spinBeat both use 68, so calling one after the other leaves state as
		// before.
		state ^= 68;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinBeat() {
		state ^= 68;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinGrace() {
		state ^= 76;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinHush() {
		// From 0, spinHush then spinEase leaves 95 ^ 94 = 1.
		state ^= 95;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinEase() {
		state ^= 94;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinBlank() {
		state ^= 23;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinRound() {
		state ^= 78;
		for (int i = 0; i < 10; i++)
			;
	}
}
