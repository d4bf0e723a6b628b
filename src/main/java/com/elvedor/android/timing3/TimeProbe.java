/*
 * Holds a set of small probes that each flip bits in a per-instance int with a fixed XOR mask and
 * then do one simple thing: return a fresh Date, compare successive System.currentTimeMillis()
 * readings and print the outcome, spin an empty counted loop, or throw a wrapped exception. The
 * methods do not call one another and do not depend on call order. The only state they share is
 * the mask field. Because XOR is its own inverse, that field's value depends only on which masks
 * have been applied an odd number of times, not on the order of the calls.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class TimeProbe {
	/**
	 * Starts at 0. Each instance method toggles it with its own constant. For example,
	 * getCurrentDate then getDate both apply 0x32, which brings the value back to where it
	 * started.
	 */
	private int state;

	/**
	 * Returns a new Date holding the current wall-clock time in milliseconds, so every call gets a
	 * separate object. The other Date getters in this class work the same way and differ only in
	 * their mask.
	 */
	Date getCurrentDate() {
		state ^= 0x32;
		return new Date();
	}

	Date getTimestamp() {
		state ^= 0x28;
		return new Date();
	}

	/**
	 * Prints "Hello" without touching tags, so an empty or null array gives the same output. The
	 * other static hello methods here behave identically.
	 */
	public static void logHello(String[] tags) {
		System.out.println("Hello");
	}

	/**
	 * Takes one reading, then compares a second reading with it and, only if that is not smaller,
	 * compares a third reading for equality. Each branch therefore tests a different sample. For
	 * example, with current=1000, a second read of 1000 and a third of 1001, neither the "less"
	 * nor the "equal" test matches, and the code prints the forward message.
	 */
	void checkClockMonotonic() {
		state ^= 0x31;
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Always ends by throwing a RuntimeException whose getCause() is the checked Exception
	 * "Failed". Callers therefore need no throws clause, and the method never returns normally.
	 */
	void signalFailure() {
		state ^= 0x59;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Only counts index from 0 to 9 with an empty body. Apart from the mask change, it has no
	 * observable effect.
	 */
	void stallCycles() {
		state ^= 0x3e;
		for (int index = 0; index < 10; index++) {

		}

	}

	void loopCycles() {
		state ^= 0x38;
		for (int index = 0; index < 10; index++) {

		}

	}

	void failWithWrap() {
		state ^= 0x60;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date getCreationDate() {
		state ^= 0x63;
		return new Date();
	}

	void raiseFailure() {
		state ^= 0xe;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void reportFailure() {
		state ^= 0x59;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void displayHello(String[] tags) {
		System.out.println("Hello");
	}

	void triggerFailure() {
		state ^= 1;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date getStartDate() {
		state ^= 0x58;
		return new Date();
	}

	Date getUpdateDate() {
		state ^= 0x2c;
		return new Date();
	}

	/**
	 * Same three-reading comparison as checkClockMonotonic. Only the mask differs.
	 */
	void checkClockStep() {
		state ^= 0x52;
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void verifyClock() {
		state ^= 0x4c;
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockJump() {
		state ^= 0x63;
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void pauseBriefly() {
		state ^= 0x50;
		for (int index = 0; index < 10; index++) {

		}

	}

	Date getEventDate() {
		state ^= 0x46;
		return new Date();
	}

	public static void sayHello(String[] tags) {
		System.out.println("Hello");
	}

	Date getNow() {
		state ^= 0xe;
		return new Date();
	}

	void compareClock() {
		state ^= 0x1f;
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void abortWithCause() {
		state ^= 0x1c;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void spinCycles() {
		state ^= 0x57;
		for (int index = 0; index < 10; index++) {

		}

	}

	public static void showHello(String[] tags) {
		System.out.println("Hello");
	}

	void inspectClock() {
		state ^= 0xa;
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void yieldCycles() {
		state ^= 0x4c;
		for (int index = 0; index < 10; index++) {

		}

	}

	void checkClockRollback() {
		state ^= 0x5b;
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void busyWait() {
		state ^= 0x55;
		for (int index = 0; index < 10; index++) {

		}

	}

	/**
	 * Uses the same 0x32 mask as getCurrentDate, so calls to the two methods cancel each other in
	 * the field.
	 */
	Date getDate() {
		state ^= 0x32;
		return new Date();
	}

	void throwFailure() {
		state ^= 0x14;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkClockSkew() {
		state ^= 0x5a;
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void auditClock() {
		state ^= 0x47;
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * 0x63 is also the mask of getCreationDate and checkClockJump, so any two calls among these
	 * three leave the field unchanged.
	 */
	void escalateFailure() {
		state ^= 0x63;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void spinWait() {
		state ^= 0x44;
		for (int index = 0; index < 10; index++) {

		}

	}

	public static void printHello(String[] tags) {
		System.out.println("Hello");
	}

	public static void printGreeting(String[] tags) {
		System.out.println("Hello");
	}

	void delayCycles() {
		state ^= 0x3c;
		for (int index = 0; index < 10; index++) {

		}

	}

	/**
	 * The mask 6 is 0b110. Applying it after triggerFailure's mask 1 gives 0b111.
	 */
	void throwAndWrap() {
		state ^= 6;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

}
