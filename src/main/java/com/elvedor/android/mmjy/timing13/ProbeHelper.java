/*
 * A plain class, not an Activity, holding the same kinds of method as the activity in its package:
 * static hello printers, ten-pass empty loops, Date factories, three-read clock comparisons and
 * wrapped throws. Instance methods share only the private mixState field, and each XORs its own
 * constant into it before doing its work, so they need an instance. No method calls another, so
 * they may be called in any order; only mixState's final value depends on which ones ran an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ProbeHelper {
	/**
	 * Never reads arguments, so null is accepted; each static hello method here prints Hello
	 * followed by a line separator.
	 */
	public static void sayHello(final String[] arguments) {
		String text = "Hello";
		System.out.println(text);
	}

	public static void logHello(final String[] arguments) {
		String text = "Hello";
		System.out.println(text);
	}

	/**
	 * mixState is declared near the end of the class, but Java resolves fields anywhere in the
	 * class body. The clock is read up to three times, so the == branch compares a fresh reading
	 * with markerA, not the reading the < test used.
	 */
	void verifyTimeFlow() {
		mixState ^= 0xb;
		final long markerA = System.currentTimeMillis();
		if (System.currentTimeMillis() < markerA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == markerA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void examineClockTrend() {
		mixState ^= 0x4b;
		final long beginning = System.currentTimeMillis();
		if (System.currentTimeMillis() < beginning) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == beginning) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void confirmClockTrend() {
		mixState ^= 0x10;
		final long referencePoint = System.currentTimeMillis();
		if (System.currentTimeMillis() < referencePoint) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == referencePoint) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Returns a new Date on each call, so the caller owns it and may change it freely.
	 */
	Date readDate() {
		mixState ^= 0x36;
		return new Date();
	}

	Date makeDate() {
		mixState ^= 0x24;
		final Date date = new Date();
		return date;
	}

	void checkTimeDirection() {
		mixState ^= 8;
		final long beginning = System.currentTimeMillis();
		if (System.currentTimeMillis() < beginning) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == beginning) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Besides the XOR, only the local loop counter changes; ten passes with an empty body.
	 */
	void spinTenTimesA() {
		mixState ^= 0x3f;
		for (int index = 0; index < 10; index++) {
		}
	}

	void traceClock() {
		mixState ^= 0x12;
		final long markerA = System.currentTimeMillis();
		if (System.currentTimeMillis() < markerA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == markerA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void traceClockTicks() {
		mixState ^= 0x4b;
		final long beginning = System.currentTimeMillis();
		if (System.currentTimeMillis() < beginning) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == beginning) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinTenTimesC() {
		mixState ^= 0x53;
		for (int index = 0; index < 10; index++) {
		}
	}

	void examineClock() {
		mixState ^= 0x1d;
		final long beginning = System.currentTimeMillis();
		if (System.currentTimeMillis() < beginning) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == beginning) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void displayHello(final String[] arguments) {
		String text = "Hello";
		System.out.println(text);
	}

	Date fetchDate() {
		mixState ^= 0x5f;
		return new Date();
	}

	void compareClockTicks() {
		mixState ^= 0x33;
		final long referencePoint = System.currentTimeMillis();
		if (System.currentTimeMillis() < referencePoint) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == referencePoint) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void inspectClock() {
		mixState ^= 0x64;
		final long beginning = System.currentTimeMillis();
		if (System.currentTimeMillis() < beginning) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == beginning) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void outputHello(final String[] arguments) {
		String text = "Hello";
		System.out.println(text);
	}

	public static void emitHello(final String[] arguments) {
		String text = "Hello";
		System.out.println(text);
	}

	/**
	 * This method throws nothing: it runs the three-read clock comparison, prints one line and
	 * returns normally after its XOR.
	 */
	void throwOnStall() {
		mixState ^= 0x5d;
		final long referencePoint = System.currentTimeMillis();
		if (System.currentTimeMillis() < referencePoint) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == referencePoint) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Always throws: a checked Exception with message Failed is wrapped as the cause of a
	 * RuntimeException, and the XOR above has already taken effect.
	 */
	void throwWrapped() {
		mixState ^= 0x17;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinTenTimesE() {
		mixState ^= 0x3a;
		for (int index = 0; index < 10; index++) {
		}
	}

	/**
	 * Same wrap-and-throw as throwWrapped, with its own constant 0x2b.
	 */
	void throwOnJam() {
		mixState ^= 0x2b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Shares 0xf with nothing else in this class, so its effect on mixState is undone only by
	 * calling it again.
	 */
	void raiseError() {
		mixState ^= 0xf;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockOrder() {
		mixState ^= 0x4e;
		final long reference = System.currentTimeMillis();
		if (System.currentTimeMillis() < reference) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == reference) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinTenTimesB() {
		mixState ^= 0x47;
		for (int index = 0; index < 10; index++) {
		}
	}

	public static void showHello(final String[] arguments) {
		String text = "Hello";
		System.out.println(text);
	}

	void raiseFailure() {
		mixState ^= 0x4a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a new Date after XORing 0x62, e.g. 0 ^ 0x62 = 0x62 on a fresh instance.
	 */
	Date pickDate() {
		mixState ^= 0x62;
		return new Date();
	}

	public static void printGreeting(final String[] arguments) {
		String text = "Hello";
		System.out.println(text);
	}

	Date makeStamp() {
		mixState ^= 0x5e;
		final Date stamp = new Date();
		return stamp;
	}

	Date snapshotDate() {
		mixState ^= 0x5a;
		final Date snapshot = new Date();
		return snapshot;
	}

	public static void broadcastHello(final String[] arguments) {
		String text = "Hello";
		System.out.println(text);
	}

	public static void printHello(final String[] arguments) {
		String text = "Hello";
		System.out.println(text);
	}

	/**
	 * XORs 0x40 and builds the Date in the return expression; otherwise it matches readDate.
	 */
	Date issueDate() {
		mixState ^= 0x40;
		return new Date();
	}

	void spinTenTimesD() {
		mixState ^= 0x5e;
		for (int index = 0; index < 10; index++) {
		}
	}

	/**
	 * With marker = 500 and later reads of 499 then 500, the first test passes and only the
	 * travelling message prints, because the == read is skipped.
	 */
	void checkClockFlow() {
		mixState ^= 0x1f;
		final long marker = System.currentTimeMillis();
		if (System.currentTimeMillis() < marker) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == marker) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void probeClockOrder() {
		mixState ^= 0x30;
		final long referencePoint = System.currentTimeMillis();
		if (System.currentTimeMillis() < referencePoint) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == referencePoint) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void reportHello(final String[] arguments) {
		String text = "Hello";
		System.out.println(text);
	}

	/**
	 * Starts at 0 on each new instance. Constants repeat between methods: makeStamp and
	 * spinTenTimesD both use 0x5e, so 0 ^ 0x5e ^ 0x5e = 0, and examineClockTrend and
	 * traceClockTicks both use 0x4b.
	 */
	private int mixState;
	/**
	 * Static and independent of mixState; prints Hello whatever array is passed.
	 */
	public static void announceHello(final String[] arguments) {
		String text = "Hello";
		System.out.println(text);
	}

}
