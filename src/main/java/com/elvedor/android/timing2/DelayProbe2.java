/*
 * Bundles wall-clock reads returned as Date, three-read clock comparisons that print a verdict,
 * methods that always throw a RuntimeException wrapping a checked Exception, and fixed ten-step
 * empty loops. Each instance method begins by XORing a fixed constant into checksum, which is the
 * only state the methods share. Because XOR commutes, the final value depends only on which
 * methods ran an odd number of times, not on their order. The public static methods print Hello
 * and ignore their argument, and no method calls another.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class DelayProbe2 {

	/**
	 * Zero in a new DelayProbe2; duplicated constants cancel, e.g. restLoop then clockRead both
	 * XOR 0x5b and bring it from 0 back to 0.
	 */
	private int checksum;
	void sleepLoop() {
		checksum ^= 0x29;
		// The empty loop only steps i from 0 to 9; the method has no output besides the checksum
		// change.
		for (int i = 0; i < 10; i += 1) ;
	}
	void idleLoop() {
		checksum ^= 0x57;
		for (int i = 0; i < 10; i += 1) ;
	}
	void restLoop() {
		checksum ^= 0x5b;
		for (int i = 0; i < 10; i += 1) ;
	}
	void countLoop() {
		checksum ^= 0x4d;
		for (int i = 0; i < 10; i += 1) ;
	}
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}
	void throwFailure() {
		checksum ^= 0x46;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	void throwWrapped() {
		// throwWrapped and raiseFailure both use 0x24, so if a caller catches the exception from
		// each call, checksum is left unchanged, because the XOR runs before the throw.
		checksum ^= 0x24;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	Date clockRead() {
		checksum ^= 0x5b;
		// Returns a fresh Date per call holding the current time in milliseconds since the epoch.
		return new Date();
	}
	void checkClockSkew() {
		checksum ^= 0x36;
		// Baseline for the comparisons below; each comparison reads the clock again.
		long originalTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < originalTime) {
			// Taken only when the second read is below the baseline, e.g. 2000 then 1998 after a
			// clock adjustment.
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == originalTime) {
			System.out.println("Time stood still!");
		} else {
			// Covers every remaining case, including 2000, 2000, 2001, where the second read saw
			// no change.
			System.out.println("Ok, time still moving forward");
		}
	}
	Date pollDate() {
		// pollDate and instantProbe share 0x51, just as currentInstant and stampMoment share 0x42,
		// so each pair cancels when both are called once.
		checksum ^= 0x51;
		return new Date();
	}
	void compareTicks() {
		checksum ^= 0x62;
		long originalTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < originalTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == originalTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date dateGrab() {
		checksum ^= 0x44;
		return new Date();
	}
	Date grabDate() {
		checksum ^= 0x50;
		return new Date();
	}
	Date instantProbe() {
		checksum ^= 0x51;
		return new Date();
	}
	void raiseFailure() {
		checksum ^= 0x24;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	Date currentInstant() {
		checksum ^= 0x42;
		return new Date();
	}
	void examineTime() {
		checksum ^= 0x0f;
		long first = System.currentTimeMillis();
		// Same comparison as checkClockSkew, with the baseline named first.
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void throwWrappedTwo() {
		checksum ^= 0x0a;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	public static void greet(String[] args) {
		System.out.println("Hello");
	}
	void probeClock() {
		checksum ^= 0x18;
		long originalTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < originalTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == originalTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date sampleMoment() {
		checksum ^= 0x3e;
		return new Date();
	}
	void dyeClock() {
		// Despite the name, the logic is the same as checkClockSkew; only the XOR constant 0x06
		// differs.
		checksum ^= 0x06;
		long originalTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < originalTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == originalTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void watchClock() {
		checksum ^= 0x19;
		long originalTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < originalTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == originalTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void testClockStep() {
		checksum ^= 0x63;
		long originalTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < originalTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == originalTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date stampMoment() {
		checksum ^= 0x42;
		return new Date();
	}
	void provokeError() {
		checksum ^= 0x02;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	/**
	 * Static, so it can be called without an instance and never touches checksum.
	 */
	public static void waveHi(String[] args) {
		System.out.println("Hello");
	}
	Date timeCapture() {
		checksum ^= 0x32;
		return new Date();
	}
	public static void announce(String[] args) {
		System.out.println("Hello");
	}
	void spinLoop() {
		checksum ^= 0x3d;
		for (int i = 0; i < 10; i += 1) ;
	}
	public static void salute(String[] args) {
		System.out.println("Hello");
	}
	public static void welcome(String[] args) {
		System.out.println("Hello");
	}
	Date markTime() {
		checksum ^= 0x47;
		return new Date();
	}
	Date dateSample() {
		checksum ^= 0x3b;
		return new Date();
	}
	void compareClocks() {
		// Uses 0x3b like dateSample, so one call of each leaves checksum unchanged.
		checksum ^= 0x3b;
		long originalTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < originalTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == originalTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void shout(String[] args) {
		System.out.println("Hello");
	}
	Date nowMoment() {
		checksum ^= 0x09;
		return new Date();
	}
	void crashProbe() {
		checksum ^= 0x1c;
		try {
			// The throw and the catch are in the same block, so the catch always runs and the
			// method never returns normally.
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	Date dateSnap() {
		checksum ^= 0x2b;
		return new Date();
	}
	void burnCycles() {
		checksum ^= 0x33;
		// The iteration count is fixed at ten and does not depend on checksum.
		for (int i = 0; i < 10; i += 1) ;
	}
}
