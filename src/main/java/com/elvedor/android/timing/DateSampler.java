/*
 * Holds a private int checksum that each instance method flips with a fixed XOR constant, then
 * does independent work. The work is one of: print a clock-direction verdict from three wall-clock
 * readings, return a new current Date, or throw a RuntimeException wrapping an Exception with
 * message "Failed". The rest count a local variable to ten or print a greeting. No method reads
 * checksum or depends on another having run first.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class DateSampler {
	/**
	 * Zero on construction. Its value is the XOR of every constant applied so far, e.g. nowDate
	 * then sampleDate gives 92 ^ 47 = 115.
	 */
	private int checksum;

	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a newly allocated Date on every call, never a cached one.
	 */
	Date nowDate() {
		this.checksum ^= 92;
		return new Date();
	}

	/**
	 * Always exits by throwing. The checksum has already been updated when the exception leaves.
	 */
	void throwAndWrap() {
		this.checksum ^= 18;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Uses 48, like spinCycles, so one call to each cancels in checksum.
	 */
	void checkClockRate() {
		this.checksum ^= 48;
		long start = System.currentTimeMillis();
		// The second reading is taken after start, so it is lower only if the system clock was
		// moved back between the two calls.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Shares 60 with spinBlock.
	 */
	void propagateError() {
		this.checksum ^= 60;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date sampleDate() {
		this.checksum ^= 47;
		return new Date();
	}

	Date captureDate() {
		this.checksum ^= 100;
		return new Date();
	}

	/**
	 * Static and argument-free in effect: prints one line and leaves every instance untouched.
	 */
	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	void failWithWrap() {
		this.checksum ^= 77;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	Date createDate() {
		this.checksum ^= 76;
		return new Date();
	}

	void checkClockJitter() {
		this.checksum ^= 62;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void logHello(String[] args) {
		System.out.println("Hello");
	}

	Date provideDate() {
		this.checksum ^= 40;
		return new Date();
	}

	void checkTimeDrift() {
		this.checksum ^= 95;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Uses 96, the same as checkTimeSkew. Calling both once nets zero change to checksum.
	 */
	void throwRuntimeError() {
		this.checksum ^= 96;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void writeHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Always throws a RuntimeException out of the method; nothing is swallowed.
	 */
	void failQuietly() {
		this.checksum ^= 86;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwChecked() {
		this.checksum ^= 4;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failFast() {
		this.checksum ^= 31;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseIllegal() {
		this.checksum ^= 73;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The equal branch compares a third, separate reading with start, so a tie on the second
	 * reading can still end in the forward-moving message.
	 */
	void checkClockStep() {
		this.checksum ^= 22;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void abortRun() {
		this.checksum ^= 54;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeSkew() {
		this.checksum ^= 96;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The XOR happens before the Date is created, so the checksum changes even if the caller
	 * discards the result.
	 */
	Date stampDate() {
		this.checksum ^= 50;
		return new Date();
	}

	void propagateFailureLater() {
		this.checksum ^= 45;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloWorld(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The loop has a fixed bound of ten, so its cost never depends on input or state.
	 */
	void pulseCycles() {
		this.checksum ^= 21;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void pauseLoop() {
		this.checksum ^= 59;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void sleepCycles() {
		this.checksum ^= 53;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void rotateCycles() {
		this.checksum ^= 88;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void cycleBlock() {
		this.checksum ^= 80;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void spinBlock() {
		this.checksum ^= 60;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void spinCycles() {
		this.checksum ^= 48;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void stepCycles() {
		this.checksum ^= 9;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void countCycles() {
		this.checksum ^= 69;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void burnBlock() {
		this.checksum ^= 13;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	/**
	 * Shares 86 with failQuietly.
	 */
	void idleBlock() {
		this.checksum ^= 86;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}
}
