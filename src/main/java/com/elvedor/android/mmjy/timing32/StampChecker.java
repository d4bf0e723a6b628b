/*
 * Holds a single int, seed, that every instance method flips with its own XOR constant before
 * doing one fixed job. That job is printing how three successive System.currentTimeMillis readings
 * compare, returning a freshly made Date, throwing a wrapped exception, or counting through an
 * empty loop. Calls share nothing besides seed, so they may run in any order with the same printed
 * and returned behavior; only seed's final value depends on which calls were made and how often.
 * The static methods print Hello and touch no instance state.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class StampChecker {

	/**
	 * Several methods share a constant, so their effects cancel in pairs. idleCycles, waitTicks
	 * and fetchStamp all use 0xf: starting from 0, calling any two of them leaves 0, while calling
	 * all three leaves 0xf.
	 */
	private int seed;

	void throwCause() {
		// Runs before the throw below, so the method changes seed even though no caller sees it
		// return normally.
		seed ^= 0xe;
		// The try block cannot complete normally and the catch always rethrows. Every call
		// therefore ends in a RuntimeException carrying the checked Exception as its cause, whose
		// message is Failed.
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}

	}

	Date sampleStamp() {
		seed ^= 0x1d;
		return new Date();
	}

	Date stampNowValue() {
		seed ^= 0x59;
		return new Date();
	}

	void failWrapped() {
		seed ^= 0x49;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}

	}

	void idleCycles() {
		seed ^= 0xf;
		for (int i = 0; i < 10; i++) {

		}

	}

	void wrapFailure() {
		seed ^= 0x45;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}

	}

	Date pollStamp() {
		seed ^= 0x24;
		return new Date();
	}

	void checkTickRun() {
		seed ^= 7;
		// Three separate clock reads feed this chain: t1, the one in the less-than test, and the
		// one in the equality test. With t1 = 500, reads of 500 then 500 print that time stood
		// still, while 500 then 501 reach the forward branch.
		final long t1 = System.currentTimeMillis();
		// Reached only if the wall clock moved backwards between the first two reads, for instance
		// after a system time adjustment.
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void crashAndWrap() {
		seed ^= 0x1c;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}

	}

	void stallStamp() {
		seed ^= 0x4b;
		// i runs from 0 through 9 with nothing in the body, and nothing is returned.
		for (int i = 0; i < 10; i++) {

		}

	}

	void waitTicks() {
		seed ^= 0xf;
		for (int i = 0; i < 10; i++) {

		}

	}

	void spinBrief() {
		seed ^= 1;
		for (int i = 0; i < 10; i++) {

		}

	}

	void throwAbort() {
		seed ^= 0x3d;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}

	}

	void spinTicks() {
		seed ^= 0x48;
		for (int i = 0; i < 10; i++) {

		}

	}

	void checkClockRun() {
		seed ^= 0x20;
		final long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseFault() {
		seed ^= 0x2c;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}

	}

	void checkStampSteady() {
		seed ^= 0x46;
		final long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	/**
	 * Static and independent of seed; the array parameter is not read.
	 */
	public static void sayHi(String[] args) {
		System.out.println("Hello");

	}

	void assertStampRun() {
		// 0x16 is shared with burnTicks, so one call of each restores seed: 0 ^ 0x16 ^ 0x16 = 0.
		seed ^= 0x16;
		final long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrapped() {
		seed ^= 0x5f;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}

	}

	void pauseBrief() {
		seed ^= 0x40;
		for (int i = 0; i < 10; i++) {

		}

	}

	void probeTickSteady() {
		seed ^= 0x13;
		final long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date takeStamp() {
		seed ^= 8;
		return new Date();
	}

	public static void greetStamp(String[] args) {
		System.out.println("Hello");
	}

	Date captureStamp() {
		seed ^= 0x5e;
		return new Date();
	}

	public static void showHi(String[] args) {
		System.out.println("Hello");
	}

	void inspectTickRun() {
		seed ^= 0x19;
		final long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void burnTicks() {
		seed ^= 0x16;
		for (int i = 0; i < 10; i++) {

		}

	}

	Date fetchStamp() {
		seed ^= 0xf;
		return new Date();
	}

	void signalWrapped() {
		seed ^= 0x1b;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}

	}

	void idleStamp() {
		seed ^= 0x3e;
		for (int i = 0; i < 10; i++) {

		}

	}

	void failAndWrap() {
		// Uses the same constant as assertTickSteady, so this call and that one cancel out in seed
		// in either order, even though this one always throws.
		seed ^= 0x1f;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}

	}

	Date makeStamp() {
		seed ^= 0xb;
		return new Date();
	}

	public static void announceHi(String[] args) {
		System.out.println("Hello");

	}

	void assertTickSteady() {
		seed ^= 0x1f;
		final long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseWrapped() {
		seed ^= 9;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}

	}

	Date readStamp() {
		seed ^= 0x62;
		return new Date();
	}

	void pollTicks() {
		seed ^= 0x55;
		final long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTickOrder() {
		seed ^= 0x2c;
		final long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date recordStamp() {
		// Returns a new Date each time, so two calls within the same millisecond give equal but
		// distinct objects.
		seed ^= 0x34;
		return new Date();
	}

}
