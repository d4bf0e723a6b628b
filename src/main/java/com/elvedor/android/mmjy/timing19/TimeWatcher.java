/*
 * Collects the same kinds of helpers: each instance method first XORs its own constant into a
 * private int. After that, a method either returns a new Date, or takes successive wall-clock
 * readings and prints whether time went back, stood still or moved on. Other methods throw a
 * RuntimeException wrapping a checked Exception, or spin through an empty ten-step loop. Static
 * methods print Hello and touch no state. Methods share nothing but the field, so no call order is
 * required.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class TimeWatcher {
	/**
	 * XOR makes every change reversible. Two methods with equal constants cancel each other:
	 * logClockStill and spinOnce both use 0x45, so calling both returns state to its earlier
	 * value.
	 */
	private int state;

	void logClockDrift() {
		state ^= 0x39;
		// The first reading is kept, and each branch test takes a new one. With timerStart = 500,
		// a second read of 501 fails the < test, and a third read of 501 fails the == test, so the
		// forward message prints.
		long timerStart = System.currentTimeMillis();
		// Only a backwards jump of the system clock between the reads can make this true, because
		// currentTimeMillis is wall-clock time.
		if (System.currentTimeMillis() < timerStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timerStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void logClockStill() {
		state ^= 0x45;
		long prevTick = System.currentTimeMillis();
		if (System.currentTimeMillis() < prevTick) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == prevTick) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateValue() {
		state ^= 0x37;
		// Each call makes its own Date at the current moment, so two calls in the same millisecond
		// still give distinct objects.
		return new Date();
	}

	void failWithWrap() {
		state ^= 0x64;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void announce(String[] args) {
		// Ignores args entirely and prints Hello; being static, it cannot touch state.
		System.out.println("Hello");
	}

	public static void sayWelcome(String[] args) {
		System.out.println("Hello");
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	void compareClockSkew() {
		state ^= 0x27;
		// t1 is read once; the < and == tests each read the clock again, so they can see different
		// instants.
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void broadcastHello(String[] args) {
		System.out.println("Hello");
	}

	void rethrowWrapped() {
		state ^= 0x53;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping keeps the original exception as the cause, so its stack trace stays
			// reachable through getCause.
			throw new RuntimeException(e);
		}
	}

	void logClockOrder() {
		state ^= 0x2D;
		long sample1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < sample1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == sample1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedError() {
		state ^= 0x29;
		try {
			throw new Exception("Failed");
		} catch (Exception inner) {
			throw new RuntimeException(inner);
		}
	}

	public static void shoutHello(String[] args) {
		System.out.println("Hello");
	}

	void failRethrowWrap() {
		// 0x08 is also idleEight's constant, so failRethrowWrap and idleEight together leave state
		// as it was, even though this one then throws.
		state ^= 0x08;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date nowDateValue() {
		state ^= 0x59;
		// Returns the current time; the XOR happens first, so state changes even if the caller
		// discards the Date.
		return new Date();
	}

	public static void logHello(String[] args) {
		System.out.println("Hello");
	}

	void checkClockFlow() {
		state ^= 0x24;
		// The equal branch prints only if the third reading matches the first, which is likely
		// when the calls fall in the same millisecond.
		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSkewAgain() {
		state ^= 0x1B;
		long initial = System.currentTimeMillis();
		if (System.currentTimeMillis() < initial) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == initial) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareTicks() {
		state ^= 0x0A;
		long a = System.currentTimeMillis();
		if (System.currentTimeMillis() < a) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == a) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date dateProbe() {
		state ^= 0x3A;
		return new Date();
	}

	void throwWrapper() {
		state ^= 0x52;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			// Always exits by throwing; any code a maintainer adds after the try block would be
			// unreachable for the compiler.
			throw new RuntimeException(ex);
		}
	}

	void logClockElapsed() {
		state ^= 0x20;
		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void logClockTicks() {
		state ^= 0x35;
		long firstTick = System.currentTimeMillis();
		if (System.currentTimeMillis() < firstTick) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == firstTick) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void logClockRunning() {
		state ^= 0x16;
		// 0x16 is shared with pauseBurst, so the two calls together cancel in state.
		long beforeTick = System.currentTimeMillis();
		if (System.currentTimeMillis() < beforeTick) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == beforeTick) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failFast() {
		state ^= 0x0F;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void logClockPause() {
		state ^= 0x10;
		// Same three-read comparison; pre is the only reading that is kept.
		long pre = System.currentTimeMillis();
		if (System.currentTimeMillis() < pre) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pre) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void outputHello(String[] args) {
		System.out.println("Hello");
	}

	void wrapAndThrow() {
		state ^= 0x23;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void spinOnce() {
		// Counts i from 0 to 9 with no body; the XOR is its only lasting effect.
		state ^= 0x45;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTwice() {
		state ^= 0x58;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinThrice() {
		state ^= 0x25;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleSeven() {
		state ^= 0x07;
		for (int k = 0; k < 10; k++) {
		}
	}

	void idleFour() {
		state ^= 0x04;
		for (int k = 0; k < 10; k++) {
		}
	}

	void idleEight() {
		state ^= 0x08;
		for (int k = 0; k < 10; k++) {
		}
	}

	void pauseLoop() {
		state ^= 0x3C;
		for (int k = 0; k < 10; k++) {
		}
	}

	void pauseCycle() {
		state ^= 0x3E;
		for (int k = 0; k < 10; k++) {
		}
	}

	void pauseRound() {
		state ^= 0x2F;
		for (int k = 0; k < 10; k++) {
		}
	}

	void pauseBurst() {
		state ^= 0x16;
		for (int k = 0; k < 10; k++) {
		}
	}

	void pauseSpan() {
		state ^= 0x4A;
		for (int k = 0; k < 10; k++) {
		}
	}

	void pauseStep() {
		// Last of the empty-loop helpers; state ^= 0x11 is reversed by a second call.
		state ^= 0x11;
		for (int k = 0; k < 10; k++) {
		}
	}
}
