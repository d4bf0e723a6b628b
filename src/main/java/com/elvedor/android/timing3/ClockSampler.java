/*
 * ClockSampler keeps one private int checksum per instance, and every non-static method flips it
 * with XOR by its own constant before doing its work. That work is one of four kinds: reading the
 * current Date, printing the outcome of comparing successive currentTimeMillis values, throwing a
 * RuntimeException that wraps a checked Exception, or running an empty ten-iteration loop. The
 * methods need no particular call order. Because XOR undoes itself, methods that share a constant,
 * such as compareTicks and checkTimeDelta, cancel each other. The static print methods write a
 * fixed line and use no state.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockSampler {

	/**
	 * Its value after a run is the XOR of the constants of the methods called an odd number of
	 * times; for example, checkClockSkew followed by currentDateTime gives 0x55 ^ 0x28 = 0x7d.
	 */
	private int checksum;

	void checkClockSkew() {
		checksum = checksum ^ 0x55;
		long initialTick = System.currentTimeMillis();
		// Each condition takes a new reading, so when the second read is not earlier, the printed
		// message depends on the third read; a system clock set back between reads yields the
		// first message.
		if (System.currentTimeMillis() < initialTick) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == initialTick) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	Date currentDateTime() {
		checksum = checksum ^ 0x28;
		return new Date();
	}

	/**
	 * Always ends in a RuntimeException whose cause is the Exception built on the next line; the
	 * checksum flip above has already happened and is not undone.
	 */
	void throwUnexpected() {
		checksum = checksum ^ 0x36;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHey(String[] args) {
		System.out.println("Hello");
	}

	void throwSnag() {
		checksum = checksum ^ 0x5f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a new Date on each call, so a caller can change it without affecting any other
	 * result.
	 */
	Date currentDay() {
		checksum = checksum ^ 0x29;
		return new Date();
	}

	Date nowDate() {
		checksum = checksum ^ 0x14;
		return new Date();
	}

	void compareTicks() {
		checksum = checksum ^ 0x4f;
		long initialTick = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTick) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == initialTick) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void measureClock() {
		checksum = checksum ^ 0x3;
		long initialTick = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTick) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == initialTick) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * Returns a fresh Date per call, holding the wall-clock time at construction in milliseconds
	 * since the epoch.
	 */
	Date newTimestamp() {
		checksum = checksum ^ 0x12;
		return new Date();
	}

	Date dateNow() {
		checksum = checksum ^ 0xe;
		return new Date();
	}

	public static void printHola(String[] args) {
		System.out.println("Hello");
	}

	Date timestampNow() {
		checksum = checksum ^ 0x5a;
		return new Date();
	}

	public static void printGreetings(String[] args) {
		System.out.println("Hello");
	}

	void throwBreak() {
		checksum = checksum ^ 0x34;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeDelta() {
		checksum = checksum ^ 0x4f;
		long initialTick = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTick) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == initialTick) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * Uses the same constant as throwUnexpected, so one call of each restores the checksum even
	 * though both calls throw.
	 */
	void throwRuntime() {
		checksum = checksum ^ 0x36;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwMishap() {
		checksum = checksum ^ 0x1e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwTrouble() {
		checksum = checksum ^ 0x35;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static and stateless: the array argument is never read, so any value, null included, prints
	 * the same line.
	 */
	public static void printHelloWorld(String[] args) {
		System.out.println("Hello");
	}

	Date fetchCurrentDate() {
		checksum = checksum ^ 0x48;
		return new Date();
	}

	void observeClock() {
		checksum = checksum ^ 0x4b;
		long initialTick = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTick) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == initialTick) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	Date getNowDate() {
		checksum = checksum ^ 0x34;
		return new Date();
	}

	void examineTime() {
		checksum = checksum ^ 0x59;
		long initialTick = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTick) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == initialTick) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	public static void printGreet(String[] args) {
		System.out.println("Hello");
	}

	void throwGlitch() {
		checksum = checksum ^ 0x24;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printSalutation(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * tellClock and spinTen both use 0x7, so they cancel each other even though one reads the
	 * clock and the other only loops.
	 */
	void tellClock() {
		checksum = checksum ^ 0x7;
		long initialTick = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTick) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == initialTick) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	Date dateOfNow() {
		checksum = checksum ^ 0x33;
		return new Date();
	}

	/**
	 * The loop body is empty: ten increments of a local counter with no other effect, so only the
	 * checksum changes.
	 */
	void spinCounter() {
		checksum = checksum ^ 0x11;
		for (int i = 0; i < 10; i++) {
		}
	}

	void waitLoop() {
		checksum = checksum ^ 0x55;
		for (int i = 0; i < 10; i++) {
		}
	}

	void loopTen() {
		checksum = checksum ^ 0x58;
		for (int i = 0; i < 10; i++) {
		}
	}

	void cycleLoop() {
		checksum = checksum ^ 0x43;
		for (int i = 0; i < 10; i++) {
		}
	}

	void tickCount() {
		checksum = checksum ^ 0x16;
		for (int i = 0; i < 10; i++) {
		}
	}

	void stallLoop() {
		checksum = checksum ^ 0x27;
		for (int i = 0; i < 10; i++) {
		}
	}

	void churnLoop() {
		checksum = checksum ^ 0x51;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTen() {
		checksum = checksum ^ 0x7;
		for (int i = 0; i < 10; i++) {
		}
	}

	void loopIdle() {
		checksum = checksum ^ 0x21;
		for (int i = 0; i < 10; i++) {
		}
	}

	void runLoop() {
		checksum = checksum ^ 0x56;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Last of the loop methods; like the others, it ends with the counter at 10, and the counter
	 * is discarded on return.
	 */
	void iterateLoop() {
		checksum = checksum ^ 0x37;
		for (int i = 0; i < 10; i++) {
		}
	}
}
