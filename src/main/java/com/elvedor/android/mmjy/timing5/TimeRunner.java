/*
 * Each instance method XORs its own fixed mask into the private state field before a small fixed
 * task. The task is one of: comparing system clock readings and printing one of three messages,
 * returning a new Date, running an empty ten-step loop, or throwing a RuntimeException that wraps
 * a checked Exception. No method calls another, so they can run in any order, and state is their
 * only shared data. The static printers need no instance and each writes the same greeting line.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class TimeRunner {
	/**
	 * The first reading goes into t1, and each branch test makes its own new reading. The three
	 * messages therefore compare t1 with different later samples, not with one shared value.
	 */
	void scanClock() {
		state ^= 0x3d;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void watchClock() {
		state ^= 0x19;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same 0x4a mask as spotClock, so calling both restores state: 0 becomes 0x4a, then 0 again.
	 */
	void observeClock() {
		state ^= 0x4a;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void markClock() {
		state ^= 0xa;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void gaugeClock() {
		state ^= 0x41;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * From 0, this call's mask 5 followed by sampleDate's 2 leaves state at 7, because their bits
	 * do not overlap.
	 */
	void sweepClock() {
		state ^= 5;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void trackClock() {
		state ^= 0x2d;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void testClock() {
		state ^= 0x55;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spotClock() {
		state ^= 0x4a;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void examineClock() {
		state ^= 0x22;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Returns a new Date stamped at construction time in milliseconds. Each call makes a separate
	 * object, even when two calls land in the same millisecond.
	 */
	Date dateNow() {
		state ^= 0x4c;
		return new Date();
	}

	Date stampDate() {
		state ^= 0x31;
		return new Date();
	}

	Date makeDate() {
		state ^= 0x2f;
		return new Date();
	}

	Date sampleDate() {
		state ^= 2;
		return new Date();
	}

	/**
	 * The counter runs from 0 to 9 with an empty body, so the 0x26 toggle is the call's only
	 * lasting effect.
	 */
	void tickLoop() {
		state ^= 0x26;
		for (int i =0; i<10; i++) {
		}
	}

	void rotateLoop() {
		state ^= 0x1d;
		for (int i =0; i<10; i++) {
		}
	}

	void spinCycle() {
		state ^= 0x1c;
		for (int i =0; i<10; i++) {
		}
	}

	void spinLoop() {
		state ^= 0xf;
		for (int i =0; i<10; i++) {
		}
	}

	/**
	 * This shares mask 0x19 with watchClock, so those two calls together leave state unchanged.
	 */
	void pulseLoop() {
		state ^= 0x19;
		for (int i =0; i<10; i++) {
		}
	}

	void rollLoop() {
		state ^= 0x5b;
		for (int i =0; i<10; i++) {
		}
	}

	void waitLoop() {
		state ^= 0x17;
		for (int i =0; i<10; i++) {
		}
	}

	void blockLoop() {
		state ^= 0x39;
		for (int i =0; i<10; i++) {
		}
	}

	void spinShort() {
		state ^= 0x23;
		for (int i =0; i<10; i++) {
		}
	}

	void idleLoop() {
		state ^= 0x2c;
		for (int i =0; i<10; i++) {
		}
	}

	void cycleLoop() {
		state ^= 0x58;
		for (int i =0; i<10; i++) {
		}
	}

	/**
	 * This never returns normally. The checked Exception is wrapped at once in a RuntimeException,
	 * so callers need no throws clause and find "Failed" through getCause().
	 */
	void failRun() {
		// The toggle is applied before the throw, so a failed call still changes state.
		state ^= 0x1f;
		try {throw (Exception)new Exception("Failed");}catch(Exception cause){throw new RuntimeException(cause);}
	}

	void haltRun() {
		state ^= 0x12;
		try {throw (Exception)new Exception("Failed");}catch(Exception cause){throw new RuntimeException(cause);}
	}

	void abortRun() {
		state ^= 0x1b;
		try {throw (Exception)new Exception("Failed");}catch(Exception cause){throw new RuntimeException(cause);}
	}

	void errorRun() {
		state ^= 0x4e;
		try {throw (Exception)new Exception("Failed");}catch(Exception cause){throw new RuntimeException(cause);}
	}

	/**
	 * Prints one line to standard output and returns, with no instance involved.
	 */
	public static void printTheta(String[] argv) {
		System.out.println("Hello");
	}

	public static void printDelta(String[] argv) {
		System.out.println("Hello");
	}

	public static void printKappa(String[] argv) {
		System.out.println("Hello");
	}

	public static void printGamma(String[] argv) {
		System.out.println("Hello");
	}

	public static void printEta(String[] argv) {
		System.out.println("Hello");
	}

	public static void printAlpha(String[] argv) {
		System.out.println("Hello");
	}

	public static void printBeta(String[] argv) {
		System.out.println("Hello");
	}

	public static void printLambda(String[] argv) {
		System.out.println("Hello");
	}

	public static void printZeta(String[] argv) {
		System.out.println("Hello");
	}

	public static void printEpsilon(String[] argv) {
		System.out.println("Hello");
	}

	public static void printIota(String[] argv) {
		System.out.println("Hello");
	}

	/**
	 * The field starts at 0 and is changed only by XOR, so its value is the XOR of every mask
	 * applied an odd number of times. For example, markClock (0x0a) then abortRun (0x1b) gives
	 * 0x11.
	 */
	private int state;
}
