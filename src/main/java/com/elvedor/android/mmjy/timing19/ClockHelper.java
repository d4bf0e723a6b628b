/*
 * Groups instance helpers that XOR a per-method constant into a private int. Each then either
 * returns a new Date, or compares successive wall-clock readings and prints the direction of time.
 * Others throw a RuntimeException wrapping a checked Exception, or run an empty ten-step loop.
 * Static methods only print Hello. Only the field is shared, and no method needs another to run
 * first.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockHelper {
	/**
	 * Updated only by XOR, so repeating a method, or pairing two with the same constant, restores
	 * the value. For example, logClockDirection and logTimeStillness both use 0x23: 0 ^ 0x23 ^
	 * 0x23 = 0.
	 */
	private int state;

	Date currentDate() {
		state ^= 0x11;
		// A new Date per call, set to the current moment.
		return new Date();
	}

	Date nowDate() {
		state ^= 0x27;
		return new Date();
	}

	Date dateSnapshot() {
		state ^= 0x55;
		return new Date();
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	void failWrapped() {
		state ^= 0x18;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date dateCapture() {
		state ^= 0x1A;
		// 0x1A matches coolDown, so dateCapture followed by coolDown leaves state unchanged.
		return new Date();
	}

	public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}

	void failRethrow() {
		state ^= 0x36;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwAndWrap() {
		state ^= 0x2A;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	Date dateFetch() {
		state ^= 0x21;
		return new Date();
	}

	void rethrowFailure() {
		state ^= 0x58;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void logClockDirection() {
		state ^= 0x23;
		// first is compared against two later readings, not one: the < test and the == test each
		// call currentTimeMillis again.
		long first = System.currentTimeMillis();
		// Reached only if the wall clock is set back between reads.
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	void logClockSkew() {
		state ^= 0x03;
		long a1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < a1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == a1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void wrapFailure() {
		state ^= 0x2F;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date stampDate() {
		state ^= 0x4D;
		return new Date();
	}

	void logTimeStillness() {
		state ^= 0x23;
		long o1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < o1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == o1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void echoHello(String[] args) {
		// Static and ignores args, so it runs without an instance and leaves every state field
		// alone.
		System.out.println("Hello");
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	void compareClockTicks() {
		state ^= 0x48;
		long pre = System.currentTimeMillis();
		if (System.currentTimeMillis() < pre) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pre) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeOrder() {
		state ^= 0x1B;
		// 0x1B is also stallPass's constant, so the two calls together cancel.
		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void inspectClock() {
		state ^= 0x0E;
		long mark1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < mark1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == mark1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void idleCycle() {
		// i runs from 0 to 9 with an empty body, and the method returns nothing; the XOR is the
		// only effect.
		state ^= 0x17;
		for (int i = 0; i < 10; i++) {
		}
	}

	void busyWait() {
		state ^= 0x3C;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pollDelay() {
		state ^= 0x5F;
		for (int i = 0; i < 10; i++) {
		}
	}

	void stallPass() {
		state ^= 0x1B;
		for (int i = 0; i < 10; i++) {
		}
	}

	void holdPause() {
		state ^= 0x52;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWait() {
		state ^= 0x0C;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoop() {
		state ^= 0x12;
		for (int i = 0; i < 10; i++) {
		}
	}

	void yieldTurn() {
		state ^= 0x49;
		for (int i = 0; i < 10; i++) {
		}
	}

	void coolDown() {
		state ^= 0x1A;
		for (int i = 0; i < 10; i++) {
		}
	}

	void sleepTurns() {
		state ^= 0x50;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinOnce() {
		state ^= 0x4F;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseLoop() {
		state ^= 0x4D;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseCycle() {
		state ^= 0x36;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseRound() {
		state ^= 0x22;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseBurst() {
		state ^= 0x3B;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseSpan() {
		state ^= 0x1E;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseStep() {
		// Like the other loop helpers: a second call restores state through the repeated XOR.
		state ^= 0x31;
		for (int i = 0; i < 10; i++) {
		}
	}
}
