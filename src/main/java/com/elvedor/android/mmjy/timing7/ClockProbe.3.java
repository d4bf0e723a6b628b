/*
 * Groups static greeting printers with instance methods of four kinds: ones that compare
 * successive System.currentTimeMillis readings and print a verdict, ones that return a fresh Date,
 * ones that run an empty counted loop, and ones that always throw a wrapped exception. Every
 * instance method first XORs its own constant into the private state field, so all of them share
 * that field and its value depends only on which methods ran an odd number of times. The static
 * printers never touch state. No method requires another to be called first.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class ClockProbe {

	/**
	 * The args array is never read, so null, an empty array or any contents give the same result:
	 * Hello plus the platform line separator on standard output.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void emitHello(String[] args) {
		System.out.println("Hello");
	}

	public static void announce(String[] args) {
		System.out.println("Hello");
	}

	public static void logHello(String[] args) {
		System.out.println("Hello");
	}

	public static void notifyHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Starts at 0 for each new instance and is changed only by XOR. Because XOR undoes itself,
	 * running one method twice restores the earlier value, e.g. 0 ^ 0xf = 15, then 15 ^ 0xf = 0.
	 */
	private int state;

	void checkClockDrift() {
		// The toggle comes before any clock read, so it applies whichever of the three messages is
		// printed.
		state ^= 0xf;
		long start = System.currentTimeMillis();
		// Each test reads the clock again instead of reusing one second sample. With start = 1000,
		// a read of 1000 here fails the less-than test; if the next read returns 1001 the equality
		// test fails too, and the forward message is printed.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	void checkClockMonotonic() {
		state ^= 0x4e;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void broadcastHello(String[] args) {
		System.out.println("Hello");
	}

	public static void greetHello(String[] args) {
		System.out.println("Hello");
	}

	public static void echoHello(String[] args) {
		System.out.println("Hello");
	}

	public static void writeHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Ten empty iterations return nothing, so the XOR of 0x3a into state is the only effect the
	 * method leaves.
	 */
	void busyWait() {
		state ^= 0x3a;
		for (int i = 0; i < 10; i++) {
			// burn some cycles
		}
	}

	void checkClockTimeOrder() {
		state ^= 0x50;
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
	 * Each call builds a new Date from the current millisecond time, so callers receive distinct
	 * objects, and two calls can hold different times.
	 */
	Date getDateValue() {
		state ^= 4;
		return new Date();
	}

	void checkClockStall() {
		state ^= 0xa;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getSystemDate() {
		state ^= 0x42;
		return new Date();
	}

	Date getCurrentDate() {
		state ^= 0x44;
		return new Date();
	}

	void checkClockAdvance() {
		state ^= 0x38;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getNowDate() {
		state ^= 0x61;
		return new Date();
	}

	void yieldCycles() {
		// 0x38 is also the constant of checkClockAdvance and spinWait, so any two of these three
		// calls cancel each other's effect on state: 0x38 ^ 0x38 = 0.
		state ^= 0x38;
		for (int i = 0; i < 10; i++) {
			// burn some cycles
		}
	}

	void idleCycles() {
		state ^= 0x29;
		for (int i = 0; i < 10; i++) {
			// burn some cycles
		}
	}

	void waitBriefly() {
		state ^= 8;
		for (int i = 0; i < 10; i++) {
			// burn some cycles
		}
	}

	void pauseCycles() {
		state ^= 0x33;
		for (int i = 0; i < 10; i++) {
			// burn some cycles
		}
	}

	void pauseBriefly() {
		state ^= 0x57;
		for (int i = 0; i < 10; i++) {
			// burn some cycles
		}
	}

	void spinWait() {
		state ^= 0x38;
		for (int i = 0; i < 10; i++) {
			// burn some cycles
		}
	}

	void spinDelay() {
		// Shares the constant 4 with getDateValue, so calling both leaves state as it was before
		// either ran.
		state ^= 4;
		for (int i = 0; i < 10; i++) {
			// burn some cycles
		}
	}

	void spinIdle() {
		state ^= 0x27;
		for (int i = 0; i < 10; i++) {
			// burn some cycles
		}
	}

	void checkClockSkew() {
		state ^= 0x26;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getStampDate() {
		state ^= 0x2c;
		return new Date();
	}

	Date getTodayDate() {
		state ^= 0x53;
		return new Date();
	}

	void checkClockJitter() {
		state ^= 0x10;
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
	 * Always ends by throwing. The checked Exception is caught at once and rethrown inside an
	 * unchecked RuntimeException, so callers need no throws clause and getCause returns the
	 * original. The state toggle made before the try still holds after the throw.
	 */
	void throwChecked() {
		state ^= 0x4a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrapped() {
		state ^= 0x12;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwCause() {
		state ^= 0x3d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void rethrowFailure() {
		// 0x40 matches throwChained, so if both are called, each inside a caller's catch, state
		// returns to its prior value.
		state ^= 0x40;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwRaw() {
		state ^= 0x14;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwChained() {
		state ^= 0x40;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwRuntimeWrapped() {
		state ^= 0x58;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * A RuntimeException built from a cause takes the cause's toString as its message, so
	 * getMessage here yields java.lang.Exception: Failed.
	 */
	void throwRuntimeError() {
		state ^= 0x47;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}
