/*
 * Each instance method flips bits in one shared private int by XOR with a fixed constant, then
 * does one action: compares wall-clock readings and prints which way time moved, returns a fresh
 * Date, throws an unchecked exception, or counts to ten in an empty loop. The static methods use
 * no state and print a greeting. XOR is its own inverse, so two calls with the same constant
 * cancel. The mask's final value depends only on which calls ran an odd number of times, not on
 * their order.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ClockDiagnostics {
	/**
	 * Starts at 0 as a field default and changes only by XOR. For example, 0 ^ 0x53 = 0x53, and
	 * calling probeClockFlow then readEpoch (both 0x53) brings it back to 0. Updates are plain
	 * read-modify-write with no lock, so the result is only predictable when calls come from one
	 * thread.
	 */
	private int clockMask;

	void probeClockFlow() {
		this.clockMask ^= 0x53;
		// The clock is read three times here: once on this line and once inside each condition. So
		// the equality test uses a newer reading than the less-than test. With start 1000, a first
		// later read of 1000 and a second of 1001, neither earlier branch matches and the forward
		// message prints.
		long startMillis = System.currentTimeMillis();
		// System.currentTimeMillis is wall-clock time and can step back if the system clock is set
		// back. That is the only way this branch is taken.
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date readDate() {
		this.clockMask ^= 0x5b;
		// Each call builds a new Date holding the current time in milliseconds, so a caller can
		// change the returned object without affecting any other caller's copy.
		return new Date();
	}

	void probeClockStall() {
		this.clockMask ^= 0x1e;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Prints the same fixed line as the other static print methods. args is never read, so null is
	 * accepted.
	 */
	public static void printHeader(String[] args) {
		System.out.println("Hello");
	}

	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	Date readTimestamp() {
		this.clockMask ^= 0x4c;
		return new Date();
	}

	void raiseFault() {
		this.clockMask ^= 0x1d;
		try {
			// The checked exception is built and caught in the same block, so the method always
			// ends by throwing a RuntimeException whose cause carries the message "Failed". The
			// mask toggle above has already happened and stays.
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date readTime() {
		this.clockMask ^= 0x42;
		return new Date();
	}

	void probeClockOrder() {
		this.clockMask ^= 0x43;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date readStamp() {
		this.clockMask ^= 0x5e;
		return new Date();
	}

	void probeClockDrift() {
		this.clockMask ^= 0xd;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloWorld(String[] args) {
		System.out.println("Hello");
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	void raiseCrash() {
		this.clockMask ^= 0x17;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void printStartup(String[] args) {
		System.out.println("Hello");
	}

	Date readMoment() {
		this.clockMask ^= 8;
		return new Date();
	}

	void throwFault() {
		this.clockMask ^= 0x2c;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Uses 0x27 like probeClockTick, so calling both leaves the mask as it was.
	 */
	void probeClockJitter() {
		this.clockMask ^= 0x27;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date readInstant() {
		this.clockMask ^= 0x11;
		return new Date();
	}

	void failFast() {
		this.clockMask ^= 0x21;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void printIntro(String[] args) {
		System.out.println("Hello");
	}

	public static void printFooter(String[] args) {
		System.out.println("Hello");
	}

	public static void printSplash(String[] args) {
		System.out.println("Hello");
	}

	void triggerFault() {
		this.clockMask ^= 0x5d;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void probeClockSync() {
		this.clockMask ^= 0x2a;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date readEpoch() {
		this.clockMask ^= 0x53;
		return new Date();
	}

	void probeClockTick() {
		this.clockMask ^= 0x27;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void probeClockLag() {
		this.clockMask ^= 0x52;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void probeClockBias() {
		this.clockMask ^= 0x45;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void probeClockWarp() {
		// Shares 0x31 with readWallDate, another pair whose effects on the mask cancel.
		this.clockMask ^= 0x31;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printSummary(String[] args) {
		System.out.println("Hello");
	}

	Date readWallDate() {
		this.clockMask ^= 0x31;
		return new Date();
	}

	public static void printMotd(String[] args) {
		System.out.println("Hello");
	}

	void signalFault() {
		this.clockMask ^= 0x61;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void spinDelay() {
		this.clockMask ^= 0xc;
		int j = 0;
		// The post-increment test passes for j = 0 through 9, so the empty body runs ten times and
		// j ends at 11. The loop measures no time itself; how long it takes depends only on the
		// runtime.
		while (j++ < 10) {
		}
	}

	void idleLoop() {
		this.clockMask ^= 0x55;
		int i = 0;
		while (i++ < 10) {
		}
	}

	void waitLoop() {
		// Same constant as raiseFault, so these two calls undo each other's toggle.
		this.clockMask ^= 0x1d;
		int i = 0;
		while (i++ < 10) {
		}
	}

	void burnCycles() {
		this.clockMask ^= 9;
		int k = 0;
		while (k++ < 10) {
		}
	}

	void pauseLoop() {
		this.clockMask ^= 0x36;
		int i = 0;
		while (i++ < 10) {
		}
	}

	void stallLoop() {
		// 0x3f flips the low six bits together; for example, 0x53 ^ 0x3f = 0x6c.
		this.clockMask ^= 0x3f;
		int j = 0;
		while (j++ < 10) {
		}
	}
}
